package com.priberio.appwidget.provider;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

/**
 * On a device the placed widgets live in the system, so every context of the app sees the same
 * ones; the host keeps them per manager instance, and the widgets run on a context with the app's
 * language (a new manager). Here every context gets the application's manager.
 */
@Implements(AppWidgetManager.class)
public class ShadowAppWidgetManagerOfApp extends ShadowAppWidgetManager {

    @Implementation
    protected static AppWidgetManager getInstance(Context context) {
        return (AppWidgetManager) context.getApplicationContext().getSystemService(Context.APPWIDGET_SERVICE);
    }
}

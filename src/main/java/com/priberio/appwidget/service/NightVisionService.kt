/*
 * Binds collection widgets to a NightVisionWidgetFactory, built from the application context and
 * the binding intent.
 */
package com.priberio.appwidget.service

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget4.NightVisionWidgetFactory

class NightVisionService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return NightVisionWidgetFactory(applicationContext, intent)
    }
}

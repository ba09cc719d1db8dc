/*
 * Binds collection widgets to a TapRunWidgetFactory, built from the application context and the
 * binding intent.
 */
package com.priberio.appwidget.service

import android.content.Intent
import android.widget.RemoteViewsService
import app.widget4.TapRunWidgetFactory

class TapRunService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        return TapRunWidgetFactory(applicationContext, intent)
    }
}

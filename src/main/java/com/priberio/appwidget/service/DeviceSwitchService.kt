/*
 * Supplies the collection-widget adapter factory, a DeviceSwitchWidgetFactory built from the
 * application context and the binding intent, and logs start and destroy events.
 */
package com.priberio.appwidget.service

import android.content.Intent
import android.util.Log
import android.widget.RemoteViewsService
import app.widget4.DeviceSwitchWidgetFactory

class DeviceSwitchService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent?): RemoteViewsFactory {
        // A new factory is created on every call and receives the intent that bound the service.
        return DeviceSwitchWidgetFactory(applicationContext, intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        Log.d("DeviceSwitchService", "onDestroy: ")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.d("DeviceSwitchService", "onStartCommand: ")
        return super.onStartCommand(intent, flags, startId)
    }
}

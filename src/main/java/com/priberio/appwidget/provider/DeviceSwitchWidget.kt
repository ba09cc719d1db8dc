/*
 * Handles the on and off broadcasts for a device switch list widget. It marks the matching cached
 * device as loading, redraws the list and starts the switch task. The result callback later
 * reports success or failure and resets the row, while the list content comes from the service
 * class named here.
 */
package com.priberio.appwidget.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.FeatureType
import app.widget.LoadStatus
import app.widget.WidgetConstants
import app.widget2.AppWidgetDataStore
import app.widget3.ListAppWidgetProvider
import com.priberio.appwidget.R
import com.priberio.appwidget.service.DeviceSwitchService
import com.priberio.appwidget.task.AppWidgetTask

class DeviceSwitchWidget : ListAppWidgetProvider() {
    override val remoteViewsServiceClz: Class<out RemoteViewsService> = DeviceSwitchService::class.java

    override fun getWidgetType(): FeatureType = FeatureType.DEVICE_SWITCH

    override fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent) {
        super.onProcessCustomBroadcastMessage(context, action, intent)
        if ("action_device_switch_on" == action || "action_device_switch_off" == action) {
            val ids = getAppWidgetIds(context)
            val srcId = intent.getStringExtra(WidgetConstants.INTENT_SRCID)
            // If no cached entry matches the source id, nothing is marked or requested and the
            // broadcast has no visible effect.
            var model = AppWidgetDataStore.getInstance(context).getDeviceSwitchInfo(srcId)
            if (model != null) {
                model.status = LoadStatus.STATUS_LOADING
                val appWidgetManager = AppWidgetManager.getInstance(context)
                appWidgetManager.notifyAppWidgetViewDataChanged(ids, R.id.gv_app_widget_list)
                val isOn = "action_device_switch_on" == action
                AppWidgetTask.changeDeviceSwitch(
                    context,
                    isOn,
                    model.data.srcId,
                    DeviceSwitchResultCallback(model, isOn, context, model, ids, this)
                )
            }
        }
    }
}

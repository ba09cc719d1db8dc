/*
 * Completes a device switch request started by the switch list widget. On success it writes the
 * new status into the cached camera model, saves it through the data store and marks the row as
 * succeeded; on failure it marks the row as failed. Either way it asks the list to redraw. It then
 * schedules a reset on the widget's handler, so two seconds later the row's status goes back to
 * normal and the list redraws again.
 */
package com.priberio.appwidget.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.LoadStatus
import app.widget2.AppWidgetDataStore
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.appwidget.task.DeviceSwitchCallback
import com.priberio.devicecomponents.CameraDevice

class DeviceSwitchResultCallback(
    private val cameraModel: AppWidgetModel<CameraDevice>,
    private val isOn: Boolean,
    private val context: Context,
    private val deviceStatusModel: AppWidgetModel<CameraDevice>,
    private val appWidgetIds: IntArray,
    private val widget: DeviceSwitchWidget
) :
    DeviceSwitchCallback {
    override fun onChangeResult(srcId: String, isSuccess: Boolean) {
        if (isSuccess) {
            // Status 1 is written when switching on and 4 when switching off. The model is changed
            // before it is saved so that the store receives the new value.
            cameraModel.data.deviceStatus = if (isOn) 1 else 4
            AppWidgetDataStore.getInstance(context).updateDeviceSwitch(cameraModel.data)
            deviceStatusModel.status = LoadStatus.STATUS_SUCCESS
        } else {
            deviceStatusModel.status = LoadStatus.STATUS_FAILURE
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_widget_list)
        widget.handler.postDelayed({
            resetStatusAndRefresh(
                deviceStatusModel,
                context,
                appWidgetIds
            )
        }, 2000)
    }

    private fun resetStatusAndRefresh(
        deviceStatusInfo: AppWidgetModel<CameraDevice>,
        context: Context,
        appWidgetIds: IntArray
    ) {
        deviceStatusInfo.status = LoadStatus.STATUS_NORMAL
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_widget_list)
    }
}

/*
 * Finishes a night vision change started by the night vision list widget. On success the cached
 * camera model gets the on or off value, is saved through the data store and its row is marked
 * succeeded; on failure the row is marked failed. Either way the list is told to redraw. A task on
 * the widget's handler then resets the row to normal after two seconds and redraws once more, so
 * the result shows only briefly.
 */
package com.priberio.appwidget.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.LoadStatus
import app.widget.WidgetConstants
import app.widget2.AppWidgetDataStore
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.appwidget.task.NightVisionCallback
import com.priberio.devicecomponents.CameraDevice

class NightVisionResultCallback(
    private val cameraModel: AppWidgetModel<CameraDevice>,
    private val isNightVisionOn: Boolean,
    private val context: Context,
    private val nightVisionModel: AppWidgetModel<CameraDevice>,
    private val appWidgetIds: IntArray,
    private val widget: NightVisionWidget
) :
    NightVisionCallback {
    override fun onChangeResult(srcId: String, isSuccess: Boolean) {
        if (isSuccess) {
            cameraModel.data.nightVision =
                if (isNightVisionOn) WidgetConstants.VALUE_ON else WidgetConstants.VALUE_OFF
            AppWidgetDataStore.getInstance(context).updateNightVision(cameraModel.data)
            nightVisionModel.status = LoadStatus.STATUS_SUCCESS
        } else {
            nightVisionModel.status = LoadStatus.STATUS_FAILURE
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_widget_list)
        // Posting with a 2000 ms delay keeps the success or failure state visible for two seconds
        // before it clears.
        widget.handler.postDelayed({
            resetStatusAndRefresh(
                nightVisionModel,
                context,
                appWidgetIds
            )
        }, 2000)
    }

    private fun resetStatusAndRefresh(
        statusInfo: AppWidgetModel<CameraDevice>,
        context: Context,
        appWidgetIds: IntArray
    ) {
        statusInfo.status = LoadStatus.STATUS_NORMAL
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_widget_list)
    }
}

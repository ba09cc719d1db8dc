/*
 * Turns the result of running a scene from the tap-run list widget into a row status. A reported
 * success still counts as failure if the scene has no actions. It also counts as failure if any
 * action whose profile has key 2032 or 1122 targets a device that is offline or a sleeping
 * doorbell. After setting the status it redraws the list, then two seconds later, on the widget's
 * handler, it resets the status to normal and redraws again.
 */
package com.priberio.appwidget.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import app.widget.LoadStatus
import app.widget2.AppWidgetDataStore
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.appwidget.task.TapRunCallback
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.v4.http.api.model.NHESceneList

class TapRunExecuteCallback(
    private val taprunModel: AppWidgetModel<NHESceneList.Scene>,
    private val context: Context,
    private val appWidgetIds: IntArray,
    private val widget: TapRunWidget
) :
    TapRunCallback {
    /**
     * On the success path the status starts as SUCCESS, and the device checks can only downgrade
     * it to FAILURE, never upgrade it.
     */
    override fun onExecuteResult(isSuccess: Boolean) {
        if (isSuccess) {
            if (taprunModel.data.actionList == null || taprunModel.data.actionList.isEmpty()) {
                taprunModel.status = LoadStatus.STATUS_FAILURE
            } else {
                taprunModel.status = LoadStatus.STATUS_SUCCESS

                // The loop stops at the first blocking device. For example, with three actions
                // where the second targets an offline device, the result is failure and the third
                // is never checked. Actions without a JSON object profile are skipped.
                for (i in taprunModel.data.actionList.indices) {
                    val profile = taprunModel.data.actionList[i].actionJson.profile
                    if (profile == null || !profile.isJsonObject) {
                        continue
                    }
                    val obj = profile.asJsonObject
                    if (obj.has("2032") || obj.has("1122")) {
                        val deviceInfo =
                            AppWidgetDataStore.getInstance(context)
                                .getTapRunDeviceInfo(taprunModel.data.actionList[i].deviceId)
                        // && binds tighter than ||, so this reads as offline, or doorbell and
                        // asleep.
                        if (deviceInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline ||
                            deviceInfo.isDoorbell && deviceInfo.isSleep
                        ) {
                            taprunModel.status = LoadStatus.STATUS_FAILURE
                            break
                        }
                    }
                }
            }
        } else {
            taprunModel.status = LoadStatus.STATUS_FAILURE
        }
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_widget_list)
        widget.handler.postDelayed({
            resetStatusAndRefresh(
                taprunModel,
                context,
                appWidgetIds
            )
        }, 2000)
    }

    private fun resetStatusAndRefresh(
        taprunInfo: AppWidgetModel<NHESceneList.Scene>,
        context: Context,
        appWidgetIds: IntArray
    ) {
        taprunInfo.status = LoadStatus.STATUS_NORMAL
        val appWidgetManager = AppWidgetManager.getInstance(context)
        appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.gv_app_widget_list)
    }
}

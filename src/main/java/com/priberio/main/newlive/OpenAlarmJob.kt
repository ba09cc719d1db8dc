/*
 * Turns the device's acousto-optic alarm on and maps the returned code onto the model's alarm
 * state. A result of 1 means on, 2 leaves it off with a repeat tip toast, and any other value
 * leaves it off with a failure toast. The state change, toast and log all run in a coroutine
 * launched on the main thread, after the device command has returned.
 */
package com.priberio.main.newlive

import android.app.Application
import android.content.Context
import android.util.Log
import com.priberio.commonbase.util.ToastUtil
import com.priberio.ipc.R
import com.v2.nhe.CLXDeviceSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class OpenAlarmJob(private val session: CLXDeviceSession,
                   private val deviceId: String,
                   private val model: LiveViewModel,
                   private val context: Context) {
    /**
     * Because invoke extends CoroutineScope, the launch below runs in the caller's scope, and
     * invoke returns without waiting for the main-thread block.
     */
    suspend operator fun CoroutineScope.invoke() {
        val result = session.cmdSession.setDeviceAcoustoOptic(deviceId, 1)
        launch(Dispatchers.Main) {
            when (result) {
                1 -> {
                    LiveDataUtils.setNewValue(model._alarm, true)
                }
                2 -> {
                    LiveDataUtils.setNewValue(model._alarm, false)
                    ToastUtil.showShortDarkToast(model.getApplication<Application>(), context.getString(R.string.live_alarm_repeat_tip))
                }
                else -> {
                    LiveDataUtils.setNewValue(model._alarm, false)
                    ToastUtil.showShortDarkToast(model.getApplication<Application>(), context.getString(R.string.common_fail_et))
                }
            }
            Log.i(model.TAG, "open alarm result = " + result)
        }
    }
}

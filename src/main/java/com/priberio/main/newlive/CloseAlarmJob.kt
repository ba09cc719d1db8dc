/*
 * Sends acousto-optic value 0 for the device over the command session and only logs the returned
 * result, without changing model state.
 */
package com.priberio.main.newlive

import android.util.Log
import com.v2.nhe.CLXDeviceSession

class CloseAlarmJob(private val session: CLXDeviceSession,
                    private val deviceId: String,
                    private val model: LiveViewModel) {
    suspend operator fun invoke() {
        val result = session.cmdSession.setDeviceAcoustoOptic(deviceId, 0)
        Log.i(model.TAG, "close alarm result = " + result)
    }
}

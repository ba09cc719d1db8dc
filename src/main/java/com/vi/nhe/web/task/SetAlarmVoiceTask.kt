/*
 * Sends the caller's JSON params as a set-alarm-voice request over the session's busyStream,
 * addressed by deviceId, and returns the Int result unchanged.
 */
package com.vi.nhe.web.task

import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.task.BasePrivarexTask
import org.json.JSONObject

class SetAlarmVoiceTask(private val cameraInfo: CameraInfo2, private val params: JSONObject) : BasePrivarexTask<Int>() {

    override suspend fun doAfterPrivarexLogin(): Int {
        val session = CLXDeviceSession(cameraInfo)
        return session.busyStream.setAlarmVoice(session.deviceId, params)
    }
}

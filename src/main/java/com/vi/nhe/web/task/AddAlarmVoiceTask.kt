/*
 * Adds an alarm voice on a camera and returns the integer code from busyStream.addAlarmVoice
 * unchanged, with no check of its value.
 */
package com.vi.nhe.web.task

import com.privarex.devicecomponents.model.CLXDeviceSession
import com.privarex.devicecomponents.model.CameraInfo2
import com.vi.nhe.privarex.task.BasePrivarexTask
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

class AddAlarmVoiceTask(private val cameraInfo: CameraInfo2, private val params: JSONObject) :
    BasePrivarexTask<Int>() {

    override suspend fun doAfterPrivarexLogin(): Int {
        // The add call is synchronous inside this block, so it runs on the calling thread and
        // resume follows at once.
        return suspendCoroutine { continuation ->
            val deviceSession = CLXDeviceSession(cameraInfo)
            val retCode =
                deviceSession.busyStream.addAlarmVoice(deviceSession.deviceId, params)
            continuation.resume(retCode)
        }
    }

}

/*
 * Asks the camera for its IP address over a session chosen by whether the camera supports a
 * wake-up type, and returns that address.
 */
package com.vi.nhe.web.task

import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.ext.getSession
import com.vi.nhe.privarex.ext.isSupportWakeUpType
import com.vi.nhe.privarex.task.BasePrivarexTask

class GetCameraIpTask(private val cameraInfo: CameraInfo2) : BasePrivarexTask<String>() {

    override suspend fun doAfterPrivarexLogin(): String {
        val ip = CLXDeviceSession(cameraInfo).getSession(cameraInfo.isSupportWakeUpType()).getCameraIP(cameraInfo.srcId)
        // A null, empty or whitespace-only IP fails the task with NullPointerException instead of
        // returning a blank string.
        return if (ip.isNullOrBlank()) {
            throw NullPointerException("IP is null or blank")
        } else {
            ip
        }
    }

}

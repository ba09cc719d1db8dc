/*
 * Hands the camera's source id and the positions list to TimelineUtils.recruiseDeleteFile.
 */
package com.vi.nhe.page.live

import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice

suspend fun LivePlayViewModel.`DeleteCruiseFiles`() {
        // Throws NullPointerException when cameraInfo holds no device.
        val srcId = ((cameraInfo.value) as CameraDevice?)!!.getSrcId()
        val value = positions.value
        TimelineUtils.recruiseDeleteFile(srcId, value)
    }

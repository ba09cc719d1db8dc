/*
 * Sets positions, then hands that list and the camera source id to
 * TimelineUtils.recruiseDeleteFile.
 */
package com.vi.nhe.page.live

import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.settings.bean.Point

suspend fun LivePlayViewModel.`SetPositionsAndDeleteFiles`(values: List<Point?>) {
        @Suppress("UNCHECKED_CAST")
        positions.value = values as MutableList<Point>
        // A missing camera throws here, after positions has already changed.
        val arrId = ((cameraInfo.value) as CameraDevice?)!!.getSrcId()
        TimelineUtils.recruiseDeleteFile(arrId, values)
    }

/*
 * Saves a point's snapshot under a path built from the camera source id and point id, then posts
 * the new positions list.
 */
package com.vi.nhe.page.live

import android.graphics.Bitmap
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.settings.bean.Point

suspend fun LivePlayViewModel.`SaveImageAndPositions`(picture: Bitmap, point: Point, positions: List<Point?>) {
        val bitmap = picture
        val path = TimelineUtils.getImagePath((cameraInfo.value as CameraDevice?)?.srcId, point.id.toInt())
        TimelineUtils.saveBitmap(bitmap, path)
        // postValue may be called from a background thread.
        @Suppress("UNCHECKED_CAST")
        this.positions.postValue(positions as MutableList<Point>)
    }

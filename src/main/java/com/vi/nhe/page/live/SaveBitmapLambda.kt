package com.vi.nhe.page.live

import android.graphics.Bitmap
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [LivePlayViewModel] that stores a bitmap for the last point.
 */
class SaveBitmapLambda(private val bitmap: Bitmap?, private val viewModel: LivePlayViewModel) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // A null camera gives a null srcId. lastPoint must be set, since its id names the image
        // file.
        val device = viewModel.cameraInfo.value as CameraDevice?
        TimelineUtils.saveBitmap(bitmap, TimelineUtils.getImagePath(device?.srcId, viewModel.lastPoint!!.id.toInt()))
        // Re-post the same positions so observers are notified again.
        viewModel.positions.postValue(viewModel.positions.value)
    }
}

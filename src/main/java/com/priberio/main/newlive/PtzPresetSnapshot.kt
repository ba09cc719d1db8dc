/*
 * Moves the camera to a stored position and waits for it to settle. It then saves a resized player
 * snapshot as that point's image and refreshes the position list on the main thread.
 */
package com.priberio.main.newlive

import com.priberio.common.util.TimelineUtils
import app.camera2.PtzControlType
import com.bradevio.allarex.model.CLXMsgParam
import com.bradevio.settings.bean.Point
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.player.CLXPlayerController

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * 将云台转到指定位置，等待后截图保存为该位置的图片，再在主线程刷新位置列表。
 */
suspend fun ptzPresetSnapshot(
    session: CLXDeviceSession,
    param: CLXMsgParam,
    positions: IntArray?,
    model: LiveViewModel,
    controller: CLXPlayerController?,
    imageDir: String,
    point: Point
) {
    val result =
        setPtzPositionBeforeStop(
            session,
            param.convertToJsonString(),
            PtzControlType.CLXPTZTypeSetPosition,
            -1,
            positions
        )
    CLLog.d(model.TAG, "setPtzPosition result = $result")
    // A nonzero result skips the snapshot and the refresh.
    if (result != 0) {
        return
    }

    // Waits 5 seconds so the camera can finish moving before the capture.
    delay(5000)

    var bitmap: android.graphics.Bitmap? = null
    val cc = controller
    // A null controller gives a null bitmap, which is still passed on to resize and save.
    bitmap = cc?.snapshot(false)
    bitmap = TimelineUtils.resize(bitmap)
    TimelineUtils.saveBitmap(bitmap, TimelineUtils.getImagePath(imageDir, point.id.toInt()))

    // The refresh sets an observable value, so it switches to the main dispatcher first.
    withContext(Dispatchers.Main) {
        refreshPositions(model)
    }
}

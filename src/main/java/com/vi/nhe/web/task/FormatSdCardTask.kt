/*
 * Formats the given camera's SD card through a stream session opened from a CLXDeviceSession,
 * logging the srcId before the call and the raw result after it.
 */
package com.vi.nhe.web.task

import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.v2.nhe.common.CLLog

class FormatSdCardTask(private val cameraInfo: CameraInfo2) : BasePrivarexTask<Int>() {

    override suspend fun doAfterPrivarexLogin(): Int {
        CLLog.d(TAG, "Format Privarex Device SDCard start: ${cameraInfo.srcId}")
        val session = CLXDeviceSession(cameraInfo)
        // The Int from formatSDCard is passed back unchanged; this task does not decide whether it
        // means success or failure.
        val result = session.getStreamSession(false, false, false).formatSDCard(cameraInfo.srcId)
        CLLog.d(TAG, "Format Privarex Device SDCard result: $result")
        return result
    }

    companion object {
        private const val TAG = "PrivarexFormatSDCardTask"
    }
}

/*
 * Reads the camera's SD card status info from a CLXDeviceSession, keyed by the camera's srcId,
 * logs it as JSON and returns it.
 */
package com.vi.nhe.web.task

import com.priberio.common.util.GsonUtils2 as JsonUtils
import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.v2.nhe.common.CLLog
import com.bradevio.allarex.model.SdcardStatusInfo

class GetSdCardInfoTask(private val cameraInfo: CameraInfo2) : BasePrivarexTask<SdcardStatusInfo>() {

    override suspend fun doAfterPrivarexLogin(): SdcardStatusInfo {
        CLLog.d(TAG, "sdCardInfo- start=${cameraInfo.srcId}")
        val resp = CLXDeviceSession(cameraInfo).getSdcardStatusInfo(cameraInfo.srcId)
        CLLog.d(TAG, "sdCardInfo- result=${JsonUtils.toJson(resp)}")
        // A null reply turns into a NullPointerException with ERROR_CONTENT as its message, so
        // callers never receive a null status.
        return resp ?: throw NullPointerException(ERROR_CONTENT)
    }

    companion object{
        private const val TAG = "GetPrivarexSDCardInfo"
        private const val ERROR_CONTENT = "Get Sdcard status info error"
    }

}

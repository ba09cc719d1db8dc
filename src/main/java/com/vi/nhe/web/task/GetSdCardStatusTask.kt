/*
 * Builds an SD card usage record for the camera through a CLXDeviceSession and returns it, logging
 * the srcId before and the record as JSON after.
 */
package com.vi.nhe.web.task

import com.ts.fullrelayjni.SDCardInfo
import com.priberio.common.util.GsonUtils2 as JsonUtils
import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.v2.nhe.common.CLLog

class GetSdCardStatusTask(private val cameraInfo: CameraInfo2) : BasePrivarexTask<SDCardInfo.SDCardUsage>() {

    override suspend fun doAfterPrivarexLogin(): SDCardInfo.SDCardUsage {
        CLLog.d(TAG, "sdCardStatus - start=${cameraInfo.srcId}")
        // The return value of getSDCardInfo is ignored; the very SDCardUsage instance passed in is
        // returned, so whatever the session sets on it is the result, and its defaults remain if
        // nothing is set.
        val sdCardUsage = SDCardInfo.SDCardUsage()
        CLXDeviceSession(cameraInfo).getSDCardInfo(sdCardUsage)
        CLLog.d(TAG, "sdCardStatus - result=${JsonUtils.toJson(sdCardUsage)}")
        return sdCardUsage
    }

	companion object {
		private const val TAG = "GetPrivarexSDCardStatus"
	}
}

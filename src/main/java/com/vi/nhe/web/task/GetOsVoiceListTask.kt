/*
 * Fetches the camera's OS voice list as a JSON string over the wake-up-aware session, addressed by
 * the session's deviceId, and returns it parsed into a JSONArray.
 */
package com.vi.nhe.web.task

import com.privarex.devicecomponents.model.CameraInfo2
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.vi.nhe.privarex.ext.getSession
import com.vi.nhe.privarex.ext.isSupportWakeUpType
import com.vi.nhe.privarex.task.BasePrivarexTask
import org.json.JSONArray

class GetOsVoiceListTask(private val cameraInfo: CameraInfo2) : BasePrivarexTask<JSONArray>() {

    override suspend fun doAfterPrivarexLogin(): JSONArray {
        val session = CLXDeviceSession(cameraInfo)
        val voiceListStr = session.getSession(cameraInfo.isSupportWakeUpType()).getOSVoiceList(session.deviceId)
        // A null or blank reply fails with NullPointerException; a non-blank reply that is not a
        // JSON array makes the JSONArray constructor throw JSONException.
        return if (voiceListStr.isNullOrBlank()) {
            throw NullPointerException("OSVoiceList is null or blank")
        } else {
            JSONArray(voiceListStr)
        }
    }
}

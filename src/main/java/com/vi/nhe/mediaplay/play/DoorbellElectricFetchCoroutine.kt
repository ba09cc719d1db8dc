/*
 * Asks the device session for the doorbell battery reading of the camera held by playFunImpl,
 * parses the JSON reply, and hands its "percent" and "battery" strings to the play callback on the
 * main thread.
 */
package com.vi.nhe.mediaplay.play

import android.text.TextUtils
import com.priberio.common.setting.CameraSettingOperate
import com.v2.nhe.CLXDeviceSession
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal suspend fun DoorbellElectricFetchCoroutine(playFunImpl: PlayFunImpl) {
    val device = CLXDeviceSession(playFunImpl.cameraInfo)
    val srcId = playFunImpl.cameraInfo.srcId
    val data = CameraSettingOperate.fetchDoorbellElectric(device, srcId)
    // A null or empty reply ends the fetch with no callback, and keys missing from the JSON arrive
    // as empty strings.
    if (!TextUtils.isEmpty(data)) {
        val json = JSONObject(data)
        val electric = json.optString("percent", "")
        val status = json.optString("battery", "")
        // Only the callback call runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            playFunImpl.playCallback?.showDoorbellElectric(electric, status)
        }
    }
}

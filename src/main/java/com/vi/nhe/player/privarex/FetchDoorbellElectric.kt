/*
 * Reads the doorbell battery through a device session on the caller's dispatcher, parses the JSON
 * reply, and then switches to the main thread to send the percent and battery strings to the UI
 * callback.
 */
package com.vi.nhe.player.privarex

import android.text.TextUtils
import com.priberio.common.setting.CameraSettingOperate
import com.v2.nhe.CLXDeviceSession
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import org.json.JSONObject

/**
 * 获取电量
 */
internal suspend fun PrivarexPlayFunImpl.fetchDoorbellElectric() {
    CLXDeviceSession(cameraInfo).run {
        CameraSettingOperate.fetchDoorbellElectric(this, srcId)
    }?.takeUnless { TextUtils.isEmpty(it) }?.let {
        val json = JSONObject(it)
        val percent = json.optString("percent", "")
        val battery = json.optString("battery", "")
        withContext(Dispatchers.Main) {
            playUiCallback?.showDoorbellElectric(percent, battery)
        }
    }
}

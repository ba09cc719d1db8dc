/*
 * Decides whether a third-party alarm entry should be added by reading a JSON config of
 * per-country flags from preferences and checking the flag for the user's local country. When both
 * the config and the country are already known, it decides at once. Otherwise it waits for the
 * next user-info update from the dispatcher, re-reads the config and decides then.
 */
package com.priberio.common.util

import com.v2.nhe.common.CLLog
import com.v2.nhe.common.dispatch.IVIoTUserInfoListener
import com.v2.nhe.common.dispatch.VIoTDispatcher
import com.v2.nhe.common.info.VIoTUserInfoCenter
import org.json.JSONObject
import app.preferences.EncryptedPreferences

/**
 * 判断是否添加第三方告警
 */
object ThirdAlarmChecker {

    /**
     * 判断配置中的某一位是否为1
     * @param data 配置数据
     * @param flagSymbol 国家标识（要检测的国家编码标识）
     * @return true表示开启，false表示关闭
     */
    internal fun isFlagEnabled(data: String?, flagSymbol: String?): Boolean {
        // For example, data {"XX":1} with flag "XX" gives true, while a missing key, a value other
        // than 1 or malformed JSON gives false.
        if (data.isNullOrEmpty() || flagSymbol.isNullOrEmpty()) return false
        return try {
            val json = JSONObject(data)
            json.optInt(flagSymbol, 0) == 1
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 检查指定国家是否需要显示"第三方告警"
     */
    fun hasThirdAlarm(
        prefs: EncryptedPreferences?,
        onAddCallback: () -> Unit,
    ) {
        val thirdWarningStr = prefs?.getString(".thirdWarning", "") ?: ""

        if (thirdWarningStr.isEmpty() || VIoTUserInfoCenter.getInstance().countryLocal.isNullOrEmpty()) {
            // The listener removes itself on its first delivery, so it fires at most once; several
            // calls made before an update register separate listeners, and each one fires.
            VIoTDispatcher.getInstance().addUserInfoListener(object : IVIoTUserInfoListener {
                override fun onUserInfo(success: Boolean) {
                    try {
                        VIoTDispatcher.getInstance().removeUserInfoListener(this)
                        prefs?.getString(".thirdWarning", "")
                            ?.let {
                                // When success is false the country is null, so isFlagEnabled returns
                                // false and nothing is added.
                                val countryLocal = if (success) VIoTUserInfoCenter.getInstance().countryLocal else null
                                // The config can still be empty here, in which case isFlagEnabled
                                // returns false and nothing is added.
                                if (isFlagEnabled(it, countryLocal)) {
                                    onAddCallback()
                                }
                                CLLog.d("nhe", "isSOSConfigOpen countryLocal = $countryLocal p0 = $success")
                            }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })

        } else {
            if (isFlagEnabled(thirdWarningStr, VIoTUserInfoCenter.getInstance().countryLocal)) {
                onAddCallback()
            }
            return
        }
    }

}

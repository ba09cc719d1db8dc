package com.vi.nhe.privarex.util

import com.arcsoft.privarex.Privarex
import com.vi.nhe.privarex.model.CustomQRCodeInfo
import com.v2.clhttpclient.CloudManager
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.UserInfoResult
import com.v2.nhe.common.CLLog
import app.language.LocaleUtils2
import org.json.JSONObject
import smartlink.QRCodeInfo
import smartlink.SmartLinkResponse
import java.util.TimeZone

class SimpleQRCodeStr {
    fun createQRCodeRegisterCode(callback: (registerCode: String) -> Unit){
        val user = CloudManager.getInstance().account
        // Prefers a non-empty short token and falls back to the account password when the token is
        // null or empty.
        val pwd = CloudManager.getInstance().shortToken?.takeIf { it.isNotEmpty() } ?: CloudManager.getInstance().password
        val userName = user
        val password = pwd
        val request = JSONObject()
        // 出错时传 null
        val userInfo = kotlin.runCatching {
            // The block's value is the JSONObject returned by the last put, so userInfo is the
            // filled request, or null if any put throws.
            request.put("userName", userName)
            request.put("userPassword", password)
            request.put("QRKey", "h0")                      // 二维码信息
            request.put("timezone", TimeZone.getDefault().id)
        }.getOrNull()
        Privarex.getInstance()
            .setUserInfo(
                user,
                userInfo,
                object : CLCallback<UserInfoResult> {
                    override fun onResponse(result: UserInfoResult?) {
                        result?.run {
                            if (this.failflag == 0) {
                                callback.invoke(this.data)
                                return
                            }
                        }
                        // Reached when the result is null or failflag is nonzero, so the caller
                        // gets an empty register code.
                        callback.invoke("")
                    }
                })
    }

    fun getSimpleQrCodeStr(ssid: String, pwd: String, checkId: String, then: (response: SmartLinkResponse)->Unit){
        val info = CustomQRCodeInfo("h0", ssid, pwd, QRCodeInfo.SecurityType.Visible)
        info.isEncryptAll = true
        info.locale = "${LocaleUtils2.getLocale(true)}$checkId"
        // Delivery always waits for the register-code callback and still runs when that code is
        // empty.
        createQRCodeRegisterCode { code ->
            info.registerCode = code
            deliverQrCode(info, then)
        }
    }

    private fun deliverQrCode(info: CustomQRCodeInfo, then: (response: SmartLinkResponse)->Unit) {
        val type = info.toString()
        CLLog.i("PrivarexSDK", "createQrCodeWithRegisterCode:$type")
        val qrCodeStrings = arrayOf(type)
        val smartLinkResponse = SmartLinkResponse()
        // The code is always 0 here, and the array holds exactly one entry: the info's string
        // form.
        smartLinkResponse.code = 0
        smartLinkResponse.qrCodeString = qrCodeStrings
        then.invoke(smartLinkResponse)
    }
}

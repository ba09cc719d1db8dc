/*
 * Obtains an add-device QR code string from PrivarexSDK for the given WiFi SSID and password,
 * turning the SDK's callback into a suspend result.
 */
package com.vi.nhe.web.task

import app.config2.AppConfig
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.bradevio.v4.httpclient.NHEError
import com.vi.nhe.web.model.GetQRCodeResult
import com.vi.nhe.web.model.WifiInfo
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class GetQrCodeTask(private val wifiInfo: WifiInfo, private val isTestMode: Boolean) : BasePrivarexTask<GetQRCodeResult>() {

    /**
     * suspendCoroutine waits until the callback resumes the continuation, which it must do exactly
     * once, since a second resume throws IllegalStateException. The simple-QR flag passed to the
     * SDK is on when either isTestMode or AppConfig.debugSimpleQrCode is true.
     */
    override suspend fun doAfterPrivarexLogin(): GetQRCodeResult = suspendCoroutine { conti ->
        PrivarexSDK.getAddDeviceQrCode(wifiInfo.ssid, wifiInfo.password, isTestMode || AppConfig.debugSimpleQrCode) { resp ->
            if (resp == null) {
                conti.resumeWithException(NHEError(100002, "response is null"))
            } else {
                // Code 0 is the only success; any other code becomes an NHEError carrying the
                // SDK's own code and message.
                if (resp.code == 0) {
                    conti.resume(GetQRCodeResult(resp.qrCodeString, null))
                } else {
                    conti.resumeWithException(NHEError(resp.code, resp.msg))
                }
            }
        }
    }

}

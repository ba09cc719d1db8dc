/*
 * Starts adding a device over its access point: the SDK gets a SmartLinkApOpt and the Wi-Fi SSID,
 * BSSID and password, and its callback result becomes this task's return value or exception.
 */
package com.vi.nhe.web.task

import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.bradevio.v4.httpclient.NHEError
import com.v2.allarex.ap.APManager
import com.vi.nhe.web.model.WifiInfo
import com.zennora.smartlinkopt.SmartLinkApOpt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import smartlink.SmartLinkResponse

class AddDeviceByApTask(
    private val clxSmartLinkAp: SmartLinkApOpt,
    private val wifiInfo: WifiInfo
) :
    BasePrivarexTask<SmartLinkResponse>() {

    override suspend fun doAfterPrivarexLogin(): SmartLinkResponse {
        return suspendCoroutine { continuation ->
            APManager.getInstance().initBroadcastIP()
            PrivarexSDK.addDeviceByAp(
                clxSmartLinkAp,
                wifiInfo.ssid,
                wifiInfo.bssid,
                wifiInfo.password,
                AddDeviceByApCallback(continuation)
            )
        }
    }


    /**
     * Bridges the SDK's one-argument callback to the coroutine; it must be invoked only once,
     * since a second resume on the same continuation throws IllegalStateException.
     */
    internal class AddDeviceByApCallback(
        private val continuation: Continuation<SmartLinkResponse>
    ) :
        (SmartLinkResponse?) -> Unit {
        override operator fun invoke(response: SmartLinkResponse?) {
            // Only a non-null response with code 0 succeeds; a null response fails with code
            // 100002 and a nonzero code fails with that code, both with an empty message.
            if (response == null || response.code != 0) {
                continuation.resumeWithException(NHEError(response?.code?:100002, ""))
            } else {
                continuation.resume(response)
            }
        }

    }

    companion object

}

/*
 * Lists WiFi networks reported by SmartLinkApOpt and returns them as NHE WiFiInfo objects, after
 * calling initBroadcastIP on the allarex APManager singleton. The suspend function hands its
 * continuation to a callback object, and onResponse in that object is the only place the coroutine
 * resumes.
 */
package com.vi.nhe.web.task

import com.vi.nhe.privarex.task.CoroutineTask
import com.v2.allarex.ap.APManager
import com.v2.nhe.ap.APManager.WiFiInfo
import com.zennora.smartlinkopt.SmartLinkApOpt
import com.zennora.smartlinkopt.SmartLinkCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SmartLinkWifiListTask : CoroutineTask<List<WiFiInfo>> {

    /**
     * Nothing completes the task until onResponse runs; if no response ever arrives, the coroutine
     * stays suspended.
     */
    override suspend fun execute(): List<WiFiInfo> = suspendCoroutine { conti ->
        APManager.getInstance().initBroadcastIP()
        SmartLinkApOpt.getWifiList(SmartLinkWifiListCallback(conti))
    }

    // Converts the SDK's AP WiFi entries into the NHE WiFiInfo model
    private class SmartLinkWifiListCallback(private val conti: Continuation<List<WiFiInfo>>) : SmartLinkCallback {
        override fun onResponse(response: Any?) {
            @Suppress("UNCHECKED_CAST")
            val wiFiListInfos = response as ArrayList<APManager.WiFiInfo>?
            if (wiFiListInfos == null) {
                conti.resumeWithException(NullPointerException("Privarex AP WiFilistInfo is null"))
            } else {
                conti.resume(wiFiListInfos.map { wiFiInfo ->
                    WiFiInfo().apply {
                        bssid = wiFiInfo.bssid
                        ssid = wiFiInfo.ssid
                        mode = wiFiInfo.mode
                        signal = wiFiInfo.signal
                    }
                })
            }
        }
    }

}

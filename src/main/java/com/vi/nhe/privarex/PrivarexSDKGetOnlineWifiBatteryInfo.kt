/*
 * Queries the Wi-Fi strength of every online device concurrently within the caller's coroutine
 * scope. It returns the results once all queries finish.
 */
package com.vi.nhe.privarex

import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.model.PrivarexWifiBatteryInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

suspend fun CoroutineScope.getOnlineWifiBatteryInfo(devices: List<CameraDeviceInfo>): List<PrivarexWifiBatteryInfo> {
    if (devices.isEmpty()) {
        return emptyList()
    }
    val mutableListOf = mutableListOf<CameraDeviceInfo>()
    devices.forEach {
        // Offline devices are left out, so the result may be shorter than the input.
        if (it.isOnline) {
            mutableListOf.add(it)
        }
    }
    // query every online device in parallel
    val ret = mutableListOf<Deferred<PrivarexWifiBatteryInfo>>()
    for (deviceInfo in mutableListOf) {
        ret.add(async { DoorbellWifiStrengthSuspend(deviceInfo) })
    }
    // Results keep the order of the online devices; if any query fails, awaitAll throws instead of
    // returning a partial list.
    return ret.awaitAll()
}

/** The Wi-Fi strength of one doorbell, asked over its command session. */
suspend fun DoorbellWifiStrengthSuspend(deviceInfo: CameraDeviceInfo): PrivarexWifiBatteryInfo =
    PrivarexSDK.getDoorbellWifiStrength(deviceInfo)

/*
 * Converts device update info between the NHE form and the V2 form in both directions. The update
 * type travels as an int code (0 not available, 1 available, 2 forced), and service versions move
 * between a list and a map keyed by the service type as text.
 */
@file:JvmName("UpdateInfoExKt")

package com.vi.nhe.privarex.ext

import com.v2.clhttpclient.api.model.DeviceUpdateInfo
import com.v2.clhttpclient.api.model.CheckDeviceUpdateResultV2
import com.v2.clhttpclient.api.model.DeviceUpdateInfoV2

fun DeviceUpdateInfo.toPrivarexDeviceUpdateInfoV2(): DeviceUpdateInfoV2 {
    return DeviceUpdateInfoV2().also { info ->
        info.serviceType = serviceType
        info.newServiceVersion = newServiceVersion
        info.url = updateUrl
        // Any other type maps to 3, and the reverse mapping turns 3 into Unknown.
        info.updateType = when (updateType) {
            DeviceUpdateInfo.UpdateType.NotAvailable -> 0
            DeviceUpdateInfo.UpdateType.Available -> 1
            DeviceUpdateInfo.UpdateType.ForceUpdate -> 2
            else -> 3
        }
        info.checksum = checksum
        info.deviceDesc = deviceDesc
        // If two entries share a serviceType, associate keeps the last one's version.
        info.currentServiceVersion = currentServiceVersionList.associate {
            it.serviceType.toString() to it.serviceVersion
        }
    }
}

fun CheckDeviceUpdateResultV2.toNHEDeviceUpdateInfo(): MutableList<DeviceUpdateInfo> {
    // Each entry yields one DeviceUpdateInfo, with srcId taken from the map key.
    return this.updateInfo.map {
        val deviceSrcId = it.key
        val info = it.value
        DeviceUpdateInfo().apply {
            srcId = deviceSrcId
            serviceType = info.serviceType
            newServiceVersion = info.newServiceVersion
            // The key.toInt() call throws NumberFormatException for a non-numeric key, which
            // aborts the whole conversion.
            currentServiceVersionList = info.currentServiceVersion.map { currentService ->
                DeviceUpdateInfo.CurrentServiceVersion(currentService.key.toInt(), currentService.value)
            }.toMutableList()
            checksum = info.checksum
            updateUrl = info.url
            updateType = when (info.updateType) {
                0 -> DeviceUpdateInfo.UpdateType.NotAvailable
                1 -> DeviceUpdateInfo.UpdateType.Available
                2 -> DeviceUpdateInfo.UpdateType.ForceUpdate
                else -> DeviceUpdateInfo.UpdateType.Unknown
            }
            deviceDesc = info.deviceDesc
        }
    }.toMutableList()
}

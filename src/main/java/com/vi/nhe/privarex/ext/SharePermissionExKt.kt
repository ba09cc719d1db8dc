/*
 * Tests share-privilege bits with a bitwise and, then packs live and playback rights into a view
 * mask.
 */
package com.vi.nhe.privarex.ext

import com.privarex.devicecomponents.CameraDeviceInfo

fun CameraDeviceInfo.checkSharePermission(permission: DeviceFeature): Boolean {
    return permission.value and sharePrivileges > 0
}

/**
 * Live adds 1 and playback adds 2, so both rights give 3 and neither gives 0.
 */
fun CameraDeviceInfo.getPrivViewByPermission(): Int {
    var privView = 0
    if (checkSharePermission(DeviceFeature.DeviceLive)) {
        privView += 1
    }
    // 回看
    if (checkSharePermission(DeviceFeature.DevicePlayBack)) {
        privView += 2
    }
    return privView
}

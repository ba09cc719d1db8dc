/*
 * Classifies a CameraDeviceInfo by comparing its deviceType with fixed names, ignoring case, and
 * by reading flags from settingProfile. The gun-ball checks combine the isGunBall type test with
 * gunBallSupportMerged, which splits gun-ball cameras into merged and normal ones. The variants
 * with a nullable receiver return false for null.
 */
package com.priberio.devicecomponents

import com.privarex.devicecomponents.CameraDeviceInfo

fun CameraDeviceInfo.is4ChannelCamera(): Boolean {
    return "4ChannelCamera".equals(deviceType, true)
}

fun CameraDeviceInfo.is3ChannelCamera(): Boolean {
    return "3ChannelCamera".equals(deviceType, true)
}

/**
 * Gun and Ball supported merged
 */
fun CameraDeviceInfo.gunBallSupportMerged(): Boolean {
    // A missing profile, general section or flag counts as 0, which means not supported; any
    // positive value enables merging.
    val support = settingProfile?.general?.dvc_gbmltmrg?.support ?: 0
    return support > 0
}

fun CameraDeviceInfo.isFake3ChannelCamera(): Boolean {
    // "3ChannelCamera2" fails is3ChannelCamera because equals compares the whole string.
    return "3ChannelCamera2".equals(deviceType, true)
}

/**
 * Gun and Ball merged
 */
fun CameraDeviceInfo.isMergedGunBall() = isGunBall && gunBallSupportMerged()

fun CameraDeviceInfo?.isMerged3ChannelCamera(): Boolean {
    this ?: return false
    return isFake3ChannelCamera() && gunBallSupportMerged()
}

fun CameraDeviceInfo.isThermalCamera(): Boolean {
    return "ThermalImaging".equals(deviceType, true)
}

fun CameraDeviceInfo.isNormalGunBall() = isGunBall && !gunBallSupportMerged()

fun CameraDeviceInfo?.isPortraitDoorbell(): Boolean {
    this ?: return false
    // Only an exact, case-sensitive "VERTICAL" matches, unlike the deviceType checks, which ignore
    // case.
    return isDoorbell && (settingProfile?.general?.doorbell_orien?.value as String?) == "VERTICAL"
}

fun CameraDeviceInfo.isDrivingRecorder(): Boolean {
    return "DrivingRecorder".equals(deviceType, true)
}

fun CameraDeviceInfo.isScreenCamera(): Boolean {
    return "ScreenCamera".equals(deviceType, true)
}

fun CameraDeviceInfo.is4G(): Boolean {
    return isG4IOTCamera
}

/**
 * Gun and ball: a fixed (gun) lens and a PTZ (ball) lens in one camera
 */
val CameraDeviceInfo.isGunBall: Boolean
    get() = "GunBall".equals(deviceType, true)

fun CameraDeviceInfo.isGunBallLowPower(): Boolean = isGunBall && isLowPower

/*
 * Immutable result of ModelUtil.convertTapRunDeviceInfo: id, camera status, sleep and doorbell
 * flags.
 */
package com.priberio.appwidget.model

import com.priberio.devicecomponents.CameraDevice

data class TapRunDevice(
    val srcId: String,
    val cameraStatus: CameraDevice.CameraStatus,
    val isSleep: Boolean,
    val isDoorbell: Boolean
)

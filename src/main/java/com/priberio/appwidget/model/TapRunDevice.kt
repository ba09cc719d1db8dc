package com.priberio.appwidget.model

import com.priberio.devicecomponents.CameraInfo

/**
 * Built from JSON with the keys toTapRunDeviceJson writes.
 */
data class TapRunDevice(
    val srcId: String,
    val cameraStatus: CameraInfo.CameraStatus,
    val isSleep: Boolean,
    val isDoorbell: Boolean
)

/*
 * Serializable snapshot of a device's serial, OTA version and upgrade progress. Only upgrade and
 * status are var, so only those two can be updated in place.
 */
package com.bradevio.landalix.model

import java.io.Serializable

data class LandaLixAboutModel(
    val sn: String,          // 设备SN
    val otaVersion: String,  // OTA版本
    val needUpdate: Int,     // 是否需要升级
    var upgrade: Int,        // 升级状态
    var status: String?,     // 升级状态
    val startTime: Long      // 开始时间
) : Serializable

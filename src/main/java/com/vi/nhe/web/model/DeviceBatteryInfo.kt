/*
 * Holds one battery reading: source id, state, percent and update time.
 */
package com.vi.nhe.web.model

data class DeviceBatteryInfo(
    val srcId: String,
    val state: Int,
    val percent: Int,
    val updateTime: Long
)

/*
 * Mutable holder of srcId, wifiSingle, batteryPower and batteryStatus; batteryStatus defaults to
 * 1.
 */
package com.vi.nhe.privarex.model

data class PrivarexWifiBatteryInfo(
    var srcId: String = "",
    var wifiSingle: Int = 0,
    var batteryPower: Int = 0,
    var batteryStatus: Int = 1
)

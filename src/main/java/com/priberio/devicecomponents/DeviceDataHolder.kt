/*
 * Hands every caller the same DeviceDataHolder and, through it, one IDeviceData that IOT creates
 * on first request and that is reused afterwards.
 */
package com.priberio.devicecomponents

import com.bradevio.cldevicedata.protocol.IDeviceData
import com.bradevio.iot.IOT

class DeviceDataHolder private constructor() {
    companion object {
        val instance = Holder.holder
    }

    private object Holder {
        val holder = DeviceDataHolder()
    }

    private var deviceData: IDeviceData? = null

    fun getMainDeviceData(): IDeviceData {
        if (deviceData == null) {
            deviceData = IOT.getInstance().createDeviceData()
        }
        return deviceData!!
    }

}

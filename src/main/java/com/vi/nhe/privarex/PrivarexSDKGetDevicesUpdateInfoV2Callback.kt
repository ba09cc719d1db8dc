/*
 * Hands the version 2 device update check result straight to the lambda, null included, without
 * inspecting it.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.CheckDeviceUpdateResultV2

internal class PrivarexSDKGetDevicesUpdateInfoV2Callback(private val callback: (CheckDeviceUpdateResultV2?) -> Unit) :
    CLCallback<CheckDeviceUpdateResultV2> {
    override fun onResponse(result: CheckDeviceUpdateResultV2?) {
        callback(result)
    }
}

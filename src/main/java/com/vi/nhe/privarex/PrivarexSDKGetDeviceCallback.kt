/*
 * Receives the device-list response and logs it. It then either finishes at once or hands parsing
 * to DeviceComponents with a PrivarexSDKGetDeviceListCallBack, which later calls the same lambda.
 */
package com.vi.nhe.privarex

import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicecomponents.DeviceComponents
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.GetDeviceListResult
import com.v2.nhe.common.CLLog

internal class PrivarexSDKGetDeviceCallback(private val callback: (List<CameraDeviceInfo>?) -> Unit) :
    CLCallback<GetDeviceListResult> {
    override fun onResponse(getDeviceListResult: GetDeviceListResult?) {
        CLLog.i("PrivarexSDK", "getDevice result:$getDeviceListResult")
        // Only a non-null result with failflag 0 is parsed; anything else reports null to the
        // caller.
        if (getDeviceListResult != null && getDeviceListResult.failflag == 0) {
            // An empty list is reported as emptyList, not null, so callers can tell no devices
            // from failure.
            if (getDeviceListResult.devicelist.isEmpty()) {
                callback(emptyList())
            } else {
                DeviceComponents.getInstance().parseResult(
                    getDeviceListResult, PrivarexSDKGetDeviceListCallBack(
                        getDeviceListResult, callback
                    )
                )
            }
        } else {
            callback(null)
        }
    }
}

/*
 * Passes the device sharing result, or null, straight to the lambda; the caller must check for
 * success itself.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.ShareDeviceResult

class PrivarexSDKShareDeviceCallback(private val callback: (ShareDeviceResult?) -> Unit) :
    CLCallback<ShareDeviceResult> {
    override fun onResponse(result: ShareDeviceResult?) {
        callback(result)
    }

}

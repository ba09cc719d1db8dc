/*
 * Passes the notification unregistration result, or null, to the lambda unchanged, with no success
 * check here.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.UpnsRequestResult

class PrivarexSDKUnregisterNotificationCallback(
    private val callback: (UpnsRequestResult?) -> Unit
) : CLCallback<UpnsRequestResult> {
    override fun onResponse(result: UpnsRequestResult?) {
        callback(result)
    }

}

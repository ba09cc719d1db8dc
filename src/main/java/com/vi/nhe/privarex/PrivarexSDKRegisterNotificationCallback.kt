/*
 * Forwards the notification registration result, null included, to the lambda unchanged, without
 * checking for success.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.UpnsRegisterResult

class PrivarexSDKRegisterNotificationCallback(
    private val callback: (UpnsRegisterResult?) -> Unit
) : CLCallback<UpnsRegisterResult> {
    override fun onResponse(result: UpnsRegisterResult?) {
        callback(result)
    }

}

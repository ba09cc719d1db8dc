/*
 * Forwards an untyped response from the HTTP client, which may be null, unchanged to the supplied
 * lambda.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback

internal class PrivarexSDKGetBLESendInfoCallback(private val callback: (Any?) -> Unit) :
    CLCallback<Any> {
    override fun onResponse(result: Any?) {
        callback(result)
    }
}

/*
 * Passes the non-null thumbnail URL string from the HTTP client callback directly to the supplied
 * lambda.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback

internal class PrivarexSDKGetThumbnailUrlCallback(private val callback: (String) -> Unit) :
    CLCallback<String> {
    override fun onResponse(url: String) {
        callback(url)
    }

}

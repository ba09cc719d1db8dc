/*
 * Relays the timeline event detail response, untyped and possibly null, to the given lambda
 * unchanged.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback

internal class PrivarexSDKGetTimelineEventDetailCallback(private val callback: (Any?) -> Unit) :
    CLCallback<Any> {
    override fun onResponse(result: Any?) {
        callback(result)
    }
}

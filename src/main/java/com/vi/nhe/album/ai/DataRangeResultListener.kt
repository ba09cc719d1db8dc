/*
 * Turns a cloud timeline description reply into the range callback: earliest and latest time on
 * code 200, and null on error, a null reply or any other code.
 */
package com.vi.nhe.album.ai

import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener

class DataRangeResultListener(val callback: (Pair<Long, Long>?) -> Unit) :
    OnResultListener<TimelineDescResult> {
    override fun onError(error: NHEError?) {
        callback(null)
    }

    override fun onResult(value: TimelineDescResult?) {
        if (value != null && value.code == 200) {
            callback(Pair(value.data.earliestTime, value.data.latestTime))
        } else {
            callback(null)
        }
    }
}

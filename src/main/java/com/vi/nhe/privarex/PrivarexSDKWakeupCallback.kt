/*
 * Logs the doorbell wake-up result as JSON and then forwards it, null included, to the lambda.
 */
package com.vi.nhe.privarex

import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.BellWakeUpResult
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.GsonUtils

internal class PrivarexSDKWakeupCallback(private val callback : (BellWakeUpResult?) -> Unit) : CLCallback<BellWakeUpResult> {

    override fun onResponse(bellWakeUpResult: BellWakeUpResult?) {
        // Logging happens before the callback, so the result is recorded even if the lambda
        // throws.
        CLLog.d("privarexTest", "wakeup,result:" + GsonUtils.toJson(bellWakeUpResult))
        callback(bellWakeUpResult)
    }
}

/*
 * Adapts a lambda to CLCallback, forwarding each onResponse result unchanged, null included.
 */
package com.priberio.common.ext

import com.bradevio.clhttpclient.api.interfaces.CLCallback

/**
 * 将 lambda 包装为 [CLCallback]
 */
fun clCallBack(callback: (Any?) -> Unit): CLCallback<Any> = object : CLCallback<Any> {
    override fun onResponse(result: Any?) {
        callback(result)
    }
}

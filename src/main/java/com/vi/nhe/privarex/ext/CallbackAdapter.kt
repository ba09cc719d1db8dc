/*
 * Adapts a Kotlin lambda to CLCallback by passing each onResponse result straight to it.
 */
package com.vi.nhe.privarex.ext

import com.bradevio.clhttpclient.api.interfaces.CLCallback

class CallbackAdapter(private val callback: (result: Any?) -> Unit) : CLCallback<Any> {

    override fun onResponse(result: Any?) {
        callback.invoke(result)
    }

}

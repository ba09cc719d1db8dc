/*
 * Calls the user component's loginToThird with "Clwd" and parses the JSON string in the reply's
 * data.response into a VIoTPrivarexLoginResult. Each callback outcome becomes either the returned
 * result or a thrown NHEError. Code 283505 marks an empty or unparsable response, and 100002 marks
 * a failed call code.
 */
package com.vi.nhe.privarex.task

import com.vi.nhe.privarex.model.VIoTPrivarexLoginResult
import com.bradevio.clhttpclient.api.model.LoginToThirdPlatformResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.utils.GsonUtils
import com.v4.nhe.component.ComponentProvider
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LoginToThirdTask : CoroutineTask<VIoTPrivarexLoginResult> {
    /**
     * Turns the callback API into a suspend call, so every listener path must resume exactly once.
     * Cancellable, so cancelling the caller ends the wait without the listener.
     */
    override suspend fun execute(): VIoTPrivarexLoginResult = suspendCancellableCoroutine {
        ComponentProvider.getUserInstance().loginToThird("Clwd", object: OnResultListener<LoginToThirdPlatformResult>{
            override fun onError(error: NHEError) {
                it.resumeWithException(error)
            }

            override fun onResult(t: LoginToThirdPlatformResult) {
                // Only code 200 counts as success; for example, code 401 ends in NHEError 100002
                // with the message "code=401".
                if (t.code == 200) {
                    val response = t.data?.response
                    // A null data object, a null response and a blank string all land here.
                    if (response.isNullOrBlank()) {
                        it.resumeWithException(NHEError(283505, "Empty response"))
                        // Returning here stops the empty case from reaching the parser and
                        // resuming a second time.
                        return
                    }
                    try {
                        val result = GsonUtils.gsonToModel(response, VIoTPrivarexLoginResult::class.java)
                        it.resume(result)
                    } catch (e: Exception) {
                        // A parse exception with a null message becomes an NHEError with an empty
                        // message.
                        it.resumeWithException(NHEError(283505, e.message ?: ""))
                    }
                } else {
                    it.resumeWithException(NHEError(100002, "code=${t.code}"))
                }

            }

        })
    }

    companion object {
    }
}

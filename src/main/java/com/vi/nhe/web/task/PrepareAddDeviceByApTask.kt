/*
 * Prepares adding a device over its access point: PrivarexSDK.prepareAddDeviceByAp answers through
 * a two-argument callback, and on success this task returns the SmartLinkApOpt it delivered, the
 * type AddDeviceByApTask takes as input.
 */
package com.vi.nhe.web.task

import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.bradevio.v4.httpclient.NHEError
import com.zennora.smartlinkopt.SmartLinkApOpt
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import smartlink.SmartLinkResponse

class PrepareAddDeviceByApTask : BasePrivarexTask<SmartLinkApOpt>() {

    override suspend fun doAfterPrivarexLogin(): SmartLinkApOpt {
        return suspendCoroutine { continuation ->
            PrivarexSDK.prepareAddDeviceByAp(PrepareAddDeviceByApCallback(continuation))
        }
    }

    internal class PrepareAddDeviceByApCallback(private val continuation: Continuation<SmartLinkApOpt>) :
        (SmartLinkApOpt, SmartLinkResponse?) -> Unit {
        override operator fun invoke(smartLinkByAp: SmartLinkApOpt, response: SmartLinkResponse?) {
            // Success needs a non-null response with code 0; otherwise the delivered opt is
            // dropped and the task fails with the response code, or 100002 when the response is
            // null.
            if (response == null || response.code != 0) {
                continuation.resumeWithException(
                    NHEError(response?.code ?: 100002, "Prepare add device by ap failed")
                )
            } else {
                smartLinkByAp.let { continuation.resume(it) }
            }
        }

    }

    companion object
}

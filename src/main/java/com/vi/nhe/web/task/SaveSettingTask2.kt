/*
 * Saves a device name by calling PrivarexSDK.saveSettingByPath with the source id, a fixed 1 and
 * the name, then maps the callback's failflag to the task result.
 */
package com.vi.nhe.web.task

import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.BasePrivarexTask
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.clhttpclient.api.model.EsdRequestResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class SaveSettingTask2(srcId: String, name: String) : BasePrivarexTask<Int>() {

    private val deviceName = name
    private val srcId: String = srcId

    override suspend fun doAfterPrivarexLogin(): Int {
        return suspendCoroutine { continuation ->
            PrivarexSDK.saveSettingByPath(srcId, 1, deviceName, SaveSettingCallback(continuation))
        }
    }


    internal class SaveSettingCallback(private val continuation: Continuation<Int>) :
        (EsdRequestResult?) -> Unit {
        override operator fun invoke(result: EsdRequestResult?) {
            // A failflag of 0 is success and the task returns that 0; a nonzero flag fails with it
            // and failmsg, and a null result fails with -1 and no message.
            if (result == null || result.failflag != 0) {
                continuation.resumeWithException(NHEError(result?.failflag ?: -1, result?.failmsg))
            } else {
                continuation.resume(result.failflag)
            }
        }

    }

}

/*
 * Wakes a camera through IOT bellWakeUp and turns its callback into a suspending result. execute
 * suspends, passes the camera's srcId and shareId, and WakeUpCallback resumes with the result's
 * failflag, or with NHEError 100002 when the result is null.
 */
package com.priberio.common.wakeup

import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.privarex.task.CoroutineTask
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.BellWakeUpResult
import com.bradevio.iot.IOT
import com.bradevio.v4.httpclient.NHEError
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class NHEWakeUpTask(val cameraInfo: CameraDevice) : CoroutineTask<Int> {

    override suspend fun execute(): Int {
        // Suspends until onResponse fires; if it never fires the coroutine stays suspended, and a
        // second resume would throw IllegalStateException.
        return suspendCoroutine { continuation ->
            val callback = WakeUpCallback(continuation)
            IOT.getInstance().bellWakeUp(
                cameraInfo.srcId,
                cameraInfo.shareId,
                object : CLCallback<BellWakeUpResult> {
                    override fun onResponse(result: BellWakeUpResult?) {
                        callback.invoke(result)
                    }
                }
            )
        }
    }

    private class WakeUpCallback(private val continuation: Continuation<Int>) : (BellWakeUpResult?) -> Unit {
        override fun invoke(result: BellWakeUpResult?) {
            if (result == null) {
                continuation.resumeWithException(
                    NHEError(
                        100002,
                        "NHEWakeUp failed, result is null"
                    )
                )
            } else {
                // A non-null result always resumes normally, whatever its failflag.
                continuation.resume(result.failflag)
            }
        }
    }
}

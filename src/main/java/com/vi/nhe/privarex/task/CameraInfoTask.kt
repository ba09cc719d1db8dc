/*
 * Bridges PrivarexSDK.getDevice's callback into a suspend call. The callback resumes the coroutine
 * once: with the SDK's list, or with NHEError 100002 when the SDK passes null. A cancellation
 * handler is registered only after the request has been sent, and it logs the srcId.
 */
package com.vi.nhe.privarex.task

import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.v4.httpclient.NHEError
import com.v2.nhe.common.CLLog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Fetches device information from the Privarex SDK, optionally restricted to one srcId.
 * Resolves to an empty list when cancelled.
 */
class CameraInfoTask(private val srcId: String? = null) : BasePrivarexTask<List<CameraDeviceInfo>>() {
  /**
   * Tag shared by the callback's result log and the cancellation log.
   */
  val TAG = "PrivarexGetCameraInfo"


  override suspend fun doAfterPrivarexLogin(): List<CameraDeviceInfo> {
    return suspendCancellableCoroutine { continuation ->
      PrivarexSDK.getDevice(srcId) {
        CLLog.d(TAG, "getDeviceList: $it")
        if (it == null) {
          continuation.resumeWithException(NHEError(100002, "GetDeviceListResult is null"))
        } else {
          continuation.resume(it)
        }
      }
      continuation.invokeOnCancellation {
        CLLog.d(TAG, "PrivarexGetDeviceInfoListTask cancelled for srcId=$srcId")
        if (continuation.isActive) {
          continuation.resume(emptyList())
        }
      }
    }
  }

}

package com.vi.nhe.privarex.task

import callback.CloseliCallback
import com.privarex.devicemanager.PrivarexNotification
import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.clhttpclient.CloudManager
import com.bradevio.clhttpclient.api.model.CloudLoginResult
import com.v3.allarex.console.CLXSessionConsole
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

class LoginTask(private val token: String) : CoroutineTask<CloudLoginResult> {
    override suspend fun execute(): CloudLoginResult {
        // Cancellable, so a caller that gives up the task (the device list's fetch when its list
        // holds no Privarex camera) ends the wait, and frees the login that every Privarex task
        // takes in turn, without the SDK's answer.
        return suspendCancellableCoroutine { continuation ->
            PrivarexSDK.login(token, LoginCallback(continuation))
        }
    }

  companion object

  class LoginCallback (private val continuation: Continuation<CloudLoginResult>) : CloseliCallback<CloudLoginResult> {
    override fun onFailure(code: Int?, message: String?) {
      // A missing failure code becomes 100002.
      continuation.resumeWithException(NHEError(code ?: 100002, message))
    }

    override fun onSuccess(data: CloudLoginResult) {
      // Setup runs before resuming, so callers get a result only once it has finished; any
      // exception here fails the login.
      try {
        CLXSessionConsole.connect(null)
        PrivarexSDK.initH5Protocol()
        // Token and unified id come from CloudManager, not from data, and go into both config
        // stores.
        PrivarexSDK.setConfig("token", CloudManager.getInstance().token)
        PrivarexSDK.setConfig("unified_id", CloudManager.getInstance().unifiedId)
        PrivarexSDK.setAPIConfig("token", CloudManager.getInstance().token)
        PrivarexSDK.setAPIConfig("unified_id", CloudManager.getInstance().unifiedId)
        PrivarexNotification.getInstance().tryRegisterPrivarexNotification()
        continuation.resume(data)
      } catch (e: Exception) {
        continuation.resumeWithException(e)
      }
    }
  }

}

/*
 * Wakes a low-power camera through PrivarexSDK as a suspend call. A null result, or one with a
 * non-zero failflag, raises NHEError with that failflag, or with 100002 when the result is null.
 * On success, a non-empty relay host with a non-zero port that differs from the cached one is
 * written into the camera info. It is then pushed to SessionRouter for that camera's srcId,
 * shareId and channel.
 */
package com.vi.nhe.privarex.task

import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.v4.httpclient.NHEError
import session.SessionRouter
import wakeup.WakeupType
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class WakeUpCameraTask(private val srcId: String, private val typeName: String?) : BasePrivarexTask<Int>() {
  override suspend fun doAfterPrivarexLogin(): Int {
    val cameraInfo = PrivarexSDK.getCameraInfoBySrcId(srcId)
    if (cameraInfo != null && cameraInfo.isLowPower){
      return suspendCoroutine { continuation ->
        PrivarexSDK.wakeup(cameraInfo.srcId, WakeupType.getTypeByName(typeName)){
          if (it == null || it.failflag != 0) {
            continuation.resumeWithException(NHEError(it?.failflag ?: 100002, it?.failmsg))
            return@wakeup
          }
          val wakeUpRelayHost = it.relayhost
          val wakeUpRelayPort = it.relayport
          // Only refresh the cached relay address when the wake-up result reports a different one
          if (!wakeUpRelayHost.isNullOrEmpty() && wakeUpRelayPort != 0 ) {
            if (it.relayhost != cameraInfo.relayServerHost || it.relayport != cameraInfo.relayServerPort) {
              cameraInfo.relayServerHost = it.relayhost
              cameraInfo.relayServerPort = it.relayport
              SessionRouter.getInstance().updateRelayIPAndPortAll(cameraInfo.srcId, cameraInfo.shareId, cameraInfo.relayServerHost, cameraInfo.relayServerPort, cameraInfo.channelNo)
            }
          }
          continuation.resume(it.failflag)
        }
      }
    }
    // Cameras that are not found or not low-power fall through to 0, the same value a successful
    // wakeup returns.
    return 0
  }

}

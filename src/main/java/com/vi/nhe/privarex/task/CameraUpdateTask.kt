/*
 * Sends an update command to one camera through a command session built from its CameraInfo2. The
 * command carries the URL, service type, new service version and checksum from the
 * DeviceUpdateInfoV2, with timeout (default 30 * 1000 = 30000) as the last argument. The call
 * returns its code synchronously: zero resumes with 0, and any other code fails with NHEError
 * carrying that code.
 */
package com.vi.nhe.privarex.task

import com.privarex.devicecomponents.model.CLXDeviceSession
import com.privarex.devicecomponents.model.CameraInfo2
import com.bradevio.v4.httpclient.NHEError
import com.v2.clhttpclient.api.model.DeviceUpdateInfoV2
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * camera update task
 */
class CameraUpdateTask(private val cameraInfo: CameraInfo2, private val deviceUpdateInfoV2: DeviceUpdateInfoV2, private val timeout: Int = 30 * 1000) : BasePrivarexTask<Int>() {
  override suspend fun doAfterPrivarexLogin(): Int {
    return suspendCoroutine { continuation ->
      val ret = CLXDeviceSession(cameraInfo).getCmdSession().startCameraUpdate(cameraInfo.srcId, deviceUpdateInfoV2.url,deviceUpdateInfoV2.serviceType,deviceUpdateInfoV2.newServiceVersion,deviceUpdateInfoV2.checksum,timeout)
      if (ret != 0) {
        continuation.resumeWithException(NHEError(ret,"send update cmd failed"))
      }else {
        continuation.resume(ret)
      }
    }
  }

}

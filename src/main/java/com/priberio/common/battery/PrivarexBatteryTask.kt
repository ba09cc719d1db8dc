/*
 * Fetches a Privarex camera's battery power through PrivarexSDK by asking for wifi and battery
 * info on a one-element list holding its srcId, and suspends until the SDK callback answers. The
 * first entry of the reply is used. An empty reply, or one whose srcId differs from the camera's,
 * becomes an exception; otherwise its batteryPower is returned.
 */
package com.priberio.common.battery

import com.priberio.devicecomponents.CameraDevice
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.task.CoroutineTask
import com.bradevio.v4.httpclient.NHEError
import com.v2.nhe.common.CLLog
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

class PrivarexBatteryTask(val cameraInfo: CameraDevice) : CoroutineTask<Int> {
    companion object {
        const val TAG = "PrivarexCheckBatteryTask"
    }

    override suspend fun execute(): Int {

        return suspendCoroutine {
            PrivarexSDK.getWifiAndBatteryInfo(mutableListOf<String>(cameraInfo.srcId)) { list ->

                if (list.isEmpty()) {
                    it.resumeWithException(
                        NHEError(
                            100002,
                            "GetWifiAndBatteryInfo result is null or empty"
                        )
                    )
                    return@getWifiAndBatteryInfo
                }

                val info = list[0]
                CLLog.d(TAG, "Get WifiAndBatteryInfo: $info")

                // Only the first entry is compared, so a reply for another device fails even if
                // the list is longer.
                if (cameraInfo.srcId != info.srcId) {
                    it.resumeWithException(
                        IllegalStateException(
                            "GetWifiAndBatteryInfo data srcId mismatch, " +
                                    "expect: ${cameraInfo.srcId}, provided: ${info.srcId}"
                        )
                    )
                    return@getWifiAndBatteryInfo
                }

                it.resume(info.batteryPower)
            }
        }
    }
}

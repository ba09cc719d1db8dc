/*
 * Bridges the callback-based IOT ability query into a suspending call that yields one integer.
 * execute fetches a shared token for the camera's shareId and requests only ability type 1. The
 * listener then runs a fixed chain of checks on the answer before parsing the value, so each
 * failure reaches the caller as an exception thrown from execute.
 */
package com.priberio.common.battery

import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.privarex.task.CoroutineTask
import com.bradevio.iot.IOT
import com.bradevio.v4.http.api.model.NHEDeviceAbility
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v2.proxy.nhe.SharedTokenManager
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Reads the battery percent of a non-Privarex camera from the latest IOT device ability, suspending
 * until the callback answers.
 */
class NHECheckBatteryTask(val cameraInfo: CameraDevice) : CoroutineTask<Int> {
    companion object {
        const val TAG = "NHECheckBatteryTask"

        const val BATTERY_TYPE = 1 // "type": 1 for battery
        const val WIFI_TYPE = 2 // "type": 2 for wifi
        const val BATTERY_STATUS = 5
    }

    override suspend fun execute(): Int {
        return suspendCoroutine { continuation ->
            val sharedToken = SharedTokenManager.getSharedToken(cameraInfo.shareId)

            // The requested type list and the key looked up later both come from BATTERY_TYPE, so
            // the response map is expected to be keyed by the string "1".
            IOT.getInstance().getLatestDeviceAbility(cameraInfo.srcId, sharedToken, mutableListOf(BATTERY_TYPE),
                object : OnResultListener<NHEDeviceAbility> {
                    // Starts at -1 and is only replaced when parsing succeeds.
                    var batteryPercent = -1

                    override fun onError(nheError: NHEError?) {
                        nheError?.let {
                            continuation.resumeWithException(nheError)
                        }
                    }

                    override fun onResult(result: NHEDeviceAbility?) {
                        if (result == null) {
                            continuation.resumeWithException(
                                NHEError(100002,
                                    "GetLatestDeviceAbility result is null"))
                            return
                        }

                        val data = result.data
                        if (data.isNullOrEmpty()) {
                            continuation.resumeWithException(NullPointerException(
                                "GetLatestDeviceAbility data is null or empty"))
                            return
                        }

                        // The map keys are strings, so the int constant is interpolated; a key
                        // that is present but holds a null value is caught separately by the next
                        // check.
                        if (!data.containsKey("$BATTERY_TYPE")) {
                            continuation.resumeWithException(
                                IllegalStateException("GetLatestDeviceAbility data has no such type: $BATTERY_TYPE"))
                            return
                        }

                        val value = data["$BATTERY_TYPE"]
                        if (value == null) {
                            continuation.resumeWithException(
                                NullPointerException("GetLatestDeviceAbility data type: $BATTERY_TYPE, value is null"))
                            return
                        }
                        try {
                            // The value must be a String of digits: "85" gives 85. A non-String
                            // value fails the cast, and text like "85%" fails toInt; both go to
                            // the catch below.
                            batteryPercent = (value as String).toInt()
                            continuation.resume(batteryPercent)
                        } catch (ex: Exception) {
                            CLLog.e(TAG, "Can not get nhe device battery percent: ", ex)
                            continuation.resumeWithException(ex)
                        }
                    }
                })
        }
    }
}

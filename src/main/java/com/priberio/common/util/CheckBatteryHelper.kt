/*
 * Reads a camera's battery level and charging state and hands them to a callback as (level,
 * state). check answers (-1, -1) at once unless isDoorbellOrLowIpc or isSupportBattery is true.
 * Otherwise fetchBatteryLevel runs on a ThreadManager worker, asks IOT for abilities 1 and 5 using
 * the shared token, parses the reply, and posts the values through mainHandler. A -1 in either
 * slot means the value was missing, could not be parsed, or the request failed.
 */
package com.priberio.common.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.iot.IOT
import com.bradevio.v4.http.api.model.NHEDeviceAbility
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.utils.ThreadManager
import com.v2.proxy.nhe.SharedTokenManager

object CheckBatteryHelper {

    /**
     * Every path shown (early exit, result and error) posts through this handler, so block runs on
     * the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private fun fetchBatteryLevel(cameraInfo: CameraDevice, block: (Int, Int) -> Unit) {
        val token = SharedTokenManager.getSharedToken(cameraInfo.shareId)
        IOT.getInstance().getLatestDeviceAbility(cameraInfo.srcId, token,
                arrayListOf(1, 5),
                object : OnResultListener<NHEDeviceAbility> {
                    override fun onResult(nheDeviceAbility: NHEDeviceAbility) {
                        var batteryLevel = -1
                        var chargingState = -1
                        // If key 1 is absent, charging state is skipped too: {"5": 1} yields (-1,
                        // -1). Each present value is parsed separately, so {"1": 80, "5": "x"}
                        // yields (80, -1).
                        val map = nheDeviceAbility.data
                        if (map != null && map.containsKey("1")) {
                            if (map.containsKey("1") && map["1"] != null) {
                                try {
                                    // The value is parsed from its string form, so 80 works but
                                    // 80.0 throws and leaves the level at -1.
                                    batteryLevel = map["1"].toString().toInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            if (map.containsKey("5") && map["5"] != null) {
                                try {
                                    chargingState = map["5"].toString().toInt()
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        mainHandler.post { block(batteryLevel, chargingState) }
                    }

                    override fun onError(nheError: NHEError) {
                        mainHandler.post { reportUnknownBattery(block) }
                    }
                })
    }

    private fun reportUnknownBattery(block: (Int, Int) -> Unit) {
        block(-1, -1)
    }

    /**
     * context is not used. The early exit still posts rather than calling block directly, so
     * callers always receive the answer asynchronously.
     */
    fun check(context: Context, cameraInfo: CameraDevice, block: (Int, Int) -> Unit) {
        if (!cameraInfo.isDoorbellOrLowIpc && !cameraInfo.isSupportBattery) {
            mainHandler.post { reportUnknownBattery(block) }
            return
        }
        ThreadManager.getInstance().execute { fetchBatteryLevel(cameraInfo, block) }
    }

}

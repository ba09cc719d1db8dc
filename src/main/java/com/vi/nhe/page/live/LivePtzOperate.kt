/*
 * Handles PTZ preset points for live view: it reads the saved cruise points from device settings,
 * builds new points with a generated id, and saves the full point list back. Each suspend function
 * wraps a callback API in suspendCoroutine, and every branch resumes exactly once. New ids are
 * based on the current time for cruise-capable cameras, or on the gaps in the inherited
 * presetBitList for other cameras.
 */
package com.vi.nhe.page.live

import android.util.Log
import com.priberio.common.setting.BaseOperate
import com.priberio.common.setting.CameraSettingOperate
import com.priberio.common.util.TimelineUtils
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.settings.bean.CruisePoint
import com.bradevio.settings.bean.Point
import com.v2.nhe.common.utils.GsonUtils
import com.v2.nhe.model.CameraInfo
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.ptz.PtzCallback
import com.vi.nhe.mediaplay.ptz.PtzOperate
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LivePtzOperate(mCameraInfo: CameraInfo, playFun: PlayController, callback: PtzCallback?) : PtzOperate(mCameraInfo, playFun, callback) {

    companion object {
    }

    override suspend fun getPtzPresetBitRequest(): List<Point> {
        return suspendCoroutine { continuation ->
            val attributes = arrayListOf(SettingAttributeModel.AttributeId_CruisePoint.id)
            // A null map or a missing points field resumes with an empty list, so callers never
            // get null.
            ComponentProvider.getSettingInstance().getDeviceSetting(mCameraInfo.srcId, mCameraInfo.shareId, attributes, CLCallback<Map<Int, String>?> { map ->
                if (map != null) {
                    val json = map[SettingAttributeModel.AttributeId_CruisePoint.id]
                    val model = GsonUtils.gsonToModel(json, CruisePoint::class.java)
                    val points = model?.points
                    val pointList = points?.point ?: mutableListOf()
                    continuation.resume(pointList)
                    Log.d("LivePtzOperate", "getPtzPresetBitRequest =$json")
                } else {
                    continuation.resume(mutableListOf())
                }
            })
        }
    }

    // Cruise-capable devices get a time-derived id; otherwise the id after the first consecutive run, if below 10
    private fun nextPresetId(): Int {
        if (mCameraInfo.isSupportCruiseMode) {
            // Example: the millis string "1234567890123" loses its first four characters and
            // becomes 567890123. A 13-digit millis value leaves nine digits, which fits in an Int.
            val currentTimeMillis = System.currentTimeMillis().toString()
            val indexStr = currentTimeMillis.substring(4)
            return indexStr.toInt()
        }

        if (presetBitList.isEmpty()) {
            return 0
        } else {
            val array = IntArray(presetBitList.size) {
                presetBitList[it].id.toInt()
            }
            // The ids are sorted ascending so that a gap shows up as adjacent values that differ
            // by more than one.
            TimelineUtils.bubbleSort(array, array.size)

            var fillId = 0
            run loop@{
                array.forEachIndexed { index, i ->
                    if (index == array.size - 1 || i != array[index + 1] - 1) {
                        val nextId = (i + 1)
                        fillId = (if (nextId < 10) nextId else 0)
                        // This leaves the run block, which stops the forEach at the first gap.
                        return@loop
                    }
                }
            }
            return fillId
        }
    }

    override suspend fun transformPresetBitModel(pan: Int, tilt: Int, imgFilePath: String?): Point {
        val presetBit = Point()
        presetBit.apply {
            // The id is computed from presetBitList at the time of this call, so the list must
            // already hold the current presets.
            id = nextPresetId()
            this.pan = pan
            this.tilt = tilt
        }
        return presetBit
    }

    override suspend fun updatePtzPresetBitList(points: List<Point>): Boolean {
        return suspendCoroutine {
            CameraSettingOperate.savePresetBitPoints(srcId, mCameraInfo.shareId, points, object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, result: Int) {
                    // A result code of 0 means the save succeeded; any other code resumes with
                    // false.
                    if (result == 0) {
                        it.resume(true)
                    } else {
                        it.resume(false)
                    }
                }
            })
        }
    }
}

/*
 * Manages a camera's pan-tilt preset positions through the Privarex SDK for the shared PtzOperate
 * flow. Reading and saving presets are suspend functions that wrap SDK callbacks in
 * suspendCoroutine. CruisePresetCallback and PresetSaveCallback each resume their continuation
 * with the result. Points are converted between the SDK model and the player model with
 * toPrivarexPoint and toNHEPoint. New presets get an id from nextPresetId, which works differently
 * depending on whether the camera supports cruise mode.
 */
package app.ptz

import android.util.Log
import camera.control.CameraOperate
import com.priberio.common.setting.BaseOperate
import com.priberio.common.util.TimelineUtils
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.privarex.ext.toPrivarexPoint
import com.vi.nhe.privarex.ext.toNHEPoint
import com.bradevio.settings.bean.Point
import com.v2.nhe.model.CameraInfo
import com.bradevio.settings.bean.Profile
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.ptz.PtzCallback
import com.vi.nhe.mediaplay.ptz.PtzOperate
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 云台预置位操作
 */
class PtzPresetHandler(cameraInfo: CameraInfo, playFun: PlayController, ptzCallback: PtzCallback?) :
    PtzOperate(cameraInfo, playFun, ptzCallback) {

    companion object


    /**
     * 生成新预置位的 id：支持巡航模式时取时间戳，
     * 否则取已有 id 排序后第一个不连续处的下一个 id（需小于 10，否则为 0）
     */
    private fun nextPresetId(): Int {
        // Cruise-capable cameras get a time-derived id: dropping the first four characters of a
        // 13-digit millisecond count leaves nine digits, which fit in an Int.
        if (mCameraInfo.isSupportCruiseMode) {
            return System.currentTimeMillis().toString().substring(4).toInt()
        }
        // With no existing presets, the new id is 0.
        if (getPresetBitList().isEmpty()) {
            return 0
        }
        val presetBitListSize = getPresetBitList().size
        val presetIdArray = IntArray(presetBitListSize)
        for (index in 0 until presetBitListSize) {
            presetIdArray[index] = getPresetBitList()[index].id
        }
        // Sorting in ascending order lets the loop below find the first gap by comparing
        // neighbours.
        TimelineUtils.bubbleSort(presetIdArray, presetIdArray.size)
        var nextId = 0
        // Skips each id that is followed by its successor and stops at the first gap or at the
        // last id. Example: ids 0, 1, 2, 5 stop at 2 and give 3; ids 7, 8, 9 stop at 9, and
        // because 10 is not below 10 the result stays 0. Ids 1, 2 give 3, since only gaps after
        // the smallest id are checked.
        for (index in 0 until presetIdArray.size) {
            if (index != presetIdArray.size - 1 && presetIdArray[index] + 1 == presetIdArray[index + 1]) {
                continue
            }
            if (presetIdArray[index] + 1 < 10) {
                nextId = presetIdArray[index] + 1
            }
            break
        }
        return nextId
    }


    override suspend fun getPtzPresetBitRequest(): List<Point> = suspendCoroutine {
        // Suspends until the callback fires, which resumes with an empty list when profile,
        // general or cruisePoint is null.
        PrivarexSDK.getCurrentSetting(mCameraInfo.srcId, mCameraInfo.did, CruisePresetCallback(it))
    }

    /**
     * Converts every point to the Privarex model and suspends until PresetSaveCallback reports
     * whether the save succeeded.
     */
    override suspend fun updatePtzPresetBitList(ptzPresetBitList: List<Point>): Boolean =
        suspendCoroutine {
            val privarexPointList =
                ptzPresetBitList.map { point -> point.toPrivarexPoint() }.toMutableList()
            CameraOperate.savePresetBitPoints(
                srcId, mCameraInfo.shareId, privarexPointList, PresetSaveCallback(it)
            )


        }

    /**
     * Returns false when the SDK has no camera info for this source id.
     */
    override fun isSupportPtz(): Boolean =
        PrivarexSDK.getPrivarexCameraInfo(mCameraInfo.srcId)?.isSupportPtz == true

    override fun isSupportPanorama(): Boolean {
        return false
    }

    /**
     * Puts the pan and tilt into a new SDK-model point with a freshly chosen id, then converts
     * that point to the player model.
     */
    override suspend fun transformPresetBitModel(
        pan: Int, tilt: Int, control: String?
    ): Point = com.bradevio.settings.bean.Point().apply {
        id = nextPresetId()
        this.pan = pan
        this.tilt = tilt
    }.toNHEPoint()

    private class CruisePresetCallback(private val continuation: Continuation<List<Point>>) :
        (Profile?) -> Unit {
        override fun invoke(profile: Profile?) {
            // A missing profile, general section or cruise point resumes with an empty list, so
            // the suspended request still returns.
            if (profile?.general?.cruisePoint == null) {
                continuation.resume(mutableListOf())
                return
            }
            profile?.apply {
                general?.apply {
                    cruisePoint?.apply {
                        // Each SDK point is converted in order, and a missing points container or
                        // list also gives an empty list. The log line runs after resume and does
                        // not change the result.
                        if (points != null && points.point != null) {
                            val resultList = mutableListOf<Point>()
                            for (index in 0 until points.point.size) {
                                resultList.add(points.point[index].toNHEPoint())
                            }
                            continuation.resume(resultList)
                        } else {
                            continuation.resume(mutableListOf())
                        }

                        Log.d("LivePtzOperate", "getPtzPresetBitRequest =${cruisePoint}")
                    }
                }
            }
        }

    }

    class PresetSaveCallback(private val continuation: Continuation<Boolean>) :
        BaseOperate.OperateCallback {
        override fun onResult(srcId: String, result: Int) {
            // Result 0 means the save succeeded; any other code resumes with false.
            if (result == 0) {
                continuation.resume(true)
            } else {
                continuation.resume(false)
            }
        }

    }

}

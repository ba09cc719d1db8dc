/*
 * Sends control commands to a camera through a device session or the PrivarexSDK setting API.
 * Power switch, white light and preset points are saved with saveSettingByPath, and the optional
 * callback gets the response's failflag, or -1 when the response is null. Every PTZ action funnels
 * into the five-argument setPtzPosition, which runs the session command on Dispatchers.IO, logs it
 * and returns its integer result. Position reads and zoom changes use the session directly on IO.
 */
package camera.control

import app.camera2.PtzControlType
import com.priberio.common.setting.BaseOperate
import com.priberio.common.util.DecimalFormatHelper
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import com.bradevio.settings.bean.CruisePoint
import com.bradevio.settings.bean.Point
import com.bradevio.settings.bean.Points
import com.privarex.devicemanager.PrivarexSDK
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

object CameraOperate {
    const val TAG = "PrivarexOperate"

    /**
     * 关闭摄像机开关
     *
     */
    fun closeCameraSwitch(srcId: String, shareId: String, callback: BaseOperate.OperateCallback?) {
        PrivarexSDK.saveSettingByPath(srcId, 1815, "OffByManual") {
            // A null response is reported as failflag -1, so callers cannot tell it apart from a
            // -1 failflag sent by the device.
            callback?.onResult(srcId, it?.failflag ?: -1)
        }
    }

    /**
     * 打开摄像机开关
     *
     */
    fun openCameraSwitch(srcId: String, shareId: String, callback: BaseOperate.OperateCallback?) {
        PrivarexSDK.saveSettingByPath(srcId, 1815, "on") {
            callback?.onResult(srcId, it?.failflag ?: -1)
        }
    }

    /**
     * 单击摄像机PTZ运动
     *
     * @param deviceId       设备id
     */
    suspend fun clickPtzMove(deviceSession: CLXDeviceSession, deviceId: String, ptzPanDirection: Int): Int {
        // A single-step move in the given direction, with no target location.
        return setPtzPosition(deviceSession, deviceId, PtzControlType.CLXPTZTypeDoOnce, ptzPanDirection, null)
    }

    /**
     * 长按摄像机PTZ运动
     *
     * @param deviceId       设备id
     */
    suspend fun longClickPtzMove(deviceSession: CLXDeviceSession, deviceId: String, ptzPanDirection: Int): Int {
        return setPtzPosition(deviceSession, deviceId, PtzControlType.CLXPTZTypeDoContinuos, ptzPanDirection, null)
    }

    /**
     * 停止PTZ运动
     *
     * @param deviceId           设备id
     */
    suspend fun stopPtz(deviceSession: CLXDeviceSession, deviceId: String): Int {
        // Stop and reset take no direction, so -1 and a null location are passed.
        return setPtzPosition(deviceSession, deviceId, PtzControlType.CLXPTZTypeStopContinuos, -1, null)
    }

    /**
     * 回正摄像机PTZ位置 （相当于重置）
     *
     * @param deviceId      设备id
     */
    suspend fun resetPtzPosition(deviceSession:CLXDeviceSession, deviceId: String): Int {
        return setPtzPosition(deviceSession, deviceId, PtzControlType.CLXPTZTypeResetPosition, -1, null)
    }

    /**
     * 设置摄像机PTZ位置
     *
     * @param deviceId      设备id
     */
    suspend fun setPtzPosition(session: CLXDeviceSession, deviceId: String, ptzLocation: IntArray?): Int {
        // Only this variant sends a location array. It uses the set-position type with direction
        // -1.
        return setPtzPosition(session, deviceId, PtzControlType.CLXPTZTypeSetPosition, -1, ptzLocation)
    }

    /**
     * The shared entry point for all PTZ calls. The type decides which of direction and location
     * the command uses.
     */
    suspend fun setPtzPosition(
            session: CLXDeviceSession,
        deviceId: String, type: PtzControlType, ptzPanDirection: Int,
        ptzLocation2D: IntArray?
    ): Int {
        return withContext(Dispatchers.IO) {
            // The async block is awaited at once, so the command finishes before the log line
            // runs.
            var result = async {
                session.cmdSession.setPtzPosition(deviceId, type, ptzPanDirection, ptzLocation2D)
            }.await()
            CLLog.d(TAG, "setPtzPosition result = $result,srcId = $deviceId,type = $type,direction = $ptzPanDirection,location = $ptzLocation2D")
            result
        }
    }

    /**
     * 获取摄像机的PTZ位置
     *
     */
    suspend fun getCameraPosition(sdk: CLXDeviceSession, cameraInfo: CameraInfo): IntArray? {
        return withContext(Dispatchers.IO) {
            var result = async {
                sdk.cmdSession.getPtzPosition(cameraInfo.srcId)
            }.await()
            // The device array must hold at least two values, or indexing throws. For example,
            // [30, 45, 7] becomes [30, 45].
            if (result != null)
                IntArray(2) { result[it] }
            else
                null
        }
    }

    /**
     * 设置闪光灯打开or关闭
     *
     * @param srcId 设备id
     */
    fun setWhiteLightSwitch(srcId: String, shareId: String, isOn:Boolean, callback: BaseOperate.OperateCallback?) {
        // The on/off flag goes to path 99 as 1 or 0.
        PrivarexSDK.saveSettingByPath(srcId, 99, if (isOn) 1 else 0) {
            callback?.onResult(srcId, it?.failflag ?: -1)
        }
    }

    /**
     * 保存预置位
     *
     */
    fun savePresetBitPoints(srcId: String, shareId: String, points: List<Point>, callback: BaseOperate.OperateCallback?) {
        // The point list is wrapped in Points and then in a CruisePoint, with a fixed pst string,
        // before it is saved to path 163.
        var presetPoints = Points().also { it.setPoint(points) }
        var cruisePoint = CruisePoint().also {
            it.setPoints(presetPoints)
            it.setPst("142342342")
        }
        PrivarexSDK.saveSettingByPath(srcId, 163, cruisePoint) {
            callback?.onResult(srcId, it?.failflag ?: -1)
        }
    }

    /**
     * Takes the session type from com.v2.nhe, not the imported CLXDeviceSession used by the other
     * methods.
     */
    suspend fun setFocusZoomValue(deviceSession: com.v2.nhe.CLXDeviceSession, deviceId: String, level:Double): Int {
        return withContext(Dispatchers.IO) {
            // The level is formatted to two decimal places before it is sent to setBinocularZoom.
            var result = deviceSession.cmdSession.setBinocularZoom(deviceId, DecimalFormatHelper.formatDecimal(level, 2))
            // Switching to Main changes only where the result is handed back; the value is the IO
            // call's result unchanged.
            withContext(Dispatchers.Main) {
                return@withContext result
            }
        }
    }
}

/*
 * Carries out camera control and settings writes for one device at a time, acting as a single
 * shared instance. setCameraInfoSrcId sets or clears privarexSession. Each PTZ call and
 * getCameraPosition check that session first, and fall back to the session the caller passes in
 * when it is null. Direct session commands run on Dispatchers.IO and pass their result through
 * Dispatchers.Main. Setting methods turn an enum or flag into either a JSON attribute value for
 * saveCanaryConfig or an XML profile bean for saveXmlConfig. setNightVision chains the two: the
 * XML write happens only after the attribute write reports code 0.
 */
package com.priberio.common.setting

import camera.control.CameraOperate
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import app.camera2.PtzControlType
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct
import com.bradevio.settings.bean.BaseIntValueObject
import com.bradevio.settings.bean.BaseStringValueObject
import com.bradevio.settings.bean.CruisePoint
import com.bradevio.settings.bean.HDVideo
import com.bradevio.settings.bean.NightVision
import com.bradevio.settings.bean.Point
import com.bradevio.settings.bean.Points
import com.bradevio.settings.bean.Status
import com.bradevio.settings.bean.ViewTimeline
import com.priberio.common.util.DecimalFormatHelper
import com.v2.nhe.model.CameraInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import org.json.JSONObject

object CameraSettingOperate: BaseOperate(), CameraController {
    
    const val TAG = "OperateSet"
    
    /**
     * Shared by every caller of this singleton. The session from the most recent
     * setCameraInfoSrcId applies to all later PTZ and position calls, whatever srcId those calls
     * pass.
     */
    private var privarexSession: CLXDeviceSession? = null
    
    override fun setCameraInfoSrcId(srcId: String) {
        val cameraInfo = PrivarexSDK.getPrivarexCameraInfo(srcId)
        cameraInfo?.let {
            // The flag is set on the looked-up info before the session is built from it, so the
            // new session is created with websocket support enabled.
            it.isSupportWebsocket = true
            privarexSession = CLXDeviceSession(it)
        } ?: run {
            // Clearing on a failed lookup stops later calls from reusing the previous camera's
            // session and sends them to the caller's session instead.
            privarexSession = null
        }
    }
    
    override suspend fun fetchDoorbellElectric(session: com.v2.nhe.CLXDeviceSession, srcId: String): String =
        withContext(Dispatchers.IO) {
            // The power status string is returned unchanged; this method does not parse it.
            val electric = session.cmdSession.getDoorbellPowerStatus(srcId)
            withContext(Dispatchers.Main) {
                electric
            }
        }
    
    /**
     * Each PTZ call prefers the stored session when one is set; otherwise it maps to a PtzControlType
     * on the caller's session. Commands without a step direction pass -1 as the position.
     */
    override suspend fun clickPtzMove(session: com.v2.nhe.CLXDeviceSession, srcId: String, pos: Int): Int {
        privarexSession?.let {
            return CameraOperate.clickPtzMove(it, srcId, pos)
        }
        // Uses the five-argument setPtzPosition overload with a null position array, so only the
        // direction in pos is sent.
        return setPtzPosition(session, srcId, PtzControlType.CLXPTZTypeDoOnce, pos, null)
    }
    
    override suspend fun longClickPtzMove(session: com.v2.nhe.CLXDeviceSession, srcId: String, pos: Int): Int {
        privarexSession?.let {
            return CameraOperate.longClickPtzMove(it, srcId, pos)
        }
        return setPtzPosition(session, srcId, PtzControlType.CLXPTZTypeDoContinuos, pos, null)
    }
    
    override suspend fun stopPtz(session: com.v2.nhe.CLXDeviceSession, srcId: String): Int {
        privarexSession?.let {
            return CameraOperate.stopPtz(it, srcId)
        }
        return setPtzPosition(session, srcId, PtzControlType.CLXPTZTypeStopContinuos, -1, null)
    }
    
    override suspend fun setPtzPosition(session: com.v2.nhe.CLXDeviceSession, srcId: String, position: IntArray): Int {
        privarexSession?.let {
            return CameraOperate.setPtzPosition(it, srcId, position)
        }
        // Here the position array carries the target, and -1 fills the unused direction slot.
        return setPtzPosition(session, srcId, PtzControlType.CLXPTZTypeSetPosition, -1, position)
    }
    
    override suspend fun resetPtzPosition(session: com.v2.nhe.CLXDeviceSession, srcId: String): Int {
        privarexSession?.let {
            return CameraOperate.resetPtzPosition(it, srcId)
        }
        return setPtzPosition(session, srcId, PtzControlType.CLXPTZTypeResetPosition, -1, null)
    }
    
    override suspend fun setFocusZoomValue(
        session: com.v2.nhe.CLXDeviceSession,
        srcId: String,
        value: Double
    ): Int =
        withContext(Dispatchers.IO) {
            // The zoom value goes through DecimalFormatHelper.formatDecimal with 2 before it is
            // sent, so the device receives the formatted result rather than the raw double.
            val formatZoomValue = DecimalFormatHelper.formatDecimal(value, 2)
            val res = session.cmdSession.setBinocularZoom(srcId, formatZoomValue)
            withContext(Dispatchers.Main) {
                res
            }
        }
    
    override suspend fun setBinocularPtzPosition(
        session: com.v2.nhe.CLXDeviceSession,
        srcId: String,
        width: Int,
        height: Int
    ): Int =
        withContext(Dispatchers.IO) {
            // Width and height are forwarded unchanged, with no range check here.
            val res = session.cmdSession.setBinocularPtzPosition(srcId, width, height)
            withContext(Dispatchers.Main) {
                res
            }
        }
    
    override suspend fun getCameraPosition(session: com.v2.nhe.CLXDeviceSession, cameraInfo: CameraInfo): IntArray? =
        withContext(Dispatchers.IO) {
            val nIntegerArray: IntArray? = async {
                if (privarexSession != null) {
                    // The session is read again with a safe call, so if it is cleared between the
                    // check and this line, the result is null.
                    privarexSession?.cmdSession?.getPtzPosition(cameraInfo.srcId)
                } else {
                    session.cmdSession.getPtzPosition(cameraInfo.srcId)
                }
            }.await()
            // Only the first two entries are kept, for example [120, 45, 3] becomes [120, 45]. A
            // null reply gives null, and a reply shorter than two entries throws.
            return@withContext nIntegerArray?.let {
                val nInts = IntArray(2)
                nInts.forEachIndexed { index, _ -> nInts[index] = 0 }
                nInts[0] = it[0]
                nInts[1] = it[1]
                nInts
            }
        }
    
    override suspend fun openDeviceFrighten(
        session: com.v2.nhe.CLXDeviceSession,
        srcId: String,
        act: List<BeanAct>?
    ): Int =
        setDeviceFrighten(session, srcId, true, act)
    
    override suspend fun closeDeviceFrighten(
        session: com.v2.nhe.CLXDeviceSession,
        srcId: String
    ): Int =
        setDeviceFrighten(session, srcId, false, emptyList())
    
    override suspend fun openDeviceAcoustoOptic(
        session: com.v2.nhe.CLXDeviceSession,
        srcId: String
    ): Int =
        setDeviceAcoustoOptic(session, srcId, true)
    
    override suspend fun closeDeviceAcoustoOptic(
        session: com.v2.nhe.CLXDeviceSession,
        srcId: String
    ): Int =
        setDeviceAcoustoOptic(session, srcId, false)
    
    // ******************************* Settings *******************************
    
    private fun deliverValueResult(
        settingId: Int,
        operateCallback: ResultListener,
        response: Map<Int, String>?
    ) {
        // Parses the reply entry for settingId and reports its "value" field. Any exception,
        // including one from a missing map or entry, is caught and reports 0. {"value":3} gives 3,
        // and {"other":1} gives 0.
        val resp = response?.get(settingId)
        var value = 0
        try {
            value = JSONObject(resp).optInt("value", 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        operateCallback.onResult(value)
    }
    
    override fun setNightVision(
        srcId: String,
        pdid: String,
        nightVisionType: NightVisionMode,
        callback: OperateCallback?
    ) {
        // Keeps the XML name for the second write. Only AUTO_FULL_COLOR sends 2 to the attribute.
        // OFF gives "Off", FORCE_ON gives "On", and both BLACK_AND_WHITE and AUTO_FULL_COLOR give
        // "Auto".
        var nightVisionValue = ""
        val settingValue = when (nightVisionType) {
            NightVisionMode.OFF -> {
                nightVisionValue = "Off"
                "{\"value\":0}"
            }
            
            NightVisionMode.FORCE_ON -> {
                nightVisionValue = "On"
                "{\"value\":0}"
            }
            
            NightVisionMode.BLACK_AND_WHITE -> {
                nightVisionValue = "Auto"
                "{\"value\":0}"
            }
            
            NightVisionMode.AUTO_FULL_COLOR -> {
                nightVisionValue = "Auto"
                "{\"value\":2}"
            }
        }
        val operate = SettingAttributeModel.AttributeId_FullColorSwitch
        // setValue is called on the object the model field refers to, not on a fresh copy.
        operate.setValue(settingValue)
        saveCanaryConfig(srcId, pdid, operate, object: OperateCallback {
            override fun onResult(srcId: String, code: Int) {
                // A non-zero code skips the XML write and passes the attribute code straight to
                // the caller. With a null callback, no result is reported either way.
                if (code == 0) {
                    val nightVision = NightVision().apply {
                        setValue(nightVisionValue)
                    }
                    saveXmlConfig(srcId, pdid, "profile/general/nightVision", nightVision, callback)
                } else {
                    callback?.onResult(srcId, code)
                }
            }
        })
    }
    
    override fun openCameraSwitch(srcId: String, pdid: String, callback: OperateCallback?) {
        val operate: BaseStringValueObject = Status().apply {
            setValue("On")
        }
        // Opening writes "On". Closing writes "OffByManual" to the same profile path.
        saveXmlConfig(srcId, pdid, "profile/general/status", operate, callback)
    }
    
    override fun closeCameraSwitch(srcId: String, pdid: String, callback: OperateCallback?) {
        val operate: BaseStringValueObject = Status().apply {
            setValue("OffByManual")
        }
        saveXmlConfig(srcId, pdid, "profile/general/status", operate, callback)
    }
    
    override fun savePresetBitPoints(srcId: String, pdid: String, pointList: List<Point>, callback: OperateCallback?) {
        val points = Points().apply {
            setPoint(pointList)
        }
        val operate = CruisePoint().apply {
            setPoints(points)
            // The pst field always gets the same fixed string, whatever points are passed.
            setPst("142342342")
        }
        saveXmlConfig(srcId, pdid, "profile/general/cruisePoint", operate, callback)
    }
    
    override fun saveVideoQuality(
        srcId: String,
        pdid: String,
        videoQuality: VideoQuality2,
        isCanaryUser: Boolean,
        callback: OperateCallback?
    ) {
        // Chooses the storage path. The attribute path sends SD as 0, HD as 1, and both FHD and
        // UHD as 2. The XML path sends "Off" only for SD and "On" for everything else.
        if (isCanaryUser) {
            val operate = SettingAttributeModel.AttributeId_SuperDefinition
            val value = JSONObject().apply {
                when (videoQuality) {
                    VideoQuality2.VIDEO_SD -> put("value", 0)
                    VideoQuality2.VIDEO_HD -> put("value", 1)
                    VideoQuality2.VIDEO_FHD -> put("value", 2)
                    VideoQuality2.VIDEO_UHD -> put("value", 2)
                }
            }
            operate.setValue(value.toString())
            saveCanaryConfig(srcId, pdid, operate, callback)
        } else {
            val operate: BaseStringValueObject = HDVideo().apply {
                when (videoQuality) {
                    VideoQuality2.VIDEO_SD -> setValue("Off")
                    VideoQuality2.VIDEO_HD,
                    VideoQuality2.VIDEO_FHD,
                    VideoQuality2.VIDEO_UHD -> setValue("On")
                }
            }
            saveXmlConfig(srcId, pdid, "profile/general/HDVideo", operate, callback)
        }
    }
    
    override fun saveVideoMode(srcId: String, pdid: String, storageType: VideoStorage, callback: OperateCallback?) {
        val operate: BaseIntValueObject = ViewTimeline().apply {
            // CLOUD writes 1, and any other storage type writes 2.
            if (storageType == VideoStorage.CLOUD) {
                setValue(1)
            } else {
                setValue(2)
            }
        }
        saveXmlConfig(srcId, pdid, "profile/general/viewTimeline", operate, callback)
    }
    
    override fun saveVideoBitrate(srcId: String, pdid: String, videoQuality: VideoQuality2, callback: OperateCallback?) {
        val operate = SettingAttributeModel.AttributeId_TransferQuality
        val level = when (videoQuality) {
            VideoQuality2.VIDEO_SD -> "low"
            VideoQuality2.VIDEO_HD -> "mid"
            VideoQuality2.VIDEO_FHD -> "high"
            VideoQuality2.VIDEO_UHD -> "high"
        }
        // The level goes after a fixed prefix, so VIDEO_HD sends "996,mid", and FHD and UHD both
        // send "996,high".
        operate.setValue("996,$level")
        saveCanaryConfig(srcId, pdid, operate, callback)
    }
    
    override fun switchMotionTrack(srcId: String, pdid: String, isAuto: Boolean, callback: OperateCallback?) {
        val operate = SettingAttributeModel.AttributeId_MotionTrack
        // This attribute uses a "status" key, not the "value" key the other JSON settings use.
        val value = if (isAuto) "{\"status\":1}" else "{\"status\":0}"
        operate.setValue(value)
        saveCanaryConfig(srcId, pdid, operate, callback)
    }
    
    override fun getCameraImageRotate(srcId: String, pdid: String, callback: ResultListener) {
        val settingId = SettingAttributeModel.AttributeId_CameraImageRotate.id
        // Requests only this one attribute id, then hands the reply map to deliverValueResult, so
        // the listener gets 0 when the read or parse fails.
        getDeviceSetting(srcId, pdid, mutableListOf(settingId)) { resp ->
            deliverValueResult(settingId, callback, resp)
        }
    }
    
    override fun setCameraImageRotate(
        srcId: String,
        pdid: String,
        rotateFlag: Int,
        callback: OperateCallback?
    ) {
        val operate = SettingAttributeModel.AttributeId_CameraImageRotate
        // rotateFlag goes into the JSON unchecked, so 1 sends {"value":1}.
        operate.setValue("{\"value\":$rotateFlag}")
        saveCanaryConfig(srcId, pdid, operate, callback)
    }
    
    override fun setFocusZoomType(srcId: String, pdid: String, type: FocusZoomType, callback: OperateCallback?) {
        val operate = SettingAttributeModel.AttributeId_ChangeLongShortFocal
        val value = when (type) {
            // The space after the colon still gives valid JSON; SHORT sends 0 and LONG sends 1.
            FocusZoomType.SHORT -> "{\"value\": 0}"
            FocusZoomType.LONG -> "{\"value\": 1}"
        }
        operate.setValue(value)
        saveCanaryConfig(srcId, pdid, operate, callback)
    }
	
    override fun setWhiteLightSwitch(srcId: String, pdid: String, isOpen: Boolean, callback: OperateCallback?) {
        val operate = SettingAttributeModel.AttributeId_WhiteLight
        // Like switchMotionTrack, the light state is sent under "status", with 1 for open and 0
        // for closed.
        val value = if (isOpen) "{\"status\":1}" else "{\"status\":0}"
        operate.setValue(value)
        saveCanaryConfig(srcId, pdid, operate, callback)
    }
}

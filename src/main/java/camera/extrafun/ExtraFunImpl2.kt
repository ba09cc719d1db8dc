/*
 * Connects one camera's extra controls (night vision, white light, image rotation, focal zoom,
 * motion tracking, sharing) to the ExtraFunApi contract. Reads come from the camera's capability
 * values, the CameraInfo fields or the PrivarexSDK profile. Most setters send a request through
 * CameraSettingOperate or CameraOperate. On a zero result they write the new value into
 * mCameraInfo.settingExtends or a CameraInfo field and then push it to extraFunView. The init
 * block registers a play-state listener and a camera-message listener, and destroy removes both,
 * so every instance must be destroyed once it is no longer used.
 */
package camera.extrafun

import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import camera.CameraEventListener
import com.priberio.common.setting.BaseOperate
import com.priberio.common.setting.CameraSettingOperate
import com.priberio.common.setting.FocusZoomType
import com.priberio.common.setting.NightVisionMode
import com.priberio.common.setting.ResultListener
import com.priberio.devicecomponents.CameraMessageManager
import com.privarex.devicemanager.PrivarexSDK
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import com.v3.allarex.model.XmppSettingsRequest
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.component.storage.CloudStorage
import com.vi.nhe.mediaplay.extrafun.DownloadCallback
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.extrafun.ExtraFunView
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayStateListener
import camera.control.CameraOperate
import kotlinx.coroutines.Job
import org.json.JSONObject
import java.io.File

/**
 * extraFunView is nullable, so every view update is written with ?. and is skipped when there is
 * no view; callbacks also run after destroy unless the caller drops the object.
 */
class ExtraFunImpl2(val mCameraInfo: CameraInfo, val playFun: PlayController, val extraFunView: ExtraFunView?) : ExtraFunApi {

    companion object

    /**
     * Kept as a field so the same instance added in init can be removed in destroy.
     */
    private val cameraPlayListener = CameraStateListener()
    private val deviceSession = CLXDeviceSession(mCameraInfo)
    /**
     * Captured once at construction and used as the device id for every setting request and for
     * matching incoming messages.
     */
    private val srcId=mCameraInfo.getSrcId()

    /**
     * Cached night vision mode; init, getNightVisionType and changeNightVisionType overwrite it.
     */
    private var nightVisionType: NightVisionMode
    private val cloudStorage: CloudStorage
    private val handler = Handler()
    /**
     * Read by isAlarming and reset to false in destroy.
     */
    private var alarming = false
    /**
     * Cancelled through cancelAlarmCountDown, which destroy calls.
     */
    private var alarmCountDownTask: Job? = null
    /**
     * The same instance is registered in init and unregistered in destroy.
     */
    private val messageListener= CameraMessageListener()

    /**
     * The night vision mode is read before changeNightVision is called because that call passes
     * the freshly fetched value to the view.
     */
    init {
        cloudStorage = ComponentProvider.newCloudStorageInstance(mCameraInfo.isVEntry(), mCameraInfo.getShareId())
        playFun.addAttributeChangeListener(cameraPlayListener)
        extraFunView?.showAlarmNormalView()
        nightVisionType = fetchNightVisionType()
        extraFunView?.changeNightVision(isSupportNightVision(), nightVisionType)
        extraFunView?.changeMotionTrack(isSupportMotionTrack(), isMotionTrackOn())
        CameraMessageManager.getInstance().registerMessageListener(messageListener)
    }

    /**
     * The FullColorSwitch capability value is a JSON string whose "value" picks the mode. 2 gives
     * AUTO_FULL_COLOR. 0, or a missing or empty string, falls back to the CameraInfo night vision
     * text. Any other number, such as 1, gives OFF. A non-JSON string makes the JSONObject
     * constructor throw JSONException.
     */
    private fun fetchNightVisionType(): NightVisionMode {
        val value = CLXCameraCapability(mCameraInfo).getCanaryValue(SettingAttributeModel.AttributeId_FullColorSwitch.id)
        var valueInt = 0
        if (value != null && value.isNotEmpty()) {
            val json = JSONObject(value)
            valueInt = json.optInt("value", 0)
        }
        if (valueInt == 2) {
            return NightVisionMode.AUTO_FULL_COLOR
        }
        if (valueInt == 0) {
            val nightVision = mCameraInfo.getNightVision()
            if (nightVision != null) {
                // The match is case-sensitive. With a switch value of 0, "Auto" maps to
                // BLACK_AND_WHITE, and any other text such as "on" ends at OFF below.
                when (nightVision) {
                    "On" -> return NightVisionMode.FORCE_ON
                    "Off" -> return NightVisionMode.OFF
                    "Auto" -> return NightVisionMode.BLACK_AND_WHITE
                }
            }
            return NightVisionMode.OFF
        }

        return NightVisionMode.OFF
    }

    /**
     * Re-reads the stored settings on every call instead of trusting the cache, so the field is
     * brought back in line after any change.
     */
    override fun getNightVisionType(): NightVisionMode {
        nightVisionType = fetchNightVisionType()
        return nightVisionType
    }

    override fun downloadVideo(context: Context, path: String, fileName: String, region: String, startTime: Long, endTime: Long, callback: DownloadCallback?) {
    }

    override fun renameFile(fileId: String, name: String, region: String) {}

    override fun deleteCloud(fileId: String, timeStamp: Long, region: String) {}

    override fun deleteLocal(paths: List<String>) {}

    override suspend fun stopAlarm() {
    }

    override fun collectEvent(startTime: Long, endTime: Long, title: String) {}

    /**
     * Only checks that the file exists on disk. A missing file reports code -10008 to the view and
     * nothing is shared.
     */
    override fun shareVideo(path: String) {
        if (!File(path).exists()) {
            extraFunView?.shareError(-10008, "share file not exist")
            CLLog.d("ExtraFunImpl", "share error ,file not exist,please download first")
        } else {
            extraFunView?.showShareView(path)
        }
    }

    // capability group 1, flag 256
    private fun isSupportAutoFullColor(): Boolean {
        return CLXCameraCapability(mCameraInfo).checkCapability(1, 256)
    }

    override suspend fun startAlarm() {
    }

    override suspend fun startAlarm(bees: List<BeanAct>) {
    }

    /**
     * On success, each mode is written as a pair: a switch JSON and a CameraInfo text.
     * AUTO_FULL_COLOR and BLACK_AND_WHITE both store "Auto" and differ only by switch value 2
     * versus 0, the same split fetchNightVisionType reads back. Example: choosing BLACK_AND_WHITE
     * stores {"value":0} plus "Auto", which later fetches as BLACK_AND_WHITE.
     */
    override fun changeNightVisionType(type: NightVisionMode) {
        // The mode is set before the device answers, and the success branch uses type and stores
        // it again in this field. A failed result restores it below.
        nightVisionType = type
        CLLog.d("ExtraFunImpl", "change night vision type = $type")
        CameraSettingOperate.setNightVision(srcId, mCameraInfo.getShareId(), type, object : BaseOperate.OperateCallback {

            override fun onResult(srcId: String, result: Int) {
                if (result == 0) {
                    val attr = SettingAttributeModel.AttributeId_FullColorSwitch
                    when (type) {

                        NightVisionMode.AUTO_FULL_COLOR -> {
                            attr.value = "{\"value\":2}"
                            mCameraInfo.setNightVision("Auto")
                        }
                        NightVisionMode.BLACK_AND_WHITE -> {
                            attr.value = "{\"value\":0}"
                            mCameraInfo.setNightVision("Auto")
                        }
                        NightVisionMode.FORCE_ON -> {
                            attr.value = "{\"value\":0}"
                            mCameraInfo.setNightVision("On")
                        }
                        NightVisionMode.OFF -> {
                            attr.value = "{\"value\":0}"
                            mCameraInfo.setNightVision("Off")
                        }
                    }
                    // settingExtends can be null on a fresh CameraInfo, so a map is created before
                    // the put below. The same guard repeats in each setter.
                    if (mCameraInfo.settingExtends == null) {
                        mCameraInfo.settingExtends = LinkedHashMap()
                    }
                    val settings = mCameraInfo.settingExtends
                    // Stores the switch JSON under the attribute id, keeping the camera's cached
                    // settings in step with the device.
                    settings.put(attr.getId(), attr.getValue())
                    nightVisionType = type
                    extraFunView?.changeNightVision(isSupportNightVision(), type)
                } else {
                    // On a non-zero result, neither settingExtends nor CameraInfo was changed, so
                    // re-fetching replaces the mode set before the request. The view is not told
                    // of the failure.
                    nightVisionType = fetchNightVisionType()
                }
                CLLog.d("ExtraFunImpl", "change night vision type result = $result,srcId = $srcId,type = $nightVisionType")
            }
        })
    }

    /**
     * Stops any countdown and detaches both listeners, so render, live and camera message events
     * no longer reach the view through this object.
     */
    override fun destroy() {
        alarming = false
        cancelAlarmCountDown()
        playFun.removeAttributeChangeListener(cameraPlayListener)
        CameraMessageManager.getInstance().unregisterMessageListener(messageListener)
    }

    /**
     * Any null in the SDK profile chain gives support 0, and only a positive support value counts
     * as supported.
     */
    override fun isSupportWhiteLight(): Boolean {
        val cameraInfo1 = PrivarexSDK.getPrivarexCameraInfo(mCameraInfo.getSrcId())
        val light = cameraInfo1?.settingProfile?.general?.light
        val support = light?.support ?: 0
        return support > 0
    }

    /**
     * Only the exact string "1" means on; a null light or any other value reads as off.
     */
    override fun isWhiteLightOn(): Boolean {
        val cameraInfo1 = PrivarexSDK.getPrivarexCameraInfo(mCameraInfo.getSrcId())
        val light = cameraInfo1?.settingProfile?.general?.light
        return "1" == light?.value
    }

    /**
     * On success the status JSON is 1 or 0. The view's enabled flag needs both white light support
     * and a live player, so a successful change on a playback stream shows as disabled. A failed
     * result only logs.
     */
    override fun changeWhiteLightSwitch(on: Boolean) {
        CLLog.d("ExtraFunImpl", "change white light switch = $on")
        CameraOperate.setWhiteLightSwitch(srcId, mCameraInfo.getShareId(), on, object : BaseOperate.OperateCallback {
            override fun onResult(srcId: String, result: Int) {
                if (result == 0) {
                    val attr = SettingAttributeModel.AttributeId_WhiteLight
                    attr.value = if (on) "{\"status\":1}" else "{\"status\":0}"
                    if (mCameraInfo.settingExtends == null) {
                        mCameraInfo.settingExtends = LinkedHashMap()
                    }
                    val settings = mCameraInfo.settingExtends
                    settings.put(attr.getId(), attr.getValue())
                    extraFunView?.changeWhiteLight(isSupportWhiteLight() && playFun.isLive(), on)
                }
                CLLog.d("ExtraFunImpl", "change  white light switch result = $result,srcId = $srcId,open = $on")
            }
        })
    }

    /**
     * The callback is passed straight through; this class stores nothing from the answer.
     */
    override fun getCameraImageRotate(callback: ResultListener) {
        CameraSettingOperate.getCameraImageRotate(srcId, mCameraInfo.getShareId(), callback)
    }

    /**
     * The rotation is embedded as given, for example 90 becomes {"value":90}; no range check
     * happens here.
     */
    override fun setCameraImageRotate(rotation: Int) {
        CameraSettingOperate.setCameraImageRotate(srcId, mCameraInfo.getShareId(), rotation, object : BaseOperate.OperateCallback {
            override fun onResult(srcId: String, result: Int) {
                if (result == 0) {
                    val attr = SettingAttributeModel.AttributeId_CameraImageRotate
                    attr.value = "{\"value\":$rotation}"
                    if (mCameraInfo.settingExtends == null) {
                        mCameraInfo.settingExtends = LinkedHashMap()
                    }
                    val settings = mCameraInfo.settingExtends
                    settings.put(attr.getId(), attr.getValue())
                    extraFunView?.changeCameraImageRotate(rotation)
                }
                CLLog.d("ExtraFunImpl", "setCameraImageRotate result = $result,srcId = $srcId,rotation = $rotation")
            }
        })
    }

    /**
     * Reads the focal capability JSON. Empty or null gives SHORT, 1 gives LONG, and any other
     * number, such as 2, also falls through to SHORT.
     */
    override fun getFocusZoomType(): FocusZoomType {
        val value = CLXCameraCapability(mCameraInfo).getCanaryValue(SettingAttributeModel.AttributeId_ChangeLongShortFocal.id)
        if (!TextUtils.isEmpty(value)) {
            val json = JSONObject(value)
            val valueInt = json.optInt("value", 0)
            when (valueInt) {
                0 -> return FocusZoomType.SHORT
                1 -> return FocusZoomType.LONG
            }
        }
        return FocusZoomType.SHORT
    }

    /**
     * The stored JSON has a space after the colon; JSONObject parsing ignores whitespace, so
     * getFocusZoomType still reads 0 or 1.
     */
    override fun setFocusZoomType(type: FocusZoomType) {
        CameraSettingOperate.setFocusZoomType(srcId, mCameraInfo.getShareId(), type, object : BaseOperate.OperateCallback {
            override fun onResult(srcId: String, result: Int) {
                if (result == 0) {
                    val attr = SettingAttributeModel.AttributeId_ChangeLongShortFocal
                    when (type) {
                        FocusZoomType.SHORT -> attr.value = "{\"value\": 0}"
                        FocusZoomType.LONG -> attr.value = "{\"value\": 1}"
                    }
                    if (mCameraInfo.settingExtends == null) {
                        mCameraInfo.settingExtends = LinkedHashMap()
                    }
                    val settings = mCameraInfo.settingExtends
                    settings.put(attr.getId(), attr.getValue())
                    extraFunView?.changeFocusZoomType(type)
                }
                CLLog.d("ExtraFunImpl", "change focus zoom type result = $result,srcId = $srcId,type = $type")
            }
        })
    }

    /**
     * The only caller of deviceSession; it suspends for the duration of the setting call.
     */
    override suspend fun setFocusZoomValue(value: Double) {
        CameraSettingOperate.setFocusZoomValue(deviceSession, srcId, value)
    }

    override fun querySectionThumbnail(time: Long): Bitmap? {
        return null
    }

    /**
     * The comparison ignores case, and a null motion track value reads as off.
     */
    override fun isMotionTrackOn(): Boolean {
        return "On".equals(mCameraInfo.getMotionTrack(), ignoreCase = true)
    }

    /**
     * The new state is computed at call time from CameraInfo, which changes only in the callback.
     * Two calls made before the first result arrives therefore both request the same value.
     */
    override fun changeMotionTrackSwitch() {
        val open = !isMotionTrackOn()
        CLLog.d("ExtraFunImpl", "change motion track switch = $open")
        CameraSettingOperate.switchMotionTrack(srcId, mCameraInfo.getShareId(), open, object : BaseOperate.OperateCallback {
            override fun onResult(srcId: String, result: Int) {
                if (result == 0) {
                    mCameraInfo.setMotionTrack(if (open) "On" else "Off")
                    extraFunView?.changeMotionTrack(isSupportMotionTrack(), isMotionTrackOn())
                }
                CLLog.d("ExtraFunImpl", "change motion track switch result = $result,srcId = $srcId,open = $open")
            }
        })
    }

    /**
     * A null, finished or cancelled job is left alone.
     */
    private fun cancelAlarmCountDown() {
        val task = alarmCountDownTask
        if (task != null && task.isActive) {
            task.cancel()
        }
    }

    /**
     * Builds a fresh list each call. AUTO_FULL_COLOR comes first, and only when the capability
     * flag is set; the other three modes are always added in this order.
     */
    override fun getSupportNightVisionSet(): List<NightVisionMode> {
        val list: MutableList<NightVisionMode> = java.util.ArrayList<NightVisionMode>()
        if (isSupportAutoFullColor()) {
            list.add(NightVisionMode.AUTO_FULL_COLOR)
        }
        list.add(NightVisionMode.BLACK_AND_WHITE)
        list.add(NightVisionMode.FORCE_ON)
        list.add(NightVisionMode.OFF)
        return list
    }

    /**
     * Each capability check builds a new CLXCameraCapability from the current CameraInfo, so it
     * reflects updates made to that object.
     */
    override fun isSupportFocusZoom(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportBinocular
    }

    override fun isSupportManualZoom(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportCameraZoom
    }

    override fun isSupportCameraImageRotate(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportCameraImageRotate
    }

    override fun isSupportMotionTrack(): Boolean {
        return mCameraInfo.isSupportMotionTrack
    }

    override fun isSupportAlarm(): Boolean {
        return false
    }

    override fun isSupportStopFrightenAlarm(): Boolean {
        return false
    }

    override fun isSupportFrightenAlarm(): Boolean {
        return false
    }

    override fun isSupportNightVision(): Boolean {
        return false
    }

    /**
     * Supplies the stored source id that CameraMessageListener compares incoming messages against.
     */
    protected fun getSrcId7(): String {
        return srcId
    }

    override fun isAlarming(): Boolean {
        return alarming
    }

    /**
     * Keeps the alarm button enabled only while the player is live, rendering and the camera
     * supports alarms; each callback combines its own new value with the player's current state
     * for the other.
     */
    inner class CameraStateListener : PlayStateListener {
        override fun notifyCameraInfoChange(cameraInfo: CameraInfo) {}
        override fun notifyOnlineChange(online: Boolean) {}
        override fun notifyRenderChange(render: Boolean) {
            extraFunView?.changeAlarmEnable(playFun.isLive() && isSupportAlarm() && render)
            // When rendering stops, a request to turn the white light off is sent to the device,
            // which goes through the same success path as a user change.
            if(!render){
                changeWhiteLightSwitch(false)
            }
        }
        override fun notifyLiveChange(live: Boolean) {
            extraFunView?.changeAlarmEnable(live && isSupportAlarm() && playFun.isRender())
        }
    }

    inner class CameraMessageListener : CameraEventListener {

        override fun onCameraOnline(srcId: String?, ip: String?, mac: Any?) {
        }

        /**
         * Reacts only to CAMERA_MESSAGE events whose payload is an XmppSettingsRequest. The enum
         * is compared by identity, which is safe for enum constants.
         */
        override fun onCameraMessage(type: CameraEventListener.CameraMessageType?, message: Any?, state: Map<String, String>?) {
            if (type === CameraEventListener.CameraMessageType.CAMERA_MESSAGE) {

                if (message is XmppSettingsRequest) {
                    // subrequest 99 carries the white light state
                    if (message.getSubrequest() == 99) {
                        val srcId = message.srcId
                        // A parameter value of 1 means on; any other value means off.
                        val value = message.getParamValue() == 1
                        if (srcId != null) {
                            // Messages for other cameras are ignored. For this camera the view is
                            // updated directly, without writing settingExtends, so the cached
                            // settings are not changed by a pushed update.
                            if (srcId.equals(getSrcId7())) {
                                extraFunView?.changeWhiteLight(isSupportWhiteLight() && playFun.isLive(), value)
                            }
                        }
                    }
                }
            }
        }

        override fun onCameraOffline(srcId: String?, ip: String?, mac: Any?) {

        }

    }


}

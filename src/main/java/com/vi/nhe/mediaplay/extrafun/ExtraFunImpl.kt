/*
 * Implements ExtraFunApi for one camera by turning UI requests into device setting calls, cloud
 * file operations, alarm control and clip downloads, and reports results back through the optional
 * ExtraFunView. Most setting changes send a request through CameraSettingOperate. Only when the
 * result code is 0 do they write the new JSON value into mCameraInfo's setting extends map and
 * refresh the view, and the read methods later parse those JSON values from CLXCameraCapability
 * canary values. The alarm methods are suspend functions that call the device through one
 * CLXDeviceSession and switch to the main dispatcher before changing alarming, alarmType or the
 * view. Downloads go through a single MatRaw2Mp4Proxy, and DownloadProgressListener posts their
 * callbacks through the instance's handler. Construction registers a play-state observer and a
 * camera message listener, and destroy must be called to remove both.
 */
package com.vi.nhe.mediaplay.extrafun

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.text.TextUtils
import android.util.Base64
import camera.CameraEventListener
import com.priberio.common.setting.BaseOperate
import com.priberio.common.setting.CameraSettingOperate
import com.priberio.common.setting.FocusZoomType
import com.priberio.common.setting.NightVisionMode
import com.priberio.common.setting.ResultListener
import com.priberio.devicecomponents.CameraMessageManager
import com.bradevio.cldevicedata.CLRegionCallback
import com.bradevio.cldevicedata.VIoTSectionThumbnailParams
import com.bradevio.clhttpclient.api.model.CloudRequestResult
import com.bradevio.clhttpclient.api.model.SectionThumbnailResult
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.v2.clhttpclient.api.model.TimelineClipResult
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct
import com.v3.allarex.model.XmppSettingsRequest
import com.bradevio.iot.IOT
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.renvovex.MediaPlayer.LogoWatermarkParam
import com.renvovex.Raw2Mp4.NKRRaw2Mp4
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTIndustryCenter
import com.v2.nhe.common.utils.ThreadManager
import com.v2.nhe.fullrelay.MatRaw2Mp4Proxy
import com.v2.nhe.model.CameraInfo
import com.v2.proxy.nhe.SharedTokenManager
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.component.storage.CloudStorage
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayStateListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.util2.AppFileUtils
import java.io.File
import java.util.concurrent.CountDownLatch
import org.json.JSONException
import org.json.JSONObject

/**
 * Ties one camera's info to the player it follows and an optional view. Every view call is made
 * with a safe call, so the object still works with a null view. Every setting request is sent with
 * mCameraInfo's srcId and share id.
 */
class ExtraFunImpl(
    val mCameraInfo: CameraInfo,
    val playFun: PlayController,
    val extraFunView: ExtraFunView?
) : ExtraFunApi {
    /**
     * Static helpers take the instance as an argument, so download code and result callbacks can
     * reach its private downloadProxy, srcId and view.
     */
    companion object {
        private const val TAG = "ExtraFunImpl"

        /**
         * Starts a clip download on whichever thread calls it, using the instance's shared proxy.
         * The length end - start goes to the progress listener so that progress can become a
         * percentage. For example, start 1000 and end 61000 give a filmLen of 60000.
         */
        @JvmStatic
        fun downloadVideoInternal(
            extraFunImpl: ExtraFunImpl,
            start: Long,
            end: Long,
            fileId: String,
            fileName: String,
            originType: String?,
            context: Context,
            callback: DownloadCallback?
        ) {
            // Only cameras with a share id get a token; for the rest this starting value is what
            // reaches downloadProxy.
            var sharedToken = ""
            if (!TextUtils.isEmpty(extraFunImpl.mCameraInfo.getShareId())) {
                var enterprise = false
                // When the camera has a branch id, the industry token is fetched and passed to
                // SharedTokenManager as the starting token with enterprise = true. Otherwise the
                // starting token is the initial empty value and enterprise is false.
                if (!TextUtils.isEmpty(extraFunImpl.mCameraInfo.getBranchId())) {
                    enterprise = true
                    sharedToken = VIoTIndustryCenter.getInstance().getIndustryToken()
                }
                sharedToken = SharedTokenManager.getSharedToken(
                    extraFunImpl.mCameraInfo.getSrcId(), extraFunImpl.mCameraInfo.getShareId(),
                    sharedToken, enterprise
                )
            }
            // Uses the same unit as start and end; onProgressChange divides the reported progress
            // by this value.
            val filmLen = end - start
            CLLog.d(
                TAG, "download video begin,srcId = " + extraFunImpl.srcId +
                        ",path = " + fileId + ",fileName = " + fileName +
                        ",region = " + originType + ",startTime = " + start + ",endTime = " + end
            )
            // The logo path comes from AppFileUtils for the given context, and the position value
            // is 3.
            val logoWatermarkParam: LogoWatermarkParam = LogoWatermarkParam()
            logoWatermarkParam.logo_path = AppFileUtils.getLogoWaterMark(context)
            logoWatermarkParam.watermark_pos = 3
            // The long array carries a leading 1, then the start and end times. The listener built
            // here receives errors, the output path and progress for this download.
            extraFunImpl.downloadProxy.start(
                context, extraFunImpl.mCameraInfo,
                fileId, fileName, originType, longArrayOf(
                    1, start, end
                ), sharedToken,
                DownloadProgressListener(filmLen, extraFunImpl, callback), null, false, null,
                true, logoWatermarkParam, 0, 0
            )
        }

        /**
         * destroy calls this inside a new thread, so stopping the proxy does not hold up the
         * caller.
         */
        private fun stopDownloader(extraFunImpl: ExtraFunImpl) {
            extraFunImpl.downloadProxy.stop()
        }

        /**
         * Maps a delete result onto the view. Code 0 goes to deleteSuccess, while a non-zero code
         * and a null result both go to deleteError. The boolean passed to the view is false in
         * every branch.
         */
        private fun handleDeleteResult(
            extraFunImpl: ExtraFunImpl,
            fileId: String?,
            version: Long,
            originType: String?,
            result: CloudRequestResult?
        ) {
            if (result != null) {
                if (result.getCode() == 0) {
                    extraFunImpl.extraFunView?.deleteSuccess(fileId!!, false)
                    CLLog.d(
                        TAG, ("rename file success,srcId = " + extraFunImpl.srcId + ",fileId = " +
                                fileId + ",version = " + version + ",region = " + originType)
                    )
                } else {
                    extraFunImpl.extraFunView?.deleteError(fileId!!, false)
                    CLLog.d(
                        TAG, "delete file failure,code = " + result
                            .getCode() + ",msg = " + result.getDescription()
                    )
                }
            } else {
                extraFunImpl.extraFunView?.deleteError(fileId!!, false)
                CLLog.d(TAG, "delete file failure,result is null")
            }
        }

        /**
         * Maps a rename result onto the view. On code 0 the view gets the new name for fileId; a
         * non-zero code and a null result both go to renameFileError.
         */
        private fun handleRenameResult(
            extraFunImpl: ExtraFunImpl,
            fileId: String,
            fileName: String,
            originType: String,
            result: CloudRequestResult?
        ) {
            if (result != null) {
                if (result.getCode() == 0) {
                    extraFunImpl.extraFunView?.setFileName(fileId, fileName)
                    CLLog.d(
                        TAG, ("rename file success,srcId = " + extraFunImpl.srcId + ",fileId = " +
                                fileId + ",name = " + fileName + ",region = " + originType)
                    )
                } else {
                    extraFunImpl.extraFunView?.renameFileError(fileId)
                    CLLog.d(
                        TAG, "rename file failure,code = " + result
                            .getCode() + ",msg = " + result.getDescription()
                    )
                }
            } else {
                extraFunImpl.extraFunView?.renameFileError(fileId)
                CLLog.d(TAG, "rename file failure,result is null")
            }
        }
    }

    /**
     * Added to playFun in init and removed in destroy. It keeps alarm availability in step with
     * playback and turns the white light off when rendering stops.
     */
    private val playStateListener: ExtraFunImpl.PlayStateObserver = PlayStateObserver()
    /**
     * Built once from mCameraInfo and used by the suspend alarm and zoom calls.
     */
    private val deviceSession: CLXDeviceSession
    /**
     * Every download started from this instance goes through this one proxy. The progress listener
     * stops it on completion or error, and destroy also stops it.
     */
    private val downloadProxy: MatRaw2Mp4Proxy
    protected val srcId: String
    /**
     * Chosen by the camera's entry type and share id; querySectionThumbnail is its only user here.
     */
    private val cloudStorage: CloudStorage
    /**
     * Holds the running countdown job so that stopAlarm and destroy can cancel it before it ends.
     */
    private var alarmCountDownTask: Job? = null
    /**
     * Cached mode. readNightVisionType refreshes it at init, on each getNightVisionType call and
     * after a failed change.
     */
    private var nightVisionType: NightVisionMode
    /**
     * Becomes true after a successful alarm or frighten start. It turns false when the countdown
     * ends, when stopAlarm succeeds, on destroy, or when a start attempt fails.
     */
    private var alarming = false
    /**
     * Records which alarm is running: 1 after an acousto-optic start, 2 after a frighten start,
     * and 0 after stopAlarm. stopAlarm uses it to choose the close call.
     */
    private var alarmType = 0
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object, so
     * download callbacks posted through it run on that thread.
     */
    private val handler: Handler = Handler()

    /**
     * Registered with the shared CameraMessageManager in init and unregistered in destroy. Until
     * then the manager keeps a reference to this instance.
     */
    private val cameraMessageListener: ExtraFunImpl.CameraMessageListener =
        CameraMessageListener()

    /**
     * The session, proxy, srcId and cloud storage are set before any listener is registered. The
     * night vision cache is read before the first changeNightVision call, so the view starts with
     * the stored mode.
     */
    init {
        deviceSession = CLXDeviceSession(mCameraInfo)
        downloadProxy = MatRaw2Mp4Proxy()
        srcId = mCameraInfo.getSrcId()
        cloudStorage = ComponentProvider.newCloudStorageInstance(
            mCameraInfo.isVEntry(),
            mCameraInfo.getShareId()
        )

        playFun.addAttributeChangeListener(this.playStateListener)
        extraFunView?.showAlarmNormalView()
        nightVisionType = readNightVisionType()
        extraFunView?.changeNightVision(
            isSupportNightVision(), nightVisionType
        )
        extraFunView?.changeMotionTrack(
            isSupportMotionTrack(),
            isMotionTrackOn()
        )
        CameraMessageManager.getInstance().registerMessageListener(this.cameraMessageListener)
    }

    /**
     * Cancels the job only while it is still active; a finished or never-started countdown is left
     * alone.
     */
    private fun cancelAlarmCountDown() {
        if (alarmCountDownTask != null && alarmCountDownTask!!.isActive)
            alarmCountDownTask!!.cancel()
    }

    /**
     * Derives the mode from two stored values. A full-color switch value of 2 wins and gives
     * AUTO_FULL_COLOR. A value of 0, or no stored value, falls back to the camera's night vision
     * text, and any other number gives OFF. For example, {"value":0} with text "On" gives
     * FORCE_ON. A non-empty value that is not valid JSON makes the JSONObject constructor throw
     * JSONException.
     */
    private fun readNightVisionType(): NightVisionMode {
        val rawData: String? =
            CLXCameraCapability(mCameraInfo).getCanaryValue(SettingAttributeModel.AttributeId_FullColorSwitch.getId())
        var value = 0
        if (rawData != null && rawData.length > 0) {
            val jsonObject: JSONObject = JSONObject(rawData)
            value = jsonObject.optInt("value", 0)
        }
        if (value == 2) {
            return NightVisionMode.AUTO_FULL_COLOR
        } else if (value == 0) {
            val nightTmp: String? = mCameraInfo.getNightVision()
            if (nightTmp != null) {
                // The match is case-sensitive, so null, unknown or differently cased text falls
                // through to OFF.
                when (nightTmp) {
                    "Off" -> return com.priberio.common.setting.NightVisionMode.OFF
                    "On" -> return com.priberio.common.setting.NightVisionMode.FORCE_ON
                    "Auto" -> return com.priberio.common.setting.NightVisionMode.BLACK_AND_WHITE
                }
            }
            return com.priberio.common.setting.NightVisionMode.OFF
        } else {
            return com.priberio.common.setting.NightVisionMode.OFF
        }
    }

    /**
     * Decides whether getSupportNightVisionSet offers AUTO_FULL_COLOR.
     */
    private fun hasFullColorCapability(): Boolean {
        return CLXCameraCapability(mCameraInfo).checkCapability(
            1, 256
        )
    }

    // Returns the view to normal once the device's alarm duration (15 s when unset) has passed.
    suspend fun launchAlarmCountDown() {
        // withContext waits for the children it launches, so this call suspends until the delay
        // finishes or the job is cancelled. The job is stored first so that cancelAlarmCountDown
        // can reach it.
        withContext(Dispatchers.IO) {
            alarmCountDownTask = launch {
                // The duration is in seconds; a stored 30 becomes a 30000 ms delay.
                val alarmDur = if (mCameraInfo.getAcoustoOpticAlarmDur() == 0) 15 else mCameraInfo
                    .getAcoustoOpticAlarmDur()
                delay(alarmDur * 1000L)
                // The flag and the view are changed on the main dispatcher, which matches how
                // startAlarm updates them.
                withContext(Dispatchers.Main) {
                    alarming = false
                    extraFunView?.showAlarmNormalView()
                }
            }
        }
    }

    /**
     * Requests the opposite of the state mCameraInfo holds now. The stored state changes only
     * after result code 0, so a failed request leaves both mCameraInfo and the view as they were.
     */
    override fun changeMotionTrackSwitch() {
        val motionTrackSwitch: Boolean = !isMotionTrackOn()
        CLLog.d(
            TAG,
            "change motion track switch = " + motionTrackSwitch
        )
        CameraSettingOperate.switchMotionTrack(
            srcId, mCameraInfo.getShareId(), motionTrackSwitch,
            object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, resultCode: Int) {
                    if (resultCode == 0) {
                        mCameraInfo.setMotionTrack(if (motionTrackSwitch) "On" else "Off")
                        extraFunView?.changeMotionTrack(
                            isSupportMotionTrack(), isMotionTrackOn()
                        )
                    }
                    CLLog.d(
                        TAG, ("change motion track switch result = " + resultCode +
                                ",srcId = " + srcId + ",open = " + motionTrackSwitch)
                    )
                }
            })
    }

    override fun changeNightVisionType(type: NightVisionMode) {
        // Set before the request is sent. The callback caches the argument and sets this field
        // again, so a read or a second call before the result does not change what is cached.
        nightVisionType = type
        CLLog.d(TAG, "change night vision type = " + type)
        CameraSettingOperate.setNightVision(
            srcId, mCameraInfo.getShareId(), type,
            object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, resultCode: Int) {
                    // On code 0 this writes both the full-color value and the night vision text
                    // that readNightVisionType reads back. AUTO_FULL_COLOR stores {"value":2} with
                    // "Auto", while BLACK_AND_WHITE stores value 0 with "Auto", which reads back
                    // as BLACK_AND_WHITE.
                    if (resultCode == 0) {
                        val attribute: SettingAttributeModel = SettingAttributeModel.AttributeId_FullColorSwitch
                        when (type) {
                            NightVisionMode.OFF -> {
                                attribute.setValue("{\"value\":0}")
                                mCameraInfo.setNightVision("Off")
                            }

                            NightVisionMode.FORCE_ON -> {
                                attribute.setValue("{\"value\":0}")
                                mCameraInfo.setNightVision("On")
                            }

                            NightVisionMode.BLACK_AND_WHITE -> {
                                attribute.setValue("{\"value\":0}")
                                mCameraInfo.setNightVision("Auto")
                            }

                            NightVisionMode.AUTO_FULL_COLOR -> {
                                attribute.setValue("{\"value\":2}")
                                mCameraInfo.setNightVision("Auto")
                            }
                        }
                        // This write is skipped when the camera has no setting extends map, but
                        // the cache and the view are still updated.
                        mCameraInfo.getSettingExtends()
                            ?.put(
                                attribute.getId(),
                                attribute.getValue()
                            )
                        nightVisionType = type
                        extraFunView?.changeNightVision(
                            isSupportNightVision(), type
                        )
                    } else {
                        // A failure rebuilds the cache from the stored values, which undoes the
                        // early assignment; the view is not refreshed.
                        nightVisionType = readNightVisionType()
                    }
                    CLLog.d(
                        TAG, ("change night vision type result = " + resultCode +
                                ",srcId = " + srcId + ",type = " + nightVisionType)
                    )
                }
            })
    }

    /**
     * Returns at once when the requested state already matches the stored one. Repeated calls such
     * as notifyRenderChange(false) therefore send no request while the light is already off.
     */
    override fun changeWhiteLightSwitch(raw2Mp4: Boolean) {
        if (raw2Mp4 == isWhiteLightOn()) {
            return
        }
        CLLog.d(TAG, "change white light switch = " + raw2Mp4)
        CameraSettingOperate.setWhiteLightSwitch(
            srcId, mCameraInfo.getShareId(), raw2Mp4,
            object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, resultCode: Int) {
                    if (resultCode == 0) {
                        val attribute: SettingAttributeModel = SettingAttributeModel.AttributeId_WhiteLight
                        attribute.setValue(if (raw2Mp4) "{\"status\":1}" else "{\"status\":0}")
                        mCameraInfo.getSettingExtends()
                            ?.put(
                                attribute.getId(),
                                attribute.getValue()
                            )
                        // The control is offered only when white light is supported and the player
                        // is live.
                        extraFunView?.changeWhiteLight(
                            isSupportWhiteLight() && playFun.isLive(),
                            raw2Mp4
                        )
                    }
                    CLLog.d(
                        TAG, "change  white light switch result = " + resultCode +
                                ",srcId = " + srcId + ",open = " + raw2Mp4
                    )
                }
            })
    }

    /**
     * Asks the device data service to clip the time range under the given title. Success requires
     * a non-null result with code 0. A null result is reported with code -1 and an empty message,
     * while onDataError passes the service's code through.
     */
    override fun collectEvent(startTime: Long, endTime: Long, title: String) {
        CLLog.d(
            TAG, "collect event begin,startTime = " + startTime
                    + ",endTime = " + endTime + ",title = " + title
        )
        IOT.getInstance().createDeviceData().makeClip(
            2, srcId, startTime,
            endTime, true, title, false, "",
            object : CLRegionCallback<TimelineClipResult?> {
                override fun onDataChanged(timelineClipResult: TimelineClipResult?) {
                    if (timelineClipResult != null && timelineClipResult.getCode() == 0) {
                        extraFunView?.showCollectSuccess()
                        CLLog.d(TAG, "collect event success")
                    } else {
                        extraFunView?.collectError(
                            (if (timelineClipResult != null) timelineClipResult
                                .getCode() else -1), ""
                        )
                        CLLog.d(
                            TAG, "collect event error, code = " + (if (timelineClipResult != null) timelineClipResult
                                .getCode() else -1) + "，msg = " +
                                    (if (timelineClipResult != null) (if (timelineClipResult.getDescription() != null) timelineClipResult
                                        .getDescription() else "") else "")
                        )
                    }
                }

                override fun onDataError(code: Int) {
                    extraFunView?.collectError(code, "collect event error, code = " + code)
                    CLLog.d(TAG, "collect event error, code = " + code)
                }

                // This does nothing and isContinue returns false; the outcome arrives only through
                // onDataChanged or onDataError.
                override fun onDataComplete(startTime: Long, endTime: Long) {
                }

                override fun isContinue(): Boolean {
                    return false
                }
            })
    }

    override fun deleteCloud(fileId: String, version: Long, region: String) {
        CLLog.d(
            TAG, "delete cloud video begin,srcId = " + srcId + ",fileId = " +
                    fileId + ",version = " + version + ",region = " + region
        )
        // handleDeleteResult turns the service result into a view update.
        IOT.getInstance().createDeviceData().deleteFile(
            srcId,
            fileId,
            version,
            region
        ) { result: CloudRequestResult? ->
            handleDeleteResult(
                this@ExtraFunImpl,
                fileId,
                version,
                region,
                result
            )
        }
    }

    override fun deleteLocal(list: List<String>) {
    }

    /**
     * Clears the local alarm state and countdown and removes both listeners. It then stops the
     * download proxy on a new thread so destroy does not wait. No close request is sent to the
     * device for an alarm that is still sounding.
     */
    override fun destroy() {
        alarming = false
        cancelAlarmCountDown()
        playFun.removeAttributeChangeListener(this.playStateListener)
        CameraMessageManager.getInstance().unregisterMessageListener(this.cameraMessageListener)

        Thread { stopDownloader(this@ExtraFunImpl) }.start()
    }

    override fun downloadVideo(
        context: Context,
        path: String,
        fileName: String,
        region: String,
        start: Long,
        end: Long,
        callback: DownloadCallback?
    ) {
        // onStart runs on the caller's thread before the task is queued, so it comes before any
        // progress callback.
        callback?.onStart()
        ThreadManager.getInstance().execute(
            DownloadVideoTask(this, start, end, path, fileName, region, context, callback)
        )
    }

    @Override
    override fun getCameraImageRotate(callback: ResultListener) {
        CameraSettingOperate.getCameraImageRotate(
            srcId,
            mCameraInfo.getShareId(),
            callback
        )
    }

    @Throws(JSONException::class)
    override fun getFocusZoomType(): FocusZoomType {
        val canaryValue: String? =
            CLXCameraCapability(mCameraInfo).getCanaryValue(SettingAttributeModel.AttributeId_ChangeLongShortFocal.getId())
        if (!TextUtils.isEmpty(canaryValue)) {
            val value: Int = JSONObject(canaryValue).optInt("value", 0)
            when (value) {
                0 -> return FocusZoomType.SHORT
                1 -> return FocusZoomType.LONG
                else -> return FocusZoomType.SHORT
            }
        } else {
            return FocusZoomType.SHORT
        }
    }

    /**
     * Re-reads the stored values on every call and updates the cache as a side effect.
     */
    override fun getNightVisionType(): NightVisionMode {
        nightVisionType = readNightVisionType()
        return nightVisionType
    }

    /**
     * Built in a fixed order. AUTO_FULL_COLOR comes first only when the full-color capability is
     * present, followed by BLACK_AND_WHITE, FORCE_ON and OFF, so the list has 3 or 4 entries.
     */
    override fun getSupportNightVisionSet(): List<NightVisionMode> {
        val list: MutableList<NightVisionMode> = ArrayList<NightVisionMode>()
        if (this.hasFullColorCapability()) {
            list.add(NightVisionMode.AUTO_FULL_COLOR)
        }
        list.add(NightVisionMode.BLACK_AND_WHITE)
        list.add(NightVisionMode.FORCE_ON)
        list.add(NightVisionMode.OFF)
        return list
    }

    override fun isAlarming(): Boolean {
        return alarming
    }

    /**
     * Ignores case here, unlike the night vision text match; a null value gives false.
     */
    override fun isMotionTrackOn(): Boolean {
        return "On".equals(mCameraInfo.getMotionTrack(), ignoreCase = true)
    }

    override fun isSupportAlarm(): Boolean {
        return mCameraInfo.isSupportAcoustoOpticAlarmFeature()
    }

    override fun isSupportCameraImageRotate(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportCameraImageRotate()
    }

    override fun isSupportFocusZoom(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportBinocular()
    }

    /**
     * startAlarm(list) checks this before sending a frighten request.
     */
    override fun isSupportFrightenAlarm(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportAntiTamper()
    }

    override fun isSupportManualZoom(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportCameraZoom()
    }

    override fun isSupportMotionTrack(): Boolean {
        return mCameraInfo.isSupportMotionTrack()
    }

    override fun isSupportNightVision(): Boolean {
        return mCameraInfo.isSupportNightVision()
    }

    /**
     * stopAlarm consults this only while a frighten alarm (alarmType 2) is running.
     */
    override fun isSupportStopFrightenAlarm(): Boolean {
        return CLXCameraCapability(mCameraInfo).isSupportAntiTamperAction()
    }

    /**
     * Counts as supported if either the capability check passes or PrivarexSDK holds info for this
     * srcId.
     */
    override fun isSupportWhiteLight(): Boolean {
        if (CLXCameraCapability(mCameraInfo).isSupportWhiteLight()) {
            return true
        }
        val info = PrivarexSDK.getPrivarexCameraInfo(mCameraInfo.getSrcId())
        return info != null
    }

    /**
     * Reads the white light status JSON. Any non-zero status counts as on, and an absent or empty
     * value counts as off. Invalid JSON makes the JSONObject constructor throw.
     */
    override fun isWhiteLightOn(): Boolean {
        val rawData: String? =
            CLXCameraCapability(mCameraInfo).getCanaryValue(SettingAttributeModel.AttributeId_WhiteLight.getId())
        var isOpen = 0
        if (rawData != null && rawData.length > 0) {
            val jsonObject: JSONObject = JSONObject(rawData)
            isOpen = jsonObject.optInt("status", 0)
        }
        return isOpen != 0
    }

    /**
     * Blocks the calling thread on a latch until the cloud storage callback answers. The one-slot
     * array lets the callback hand the bitmap back. A position of 0 or below returns null without
     * a request, and an error, a null result or absent data also return null.
     */
    override fun querySectionThumbnail(position: Long): Bitmap? {
        val sectionThumbnailBitmap: Array<Bitmap?> = arrayOfNulls<Bitmap>(1)
        if (position > 0) {
            val countDownLatch = CountDownLatch(1)
            val clSectionThumbnailParams = VIoTSectionThumbnailParams()
            clSectionThumbnailParams.setDeviceId(srcId)
            clSectionThumbnailParams.setCloudDid(mCameraInfo.getCloudDid())
            clSectionThumbnailParams.setStartTime(position)
            clSectionThumbnailParams.setEnterprise(!TextUtils.isEmpty(mCameraInfo.getBranchId()))
            clSectionThumbnailParams.setThirdToken(VIoTIndustryCenter.getInstance().getIndustryToken())
            this.cloudStorage.querySectionThumbnail(
                clSectionThumbnailParams,
                object : OnResultListener<SectionThumbnailResult?> {
                    override fun onError(error: NHEError?) {
                        countDownLatch.countDown()
                    }

                    override fun onResult(sectionThumbnailResult: SectionThumbnailResult?) {
                        if (sectionThumbnailResult != null) {
                            val data = sectionThumbnailResult.getData()?.getData()
                            if (data != null) {
                                // The data is decoded as Base64 with flags 0. BitmapFactory
                                // returns null for bytes it cannot decode, and the slot then stays
                                // null.
                                val decode = Base64.decode(
                                    data,
                                    0
                                )
                                sectionThumbnailBitmap[0] = BitmapFactory
                                    .decodeByteArray(
                                        decode,
                                        0,
                                        decode.size
                                    )
                            }
                        }
                        countDownLatch.countDown()
                    }
                })
            // If the waiting thread is interrupted, the slot is returned as it stands, which is
            // null unless the callback has already stored a bitmap.
            try {
                countDownLatch.await()
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
        }
        return sectionThumbnailBitmap[0]
    }

    override fun renameFile(fileId: String, name: String, region: String) {
        CLLog.d(
            TAG, "rename file begin,srcId = " + srcId + ",fileId = " + fileId +
                    ",name = " + name + ",region = " + region
        )
        // handleRenameResult turns the service result into a view update.
        IOT.getInstance().createDeviceData()
            .renameFile(srcId, fileId, name, region) { result ->
                handleRenameResult(
                    this@ExtraFunImpl, fileId, name, region, result
                )
            }
    }

    /**
     * After code 0 the rotation is stored as {"value":N}, so 180 becomes {"value":180}, and the
     * view is told. A failure only logs.
     */
    override fun setCameraImageRotate(rotateValue: Int) {
        CameraSettingOperate.setCameraImageRotate(
            srcId, mCameraInfo.getShareId(), rotateValue,
            object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, resultCode: Int) {
                    if (resultCode == 0) {
                        val attribute: SettingAttributeModel = SettingAttributeModel.AttributeId_CameraImageRotate
                        attribute.setValue("{\"value\":" + rotateValue + "}")
                        mCameraInfo.getSettingExtends()
                            ?.put(
                                attribute.getId(),
                                attribute.getValue()
                            )
                        extraFunView?.changeCameraImageRotate(rotateValue)
                    }
                    CLLog.d(
                        TAG, "setCameraImageRotate result = " + resultCode +
                                ",srcId = " + srcId + ",rotation = " + rotateValue
                    )
                }
            })
    }

    /**
     * Only SHORT and LONG write a value. LONG stores {"value": 1}, with a space after the colon,
     * and getFocusZoomType parses that the same way.
     */
    override fun setFocusZoomType(zoomType: FocusZoomType) {
        CameraSettingOperate.setFocusZoomType(
            srcId, mCameraInfo.getShareId(), zoomType,
            object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, resultCode: Int) {
                    if (resultCode == 0) {
                        val attribute: SettingAttributeModel = SettingAttributeModel.AttributeId_ChangeLongShortFocal
                        if (zoomType == FocusZoomType.SHORT) {
                            attribute.setValue("{\"value\": 0}")
                        } else if (zoomType == FocusZoomType.LONG) {
                            attribute.setValue("{\"value\": 1}")
                        }
                        mCameraInfo.getSettingExtends()
                            ?.put(
                                attribute.getId(),
                                attribute.getValue()
                            )
                        extraFunView?.changeFocusZoomType(zoomType)
                    }
                    CLLog.d(
                        TAG, ("change focus zoom type result = " + resultCode +
                                ",srcId = " + srcId + ",type = " + zoomType)
                    )
                }
            })
    }

    override suspend fun setFocusZoomValue(level: Double) {
        // The level goes straight to the device through the session; nothing is stored or shown
        // here.
        CameraSettingOperate.setFocusZoomValue(deviceSession, srcId, level)
    }

    override fun shareVideo(path: String) {
        // Checks only that the local file exists, and reports -10008 when it does not.
        if (File(path).exists()) {
            extraFunView?.showShareView(path)
        } else {
            extraFunView?.shareError(-10008, "share file not exist")
            CLLog.d(
                TAG,
                "share error ,file not exist,please download first"
            )
        }
    }

    /**
     * Checks support first, then that the player is both live and rendering, before calling the
     * device. Result 1 starts the alarm and its countdown, and 2 means one is already active
     * (-10004). The value -1879048194 is reported as a time-out (-10009), and anything else as
     * -10005. State and view changes run on the main dispatcher.
     */
    override suspend fun startAlarm() {
        if (!isSupportAlarm()) {
            CLLog.d(TAG, "device not support alarm")
            withContext(Dispatchers.Main) {
                extraFunView?.showAlarmNormalView()
                extraFunView?.startAlarmError(-10001, "device not support alarm")
            }
        } else if (!playFun.isLive() || !playFun.isRender()) {
            CLLog.d(
                TAG,
                "player status is not render or live"
            )
            withContext(Dispatchers.Main) {
                extraFunView?.showAlarmNormalView()
                extraFunView?.startAlarmError(-10003, "player status is not render or live")
            }
        } else {
            CLLog.d(TAG, "start alarm begin")
            val startAlarm: Int = CameraSettingOperate.openDeviceAcoustoOptic(
                deviceSession, srcId
            )
            withContext(Dispatchers.Main) {
                when (startAlarm) {
                    1 -> {
                        alarming = true
                        alarmType = 1
                        extraFunView?.showAlarmingView()
                        CLLog.d(TAG, "start alarm success")
                        // Execution suspends here until the countdown ends or is cancelled,
                        // because launchAlarmCountDown waits for the job it starts.
                        launchAlarmCountDown()
                    }

                    2 -> {
                        alarming = false
                        extraFunView?.startAlarmError(-10004, "alarm has been activated")
                        CLLog.d(TAG, "alarm has been activated")
                    }

                    -1879048194 -> {
                        alarming = false
                        extraFunView?.startAlarmError(-10009, "alarm time out")
                    }

                    else -> {
                        alarming = false
                        extraFunView?.startAlarmError(-10005, "alarm unknown failure")
                        CLLog.d(TAG, "alarm unknown failure")
                    }
                }
            }
        }
    }

    /**
     * Performs the same player checks as startAlarm, but tests frighten support and sends the
     * given action list. Here 0 means success and sets alarmType 2. The value -1879048194 maps to
     * -10009, and any other non-zero result maps to -10005.
     */
    override suspend fun startAlarm(list: List<BeanAct>?) {
        if (!isSupportFrightenAlarm()) {
            CLLog.d(TAG, "device not support frighten")
            withContext(Dispatchers.Main) {
                extraFunView?.showAlarmNormalView()
                extraFunView?.startAlarmError(-10010, "device not support frighten alarm")
            }
        } else if (!playFun.isLive() || !playFun.isRender()) {
            CLLog.d(
                TAG,
                "player status is not render or live"
            )
            withContext(Dispatchers.Main) {
                extraFunView?.showAlarmNormalView()
                extraFunView?.startAlarmError(-10003, "player status is not render or live")
            }
        } else {
            CLLog.d(TAG, "start frighten begin")
            val startAlarm: Int = CameraSettingOperate.openDeviceFrighten(
                deviceSession, srcId, list
            )
            withContext(Dispatchers.Main) {
                if (startAlarm == -1879048194) {
                    alarming = false
                    extraFunView?.startAlarmError(-10009, "frighten time out")
                } else if (startAlarm != 0) {
                    alarming = false
                    extraFunView?.startAlarmError(-10005, "frighten unknown failure")
                    CLLog.d(
                        TAG,
                        "frighten unknown failure"
                    )
                } else {
                    alarming = true
                    alarmType = 2
                    extraFunView?.showAlarmingView()
                    CLLog.d(TAG, "start frighten success")
                    // As in startAlarm, the next log line runs only after the countdown has
                    // finished or been cancelled.
                    launchAlarmCountDown()
                    CLLog.d(TAG, "start frighten success1")
                }
            }
        }
    }

    /**
     * Goes ahead unless a frighten alarm is running on a device that cannot stop one; in that case
     * the state is kept and -10002 is reported. alarmType 1 closes the acousto-optic alarm and 2
     * closes the frighten alarm. Type 0 sends nothing but still resets the state and view. The
     * close call's result is not checked.
     */
    override suspend fun stopAlarm() {
        CLLog.d(TAG, "stop alarm begin")
        if (alarmType != 2 || isSupportStopFrightenAlarm()) {
            alarming = false
            if (alarmType == 1) {
                CameraSettingOperate.closeDeviceAcoustoOptic(deviceSession, srcId)
            } else if (alarmType == 2) {
                CameraSettingOperate.closeDeviceFrighten(deviceSession, srcId)
            }
            alarmType = 0
            cancelAlarmCountDown()
            withContext(Dispatchers.Main) { extraFunView?.showAlarmNormalView() }
        } else {
            CLLog.d(TAG, "stop alarm not support")
            withContext(Dispatchers.Main) {
                extraFunView?.showAlarmNormalView()
                extraFunView?.startAlarmError(-10002, "stop alarm not support")
            }
        }
    }

    /**
     * Enables the alarm control only when the player is live, rendering and the alarm is
     * supported. Each callback takes the changed value from its argument and the other value from
     * playFun.
     */
    inner class PlayStateObserver : PlayStateListener {
        @Override
        override fun notifyCameraInfoChange(cameraInfo: CameraInfo) {
        }

        @Override
        override fun notifyLiveChange(live: Boolean) {
            extraFunView?.changeAlarmEnable(
                live && isSupportAlarm() && playFun.isRender()
            )
        }

        @Override
        override fun notifyOnlineChange(online: Boolean) {
        }

        @Override
        override fun notifyRenderChange(render: Boolean) {
            extraFunView?.changeAlarmEnable(
                playFun.isLive() && isSupportAlarm() && render
            )
            // When rendering stops, the white light is switched off; changeWhiteLightSwitch
            // returns early if it is already off.
            if (!render) {
                changeWhiteLightSwitch(false)
            }
        }
    }

    inner class CameraMessageListener : CameraEventListener {
        @Override
        override fun onCameraOffline(
            srcId: String?,
            msgId: String?,
            `object`: Any?
        ) {
        }

        @Override
        override fun onCameraOnline(
            srcId: String?,
            msgId: String?,
            `object`: Any?
        ) {
        }

        /**
         * Acts only on WHITE_LIGHT_NOTIFY messages whose body is an XmppSettingsRequest for this
         * srcId. It stores the pushed status the same way changeWhiteLightSwitch does and
         * refreshes the view, which shows the light as on only for status 1.
         */
        @Override
        override fun onCameraMessage(
            cmdTyp: CameraEventListener.CameraMessageType?,
            `object`: Any?, arg: MutableMap<String?, String?>?
        ) {
            if (cmdTyp == CameraEventListener.CameraMessageType.WHITE_LIGHT_NOTIFY) {
                if (`object` is XmppSettingsRequest) {
                    val body: XmppSettingsRequest = `object`
                    val srcId: String? = body.getSrcId()
                    val isOpen: Int = body.getWhiteLightStatus()
                    if (srcId != null && srcId == this@ExtraFunImpl.srcId) {
                        val settingAttribute: SettingAttributeModel = SettingAttributeModel.AttributeId_WhiteLight
                        settingAttribute.setValue("{\"status\":" + isOpen + "}")
                        mCameraInfo.getSettingExtends()
                            ?.put(
                                settingAttribute.getId(),
                                settingAttribute.getValue()
                            )
                        extraFunView?.changeWhiteLight(
                            isSupportWhiteLight() && playFun.isLive(),
                            isOpen == 1
                        )
                    }
                }
            }
        }
    }

    /**
     * Receives events from the download proxy. Each DownloadCallback call is posted through the
     * instance's handler, so the callbacks run on that handler's thread, and the proxy is always
     * stopped on a new thread.
     */
    class DownloadProgressListener(
        private val filmLen: Long,
        private val extraFunImpl: ExtraFunImpl,
        private val callback: DownloadCallback?
    ) : NKRRaw2Mp4.OnProgressListener {
        @Override
        override fun onError(code: Int) {
            // Posts the error code for the callback, then stops the shared proxy on a new thread.
            extraFunImpl.handler
                .post(IntCallbackTask(callback, code))
            Thread { stopDownloadAndLog(extraFunImpl) }.start()
        }

        @Override
        override fun onInfo(what: Int, extra: String?) {
        }

        @Override
        override fun onFilePath(filePath: String?) {
            extraFunImpl.handler.post(StringCallbackTask(filePath, callback))
        }

        @Override
        override fun onProgressChange(progress: Long, success: Boolean) {
            // Scales progress by the clip length, so progress 30000 of filmLen 60000 gives 50.0.
            // With a filmLen of 0 the float division gives Infinity, or NaN when progress is also
            // 0.
            val percent = (1.0f * progress / filmLen) * 100
            CLLog.d(
                TAG, "download video progress change,srcId = " +
                        extraFunImpl.srcId + ",percent = " + percent + ",success = " + success
            )
            extraFunImpl.handler.post(ChangeSpeedTask(callback, percent, success, extraFunImpl))
        }

        companion object {
            @JvmStatic
            fun reportFilePath(filePath: String?, callback: DownloadCallback?) {
                CLLog.d("TAG", "onFilePath, Thread current name = " + Thread.currentThread().getName())
                if (filePath == null || filePath.length == 0) {
                    callback?.onComplete()
                    callback?.onError(-10006, "download path is null")
                    CLLog.d(TAG, "download video error,path is null")
                } else {
                    callback?.onComplete()
                    callback?.onSuccess(filePath)
                    CLLog.d(TAG, "download video success,path = " + filePath)
                }
            }

            @JvmStatic
            fun updateProgress(
                callback: DownloadCallback?,
                percent: Float,
                success: Boolean,
                extraFunImpl: ExtraFunImpl
            ) {
                callback?.onProgress(percent)
                if (percent >= 100.0f || success) {
                    callback?.onComplete()
                    Thread { stopDownloadAndLog(extraFunImpl) }.start()
                }
            }

            @JvmStatic
            fun notifyUnknownError(callback: DownloadCallback?, errorCode: Int) {
                callback?.onComplete()
                callback?.onError(-10007, "download unknown, code = " + errorCode)
                CLLog.d(TAG, "download video error,download unknown, code = " + errorCode)
            }

            /**
             * Stops the instance's shared proxy; onError and updateProgress call this from new
             * threads.
             */
            private fun stopDownloadAndLog(extraFunImpl: ExtraFunImpl) {
                extraFunImpl.downloadProxy.stop()
                CLLog.d(TAG, "download stop")
            }
        }
    }
}

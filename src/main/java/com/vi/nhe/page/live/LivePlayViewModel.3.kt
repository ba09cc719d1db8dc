package com.vi.nhe.page.live

import android.content.Context
import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import brand.AppBrand
import com.priberio.common.setting.NightVisionMode
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.AppConfig
import com.priberio.common.util.LowPowerWakeUpHelper
import com.priberio.common.util.ProductInfoManager
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.data.TimelineDataController
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.intercom.Intercom
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.mediaplay.play.PlayView
import com.vi.nhe.mediaplay.ptz.PtzControl
import kotlinx.coroutines.launch
import app.preferences.EncryptedPreferences
import java.util.ArrayList

/**
 * Live playback view model: holds the LiveData state of the live screen and its accessors.
 */
open class LivePlayViewModel : ViewModel() {
    private var historyDataSource: TimelineDataController? = null

    protected var intercomManager: Intercom? = null
        private set

    private var ptzController: PtzControl? = null
    private var extraFunController: ExtraFunApi? = null

    protected var playCallback: PlayView? = null
        private set

    var preferences: EncryptedPreferences? = null
        private set

    protected lateinit var context: Context

    var mPreference: EncryptedPreferences? = null
        private set

    protected var player: PlayController? = null
        private set

    val cameraInfo: LiveData<CameraDevice?>

    private var isLoadingLiveData: MutableLiveData<Boolean?>

    val currentTime: LiveData<Long?>
    val currentBitrate: LiveData<Int?>
    val playbackEventTypes: LiveData<Set<String>>
    val mLowPowerWakeUpHelper: LowPowerWakeUpHelper
    val ptzEnable: LiveData<Boolean?>
    private val _ptzErrorMessage: ho.c0_2<String>
    val showFullLoadingText: LiveData<Boolean?>
    val positions: MutableLiveData<ArrayList<FloatArray>?>
    val screenShotEnable: LiveData<Boolean?>
    val playStatus: LiveData<Int?>
    val recordEnable: LiveData<Boolean?>
    val recording: LiveData<Boolean?>
    val recordDuration: LiveData<Long?>
    val voiceEnable: LiveData<Boolean?>
    val curVoiceValue: LiveData<Int?>
    val duplex: LiveData<Boolean?>
    val singlex: LiveData<Boolean?>
    val videoTalkSwitch: LiveData<Boolean?>
    val singleXEnable: LiveData<Boolean?>
    val duplexEnable: LiveData<Int?>
    val videoTalkEnable: LiveData<Boolean?>
    val speedEnable: MutableLiveData<Boolean?>
    val curSpeedValue: MutableLiveData<Float>
    val mSpeedList: List<Float>
    val videoDefinitionEnable: MutableLiveData<Boolean?>
    val videoDefinitionValueStr: MutableLiveData<String?>
    val showLoading: LiveData<Boolean?>

    var _errorCode: MutableLiveData<Int?>
        private set

    val errorCode: LiveData<Int?>
    val videoMode: LiveData<VideoStorage?>
    val cloudShowTimeline: LiveData<Boolean?>
    val sdShowTimeline: LiveData<Boolean?>
    val cloudSectionChangeList: LiveData<List<Long>?>
    val cloudEventChangeList: LiveData<*>
    val cloudEventHistoryComplete: LiveData<Boolean?>

    private var pendingState: MutableLiveData<*>

    val sdEventHistoryComplete: LiveData<Boolean?>
    val sdSectionChangeList: LiveData<List<Long>>
    val sdEventChangeList: LiveData<*>
    val deviceSwitch: LiveData<Boolean?>
    val nightVisionType: LiveData<*>
    val motionTrack: LiveData<Boolean?>
    val alarmSwitch: LiveData<Int?>
    val whiteLight: LiveData<Int?>
    val cameraRotation: LiveData<Int?>
    val alarmFlash: LiveData<Int?>
    val thumbnailImages: LiveData<MutableList<Bitmap?>?>
    val panoramaLoading: LiveData<Boolean?>
    val panoramaImage: LiveData<Bitmap?>
    val simplePanoWidth: LiveData<Int?>
    val panoramaErrorCode: LiveData<Int?>
    val firstPlay: LiveData<Boolean?>
    val ignorePlayCompleteToLive: LiveData<Boolean?>
    val landscapeViewDisplayStatus: LiveData<Boolean?>
    val timeZone: LiveData<String?>
    val curCameraPosition: LiveData<Int?>
    val curBinocularCoordinate: LiveData<Pair<Float?, Float?>?>
    val portraitAimingPointEnable: LiveData<Boolean?>
    val idle: LiveData<Long>

    private var isSdSupportedLiveData: MutableLiveData<Boolean?>

    private val statusData: LiveData<*>

    val deviceRemove: LiveData<Boolean?>
    val validEventSummary: LiveData<*>
    val playDetailInfoShow: LiveData<Boolean?>
    val playEventId: LiveData<String?>
    val systemMicroPhoneStatus: LiveData<Boolean?>
    val systemCameraStatus: LiveData<Boolean?>
    val systemCameraId: LiveData<String>
    val videoTalkStatus: LiveData<Int?>
    val focusZoomType: LiveData<Int?>
    val focusZoomValue: LiveData<Float?>
    val cloudEarliestSectionTime: LiveData<Long?>
    val sdEarliestSectionTime: LiveData<Long?>

    var maxZoomValue: Double = 0.0
        private set
    var minZoomValue: Double = 0.0
        private set

    var eventHistoryRequestMinRange: LongRange? = null
        private set

    val serviceChange: MutableLiveData<Boolean?>

    val ptzErrorMessage: ho.h0_2<String>
        get() = _ptzErrorMessage

    companion object

    /**
     * Puts the screen into its "no valid record" state. It clears the SD-supported and loading
     * flags, forces playback mode and restarts the idle timer. Then it hides the loading view
     * before showing ERROR_INVALID_RECORD, so the error is not left under a spinner.
     */
    fun forceShowNoEmptyData() {
        this.isSdSupportedLiveData.setValue(false)
        this.isLoadingLiveData.setValue(false)
        if (player != null) {
            player!!.forceSetPlayback()
        }

        startIdleSleepTask()
        if (playCallback != null) {
            // The source id is empty when the camera info or its srcId is null, so the callback
            // always receives a non-null id.
            val src_id: String
            val deviceInfo = this.cameraInfo
            if (deviceInfo.value == null) {
                src_id = ""
            } else {
                src_id = cameraInfo.value!!.srcId ?: ""
            }
            playCallback!!.hidePlayLoading(src_id)
        }
        if (playCallback != null) {
            val src_id: String
            val deviceInfo = this.cameraInfo
            if (deviceInfo.value == null) {
                src_id = ""
            } else {
                src_id = cameraInfo.value!!.srcId ?: ""
            }
            playCallback!!.showPlayError(
                src_id,
                PlayErrorCodes.ERROR_INVALID_RECORD.code,
                PlayErrorCodes.ERROR_INVALID_RECORD.describe
            )
        }
    }

    fun generatePanoramic() {
        // Runs in viewModelScope, so the request is cancelled when this view model is cleared. It
        // does nothing when there is no PTZ controller.
        viewModelScope.launch {
            ptzController?.generatePanorama((120000L))
        }
    }

    /**
     * Empty string when there is no PTZ controller or it returns null.
     */
    fun getAnglePointArrayString(): String {
        return ptzController?.getAnglePointArrayString() ?: ""
    }

    /**
     * Any mode other than CLOUD, including a null mode, reads the SD earliest time.
     */
    fun getEarliestTime(): Long? {
        return if (this.videoMode.value == VideoStorage.CLOUD)
            this.cloudEarliestSectionTime.value
        else
            this.sdEarliestSectionTime.value
    }

    /**
     * The cloud query always passes false. The SD query passes true and runs only when the camera
     * reports SD event-date query support. A null or any other video mode queries nothing.
     */
    fun getEventSummary() {
        if (this.videoMode.value == VideoStorage.CLOUD) {
            historyDataSource?.queryEventSummary(false)
        } else if (this.videoMode.value == VideoStorage.SD) {
            if (this.cameraInfo.value != null && this.cameraInfo.value!!.isSupportQuerySDCardEventDate()) {
                historyDataSource?.queryEventSummary(true)
            }
        }
    }

    /**
     * The wording depends on whether the camera supports free cloud and on the brand. Requires
     * context to be initialised first, otherwise the lateinit access throws.
     */
    fun getLiveIdleGuideTip(): String {
        val tips =
            if (this.cameraInfo.value != null && this.cameraInfo.value!!.isSupportFreeCloud()) {
                if ((AppBrand.isPriberio() || AppBrand.isBoyKeep())) R.string.extend_playing_time_with_trial_service_priberio else R.string.extend_playing_time_with_trial_service
            } else if ((AppBrand.isPriberio() || AppBrand.isBoyKeep())) {
                R.string.extend_playing_time_with_learn_service_priberio
            } else R.string.extend_playing_time_with_learn_service
        return context.getString(tips)
    }

    /**
     * Returns the idle limit in milliseconds, taking the largest of three second values. An
     * expired device uses the refresh time, idleTime[0] and the no-plan config value; otherwise
     * the VIP refresh time, idleTime[1] and the plan config value. So idleTime needs at least two
     * entries. Example: 60, 30 and 120 seconds give 120 * 1000 = 120000 ms. A null device falls
     * back to the no-plan config value alone.
     */
    fun getMaxIdleTime(deviceInfo: CameraDevice?): Long {
        return if (deviceInfo != null) {
            (if (deviceInfo.isExpired()) Math.max(
                Math.max(
                    ProductInfoManager.getInstance().getRefreshDevideTime(), deviceInfo.idleTime[0]
                ),
                //无套餐看门保闲置
                AppConfig.getIdleTime(true)
            ) else Math.max(
                Math.max(
                    ProductInfoManager.getInstance().getVipRefreshTime(), deviceInfo.idleTime[1]
                ),
                //有套餐看门保闲置
                AppConfig.getIdleTime(false)
            )) * 1000L
        } else AppConfig.getIdleTime(true) * 1000L
    }

    /**
     * Empty string when no player is attached.
     */
    fun getPlayInfo(): String {
        return player?.getPlayInfo() ?: ""
    }

    /**
     * Null until an intercom manager is set.
     */
    fun getPushView(): CLXPushView? {
        return intercomManager?.getPushView()
    }

    fun getSupportNightVisionSet(): List<NightVisionMode>? {
        return extraFunController?.getSupportNightVisionSet()
    }

    /**
     * Falls back to an empty list when there is no player. getSupportNightVisionSet instead
     * returns null without a controller.
     */
    fun getSupportVideoQualitySet(): List<VideoQuality2> {
        return player?.getSupportVideoQualitySet() ?: ArrayList()
    }

}

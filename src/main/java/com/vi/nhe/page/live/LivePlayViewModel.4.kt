package com.vi.nhe.page.live

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ptz.PtzPresetHandler
import camera.extrafun.ExtraFunImpl2
import com.priberio.common.setting.ResultListener
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.LowPowerWakeUpHelper
import com.priberio.common.util.PlayerUtils2
import com.priberio.common.util.ThumbnailCache
import com.priberio.common.util.WakeupHelper
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.rtc.push.CLXPushView
import com.renvovex.MediaPlayer.NKRMediaPlayer
import com.v2.nhe.common.CLLog
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.mediaplay.data.IPlayDataWork
import com.vi.nhe.mediaplay.data.PlayDataWork
import com.vi.nhe.mediaplay.data.privarex.PrivarexPlayDataWorker
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.extrafun.ExtraFunImpl
import com.vi.nhe.mediaplay.intercom.IntercomImpl
import com.vi.nhe.mediaplay.play.IPlayController
import com.vi.nhe.mediaplay.play.PlayConfig2
import com.vi.nhe.mediaplay.play.PlayFunImpl
import com.vi.nhe.mediaplay.play.PlayView
import com.vi.nhe.mediaplay.play.PlayerEventListener
import com.vi.nhe.mediaplay.ptz.IPtzOperation
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.base.Player
import com.vi.nhe.player.privarex.PrivarexPlayFunImpl
import com.vi.nhe.player.privarex.PrivarexPlayerView
import com.vi.nhe.player.comb.CombPlayerView
import servicedialog.ServiceDialogSupport
import kotlinx.coroutines.launch
import app.preferences.EncryptedPreferences
import app.common.AppBuildConfig
import record.RecordImpl
import record.Recorder
import java.util.TimeZone

open class LivePlayViewModel(app: Application) : AndroidViewModel(app) {

    companion object

    private var historyDataSource: IPlayDataWork? = null

    internal var ptzController: IPtzOperation? = null

    private var recorder: Recorder? = null

    private var extraFunController: ExtraFunApi? = null

    private var playCallback: PlayView? = null

    private var player: Player? = null

    protected lateinit var mContext: Context

    private var preferences: EncryptedPreferences? = null

    private var mPreference  : EncryptedPreferences? = null

    private var player2: IPlayController? = null

    /**
     * 播放状态监听
     */
    private var videoStatusListener = VideoStatusListener()

    /**
     * 画面属性改变监听
     */
    private var attributeChangeListener = PlayStateListener()

    private var deviceDelegate = DeviceStatusListener()
    protected val wakeupHelper: WakeupHelper = WakeupHelper(getApplication())

    private lateinit var batteryLiveData: MutableLiveData<CameraDevice>

    private lateinit var cameraInfo: LiveData<CameraDevice>

    private lateinit var aiSearchMealAbility: MutableLiveData<Boolean>

    private lateinit var aiSearchMealFlag: LiveData<Boolean>

    private lateinit var isPlaying: LiveData<Boolean>

    private lateinit var isLoadingLiveData: MutableLiveData<Boolean>

    private lateinit var liveState: LiveData<Boolean>

    private lateinit var isMuted: LiveData<Boolean>

    private lateinit var lowPowerWakeUpHelper: LowPowerWakeUpHelper

    private lateinit var titleLiveData: MutableLiveData<String?>

    private lateinit var displayState: MutableLiveData<Any?>

    private lateinit var cloudOrSdMode: LiveData<VideoStorage?>

    private lateinit var cloudTimelineState: MutableLiveData<Boolean>

    private lateinit var cloudShowTimeline: LiveData<Boolean>

    private lateinit var cloudListener: MutableLiveData<Boolean>

    private lateinit var cloudListenerData: LiveData<Boolean>

    internal lateinit var auxState: MutableLiveData<Any?>

    private lateinit var auxStateData: LiveData<Any?>

    internal lateinit var auxEvent: MutableLiveData<Any?>

    private lateinit var cameraSwitchState: MutableLiveData<Boolean>

    private lateinit var intercomState: MutableLiveData<Any?>

    private lateinit var isSpeakerLiveData: MutableLiveData<Boolean?>

    private lateinit var alarmingState: MutableLiveData<Boolean?>

    private lateinit var isSdLiveData: MutableLiveData<Boolean?>

    private lateinit var cameraRotateState: MutableLiveData<Int>

    private lateinit var errorLiveData: MutableLiveData<Any?>

    private lateinit var isDisplayingLiveData: MutableLiveData<Boolean>

    private lateinit var isDisplaying: LiveData<Boolean>

    private lateinit var timeZoneLiveData: MutableLiveData<TimeZone?>

    private lateinit var isSdSupportedLiveData: MutableLiveData<Boolean>

    private lateinit var isSdSupported: LiveData<Boolean>

    private lateinit var isMotionLiveData: MutableLiveData<Boolean?>

    private lateinit var errorLiveData2: LiveData<Boolean>

    private lateinit var cameraTypeData: MutableLiveData<Any?>

    private lateinit var startTime: LiveData<Long>

    private lateinit var earliestRecordTime: LiveData<Long>

    private var idleTime: Long = 0L

    private inner class VideoSizeHandler : com.vi.nhe.mediaplay.play.VideoSizeListener {
        override fun onVideoSizeChange(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
            // Bluebird EN builds report a 720p stream as 1080p
            if (AppBuildConfig.isBluebirdEn() && videoWidth == 1280 && videoHeight == 720) {
                videoWidth = 1920
                videoHeight = 1080
            }
        }
    }


    private inner class TalkStatusHandler : com.vi.nhe.mediaplay.intercom.TalkStatusListener {
        override fun onTalkStatusChanged(status: com.vi.nhe.mediaplay.intercom.TalkStatusListener.TalkStatus) {
            // postValue lets talk status changes come from any thread.
            intercomStatusLiveData.postValue(status)
        }
    }

    open fun init(
        context: Context,
        playerView: BaseMultiPlayerView<*>,
        pushView: CLXPushView?,
        cameraInfo: CameraDevice
    ) {
        setContext(context)
        lowPowerWakeUpHelper.init(cameraInfo)
        mPreference = EncryptedPreferences.getInstance(context, "GeneralInfo")

        batteryLiveData.value = cameraInfo
        aiSearchMealAbility.value = cameraInfo.isSupportAISearchMeal

        playCallback = PlayViewCallback()
        val latitudeLongitude = PlayConfig2.PlayConfigBuilder()
        val videoQualityPriority = ServiceDialogSupport.getVideoQualityPriority()

        val config2 = latitudeLongitude
            .setVideoQualityPriority(videoQualityPriority)
            .setInterceptVideoModeSyncServer(isPlaybackEnabled())
            .build()
        var playFunImpl: IPlayController
        // The player view type picks the whole backend: controller, history source, PTZ and extra
        // functions. Any other view type returns before player2 is set, so every accessor below
        // falls back to its null default.
        when (playerView) {
            is PrivarexPlayerView -> {
                playFunImpl = PrivarexPlayFunImpl(
                    context,
                    this@LivePlayViewModel,
                    playerView,
                    cameraInfo,
                    playCallback,
                    config2
                )
                historyDataSource = PrivarexPlayDataWorker(
                    this@LivePlayViewModel,
                    cameraInfo,
                    playFunImpl,
                    startTime.value ?: (System.currentTimeMillis() - cameraInfo.serviceDays * 86400000L),
                    earliestRecordTime.value ?: (System.currentTimeMillis() - 180 * 24 * 3600 * 1000L),
                    PlayDataHandler()
                )
                // The reported range updates the earliest times that later inits read from
                // startTime and earliestRecordTime.
                getHistoryRange(cameraInfo) { start, end ->
                    syncEarliestTimes(
                        this@LivePlayViewModel,
                        start,
                        end
                    )
                }
                ptzController = PtzPresetHandler(cameraInfo, playFunImpl, PtzListener())
                extraFunController = ExtraFunImpl2(cameraInfo, playFunImpl, ExtraFunListener())
                player2 = playFunImpl
            }
            is CombPlayerView -> {
                playFunImpl = PlayFunImpl(
                    context,
                    playerView,
                    cameraInfo,
                    playCallback,
                    config2
                )
                historyDataSource = PlayDataWork(
                    cameraInfo,
                    playFunImpl,
                    startTime.value ?: System.currentTimeMillis(),
                    earliestRecordTime.value ?: (System.currentTimeMillis() - 180 * 24 * 3600 * 1000L),
                    PlayDataHandler()
                )
                getCurrentTimeRange { start, end ->
                    syncEarliestTimesAlt(
                        this@LivePlayViewModel,
                        start,
                        end
                    )
                }
                ptzController = LivePtzOperate(cameraInfo, playFunImpl, PtzListener())
                extraFunController = ExtraFunImpl(cameraInfo, playFunImpl, ExtraFunListener())
                player2 = playFunImpl
            }
            else -> {
                CLLog.i("BaseMediaViewModel", "init fail")
                return
            }
        }
        // The intercom and recorder are built on the same controller, before initPlayer runs on
        // it.
        player2?.let {
            setIntercomManager(
                IntercomImpl(
                    cameraInfo,
                    it,
                    IntercomListener()
                )
            )
            getIntercom()?.setVideoTalkStatusChangeCallback(TalkStatusHandler())
            this.recorder = RecordImpl(
                cameraInfo,
                it,
                RecordListener()
            )
            getIntercom()?.bindPushView(pushView)
        }
        player2?.initPlayer(PlayerUtils2.isSupportHwDecode(), false, true)
        player2?.addAttributeChangeListener(attributeChangeListener)
        player2?.addVideoStatusChangeListener(videoStatusListener)
        player2?.setPlayDataListener(PlayDataCallback())
        player2?.setVideoSizeChangeListener(VideoSizeHandler())
        // The player is read only after initPlayer and listener registration, so it is taken from
        // a set-up controller.
        player = player2?.getPlayerController()
        // The delegate is keyed by srcId, so it receives status only for this camera.
        ComponentProvider.getDeviceManager().addDelegate(cameraInfo.srcId, deviceDelegate)
        // These writes use value, which LiveData only accepts on the main thread, so init must be
        // called from it.
        titleLiveData.value = transVideoQualityToStr(player2?.videoQuality)
        displayState.value = player2?.videoMode
        isMotionLiveData.value = player2?.isOnline
        // Only deviceStatus 1 counts as on; every other value maps to false.
        cameraSwitchState.value = cameraInfo.deviceStatus == 1
        intercomState.value = extraFunController?.nightVisionType
        isSpeakerLiveData.value = extraFunController?.isMotionTrackOn
        alarmingState.value = extraFunController?.isAlarming
        isSdLiveData.value = extraFunController?.isWhiteLightOn()
        refreshZoomRange()
        val cacheBitmap =
            ThumbnailCache.getInstace().getBitmapFromLruCaches(cameraInfo.srcId, cameraInfo.isMultiFrameDevice)
        errorLiveData.value = cacheBitmap


        preferences = EncryptedPreferences.getInstance(
            context, "GeneralInfo"
        )
        // The timeline mode is stored per camera under ".TIMELINE_MODE" plus srcId and defaults to
        // false when absent.
        cloudTimelineState.setValue(
            preferences != null && preferences!!.getBoolean(
                ".TIMELINE_MODE" + cameraInfo.srcId,
                false
            )
        )
        cloudListener.setValue(true)
        timeZoneLiveData.value = cameraInfo.getTimeZone(context)
        // Comparing with true treats a missing store like an unset flag, so the voice is restored
        // unless mute was saved for this srcId.
        if(mPreference?.getBoolean("LivePreviewMute" +cameraInfo.srcId,false)==true){
            player2?.setMute()
        }else{
            player2?.restoreVoice()
        }
        idleTime = getMaxIdleTime(cameraInfo)
        // The cached rotation is shown at once, and the async query below replaces it when it
        // answers.
        cameraRotateState.value = cameraInfo.cameraImageRotate
        extraFunController?.getCameraImageRotate(object : ResultListener {
            override fun onResult(value: Int) {
                // postValue is used because the result may arrive off the main thread.
                cameraRotateState.postValue(value)
            }
        })
    }

    fun initPresetPositionList() {
        // viewModelScope cancels this fetch when the ViewModel is cleared.
        viewModelScope.launch {
            ptzController?.fetchPtzPresetBitList(true)
        }
    }

    fun isAllTimeSplitRequested(): Boolean {
        // Returns false when init never created a data source.
        return historyDataSource?.isAllTimeSplitRequested() ?: false
    }


    fun isCloudServiceEnableWithDefaultPkg(): Boolean {
        // True when the service is enabled or the default package is "1"; a missing camera value
        // gives false.
        return cameraInfo.value?.isServiceEnable == true ||
                cameraInfo.value?.pkgExtraMsg?.getDefaultPkg() == "1"
    }

    fun isDeviceOnline(): LiveData<Boolean> {
        return errorLiveData2
    }


    val isHorizontalPtzMode: Boolean
        get() = cameraInfo.value?.isSupportHorizontalPtzOnly ?: false

    val isIntercomChannelBusy: Boolean
        get()  {
            return getIntercom()?.isIntercomChannelBusy ?: false
        }


    fun isLandscape(): LiveData<Boolean> {
        return isMuted
    }

    fun isLive(): LiveData<Boolean> {
        return liveState
    }

    open fun isNotifyTimelineCacheWhenExpired(): Boolean {
        return isCloudServiceEnableWithDefaultPkg()
    }

    fun isPauseByUser(): LiveData<Boolean> {
        return isSdSupported
    }

    fun isPlayEvent(): LiveData<Boolean> {
        return isDisplaying
    }

    val isRender: LiveData<Boolean>
        get() = isPlaying

    fun isShowPTZ(): Boolean {
        // PTZ shows when it is supported and isPrivateShare is exactly false, or when
        // isPrivateShare is true and getPrivPTZ() is 1. A null isPrivateShare fails both, so PTZ
        // is hidden.
        if (ptzController?.isSupportPtz != true || cameraInfo.value?.isPrivateShare != false) {
            if (cameraInfo.value?.isPrivateShare != true || cameraInfo.value?.getPrivPTZ() != 1) {
                return false
            }
        }
        return true
    }

    fun isShowTimeline(): Boolean {
        // The timeline shows in CLOUD mode with cloudShowTimeline true, or in SD mode with
        // cloudListenerData true. Any other mode, including null, hides it.
        if (cloudOrSdMode.value !== VideoStorage.CLOUD || cloudShowTimeline.value != true) {
            return if ((cloudOrSdMode.value !== VideoStorage.SD
                        || cloudListenerData.value != true)
            ) {
                false
            } else true
        }
        return true
    }

    val isShowTimelineEventSwitchIcon: Boolean
        get() = cameraInfo.value?.isSimIpc == true || cameraInfo.value?.isSupportTFCard ?: false

    fun isSupportAISearchMeal(): LiveData<Boolean> {
        return aiSearchMealFlag
    }

    fun isSupportAlarm(): Boolean? {
        return extraFunController?.isSupportAlarm
    }

    val isSupportCameraImageRotate: Boolean
        get() = extraFunController?.isSupportCameraImageRotate ?: false

    fun isSupportFocusZoom(): Boolean {
        return extraFunController?.isSupportFocusZoom ?: false
    }

    val isSupportFullDuplexTalk: Boolean
        get() = getIntercom()?.isSupportFullIntercom ?: false

    fun isSupportManualZoom(): Boolean {
        return extraFunController?.isSupportManualZoom ?: false
    }

    fun isSupportMotionTrack(): Boolean? {
        return extraFunController?.isSupportMotionTrack
    }

    fun isSupportNightVision(): Boolean? {
        return extraFunController?.isSupportNightVision
    }

    val isSupportSingleTalk: Boolean
        get() = getIntercom()?.isSupportHalfIntercom ?: false

    val isSupportVideoTalk: Boolean
        get() = getIntercom()?.isSupportVideoIntercom ?: false

    fun isSupportWhiteLight(): Boolean {
        return extraFunController?.isSupportWhiteLight ?: false
    }

    protected fun observePlayer(): Player? {
        return player
    }


    protected fun getRepeatData(): MutableLiveData<Boolean> {
        return isLoadingLiveData
    }

    protected val secondaryData: MutableLiveData<Boolean>
        get() = isSdSupportedLiveData


    fun movePtzDirection(isStart: Boolean, direction: Int) {
        viewModelScope.launch {
            ptzController?.movePtzDirection(isStart, direction)
        }
    }

    protected fun getPtzPresetData(): MutableLiveData<Boolean> {
        return isDisplayingLiveData
    }

    protected fun getCameraTypeData(): MutableLiveData<Any?> {
        return cameraTypeData
    }

    fun onCameraOnlineOrOffline(isOnline: Boolean) {
        historyDataSource?.onCameraOnlineOrOffline(isOnline)
    }

    fun onCameraSleep() {
        historyDataSource?.onCameraSleep()
    }


    /**
     * Both loops stop while paused, and the thumbnail is refreshed so the cache holds the last
     * frame.
     */
    fun onPause() {
        cancelSecondLoop()
        historyDataSource?.stopFetchDataLoop()
        updateThumbnail()
    }


    /**
     * Restarts the loops stopped in onPause; the two calls must stay paired.
     */
    fun onResume() {
        startSecondLoop()
        historyDataSource?.startFetchDataLoop()
    }

    private inner class PlayDataCallback : PlayerEventListener {
        override fun onPlayDataCollection(pVoice: NKRMediaPlayer?, key: String, value: String) {

        }

        override fun onPlayMessage(msg: Int, pValue: Int) {
        }

    }

}

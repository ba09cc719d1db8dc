/*
 * Backs the live and playback screen of one camera: it keeps player, timeline, talk-back, PTZ,
 * recording and extra-function state in LiveData for the UI to observe. init must run first. It
 * picks a backend from the player view type, builds the controllers, registers the inner listener
 * classes and seeds the LiveData from the player. After that, user actions call into the
 * controllers, and their callbacks return through the inner classes, which write back into the
 * LiveData. Actions requested before video renders wait in pending flags until the player reports
 * start; onResume and onPause start and stop the one-second loop and history fetching, and destroy
 * tears everything down.
 */
package com.vi.nhe.page.live

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.hardware.Camera
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.priberio.common.setting.FocusZoomType
import com.priberio.common.setting.NightVisionMode
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.LowPowerWakeUpHelper
import com.priberio.common.util.WakeupHelper
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.Calendar.view.NewCLCalendar
import com.bradevio.settings.bean.Point
import com.vi.nhe.mediaplay.data.TimelineDataController
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.intercom.Intercom
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayView
import com.vi.nhe.mediaplay.ptz.PtzControl
import com.vi.nhe.player.base.Player
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import record.Recorder
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.util.SnapshotManager
import com.priberio.common.util.SystemUtils
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.play.VideoSizeListener as OnVideoSizeChangeListener
import kotlin.jvm.internal.Ref
import app.timeline.TimelineDataManager
import org.json.JSONObject
import app.preferences.EncryptedPreferences
import app.common.AppBuildConfig
import com.priberio.common.util.AppConfig
import com.priberio.common.util.ProductInfoManager
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import java.util.ArrayList
import app.ptz.PtzPresetHandler
import camera.extrafun.ExtraFunImpl2
import com.priberio.common.setting.ResultListener
import com.priberio.common.util.PlayerUtils2
import com.priberio.common.util.ThumbnailCache
import com.renvovex.MediaPlayer.NKRMediaPlayer
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.data.PlayDataWork
import com.vi.nhe.mediaplay.data.privarex.PrivarexPlayDataWorker
import com.vi.nhe.mediaplay.extrafun.ExtraFunImpl
import com.vi.nhe.mediaplay.intercom.IntercomImpl
import com.vi.nhe.mediaplay.play.PlayController as IPlayController
import com.vi.nhe.mediaplay.play.PlayConfig2
import com.vi.nhe.mediaplay.play.PlayFunImpl
import com.vi.nhe.mediaplay.play.PlayerEventListener
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.privarex.PrivarexPlayFunImpl
import com.vi.nhe.player.privarex.PrivarexPlayerView
import com.vi.nhe.player.comb.CombPlayerView
import servicedialog.ServiceDialogSupport
import record.RecordImpl
import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.permission.PermissionManager
import app.permission.PermissionGroup.PermissionResult
import app.permission.PermissionResultListener
import app.theme.ThemeManager
import com.priberio.common.util.DecimalFormatHelper
import com.priberio.common.util.PermissionUtils
import com.priberio.commonbase.util.ToastUtil
import com.v2.nhe.common.utils.NHEDirectoryUtils
import com.v2.nhe.model.TimelineEventInfo
import com.v2.nhe.player.CLXPlayerParam
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import com.vi.nhe.mediaplay.play.VideoSizeListener
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.model.ICameraInfo
import com.bradevio.v4.http.api.model.NHEAudioListResult
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import com.v4.nhe.libdevicemanager.VIoTDeviceManager
import com.vi.nhe.mediaplay.extrafun.ExtraFunView
import com.vi.nhe.mediaplay.intercom.IntercomView
import com.vi.nhe.mediaplay.play.PlayStateListener as PlayAttributeListener
import com.blankj.utilcode.util.ToastUtils
import com.priberio.common.util.VideoFileSaver
import com.bradevio.clhttpclient.api.model.EventsEachDay
import com.bradevio.clhttpclient.api.model.SectionEveryDay
import com.v2.nhe.model.TimelineSectionInfo
import com.vi.nhe.mediaplay.data.PlayDataCallback
import kotlin.ranges.LongRange
import app.timeline.ObjectsRoster
import app.util2.AppFileUtils
import android.util.Log
import com.priberio.common.util.ScorePopupManager
import com.vi.nhe.mediaplay.intercom.TalkStatusListener as TalkStatusChangeListener
import com.vi.nhe.mediaplay.play.VideoSizeListener as VideoSizeChangeListener
import com.vi.nhe.mediaplay.play.VideoStatusListener as VideoStatusChangeListener
import com.vi.nhe.mediaplay.ptz.PtzCallback
import model.coordinate.CoordinateInfo
import kotlinx.coroutines.GlobalScope
import record.RecordCallback

/**
 * The lint suppression covers the Context fields this ViewModel holds; context comes from the
 * caller of init and is used by every string, toast and permission call below.
 */
@SuppressLint("StaticFieldLeak")
open class LivePlayViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Assigned only in init, so any method that reads it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context
    private var playOption: PlayConfig? = null
    /**
     * init sets this to the PrivarexPlayFunImpl or PlayFunImpl it builds, and destroy sets it back
     * to null. Actions reach it through ?., so they do nothing before init, after destroy, or when
     * init returned early for an unknown view type.
     */
    internal var player: PlayController? = null
    /**
     * The getter reads historyDataSource on every access, so it always sees the controller that
     * init assigned.
     */
    private val historyData: TimelineDataController? get() = historyDataSource
    private var intercom: Intercom? = null
    private var ptzControl: PtzControl? = null
    private var recorder: Recorder? = null
    private var extraFunApi: ExtraFunApi? = null

    /**
     * Written by VideoSizeHandler and passed to recorder.startRecord. They stay 0 until the player
     * reports its first size.
     */
    protected var videoWidth: Int = 0
    protected var videoHeight: Int = 0

    private var playtime = 0L

    /**
     * Taken from player.getPlayerController() in init. Its playerParam is reused by startPlayLive,
     * and VideoStatusListener calls processFakeMediaChanged on it when play starts.
     */
    protected var basePlayer: Player? = null

    private var playerControl: Player? = null

    /**
     * lateinit Job, so cancelSecondLoop and stopAlarmFlash check isInitialized before touching
     * these jobs.
     */
    private lateinit var mSecondLoopTask: Job
    private lateinit var mAlarmFlashTask: Job
    protected var idleSleepJob: Job? = null

    public var screenShot = 0
    private var idleTime: Long = 0
    private var isFlip = false
    private var isMirror = false
    private var point: Point? = null
    private var lastPlayOption: PlayConfig? = null
    protected var isRecording = false
    private var isCloudPlay = false

    /**
     * Kept as fields so destroy removes the same listener instances that init added to the player.
     */
    private var videoStatusListener = VideoStatusListener()
    private var attributeChangeListener =
        PlayStateListener()
    private var deviceDelegate = DeviceStatusListener()

    /**
     * Set to always in startPlayLive, wakeUp and showPlayerStart; cleared in pausePlayer,
     * releasePlayer and when an event finishes in showPlayComplete.
     */
    protected val wakeupHelper = WakeupHelper(getApplication())

    /**
     * Holds the start and end of a playback that is waiting for section data. A -1 in either slot
     * means nothing is waiting, and startPendingPlayback puts -1 back in both slots before it
     * starts the playback.
     */
    protected var historyTimes =
        arrayOfNulls<Long>(2).apply {
            this[0] = -1L
            this[1] = -1L
        }

    /**
     * _cameraInfo holds a CameraDevice built at field init, so cameraInfo.value is non-null before
     * init replaces it with the real device.
     */
    val cameraInfo: LiveData<CameraDevice> get() = _cameraInfo

    private var _aiSearchMealFlag = MutableLiveData<Boolean?>(null)
    val aiSearchMealFlag: LiveData<Boolean?> = _aiSearchMealFlag

    private var _isPlaying = MutableLiveData(false)
    val isPlaying: LiveData<Boolean> = _isPlaying

    private var _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Captured at construction, then set by updatePlayTime. While playing, the second loop moves
     * it with the wall clock when live, and with the player's time when a recording plays.
     */
    private var _currentTime = MutableLiveData(System.currentTimeMillis())
    val currentTime: LiveData<Long> = _currentTime

    private var _currentBitrate = MutableLiveData(0L)
    val currentBitrate: LiveData<Long> = _currentBitrate

    private var _isMuted = MutableLiveData(false)
    val isMuted: LiveData<Boolean> = _isMuted

    /** 回放事件列表 */
    private var _playbackEventTypes = MutableLiveData<List<Int>>(arrayListOf())
    val playbackEventTypes: LiveData<List<Int>> = _playbackEventTypes

    private val lowPowerWakeUpHelper = LowPowerWakeUpHelper()

    private var _isSoundOn = MutableLiveData(false)
    val isSoundOn: LiveData<Boolean> = _isSoundOn

    /**
     * Write side of the one-second loop in startSecondLoop: setValue is used from Main only.
     */
    private val eventFlow = MutableSharedFlow<Any>()

    private var _title = MutableLiveData("")
    val title: LiveData<String> = _title

    private val _alarmList = MutableLiveData<MutableList<Any>>(arrayListOf())

    private var _isRecordingData = MutableLiveData(false)
    open val isRecordData: LiveData<Boolean> = _isRecordingData

    private var _playState = MutableLiveData(PlayState.PLAY_STATE_IDLE)
    val playState: LiveData<PlayState> = _playState

    private var _isZoomData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val isZoomData: LiveData<Boolean?> = _isZoomData

    private var _isLoadingCloudData: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    val isLoadingCloudData: LiveData<Boolean?> = _isLoadingCloudData

    private var _progressData = MutableLiveData(0)
    open val progressData: LiveData<Int> = _progressData

    private var _isTalkingData = MutableLiveData(false)
    open val isTalkingData: LiveData<Boolean> = _isTalkingData

    private var _curVoiceValue = MutableLiveData(1f)
    val curVoiceValue: LiveData<Float> = _curVoiceValue

    private var _hasEventData = MutableLiveData(false)
    val hasEventData: LiveData<Boolean> = _hasEventData

    private var _cameraSwitch = MutableLiveData(false)
    val cameraSwitch: LiveData<Boolean> = _cameraSwitch

    private var _isDisplaying = MutableLiveData(false)
    val isDisplaying: LiveData<Boolean> = _isDisplaying

    private var _ptzPanelShown = MutableLiveData(false)
    val ptzPanelShown: LiveData<Boolean> = _ptzPanelShown

    private var _talkPanelShown = MutableLiveData(false)
    val talkPanelShown: LiveData<Boolean> = _talkPanelShown

    private var _speedPanelShown = MutableLiveData(false)
    val speedPanelShown: LiveData<Boolean> = _speedPanelShown

    private var _snapshotShown = MutableLiveData(false)
    val snapshotShown: MutableLiveData<Boolean> = _snapshotShown

    private var _speed = MutableLiveData<Float?>(1f)
    val curSpeedValue: MutableLiveData<Float?> = _speed

    /**
     * Speeds offered, fastest first. changeSpeed hands the chosen one to the player, and the
     * applied speed comes back through PlaybackHandler.changeVideoSpeed into curSpeedValue.
     */
    val mSpeedList = listOf(4f, 2f, 1f, 0.5f)

    private var _message = MutableLiveData("")
    val message: MutableLiveData<String> = _message

    private var _isEventPlaying = MutableLiveData(false)
    val isEventPlaying: LiveData<Boolean> = _isEventPlaying

    private var _eventIndex = MutableLiveData(0)
    val eventIndex: LiveData<Int> = _eventIndex

    /** 云或本地视频模式 */
    private var _cloudOrSdMode = MutableLiveData<VideoStorage>(VideoStorage.CLOUD)
    /**
     * Reads displayState, not _cloudOrSdMode, so it is the same LiveData as videoMode. init fills
     * it from player.getVideoMode(), and PlaybackHandler.changeVideoMode updates it after each
     * switch.
     */
    val cloudOrSdMode: LiveData<VideoStorage?> get() = displayState

    val cloudShowTimeline: LiveData<Boolean?> get() = cloudTimelineState

    /**
     * The SD timeline-or-event-list flag. The same cloudListener object is also exposed as
     * sdShowTimeline.
     */
    val cloudListenerData: LiveData<Boolean?> get() = cloudListener

    private var _cloudSectionChangeList = MutableLiveData<CopyOnWriteArrayList<*>?>(CopyOnWriteArrayList<Any>())
    val cloudSectionChangeList: LiveData<CopyOnWriteArrayList<*>?> = _cloudSectionChangeList

    private var _cloudEventChangeList = MutableLiveData<CopyOnWriteArrayList<*>?>(CopyOnWriteArrayList<Any>())
    val cloudEventChangeList: LiveData<CopyOnWriteArrayList<*>?> = _cloudEventChangeList

    private var _cloudEventHistoryComplete = MutableLiveData(false)
    val cloudEventHistoryComplete: LiveData<Boolean> = _cloudEventHistoryComplete

    private var _sdEventHistoryComplete = MutableLiveData(false)
    val sdEventHistoryComplete: LiveData<Boolean> = _sdEventHistoryComplete

    private var _sdSectionChangeList = MutableLiveData<CopyOnWriteArrayList<*>?>(CopyOnWriteArrayList<Any>())
    val sdSectionChangeList: LiveData<CopyOnWriteArrayList<*>?> = _sdSectionChangeList

    private var _cacheList = MutableLiveData<CopyOnWriteArrayList<*>?>(CopyOnWriteArrayList<Any>())
    val cacheList: LiveData<CopyOnWriteArrayList<*>?> = _cacheList

    private var _opendflag = MutableLiveData(false)
    val opendflag: LiveData<Boolean> = _opendflag

    private var _curModeFlagMld = MutableLiveData(NightVisionMode.OFF)
    val curModeFlagMld: LiveData<NightVisionMode> = _curModeFlagMld

    private var _isSpeaker = MutableLiveData(false)
    val isSpeaker: LiveData<Boolean> = _isSpeaker

    private var _openAlarmingFlashing = MutableLiveData(false)
    val openAlarmingFlashing: LiveData<Boolean> = _openAlarmingFlashing

    private var _isSd = MutableLiveData(false)
    val isSd: LiveData<Boolean> = _isSd

    private var _cameraRoteOpend = MutableLiveData(0)
    val cameraRoteOpend: LiveData<Int> = _cameraRoteOpend

    private var _alarmFlash = MutableLiveData(false)
    val alarmFlash: LiveData<Boolean> = _alarmFlash

    private var _errorViewHide = MutableLiveData<Boolean?>()
    val errorViewHide: LiveData<Boolean?> = _errorViewHide

    private var _surfaceViewHide = MutableLiveData(false)
    val surfaceViewHide: LiveData<Boolean> = _surfaceViewHide

    private var _isNotFull = MutableLiveData(false)
    val IsFull: LiveData<Boolean> = _isNotFull

    private var _panoramaImage = MutableLiveData<Bitmap?>()
    val panoramaImage: LiveData<Bitmap?> = _panoramaImage

    private var _panoramaWidth = MutableLiveData<Int?>()
    val panoramaWidth: LiveData<Int?> = _panoramaWidth

    protected var _date = MutableLiveData<Date?>()
    val date: LiveData<Date?> = _date

    private var _isSnapshotSaving = MutableLiveData(false)
    val isSnapshotSaving: LiveData<Boolean> = _isSnapshotSaving

    private var _isFirstPlay = MutableLiveData(true)
    val firstPlayLiveData: LiveData<Boolean> = _isFirstPlay

    private var _timeZone = MutableLiveData<TimeZone>()
    val timeZone: LiveData<TimeZone> get() = timeZoneLiveData

    val isLive: LiveData<Boolean> get() = _isLive

    private var _cameraStopStatus = MutableLiveData<Boolean>()
    val cameraStopStatus: LiveData<Boolean> = _cameraStopStatus

    private var _cameraRotation = MutableLiveData<Int?>()
    val cameraRotation: LiveData<Int?> = _cameraRotation

    private var _isFullScreen = MutableLiveData(false)
    val isFullScreen: LiveData<Boolean> = _isFullScreen

    private var _isCapturing = MutableLiveData(false)
    val isCapturing: LiveData<Boolean> = _isCapturing

    private var _historyState = MutableLiveData<Boolean>(false)
    val historyState: LiveData<Boolean> = _historyState

    private var _isPlayback = MutableLiveData<Boolean?>(false)
    val isPlayback: LiveData<Boolean?> = _isPlayback

    // Start-of-day times of the days that have events, for the calendar
    private var _eventDayList = MutableLiveData<List<Long>>(arrayListOf())
    val eventDayList: LiveData<List<Long>> = _eventDayList

    // Event day strings ("yyyy-MM-dd"), keyed by whether they belong to the SD card
    private var eventSummaryMap: MutableMap<Boolean, Set<String>> = LinkedHashMap()

    private var _detailInfoShown =
        MutableLiveData<Boolean?>(false)
    val detailInfoShown: LiveData<Boolean?> = _detailInfoShown

    /**
     * 设备名称
     */
    private var _deviceName = MutableLiveData<String?>("")
    val deviceName: LiveData<String?> = _deviceName

    private var _isRecord = MutableLiveData(false)
    val isRecord: LiveData<Boolean> = _isRecord

    private var _isH265 = MutableLiveData<Boolean>(false)
    val isH265: LiveData<Boolean> = _isH265

    private var _systemCameraId = MutableLiveData(Camera.CameraInfo.CAMERA_FACING_BACK)
    val systemCameraId: LiveData<Int> = _systemCameraId

    private var _intercomStatus =
        MutableLiveData(TalkStatusChangeListener.TalkStatus.STATUS_IDLE)
    val intercomStatus: LiveData<TalkStatusChangeListener.TalkStatus> = _intercomStatus

    /**
     * 对焦时间
     */
    private var _duration = MutableLiveData(FocusZoomType.SHORT)
    val duration: LiveData<FocusZoomType> = _duration

    /**
     * Starts at construction time. onEarliestTimesLoaded replaces it with the cloud earliest time.
     */
    private var _cloudEarliestSectionTime =
        MutableLiveData<Long?>(System.currentTimeMillis())
    val cloudEarliestSectionTime: LiveData<Long?> = _cloudEarliestSectionTime

    /**
     * Default earliest SD time: 180 × 24 × 3600 × 1000 = 15,552,000,000 ms before construction.
     * onEarliestTimesLoaded replaces it, and sdEarliestSectionTime exposes the same object.
     */
    private var _endTime = MutableLiveData<Long?>(System.currentTimeMillis() - 180L * 24 * 3600 * 1000)
    val endTime: LiveData<Long?> = _endTime

    private var MaxZoom = 9.0
    private var MinZoom = 1.0

    private var eventHistoryRequestRange: LongRange = LongRange.EMPTY

    private var _timelineTime = MutableLiveData(0L)
    val timelineTime: MutableLiveData<Long> = _timelineTime

    /**
     * onResume starts this loop and onPause cancels it, so the loop only ticks while the screen is
     * resumed.
     */
    private fun startSecondLoop() {
        cancelSecondLoop() // 避免重复启动

        // The loop waits on IO and touches LiveData only inside withContext(Main), because
        // LiveData.setValue must run on the main thread.
        mSecondLoopTask = viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                val player = this@LivePlayViewModel.player
                val playerControl = player?.getPlayerController()

                // The loop skips a tick while the player is not rendering, so currentTime stays
                // still while video is paused or loading.
                if (playerControl != null && _isPlaying.value == true) {
                    withContext(Dispatchers.Main) {
                        if (player?.isLive() == true) _currentTime.value = System.currentTimeMillis()
                        else `RefreshPlayState`(playerControl)
                    }
                }
                delay(1_000)
            }
        }
    }

    /**
     * Uses postValue, so it can run on any thread. ExtraFunListener.showAlarmNormalView calls it
     * when the alarm ends.
     */
    private fun stopAlarmFlash() {
        if (::mAlarmFlashTask.isInitialized) mAlarmFlashTask.cancel()
        _alarmFlash.postValue(false)
    }

    private fun cancelSecondLoop() {
        if (::mSecondLoopTask.isInitialized && mSecondLoopTask.isActive) mSecondLoopTask.cancel()
    }

    // Turns "yyyy-MM-dd" strings into the start of that day in the given zone; others are skipped
    private fun parseEventDays(days: Set<String>, zone: TimeZone): List<Long> {
        // One Calendar is reused for every day string. Year, month, day and all time fields are
        // set each time, so nothing carries over from the previous string.
        val calendar = Calendar.getInstance()
        calendar.timeZone = zone
        return days.mapNotNull { day ->
            day.split("-").takeIf { it.size > 2 }?.let { parts ->
                calendar.set(Calendar.YEAR, parts[0].toInt())
                // Calendar months start at 0, so a month part of "03" becomes 2.
                calendar.set(Calendar.MONTH, parts[1].toInt() - 1)
                calendar.set(Calendar.DAY_OF_MONTH, parts[2].toInt())
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                // The results keep the iteration order of the input set; they are not sorted.
                calendar.timeInMillis
            }
        }.toList()
    }

    // Shows the event days of the given storage on the calendar; the day list is
    // only republished for the storage in view, unless forced
    private fun updateEventSummarySource(source: VideoStorage, force: Boolean = false) {
        // NewCLCalendar.eventMap is a static field that the calendar widget reads. A storage with
        // no summary yet gets an empty set, so its calendar shows no event days.
        NewCLCalendar.eventMap = eventSummaryMap[source == VideoStorage.SD] ?: HashSet()
        // switchVideoMode passes force before the player switches, while cloudOrSdMode still names
        // the old storage; without force, the new storage's days would not be published.
        if (force || source == cloudOrSdMode.value) {
            val eventMap = NewCLCalendar.eventMap
            // The device time zone is set in init. Before that, start-of-day times use the phone's
            // default zone.
            _eventDayList.postValue(parseEventDays(eventMap, timeZone.value ?: TimeZone.getDefault()))
        }
    }

    /**
     * The controller gets both times synchronously. The LiveData update runs later on Main:
     * cloudEarliest goes to cloudEarliestSectionTime and sdEarliest to _endTime.
     */
    private fun onEarliestTimesLoaded(cloudEarliest: Long, sdEarliest: Long) {
        historyData?.updateCloudEarliestTime(cloudEarliest)
        historyData?.updateSdEarliestTime(sdEarliest)
        viewModelScope.launch(Dispatchers.Main) {
            _cloudEarliestSectionTime.value = cloudEarliest
            _endTime.value = sdEarliest
        }
    }

    /**
     * Unlike onEarliestTimesLoaded, this puts only the time of the storage in view into
     * cloudEarliestSectionTime; for example, in SD mode it shows sdEarliest.
     */
    private fun onEarliestTimesRefreshed(cloudEarliest: Long, sdEarliest: Long) {
        historyData?.updateCloudEarliestTime(cloudEarliest)
        historyData?.updateSdEarliestTime(sdEarliest)
        viewModelScope.launch(Dispatchers.Main) {
            _cloudEarliestSectionTime.value =
                if (cloudOrSdMode.value == VideoStorage.SD) sdEarliest else cloudEarliest
        }
    }

    companion object
    {
        private const val DEFAULT_MAX_ZOOM = 9.0
        private const val DEFAULT_MIN_ZOOM = 1.0
        // Used as the prefix of the per-device timeline preference key, followed by srcId.
        private const val TIMELINE_MODE = ".TIMELINE_MODE"
    }


    /**
     * Set only through setIntercomManager: to IntercomImpl in init, and to null in destroy.
     */
    protected var intercomManager: Intercom? = null
    var ptzController: PtzControl? = null
    protected val timelineController: TimelineDataController? get() = historyDataSource
    var eventListVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var alarmState = MutableLiveData<Boolean>()
    /**
     * Starts true. init sets it to deviceStatus == 1, cameraSwitch flips it, and a camera-switch
     * play error or a camera info change resets it to deviceStatus == 1.
     */
    private var cameraSwitchState: MutableLiveData<Boolean> = MutableLiveData(true)
    private val cameraSwitchLiveData: LiveData<Boolean> = cameraSwitchState
    /**
     * Filled from the device's zoom range JSON in refreshZoomRange; these stay 0.0 when manual
     * zoom is unsupported.
     */
    private var maxZoom = 0.0
    private var minZoom = 0.0
    private var extraFunController: ExtraFunApi? = null

    fun changeFocusZoomType(type:FocusZoomType)
    {
        if (SystemUtils.isFastDoubleClick()) return
        // A null type counts as SHORT, so choosing SHORT when no type is set is ignored.
        if (type != (focusZoomType.value ?: FocusZoomType.SHORT))
            extraFunController?.focusZoomType = type
    }

    private var loadJob: Job? = null
    /**
     * The focus type is mirrored first, even when the method returns early. Without manual zoom
     * support, focusZoomValue keeps its 9.0 default (DEFAULT_MAX_ZOOM).
     */
    private fun refreshZoomRange() {
        _focusZoomType.value = extraFunController?.focusZoomType
        if (!isSupportManualZoom) {
            return
        }

        // The range is read only when the camera has the zoom-range setting; otherwise
        // focusZoomValue stays unchanged.
        cameraInfo.value?.getSettingExtends(SettingAttributeModel.AttributeId_CameraZoomRange.id)?.let {
            val get = JSONObject(it)
            // Keys missing from the JSON fall back to 9.0 for max and 1.0 for min.
            maxZoom = get.optDouble("max", DEFAULT_MAX_ZOOM)
            minZoom = get.optDouble("min", DEFAULT_MIN_ZOOM)

            // The key is srcId followed by ".zoomMultiple". A stored 0 (or no preference store)
            // means no saved zoom, so the default below applies.
            val spZoomMultiple: Float = mPreference?.getFloat("${cameraInfo.value?.srcId}.zoomMultiple", 0f) ?: 0f

            val type = extraFunController?.focusZoomType
            val defaultVal = when (type) {
                FocusZoomType.SHORT -> minZoom
                // Worked example: with min 1.0 and max 9.0, LONG starts at (1.0 + 9.0) / 2 = 5.0,
                // and SHORT or a null type starts at 1.0.
                FocusZoomType.LONG -> (minZoom + maxZoom) / 2
                else -> minZoom
            }
            focusZoomValue.value = if (spZoomMultiple == 0f) defaultVal else spZoomMultiple.toDouble()
        }
    }

    /**
     * The JvmName is needed because the var intercomManager already generates a JVM setter named
     * setIntercomManager with the same signature.
     */
    @JvmName("setIntercomManagerValue")
    private fun setIntercomManager(intercomManager:Intercom?)
    {
        this.intercomManager = intercomManager
    }
    /**
     * Used only on the isExtraSupported path of transVideoQualityToStr, to label VIDEO_SD.
     */
    private fun getVideoQualityName(): String {
        cameraInfo?.value?.cameraModelId?.let {
            // This is a plain substring test on the stored string. For example, model id "A1" also
            // matches a stored list "A12,B3". An empty or missing list matches nothing.
            if (mPreference
                    ?.getString(".resolution_720P_modelIds", "")
                    ?.contains(it) == true
            )
                return context.getString(R.string.video_quality_sd)
        }

        return context.getString(R.string.video_quality_hd)
    }

    private inner class VideoSizeListener : OnVideoSizeChangeListener {
        override fun onVideoSizeChange(w: Int, h: Int) {
            videoWidth = w
            videoHeight = h
            if (AppBuildConfig.isBluebirdEn() && videoWidth == 1280 && videoHeight == 720) {
                videoWidth = 1920
                videoHeight = 1080
            }
        }
    }

    /**
     * Any earlier loadJob is cancelled first, so switchAlarm never leaves two polling loops
     * running.
     */
    private fun startStatusPolling() {
        loadJob?.cancel()
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val flag = Ref.BooleanRef()
            // Any exception ends the polling loop
            try {
                while (true) {
                    withContext(Dispatchers.Main) {
                    }
                    delay(1000)
                }
            } catch (_: Exception) {
            }
        }
    }

    /**
     * init loads the "GeneralInfo" store into this, and setMPreference can replace it. It is read
     * for the saved mute state, the zoom multiple and the 720P model list.
     */
    protected var mPreference: EncryptedPreferences? = null

    /**
     * isGeneratePanoramic always returns false in this class, so only the double-click guard can
     * stop the call. The preset is added with an empty name, and PtzListener.addPresetBit posts
     * the new list.
     */
    fun addPresetPosition() {
        if (isGeneratePanoramic(true)) {
            return
        }
        if (SystemUtils.isFastDoubleClick()) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            ptzController?.addPtzPresetBit("")
        }
    }

    /**
     * Unlike addPresetPosition, this has no double-click guard, and it launches on
     * viewModelScope's default Main dispatcher.
     */
    fun deletePresetPosition(ptzPresetBit: Int) {
        viewModelScope.launch {
            ptzController?.deletePtzPresetBit(ptzPresetBit)
        }
    }


    /**
     * Teardown order: calendar days, recorder, intercom, PTZ, timeline, extra functions, then
     * player listeners and player, then the device delegate and the shared snapshot and timeline
     * singletons.
     */
    fun destroy() {
        NewCLCalendar.eventMap?.clear()
        if (recorder != null) recorder!!.destroy()
        recorder = null

        intercomManager?.destroy()
        setIntercomManager(null)

        // ptzController is destroyed and set to null inside the coroutine. The other controllers
        // are released synchronously on the calling thread.
        viewModelScope.launch {
            ptzController?.destroy()
            ptzController = null
        }
        timelineController?.destroy()
        extraFunController?.destroy()
        extraFunController = null
        // The listeners are removed before player.destroy(), so the player being torn down no
        // longer calls back into these LiveData.
        player?.removeAttributeChangeListener(attributeChangeListener)
        player?.removeVideoStatusChangeListener(videoStatusListener)
        player?.destroy()

        player = null
        // Removal uses the current cameraInfo srcId. It must equal the srcId init passed to
        // addDelegate, or the delegate stays registered.
        ComponentProvider.getDeviceManager().removeDelegate(cameraInfo.value?.srcId, deviceDelegate)
        SnapshotManager.getInstance().close()
        TimelineDataManager.getInstance().clear()
    }

    private var portraitFlag: PortraitFlag? = null
    private var _motionTrack = MutableLiveData<Boolean?>()
    private var _cameraInfo = MutableLiveData(CameraDevice("xxx"))
    private val alert: LiveData<Any?> = MutableLiveData()
    private var _focusZoomType = MutableLiveData<FocusZoomType?>()
    /**
     * Starts at DEFAULT_MAX_ZOOM (9.0). refreshZoomRange, setFocusZoomValue and the focus-type
     * callback overwrite it.
     */
    var focusZoomValue = MutableLiveData(DEFAULT_MAX_ZOOM)


    /**
     * A single instant is checked as a zero-length range with the event flag false; a null
     * controller counts as not requested.
     */
    fun checkTimeHasRequested(time: Long): Boolean {
        return timelineController?.checkTimeHasRequested(time, time, false) == true
    }

    fun checkEventTimeHasRequested(start: Long, end: Long): Boolean {
        return timelineController?.checkTimeHasRequested(start, end, true) == true
    }

    /**
     * In SD mode, doorbells and low-power cameras are woken through the rate-limited helper before
     * the next page is fetched.
     */
    fun fetchNextHistoryData(time: Long) {
        if (cloudOrSdMode.value == VideoStorage.SD && cameraInfo.value?.isDoorbellOrLowIpc == true) {
            wakeUpLimitFrequency()
        }
        timelineController?.fetchHistoryData(time, true)
    }

    fun fetchHistoryData(time: Long) {
        timelineController?.fetchHistoryData(time, false)
    }

    /**
     * Open hook used by the CombPlayerView branch of init. The default reports the current time as
     * both earliest times, so no history before now is offered.
     */
    protected open fun fetchEarliestTime(callback: (Long, Long) -> Unit) {
        val currentTime = System.currentTimeMillis()
        callback(currentTime, currentTime)
    }

    /**
     * Open hook used by the PrivarexPlayerView branch of init. It reports the earliest cloud time
     * first and the earliest SD time second.
     */
    protected open fun getHistoryRange(cameraInfo: CameraDevice, callback: (Long, Long) -> Unit) {
        // 86,400,000 ms is 24 × 3600 × 1000, one day.
        val rencentHistory: Long = System.currentTimeMillis() - 86400000  // 最近1天的数据
        if (cameraInfo.serviceDays > 0) {
            // Worked example: serviceDays 7 gives a cloud start of now − 7 × 86,400,000 = now −
            // 604,800,000 ms. The SD bound is always now − 15,552,000,000 ms, the same offset as
            // the _endTime default.
            callback(
                System.currentTimeMillis() - cameraInfo.serviceDays.toLong() * 24 * 60 * 60 * 1000,
                System.currentTimeMillis() - 15552000000L
            )
        } else
            callback(rencentHistory, System.currentTimeMillis() - 15552000000L)
    }

    /**
     * cameraSwitchLiveData is the same object as cameraSwitchState, so the player receives the
     * newly flipped value.
     */
    fun cameraSwitch() {
        if (SystemUtils.isFastDoubleClick()) return
        cameraSwitchState.value = cameraSwitchLiveData.value != true
        player?.changeCameraSwitch(cameraSwitchLiveData.value == true)
    }

    /**
     * The existing CameraDevice is mutated in place and posted again, so observers fire even
     * though the object reference is unchanged.
     */
    fun changeBattery(batteryPercent: Int, batteryStatus: Int) {
        _cameraInfo.value?.let {
            it.batteryPercent = batteryPercent
            it.batteryStatus = batteryStatus
            _cameraInfo.postValue(it)
        }
    }

    /**
     * postValue lets device callbacks on any thread report the rotation.
     */
    fun changeCameraImageRotate(cameraImageRotate: Int) {
        cameraRotateState.postValue(cameraImageRotate)
    }

    fun changeMotionTrackSwitch() {
        if (SystemUtils.isFastDoubleClick()) return
        extraFunController?.changeMotionTrackSwitch()
    }

    fun changeNightVisionType(nightVisionType: NightVisionMode) {
        extraFunController?.changeNightVisionType(nightVisionType)
    }

    fun changeSpeed(speed: Float) {
        player?.setVideoSpeed(speed)
    }

    /**
     * A null quality means step to the next supported quality; a non-null quality is applied as
     * given.
     */
    fun changeVideoDefinition(videoQuality: VideoQuality2?) {
        if (SystemUtils.isFastDoubleClick()) return
        player?.run {
            if (videoQuality == null) {
                val list = getSupportVideoQualitySet()
                val defVideoQuality: VideoQuality2
                // With a single supported quality, it is chosen again, so the tap changes nothing.
                if (list.size == 1) {
                    defVideoQuality = list[0]
                } else if (list.size == 3) {
                    defVideoQuality = when (getVideoQuality()) {
                        VideoQuality2.VIDEO_HD -> VideoQuality2.VIDEO_FHD
                        VideoQuality2.VIDEO_FHD -> VideoQuality2.VIDEO_SD
                        VideoQuality2.VIDEO_SD -> VideoQuality2.VIDEO_HD
                        else -> VideoQuality2.VIDEO_HD
                    }
                } else {
                    // With two supported qualities, the other one is chosen: if the current
                    // quality equals list[1], list[0] is picked, otherwise list[1].
                    defVideoQuality =
                        if (getVideoQuality() == list[1]) list[0] else list[1]//切换
                }
                player?.switchVideoQuality(defVideoQuality)
            } else {
                switchVideoQuality(videoQuality)
            }
        }
    }

    /**
     * Assigned only in init, from the same branch that builds player. The timelineController and
     * historyData getters both read it.
     */
    private var historyDataSource: TimelineDataController? = null
        private set

    /**
     * init sets this to the PlaybackHandler and passes it to the play implementation.
     * forceShowNoEmptyData calls it directly.
     */
    protected var playView: PlayView? = null

    var preferences: EncryptedPreferences? = null

    /**
     * Empty until init copies player.isLive(). After that, only PlayStateListener.notifyLiveChange
     * updates it, through repeatData.
     */
    private var _isLive: MutableLiveData<Boolean> = MutableLiveData()
    val mLowPowerWakeUpHelper: LowPowerWakeUpHelper = lowPowerWakeUpHelper
    val ptzEnable: LiveData<Boolean?> get() = _ptzEnable
    private val _ptzErrorMessage = MutableSharedFlow<Int>()
    val showFullLoadingText: LiveData<String?> get() = baseMessage
    val positions: MutableLiveData<MutableList<Point>?> = MutableLiveData()
    val screenShotEnable: LiveData<Boolean?> get() = _screenShotEnable
    val playStatus: LiveData<PlayState?> get() = playStateLiveData
    val recordEnable: LiveData<Boolean?> get() = _recordEnable
    val recording: LiveData<Boolean?> get() = _recording
    val recordDuration: LiveData<Int?> get() = _recordDuration
    val voiceEnable: LiveData<Boolean?> get() = _voiceEnable
    val duplex: LiveData<Boolean?> get() = fullIntercomVisible
    val singlex: LiveData<Boolean?> get() = halfIntercomVisible
    val videoTalkSwitch: LiveData<Boolean?> get() = _videoTalkSwitch
    val singleXEnable: LiveData<Boolean?> = MutableLiveData()
    val duplexEnable: LiveData<Int?> = MutableLiveData()
    val videoTalkEnable: LiveData<Boolean?> = MutableLiveData()
    val speedEnable: MutableLiveData<Boolean?> get() = _speedEnable
    val videoDefinitionEnable: MutableLiveData<Boolean?> get() = _videoDefinitionEnable
    val videoDefinitionValueStr: MutableLiveData<String?> get() = _videoDefinitionValueStr
    val showLoading: LiveData<Boolean?> get() = _showLoading

    /**
     * The getter reads errorCode on each access, so after set_errorCode, PlaybackHandler posts
     * into the new object.
     */
    val _errorCode: MutableLiveData<Int> get() = errorCode

    val videoMode: LiveData<VideoStorage?> get() = displayState
    val sdShowTimeline: LiveData<Boolean?> get() = cloudListener

    private var pendingState: MutableLiveData<*> = MutableLiveData<Any?>()
    val sdEventChangeList: LiveData<CopyOnWriteArrayList<*>?> get() = cacheList
    val deviceSwitch: LiveData<Boolean?> = MutableLiveData()
    val nightVisionType: LiveData<NightVisionMode> get() = _nightVisionType
    val motionTrack: LiveData<Boolean?> get() = _motionTrack
    val alarmSwitch: LiveData<Boolean?> get() = alarmingState
    val whiteLight: LiveData<Boolean?> get() = _whiteLight
    val thumbnailImages: LiveData<List<Bitmap>?> = MutableLiveData()
    val panoramaLoading: LiveData<Boolean?> get() = _panoramaLoading
    val simplePanoWidth: LiveData<Int?> get() = bitMapWidth
    val panoramaErrorCode: LiveData<Int?> get() = panoramaProgressLiveData
    val firstPlay: LiveData<Boolean?> = MutableLiveData()
    val ignorePlayCompleteToLive: LiveData<Boolean?> = MutableLiveData()
    val landscapeViewDisplayStatus: MutableLiveData<Boolean?> = MutableLiveData()
    val curCameraPosition: LiveData<IntArray?> get() = _curCameraPosition
    val curBinocularCoordinate: LiveData<CoordinateInfo?> get() = binocularCoordinate
    val portraitAimingPointEnable: LiveData<Boolean?> get() = binocularEnable
    val idle: LiveData<Boolean?> get() = idleSleepActive

    private val statusData: LiveData<*> = MutableLiveData<Any?>()

    val deviceRemove: LiveData<Boolean?> get() = deviceRemoved
    val validEventSummary: LiveData<List<Long>> get() = eventDayList
    val playDetailInfoShow: LiveData<Boolean?> get() = detailInfoShown
    val playEventId: LiveData<String?> get() = cameraTypeData
    val systemMicroPhoneStatus: LiveData<Boolean?> get() = _systemMicroPhoneStatus
    val systemCameraStatus: LiveData<Boolean?> get() = _systemCameraStatus
    val videoTalkStatus: LiveData<TalkStatusChangeListener.TalkStatus> get() = intercomStatusLiveData
    val focusZoomType: LiveData<FocusZoomType?> get() = _focusZoomType
    val sdEarliestSectionTime: LiveData<Long?> get() = _endTime

    var maxZoomValue: Double = 0.0
    var minZoomValue: Double = 0.0

    /**
     * Null until the first full cloud-side event completion. It then keeps the completed range
     * whose last time is smallest (see onPlayDataComplete).
     */
    var eventHistoryRequestMinRange: LongRange? = null

    val serviceChange: MutableLiveData<Boolean?> = MutableLiveData()

    val ptzErrorMessage: SharedFlow<Int>
        get() = _ptzErrorMessage

    /**
     * Forces the view into playback with an invalid-record error: it clears the pause and live
     * flags, switches the player to playback and restarts the idle timer.
     */
    fun forceShowNoEmptyData() {
        this.isSdSupportedLiveData.setValue(false)
        this._isLive.setValue(false)
        if (player != null) {
            player!!.forceSetPlayback()
        }

        startIdleSleepTask()
        if (playView != null) {
            val src_id: String
            val deviceInfo = this.cameraInfo
            if (deviceInfo.value == null) {
                src_id = ""
            } else {
                src_id = cameraInfo.value!!.srcId ?: ""
            }
            // The loading spinner is hidden before the error is shown, so the two never appear
            // together. A null camera uses "" as the id.
            playView!!.hidePlayLoading(src_id)
        }
        if (playView != null) {
            val src_id: String
            val deviceInfo = this.cameraInfo
            if (deviceInfo.value == null) {
                src_id = ""
            } else {
                src_id = cameraInfo.value!!.srcId ?: ""
            }
            // playView is the PlaybackHandler from init. Unless the code equals the camera-switch
            // or device-removed code, showPlayError releases the player and posts the code to
            // errorCode.
            playView!!.showPlayError(
                src_id,
                PlayErrorCodes.ERROR_INVALID_RECORD.code,
                PlayErrorCodes.ERROR_INVALID_RECORD.describe
            )
        }
    }

    fun generatePanoramic() {
        viewModelScope.launch {
            ptzController?.generatePanorama((120000L))
        }
    }

    fun getAnglePointArrayString(): String {
        return ptzController?.getAnglePointArrayString() ?: ""
    }

    /**
     * Anything other than CLOUD, including a null mode, returns the SD earliest time.
     */
    fun getEarliestTime(): Long? {
        return if (this.videoMode.value == VideoStorage.CLOUD)
            this.cloudEarliestSectionTime.value
        else
            this.sdEarliestSectionTime.value
    }

    /**
     * The results arrive in PlayDataHandler.onPlayEventSummary. SD is queried only when the camera
     * supports SD event dates, and a null mode queries nothing.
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
     * Free-cloud cameras get the trial-service tip and others the learn-more tip. Each has its own
     * string when either AppBuildConfig flavor check holds.
     */
    fun getLiveIdleGuideTip(): String {
        val tips =
            if (this.cameraInfo.value != null && this.cameraInfo.value!!.isSupportFreeCloud()) {
                if ((AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep())) R.string.extend_playing_time_with_trial_service_priberio else R.string.extend_playing_time_with_trial_service
            } else if ((AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep())) {
                R.string.extend_playing_time_with_learn_service_priberio
            } else R.string.extend_playing_time_with_learn_service
        return context.getString(tips)
    }

    /**
     * Takes the largest of three second values and converts to ms. Expired devices use the refresh
     * time, idleTime[0] and AppConfig.getIdleTime(true); others use the VIP refresh time,
     * idleTime[1] and getIdleTime(false).
     */
    fun getMaxIdleTime(deviceInfo: CameraDevice?): Long {
        // Worked example: an expired device with refresh time 60, idleTime[0] 120 and AppConfig 90
        // gives max(max(60, 120), 90) × 1000 = 120,000 ms. A null device uses only
        // AppConfig.getIdleTime(true) × 1000.
        return if (deviceInfo != null) {
            (if (deviceInfo.isExpired()) Math.max(
                Math.max(
                    ProductInfoManager.getInstance().getRefreshDevideTime().toLong(), deviceInfo.idleTime[0]
                ),
                //无套餐看门保闲置
                AppConfig.getIdleTime(true).toLong()
            ) else Math.max(
                Math.max(
                    ProductInfoManager.getInstance().getVipRefreshTime().toLong(), deviceInfo.idleTime[1]
                ),
                //有套餐看门保闲置
                AppConfig.getIdleTime(false).toLong()
            )) * 1000L
        } else AppConfig.getIdleTime(true) * 1000L
    }

    fun getPlayInfo(): String {
        return player?.getPlayInfo() ?: ""
    }

    fun getPushView(): CLXPushView? {
        return intercomManager?.getPushView()
    }

    fun getSupportNightVisionSet(): List<NightVisionMode>? {
        return extraFunController?.getSupportNightVisionSet()
    }

    /**
     * Before init, or after destroy, this returns an empty list instead of null.
     */
    fun getSupportVideoQualitySet(): List<VideoQuality2> {
        return player?.getSupportVideoQualitySet() ?: ArrayList()
    }


    protected lateinit var mContext: Context

    private var aiSearchMealAbility: MutableLiveData<Boolean> = MutableLiveData()


    private var _videoDefinitionValueStr: MutableLiveData<String?> = MutableLiveData()

    /**
     * The storage in view (cloud or SD). cloudOrSdMode and videoMode both expose this object.
     */
    protected var displayState: MutableLiveData<VideoStorage?> = MutableLiveData()

    /**
     * Whether cloud mode shows the timeline (true) or the event list. init loads it from
     * preferences, and switchTimelineAndEventList toggles and saves it.
     */
    private var cloudTimelineState: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * SD counterpart of cloudTimelineState. init and a switch to SD set it to true, and it is
     * never persisted.
     */
    private var cloudListener: MutableLiveData<Boolean?> = MutableLiveData()

    internal var auxState: MutableLiveData<Any?> = MutableLiveData()

    private var auxStateData: LiveData<Any?> = MutableLiveData()

    internal var auxEvent: MutableLiveData<Any?> = MutableLiveData()

    private var _nightVisionType: MutableLiveData<NightVisionMode> = MutableLiveData()

    private var alarmingState: MutableLiveData<Boolean?> = MutableLiveData()

    private var _whiteLight: MutableLiveData<Boolean?> = MutableLiveData()

    private var cachedThumbnails: MutableLiveData<Any?> = MutableLiveData()

    /**
     * The event-playing flag, exposed by isPlayEvent() and ptzPresetData. startPlayLive clears it.
     */
    private var isDisplayingLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * The device's time zone. init sets it, and camera info changes update it; parseEventDays uses
     * it for start-of-day times.
     */
    private var timeZoneLiveData: MutableLiveData<TimeZone> = MutableLiveData()

    private var isSdSupported: LiveData<Boolean> = MutableLiveData()

    /**
     * init, PlayStateListener and DeviceStatusListener all write it. SD timeline records are added
     * only while it is true (or for isPrivarexDevice cameras, on the section path).
     */
    private var _isDeviceOnline: MutableLiveData<Boolean?> = MutableLiveData()

    /**
     * The id of the event being played; "" while live. updateEventId sets it, and retryToPlay
     * matches it against the stored event lists.
     */
    protected var cameraTypeData: MutableLiveData<String?> = MutableLiveData()

    /**
     * Both are empty on first init, so the controllers get computed fallbacks. The range callback
     * then posts values here, which a later init would reuse.
     */
    private var startTime: MutableLiveData<Long> = MutableLiveData()

    private var earliestRecordTime: MutableLiveData<Long> = MutableLiveData()

    /**
     * This is the size listener that init registers, so the dimensions used for recording come
     * from here.
     */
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


    /**
     * init registers this with the intercom. It posts into intercomStatusLiveData, which
     * videoTalkStatus exposes.
     */
    private inner class TalkStatusHandler : com.vi.nhe.mediaplay.intercom.TalkStatusListener {
        override fun onTalkStatusChanged(status: com.vi.nhe.mediaplay.intercom.TalkStatusListener.TalkStatus) {
            intercomStatusLiveData.postValue(status)
        }
    }

    /**
     * Must be called once before any other action. Every controller, listener and seeded LiveData
     * value comes from here.
     */
    open fun init(
        context: Context,
        playerView: BaseMultiPlayerView<*>,
        pushView: CLXPushView?,
        cameraInfo: CameraDevice
    ) {
        this.context = context
        // The wake-up helper is bound to the camera first, so wakeUpLimitFrequency can be used as
        // soon as timeline fetching starts.
        lowPowerWakeUpHelper.init(cameraInfo)
        mPreference = EncryptedPreferences.getInstance(context, "GeneralInfo")

        // Replaces the placeholder device. From here on, srcId and the capability checks read the
        // real camera.
        _cameraInfo.value = cameraInfo
        aiSearchMealAbility.value = cameraInfo.isSupportAISearchMeal
        _aiSearchMealFlag.value = cameraInfo.isSupportAISearchMeal

        // playView is created before the play implementation, because the implementation receives
        // it in its constructor.
        playView = PlaybackHandler()
        val latitudeLongitude = PlayConfig2.PlayConfigBuilder()
        val videoQualityPriority = ServiceDialogSupport.getVideoQualityPriority()

        // isPlaybackEnabled() is true unless a subclass overrides it.
        val config2 = latitudeLongitude
            .setVideoQualityPriority(videoQualityPriority)
            .setInterceptVideoModeSyncServer(isPlaybackEnabled())
            .build()
        var playFunImpl: IPlayController
        // The player view type picks the whole backend: controller, history source, PTZ and extra
        // functions. Any other view type returns before player is set, so every accessor below
        // falls back to its null default.
        when (playerView) {
            is PrivarexPlayerView -> {
                playFunImpl = PrivarexPlayFunImpl(
                    context,
                    this@LivePlayViewModel,
                    playerView,
                    cameraInfo,
                    playView,
                    config2
                )
                // Fallback start when nothing is posted yet: now − serviceDays × 86,400,000. For
                // example, 30 service days gives now − 2,592,000,000 ms.
                historyDataSource = PrivarexPlayDataWorker(
                    this@LivePlayViewModel,
                    cameraInfo,
                    playFunImpl,
                    startTime.value ?: (System.currentTimeMillis() - cameraInfo.serviceDays * 86400000L),
                    earliestRecordTime.value ?: (System.currentTimeMillis() - 180 * 24 * 3600 * 1000L),
                    PlayDataHandler()
                )
                // historyDataSource is assigned before this call, so onEarliestTimesLoaded reaches
                // the new controller even if the callback runs synchronously.
                getHistoryRange(cameraInfo) { start, end ->
                    startTime.postValue(start)
                    earliestRecordTime.postValue(end)
                    onEarliestTimesLoaded(start, end)
                }
                ptzController = PtzPresetHandler(cameraInfo, playFunImpl, PtzListener())
                extraFunController = ExtraFunImpl2(cameraInfo, playFunImpl, ExtraFunListener())
                player = playFunImpl
            }
            is CombPlayerView -> {
                playFunImpl = PlayFunImpl(
                    context,
                    playerView,
                    cameraInfo,
                    playView,
                    config2
                )
                // Unlike the PrivarexPlayDataWorker branch, the fallback start here is the current
                // time, with no service-day offset.
                historyDataSource = PlayDataWork(
                    cameraInfo,
                    playFunImpl,
                    startTime.value ?: System.currentTimeMillis(),
                    earliestRecordTime.value ?: (System.currentTimeMillis() - 180 * 24 * 3600 * 1000L),
                    PlayDataHandler()
                )
                // The default fetchEarliestTime calls back at once with the current time for both
                // values.
                fetchEarliestTime { start, end ->
                    startTime.postValue(start)
                    earliestRecordTime.postValue(end)
                    onEarliestTimesLoaded(start, end)
                }
                ptzController = LivePtzOperate(cameraInfo, playFunImpl, PtzListener())
                extraFunController = ExtraFunImpl(cameraInfo, playFunImpl, ExtraFunListener())
                player = playFunImpl
            }
            else -> {
                CLLog.i("BaseMediaViewModel", "init fail")
                return
            }
        }
        // player is always set at this point, because the else branch above returned. The intercom
        // and recorder share the same play implementation.
        player?.let {
            setIntercomManager(
                IntercomImpl(
                    cameraInfo,
                    it,
                    IntercomListener()
                )
            )
            intercomManager?.setVideoTalkStatusChangeCallback(TalkStatusHandler())
            this.recorder = RecordImpl(
                cameraInfo,
                it,
                RecordListener()
            )
            // The screens pass no push view; the talk-back view is made here when none is given.
            intercomManager?.bindPushView(pushView ?: CLXPushView(context))
        }
        // Hardware decoding follows PlayerUtils2.isSupportHwDecode(). The listeners are added
        // after initPlayer.
        player?.initPlayer(PlayerUtils2.isSupportHwDecode(), false, true)
        player?.addAttributeChangeListener(attributeChangeListener)
        player?.addVideoStatusChangeListener(videoStatusListener)
        // This is the inner PlayDataCallback class declared below, not the imported type of the
        // same name.
        player?.setPlayDataListener(PlayDataCallback())
        player?.setVideoSizeChangeListener(VideoSizeHandler())
        basePlayer = player?.getPlayerController()
        // The device delegate feeds DeviceStatusListener online and offline changes into
        // _isDeviceOnline. destroy removes it using the same srcId.
        ComponentProvider.getDeviceManager().addDelegate(cameraInfo.srcId, deviceDelegate)
        // Seeds the label from the player's current quality. changeVideoQuality later compares new
        // qualities against this string.
        _videoDefinitionValueStr.value = transVideoQualityToStr(player?.getVideoQuality())
        displayState.value = player?.getVideoMode()
        _isDeviceOnline.value = player?.isOnline()
        // the listener hears only changes of live: the player's start (live) is taken here
        _isLive.value = player?.isLive()
        // deviceStatus 1 counts as on; any other value counts as off.
        cameraSwitchState.value = cameraInfo.deviceStatus == 1
        _nightVisionType.value = extraFunController?.nightVisionType
        _motionTrack.value = extraFunController?.isMotionTrackOn
        alarmingState.value = extraFunController?.isAlarming
        _whiteLight.value = extraFunController?.isWhiteLightOn()
        // Runs after extraFunController is built, because refreshZoomRange reads its focus type
        // and manual-zoom support.
        refreshZoomRange()
        // A cached thumbnail is shown until the first frame; updateThumbnail later replaces it
        // with a fresh capture.
        val cacheBitmap =
            ThumbnailCache.getInstace().getBitmapFromLruCaches(cameraInfo.srcId, cameraInfo.isMultiFrameDevice)
        cachedThumbnails.value = cacheBitmap
        setThumbnailImages(cacheBitmap)


        // This opens the same "GeneralInfo" store as mPreference, but keeps it in the separate
        // preferences field used for the timeline mode.
        preferences = EncryptedPreferences.getInstance(
            context, "GeneralInfo"
        )
        // The key is ".TIMELINE_MODE" followed by srcId; source "abc" reads ".TIMELINE_MODEabc".
        // switchTimelineAndEventList writes the same key, and a missing key shows the event list.
        cloudTimelineState.setValue(
            preferences != null && preferences!!.getBoolean(
                ".TIMELINE_MODE" + cameraInfo.srcId,
                false
            )
        )
        // The SD view always opens on the timeline, since this flag is never loaded from
        // preferences.
        cloudListener.setValue(true)
        timeZoneLiveData.value = cameraInfo.getTimeZone(context)
        // The key "LivePreviewMute" + srcId is written by PlaybackHandler.changeVideoVoice, so the
        // last mute choice survives a reopen.
        if(mPreference?.getBoolean("LivePreviewMute" +cameraInfo.srcId,false)==true){
            player?.setMute()
        }else{
            player?.restoreVoice()
        }
        // Must be set before any startIdleSleepTask call; before this, the idle timer would fire
        // at once.
        idleTime = getMaxIdleTime(cameraInfo)
        // The rotation is set synchronously from cached info first. The device's answer then
        // arrives through the callback and overwrites it.
        cameraRotateState.value = cameraInfo.cameraImageRotate
        extraFunController?.getCameraImageRotate(object : ResultListener {
            override fun onResult(value: Int) {
                cameraRotateState.postValue(value)
            }
        })
    }

    fun initPresetPositionList() {
        viewModelScope.launch {
            ptzController?.fetchPtzPresetBitList(true)
        }
    }

    fun isAllTimeSplitRequested(): Boolean {
        return historyDataSource?.isAllTimeSplitRequested() ?: false
    }


    /**
     * The default package counts as enabled only when getDefaultPkg() returns exactly the string
     * "1".
     */
    fun isCloudServiceEnableWithDefaultPkg(): Boolean {
        return cameraInfo.value?.isServiceEnable == true ||
                cameraInfo.value?.pkgExtraMsg?.getDefaultPkg() == "1"
    }

    val isDeviceOnline: LiveData<Boolean?>
        get() = _isDeviceOnline


    val isHorizontalPtzMode: Boolean
        get() = cameraInfo.value?.isSupportHorizontalPtzOnly ?: false

    val isIntercomChannelBusy: Boolean
        get()  {
            return intercomManager?.isIntercomChannelBusy() ?: false
        }


    /**
     * This returns the same LiveData that setLandscape posts into, which isMuted also exposes.
     */
    val isLandscape: LiveData<Boolean>
        get() = isMuted

    @JvmName("isLiveState")
    fun isLive(): LiveData<Boolean> {
        return isLive
    }

    open fun isNotifyTimelineCacheWhenExpired(): Boolean {
        return isCloudServiceEnableWithDefaultPkg()
    }

    /**
     * Backed by isSdSupportedLiveData, which pausePlayer sets to its argument. resumePlayer,
     * startPlayLive and forceShowNoEmptyData set it back to false.
     */
    fun isPauseByUser(): LiveData<Boolean> {
        return isSdSupportedLiveData
    }

    // true while an event (a start-end range) plays: startPlayback writes it as ptzPresetData, startPlayLive clears it
    fun isPlayEvent(): LiveData<Boolean> {
        return isDisplayingLiveData
    }

    /**
     * Backed by isPlaying, which PlayStateListener.notifyRenderChange sets, so it is true only
     * while frames render.
     */
    val isRender: LiveData<Boolean>
        get() = isPlaying

    fun isShowPTZ(): Boolean {
        // PTZ shows when it is supported and isPrivateShare is exactly false, or when
        // isPrivateShare is true and ptzFeature (its privPTZ value) is 1. A null isPrivateShare fails both, so PTZ
        // is hidden.
        if (ptzController?.isSupportPtz() != true || cameraInfo.value?.isPrivateShare != false) {
            if (cameraInfo.value?.isPrivateShare != true || cameraInfo.value?.ptzFeature != 1) {
                return false
            }
        }
        return true
    }

    /**
     * Returns true in two cases: CLOUD mode with the cloud timeline flag on, or SD mode with the
     * SD timeline flag on. Any other mode, including null, returns false.
     */
    fun isShowTimeline(): Boolean {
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

    fun isSupportAISearchMeal(): LiveData<Boolean?> {
        return aiSearchMealFlag
    }

    fun isSupportAlarm(): Boolean? {
        return extraFunController?.isSupportAlarm
    }

    val isSupportCameraImageRotate: Boolean
        get() = extraFunController?.isSupportCameraImageRotate ?: false

    val isSupportFocusZoom: Boolean
        get() = extraFunController?.isSupportFocusZoom ?: false

    val isSupportFullDuplexTalk: Boolean
        get() = intercomManager?.isSupportFullIntercom() ?: false

    val isSupportManualZoom: Boolean
        get() = extraFunController?.isSupportManualZoom ?: false

    fun isSupportMotionTrack(): Boolean? {
        return extraFunController?.isSupportMotionTrack
    }

    fun isSupportNightVision(): Boolean? {
        return extraFunController?.isSupportNightVision
    }

    val isSupportSingleTalk: Boolean
        get() = intercomManager?.isSupportHalfIntercom() ?: false

    val isSupportVideoTalk: Boolean
        get() = intercomManager?.isSupportVideoIntercom() ?: false

    fun isSupportWhiteLight(): Boolean {
        return extraFunController?.isSupportWhiteLight ?: false
    }

    protected fun observePlayer(): Player? {
        return basePlayer
    }


    /**
     * repeatData is _isLive; PlayStateListener writes live changes through this alias.
     */
    protected val repeatData: MutableLiveData<Boolean>
        get() = _isLive

    /**
     * secondaryData is the pause flag object that pausePlayer and resumePlayer write.
     */
    protected val secondaryData: MutableLiveData<Boolean>
        get() = isSdSupportedLiveData


    /**
     * A press starts continuous movement in the given direction; the release call stops all PTZ
     * movement, whatever the direction.
     */
    fun movePtzDirection(isStart: Boolean, direction: Int) {
        viewModelScope.launch {
            if (isStart) ptzController?.longClickPtzDirection(direction) else ptzController?.stopPtz()
        }
    }

    /**
     * ptzPresetData is the event-playing flag that isPlayEvent() exposes.
     */
    protected val ptzPresetData: MutableLiveData<Boolean>
        get() = isDisplayingLiveData

    @JvmName("getCameraTypeDataValue")
    protected fun getCameraTypeData(): MutableLiveData<String?> {
        return cameraTypeData
    }

    fun onCameraOnlineOrOffline(isOnline: Boolean) {
        historyDataSource?.onCameraOnlineOrOffline(isOnline)
    }

    fun onCameraSleep() {
        historyDataSource?.onCameraSleep()
    }


    /**
     * Stops the one-second loop and history fetching, then captures a thumbnail (saveType 2) for
     * the device list.
     */
    fun onPause() {
        cancelSecondLoop()
        historyDataSource?.stopFetchDataLoop()
        updateThumbnail()
    }


    fun onResume() {
        startSecondLoop()
        historyDataSource?.startFetchDataLoop()
    }

    /**
     * init registers an instance with setPlayDataListener. Both callbacks ignore their arguments.
     */
    private inner class PlayDataCallback : PlayerEventListener {
        override fun onPlayDataCollection(pVoice: NKRMediaPlayer?, key: String, value: String) {

        }

        override fun onPlayMessage(msg: Int, pValue: Int) {
        }

    }

    // Actions deferred until the video renders
    private var pendingIntercomMode: Int = 0
    /**
     * pendingIntercomMode uses 2 for full duplex, 3 for video talk and 0 for none.
     * PlaybackHandler.showPlayerStart replays each pending request and then clears its flag.
     */
    private var pendingScreenShot: Boolean = false
    private var pendingRecord: Boolean = false



    /**
     * isSupport is stored as the pause flag that isPauseByUser reports. Pausing also clears the
     * wake helper and stops the idle timer.
     */
    fun pausePlayer(isSupport: Boolean = false) {
        isSdSupportedLiveData.value = isSupport
        player?.pause()
        wakeupHelper.clear()
        stopIdleSleepTask()
    }

    protected open fun isExtraSupported(): Boolean {
        return false
    }

    /**
     * Applies the live player settings to the given config
     *
     * @param originParam null if you need to use a new parameter
     * @param vEntry      entry flag set on the config
     * @return [PlayConfig]
     */
    open fun rebuildPlayParam(vEntry: Boolean, originParam: PlayConfig?): PlayConfig {
        val param: PlayConfig = originParam ?: PlayerParamAdapter(CLXPlayerParam())
        param.videoBgColor = ThemeManager.getInstance()
            .getThemeColor(R.color.color_player_view_primary_bg)
        param.isDwLiveDynamic = app.config2.AppConfig.dwLiveDynamic
        // Precise requests are used whenever the player is not known to be live, including before
        // init, when _isLive is still empty.
        param.isPreciseRequest = _isLive.value != true
        param.isVEntry = vEntry
        return param
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {
        // Like pausePlayer, this clears the wake helper and idle timer, but it leaves the pause
        // flag unchanged.
        player?.releasePlayer()
        wakeupHelper.clear()
        stopIdleSleepTask()
    }

    /**
     * Full and video talk-back wait until video renders; a half-duplex request that arrives before
     * render is dropped, because its mode maps to 0.
     */
    fun requestPermissionToIntercom(type: IntercomMode) {
        val audioPer =
            ContextCompat.checkSelfPermission(this.context, Manifest.permission.RECORD_AUDIO)
        val isAudioPer = audioPer == PackageManager.PERMISSION_GRANTED
        val isVideoPer = ContextCompat.checkSelfPermission(
            this.context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
        if (isAudioPer) {
            if (isPlaying.value == true) {
                // With audio already granted, the CAMERA result is passed along with the mode.
                intercomManager?.startIntercom(type, isVideoPer)
            } else {
                pendingIntercomMode = when (type) {
                    IntercomMode.FULL_INTERCOM -> 2
                    IntercomMode.VIDEO_INTERCOM -> 3
                    else -> 0
                }
            }
        } else {
            // Video talk asks for the microphone and the camera together; every other mode asks
            // only for the microphone.
            val permissions: Array<String> = when (type) {
                IntercomMode.VIDEO_INTERCOM ->
                    arrayOf(
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.CAMERA
                    )

                else ->
                    arrayOf(Manifest.permission.RECORD_AUDIO)
            }
            PermissionManager.getInstance().request(this.context,
                this.context.resources.getString(R.string.persmission_micro_title),
                this.context.resources.getString(R.string.persmission_micro_desc),
                object : PermissionResultListener {
                    override fun onPermissionResult(result: PermissionResult?) {
                        if (null != result) {
                            // Only the RECORD_AUDIO result decides; a missing entry counts as
                            // denied.
                            val status =
                                result.manifest[Manifest.permission.RECORD_AUDIO]
                                    ?: PackageManager.PERMISSION_DENIED
                            if (result.isGranted(status)) {
                                if (isRender.value == true) {
                                    // After the dialog, talk starts with the mode alone, without
                                    // the camera flag used on the granted path.
                                    intercomManager?.startIntercom(type)
                                } else {
                                    pendingIntercomMode = when (type) {
                                        IntercomMode.FULL_INTERCOM -> 2
                                        IntercomMode.VIDEO_INTERCOM -> 3
                                        else -> 0
                                    }
                                }
                            } else {
                                PermissionUtils.showDenyToast(this@LivePlayViewModel.context, 1)
                            }
                        }
                    }
                }, *permissions
            )
        }
    }

    /**
     * Acts as a toggle: a running recording stops, otherwise recording starts once storage
     * permission is granted and video renders.
     */
    fun requestPermissionToRecord() {
        if (null != recorder && recorder?.isRecording() == true) {
            recorder?.stopRecord()
        } else {
            if (ContextCompat.checkSelfPermission(
                    this.context,
                    PermissionManager.getSingleMediaPermission()
                )
                == PackageManager.PERMISSION_GRANTED
            ) {
                if (isPlaying.value == true) {
                    CLLog.d(
                        "BaseMediaViewModel",
                        String.format("startRecord width:%d,height:%d", videoWidth, videoHeight)
                    )
                    // The recording uses the last reported size, which VideoSizeHandler may have
                    // mapped from 1280×720 to 1920×1080.
                    recorder?.startRecord(
                        NHEDirectoryUtils.getVideoRecorderDir(),
                        videoWidth, videoHeight
                    )
                } else {
                    pendingRecord = true
                }
            } else {
                PermissionManager.getInstance().request(this.context,
                    this.context.getString(R.string.persmission_storage_title),
                    this.context.getString(R.string.persmission_storage_desc),
                    object : PermissionResultListener {
                        override fun onPermissionResult(result: PermissionResult?) {
                            if (null != result) {
                                if (result.isGranted(result.status)) {
                                    if (isRender.value == true) {
                                        CLLog.d(
                                            "BaseMediaViewModel",
                                            String.format(
                                                "startRecord width:%d,height:%d",
                                                videoWidth,
                                                videoHeight
                                            )
                                        )
                                        recorder?.startRecord(
                                            NHEDirectoryUtils.getVideoRecorderDir(),
                                            videoWidth, videoHeight
                                        )
                                    } else {
                                        pendingRecord = true
                                    }
                                } else {
                                    PermissionUtils.showDenyToast(
                                        this@LivePlayViewModel.context, 1
                                    )
                                }
                            }
                        }
                    },
                    PermissionManager.getSingleMediaPermission())
            }
        }

    }

    fun requestPermissionToScreenShot() {
        if (ContextCompat.checkSelfPermission(
                this.context,
                PermissionManager.getSingleMediaPermission()
            )
            == PackageManager.PERMISSION_GRANTED
        ) {
            if (isPlaying.value == true) {
                // saveType 1 makes PlaybackHandler.showScreenShot save each frame through
                // SnapshotManager and show a toast.
                this.player?.screenShot(false, 1)
            } else {
                pendingScreenShot = true
            }
        } else {
            PermissionManager.getInstance().request(this.context,
                this.context.resources.getString(R.string.persmission_storage_title),
                this.context.resources.getString(R.string.persmission_storage_desc),
                object : PermissionResultListener {
                    override fun onPermissionResult(result: PermissionResult?) {
                        if (null != result) {
                            if (result.isGranted(result.status)) {
                                if (isRender.value == true) {
                                    player?.screenShot(false, 1)
                                } else {
                                    pendingScreenShot = true
                                }
                            } else {
                                PermissionUtils.showDenyToast(
                                    this@LivePlayViewModel.context, 1
                                )
                            }
                        }
                    }
                },
                PermissionManager.getSingleMediaPermission())
        }
    }

    /**
     * 重置云台位置
     */
    fun resetPtzPosition() {
        // The double-click check follows the panorama guard, and the toast appears before the
        // reset is sent.
        if (isGeneratePanoramic(true)) return
        if (SystemUtils.isFastDoubleClick()) {
            return
        }
        ToastUtil.showShortDarkToast(
            this.context,
            this.context.getString(R.string.livePlayer_resettingPTZ)
        )
        viewModelScope.launch {
            ptzController?.resetPtzPosition()
        }
    }

    /**
     * 恢复播放器
     */
    fun resumePlayer() {
        // Clears the pause flag before starting the player, so isPauseByUser reads false as soon
        // as playback resumes.
        isSdSupportedLiveData.value = false
        this.player?.start()
        startIdleSleepTask()
    }

    /**
     * 重新播放
     */
    fun retryToPlay(isVr: Boolean) {
        // Order matters: a live player restarts live first, then a visible timeline resumes at
        // its last position, and only otherwise the selected event is replayed.
        if (isLive().value == true) {
            startPlayLive(true)
        } else if (isShowTimeline()) {
            val lastTime = currentTime.value ?: 0L
            if (lastTime > 0) {
                if (cloudOrSdMode.value === VideoStorage.SD && cloudListenerData.value == true) {
                    if (cameraInfo.value!!.isDoorbellOrLowIpc) {
                        wakeUpLimitFrequency()
                    }
                }
                startPlayback(lastTime, lastTime)
            } else {
                startPlayLive(true)
            }
        } else {
            // A null mode yields no events, so the method falls through to live.
            val eventList = when (cloudOrSdMode.value) {
                null -> ArrayList<TimelineEventInfo>()
                VideoStorage.SD -> TimelineDataStore.mSdEventList.toList()
                else -> TimelineDataStore.mEventList.toList()
            }
            var index = -1
            // Every index is scanned, so when two events share an id, the last one wins.
            eventList.forEachIndexed { i, eventInfo ->
                if (eventInfo != null && playEventId.value == eventInfo.eventId) {
                    index = i
                }
            }
            val selectEvent = if (index in eventList.indices) eventList[index] else null

            if (null != selectEvent) {
                val startTime = currentTime.value ?: 0L
                // Worked example: for an event spanning 1000..5000 with currentTime 3000, VR
                // resumes with startPlayback(3000, 5000, id); non-VR replays from 1000.
                if (isVr && startTime <= selectEvent.endTime && selectEvent.startTime <= startTime) {
                    startPlayback(
                        startTime, selectEvent.endTime, selectEvent.eventId
                    )
                } else {
                    startPlayback(
                        selectEvent.startTime,
                        selectEvent.endTime,
                        selectEvent.eventId
                    )
                }
            } else {
                startPlayLive(true)
            }
        }
    }

    fun setBinocularPosition(leftValue: Int, rightValue: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            ptzController?.setBinocularPtzPosition(leftValue, rightValue)
        }
    }

    /**
     * Toggles between 0 and 180: a current 0 becomes 180, while 180, null or any other value
     * becomes 0. The new value arrives through ExtraFunListener.changeCameraImageRotate.
     */
    fun setCameraImageRotate() {
        if (SystemUtils.isFastDoubleClick()) {
            return
        }
        var rotate = 0
        if (cameraRotateState.value != null && cameraRotateState.value == 0) rotate = 180
        extraFunController?.setCameraImageRotate(rotate)
    }

    fun setCloudTimelineOrEventListShow(visible: Boolean) {
        cloudTimelineState.value = visible
    }

    /**
     * The displayed value is formatted to two decimals, but the device receives the unformatted
     * zoomValue, and only when call is true.
     */
    fun setFocusZoomValue(zoomValue: Double, call: Boolean) {
        focusZoomValue.value = DecimalFormatHelper.formatDecimal(zoomValue, 2)
        if (call) {
            viewModelScope.launch(Dispatchers.IO) {
                extraFunController?.setFocusZoomValue(zoomValue)
            }
        }
    }

    /**
     * Uses postValue, so this works from any thread; isLandscape and isMuted read this same
     * LiveData.
     */
    fun setLandscape(landscape: Boolean) {
        _isMuted.postValue(landscape)
    }

    fun setLandscapeViewDisplayStatus(isVisible: Boolean) {
        landscapeViewDisplayStatus.value = isVisible
    }



    @JvmName("getDisplayStateValue")
    protected fun getDisplayState(): MutableLiveData<Any?> {
        return _displayState
    }
    private val _displayState: MutableLiveData<Any?> = MutableLiveData(1)

    /**
     * Holds the image rotation; init, changeCameraImageRotate and the extra-function callback
     * write it, and setCameraImageRotate reads it to pick the next value.
     */
    private val _cameraRotateState = MutableLiveData<Int?>()
    val cameraRotateState: MutableLiveData<Int?>
        get() = _cameraRotateState

    /**
     * The user-pause flag behind isPauseByUser and secondaryData; it starts as false.
     */
    private val _isSdSupportedLiveData = MutableLiveData<Boolean>(false)
    private val isSdSupportedLiveData: MutableLiveData<Boolean> get() = _isSdSupportedLiveData


    private inner class VideoSizeCallback : VideoSizeChangeListener {
        override fun onVideoSizeChange(width: Int, height: Int) {
            this@LivePlayViewModel.videoWidth = width
            this@LivePlayViewModel.videoHeight = height
            if (AppBuildConfig.isBluebirdEn()) {
                if (this@LivePlayViewModel.videoWidth == 1280 && this@LivePlayViewModel.videoHeight == 720) {
                    this@LivePlayViewModel.videoWidth = 1920
                    this@LivePlayViewModel.videoHeight = 1080
                }
            }
        }
    }

	/**
	 * lateinit, so stopIdleSleepTask checks isInitialized before cancelling.
	 */
	private lateinit var mIdleSleepTask: Job
	private var isVideoMode = false
	// set when an alarm is requested before the video renders
	private var isAlarming = false
	/**
	 * The preset point reached by the last successful setPtzPositionWithUpdatePoint.
	 * showScreenShot case 3 needs it set, or it ignores the frame.
	 */
	internal var lastPoint: Point? = null
	var errorCode = MutableLiveData<Int>()
	private val cameraInfoLiveData: LiveData<ICameraInfo> = MutableLiveData<ICameraInfo>()
	internal var isSnapshotSavingLiveData: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
	private val idleSleepState: LiveData<Boolean> = MutableLiveData<Boolean>()
	/**
	 * startIdleSleepTask sets it to false each time the timer restarts.
	 */
	internal var idleSleepFlag = MutableLiveData<Boolean>()
	private val errorLiveData2: LiveData<Error?> = MutableLiveData<Error?>()
	private val intercomType: LiveData<Boolean> = MutableLiveData<Boolean>()
	@JvmName("setMPreferenceValue")
	fun setMPreference(preference: EncryptedPreferences?) {
		mPreference = preference
	}

	@JvmName("setPreferencesValue")
	fun setPreferences(preferences: EncryptedPreferences?) {
		this.preferences = preferences
	}

	/**
	 * The result is not checked here, unlike setPtzPositionWithUpdatePoint.
	 */
	fun setPtzPosition(pan: Int, tilt: Int) {
		viewModelScope.launch(Dispatchers.IO) {
			val result = ptzController?.setPtzPosition(pan, tilt)
		}
	}

	fun setPtzPositionWithUpdatePoint(point: Point) {
		viewModelScope.launch(Dispatchers.IO) {
			val result = ptzController?.setPtzPosition(point.getPan().toInt(), point.getTilt().toInt())
			// A result of 0 counts as success; anything else, or a null controller, skips the
			// capture.
			if (null != result && 0 == result) {
				lastPoint = point
				// The capture waits 5 s after the move. It uses saveType 3, which showScreenShot
				// turns into the preset thumbnail for lastPoint.
				delay(5000)
				withContext(Dispatchers.Main) { player?.screenShot(false, 3) }
			}
		}
	}

	fun setSdTimelineOrEventListShow(show: Boolean) {
		cloudListener.value = show
	}

	fun setVideoModeIgnorePlayLive() {
		isVideoMode = true
	}

	fun setWhiteLightStatus(on: Boolean) {
		if (SystemUtils.isFastDoubleClick()) {
			return
		}
		extraFunController?.changeWhiteLightSwitch(on)
	}

	/**
	 * Replaces the object that _errorCode returns, so observers of the old object see no further
	 * codes.
	 */
	fun set_errorCode(errorCode: MutableLiveData<Int>) {
		this.errorCode = errorCode
	}

	/**
	 * The old timer is always cancelled first, so only one idle timer runs. After idleTime ms,
	 * ContinueLiveCheck runs on Main.
	 */
	fun startIdleSleepTask() {
		stopIdleSleepTask()
		idleSleepFlag.value = false
		CLLog.d("BaseMediaViewModel", "start idle sleep task, idleTime = " + idleTime)
		mIdleSleepTask = viewModelScope.launch(Dispatchers.IO) {
			// An idleTime of 0, which is what it holds before init, makes the check run almost at
			// once.
			delay(idleTime)
			withContext(Dispatchers.Main) { ContinueLiveCheck() }
		}
	}

	/**
	 * Clears the event id, pause flag and event flag, and restarts the idle timer, even when live
	 * already plays.
	 */
	open fun startPlayLive(restart: Boolean = true, autoPlay: Boolean = true) {
		cameraTypeData.setValue("")
		isSdSupportedLiveData.setValue(false)
		isDisplayingLiveData.setValue(false)
		startIdleSleepTask()
		player?.let {
			// The player is prepared again only when it is not live or not rendering; a live
			// stream that is already rendering stays untouched.
			if (!it.isLive() || !it.isRender()) {
				// An idle player needs no release; any other state is released before prepareLive.
				if (it.getVideoStatus() != PlayState.PLAY_STATE_IDLE) {
					it.releasePlayer()
				}
				wakeupHelper.setAlways()
				updatePlayTime(System.currentTimeMillis())
				val isVEntry = if (null != cameraInfo.value) cameraInfo.value?.isVEntry() else false
				// The previous player param is reused when there is one, so only the fields
				// rebuildPlayParam sets change.
				it.prepareLive(rebuildPlayParam(isVEntry!!, basePlayer?.playerParam), autoPlay)
				it.start()
			}
		}
		isSnapshotSavingLiveData.value = false
	}

	/**
	 * Has an empty body in this class. startPlayback(bt, et), retryToPlay and startPendingPlayback
	 * all route through it.
	 */
	open fun startPlayback(startTime: Long, endTime: Long, eventId: String) {}
	fun stopIdleSleepTask() {
		CLLog.d("BaseMediaViewModel", "stop idle sleep task")
		if (::mIdleSleepTask.isInitialized && mIdleSleepTask.isActive) {
			mIdleSleepTask.cancel()
		}
	}

	fun stopPtz() {
		viewModelScope.launch() { ptzController?.stopPtz() }
	}

	fun stopTalk() {
		intercomManager?.stopIntercom()
	}

	/**
	 * While alarming, the alarm stops. Otherwise it starts at once when video renders, or waits in
	 * isAlarming until showPlayerStart runs switchAlarm again.
	 */
	fun switchAlarm() {
		viewModelScope.launch() {
			extraFunController?.let {
				if (it.isSupportAlarm()) {
					if (it.isAlarming()) {
						it.stopAlarm()
					} else if (isRender.value == true) {
						startStatusPolling()
						it.startAlarm()
					} else {
						isAlarming = true
					}
				}
			}
		}
	}

	/**
	 * A voice level of exactly 0 counts as muted, so any other level mutes.
	 */
	fun switchMute() {
		player?.let {
			if (it.getVideoVoice() == 0f) {
				it.restoreVoice()
			} else {
				it.setMute()
			}
		}
	}

	/**
	 * The flag flips first, and the player then draws PTS info to match the new value.
	 */
	fun switchPlayDetailInfo() {
		_detailInfoShown.setValue(detailInfoShown.value != true)
		player?.enableDrawPts(detailInfoShown.value == true)
	}

	/**
	 * Turning the phone camera on also turns on the microphone and restores player audio; turning
	 * it off leaves both alone.
	 */
	fun switchSystemCamera() {
		if (systemCameraStatus.value == true) {
			intercomManager?.setSystemCamera(false)
		} else {
			intercomManager?.setSystemCamera(true)
			intercomManager?.setSystemMicroPhone(true)
			player?.restoreVoice()
		}
	}

	fun switchSystemCameraLensFacing() {
		intercomManager?.switchSystemCameraLensFacing()
	}

	fun switchSystemMicroPhone() {
		if (systemMicroPhoneStatus.value == true) {
			intercomManager?.setSystemMicroPhone(false)
		} else {
			intercomManager?.setSystemMicroPhone(true)
			player?.restoreVoice()
		}
	}

	/**
	 * Only CLOUD and SD modes toggle. In CLOUD mode the toggle is also written to preferences
	 * under the ".TIMELINE_MODE" + srcId key that init reads.
	 */
	fun switchTimelineAndEventList() {
		when (cloudOrSdMode.value) {
			VideoStorage.CLOUD -> {
				cloudTimelineState.value = cloudTimelineState.value != true
				// Only CLOUD mode persists the toggle, under the source id followed by
				// ".TIMELINE_MODE". For example, source "abc" gives "abc.TIMELINE_MODE". SD
				// toggles in memory only, and other modes are ignored.
				preferences?.putBoolean(TIMELINE_MODE + cameraInfo.value?.srcId, cloudTimelineState.value == true)?.commit()
			}

			VideoStorage.SD -> {
				cloudListener.value = cloudListener.value != true
			}

			else -> {}
		}
	}


    //endregion

    //region (用于显示对讲和其他功能的UI) values  //

    private var fullIntercomVisible: MutableLiveData<Boolean?> = MutableLiveData()
    private var halfIntercomVisible: MutableLiveData<Boolean?> = MutableLiveData()
    private var _videoTalkSwitch: MutableLiveData<Boolean?> = MutableLiveData()

    private var intercomEnabledState: MutableLiveData<Boolean?> = MutableLiveData()
    private var intercomMicState: MutableLiveData<Boolean?> = MutableLiveData()
    private var intercomSpeakerState: MutableLiveData<Boolean?> = MutableLiveData()
    //endregion

    //region (用于针对播放UI刷新进行使用) values  //

    private var lastUpdateTimeLiveData: MutableLiveData<Long?> = MutableLiveData()

    private var bitrate: MutableLiveData<Long?> = MutableLiveData()

    private var playbackTimeLiveData: MutableLiveData<Long?> = MutableLiveData()
    private var _systemCameraStatus: MutableLiveData<Boolean?> = MutableLiveData()
    private var _systemMicroPhoneStatus: MutableLiveData<Boolean?> = MutableLiveData()
    private var eventTypes: MutableLiveData<List<Int>?> = MutableLiveData()
    private var systemCameraLensFacing: MutableLiveData<Int?> = MutableLiveData()
    //endregion

    //region (SD卡回放相关) values  //
    private var isSdLiveData2: MutableLiveData<Boolean?> = MutableLiveData()
    internal var alarmState2: MutableLiveData<Boolean?> = MutableLiveData()
    private var isSdLiveData3: MutableLiveData<Boolean?> = MutableLiveData()

    //region (初始化相关和生命周期) function  //

    /**
     * SD卡和Cloud回放切换
     */
    fun switchVideoMode(){
        // The target storage is the opposite of the current one. A null mode counts as not CLOUD,
        // so it targets CLOUD.
        if(cameraInfo.value?.isSupportQuerySDCardEventDate == true ){
            val storage = if (cloudOrSdMode.value == VideoStorage.CLOUD)  VideoStorage.SD else VideoStorage.CLOUD
            // A stored summary is shown at once with force, because displayState still names the
            // old storage until PlaybackHandler.changeVideoMode runs.
            if(eventSummaryMap.containsKey(storage == VideoStorage.SD)){
                updateEventSummarySource(storage,true)
            } else {
                // 拉取回放事件总览信息
                historyDataSource?.queryEventSummary(storage == VideoStorage.SD)
            }
        }

        // The player switches storage; its changeVideoMode callback then updates displayState and
        // restarts the timeline loop.
        player?.switchVideoMode()
    }
    //endregion

    //region (画质转换相关) function  //

    fun transStrToVideoQuality(quality: String?):VideoQuality2{
        // With extra support, the labels sit one step above the enum: the UHD label maps to FHD,
        // FHD to HD, and both HD and SD to SD. Unknown text maps to FHD.
        if(isExtraSupported()){
            return when(quality){
                context.getString(R.string.video_quality_uhd) -> VideoQuality2.VIDEO_FHD
                context.getString(R.string.video_quality_fhd) -> VideoQuality2.VIDEO_HD
                context.getString(R.string.video_quality_hd),context.getString(R.string.video_quality_sd) -> VideoQuality2.VIDEO_SD
                else -> VideoQuality2.VIDEO_FHD
            }
        }

        // Without extra support, the mapping is direct, and unknown or null text maps to VIDEO_HD.
        return when(quality){
            context.getString(R.string.video_quality_uhd) -> VideoQuality2.VIDEO_UHD
            context.getString(R.string.video_quality_fhd) -> VideoQuality2.VIDEO_FHD
            context.getString(R.string.video_quality_hd) -> VideoQuality2.VIDEO_HD
            context.getString(R.string.video_quality_sd) -> VideoQuality2.VIDEO_SD
            else -> VideoQuality2.VIDEO_HD
        }
    }

    fun transVideoQualityToStr(quality:VideoQuality2?):String{
        // This is the inverse of the shifted mapping: HD is labelled FHD and FHD is labelled UHD.
        // SD gets getVideoQualityName(), and anything else the FHD label.
        if(isExtraSupported()){
            return when(quality){
                VideoQuality2.VIDEO_HD -> context.getString(R.string.video_quality_fhd)
                VideoQuality2.VIDEO_FHD -> context.getString(R.string.video_quality_uhd)
                VideoQuality2.VIDEO_SD -> getVideoQualityName()
                else -> context.getString(R.string.video_quality_fhd)
            }
        }

        return when (quality) {
            VideoQuality2.VIDEO_UHD -> context.getString(R.string.video_quality_uhd)
            VideoQuality2.VIDEO_FHD -> context.getString(R.string.video_quality_fhd)
            VideoQuality2.VIDEO_HD -> context.getString(R.string.video_quality_hd)
            VideoQuality2.VIDEO_SD -> context.getString(R.string.video_quality_sd)
            else -> context.getString(R.string.video_quality_hd)
        }
    }
    //endregion

    //region (回放控制) function  //

    fun startPlayback(bt: Long, et: Long) {
        // Plays a plain time range: the empty event id marks no event.
        return startPlayback(bt, et, "")
    }

    protected open fun isPlaybackSupported(bt: Long, et: Long, eventId: String): Boolean {
        return false
    }

    protected open fun isPlaybackEnabled(): Boolean {
        return true
    }

    fun updateEventId(playEventId: String) {
        cameraTypeData.value = playEventId
    }

    /**
     * 更新事件类型
     */
    fun updateEventTypes(types: List<Int>) {
        _playbackEventTypes.postValue(types)
    }

    fun fetchHistoryData(bt: Long, et: Long, type: Int) {
        historyDataSource?.fetchHistoryData(bt, et, type)
    }

    fun getCurCameraPosition() {
        viewModelScope.launch(Dispatchers.IO) {
            ptzController?.getPtzPosition()
        }
    }

    /**
     * Always returns false here, so the panorama guards in addPresetPosition and resetPtzPosition
     * never block.
     */
    fun isGeneratePanoramic(enable: Boolean): Boolean {
        return false
    }
    //endregion

    //region (回放控制) function  //

    fun updateServiceUI() {
        // Writes the current time only to signal observers of playbackTimeLiveData; the value
        // itself carries no other meaning.
        playbackTimeLiveData.value=System.currentTimeMillis()
    }

    /**
     * 更新当前已播放的时间
     */
    fun updatePlayTime(pt:Long) {
        // setValue, so this must run on Main; startPlayLive, wakeUp and the second loop all call
        // it there.
        _currentTime.setValue(pt)
    }

    fun updateAISearchMealAbility(canUseEat:Boolean?){
        aiSearchMealAbility.setValue(canUseEat)
        _aiSearchMealFlag.setValue(canUseEat)
    }

    /**
     * 更新码率值
     */
    fun updateBitrate(numBits:Long){
        _currentBitrate.setValue(numBits)
    }


    /**
     * 更新缩略图为当前画面
     */
    fun updateThumbnail() {
        // saveType 2 makes showScreenShot store the frames as this device's thumbnail in memory
        // and in ThumbnailCache.
        player?.let {
            it.screenShot(false, 2)
        }
    }

    /**
     * thumbnailImages is declared as LiveData but built as MutableLiveData, so the cast succeeds.
     */
    @Suppress("UNCHECKED_CAST")
    private fun setThumbnailImages(bitmaps: List<Bitmap>?) {
        (thumbnailImages as MutableLiveData<List<Bitmap>?>).value = bitmaps
    }

    /**
     * Follows the same gate as startPlayLive, but calls player.wakeUp instead of prepareLive, and
     * also clears the isSdLiveData2, isSdLiveData3 and alarmState2 flags.
     */
    fun wakeUp() {
        cameraTypeData.value = ""
        isSdLiveData3.value = false
        isSdLiveData2.value = false
        startIdleSleepTask()
        val player = this@LivePlayViewModel.player
        // 非直播或未渲染时重新唤醒播放器
        if (player != null && (!player.isLive() || !player.isRender())) {
            if (player.getVideoStatus() != PlayState.PLAY_STATE_IDLE) {
                player.releasePlayer()
            }
            wakeupHelper.setAlways()
            updatePlayTime(System.currentTimeMillis())
            player.wakeUp()
        }
        alarmState2.value = false
    }

    fun wakeUpLimitFrequency() {
        lowPowerWakeUpHelper.wakeUpLimitFrequency()
    }

    fun wakeUpLimitImmediately() {
        lowPowerWakeUpHelper.processWakeUpLimitFrequency()
    }

    // region (相机状态需要) value

    private inner class DeviceStatusListener : VIoTDeviceManager.DeviceChangeListener {
        /**
         * Only online and offline events change _isDeviceOnline; other statuses are ignored.
         * postValue makes this safe from any thread.
         */
        override fun onDeviceStatusChanged(status: VIoTDeviceChangedStatus?, data: Any?) {
            when(status){
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline -> { _isDeviceOnline.postValue(true) }
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline -> { _isDeviceOnline.postValue(false)  }
                else -> {}
            }
        }

        override fun isNeedNotifyDeviceInsert(): Boolean = false

    }

    /**
     * These callbacks use setValue, so the player must deliver them on the main thread; the
     * camera-info callback alone uses postValue.
     */
    private inner class PlayStateListener : PlayAttributeListener{
        override fun notifyLiveChange(isLive: Boolean) {
            // This is the only place after init that updates _isLive, because repeatData points at
            // it.
            repeatData.value = isLive
        }

        override fun notifyOnlineChange(online: Boolean) {
            _isDeviceOnline.value=online
        }

        override fun notifyRenderChange(rendering: Boolean) {
            _isPlaying.value = rendering
        }

        /**
         * The existing bean is updated in place and posted again; the switch, motion-track and
         * night-vision values are re-read from the new info.
         */
        override fun notifyCameraInfoChange(cameraInfo: CameraInfo) {
            val bean = _cameraInfo.value
            bean?.let {
                it.parse(cameraInfo)
                _cameraInfo.postValue(bean)
            }

            cameraSwitchState.postValue(cameraInfo.deviceStatus == 1)
            _motionTrack.postValue(extraFunController?.isMotionTrackOn)
            _nightVisionType.postValue(extraFunController?.nightVisionType)

            timeZoneLiveData.postValue(cameraInfo.getTimeZone(context))

        }
    }
    //endregion

    //region (额外功能) value  //
    private inner class ExtraFunListener : ExtraFunView {
        override fun renameFileError(fileId: String) {
        }

        override fun setFileName(fileId: String, name: String) {
        }

        override fun collectError(code: Int, msg: String) {
        }

        override fun deleteSuccess(fileId: String, isDevice: Boolean) {
        }

        override fun deleteError(fileId: String, isDevice: Boolean) {
        }

        override fun shareError(code: Int, msg: String) {
        }

        override fun changeCameraImageRotate(orientation: Int) {
            cameraRotateState.postValue(orientation)
        }

        override fun showShareView(path: String) {
        }

        override fun showCollectSuccess() {
        }

        override fun changeNightVision(enable: Boolean, type: NightVisionMode) {
            _nightVisionType.postValue(type)
        }

        override fun changeWhiteLight(enable: Boolean, isOpen: Boolean) {
            _whiteLight.postValue(isOpen)
        }

        /**
         * The zoom value resets to a fixed preset on each type change: SHORT gives 1.0 and LONG
         * gives 5.0.
         */
        override fun changeFocusZoomType(type: FocusZoomType) {
            _focusZoomType.postValue(type)
            // These presets equal refreshZoomRange's defaults only for the 1.0..9.0 range; a
            // device with another range still gets 1.0 or 5.0 here.
            val value = when (type) {
                FocusZoomType.SHORT -> 1.0
                FocusZoomType.LONG -> 5.0
            }
            focusZoomValue.postValue(value)
        }

        override fun changeMotionTrack(enable: Boolean, isOpen: Boolean) {
            _motionTrack.postValue(isOpen)
        }

        /**
         * Stops the flash task and clears the flash flag, so the flash ends together with the
         * alarm.
         */
        override fun showAlarmNormalView() {
            alarmingState.postValue(false)
            stopAlarmFlash()
        }

        override fun showAlarmingView() {
            alarmingState.postValue(true)
        }

        override fun startAlarmError(code: Int, msg: String) {
        }

        override fun changeAlarmEnable(enable: Boolean) {
        }
    }

    private inner class IntercomListener : IntercomView {
        override fun sendAudioSuccess() {

        }

        override fun changeSendAudioEnable(enable: Boolean) {

        }

        override fun sendAudioError(code: Int, msg: String) {

        }

        override fun showAudioList(list: List<NHEAudioListResult.BeanAudioDesc>) {

        }

        override fun changeIntercomDuration(type: IntercomMode, duration: Long) {

        }

        override fun showIntercomError(type: IntercomMode, code: Int, msg: String) {

        }

        /**
         * The second argument, named player, drives intercomEnabledState; mic and speaker each
         * have their own LiveData.
         */
        override fun changeIntercomEnabled(micState: Boolean, player: Boolean, speakerState: Boolean) {
            intercomEnabledState.postValue(player)
            intercomMicState.postValue(micState)
            intercomSpeakerState.postValue(speakerState)
        }

        /**
         * Each talk mode has its own visibility flag; duplex and singlex expose the full and half
         * flags.
         */
        override fun hideIntercomView(type: IntercomMode) {
            when(type){
                IntercomMode.FULL_INTERCOM -> { fullIntercomVisible.postValue(false)}
                IntercomMode.HALF_INTERCOM -> { halfIntercomVisible.postValue(false)}
                IntercomMode.VIDEO_INTERCOM -> { _videoTalkSwitch.postValue(false)}
            }
        }

        override fun showIntercomView(type: IntercomMode) {
            when(type){
                IntercomMode.FULL_INTERCOM -> {fullIntercomVisible.postValue(true)}
                IntercomMode.HALF_INTERCOM -> {halfIntercomVisible.postValue(true)}
                IntercomMode.VIDEO_INTERCOM -> { _videoTalkSwitch.postValue(true) }
            }
        }

        override fun changeSystemCameraStatus(useSystemCamera: Boolean) {
            _systemCameraStatus.postValue(useSystemCamera)
        }

        override fun changeSystemCameraLensFacing(useFrontCamera: Int) {
            _systemCameraId.postValue(useFrontCamera)
        }

        override fun changeSystemMicroPhoneStatus(useSystemMicroPhone: Boolean) {
            _systemMicroPhoneStatus.postValue(useSystemMicroPhone)
        }
    }


    /**
     * When set, the next storage change skips the automatic live restart; changeVideoMode clears
     * it after one use.
     */
    private var playStartSuppressed = false

    private var alarmPending = false





    private var _voiceEnable = MutableLiveData<Boolean?>()


    private var _screenShotEnable = MutableLiveData<Boolean?>()

    private var _speedEnable = MutableLiveData<Boolean?>()

    private var speedLiveData = MutableLiveData<Float>()

    private var _videoDefinitionEnable = MutableLiveData<Boolean?>()

    private var _showLoading = MutableLiveData<Boolean?>()

    private var deviceRemoved = MutableLiveData<Boolean?>()

    /**
     * 视频播放回调.
     */
    private inner class PlaybackHandler : PlayView {
        // The flag passed in decides whether the screenshot button is enabled.
        override fun changeScreenShot(isRecording: Boolean) {
            _screenShotEnable.postValue(isRecording)
        }

        // Clears any earlier error code when loading starts, so the error view gives way to the
        // spinner.
        override fun showPlayLoading(deviceUdid: String) {
            _errorCode.postValue(0)
            _showLoading.postValue(true)
        }

        override fun hidePlayLoading(deviceUdid: String) {
            _showLoading.postValue(false)
        }

        // The camera-switch code only resyncs the switch state, and the device-removed code only
        // sets deviceRemoved. Every other code releases the player and posts the code.
        override fun showPlayError(deviceUidCloud: String, errorCode: Int, msg: String) {
            if (errorCode == PlayErrorCodes.ERROR_CHANGE_CAMERA_SWITCH.code) {
                cameraSwitchState.postValue(cameraInfo.value?.deviceStatus == 1)
            } else if (errorCode == PlayErrorCodes.ERROR_DEVICE_REMOVED.code) {
                deviceRemoved.postValue(true)
            } else {
                releasePlayer()
                _errorCode.postValue(errorCode)
            }
        }

        // When an event finishes, the last frame becomes the thumbnail and the wake lock is
        // cleared. Anything else returns to live on Main.
        override fun showPlayComplete(deviceUdid: String) {
            _errorCode.postValue(0)
            if (isPlayEvent().value == true) {
                updateThumbnail()
                wakeupHelper.clear()
            } else {
                viewModelScope.launch(Dispatchers.Main) {
                    startPlayLive()
                }
            }
        }

        override fun showDoorbellElectric(power: String, base: String) {
        }

        // saveType chooses the action: 1 saves snapshots, 2 refreshes the device thumbnail, and 3
        // stores a preset image. Other values are ignored.
        override fun showScreenShot(bitmaps: List<Bitmap>, saveType: Int) {
            when (saveType) {
                //保存截图
                1 -> for (bitmap in bitmaps) {
                    // Each frame is saved with a timestamp from currentTime, so playback snapshots
                    // carry the played time rather than the wall clock.
                    SnapshotManager.getInstance().enqueueTask(
                        context,
                        cameraInfo.value?.cameraModelId ?: "",
                        bitmap,
                        VideoFileSaver.getFilePath(context),
                        Date(currentTime.value ?: System.currentTimeMillis()),
                        { captureResult ->
                            viewModelScope.launch(Dispatchers.Main) {
                                if (captureResult.code == SnapshotManager.CaptureResult.CAPTUREFRAME_SUCCESS) {
                                    ToastUtils.showLong(R.string.snap_save_success)
                                } else {
                                    ToastUtils.showLong(R.string.snap_save_failed)
                                }
                            }
                        },
                        cameraInfo.value?.isTimeWaterMaskEnable ?: false
                    )
                }
                //更新缩略图
                2 -> if (bitmaps.isNotEmpty()) {
                    // An empty list leaves the current thumbnail in place.
                    cachedThumbnails.value = bitmaps
                    setThumbnailImages(bitmaps)
                    ThumbnailCache.getInstace().putBitmapToLruCacheWithSave(
                        cameraInfo.value?.srcId,
                        bitmaps,
                        cameraInfo.value?.isPrivarexFakeCamera() == true
                    )
                }
                // Applies only when lastPoint was set by setPtzPositionWithUpdatePoint; otherwise
                // the frames are dropped.
                3 -> if (bitmaps.isNotEmpty()) {
                    lastPoint?.let {
                        val gettedBitmap = if (bitmaps.isNotEmpty()) {
                            val list = ArrayList<Bitmap>()
                            // Worked example: a split-binocular camera that returns one frame is
                            // cropped into its parts. With two or more frames the second one is
                            // used, otherwise the first.
                            if (cameraInfo.value?.isSupportSplitBinocular == true && bitmaps.size == 1) {
                                list.addAll(AppFileUtils.cropSplitThumbnail(bitmaps[0]))
                            } else {
                                list.addAll(bitmaps)
                            }
                            if (list.size >= 2) {
                                list[1]
                            } else {
                                list[0]
                            }
                        } else {
                            null
                        }
                        // The chosen bitmap is saved on IO against lastPoint.
                        viewModelScope.launch(Dispatchers.IO) {
                            SaveBitmapLambda(gettedBitmap, this@LivePlayViewModel)(this)
                        }
                    }
                }
            }
        }

        // Restarts the history fetch loop, so it fetches for the new storage, and records the new
        // mode in displayState.
        override fun changeVideoMode(videoMode: VideoStorage) {
            historyDataSource?.stopFetchDataLoop()
            historyDataSource?.startFetchDataLoop()
            this@LivePlayViewModel.displayState.value = videoMode
            // Restarts live unless playStartSuppressed is set; the flag only skips one restart.
            if (!playStartSuppressed) {
                startPlayLive(true)
            }
            playStartSuppressed = false
            // The shared timeline is cleared, then refilled from the stored lists of the new
            // storage, so records from the old storage do not remain.
            TimelineDataManager.getInstance().clear()
            when (videoMode) {
                VideoStorage.SD -> {
                    cloudListener.value = true
                    // A Privarex device gets SD records even while offline. If the device is not
                    // online, cameraInfo must already be set, or the !! throws.
                    if (isDeviceOnline.value == true || cameraInfo.value!!.isPrivarexDevice()) {
                        TimelineDataManager.getInstance().addRecords(
                            ObjectsRoster(
                                cameraInfo.value?.isDoorbell() ?: false,
                                TimelineDataStore.mSdSectionList,
                                false,
                                true
                            ), false, true
                        )
                        TimelineDataManager.getInstance().addRecords(
                            ObjectsRoster(
                                cameraInfo.value?.isDoorbell() ?: false,
                                TimelineDataStore.mSdEventList,
                                true,
                                true
                            ), true, true
                        )
                    }
                }
                VideoStorage.CLOUD -> {
                    // Cloud records are replayed only while the cloud service or its default
                    // package is enabled.
                    if (isNotifyTimelineCacheWhenExpired()) {

                        TimelineDataManager.getInstance().addRecords(
                            ObjectsRoster(
                                cameraInfo.value?.isDoorbell() ?: false,
                                TimelineDataStore.mSectionList, false, false
                            ), false, false
                        )

                        TimelineDataManager.getInstance().addRecords(
                            ObjectsRoster(
                                cameraInfo.value?.isDoorbell() ?: false,
                                TimelineDataStore.mEventList, true, false
                            ), true, false
                        )
                    }
                }
            }
        }

        //画质变化时停止录像
        override fun changeVideoQuality(hasEvent: Boolean, qualityTag: VideoQuality2) {
            // The definition string still holds the previous quality here, so a recording is stopped
            // only when the quality really changes.
            if (transVideoQualityToStr(qualityTag) != _videoDefinitionValueStr.value) {
                if (recorder != null && recorder!!.isRecording()) {
                    recorder?.stopRecord()
                }
            }
            _videoDefinitionEnable.postValue(hasEvent)
            this@LivePlayViewModel._videoDefinitionValueStr.postValue(transVideoQualityToStr(qualityTag))
        }

        //改变播放页声音
        override fun changeVideoVoice(startPush: Boolean, volume: Float) {
            // startPush enables the voice button, and the current volume is always posted.
            _voiceEnable.postValue(startPush)
            _curVoiceValue.postValue(volume)
            if (startPush) {
                // While push is active, the mute state (volume exactly 0) is saved under the key
                // that init reads to restore mute.
                mPreference?.putBoolean("LivePreviewMute${cameraInfo.value?.srcId}", volume == 0f)?.commit()
            }
        }

        //刷新倍速选择UI
        override fun changeVideoSpeed(hasEvent: Boolean, speed: Float) {
            // hasEvent enables speed selection, and the player's applied speed is published to
            // curSpeedValue.
            _speedEnable.postValue(hasEvent)
            _speed.postValue(speed)
        }

        override fun showPlayerInit(deviceUdid: String) {
        }

        override fun onWakeUpSuccess(deviceUdid: String) {
        }

        override fun showPlayerPrepare(deviceUidCloud: String, isPlayLive: Boolean) {
            _errorCode.postValue(0)
        }

        // Render start restarts the idle timer and replays the deferred actions in order:
        // screenshot, recording, alarm, then talk-back.
        override fun showPlayerStart(deviceUdid: String, isPlay: Boolean) {
            _errorCode.postValue(0)
            wakeupHelper.setAlways()
            startIdleSleepTask()

            if (pendingScreenShot) {
                requestPermissionToScreenShot()
                pendingScreenShot = false
            }
            if (pendingRecord) {
                requestPermissionToRecord()
                pendingRecord = false
            }
            if (isAlarming) {
                switchAlarm()
                isAlarming = false
            }
            // Only codes 2 and 3 are replayed, so a pending code of 0 starts nothing.
            if (pendingIntercomMode == 2) {
                requestPermissionToIntercom(IntercomMode.FULL_INTERCOM)
                pendingIntercomMode = 0
            }
            if (pendingIntercomMode == 3) {
                requestPermissionToIntercom(IntercomMode.VIDEO_INTERCOM)
                pendingIntercomMode = 0
            }
        }

        override fun showPlayerPause(deviceUdid: String) {
            _errorCode.postValue(0)
        }
    }

    /** 语音对讲回调  */
    private inner class TalkStatusObserver : TalkStatusChangeListener {
        override fun onTalkStatusChanged(status: TalkStatusChangeListener.TalkStatus) {
            intercomStatusLiveData.postValue(status)

        }
    }
    /**
     * Starts the playback that waited for the section list, unless a refetch is under way. The
     * times are cleared first so the same request never starts twice.
     */
    private fun startPendingPlayback(isBusy: Boolean) {
        val start = historyTimes[0]
        val end = historyTimes[1]
        if (start != null && end != null && start != -1L && end != -1L && !isBusy) {
            historyTimes[0] = -1L
            historyTimes[1] = -1L
            startPlayback(start, end)
        }
    }

    /**
     * Routes timeline data into TimelineDataManager and the list LiveData. The setIsSDCard flag is
     * set first on each callback, so later records go to the right storage.
     */
    private inner class PlayDataHandler : com.vi.nhe.mediaplay.data.PlayDataCallback{
        override fun onPlayEventDataChange(
            sectionList: List<TimelineEventInfo>,
            isRefetch: Boolean,
            times: LongRange
        ) {
            TimelineDataManager.getInstance().setIsSDCard(false)
            // Cloud events are added only while the cloud service is enabled; otherwise both the
            // timeline and the cloud list stay unchanged.
            if (isNotifyTimelineCacheWhenExpired()) {
                TimelineDataManager.getInstance().addRecords(ObjectsRoster(cameraInfo.value?.isDoorbell() ?: false,
                    sectionList,
                    true,
                    false), true, false)
                viewModelScope.launch(Dispatchers.Main) {
                    // The lists are copied into a CopyOnWriteArrayList, so observers iterate a
                    // copy that later callbacks do not change.
                    _cloudEventChangeList.value = CopyOnWriteArrayList(sectionList)
                }
            }
        }

        override fun onPlaySdEventDataChange(
            sectionList: List<TimelineEventInfo>,
            isRefetch: Boolean,
            times: LongRange
        ) {
            TimelineDataManager.getInstance().setIsSDCard(true)
            // SD events need the device online, while SD sections also accept Privarex devices.
            if (isDeviceOnline.value == true) {
                TimelineDataManager.getInstance().addRecords(ObjectsRoster(cameraInfo.value?.isDoorbell() ?: false,
                    sectionList,
                    true,
                    true), true, true)
                viewModelScope.launch(Dispatchers.Main) {
                    _cacheList.value = CopyOnWriteArrayList(sectionList)
                }
            }
        }

        override fun onPlaySdSectionDataChange(
            sectionList: List<TimelineSectionInfo>,
            isRefetch: Boolean,
            times: LongRange
        ) {
            TimelineDataManager.getInstance().setIsSDCard(true)
            // This path also accepts isPrivarexDevice cameras that are offline. cameraInfo must be
            // non-null, or the !! throws.
            if (isDeviceOnline.value == true || cameraInfo.value!!.isPrivarexDevice()) {
                TimelineDataManager.getInstance()
                    .addRecords(ObjectsRoster(cameraInfo.value?.isDoorbell() ?: false,sectionList,false,true), false, true)
                viewModelScope.launch(Dispatchers.Main) {
                    // A section list arriving can start the playback held in historyTimes, unless
                    // it came from a refetch.
                    startPendingPlayback(isRefetch)
                    _sdSectionChangeList.value = CopyOnWriteArrayList(sectionList)
                }
            }
        }

        override fun onPlaySectionDataChange(
            sectionList: List<TimelineSectionInfo>,
            isRefetch: Boolean,
            timeInterval: LongRange
        ) {
            TimelineDataManager.getInstance().setIsSDCard(false)
            if (isNotifyTimelineCacheWhenExpired()) {
                TimelineDataManager.getInstance().addRecords(ObjectsRoster(cameraInfo.value?.isDoorbell() ?: false,
                    sectionList,
                    false,
                    false), false, false)
                viewModelScope.launch(Dispatchers.Main) {
                    // The cloud section path starts pending playback the same way as the SD
                    // section path.
                    startPendingPlayback(isRefetch)
                    _cloudSectionChangeList.value = CopyOnWriteArrayList(sectionList)
                }
            }
        }

        override fun onPlayDataStart(
            isPlayEvent: Boolean,
            isSDCard: Boolean,
            isService: Boolean,
            timeInterval: LongRange
        ) {
            viewModelScope.launch(Dispatchers.Main) {
                // The booleans arrive as (SD, section, increment): a full event query clears the
                // complete flag of its storage.
                if (!isService && !isSDCard) {
                    // Only when isService and isSDCard are both false: isPlayEvent true clears
                    // _sdEventHistoryComplete, false clears _cloudEventHistoryComplete.
                    if (isPlayEvent) _sdEventHistoryComplete.value = false else _cloudEventHistoryComplete.value = false
                }
            }
        }

        override fun onPlayDataComplete(
            code: Int,
            msg: String,
            isSection: Boolean,
            isPlayEvent: Boolean,
            isSDCard: Boolean,
            timeInterval: LongRange
        ) {
            viewModelScope.launch(Dispatchers.Main) {
                // The booleans arrive as (SD, section, increment). A full event query that ends
                // keeps the earliest-ending range and marks its storage complete; a full section
                // query that ends starts the playback waiting for it.
                if (!isSDCard && !isPlayEvent) {
                    // Applies when isSDCard and isPlayEvent are both false. isSection then picks
                    // which completion flag is set.
                    val minRange = eventHistoryRequestMinRange
                    // Worked example: completions of 100..200, then 50..150, then 300..400 leave
                    // 50..150, since 150 ≤ 200 but 400 > 150.
                    if (minRange == null || minRange == LongRange.EMPTY || timeInterval.last <= minRange.last) {
                        eventHistoryRequestMinRange = timeInterval
                    }
                    if (isSection) _sdEventHistoryComplete.value = true else _cloudEventHistoryComplete.value = true
                }
                // Only while not live (an empty live flag does not count) does completion start
                // the waiting playback, with no busy check.
                if (!isSDCard && isPlayEvent && isLive().value == false) {
                    startPendingPlayback(false)
                }
            }
        }

        override fun onPlayEventSummary(isSDCard: Boolean, summaryList: List<EventsEachDay>) {
            // Null dates are dropped, and the days are stored as a set under the isSDCard key.
            eventSummaryMap.put(isSDCard, summaryList.mapNotNull(EventsEachDay::getDate).toMutableSet())
            // The calendar is refreshed for the storage in view, which shows this summary only
            // when isSDCard matches that storage.
            videoMode.value?.let { updateEventSummarySource(it) }
        }

        override fun onPlaySectionSummary(summaryList: List<SectionEveryDay>) {

        }
    }


    private var _ptzEnable = MutableLiveData<Boolean?>()

    private var baseMessage = MutableLiveData<String?>()

    private var playStateLiveData = MutableLiveData<PlayState?>()

    private var _recordEnable = MutableLiveData<Boolean?>()

    private var _recording = MutableLiveData<Boolean?>()

    private var _recordDuration = MutableLiveData<Int?>()

    private var _panoramaLoading = MutableLiveData<Boolean?>()

    private var bitMap = MutableLiveData<Bitmap>()

    private var bitMapWidth = MutableLiveData<Int?>()

    internal var panoramaProgressLiveData = MutableLiveData<Int?>()

    private var idleSleepActive = MutableLiveData<Boolean?>()

    private var _curCameraPosition = MutableLiveData<IntArray?>()

    private var binocularCoordinate = MutableLiveData<CoordinateInfo?>()

    private var binocularEnable = MutableLiveData<Boolean?>()

    private var intercomStatusLiveData = MutableLiveData<TalkStatusChangeListener.TalkStatus>()

    /**
     * Turns PTZ callbacks into LiveData. Preset lists are filtered with filterIsInstance<Point>,
     * so entries of other types are dropped.
     */
    private inner class PtzListener : PtzCallback {

        override fun removePresetBit(point: Any, index: Int, positions: List<Any>) {
            // Uses setValue, so this removal callback must arrive on Main. The loading text is
            // then cleared through postValue.
            this@LivePlayViewModel.positions.value = positions.filterIsInstance<Point>().toMutableList()
            viewModelScope.launch(Dispatchers.IO) {
                baseMessage.postValue("")
            }
        }

        override fun addPresetBit(point: Any, index: Int, bitmap: Bitmap?, positions: List<Any>) {
            viewModelScope.launch(Dispatchers.IO) {
                this@LivePlayViewModel.positions.postValue(positions.filterIsInstance<Point>().toMutableList())
            }
        }

        override fun hidePresetBitLoading() {
            baseMessage.postValue("")
        }

        override fun showPresetBitLoading(loadingType: Int) {
            // Loading types 1 and 3 show the connecting text and 2 shows the saving text; any
            // other type leaves the message unchanged.
            when (loadingType) {
                1, 3 -> baseMessage.postValue(context.getString(R.string.common_connecting_msg))
                2 -> baseMessage.postValue(context.getString(R.string.ios_saving))
            }
        }

        override fun showPresetBitList(presetList: List<Any>) {
            Log.d("BaseMediaViewModel", "showPresetBitList =${presetList.size}")
            viewModelScope.launch(Dispatchers.Main) { positions.value = presetList.filterIsInstance<Point>().toMutableList() }
        }

        override fun showPanoramaLoading() {
            _panoramaLoading.value = true
            panoramaProgressLiveData.value = 0
        }

        // The calibration is saved under "PtzPanoramaSize" in the "GeneralInfo" store before the
        // image is shown, and progress is reset to 0.
        override fun showPanorama(panorama: Bitmap, calibration: Int) {
            EncryptedPreferences.getInstance(context, "GeneralInfo")
                .putInt("PtzPanoramaSize", calibration)
                .commit()
            _panoramaImage.value = panorama
            panoramaProgressLiveData.value = 0
        }

        // Only the child panorama's width is kept; its id and calibration are unused here.
        override fun showChildPanorama(id: Int, panorama: Bitmap, calibration: Int) {
            bitMapWidth.value = panorama.width
        }

        override fun hidePanoramaLoading() {
            _panoramaLoading.value = false
        }

        override fun changePtzEnable(enable: Boolean) {
            _ptzEnable.value = enable
        }

        override fun onPtzError(type: Int, errorCode: String) {
            viewModelScope.launch {
                ToastUtil.showShortDarkToast(context, context.getString(R.string.common_setting_failed))
            }
        }

        // The coordinate is posted only when a canvas size arrives, while the aiming-point flag is
        // always updated.
        override fun onBinocularCoordinate(fpgaStatus: Boolean, panoId: String, canvasSize: IntArray?) {
            canvasSize?.let { dstSize ->
                binocularCoordinate.postValue(CoordinateInfo(panoId, dstSize))
            }
            binocularEnable.postValue(fpgaStatus)
        }

        override fun onCameraPosition(position: Int, positionArray: IntArray?) {
            // Only position 0 updates the camera position; other positions are ignored even with an
            // array.
            positionArray?.let { array ->
                if (position == 0) {
                    _curCameraPosition.value = array
                }
            }
        }
    }

    /**
     * Turns recorder events into LiveData and toasts. Errors map to no-space and too-short
     * messages by code, with a generic failure for all others.
     */
    private inner class RecordListener : RecordCallback {

        override fun onRecordSuccess(vararg files: String) {
            // The recordings are handed to the gallery in the background (where the album's local page
            // finds them); the toast below is shown at once on the calling thread.
            GlobalScope.launch(Dispatchers.IO) {
                // Saving runs in GlobalScope, so it continues after the ViewModel is cleared.
                SaveVideos(files)
                Log.d("BaseMediaViewModel", "onRecordSuccess =${files.size}")
            }
            ToastUtil.showShortDarkToast(context, context.getString(R.string.live_record_success))
        }

        override fun onRecordProgress(time: Int) {
            // Progress arrives in ms and is shown in whole seconds, so 2500 becomes 2.
            _recordDuration.postValue(time / 1000)
        }

        override fun onRecordError(errCode: Int, errMessage: String) {
            // -10002 shows the no-space toast and -10006 the too-short toast; every other code
            // shows the generic failure.
            if (errCode == -10002) {
                ToastUtil.showShortDarkToast(context, context.getString(R.string.live_recorded_video_no_space))
            } else if (errCode == -10006) {
                ToastUtil.showShortDarkToast(context, context.getString(R.string.record_too_short))
            } else {
                ToastUtil.showShortDarkToast(context, context.getString(R.string.common_setting_failed))
            }
        }

        override fun showRecordView() {
            // The duration is reset before recording turns on, so a new recording never starts from
            // the previous time.
            _recordDuration.postValue(0)
            _recording.postValue(true)
        }

        override fun hideRecordView() {
            _recording.postValue(false)
        }

        override fun changeRecordEnable(enable: Boolean) {
            _recordEnable.postValue(enable)
        }
    }

    /**
     * intercom status change
     */
    private inner class TalkStatusListener : TalkStatusChangeListener {
        override fun onTalkStatusChanged(talkStatus: TalkStatusChangeListener.TalkStatus) {
            intercomStatusLiveData.postValue(talkStatus)
        }
    }

    /**
     * Publishes each play state. PLAY clears the idle flag, and COMPLETE stops the idle timer;
     * other states only update playStatus.
     */
    private inner class VideoStatusListener : VideoStatusChangeListener {
        override fun onVideoStatusChange(playState: PlayState, changeReason: Int) {
            playStateLiveData.value = playState
            when (playState) {
                PlayState.PLAY_STATE_PLAY -> {
                    idleSleepActive.value = false
                    basePlayer?.processFakeMediaChanged()
                }
                PlayState.PLAY_STATE_COMPLETE -> {
                    stopIdleSleepTask()
                    // An event completion is counted only during playback (live is false, not
                    // empty) of an event.
                    if (isLive().value == false && isPlayEvent().value == true) {
                        ScorePopupManager.getInstance().countEventPlayComplete()
                    }
                }
                else -> {}
            }
        }
    }
}

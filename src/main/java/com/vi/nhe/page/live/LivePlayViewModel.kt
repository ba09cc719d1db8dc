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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import option.PlayOption
import record.Recorder
import java.util.Calendar
import java.util.Date
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

@SuppressLint("StaticFieldLeak")
open class LivePlayViewModel(application: Application) : AndroidViewModel(application) {

    protected lateinit var context: Context
    private var playOption: PlayOption? = null
    private var player2: PlayController? = null
    private var historyData: TimelineDataController? = null
    private var intercom: Intercom? = null
    private var ptzControl: PtzControl? = null
    private var recorder: Recorder? = null
    private var extraFunApi: ExtraFunApi? = null

    protected var videoWidth: Int = 0
    protected var videoHeight: Int = 0

    private var playtime = 0L

    private var player: PlayView? = null

    private var playerControl: Player? = null

    private lateinit var mSecondLoopTask: Job
    private lateinit var mAlarmFlashTask: Job
    protected var idleSleepJob: Job? = null

    public var screenShot = 0
    private var idleTime: Long = 0
    private var isFlip = false
    private var isMirror = false
    private var point: Point? = null
    private var lastPlayOption: PlayOption? = null
    protected var isRecording = false
    private var isCloudPlay = false

    private var videoStatusListener = VideoStatusListener()
    private var attributeChangeListener =
        PlayStateListener()
    private var deviceDelegate = DeviceStatusListener()

    private val wakeupHelper = WakeupHelper(getApplication())

    /**
     * Both slots start at -1L.
     */
    private var historyTimes =
        arrayOfNulls<Long>(2).apply {
            this[0] = -1L
            this[1] = -1L
        }

    private var _cameraInfo = MutableLiveData(CameraDevice("xxx"))
    val cameraInfo: LiveData<CameraDevice> = _cameraInfo

    private var _aiSearchMealFlag = MutableLiveData<Boolean?>(null)
    val aiSearchMealFlag: LiveData<Boolean?> = _aiSearchMealFlag

    private var _isPlaying = MutableLiveData(false)
    val isPlaying: LiveData<Boolean> = _isPlaying

    private var _isLoading = MutableLiveData(true)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Captured at construction. The second loop moves it forward only while playing.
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
     * There is no replay and no buffer. emit suspends until every current collector has taken the
     * value, and values emitted with no collector are lost.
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

    private val mSpeedList = listOf(4f, 2f, 1f, 0.5f)

    private var _isAlarming = MutableLiveData(false)
    val isAlarming: MutableLiveData<Boolean> = _isAlarming

    private var _message = MutableLiveData("")
    val message: MutableLiveData<String> = _message

    private var _isEventPlaying = MutableLiveData(false)
    val isEventPlaying: LiveData<Boolean> = _isEventPlaying

    private var _eventIndex = MutableLiveData(0)
    val eventIndex: LiveData<Int> = _eventIndex

    /** 云或本地视频模式 */
    private var _cloudOrSdMode = MutableLiveData<VideoStorage>(VideoStorage.CLOUD)
    val cloudOrSdMode: LiveData<VideoStorage> = _cloudOrSdMode

    /**
     * Built without an initial value, so observers are not called until the first set.
     */
    private var _cloudShowTimeline = object : MutableLiveData<Date?>() {}
    val cloudShowTimeline: LiveData<Date?> = _cloudShowTimeline

    /**
     * Same as above: no value until the first set.
     */
    private var _cloudListener = object : MutableLiveData<MutableList<Boolean>?>() {}
    val cloudListenerData: LiveData<MutableList<Boolean>?> = _cloudListener

    private var _cloudSectionChangeList = MutableLiveData<List<String>>(CopyOnWriteArrayList())
    val cloudSectionChangeList: LiveData<List<String>> = _cloudSectionChangeList

    private var _cloudEventChangeList = MutableLiveData<List<Any>?>(CopyOnWriteArrayList())
    val cloudEventChangeList: LiveData<List<Any>?> = _cloudEventChangeList

    private var _cloudEventHistoryComplete = MutableLiveData(false)
    val cloudEventHistoryComplete: LiveData<Boolean> = _cloudEventHistoryComplete

    private var _sdEventHistoryComplete = MutableLiveData(false)
    val sdEventHistoryComplete: LiveData<Boolean> = _sdEventHistoryComplete

    private var _sdSectionChangeList = MutableLiveData<List<Any?>?>(CopyOnWriteArrayList())
    val sdSectionChangeList: LiveData<List<Any?>?> = _sdSectionChangeList

    private var _cacheList = MutableLiveData<List<Any?>?>(CopyOnWriteArrayList())
    val cacheList: LiveData<List<Any?>?> = _cacheList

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

    private var _idleSleepActive = MutableLiveData(true)
    val idleSleepActive: LiveData<Boolean> = _idleSleepActive

    private var _isSnapshotSaving = MutableLiveData(false)
    val isSnapshotSaving: LiveData<Boolean> = _isSnapshotSaving

    private var _isFirstPlay = MutableLiveData(true)
    val firstPlayLiveData: LiveData<Boolean> = _isFirstPlay

    private var _timeZone = MutableLiveData<TimeZone>()
    val timeZone: LiveData<TimeZone> = _timeZone

    private var _isLive = MutableLiveData<Boolean>()
    val isLive: LiveData<Boolean> = _isLive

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

    /**
     * Starts with the rear-facing system camera.
     */
    private var _systemCameraId = MutableLiveData(Camera.CameraInfo.CAMERA_FACING_BACK)
    val systemCameraId: LiveData<Int> = _systemCameraId

    private var _intercomStatus =
        MutableLiveData(TalkStatusListener.TalkStatus.STATUS_IDLE)
    val intercomStatus: LiveData<TalkStatusListener.TalkStatus> = _intercomStatus

    /**
     * 对焦时间
     */
    private var _duration = MutableLiveData(FocusZoomType.SHORT)
    val duration: LiveData<FocusZoomType> = _duration

    private var _focusZoomValue = MutableLiveData<Double?>(1.0)
    val focusZoomValue: LiveData<Double?> = _focusZoomValue

    private var _cloudEarliestSectionTime =
        MutableLiveData<Long?>(System.currentTimeMillis())
    val cloudEarliestSectionTime: LiveData<Long?> = _cloudEarliestSectionTime

    /**
     * 180L keeps the product in Long: 180 × 24 × 3600 × 1000 = 15,552,000,000 ms, which would
     * overflow Int. The SD earliest time therefore starts 180 days before construction until
     * onEarliestTimesLoaded replaces it.
     */
    private var _endTime = MutableLiveData<Long?>(System.currentTimeMillis() - 180L * 24 * 3600 * 1000)
    val endTime: LiveData<Long?> = _endTime

    /**
     * Zoom stays between 1.0 and 9.0. focusZoomValue starts at the lower bound.
     */
    private var MaxZoom = 9.0
    private var MinZoom = 1.0

    /**
     * LongRange.EMPTY is 1..0 and contains no time at all.
     */
    private var eventHistoryRequestRange: LongRange = LongRange.EMPTY

    private var _timelineTime = MutableLiveData(0L)
    val timelineTime: MutableLiveData<Long> = _timelineTime

    private fun startSecondLoop() {
        // Cancelling first keeps only one ticking loop. A second loop would post the time twice
        // per second.
        cancelSecondLoop() // 避免重复启动

        mSecondLoopTask = viewModelScope.launch(Dispatchers.IO) {
            // This runs until cancelled here or until viewModelScope is cancelled when the
            // ViewModel is cleared. delay is the cancellation point.
            while (true) {
                val player = getPlayer()
                val playerControl = player?.getPlayerController()

                // The clock only advances while a controller exists and playback is on. Otherwise
                // currentTime keeps its last value.
                if (playerControl != null && _isPlaying.value == true) {
                    // Setting LiveData.value off the main thread throws, so the IO loop switches
                    // to Main for the update.
                    withContext(Dispatchers.Main) {
                        _currentTime.value = System.currentTimeMillis()
                    }
                }
                delay(1_000)
            }
        }
    }

    private fun stopAlarmFlash() {
        // The lateinit job only exists once a flash has started. Touching it before that would
        // throw UninitializedPropertyAccessException.
        if (::mAlarmFlashTask.isInitialized) mAlarmFlashTask.cancel()
        // postValue lets this be called from any thread.
        _alarmFlash.postValue(false)
    }

    private fun cancelSecondLoop() {
        // The same isInitialized guard applies: cancelling before the first start would otherwise
        // throw.
        if (::mSecondLoopTask.isInitialized && mSecondLoopTask.isActive) mSecondLoopTask.cancel()
    }

    // Turns "yyyy-MM-dd" strings into the start of that day in the given zone; others are skipped
    private fun parseEventDays(days: Set<String>, zone: TimeZone): List<Long> {
        val calendar = Calendar.getInstance()
        calendar.timeZone = zone
        // The calendar is shared across days, but every field from year down to millisecond is set
        // again each time. No value from a previous day carries over.
        return days.mapNotNull { day ->
            day.split("-").takeIf { it.size > 2 }?.let { parts ->
                calendar.set(Calendar.YEAR, parts[0].toInt())
                // Calendar.MONTH is zero-based. For example, "2024-03-05" in UTC becomes
                // 1,709,596,800,000.
                calendar.set(Calendar.MONTH, parts[1].toInt() - 1)
                calendar.set(Calendar.DAY_OF_MONTH, parts[2].toInt())
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                calendar.timeInMillis
            }
        }.toList()
    }

    // Shows the event days of the given storage on the calendar; the day list is
    // only republished for the storage in view, unless forced
    private fun updateEventSummarySource(source: VideoStorage, force: Boolean = false) {
        // The calendar's event set is replaced even when this source is not in view. A missing
        // entry gives an empty set, so the calendar shows no event days.
        NewCLCalendar.eventMap = eventSummaryMap[source == VideoStorage.SD] ?: HashSet()
        if (force || source == cloudOrSdMode.value) {
            val eventMap = NewCLCalendar.eventMap
            // Falls back to the device zone while no camera time zone has been published.
            _eventDayList.postValue(parseEventDays(eventMap, timeZone.value ?: TimeZone.getDefault()))
        }
    }

    /**
     * historyData is updated at once on the caller's thread. The LiveData fields follow later on
     * Main, so observers may briefly see the old values.
     */
    private fun onEarliestTimesLoaded(cloudEarliest: Long, sdEarliest: Long) {
        historyData?.updateCloudEarliestTime(cloudEarliest)
        historyData?.updateSdEarliestTime(sdEarliest)
        viewModelScope.launch(Dispatchers.Main) {
            _cloudEarliestSectionTime.value = cloudEarliest
            // endTime holds the SD earliest time.
            _endTime.value = sdEarliest
        }
    }

    private fun onEarliestTimesRefreshed(cloudEarliest: Long, sdEarliest: Long) {
        historyData?.updateCloudEarliestTime(cloudEarliest)
        historyData?.updateSdEarliestTime(sdEarliest)
        viewModelScope.launch(Dispatchers.Main) {
            // A refresh only moves cloudEarliestSectionTime, picking the SD or cloud value by the
            // current mode. endTime keeps what was last loaded.
            _cloudEarliestSectionTime.value =
                if (_cloudOrSdMode.value == VideoStorage.SD) sdEarliest else cloudEarliest
        }
    }

    companion object

}

package com.vi.nhe.page.live

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.priberio.common.setting.FocusZoomType
import com.priberio.common.setting.NightVisionMode
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.SnapshotManager
import com.priberio.common.util.SystemUtils
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.Calendar.view.NewCLCalendar
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.data.TimelineDataController
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.intercom.Intercom
import com.vi.nhe.mediaplay.play.OnVideoSizeChangeListener
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.ptz.PtzControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import app.timeline.TimelineDataManager
import org.json.JSONObject
import app.preferences.EncryptedPreferences
import record.Recorder
import app.common.AppBuildConfig

open class LivePlayViewModel : ViewModel() {
    private var recorder: Recorder? = null
    private var intercomManager: Intercom? = null
    var ptzController: PtzControl? = null
    protected var historyTimes: Array<Long>? = null
    protected var timelineController: TimelineDataController? = null
    var eventListVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    var alarmState = MutableLiveData<Boolean>()
    private var cameraSwitchState: MutableLiveData<Boolean> = MutableLiveData(true)
    private val cameraSwitchLiveData: LiveData<Boolean>
    private var cameraRotateState = MutableLiveData<Int>()
    protected lateinit var context: Context
    private var maxZoom = 0.0
    private var minZoom = 0.0
    private var extraFunController: ExtraFunApi? = null

    companion object
    {
        private const val DEFAULT_MAX_ZOOM = 9.0
        private const val DEFAULT_MIN_ZOOM = 1.0
    }

    fun changeFocusZoomType(type:FocusZoomType)
    {
        if (SystemUtils.isFastDoubleClick) return
        // duration maps a null type to Zoom1X, so choosing Zoom1X when no type is set is ignored.
        if (type != duration.value)
            extraFunController?.focusZoomType = type
    }

    private var loadJob: Job? = null
    private fun refreshZoomRange() {
        // The zoom type is published before the support check, so it updates even when manual zoom
        // is unavailable.
        durationLiveData.value = extraFunController?.focusZoomType
        if (!isSupportManualZoom()) {
            return
        }

        cameraInfo.value?.getSettingExtends(SettingAttributeModel.AttributeId_CameraZoomRange.id)?.let {
            val get = JSONObject(it)
            // Keys missing from the range JSON fall back to 9.0 and 1.0.
            maxZoom = get.optDouble("max", DEFAULT_MAX_ZOOM)
            minZoom = get.optDouble("min", DEFAULT_MIN_ZOOM)

            val spZoomMultiple: Float = mPreference?.getFloat("${cameraInfo.value?.srcId}.zoomMultiple", 0f) ?: 0f

            val type = extraFunController?.focusZoomType
            val defaultVal = when (type) {
                FocusZoomType.Zoom1X -> minZoom
                FocusZoomType.Zoom4X -> (minZoom + maxZoom) / 2
                else -> minZoom
            }
            // A stored multiple of 0 means nothing was saved, so the type's default is used. With
            // min 1 and max 9, Zoom4X defaults to (1 + 9) / 2 = 5.
            focusZoomValue.value = if (spZoomMultiple == 0f) defaultVal else spZoomMultiple.toDouble()
        }
    }

    private fun setIntercomManager(intercomManager:Intercom?)
    {
        this.intercomManager = intercomManager
    }
    private fun getVideoQualityName(): String {
        cameraInfo?.value?.cameraModelId?.let {
            // This is a substring match against the stored model-id string. A missing preference
            // reads as "" and gives the HD label.
            if (mPreference
                    ?.getString(".resolution_720P_modelIds", "")
                    ?.contains(it) == true
            )
                return context.getString(R.string.video_quality_sd)
        }

        return context.getString(R.string.video_quality_hd)
    }

    private var player2: PlayController? = null

    private inner class VideoSizeListener : OnVideoSizeChangeListener {
        override fun onVideoSizeChange(w: Int, h: Int) {
            videoWidth = w
            videoHeight = h
            // Bluebird En builds report a 1280x720 stream as 1920x1080.
            if (AppBuildConfig.isBluebirdEn() && videoWidth == 1280 && videoHeight == 720) {
                videoWidth = 1920
                videoHeight = 1080
            }
        }
    }

    private fun startStatusPolling() {
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            val flag = Ref.BooleanRef()
            // Any exception ends the polling loop
            try {
                // The loop ticks once a second until loadJob is cancelled. The cancellation
                // exception from delay is caught below and ends the loop.
                while (true) {
                    withContext(Dispatchers.Main) {
                    }
                    delay(1000)
                }
            } catch (_: Exception) {
            }
        }
    }

    private val videoStatusListener = VideoStatusListener()
    private val attributeChangeListener = PlayStateListener()
    private var mPreference: EncryptedPreferences? = null
    private val deviceDelegate = DeviceStatusListener()

    fun addPresetPosition() {
        if (isGeneratePanoramic(true)) {
            return
        }
        if (SystemUtils.isFastDoubleClick) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            ptzController?.addPtzPresetBit("")
        }
    }

    fun deletePresetPosition(ptzPresetBit: Int) {
        viewModelScope.launch {
            ptzController?.deletePtzPresetBit(ptzPresetBit)
        }
    }


    fun destroy() {
        NewCLCalendar.eventMap?.clear()
        if (recorder != null) recorder!!.destroy()
        recorder = null

        getIntercom()?.destroy()
        setIntercomManager(null)

        // The PTZ controller is destroyed in a coroutine, so it may still be set after destroy()
        // returns.
        viewModelScope.launch {
            ptzController?.destroy()
            ptzController = null
        }
        timelineController?.destroy()
        extraFunController?.destroy()
        extraFunController = null
        // Listeners are detached before the player is destroyed and dropped.
        player2?.removeAttributeChangeListener(attributeChangeListener)
        player2?.removeVideoStatusChangeListener(videoStatusListener)
        player2?.destroy()

        player2 = null
        ComponentProvider.getDeviceManager().removeDelegate(cameraInfo.value?.srcId, deviceDelegate)
        SnapshotManager.getInstance().close()
        TimelineDataManager.getInstance().clear()
    }

    private var errorCode = MutableLiveData<Any?>()
    private var portraitFlag: PortraitFlag? = null
    private var isPlaybackLiveData = MutableLiveData<Boolean>(false)
    private var isSpeakerLiveData = MutableLiveData<Boolean>()
    private val cameraInfo: LiveData<CameraDevice>
    private var batteryLiveData = MutableLiveData<CameraDevice>()
    private val cloudShowTimeline: LiveData<Boolean>
    private val cloudOrSdMode: LiveData<VideoStorage?>
    private val alert: LiveData<Any?>
    private var durationLiveData = MutableLiveData<FocusZoomType?>()
    private val duration: LiveData<FocusZoomType> = durationLiveData.map { it ?: FocusZoomType.Zoom1X }
    /**
     * Starts at the default maximum until refreshZoomRange sets a real value.
     */
    private var focusZoomValue = MutableLiveData(DEFAULT_MAX_ZOOM)


    fun checkTimeHasRequested(time: Long): Boolean {
        // A single instant is checked by passing it as both start and end, with the event flag
        // false.
        return timelineController?.checkTimeHasRequested(time, time, false) == true
    }

    fun checkEventTimeHasRequested(start: Long, end: Long): Boolean {
        return timelineController?.checkTimeHasRequested(start, end, true) == true
    }

    fun fetchNextHistoryData(time: Long) {
        // SD playback on doorbell or low-power cameras calls wakeUpLimitFrequency() before the
        // next page is fetched.
        if (cloudOrSdMode.value == VideoStorage.SD && cameraInfo.value?.isDoorbellOrLowIpc == true) {
            wakeUpLimitFrequency()
        }
        timelineController?.fetchHistoryData(time, true)
    }

    fun fetchHistoryData(time: Long) {
        timelineController?.fetchHistoryData(time, false)
    }

    protected open fun getCurrentTimeRange(callback: (Long, Long) -> Unit) {
        val currentTime = System.currentTimeMillis()
        callback(currentTime, currentTime)
    }

    protected open fun getHistoryRange(cameraInfo: CameraDevice, callback: (Long, Long) -> Unit) {
        // 86400000 ms is one day. The second callback value, 15552000000 ms (180 days back), is
        // the same in both branches.
        val rencentHistory: Long = System.currentTimeMillis() - 86400000  // 最近1天的数据
        // With service days, the range starts that many days back. Otherwise it starts one day
        // back.
        if (cameraInfo.serviceDays > 0) {
            callback(
                System.currentTimeMillis() - cameraInfo.serviceDays.toLong() * 24 * 60 * 60 * 1000,
                System.currentTimeMillis() - 15552000000L
            )
        } else
            callback(rencentHistory, System.currentTimeMillis() - 15552000000L)
    }

    fun cameraSwitch() {
        if (SystemUtils.isFastDoubleClick) return
        cameraSwitchState.value = cameraSwitchLiveData.value != true
        player2?.changeCameraSwitch(cameraSwitchLiveData.value == true)
    }

    fun changeBattery(batteryPercent: Int, batteryStatus: Int) {
        batteryLiveData.value?.let {
            it.batteryPercent = batteryPercent
            it.batteryStatus = batteryStatus
            // The same object is mutated and posted again so observers are notified. Nothing
            // happens while no device is set.
            batteryLiveData.postValue(it)
        }
    }

    fun changeCameraImageRotate(cameraImageRotate: Int) {
        cameraRotateState.postValue(cameraImageRotate)
    }

    fun changeMotionTrackSwitch() {
        if (SystemUtils.isFastDoubleClick) return
        extraFunController?.changeMotionTrackSwitch()
    }

    fun changeNightVisionType(nightVisionType: NightVisionMode) {
        extraFunController?.changeNightVisionType(nightVisionType)
    }

    fun changeSpeed(speed: Float) {
        player2?.setVideoSpeed(speed)
    }

    fun changeVideoDefinition(videoQuality: VideoQuality2?) {
        if (SystemUtils.isFastDoubleClick) return
        player2?.run {
            // A null quality means "step to the next supported quality" rather than a specific
            // choice.
            if (videoQuality == null) {
                val list = supportVideoQualitySet
                val defVideoQuality: VideoQuality2
                if (list.size == 1) {
                    defVideoQuality = list[0]
                } else if (list.size == 3) {
                    // With three qualities, a null request cycles HD to FHD to SD and back to HD.
                    // An unknown current quality restarts at HD.
                    defVideoQuality = when (getVideoQuality()) {
                        VideoQuality2.VIDEO_HD -> VideoQuality2.VIDEO_FHD
                        VideoQuality2.VIDEO_FHD -> VideoQuality2.VIDEO_SD
                        VideoQuality2.VIDEO_SD -> VideoQuality2.VIDEO_HD
                        else -> VideoQuality2.VIDEO_HD
                    }
                } else {
                    // Any set size other than 1 or 3 toggles between the first two entries:
                    // list[1] unless it is already current, then list[0].
                    defVideoQuality =
                        if (getVideoQuality() == list[1]) list[0] else list[1]//切换
                }
                player2?.switchVideoQuality(defVideoQuality)
            } else {
                switchVideoQuality(videoQuality)
            }
        }
    }

}

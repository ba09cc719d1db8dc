package com.vi.nhe.page.live

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.permission.PermissionManager
import permission.PermissionRequest.PermissionResult
import app.permission.PermissionResultListener
import app.theme.ThemeManager
import config.AppConfig
import app.common.AppBuildConfig
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.WakeupHelper
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.DecimalFormatHelper
import com.priberio.common.util.PermissionUtils
import com.priberio.commonbase.util.ToastUtil
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.NHEDirectoryUtils
import com.v2.nhe.model.TimelineEventInfo
import com.v2.nhe.player.CLXPlayerParam
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import com.vi.nhe.mediaplay.play.VideoSizeListener
import com.vi.nhe.mediaplay.ptz.PtzControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import record.Recorder

open class LivePlayViewModel(application: Application) : AndroidViewModel(application) {

    private var player2: PlayController? = null
    private var extraFunController: ExtraFunApi? = null
    var ptzController: PtzControl? = null

    private var recorder: Recorder? = null
    private var videoWidth = 0
    private var videoHeight = 0
    // Actions deferred until the video renders
    private var pendingIntercomMode: Int = 0
    private var pendingScreenShot: Boolean = false
    private var pendingRecord: Boolean = false



    fun pausePlayer(isSupport: Boolean) {
        isSdSupportedLiveData.value = isSupport
        player2?.pause()
        // Pausing drops the wake-up state and stops the idle sleep timer, so an idle paused view
        // is never put to sleep.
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
        // A given config is changed in place and returned; a new one is built only when null is
        // passed.
        val param: PlayConfig = originParam ?: PlayerParamAdapter(CLXPlayerParam())
        param.videoBgColor = ThemeManager.getInstance()
            .getThemeColor(R.color.color_player_view_primary_bg)
        param.dwLiveDynamic = AppConfig.dwLiveDynamic
        // A null loading state counts as not loading, so preciseRequest is true unless loading is
        // explicitly true.
        param.preciseRequest = isLoadingLiveData.value != true
        param.vEntry = vEntry
        return param
    }

    /**
     * 释放播放器
     */
    fun releasePlayer() {
        player2?.releasePlayer()
        wakeupHelper.clear()
        stopIdleSleepTask()
    }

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
                getIntercom()?.startIntercom(type, isVideoPer)
            } else {
                // Pending intercom is encoded as 2 for FULL_INTERCOM, 3 for VIDEO_INTERCOM, and 0
                // for nothing pending, which is also the initial value.
                pendingIntercomMode = when (type) {
                    IntercomMode.FULL_INTERCOM -> 2
                    IntercomMode.VIDEO_INTERCOM -> 3
                    else -> 0
                }
            }
        } else {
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
                            // denied, even when CAMERA was requested too.
                            val status =
                                result.manifest[Manifest.permission.RECORD_AUDIO]
                                    ?: PackageManager.PERMISSION_DENIED
                            if (result.isGranted(status)) {
                                if (isRender().value == true) {
                                    // Unlike the already-granted path, no camera flag is passed
                                    // here.
                                    getIntercom()?.startIntercom(type)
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

    fun requestPermissionToRecord() {
        // The same call toggles recording: it stops an active recording, otherwise it starts one.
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
                    // Width and height come from the last size callback and stay 0 if none has
                    // arrived yet.
                    recorder?.startRecord(
                        NHEDirectoryUtils.getVideoRecorderDir(),
                        videoWidth, videoHeight
                    )
                } else {
                    // Without a playing stream the request is only flagged, to be carried out once
                    // video renders.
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
                                    if (isRender().value == true) {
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
                // Both the immediate and the post-permission paths take the shot with the same
                // arguments.
                this.player2?.screenShot(false, 1)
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
                                if (isRender().value == true) {
                                    getPlayController()?.screenShot(false, 1)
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
        // Reset is refused while a panorama is being generated, and repeated taps are dropped.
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
        // Resuming clears the SD-supported flag that pausePlayer may have set and restarts the
        // idle sleep timer.
        isSdSupportedLiveData.value = false
        this.player2?.start()
        startIdleSleepTask()
    }

    /**
     * 重新播放
     */
    fun retryToPlay(isVr: Boolean) {
        // Order matters: a stalled load restarts live first, then a visible timeline resumes at
        // its last position, and only otherwise the selected event is replayed.
        if (isLoading.value == true) {
            startPlayLive(true)
        } else if (isShowTimeline()) {
            val lastTime = currentTime.value ?: 0L
            // A position of 0 or less means nothing to resume, so live play is restarted instead.
            if (lastTime > 0) {
                if (cloudOrSdMode.value === VideoStorage.SD && cloudListenerData.value == true) {
                    // A doorbell or low-power camera is woken before SD playback is requested.
                    if (cameraInfo.value!!.isDoorbellOrLowIpc) {
                        wakeUpLimitFrequency()
                    }
                }
                startPlayback(lastTime, lastTime)
            } else {
                startPlayLive(true)
            }
        } else {
            // The event list is copied with toList(), so later changes to the store do not affect
            // this scan. A null storage mode yields an empty list and therefore live play.
            val eventList = when (cloudOrSdMode.value) {
                null -> ArrayList<TimelineEventInfo>()
                VideoStorage.SD -> TimelineDataStore.mSdEventList.toList()
                else -> TimelineDataStore.mEventList.toList()
            }
            var index = -1
            // Every match overwrites index, so the last event with that id wins; no match leaves
            // -1, which falls back to live play.
            eventList.forEachIndexed { i, eventInfo ->
                if (eventInfo != null && deviceName.value == eventInfo.eventId) {
                    index = i
                }
            }
            val selectEvent = if (index in eventList.indices) eventList[index] else null

            if (null != selectEvent) {
                val startTime = currentTime.value ?: 0L
                // Resumes inside the event only when the current time lies within its bounds, both
                // ends inclusive. With an event of 100..200 and a current time of 150, playback
                // runs 150..200; with 250 it restarts at 100..200.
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

    fun setCameraImageRotate() {
        if (SystemUtils.isFastDoubleClick()) {
            return
        }
        var rotate = 0
        // Toggles between 0 and 180: only a current state of 0 yields 180, and null or any other
        // value yields 0.
        if (cameraRotateState.value != null && cameraRotateState.value == 0) rotate = 180
        extraFunController?.setCameraImageRotate(rotate)
    }

    fun setCloudTimelineOrEventListShow(visible: Boolean) {
        cloudTimelineState.value = visible
    }

    fun setFocusZoomValue(zoomValue: Double, call: Boolean) {
        // The displayed value is rounded to 2 decimals, while the device receives the unrounded
        // zoomValue.
        focusZoomValue.value = DecimalFormatHelper.formatDecimal(zoomValue, 2)
        // When call is false, only the displayed value changes and nothing is sent to the device.
        if (call) {
            viewModelScope.launch(Dispatchers.IO) {
                extraFunController?.setFocusZoomValue(zoomValue)
            }
        }
    }

    fun setLandscape(landscape: Boolean) {
        // postValue may be called from any thread; the value reaches observers later, on the main
        // thread.
        _isMutedLiveData.postValue(landscape)
    }

    fun setLandscapeViewDisplayStatus(isVisible: Boolean) {
        // Setting value directly requires the main thread.
        _isRefreshingLiveData.value = isVisible
    }



    protected fun getDisplayState(): MutableLiveData<Any?> {
        return _displayState
    }

    private val wakeupHelper = WakeupHelper(this.getApplication<Application>())
    /**
     * Display state starts at 1.
     */
    private val _displayState: MutableLiveData<Any?> = MutableLiveData(1)

    private val _cameraRotateState = MutableLiveData<Int?>()
    val cameraRotateState: MutableLiveData<Int?>
        get() = _cameraRotateState

    private val _isSdSupportedLiveData = MutableLiveData<Boolean>(false)
    private val isSdSupportedLiveData: MutableLiveData<Boolean> get() = _isSdSupportedLiveData


    private inner class VideoSizeCallback : VideoSizeListener {
        override fun onVideoSizeChange(width: Int, height: Int) {
            this@LivePlayViewModel.videoWidth = width
            this@LivePlayViewModel.videoHeight = height
            if (AppBuildConfig.isBluebirdEn()) {
                // On this build flavour a reported 1280x720 stream is stored as 1920x1080, so a
                // later recording is started at 1920x1080; any other size is kept as reported.
                if (this@LivePlayViewModel.videoWidth == 1280 && this@LivePlayViewModel.videoHeight == 720) {
                    this@LivePlayViewModel.videoWidth = 1920
                    this@LivePlayViewModel.videoHeight = 1080
                }
            }
        }
    }

    companion object {
    }
}

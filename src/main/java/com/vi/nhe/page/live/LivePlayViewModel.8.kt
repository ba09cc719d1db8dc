package com.vi.nhe.page.live

import android.app.Application
import android.graphics.Bitmap
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.priberio.common.setting.VideoStorage
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.util.SnapshotManager
import com.priberio.common.util.ThumbnailCache
import com.priberio.common.util.VideoFileSaver
import com.bradevio.clhttpclient.api.model.EventsEachDay
import com.bradevio.clhttpclient.api.model.SectionEveryDay
import com.bradevio.settings.bean.Point
import com.v2.nhe.model.TimelineEventInfo
import com.v2.nhe.model.TimelineSectionInfo
import com.vi.nhe.R
import com.vi.nhe.mediaplay.data.PlayDataCallback
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.mediaplay.play.PlayView
import java.util.Date
import kotlin.ranges.LongRange
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import record.Recorder
import app.timeline.ObjectsRoster
import app.timeline.TimelineDataManager
import app.util2.AppFileUtils

open class LivePlayViewModel(application: Application) : AndroidViewModel(application) {



    private var pendingIntercomMode = 0

    private var pendingScreenShot = false

    private var pendingRecord = false

    private var recorder: Recorder? = null








    private var lastPoint: Point? = null

    private var playStartSuppressed = false

    private var alarmPending = false





    private var isTalkingLiveData = MutableLiveData<Boolean>()


    private var isRecordingLiveData = MutableLiveData<Boolean>()

    private var volumeLevel = MutableLiveData<Float>()

    private var isLoadingCloudLiveData = MutableLiveData<Boolean>()

    private var speedLiveData = MutableLiveData<Float>()

    private var hasEventLiveData = MutableLiveData<Boolean>()

    private var titleLiveData = MutableLiveData<String>()

    private var isLiveLiveData = MutableLiveData<Boolean>()

    private var cloudListener = MutableLiveData<Boolean>()

    private var cameraSwitchState = MutableLiveData<Boolean>()

    private var errorLiveData = MutableLiveData<List<Bitmap>>()

    private var deviceRemoved = MutableLiveData<Boolean>()

    /**
     * Keyed by source: true holds the SD card event dates, false the cloud ones. Each summary
     * replaces the whole set for its source.
     */
    private var eventDatesByDay: MutableMap<Boolean, MutableSet<String>> = mutableMapOf()

    companion object

    /**
     * 视频播放回调.
     */
    private inner class PlaybackHandler : PlayView {
        override fun changeScreenShot(isRecording: Boolean) {
            isRecordingLiveData.postValue(isRecording)
        }

        override fun showPlayLoading(deviceUdid: String) {
            _errorCode.postValue(0)
            isLiveLiveData.postValue(true)
        }

        override fun hidePlayLoading(deviceUdid: String) {
            isLiveLiveData.postValue(false)
        }

        override fun showPlayError(deviceUidCloud: String, errorCode: Int, msg: String) {
            // A camera switch error does not release the player. It only reports whether the
            // device status equals 1.
            if (errorCode == PlayErrorCodes.ERROR_CHANGE_CAMERA_SWITCH.code) {
                cameraSwitchState.postValue(cameraInfo.value?.deviceStatus == 1)
            } else if (errorCode == PlayErrorCodes.ERROR_DEVICE_REMOVED.code) {
                deviceRemoved.postValue(true)
            } else {
                // Any other error releases the player before its code is posted; 0 means no error
                // throughout.
                releasePlayer()
                _errorCode.postValue(errorCode)
            }
        }

        override fun showPlayComplete(deviceUdid: String) {
            _errorCode.postValue(0)
            // Event playback stops at the end and refreshes the thumbnail. Live playback is
            // restarted instead.
            if (isPlayEvent.value == true) {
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

        override fun showScreenShot(bitmaps: List<Bitmap>, saveType: Int) {
            // 1 saves snapshots, 2 refreshes the cached thumbnail, and 3 refreshes the last
            // point's thumbnail. Other types are ignored.
            when (saveType) {
                //保存截图
                1 -> for (bitmap in bitmaps) {
                    SnapshotManager.getInstance().enqueueTask(
                        context,
                        cameraInfo.value?.cameraModelId ?: "",
                        bitmap,
                        VideoFileSaver.getFilePath(context),
                        Date(currentTime.value ?: System.currentTimeMillis()),
                        { captureResult ->
                            viewModelScope.launch(Dispatchers.Main) {
                                if (captureResult.success) {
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
                    // setValue is used here, so type 2 must be delivered on the main thread.
                    errorLiveData.value = bitmaps
                    ThumbnailCache.getInstace().putBitmapToLruCacheWithSave(
                        cameraInfo.value?.srcId,
                        bitmaps,
                        cameraInfo.value?.isPrivarexFakeCamera() == true
                    )
                }
                3 -> if (bitmaps.isNotEmpty()) {
                    lastPoint?.let {
                        // When the camera supports split binocular view and only one frame
                        // arrives, that frame is cropped into pieces first. The second image is
                        // used whenever there are two or more, otherwise the first.
                        val gettedBitmap = if (bitmaps.isNotEmpty()) {
                            val list = ArrayList<Bitmap>()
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
                        // The point thumbnail is updated on the IO dispatcher, off the main
                        // thread.
                        viewModelScope.launch(Dispatchers.IO) {
                            updatePointThumbnail(gettedBitmap)
                        }
                    }
                }
            }
        }

        override fun changeVideoMode(videoMode: VideoStorage) {
            // Stopping before starting restarts the fetch loop rather than running a second one.
            playbackDataSource?.stopFetchDataLoop()
            playbackDataSource?.startFetchDataLoop()
            // Set with setValue, so this callback must run on the main thread.
            this@LivePlayViewModel.displayState.value = videoMode
            // playStartSuppressed skips exactly one live restart on a mode change. It is cleared
            // below whether or not it was set.
            if (!playStartSuppressed) {
                startPlayLive(true)
            }
            playStartSuppressed = false
            // The timeline is emptied before the new mode's records are added, so SD and cloud
            // records never mix after a switch.
            TimelineDataManager.getInstance().clear()
            when (videoMode) {
                VideoStorage.SD -> {
                    cloudListener.value = true
                    // A Privarex device gets SD records even while offline. If the device is not
                    // online, cameraInfo must already be set, or the !! throws.
                    if (isDeviceOnline.value == true || cameraInfo.value!!.isPrivarexDevice()) {
                        // The flags follow one pattern throughout: the list flag and the first
                        // trailing flag are true for event lists, and the last two are true for SD
                        // card sources.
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
                    // Cloud records are added only when this check passes.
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
            // The title still holds the previous quality string here, so a recording is stopped
            // only when the quality really changes.
            if (transVideoQualityToStr(qualityTag) != titleLiveData.value) {
                if (recorder != null && recorder!!.isRecording) {
                    recorder?.stopRecord()
                }
            }
            hasEventLiveData.postValue(hasEvent)
            this@LivePlayViewModel.titleLiveData.postValue(transVideoQualityToStr(qualityTag))
        }

        //改变播放页声音
        override fun changeVideoVoice(startPush: Boolean, volume: Float) {
            isTalkingLiveData.postValue(startPush)
            volumeLevel.postValue(volume)
            if (startPush) {
                // The mute choice is stored per camera, only when pushing starts, under
                // "LivePreviewMute" followed by the srcId. It is true when the volume is 0.
                mPreference?.putBoolean("LivePreviewMute${cameraInfo.value?.srcId}", volume == 0f)?.commit()
            }
        }

        //刷新倍速选择UI
        override fun changeVideoSpeed(hasEvent: Boolean, speed: Float) {
            isLoadingCloudLiveData.postValue(hasEvent)
            speedLiveData.postValue(speed)
        }

        override fun showPlayerInit(deviceUdid: String) {
        }

        override fun onWakeUpSuccess(deviceUdid: String) {
        }

        override fun showPlayerPrepare(deviceUidCloud: String, isPlayLive: Boolean) {
            _errorCode.postValue(0)
        }

        override fun showPlayerStart(deviceUdid: String, isPlay: Boolean) {
            _errorCode.postValue(0)
            // Playback keeps the device awake and starts the idle timer that later lets it sleep.
            wakeupHelper.setAlways()
            startIdleSleepTask()

            // Actions requested before the player was ready run once here, and each flag is
            // cleared so it does not repeat on the next start.
            if (pendingScreenShot) {
                requestPermissionToScreenShot()
                pendingScreenShot = false
            }
            if (pendingRecord) {
                requestPermissionToRecord()
                pendingRecord = false
            }
            if (alarmPending) {
                switchAlarm()
                alarmPending = false
            }
            // Only 2 (full intercom) and 3 (video intercom) are acted on. Any other pending value
            // is left untouched here.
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
    private inner class TalkStatusObserver : TalkStatusListener {
        override fun onTalkStatusChanged(status: TalkStatusListener.TalkStatus) {
            intercomStatusLiveData.postValue(status)

        }
    }
    private inner class PlayDataHandler : PlayDataCallback{
        override fun onPlayEventDataChange(
            sectionList: List<TimelineEventInfo>,
            isRefetch: Boolean,
            times: LongRange
        ) {
            // The source flag is set before records are added, so the manager files them as SD or
            // cloud.
            TimelineDataManager.getInstance().setIsSDCard(false)
            if (isNotifyTimelineCacheWhenExpired()) {
                TimelineDataManager.getInstance().addRecords(ObjectsRoster(cameraInfo.value?.isDoorbell() ?: false,
                    sectionList,
                    true,
                    false), true, false)
                viewModelScope.launch(Dispatchers.Main) {
                    updateList(sectionList)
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
                    setSecondList(sectionList)
                }
            }
        }

        override fun onPlaySdSectionDataChange(
            sectionList: List<TimelineSectionInfo>,
            isRefetch: Boolean,
            times: LongRange
        ) {
            TimelineDataManager.getInstance().setIsSDCard(true)
            if (isDeviceOnline.value == true || cameraInfo.value!!.isPrivarexDevice()) {
                TimelineDataManager.getInstance()
                    .addRecords(ObjectsRoster(cameraInfo.value?.isDoorbell() ?: false,sectionList,false,true), false, true)
                viewModelScope.launch(Dispatchers.Main) {
                    setPendingPlaybackList(isRefetch, sectionList)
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
                    setPendingPlaybackState(isRefetch, sectionList)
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
                resetFlags(isPlayEvent, isSDCard, isService)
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
                selectRangeForPlayback(isSection, isPlayEvent, isSDCard, timeInterval)
            }
        }

        override fun onPlayEventSummary(isSDCard: Boolean, summaryList: List<EventsEachDay>) {
            // Null dates are dropped and repeated dates collapse into one entry.
            eventDatesByDay.put(isSDCard, summaryList.mapNotNull(EventsEachDay::getDate).toMutableSet())
            refreshVideoMode(videoMode.value)
        }

        override fun onPlaySectionSummary(summaryList: List<SectionEveryDay>) {

        }
    }
}

/*
 * Holds one camera's live and playback screen state on top of LivePlayViewModel. It tracks the
 * bottom tab, the visible PTZ sub-panel, preset editing and 360 cloud mode, each exposed read-only
 * as LiveData backed by a private MutableLiveData. init picks the first tab after the parent
 * setup. startPlayback moves to PLAYBACK, and startPlayLive returns to the tab that
 * changeBottomTabSelected saved in lastSelectedTab. startPlayback uses the local timeline, network
 * and storage state to seek, restart the player, fetch history or show an error, and
 * fetchEarliestTime turns a cloud query into a playback start range.
 */
package com.vi.nhe.page.live

import android.app.Application
import android.content.Context
import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.ActivityTracker
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult
import com.bradevio.cldevicedata.VIoTGeneralRequestParams
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.EventInfo
import com.v4.nhe.component.storage.CloudStorageFactory
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.player.base.BaseMultiPlayerView
import app.timeline.TimelineDataManager
import app.timeline.TimelineItem
import network.NetworkMonitor
import app.common.AppBuildConfig
import appcontext.AppContextHolder

/**
 * The setters assign LiveData.value directly, so they must be called on the main thread.
 */
class LiveV2ViewModel(application: Application) : LivePlayViewModel(application) {

    /**
     * NONE means no bottom panel is chosen; init uses it for multi-frame devices.
     */
    enum class BottomTab {
        NONE, PTZ_CONTROL, DEVICE_FUNCTION, PLAYBACK
    }

    /**
     * Starts at NONE, so if init also picks NONE, changeBottomTabSelected returns early and
     * lastSelectedTab stays null.
     */
    private val bottomTabLive = MutableLiveData<BottomTab>(BottomTab.NONE)
    val bottomTabSelected: LiveData<BottomTab> = bottomTabLive

    /**
     * 上一次选择的tab, 通常用于回看页回到roll页时恢复到之前的页面
     */
    var lastSelectedTab: BottomTab? = null

    /**
     * Rocker shown and preset list hidden at start; changePtzTabSelected keeps the two flags
     * opposite.
     */
    private val ptzRockerTabShowLive = MutableLiveData<Boolean>(true)
    val ptzRockerTabShow: LiveData<Boolean> = ptzRockerTabShowLive

    private val presetPositionTabShowLive = MutableLiveData<Boolean>(false)
    val presetPositionTabShow: LiveData<Boolean> = presetPositionTabShowLive

    private val presetPositionEditLive = MutableLiveData<Boolean>(false)
    val presetPositionEdit: LiveData<Boolean> = presetPositionEditLive

    private val cloud360ModeOpenedLive = MutableLiveData<Boolean>(false)
    val cloud360ModeOpened: LiveData<Boolean> = cloud360ModeOpenedLive

    var mHidePlayNext = false

    override fun init(
        context: Context,
        playerView: BaseMultiPlayerView<*>,
        view: CLXPushView?,
        cameraInfo: CameraDevice
    ) {
        // Parent setup runs first; the tab choice below reads cameraInfo, isShowPTZ and
        // intercomManager after it.
        super.init(context, playerView, view, cameraInfo)
        // Example: single-frame PTZ camera without video intercom gives PTZ_CONTROL; with intercom
        // support, or a null intercomManager (null == false is false), it gives DEVICE_FUNCTION.
        val tabSelected =
            if (cameraInfo.isMultiFrameDevice) BottomTab.NONE
            else {
                if (isShowPTZ()) {
                    if (intercomManager?.isSupportVideoIntercom() == false) BottomTab.PTZ_CONTROL
                    else BottomTab.DEVICE_FUNCTION
                } else {
                    BottomTab.DEVICE_FUNCTION
                }
            }
        changeBottomTabSelected(tabSelected)
    }

    fun changeBottomTabSelected(selected: BottomTab) {
        // Returning on an equal tab keeps lastSelectedTab from being overwritten by the current
        // tab, so repeated PLAYBACK selections still remember the tab before playback.
        if (selected == bottomTabLive.value) {
            return
        }
        lastSelectedTab = bottomTabLive.value
        bottomTabLive.value = selected
    }


    /**
     * Only 0 (rocker) and 1 (preset positions) change anything; other values are ignored.
     */
    fun changePtzTabSelected(tab: Int) {
        when (tab) {
            0 -> {
                ptzRockerTabShowLive.value = true
                presetPositionTabShowLive.value = false
            }

            1 -> {
                ptzRockerTabShowLive.value = false
                presetPositionTabShowLive.value = true
            }
        }
    }

    fun changePresetPositionEdit(isEdit: Boolean) {
        presetPositionEditLive.value = isEdit
    }

    fun changeCloudModeOpen(isOpen: Boolean) {
        cloud360ModeOpenedLive.value = isOpen
    }

    override fun startPlayLive(isRewind: Boolean, seek: Boolean) {
        super.startPlayLive(isRewind, seek)
        // Only a non-rewind live start leaves PLAYBACK. Example: DEVICE_FUNCTION, then playback,
        // then live restores DEVICE_FUNCTION and lastSelectedTab becomes PLAYBACK; a null
        // lastSelectedTab leaves PLAYBACK selected.
        if (!isRewind) {
            if (bottomTabSelected.value == BottomTab.PLAYBACK) {
                lastSelectedTab?.run {
                    changeBottomTabSelected(this)
                }
            }
        }
    }

    override fun startPlayback(startTime: Long, endTime: Long, eventId: String) {
        // Stores eventId, false, whether the range is non-empty, and false into the inherited
        // LiveData holders before any record lookup.
        cameraTypeData.value = eventId
        secondaryData.value = false
        ptzPresetData.value = startTime != endTime
        repeatData.value = false
        player?.forceSetPlayback()
        updatePlayTime(startTime)
        startIdleSleepTask()
        CLLog.d(TAG, "start play back, startTime = $startTime")
        // Read before the records: a split's records are stored before it counts as requested.
        val requested = checkTimeHasRequested(startTime)
        // An event part matching startTime wins; a plain recording section is only looked up when
        // no event part covers that time.
        var record: TimelineItem? = TimelineDataManager.getInstance().findRecEventPartByTime(startTime)
        if (record == null) {
            CLLog.d(TAG, "start play back error, event record is null")
            record = TimelineDataManager.getInstance().findRecSectionByTime(startTime)
        }
        if (record == null) {
            CLLog.d(TAG, "start play back error, section record is null")
            // With no record and no network, loading is hidden and a disconnect error shown
            // instead of waiting for data.
            if (!NetworkMonitor.getInstance(context).isNetworkConnect) {
                CLLog.d(TAG, "start play back error, network disconnect")
                playView?.hidePlayLoading(cameraInfo.value?.srcId ?: "")
                playView?.showPlayError(
                    cameraInfo.value?.srcId ?: "",
                    PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                    PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
                )
            } else if (requested || (videoMode.value !== VideoStorage.CLOUD
                        && !(videoMode.value === VideoStorage.SD
                        && cameraInfo.value?.isSdCardNormal == true
                        && cameraInfo.value?.isOnline == true))
            ) {
                // Reached when the time was already requested, or the mode is neither CLOUD nor SD
                // with a normal card on an online camera (e.g. SD with the camera offline); only
                // isPlaybackSupported decides whether the invalid-record error is shown, and
                // nothing is started here.
                if (!isPlaybackSupported(startTime, endTime, eventId)) {
                    playView?.hidePlayLoading(cameraInfo.value?.srcId ?: "")
                    playView?.showPlayError(
                        cameraInfo.value?.srcId ?: "",
                        PlayErrorCodes.ERROR_INVALID_RECORD.code,
                        PlayErrorCodes.ERROR_INVALID_RECORD.describe
                    )
                }
            } else {
                // Cloud mode or usable SD with the time not yet requested: the player is released,
                // history is fetched (a single time when startTime equals endTime, else the range
                // with -1), loading shown and the range kept in historyTimes[0] and [1].
                CLLog.d(TAG, "start play back wait to request")
                player?.releasePlayer()
                if (startTime == endTime) {
                    fetchHistoryData(startTime)
                } else {
                    fetchHistoryData(startTime, endTime, -1)
                }
                playView?.showPlayLoading(cameraInfo.value?.srcId ?: "")
                historyTimes[0] = startTime
                historyTimes[1] = endTime
            }
        } else if (record.isUpdatingEvent) {
            // A record that is still being updated, was not recorded because the device was turned
            // off, or is a deleted event each maps to its own error code.
            CLLog.d(TAG, "start play back error, current event has update")
            playView?.showPlayError(
                cameraInfo.value?.srcId ?: "",
                PlayErrorCodes.ERROR_EVENT_UPDATE.code,
                PlayErrorCodes.ERROR_EVENT_UPDATE.describe
            )
        } else if (record.isDontRecordManualTurnOff || record.isDontRecordScheduleTurnOff) {
            CLLog.d(TAG, "start play back error, current event device has turn off")
            playView?.showPlayError(
                cameraInfo.value?.srcId ?: "",
                PlayErrorCodes.ERROR_DEVICE_CLOSE.code,
                PlayErrorCodes.ERROR_DEVICE_CLOSE.describe
            )
        } else if (record.isEvent && (record.eventInfo.eventType === EventInfo.EventType.Deleted)) {
            CLLog.d(TAG, "start play back error, video has deleted")
            playView?.showPlayError(
                cameraInfo.value?.srcId ?: "",
                PlayErrorCodes.ERROR_VIDEO_DELETE.code,
                PlayErrorCodes.ERROR_VIDEO_DELETE.describe
            )
        } else {
            // SD is chosen from displayState, not videoMode. SD uses the camera's isVEntry and
            // nowRegion, while cloud uses the event's or section's edge flag and the record's
            // download server.
            val isSd = displayState.value === VideoStorage.SD
            val isEdge =
                if (isSd) cameraInfo.value?.isVEntry == true
                else if (record.isEvent) record.eventInfo.isEdge
                else record.sectionInfo.isEdge
            val nowRegion =
                if (isSd) cameraInfo.value?.nowRegion
                else record.getDownloadServer()

            //按是否edge重建播放参数
            val playConfig = rebuildPlayParam(isEdge, basePlayer?.playerParam)
            // When rendering, the running player seeks; otherwise a non-idle player is released
            // and playback is prepared and started fresh, with wakeupHelper set to always in both
            // paths.
            if (isRender.value == true) {
                CLLog.d(
                    TAG,
                    "start play back with seek, record = " + record
                            + ", region = " + nowRegion
                            + ", startTime = " + startTime
                            + ", endTime = " + endTime
                            + ", playTime = " + startTime
                            + ", isSd = " + isSd
                )
                wakeupHelper.setAlways()
                player?.seekTo(startTime, endTime, nowRegion, isSd, playConfig)
            } else {
                CLLog.d(
                    TAG,
                    "start play back with restart, record = " + record
                            + ", region = " + nowRegion
                            + ", startTime = " + startTime
                            + ", endTime = " + endTime
                            + ", playTime = " + startTime
                            + ", isSd = " + isSd
                )
                if (player?.getVideoStatus() !== PlayState.PLAY_STATE_IDLE) releasePlayer()
                wakeupHelper.setAlways()
                player?.preparePlayBack(nowRegion, isSd, startTime, endTime, playConfig)
                player?.start()
            }
        }

        // Runs on every path above, errors included, so the screen shows PLAYBACK and the previous
        // tab is saved for startPlayLive.
        if (bottomTabSelected.value != BottomTab.PLAYBACK) {
            changeBottomTabSelected(BottomTab.PLAYBACK)
        }
    }

    /**
     * Reports false whatever the parent would return.
     */
    override fun isPlaybackEnabled(): Boolean {
        return false
    }

    override fun isNotifyTimelineCacheWhenExpired(): Boolean {
        return super.isNotifyTimelineCacheWhenExpired()
    }

    /**
     * For the flavours checked here, true unless the camera reports bitrate support; a null camera
     * also gives true because null != true.
     */
    override fun isExtraSupported(): Boolean {
        return if (AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isHisense()) cameraInfo.value?.isSupportBitrate != true
        else false
    }

    /**
     * Nothing is called back when the camera or the storage instance is null. Every callback
     * passes now minus 6*30 days (15,552,000,000 ms) as the second value.
     */
    override fun fetchEarliestTime(callback: (start: Long, end: Long) -> Unit) {
        val camera: CameraDevice? = cameraInfo.getValue()
        camera?.apply {
            val storage = CloudStorageFactory.newInstance(isVEntry, shareId)
            val params = VIoTGeneralRequestParams()
            params.setDeviceId(srcId)
            params.setCloudDid(cloudDid)
            // A non-numeric did is sent as 0.
            params.setWebcamDid(did.toIntOrNull() ?: 0)
            storage?.querySectionDesc(
                params,
                object : OnResultListener<TimelineDescResult?> {
                    override fun onError(error: NHEError) {
                        // Example: dvrdays "7" gives a start of now minus 604,800,000 ms; a
                        // missing, zero or unparsable value falls back to now minus 3 hours
                        // (10,800,000 ms).
                        val dvrDays = camera.pkgExtraMsg?.dvrdays?.toIntOrNull() ?: 0
                        if (dvrDays > 0) {
                            //按套餐录像天数向前推算
                            callback.invoke(
                                (System.currentTimeMillis() - dvrDays.toLong() * 24 * 60 * 60 * 1000), (System.currentTimeMillis() - 6 * 30 * 24 * 60 * 60 * 1000L)
                            )
                        } else {
                            //向前增加3小时
                            callback.invoke(System.currentTimeMillis() - 3 * 60 * 60 * 1000, (System.currentTimeMillis() - 6 * 30 * 24 * 60 * 60 * 1000L))
                        }
                    }

                    override fun onResult(result: TimelineDescResult?) {
                        // Only code 200 with a non-zero earliestTime uses the server value, moved
                        // 3 hours earlier; any other result uses now minus 3 hours.
                        if (result != null && result.code == 200) {
                            if (result.data == null || result.data.earliestTime == 0L) {
                                //向前增加3小时
                                callback.invoke(System.currentTimeMillis() - 3 * 60 * 60 * 1000, (System.currentTimeMillis() - 6 * 30 * 24 * 60 * 60 * 1000L))
                            } else {
                                callback.invoke(
                                    (result.data.earliestTime - 3 * 60 * 60 * 1000), (System.currentTimeMillis() - 6 * 30 * 24 * 60 * 60 * 1000L)
                                )
                            }
                        } else {
                            callback.invoke(System.currentTimeMillis() - 3 * 60 * 60 * 1000, (System.currentTimeMillis() - 6 * 30 * 24 * 60 * 60 * 1000L))
                        }
                    }
                })
        }
    }

    /**
     * Uses the current activity's base context, or the app context when no activity is tracked;
     * the !! throws if both are null.
     */
    val playBackCompleteGuideTip: Spanned?
        /**
         * 获取回看页面，完成回看后的引导文案
         */
        get() {
            val activity = ActivityTracker.getCurrentActivity()
            val context = if (activity != null) activity.baseContext else AppContextHolder.context
            val camera: com.priberio.devicecomponents.CameraDevice? = cameraInfo.getValue()
            // Free-cloud cameras get the trial text parsed as HTML; others get the whole-day text,
            // a line break and an underlined coloured link label ending in ">>".
            if (camera != null && camera.isSupportFreeCloud) {
                val trialText = context!!.getString(R.string.record_complete_event_with_trial_service_priberio)
                return trialText?.let {
                    HtmlCompat.fromHtml(
                        it,
                        HtmlCompat.FROM_HTML_MODE_LEGACY
                    )
                }
            } else {
                val linkText = context!!.getString(R.string.understand_cloud_services) + ">>"
                val text =
                    "<u><font color='" + context.getColor(R.color.color_common_base_custom) + "'>" + linkText + "</font></u>"
                return HtmlCompat.fromHtml(
                    context.getString(R.string.want_to_record_a_whole_day) + "<br>" + text,
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
        }

    /**
     * A null value counts as closed.
     */
    fun isCloudModeOpened(): Boolean {
        return cloud360ModeOpenedLive.value == true
    }


    /**
     * Requires that build flavour and each camera flag to be explicitly false, so a null camera
     * gives false.
     */
    fun isSupportLiveCloud(): Boolean =
        (AppBuildConfig.isBluebirdEn()
                && cameraInfo?.value?.isSimIpc == false
                && cameraInfo?.value?.isMultiFrameDevice == false
                && cameraInfo?.value?.isPrivateShare == false)

    /**
     * Depends only on the build flavour, not on the camera.
     */
    fun isSupportLiveCloudActivityPk(): Boolean =
        (AppBuildConfig.isPriberio()
                || AppBuildConfig.isBoyKeep())

    companion object {
        private const val TAG = "LiveV2ViewModel"
    }

}

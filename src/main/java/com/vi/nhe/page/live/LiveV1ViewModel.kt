/*
 * Drives live view and playback for one camera on top of LivePlayViewModel. It keeps the PTZ panel
 * and preset-edit flags in LiveData and reads the current device from the shared cameraInfo
 * LiveData. Playback requests enter through startPlayback or startPlaybackWithUpns: startPlayback
 * finds a timeline record for the start time, falls back to fetching history or to
 * isPlaybackSupported when there is none, and otherwise seeks or prepares the player. The
 * upnsPlaybackPending flag links these methods: startPlaybackWithUpns sets it, a found record
 * clears it, and isPlaybackSupported consumes it to retry ten seconds later. The remaining methods
 * derive UI answers, such as tips, third-party alarm support and private-share visibility, from
 * the camera and preferences.
 */
package com.vi.nhe.page.live

import android.app.Application
import android.text.Spanned
import android.text.TextUtils
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import appcontext.AppContextHolder
import app.common.AppBuildConfig
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.ActivityTracker
import com.priberio.common.util.AlarmProUtils
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.model.cloud.TimelineDescResult
import com.bradevio.cldevicedata.VIoTGeneralRequestParams
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.model.EventInfo
import com.v4.nhe.component.storage.CloudStorageFactory
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import dallavex.toNHEPlayerParam
import network.NetworkMonitor
import org.json.JSONObject
import app.theme.ThemeManager
import app.timeline.TimelineDataManager

class LiveV1ViewModel(application: Application):LivePlayViewModel(application) {

    // 标记当前回放是否由 UPNS 触发
    private var upnsPlaybackPending = false

    // 预置位编辑状态
    private var mutablePresetPositionEdit = MutableLiveData(false)
    /**
     * Read-only view of the preset edit flag; only changePresetPositionEdit writes it.
     */
    val presetPositionEdit: LiveData<Boolean> = mutablePresetPositionEdit

    // PTZ 面板显示状态
    private var mutablePtzPanelShow = MutableLiveData(false)
    /**
     * Read-only view of the PTZ panel flag, written by changePtzPanelShow and set to false by
     * onPTZBackClick.
     */
    val ptzPanelShow: LiveData<Boolean> = mutablePtzPanelShow

    fun changePresetPositionEdit(isSelected: Boolean) {
        mutablePresetPositionEdit.value = isSelected
    }

    fun changePtzPanelShow(isShow: Boolean) {
        mutablePtzPanelShow.value = isShow
    }

    /**
     * Reports two times to the callback: the start of the range to show, and a fixed floor 180
     * days (15_552_000_000 ms) before now. Nothing is invoked when cameraInfo is null or the
     * storage factory returns null, and the cast throws if the value is not a CameraDevice.
     */
    override fun fetchEarliestTime(callback: (Long, Long) -> Unit) {

        var cameraInfo = cameraInfo.value as CameraDevice?
        cameraInfo?.let {
            var cloudStorage = CloudStorageFactory.newInstance(it.isVEntry, it.shareId)
            var viotGeneralRequestParams = VIoTGeneralRequestParams()
            viotGeneralRequestParams.deviceId = it.srcId
            viotGeneralRequestParams.cloudDid = it.cloudDid
            // Non-numeric did values become 0.
            viotGeneralRequestParams.webcamDid = it.did.toIntOrNull() ?: 0
            cloudStorage?.querySectionDesc(viotGeneralRequestParams, object : OnResultListener<TimelineDescResult> {
                // 默认范围：最近 3 小时起，最早不超过 180 天前
                override fun onResult(result: TimelineDescResult?) {
                    if (result != null && result.code == 200) {
                        // A missing or zero earliest time is handled like a failed query and falls
                        // back to three hours before now.
                        if (null == result.data || 0.toLong() == result.data.earliestTime) {
                            callback.invoke(System.currentTimeMillis() - 3 * 3_600_000L, System.currentTimeMillis() - 180 * 86_400_000L)
                        } else {
                            // Example: an earliestTime of 1_000_000_000_000 gives 999_989_200_000
                            // as the first value, three hours (10_800_000 ms) earlier.
                            callback.invoke(result.data.earliestTime - 3 * 3_600_000L, System.currentTimeMillis() - 180 * 86_400_000L)
                        }
                    } else {
                        callback.invoke(System.currentTimeMillis() - 3 * 3_600_000L, System.currentTimeMillis() - 180 * 86_400_000L)
                    }
                }

                override fun onError(error: NHEError) {
                    // On error the package's dvrdays sets the range: "7" gives now minus
                    // 604_800_000 ms, while missing, non-numeric or non-positive values use three
                    // hours.
                    var days = it.pkgExtraMsg?.dvrdays?.toIntOrNull() ?: 0
                    if (days > 0) {
                        callback.invoke(System.currentTimeMillis() - (days * 86_400_000L), System.currentTimeMillis() - 180 * 86_400_000L)
                    } else {
                        callback.invoke(System.currentTimeMillis() - 3 * 3_600_000L, System.currentTimeMillis() - 180 * 86_400_000L)
                    }
                }
            })
        }
    }

    /**
     * 获取播放结束是的引导提示
     * @return 如果未开通则查看云服务规则添加是否开通点击查看
     */
    fun getPlayBackCompleteGuideTip(): Spanned? {
        // Prefers the tracked activity's base context for resources and falls back to the
        // application context when no activity is tracked.
        val currentActivity = ActivityTracker.getCurrentActivity()
        var context = if (null != currentActivity) {
            currentActivity.baseContext
        } else {
            AppContextHolder.context
        }
        val cameraInfo = cameraInfo.value as CameraDevice?

        if (cameraInfo != null) {

            // Devices with free cloud support get the trial text parsed as HTML; every other case,
            // including a null camera, gets the cloud services prompt.
            if (cameraInfo.isSupportFreeCloud) {
                return context.getString(R.string.record_complete_event_with_trial_service_priberio)?.let { HtmlCompat.fromHtml(it, 0) }
            }
        }


        var stringBuilder = context.getString(R.string.understand_cloud_services) + ">>"
        // Wraps the link text in underline and font tags using the int value of the base custom
        // color, then joins it to the whole-day prompt with a line break.
        stringBuilder = "<u><font color='" + context.getColor(R.color.color_common_base_custom) + "'>" +
                stringBuilder + "</font></u>"
        return HtmlCompat.fromHtml(context.getString(R.string.want_to_record_a_whole_day) + "<br>" + stringBuilder, 0)

    }
    /**
     * Keys the loading indicator by srcId and uses an empty id when no camera is set;
     * showPlayViewLoading does the same for showing it.
     */
    fun hidePlayViewLoading() {
        val cameraInfo = cameraInfo.value as CameraDevice?
        playView?.hidePlayLoading(cameraInfo?.srcId ?: "")
    }

    /**
     * 判断三方告警开关是否开启
     */
    fun isSOSConfigOpen(): Boolean {
        //获取ipc三方告警配置开关
        val string: String? = mPreference?.getString(".thirdWarning", "")
        // The preference holds a JSON object keyed by country locale; an empty value means the
        // switch is off.
        if (TextUtils.isEmpty(string)) {
            return false
        }
        try {
            val json = JSONObject(string)
            var countryLocal = VIoTUserInfoCenter.getInstance().getCountryLocal()
            // An empty locale reads as 0, so the switch counts as open only when the locale's
            // entry is exactly 1.
            val value = if (TextUtils.isEmpty(countryLocal)) {
                0
            } else {
                json.optInt(countryLocal, 0)
            }
            CLLog.d(
                "LiveV1ViewModel",
                "isSOSConfigOpen countryLocal = $countryLocal value = $value"
            )
            return value == 1
        } catch (e: java.lang.Exception) {
            // Malformed JSON is logged and falls through to false.
            e.printStackTrace()
        }
        return false
    }

    fun isSupportLiveCloudActivityPk(): Boolean {
        return AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()
    }

    /**
     * True only when either the plain or pro third-party alarm value is "1", the camera supports
     * third alarms, isPrivateShare is exactly false, and isSOSConfigOpen holds; a null camera
     * fails the support check.
     */
    fun isSupportThirdAlarm(): Boolean {
        val firstSelect =
            (cameraInfo.value as CameraInfo?)?.pkgExtraMsg?.thirdPartyAlarm
        val proValue = AlarmProUtils.proValue(cameraInfo?.value?.pkgExtraMsg?.thirdPartyAlarmPro)
        if ((firstSelect == "1" || proValue == "1") && cameraInfo.value?.isSupportThirdAlarm == true && cameraInfo.value?.isPrivateShare == false && isSOSConfigOpen()) {
            return true
        }
        return false
    }

    override fun onCleared() {
        super.onCleared()
         // Releases the low-power wake-up helper after the base cleanup has run.
         mLowPowerWakeUpHelper.destroy()
    }

    fun onPTZBackClick() {
       mutablePtzPanelShow.value = false
    }

    /**
     * Cases: isPrivateShare false gives true, true gives true only for privView 2 or 3, and null
     * gives false.
     */
    fun privateShareShow(): Boolean {
        return if (cameraInfo.value?.isPrivateShare != false) {
            if (cameraInfo.value?.isPrivateShare == true) {
                if (cameraInfo.value?.privView == 2 || cameraInfo.value?.privView == 3) {
                    return true
                }
                return false
            } else {
                return false
            }
        } else {
            true
        }
    }

    override fun rebuildPlayParam(isSD: Boolean, playerParam: PlayConfig?): PlayConfig {
        // Throws if playerParam is null; the converted param is wrapped in a PlayerParamAdapter
        // for the base rebuild, and that result is returned.
        val param = playerParam!!.toNHEPlayerParam();
        val adapter = super.rebuildPlayParam(isSD, PlayerParamAdapter(param))
        val finalParam = playerParam.toNHEPlayerParam()
        finalParam?.videoBgColor =
            ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg)
        return adapter
    }

    fun showPlayViewLoading() {
        val cameraInfo = cameraInfo.value as CameraDevice?
        playView?.showPlayLoading(cameraInfo?.srcId ?: "")
    }

    /**
     * Handles a time range or an event. When startTime equals endTime, history is fetched for that
     * single time and playback goes ahead whatever currentTime holds.
     */
    override fun startPlayback(startTime: Long, endTime: Long, eventId: String) {
        cameraTypeData.value = eventId
        secondaryData.value = false
        // True only for a range whose two ends differ.
        ptzPresetData.value = startTime != endTime
        repeatData.value = false


        // A UPNS-triggered request moves the play time. The flag stays set until a record is found
        // or isPlaybackSupported consumes it for the delayed retry.
        if (upnsPlaybackPending) {
            updatePlayTime(startTime)
        }
        player?.forceSetPlayback()
        if (!TextUtils.isEmpty(eventId)) {
            updatePlayTime(startTime)
        }
        startIdleSleepTask()
        CLLog.d("LiveV1ViewModel", "start play back, startTime = $startTime")
        // Looks for an event record covering startTime first, then for a section record.
        var record = TimelineDataManager.getInstance().findRecEventPartByTime(startTime)
        if (record == null) {
            CLLog.d("LiveV1ViewModel", "start play back error, event record is null")
            record = TimelineDataManager.getInstance().findRecSectionByTime(startTime)
        }
        if(record==null) {
            CLLog.d("LiveV1ViewModel", "start play back error, section record is null")
            // With no record, a lost network ends the request with a disconnect error.
            if (!NetworkMonitor.getInstance(context).isNetworkConnect) {
                CLLog.d("LiveV1ViewModel", "start play back error, network disconnect")
                playView?.hidePlayLoading(cameraInfo.value?.srcId ?: "")
                playView?.showPlayError(
                    cameraInfo.value?.srcId ?: "",
                    PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code, PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
                )
                return
            }
            // History is fetched once per start time, and only in cloud mode or in SD mode with a
            // normal card on an online camera. The player is released and the range is kept in
            // historyTimes while the request runs.
            if (!checkTimeHasRequested(startTime) && ((videoMode.value == VideoStorage.CLOUD) || ((videoMode.value == VideoStorage.SD) && cameraInfo.value?.isSdCardNormal == true && cameraInfo.value?.isOnline == true))) {
                CLLog.d("LiveV1ViewModel", "start play back wait to request")
                player?.releasePlayer()
                if (startTime == endTime) {
                    fetchHistoryData(startTime)
                } else {
                    fetchHistoryData(startTime, endTime, -1)
                }
                playView?.showPlayLoading(cameraInfo.value?.srcId ?: "")
                historyTimes[0] = startTime
                historyTimes[1] = endTime
                return
            }
            // Otherwise isPlaybackSupported decides, and a false answer shows an invalid-record
            // error. For a UPNS request it returns true after scheduling the retry ten seconds
            // later, so no error is shown here.
            if (!isPlaybackSupported(startTime, endTime, eventId)) {
                playView?.hidePlayLoading(cameraInfo.value?.srcId ?: "")
                playView?.showPlayError(
                    cameraInfo.value?.srcId ?: "",
                    PlayErrorCodes.ERROR_INVALID_RECORD.code, PlayErrorCodes.ERROR_INVALID_RECORD.describe
                )
            }
            return
        }
        // A found record ends the UPNS retry window.
        upnsPlaybackPending = false
        // Records that are updating, turned off by manual or schedule settings, or deleted events
        // each stop with their own error code, checked in that order.
        if (record.isUpdatingEvent) {
            CLLog.d("LiveV1ViewModel", "start play back error, current event has update")
            playView?.showPlayError(
                cameraInfo.value?.srcId ?: "",
                PlayErrorCodes.ERROR_EVENT_UPDATE.code, PlayErrorCodes.ERROR_EVENT_UPDATE.describe
            )
            return
        }
        if (record.isDontRecordManualTurnOff || record.isDontRecordScheduleTurnOff) {
            CLLog.d("LiveV1ViewModel", "start play back error, current event device has turn off")
            playView?.showPlayError(
                cameraInfo.value?.srcId ?: "",
                PlayErrorCodes.ERROR_DEVICE_CLOSE.code, PlayErrorCodes.ERROR_DEVICE_CLOSE.describe
            )
            return
        }
        if (record.isEvent && EventInfo.EventType.Deleted == record.eventInfo.eventType) {
            CLLog.d("LiveV1ViewModel", "start play back error, video has deleted")
            playView?.showPlayError(
                cameraInfo.value?.srcId ?: "",
                PlayErrorCodes.ERROR_VIDEO_DELETE.code, PlayErrorCodes.ERROR_VIDEO_DELETE.describe
            )
            return
        }
        // The storage kind comes from displayState here, not from videoMode. On SD the edge flag
        // is the camera's isVEntry and the region its nowRegion; on cloud both come from the
        // record's event or section info.
        val isSD = displayState.value == VideoStorage.SD
        val isEdge = if (isSD) {
            (cameraInfo.value as CameraInfo?)?.isVEntry ?: false
        } else {
            if (record.isEvent) record.eventInfo.isEdge else record.sectionInfo.isEdge
        }
        val region = if (isSD) (cameraInfo.value as CameraInfo?)?.nowRegion else record.downloadServer
        val config = rebuildPlayParam(isEdge,  basePlayer?.playerParam)
        // When rendering, and either currentTime already equals startTime or the range is a single
        // point, the player seeks in place.
        if (isRender.value == true && ((currentTime.value != null && currentTime.value == startTime) || startTime == endTime)) {
            CLLog.d("LiveV1ViewModel", "start play back with seek, record = $record, region = $region, startTime = $startTime, endTime = $endTime, playTime = $startTime, isSd = $isSD")
            updatePlayTime(startTime)
            wakeupHelper.setAlways()
            player?.seekTo(startTime, endTime, region, isSD,config);
        } else if (isRender.value != true && (currentTime.value != null && currentTime.value == startTime || startTime == endTime)) {
            CLLog.d("LiveV1ViewModel", "start play back with restart, record = $record, region = $region, startTime = $startTime, endTime = $endTime, playTime = $startTime, isSd = $isSD")
            updatePlayTime(startTime)
            if (player?.getVideoStatus() != PlayState.PLAY_STATE_IDLE) {
                releasePlayer()
            }
            wakeupHelper.setAlways()
            // This throws if cameraInfo is null or not a CameraDevice. Privarex devices on SD are
            // prepared here but not started.
            if ((cameraInfo.value as CameraDevice).isPrivarexDevice && isSD) {
                player?.preparePlayBack(region, isSD, startTime, endTime, config)
            } else {
                // Doorbell or low-power cameras on SD are woken, with a frequency limit, before
                // the playback is prepared.
                if ((cameraInfo.value as CameraDevice).isDoorbellOrLowIpc && isSD) {
                    wakeUpLimitFrequency()
                }
                player?.preparePlayBack(region, isSD, startTime, endTime, config)
                player?.start()
            }
        }
    }


    /**
     * UPNS 回调专用播放方法
     */
    fun startPlaybackWithUpns(startTime: Long, endTime: Long, eventId: String) {
        // Set before the call so that startPlayback moves the play time and a missing record can
        // trigger the delayed retry.
        upnsPlaybackPending = true
        startPlayback(startTime, endTime, eventId)
    }

    override  fun isPlaybackSupported(startTime: Long, endTime: Long, eventId: String): Boolean {
        // 由 UPNS 触发时，延后 10 秒重新开始回放并返回 true
        if (upnsPlaybackPending) {
            // Cleared before the retry so the nested startPlayback cannot schedule another one.
            upnsPlaybackPending = false
            startPlayback(startTime + 10_000L, endTime + 10_000L, eventId)
            return true
        }
        return false
    }

    override  fun isPlaybackEnabled(): Boolean {
        return false
    }

    override  fun isNotifyTimelineCacheWhenExpired(): Boolean {
        return true
    }

    companion object {

    }

}

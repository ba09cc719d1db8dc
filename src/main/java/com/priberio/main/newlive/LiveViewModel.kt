/*
 * Keeps the state of a camera's live and playback screen as LiveData that the UI observes, and
 * turns player, device and network events into matching changes of that state. Entry points such
 * as prepareLive, preparePlayBack, playSuccess, setNetworkStatus and turnOffDevice each change
 * several flags together: live, rendering, loading, device status, replay UI and top time.
 * prepareLive and preparePlayBack only go past the live flag after setNetworkStatus(true) has been
 * reported. Recording uses the controller stored by setPlayerController, and its results arrive in
 * the MP4 reorder callback and are posted back through a Handler. PTZ presets, the alarm and the
 * white light hand their network work to job classes, callback classes or the setting component,
 * while mute, the mobile-network reminder and AP-mode presets are kept in an encrypted preference
 * store. Many methods call setValue directly, which LiveData allows only on the main thread.
 */
package com.priberio.main.newlive

import android.app.Application
import android.content.Context
import android.os.Handler
import android.text.Spanned
import android.text.TextUtils
import android.util.Log
import androidx.core.text.HtmlCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppBuildConfig
import appcontext.AppContextHolder
import com.priberio.common.purchase.SettingApi
import com.priberio.common.util.ActivityTracker
import com.priberio.common.util.DateUtils
import com.priberio.common.util.GsonUtils2
import com.priberio.common.util.SnapshotManager
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimelineUtils
import com.priberio.common.util.VideoFileSaver
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.ipc.R
import com.priberio.main.newlive.widget.GesturePlayerView
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.allarex.model.CLXMsgParam
import com.bradevio.settings.bean.CruisePoint
import com.bradevio.settings.bean.Point
import com.renvovex.MediaPlayer.NKRMediaPlayer
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.common.utils.NHEDirectoryUtils
import com.v2.nhe.player.CLXPlayerController
import com.v4.nhe.component.ComponentProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.preferences.EncryptedPreferences
import analytics4.TrackingFacade
import java.io.File
import java.io.IOException
import java.util.Date

class LiveViewModel(application: Application) : AndroidViewModel(application) {
    val TAG = LiveViewModel::class.java.simpleName
    /**
     * Starts with a non-null CameraDevice, so the capability getters below read that object until
     * the screen sets the real device.
     */
    val camerainfo = MutableLiveData<CameraDevice?>(CameraDevice("xxx"))
    private val _live = MutableLiveData(true)
    val live: LiveData<Boolean> = _live
    private val _rendering = MutableLiveData(false)
    val rendering: LiveData<Boolean> = _rendering
    private val _generatePanoramic = MutableLiveData(false)
    val isGeneratePanoramic: LiveData<Boolean> = _generatePanoramic
    private val _mute = MutableLiveData<Boolean>()
    val mute: LiveData<Boolean> = _mute
    private val _bitrate = MutableLiveData(0L)
    val bitrate: LiveData<Long> = _bitrate
    private val _time = MutableLiveData(System.currentTimeMillis())
    val time: LiveData<Long> = _time
    private val _tipText = MutableLiveData<String>()
    val tipText: LiveData<String> = _tipText
    private val _showTipText = MutableLiveData<Boolean>()
    val showTipText: LiveData<Boolean> = _showTipText
    private val _record = MutableLiveData(false)
    val record: LiveData<Boolean> = _record

    // 1 record saved, 2 record failed
    private val _recordStatic = MutableLiveData<Int>()
    /**
     * Besides 1 and 2, this is also set to 0 while a finished recording is still being reordered
     * (type 1 in onMp4ReorderCallback).
     */
    val recordStatic: LiveData<Int> = _recordStatic
    val _alarm = MutableLiveData(false)
    val alarm: LiveData<Boolean> = _alarm
    private val _switchVCodec = MutableLiveData<Boolean>()
    val switchVCodec: LiveData<Boolean> = _switchVCodec
    private val _cameraName = MutableLiveData<String?>()
    val cameraName: LiveData<String?> = _cameraName
    var scrollHeight = MutableLiveData<Int>()
    val portrait = MutableLiveData<Boolean>()
    val _duplex = MutableLiveData(false)
    val duplex: LiveData<Boolean> = _duplex
    val _singlex = MutableLiveData(false)
    val singleX: LiveData<Boolean> = _singlex
    var singleXEnable = MutableLiveData(true)
    var duplexEnable = MutableLiveData(true)
    private val _speed = MutableLiveData(1.0)
    val speed: LiveData<Double> = _speed
    private val _timelineAllShow = MutableLiveData(false)
    val timelineAllShow: LiveData<Boolean> = _timelineAllShow
    var _ptzRockerShow = MutableLiveData(true)
    var _ptzPresetShow = MutableLiveData(false)
    private val _timelineAllShowPortrait = MutableLiveData(false)
    val timelineAllShowPortrait: LiveData<Boolean> = _timelineAllShowPortrait
    private val _timelineCloudMode = MutableLiveData<Boolean>()
    val timelineCloudMode: LiveData<Boolean> = _timelineCloudMode
    private var _portraitPTZAreaVisible = MutableLiveData(false)
    val portraitPTZAreaVisible: LiveData<Boolean> = _portraitPTZAreaVisible
    private var _cameraControllerAreaVisible = MutableLiveData(false)
    val cameraControllerAreaVisible: LiveData<Boolean> = _cameraControllerAreaVisible
    private var _playbackAreaVisible = MutableLiveData(false)
    val playbackAreaVisible: LiveData<Boolean> = _playbackAreaVisible
    private var _types = MutableLiveData<MutableList<Int>>(ArrayList())
    val types: LiveData<MutableList<Int>> = _types
    private var _showTopTimeArea = MutableLiveData(true)
    val showTopTimeArea: LiveData<Boolean> = _showTopTimeArea
    private var _topTimeText = MutableLiveData<String>()
    val topTimeText: LiveData<String> = _topTimeText
    private var _connect = MutableLiveData<Boolean>()
    val connect: LiveData<Boolean> = _connect
    var positions = MutableLiveData<MutableList<Point>>(ArrayList())
    var newPosition = MutableLiveData<Point>()
    var deletePostion = MutableLiveData<Int>()
    private var _deviceStatus = MutableLiveData<CameraDevice.CameraStatus?>(
        CameraDevice.CameraStatus.CLDeviceInfoStatusOnline
    )
    val deviceStatus: LiveData<CameraDevice.CameraStatus?> = _deviceStatus
    private var _showloading = MutableLiveData(false)
    val showloading: LiveData<Boolean> = _showloading
    private var _showDeviceStatus = MutableLiveData(false)
    val showDeviceStatus: LiveData<Boolean> = _showDeviceStatus
    private var _idle = MutableLiveData(false)
    val idle: LiveData<Boolean> = _idle
    private var _tapActivateDoorbell = MutableLiveData(false)
    val tapActivateDoorbell: LiveData<Boolean> = _tapActivateDoorbell
    private var _noVideo = MutableLiveData(false)
    val noVideo: LiveData<Boolean> = _noVideo
    var landscapeButtonAnim = MutableLiveData<Boolean>()
    var _showProgress = MutableLiveData<Boolean>()
    val showProgress: LiveData<Boolean> = _showProgress
    var videoSpeed = MutableLiveData(true)

    val LOAD_MORE_DATA = 1
    val REFRESH_DATA = 0

    // computed before mRefreshStartTime is set
    private var endTime: Long = refreshEndTime()
    /**
     * Starts at the beginning of the current day and is the day refreshEndTime measures from.
     */
    var mRefreshStartTime: Long = DateUtils.getStartTimeOfDay(System.currentTimeMillis())

    var eventRefreshListener: EventRefreshListener?
        get() = null
        set(eventRefreshListener) {
        }
    var hasMore: Boolean = false

    var showVideoDetail = MutableLiveData<Boolean>()
    private val _showReplayUI = MutableLiveData(false)
    val showReplayUI: LiveData<Boolean> = _showReplayUI
    private val _pausePlay = MutableLiveData(false)
    val pausePlay: LiveData<Boolean> = _pausePlay
    var showPtzDelete = MutableLiveData(false)
    var addPtzPositionText = MutableLiveData(TimelineUtils.getString(R.string.livePlayer_preset))
    var landscapeSpeedShow = MutableLiveData(true)
    var landscapeBitrateShow = MutableLiveData(true)

    // 0 -> 1x, otherwise 5x
    private var _binocularFocusType = MutableLiveData(0)
    val binocularFocusType: MutableLiveData<Int> = _binocularFocusType
    private var _binocularFocusMultiple = MutableLiveData(1.0)
    val binocularFocusMultiple: MutableLiveData<Double> = _binocularFocusMultiple
    private var _whiteLightStatus = MutableLiveData(0)
    val whiteLightStatus: MutableLiveData<Int> = _whiteLightStatus
    private var _mNoSDCard = MutableLiveData(false)
    val mNoSDCard: LiveData<Boolean> = _mNoSDCard
    private val _hdVideo = MutableLiveData<String?>()
    val hdVideo: LiveData<String?> = _hdVideo
    private val _videoBitrate = MutableLiveData<String>()
    val videoBitrate: LiveData<String> = _videoBitrate
    private val _videoDefinition = MutableLiveData<Int>()
    val videoDefinition: LiveData<Int> = _videoDefinition
    private val _videoDefinitionStr = MutableLiveData<Int>()
    val videoDefinitionStr: LiveData<Int> = _videoDefinitionStr
    /**
     * One preference file backs the per-device mute flag, the mobile-network reminder, the AP-mode
     * preset list and the third-party warning config read by isSOSConfigOpen.
     */
    val preference: EncryptedPreferences = EncryptedPreferences.getInstance(application, "GeneralInfo")
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this view model;
     * the record callbacks post their UI updates through it.
     */
    private var handler = Handler()
    /**
     * In the code shown, only stopRecord and recordClick use this stored controller; the snapshot
     * and preset methods take their controller as a parameter.
     */
    private var playerController: CLXPlayerController? = null

    init {
        CLLog.d(TAG, "init")
    }

    private fun refreshEndTime(): Long {
        // Takes the end of the day that holds mRefreshStartTime, then clamps it to now, so a
        // refresh of today never reaches into the future. For an earlier day, the full end of that
        // day is kept.
        endTime = SystemUtils.getEndTimeOfDay(mRefreshStartTime)
        if (endTime > System.currentTimeMillis()) {
            endTime = System.currentTimeMillis()
        }
        return endTime
    }

    /**
     * Bluebird/EN or Hisense builds show definition labels one level higher
     * when the device does not support bitrate.
     */
    private fun shouldPretendHigherDefinition(): Boolean {
        if (AppBuildConfig.isBluebirdOrEn() || AppBuildConfig.isHisense()) {
            val device = camerainfo.value
            // A missing device counts as not supporting bitrate, so on these builds the labels are
            // raised one level whenever camerainfo is null.
            if (device == null || !device.isSupportBitrate) {
                return true
            }
        }
        return false
    }

    fun setAllTimelineShow(timelineShow: Boolean, replayUIShow: Boolean = true) {
        // The portrait flag copies the landscape value only when replayUIShow is true; with false,
        // the portrait timeline keeps its previous visibility.
        LiveDataUtils.setNewValue(_timelineAllShow, timelineShow)
        if (replayUIShow) {
            LiveDataUtils.setNewValue(_timelineAllShowPortrait, _timelineAllShow.value)
        }
    }

    fun setHDVideo(hd: String?) {
        LiveDataUtils.setNewValue(_hdVideo, hd)
    }

    fun setBitrate(b: Long) {
        LiveDataUtils.setNewValue(_bitrate, b)
    }

    fun isLive(): Boolean {
        return _live.value == true
    }

    fun setLiveStatus(statu: Boolean) {
        LiveDataUtils.setNewValue(_live, statu)
    }

    fun setPosition(
        deviceId: String?,
        playerController: CLXPlayerController?,
        deviceSession: CLXDeviceSession,
        position: Int,
        presenter: PanoramicPresenter
    ) {
        // The index is read straight from the list, so position must lie within the current preset
        // list.
        val point = positions.value?.get(position)
        Log.i(TAG, (if (point == null) "point == null" else "point id = " + point.id)
                + "}")
        if (point != null) {
            // Holds the preset's pan and tilt, truncated to Int, in that order. The presenter is
            // moved to the pan value before the snapshot job starts.
            val pan = intArrayOf(point.pan.toInt(), point.tilt.toInt())
            presenter.setPan(point.pan.toInt())
            val param = CLXMsgParam()
            param.setDeviceId(deviceId)
            // The job runs on the Default dispatcher; with a null deviceId the coroutine returns
            // at once and nothing is sent.
            viewModelScope.launch(Dispatchers.Default) {
                ptzPresetSnapshot(deviceSession, param, pan, this@LiveViewModel, playerController, deviceId ?: return@launch, point)
            }
        }
    }

    fun isPortrait(): Boolean {
        return portrait.value == true
    }

    fun isSingleXing(): Boolean {
        return _singlex.value == true
    }

    val playSpeed: Double
        get() = _speed.value ?: 1.0

    fun isShowAllTimeline(): Boolean {
        return _timelineAllShow.value == true
    }

    fun isTipTextShow(): Boolean {
        return _showTipText.value == true
    }

    fun setTipText(text: String) {
        _tipText.setValue(text)
    }

    fun showTipText(aBoolean: Boolean) {
        LiveDataUtils.setNewValue(_showTipText, aBoolean)
    }

    fun isRendering(): Boolean {
        return _rendering.value == true
    }

    fun setRendering(rendering: Boolean) {
        LiveDataUtils.setNewValue(_rendering, rendering)
    }

    fun generatePanoramic(generating: Boolean) {
        _generatePanoramic.setValue(generating)
    }

    fun setSwitchVCodec(swithcV: Boolean) {
        LiveDataUtils.setNewValue(_switchVCodec, swithcV)
    }

    /**
     * Picks the id for a new PTZ preset. Cruise-mode devices get a value derived from the clock.
     * Other devices get the first free id after the lowest run of consecutive ids, limited to
     * values below 10.
     */
    val id: Int
        get() {
            // cruise mode devices use part of the current time as preset id
            if (camerainfo.value?.isSupportCruiseMode == true) {
                var presetId = System.currentTimeMillis().toString()
                // Drops the first four characters of the millisecond string. For a 13-digit value
                // this leaves nine digits, which fits in an Int.
                presetId = presetId.substring(4)
                return presetId.toInt()
            }
            val current = positions.value
            // An empty list gives 0 here. A null list reaches the loop with size 0 and also
            // returns 0.
            if (current != null && current.size == 0) {
                return 0
            }
            val positionSize = positions.value?.size ?: 0
            val idArray = IntArray(positionSize)
            for (i in 0 until positionSize) {
                idArray[i] = positions.value?.get(i)?.id ?: 0
            }
            // The gap search below reads idArray as ascending, so it relies on this sort order.
            TimelineUtils.bubbleSort(idArray, positionSize)
            // first gap after the sorted ids, 0 when the next id would reach 10
            var temp = 0
            var i = 0
            // Walks a run of consecutive ids and stops at its last member. Example: ids 1,2,3,5
            // skip past 1 and 2, stop at 3 because 5 is not 4, and return 4. Ids 7,8,9 stop at 9,
            // and 10 is not below 10, so temp stays 0. Ids 2,3 return 4; lower free ids such as 0
            // or 1 are not chosen.
            while (i < positionSize) {
                if (i != positionSize - 1 && idArray[i] == idArray[i + 1] - 1) {
                    i++
                    continue
                }
                if (idArray[i] + 1 < 10) {
                    temp = idArray[i] + 1
                }
                break
            }
            return temp
        }

    fun setRemindMobileNetwork(remind: Boolean) {
        preference.putBoolean(".warnninguse3gnetwork", remind)
            .commit()
    }

    fun hasRemindedMoblieNetwork(): Boolean {
        return preference.getBoolean(".warnninguse3gnetwork", false)
    }

    fun initMute(): Boolean {
        // Mute is stored per device, keyed by the prefix plus the device's srcId; a device with no
        // stored value starts unmuted.
        return preference.getBoolean("LivePreviewMute" + camerainfo.value?.srcId, false)
    }

    fun voiceClick() {
        // A null mute value counts as unmuted, so the first click mutes. The new state is then
        // written under the same per-device key initMute reads.
        LiveDataUtils.setNewValue(_mute, _mute.value != true)
        preference.putBoolean("LivePreviewMute" + camerainfo.value?.srcId, _mute.value == true)
            .commit()
    }

    fun startSingleTalk() {
        LiveDataUtils.setNewValue(_singlex, true)
    }

    fun stopSingleTalk() {
        LiveDataUtils.setNewValue(_singlex, false)
    }

    fun startDuplex() {
        LiveDataUtils.setNewValue(_duplex, true)
    }

    fun stopDuplex() {
        LiveDataUtils.setNewValue(_duplex, false)
    }

    fun isDuplexing(): Boolean {
        return _duplex.value == true
    }

    fun setTopTimeShow(topShow: Boolean) {
        LiveDataUtils.setNewValue(_showTopTimeArea, topShow)
    }

    fun shuoldShowTopTime(): Boolean? {
        return _showTopTimeArea.value
    }

    fun onPTZBackClick() {
        LiveDataUtils.setNewValue(_portraitPTZAreaVisible, false)
    }

    /**
     * The PTZ, camera-control and playback areas are switched so that each of these three show
     * methods leaves exactly one of them visible. onPTZBackClick only hides the PTZ area.
     */
    fun showPTZArea() {
        LiveDataUtils.setNewValue(_portraitPTZAreaVisible, true)
        LiveDataUtils.setNewValue(_playbackAreaVisible, false)
        LiveDataUtils.setNewValue(_cameraControllerAreaVisible, false)
    }

    fun showCameraControlArea() {
        LiveDataUtils.setNewValue(_portraitPTZAreaVisible, false)
        LiveDataUtils.setNewValue(_cameraControllerAreaVisible, true)
        LiveDataUtils.setNewValue(_playbackAreaVisible, false)
    }

    fun showPlaybackControlArea() {
        LiveDataUtils.setNewValue(_portraitPTZAreaVisible, false)
        LiveDataUtils.setNewValue(_cameraControllerAreaVisible, false)
        LiveDataUtils.setNewValue(_playbackAreaVisible, true)
    }

    fun isSimIpc(): Boolean {
        return camerainfo.value?.isSimIpc == true
    }

    fun captureFrame(context: Context, playerController: CLXPlayerController?, capture: Boolean) {
        // The snapshot is stamped with currentPlayTime, so in playback it carries the playback
        // position rather than the wall clock. A missing model id is passed as an empty string.
        SnapshotManager.getInstance().enqueueTask(
            context,
            camerainfo.value?.cameraModelId ?: "", playerController, VideoFileSaver.getFilePath(context),
            Date(currentPlayTime), SnapshotManager.SaveCallback { result: SnapshotManager.CaptureResult? ->
                onCaptureResult(context, result)
            }, capture
        )
    }

    private fun onCaptureResult(context: Context, result: SnapshotManager.CaptureResult?) {
        // Launches on the main dispatcher so the toast and CaptureResultJob run on the main
        // thread, whichever thread delivered the callback.
        viewModelScope.launch(Dispatchers.Main) {
            // A null result or an empty path counts as failure. The toast style follows
            // orientation: the dark toast in portrait and the normal toast in landscape, as in the
            // record handlers below.
            if (result == null || TextUtils.isEmpty(result.path)) {
                if (isPortrait()) {
                    ToastUtil.showShortDarkToast(
                        getApplication<Application>(),
                        context.getString(R.string.common_setting_failed)
                    )
                } else {
                    ToastUtil.showShortToast(
                        getApplication<Application>(),
                        context.getString(R.string.common_setting_failed)
                    )
                }
            } else {
                CaptureResultJob(this@LiveViewModel, result, context)()
            }
        }
    }

    fun isPausePlay(): Boolean {
        return _pausePlay.value == true
    }

    fun setNetworkStatus(networkAvailable: Boolean) {
        LiveDataUtils.setNewValue(_connect, networkAvailable)
        // Losing the network resets the play area: the device status overlay is shown and the
        // replay, loading, tap-to-activate, pause and no-video states are cleared. Regaining the
        // network only updates the connect flag.
        if (!networkAvailable) {
            showDeviceStatus(true)
            hideReplayUI()
            _showloading.setValue(false)
            setTapActivateDoorbell(false)
            _pausePlay.setValue(false)
            setNoVideo(false)
        }
    }

    fun setNoVideo(noVideo: Boolean) {
        _noVideo.setValue(noVideo)
    }

    fun isNoVideo(): Boolean {
        return _noVideo.value == true
    }

    fun hideReplayUI() {
        LiveDataUtils.setNewValue(_showReplayUI, false)
    }

    fun showReplayUI() {
        LiveDataUtils.setNewValue(_showReplayUI, true)
        // Showing the replay UI also ends the rendering state.
        LiveDataUtils.setNewValue(_rendering, false)
        val device = camerainfo.value
        // The pay-guide event is tracked only in playback, for a device without an enabled service
        // that is not a private share.
        if (device != null && !device.isServiceEnable && !isLive() && !device.isPrivateShare) {
            TrackingFacade.payGuideShow(1)
        }
    }

    fun isReplayUIShow(): Boolean {
        return _showReplayUI.value == true
    }

    fun isNetworkConnect(): Boolean {
        return _connect.value == true
    }

    // no SD card hint only for owned, non-AP, non-SIM devices outside cloud timeline mode
    fun querySDCardStatus() {
        val info = camerainfo.value
        // Example: an owned device not in AP mode with an abnormal SD card shows the hint only
        // while the timeline is not in cloud mode. A null device never shows it.
        val showNoSDCard =
            (!isSimIpc() && info != null && !info.isPrivateShare && !info.isApMode && !info.isSdCardNormal) && !isCloudTimelineMode()
        LiveDataUtils.setNewValue(_mNoSDCard, showNoSDCard)
        CLLog.e(TAG, "isShowNoSDCard: " + showNoSDCard + " " + !isCloudTimelineMode())
    }

    fun deletePosition(deviceId: String?, position: Int) {
        LiveDataUtils.setNewValue(_showProgress, true)
        viewModelScope.launch(Dispatchers.Main) {
            // The copy without the removed preset is what the non-AP branch sends to the device
            // settings.
            val temDatas: MutableList<Point?> = ArrayList()
            val currentPTZ = positions.value
            if (currentPTZ != null) {
                temDatas.addAll(currentPTZ)
                temDatas.removeAt(position)
            }
            // AP-mode devices delete locally with no server call. The list held by positions is
            // edited in place, which does not notify its observers, so deletePostion is what tells
            // the UI which row to remove. The delete mode is switched off once no presets remain.
            if (camerainfo.value?.isApMode == true) {
                LiveDataUtils.setNewValue(_showProgress, false)
                deletePostion.postValue(position)
                positions.value?.removeAt(position)
                if (positions.value?.isEmpty() == true) {
                    showPtzDelete.setValue(false)
                }
            } else {
                // Outside AP mode the shown list is not changed here; the remaining presets are
                // saved, and DeletePositionCallback receives the result along with the index.
                SettingApi.saveSettingByPath(
                    deviceId,
                    10001,
                    temDatas,
                    DeletePositionCallback(this@LiveViewModel, position)
                )
            }
        }
    }

    fun setTargetTimeTypes(mutableList: MutableList<Int>) {
        LiveDataUtils.setNewValue(_types, mutableList)
    }

    fun setPortrait(portrait: Boolean) {
        LiveDataUtils.setNewValue(this.portrait, portrait)
    }

    fun setTopTimeText(text: String) {
        _topTimeText.setValue(text)
    }

    fun setTimelineMode(mode: Boolean) {
        LiveDataUtils.setNewValue(_timelineCloudMode, mode)
    }

    fun isCloudTimelineMode(): Boolean {
        return _timelineCloudMode.value == true
    }

    fun setPlayerController(playerController: CLXPlayerController?) {
        this.playerController = playerController
    }

    fun stopRecord() {
        LiveDataUtils.setNewValue(_record, false)
        // Clears the record flag before asking the controller to stop. With no controller set,
        // only the flag changes.
        playerController?.stopRecord()
    }

    @Throws(IOException::class)
    fun recordClick(context: Context) {
        // Toggles recording; a null flag counts as not recording, so the first click starts a
        // recording.
        LiveDataUtils.setNewValue(_record, !(_record.value ?: false))
        Log.i(TAG, "record value = " + _record.value)
        if (_record.value == true) {
            val value = _recordStatic.value
            // The reorder listener is registered before startRecord, so it is in place for the
            // progress, finish and failure callbacks of this recording.
            playerController?.setOnMp4ReorderListener { player, type, progress, path ->
                onMp4ReorderCallback(context, player, type, progress, path)
            }
            playerController?.startRecord(
                NHEDirectoryUtils.getVideoRecorderDir(),
                false,
                false,
                0,
                0
            )
        } else {
            stopRecord()
        }
    }

    // type 1: in progress, 2: finished, other: failed
    private fun onMp4ReorderCallback(
        context: Context,
        player: NKRMediaPlayer?,
        type: Int,
        progress: Int,
        path: String?
    ) {
        CLLog.d(TAG, "onMp4ReorderCallback, type = $type, progress = $progress, path = $path")
        // type 1 only resets recordStatic to 0, on the main dispatcher. type 2 treats a non-empty
        // path as success. Any other type counts as failure.
        when (type) {
            1 -> viewModelScope.launch(Dispatchers.Main) {
                _recordStatic.setValue(0)
            }

            2 -> {
                val success = !path.isNullOrEmpty()
                if (!path.isNullOrEmpty()) {
                    // Only a non-empty path is handed to VideoFileSaver; an empty path still goes
                    // on to onRecordFinished, with success false.
                    VideoFileSaver.saveVideo(context, path)
                }
                handler.post {
                    onRecordFinished(success, context)
                }
            }

            else -> {
                // On failure, recording is stopped and any partial file at the reported path is
                // deleted before the failure toast is posted.
                stopRecord()
                if (!path.isNullOrEmpty()) {
                    val file = File(path)
                    if (file.exists()) {
                        file.delete()
                    }
                }
                handler.post {
                    onRecordFailed(context)
                }
            }
        }
    }

    private fun onRecordFinished(success: Boolean, context: Context) {
        // Sets recordStatic to 1 on success or 2 on failure. The record flag is cleared last,
        // after the toast, because the flag is not reset anywhere else on the success path.
        _recordStatic.setValue(if (success) 1 else 2)
        Log.i(TAG, "after success = $success")
        if (isPortrait()) {
            ToastUtil.showShortDarkToast(
                getApplication<Application>(),
                if (success) context.getString(R.string.live_record_success) else context
                    .getString(R.string.common_setting_failed)
            )
        } else {
            ToastUtil.showShortToast(
                getApplication<Application>(),
                if (success) context.getString(R.string.live_record_success) else context
                    .getString(R.string.common_setting_failed)
            )
        }
        LiveDataUtils.setNewValue(_record, false)
    }

    private fun onRecordFailed(context: Context) {
        // The record flag is already false here, because the failure branch of the reorder
        // callback calls stopRecord before posting this method.
        _recordStatic.setValue(2)
        if (isPortrait()) {
            ToastUtil.showShortDarkToast(
                getApplication<Application>(),
                context.getString(R.string.common_setting_failed)
            )
        } else {
            ToastUtil.showShortToast(
                getApplication<Application>(),
                context.getString(R.string.common_setting_failed)
            )
        }
    }

    fun isIdle(): Boolean {
        return _idle.value == true
    }

    fun setIdle(idle: Boolean) {
        // Entering idle ends any one-way or two-way talk first. Leaving idle only clears the flag
        // and does not restart talk.
        if (idle) {
            stopSingleTalk()
            stopDuplex()
        }
        _idle.setValue(idle)
    }

    fun turnOffDevice(offLine: CameraDevice.CameraStatus?) {
        // showDeviceStatus(true) already hides loading. This call also records the given status,
        // hides the progress, stops recording and hides the top time area.
        showDeviceStatus(true)
        LiveDataUtils.setNewValue(_deviceStatus, offLine)
        LiveDataUtils.setNewValue(_showProgress, false)
        stopRecord()
        setTopTimeShow(false)
        if (isLive()) {
            LiveDataUtils.setNewValue(_showloading, false)
        }
    }

    fun setTapActivateDoorbell(tapActivate: Boolean) {
        CLLog.d(
            TAG, ("tapActivate = " + tapActivate + ", trace = "
                    + Log.getStackTraceString(Throwable()))
        )
        _tapActivateDoorbell.setValue(tapActivate)
    }

    fun isTapActivate(): Boolean {
        return _tapActivateDoorbell.value == true
    }

    fun showTapActivate(tapActiate: Boolean) {
        // Activating the tap-to-wake state returns the screen to an idle live view: talk stops,
        // replay and rendering end, and no-video is cleared. Deactivating only clears the flag and
        // hides the status overlay.
        if (tapActiate) {
            stopSingleTalk()
            stopDuplex()
            hideReplayUI()
            setRendering(false)
            LiveDataUtils.setNewValue(_live, true)
            setNoVideo(false)
        }
        setTapActivateDoorbell(tapActiate)
        showDeviceStatus(tapActiate)
    }

    fun refreshDeviceStatus(offLine: CameraDevice.CameraStatus?) {
        // A null status leaves both the stored status and the overlay unchanged; the stack trace
        // is still logged.
        if (offLine != null) {
            _deviceStatus.setValue(offLine)
            showDeviceStatus(true)
        }
        CLLog.d(TAG, Log.getStackTraceString(Throwable()))
    }

    fun showDeviceStatus(show: Boolean) {
        // Showing the status overlay always hides loading. Hiding it leaves loading as it was.
        if (show) {
            LiveDataUtils.setNewValue(_showloading, false)
        }
        LiveDataUtils.setNewValue(_showDeviceStatus, show)
    }

    // stop and speed ,return to 1.x
    fun resetPlayBackSpeed() {
        LiveDataUtils.setNewValue(_speed, 1.0)
    }

    fun prepareLive(statu: CameraDevice.CameraStatus?) {
        // The live flag is set even without a network; the rest of the reset runs only once
        // setNetworkStatus(true) has been reported.
        LiveDataUtils.setNewValue(_live, true)
        if (isNetworkConnect()) {
            // Online and HasUpdate both count as playable. Example: Offline shows the status
            // overlay, hides loading and hides the top time. Online while tap-to-activate is on
            // shows the overlay with no loading. Online otherwise hides the overlay and shows
            // loading until playSuccess.
            val isOnline = (statu == CameraDevice.CameraStatus.CLDeviceInfoStatusOnline
                    || statu == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate)

            LiveDataUtils.setNewValue(_deviceStatus, statu)

            showDeviceStatus(!isOnline || isTapActivate())
            LiveDataUtils.setNewValue(_rendering, false)
            setNoVideo(false)
            LiveDataUtils.setNewValue(_showloading, isOnline && !isTapActivate())
            // Each new live session starts at normal speed and not paused.
            LiveDataUtils.setNewValue(_speed, 1.0)

            showPausePlayUI(false)
            setTopTimeShow(isOnline)
            hideReplayUI()
        }
    }

    fun playSuccess() {
        // Called when frames arrive: rendering is turned on and loading is turned off.
        LiveDataUtils.setNewValue(_rendering, true)
        LiveDataUtils.setNewValue(_showloading, false)
        setTopTimeShow(true)
    }

    val currentPlayTime: Long
        get() = _time.value ?: System.currentTimeMillis()

    fun setPlayTime(playTime: Long) {
        LiveDataUtils.setNewValue(_time, playTime)
    }

    fun setPlayBackSpeed(speed: Double) {
        LiveDataUtils.setNewValue(_speed, speed)
    }

    fun setMute(mute: Boolean) {
        LiveDataUtils.setNewValue(_mute, mute)
    }

    fun showPausePlayUI(show: Boolean) {
        LiveDataUtils.setNewValue(_pausePlay, show)
    }

    fun showPlayAreaLoading(show: Boolean) {
        LiveDataUtils.setNewValue(_showloading, show)
    }

    fun prepareShowNoVideoUI(prepare: Boolean) {
        // Loading is the inverse of prepare: entering the no-video state hides loading and shows
        // the status overlay, and leaving it shows loading and hides the overlay.
        LiveDataUtils.setNewValue(_showloading, !prepare)
        showDeviceStatus(prepare)
        setNoVideo(prepare)
    }

    fun playBackOverPackage() {
        // Switches to playback with nothing playing: no-video is on, and loading, rendering,
        // replay UI and live are all off.
        setNoVideo(true)
        LiveDataUtils.setNewValue(_showloading, false)
        LiveDataUtils.setNewValue(_rendering, false)
        LiveDataUtils.setNewValue(_showReplayUI, false)
        LiveDataUtils.setNewValue(_live, false)
    }

    fun preparePlayBack(statu: CameraDevice.CameraStatus?) {
        // The live flag is cleared even offline. Stream state, the pause UI and any running
        // recording are reset only when the network is connected.
        LiveDataUtils.setNewValue(_live, false)
        if (isNetworkConnect()) {
            LiveDataUtils.setNewValue(_deviceStatus, statu)

            showPausePlayUI(false)
            LiveDataUtils.setNewValue(_rendering, false)
            hideReplayUI()
            stopRecord()
            setTopTimeShow(true)
        }
    }

    fun addPosition(
        deviceId: String?,
        playerController: CLXPlayerController,
        deviceSession: CLXDeviceSession
    ) {
        // The progress indicator is turned on before the capture job is launched. With a null
        // deviceId the coroutine returns without running the job.
        LiveDataUtils.setNewValue(_showProgress, true)
        viewModelScope.launch(Dispatchers.Default) {
            CapturePtzPositionJob(playerController, deviceSession, deviceId ?: return@launch, this@LiveViewModel)()
        }
    }

    fun getPositions(deviceId: String?, shareId: String?) {
        // AP-mode devices keep their presets locally as a JSON list stored under the deviceId plus
        // ".apPtzPoints". An empty stored string leaves the current list unchanged.
        if (camerainfo.value?.isApMode == true) {
            val string = preference.getString(deviceId + ".apPtzPoints", "")
            if (!TextUtils.isEmpty(string)) {
                val list = GsonUtils2.gsonToList(string, Point::class.java)
                Log.i(TAG, "profile.general.cruisePoint.points.point = " + (list?.size).toString())
                LiveDataUtils.setNewValue(positions, list)
                TimelineUtils.recruiseDeleteFile(deviceId, positions.value)
            }
        } else {
            val attributeIds = ArrayList<Int>()
            attributeIds.add(SettingAttributeModel.AttributeId_CruisePoint.id)
            // Other devices request only the cruise-point attribute from the device settings. A
            // null map changes nothing, and a missing or unparsable value gives an empty list.
            ComponentProvider.getSettingInstance().getDeviceSetting(deviceId, shareId, attributeIds) { map ->
                if (map != null) {
                    val cruisePoint = GsonUtils2.gsonToModel(
                        map[SettingAttributeModel.AttributeId_CruisePoint.id] as String?,
                        CruisePoint::class.java
                    )
                    // The parsed list is set on the main dispatcher. It is then passed, with the
                    // deviceId, to TimelineUtils.recruiseDeleteFile, in the same order as in the
                    // AP branch.
                    viewModelScope.launch(Dispatchers.Main) {
                        LiveDataUtils.setNewValue(positions, cruisePoint?.points?.point ?: ArrayList<Point>())
                        TimelineUtils.recruiseDeleteFile(deviceId, positions.value)
                    }
                }
            }
        }
    }

    val positionCount: Int?
        get() = positions.value?.size

    fun isSOSConfigOpen(): Boolean {
        // The stored string is a JSON object keyed by the user's country label. The config counts
        // as open only when that key maps to 1.
        val specialPkg = preference.getString(".thirdWarning", "")
        if (!TextUtils.isEmpty(specialPkg)) {
            try {
                val jsonObject = JSONObject(specialPkg)
                val countryLabel = VIoTUserInfoCenter.getInstance().countryLocal
                // An empty country label gives 0, so the result is false. A label absent from the
                // object also falls back to 0.
                val countryCodeInt = if (TextUtils.isEmpty(countryLabel)) 0 else jsonObject
                    .optInt(countryLabel, 0)
                CLLog.d(
                    TAG, ("isSOSConfigOpen countryLocal = "
                            + countryLabel + " value = " + countryCodeInt)
                )
                return countryCodeInt == 1
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }
        }
        return false
    }

    fun alarmClick(context: Context, deviceSession: CLXDeviceSession, deviceId: String) {
        CLLog.d(TAG, "alarm_value =" + _alarm.value)
        // Only an explicit false opens the alarm. True or null clear the flag at once and send the
        // close request without waiting for its result.
        if (_alarm.value == false) {
            viewModelScope.launch(Dispatchers.Default) {
                with(OpenAlarmJob(deviceSession, deviceId, this@LiveViewModel, context)) { invoke() }
            }
        } else {
            LiveDataUtils.setNewValue(_alarm, false)
            viewModelScope.launch(Dispatchers.Default) {
                CloseAlarmJob(deviceSession, deviceId, this@LiveViewModel)()
            }
        }
    }

    fun isHorizontalPtzMode(): Boolean {
        return camerainfo.value?.isSupportHorizontalPtzOnly == true
    }

    fun setBinocularFocusType(playerView: GesturePlayerView, type: Int) {
        _binocularFocusType.setValue(type)
        // Type 0 maps to 1x zoom and every other type maps to 5x. The same factor goes to both the
        // LiveData and the player view, so the two stay in step.
        setBinocularFocusMultiple(if ((type == 0)) 1.0 else 5.0)
        playerView.setCurrentZoom(if ((type == 0)) 1.0 else 5.0)
    }

    fun setBinocularFocusMultiple(multiple: Double) {
        _binocularFocusMultiple.setValue(multiple)
    }

    fun changeLocalWhiteLightStatus(statu: Int) {
        // Changes only the cached device and the LiveData, with nothing sent to the device.
        // postValue lets this be called from a background thread.
        val device = camerainfo.value ?: return
        device.whiteLightStatus = statu
        _whiteLightStatus.postValue(statu)
    }

    // toggles the white light between on (1) and off (0)
    fun clickWhiteLight() {
        val device = camerainfo.value ?: return
        // A missing status counts as off. Any value other than 1 turns the light on; for example,
        // 2 becomes 1.
        val curStatus = _whiteLightStatus.value ?: 0
        changeWhiteLightStatus(device, curStatus, if (curStatus != 1) 1 else 0)
    }

    fun closeWhiteLight() {
        val device = camerainfo.value ?: return
        val curStatus = _whiteLightStatus.value ?: 0
        // Only sends a request when the light is not already off.
        if (curStatus != 0) {
            changeWhiteLightStatus(device, curStatus, 0)
        }
    }

    private fun changeWhiteLightStatus(
        device: CameraDevice,
        oldStatus: Int,
        currentStatus: Int
    ) {
        // The device and the LiveData take the new status before the save is sent, so the UI
        // changes at once.
        device.whiteLightStatus = currentStatus
        LiveDataUtils.setNewValue(_whiteLightStatus, currentStatus)
        val settingAttributeModel = SettingAttributeModel.AttributeId_WhiteLight
        // setValue writes into the shared AttributeId_WhiteLight object, so the payload it carries
        // is whatever the latest call wrote. WhiteLightChangeListener receives the device and the
        // status from before the change.
        settingAttributeModel.setValue("{\"status\":$currentStatus}")
        ComponentProvider.getSettingInstance().saveDeviceSetting(
            device.srcId,
            device.shareId,
            settingAttributeModel,
            WhiteLightChangeListener(device, oldStatus, this)
        )
    }

    fun setWhiteLightStatus() {
        // Copies the device's cached status into the LiveData, for example after the device object
        // has been refreshed.
        val device = camerainfo.value ?: return
        LiveDataUtils.setNewValue(_whiteLightStatus, device.whiteLightStatus)
    }

    fun isSupportThirdAlarm(): Boolean {
        val thirdPartyAlarm = camerainfo.getNewValue()?.pkgExtraMsg?.thirdPartyAlarm
        val thirdPartyAlarmPro = camerainfo.getNewValue()?.pkgExtraMsg?.thirdPartyAlarmPro
        // Either package flag set to "1" is enough. The device must also report third-alarm
        // support, must not be a private share, and the country SOS config must be open.
        if (thirdPartyAlarm == "1" || thirdPartyAlarmPro == "1") {
            val device = camerainfo.getNewValue()
            if (device != null && device.isSupportThirdAlarm) {
                val info = camerainfo.getNewValue()
                if (info != null && !info.isPrivateShare && isSOSConfigOpen()) {
                    return true
                }
            }
        }
        return false
    }

    fun setCameraName(deviceName: String?) {
        LiveDataUtils.setNewValue(_cameraName, deviceName)
    }

    /**
     * Returns a string resource id, not a definition value. With the raised labels, FHD shows UHD,
     * HD shows FHD and anything else shows HD. Without them, FHD and HD keep their own labels and
     * anything else shows SD.
     */
    fun pretendVideoDefinition(definition: Int): Int {
        if (shouldPretendHigherDefinition()) {
            if (definition == CameraDevice.VIDEO_DEFINITION_FHD) {
                return R.string.video_quality_uhd
            } else if (definition == CameraDevice.VIDEO_DEFINITION_HD) {
                return R.string.video_quality_fhd
            }
            return R.string.video_quality_hd
        }
        if (definition == CameraDevice.VIDEO_DEFINITION_FHD) {
            return R.string.video_quality_fhd
        } else if (definition == CameraDevice.VIDEO_DEFINITION_HD) {
            return R.string.video_quality_hd
        }
        return R.string.video_quality_sd
    }

    fun pretendVideoDefinitionStringResource(definition: Int): Int {
        // Takes a label resource id. Without the raised labels it is returned unchanged. With
        // them, FHD becomes UHD, HD becomes FHD and any other id, including UHD or SD, becomes HD.
        var resourcesId = definition
        if (shouldPretendHigherDefinition()) {
            when (definition) {
                R.string.video_quality_fhd -> resourcesId = R.string.video_quality_uhd
                R.string.video_quality_hd -> resourcesId = R.string.video_quality_fhd
                else -> resourcesId = R.string.video_quality_hd
            }
        }
        return resourcesId
    }

    fun setVideoDefinition(definition: Int) {
        LiveDataUtils.setNewValue(_videoDefinition, definition)
        // Both the raw definition and its display label are stored, so observers of the label do
        // not have to apply the build rule themselves.
        LiveDataUtils.setNewValue(_videoDefinitionStr, pretendVideoDefinition(definition))
    }

    fun setVideoBitrate(bitrate: String) {
        LiveDataUtils.setNewValue(_videoBitrate, bitrate)
    }

    val videoBitrateValue: String?
        get() = _videoBitrate.value

    fun isShowPTZ(): Boolean {
        val device = camerainfo.value
        // PTZ is shown for a non-shared device whose capability reports PTZ support, or for a
        // private share whose ptzFeature is 1. A null device fails both checks.
        if ((CLXCameraCapability(device).isSupportPtz &&
                    camerainfo.value != null &&
                    !camerainfo.value!!.isPrivateShare) ||
            (camerainfo.value?.isPrivateShare == true &&
                    camerainfo.value?.ptzFeature == 1)) {
            return true
        }
        return false
    }

    fun privateShareShow(): Boolean {
        val info = camerainfo.value
        // A device that is not shared always qualifies. A private share qualifies only with
        // privView 2 or 3, and a null device returns false.
        if (info != null && !info.isPrivateShare) {
            return true
        }
        if (camerainfo.value?.isPrivateShare == true) {
            if (camerainfo.value?.privView == 2) {
                return true
            }
            if (camerainfo.value?.privView == 3) {
                return true
            }
        }
        return false
    }

    val dvrDays: Int?
        get() {
            // playRecordMode 2 takes precedence over expiry. Otherwise an expired device uses
            // DVR_DAYS, and any other device uses its serviceDays, which is null when there is no
            // device.
            if (camerainfo.getNewValue()?.playRecordMode == 2) {
                return TimelineUtils.SD_DVR_DAYS
            } else if (camerainfo.getNewValue()?.isExpired == true) {
                return TimelineUtils.DVR_DAYS
            }
            return camerainfo.getNewValue()?.serviceDays
        }

    val liveIdleGuideTip: Int
        get() {
            // Chooses between the trial wording for devices with free cloud and the learn-more
            // wording otherwise, each in a brand variant for the Priberio and BoyKeep builds.
            if (camerainfo.value?.isSupportFreeCloud == true) {
                return if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()
                ) R.string.extend_playing_time_with_trial_service_priberio else R.string.extend_playing_time_with_trial_service
            }
            return if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()
            ) R.string.extend_playing_time_with_learn_service_priberio else R.string.extend_playing_time_with_learn_service
        }

    val playBackCompleteGuideTip: Spanned?
        get() {
            // Uses the current activity's base context when there is one, and otherwise the
            // application context held by AppContextHolder.
            val activity = ActivityTracker.currentActivity
            val context: Context = if (activity != null) {
                activity.baseContext
            } else {
                AppContextHolder.context
            }
            if (camerainfo.value?.isSupportFreeCloud == true) {
                return HtmlCompat.fromHtml(
                    context.getString(R.string.record_complete_event_with_trial_service_priberio),
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            }
            // The tip is built as HTML: the tip line, a line break, and then the explore text with
            // ">>" appended, underlined and colored with the int returned by getColor.
            val exploreServices = context.getString(R.string.understand_cloud_services) + ">>"
            val exploreSpan = ("<u><font color='"
                    + context.getColor(R.color.color_common_base_custom)
                    + "'>" + exploreServices
                    + "</font></u>")
            val canRecordTip: String = context.getString(R.string.want_to_record_a_whole_day)
            return HtmlCompat.fromHtml(
                canRecordTip + "<br>" + exploreSpan,
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )
        }

    interface EventRefreshListener
}

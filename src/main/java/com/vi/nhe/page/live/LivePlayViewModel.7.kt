package com.vi.nhe.page.live

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.AppBuildConfig
import com.priberio.common.setting.FocusZoomType
import com.priberio.common.setting.NightVisionMode
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.LowPowerWakeUpHelper
import com.priberio.common.util.WakeupHelper
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.v4.http.api.model.NHEAudioListResult
import com.renvovex.MediaPlayer.NKRMediaPlayer
import com.v2.nhe.model.CameraInfo
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import com.v4.nhe.libdevicemanager.VIoTDeviceManager
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.data.TimelineDataController
import com.vi.nhe.mediaplay.extrafun.ExtraFunApi
import com.vi.nhe.mediaplay.extrafun.ExtraFunView
import com.vi.nhe.mediaplay.intercom.Intercom
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.mediaplay.intercom.IntercomView
import com.vi.nhe.mediaplay.play.PlayAttributeListener
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayerEventListener
import com.vi.nhe.mediaplay.ptz.PtzControl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.preferences.EncryptedPreferences

open class LivePlayViewModel(app : Application): AndroidViewModel(app){
    //region (播放必要信息) values  //
    protected lateinit var context:Context

    private lateinit var mPreference : EncryptedPreferences
    //endregion

    //region (播放相关的内容) values  //

    private var player2 : PlayController? = null

    internal var ptzController: PtzControl? = null
    private var intercomManager: Intercom? = null
    private var historyDataSource: TimelineDataController? = null
    //endregion

    //region (监听器创建) values  //

    private var videoStatusListener = VideoStatusListener()
    private var attributeChangeListener = PlayStateListener()
    private var deviceDelegate = DeviceStatusListener()

    private var extraFunController: ExtraFunApi? = null

    private val wakeupHelper = WakeupHelper(getApplication())

    //endregion

    //region (用于显示对讲和其他功能的UI) values  //

    private lateinit var fullIntercomVisible: MutableLiveData<Boolean?>
    private lateinit var halfIntercomVisible: MutableLiveData<Boolean?>
    private lateinit var isPreviewLiveData: MutableLiveData<Boolean?>

    private lateinit var intercomEnabledState: MutableLiveData<Boolean?>
    private lateinit var intercomMicState: MutableLiveData<Boolean?>
    private lateinit var intercomSpeakerState: MutableLiveData<Boolean?>

    // extraFun
    private lateinit var cameraSwitchState: MutableLiveData<Boolean?>
    private lateinit var intercomState: MutableLiveData<NightVisionMode?>
    private lateinit var isSpeakerLiveData: MutableLiveData<Boolean?>
    private lateinit var alarmingState: MutableLiveData<Boolean?>

    private lateinit var isSdLiveData: MutableLiveData<Boolean?>
    private lateinit var cameraRotateState: MutableLiveData<Int?>
    //endregion

    //region (用于针对播放UI刷新进行使用) values  //

    private lateinit var lastUpdateTimeLiveData:MutableLiveData<Long?>

    private lateinit var bitrate:MutableLiveData<Long?>
    private lateinit var isPlayingLiveData:MutableLiveData<Boolean?>

    private lateinit var playbackTimeLiveData:MutableLiveData<Long?>
    //endregion

    //region (云端回放相关) values  //
    private lateinit var cameraTypeData:MutableLiveData<String?>
    private lateinit var isMotionLiveData:MutableLiveData<Boolean?>
    private lateinit var timeZoneLiveData:MutableLiveData<String?>
    private val cameraInfo: LiveData<CameraDevice?>
    private lateinit var batteryLiveData:MutableLiveData<CameraDevice?>
    private lateinit var isH265LiveData:MutableLiveData<Boolean?>
    private lateinit var isRtspLiveData:MutableLiveData<Boolean?>
    private lateinit var eventTypes: MutableLiveData<List<Int>?>
    private lateinit var systemCameraLensFacing: MutableLiveData<Int?>
    private lateinit var durationLiveData: MutableLiveData<FocusZoomType?>
    private lateinit var focusZoomValue: MutableLiveData<Double?>
    private lateinit var aiSearchMealAbility: MutableLiveData<Boolean?>
    //endregion

    //region (SD卡回放相关) values  //
    private lateinit var eventDatesByDay: Map<Boolean, Any?>

    private val cloudOrSdMode: LiveData<VideoStorage?>

    internal lateinit var eventListVisible: MutableLiveData<Boolean?>
    internal lateinit var isSnapshotSavingLiveData: MutableLiveData<Boolean?>
    private val isSdSupportedLiveData: LiveData<Boolean?>
    private val errorLiveData2: LiveData<Any?>
    private lateinit var isSdLiveData2: MutableLiveData<Boolean?>
    internal lateinit var alarmState2: MutableLiveData<Boolean?>
    private val intercomType: LiveData<IntercomMode?>
    private lateinit var isSdLiveData3: MutableLiveData<Boolean?>
    //endregion

    private val lowPowerWakeUpHelper: LowPowerWakeUpHelper

    //region (初始化相关和生命周期) function  //

    /**
     * SD卡和Cloud回放切换
     */
    fun switchVideoMode(){
        if(cameraInfo.value?.isSupportQuerySDCardEventDate == true ){
            // Only CLOUD flips to SD. SD, or no value yet, flips to CLOUD.
            val storage = if (cloudOrSdMode.value == VideoStorage.CLOUD)  VideoStorage.SD else VideoStorage.CLOUD
            // The cache is keyed by "is SD": true holds SD event dates and false holds cloud ones.
            // A cached entry is applied directly; otherwise a summary query is issued for that
            // storage.
            if(eventDatesByDay.containsKey(storage == VideoStorage.SD)){
                updateEventSummary(storage,true)
            } else {
                // 拉取回放事件总览信息
                historyDataSource?.queryEventSummary(storage == VideoStorage.SD)
            }
        }

        // The player switch runs even when the device cannot query SD event dates and no summary
        // was refreshed.
        player2?.switchVideoMode()
    }
    //endregion

    //region (画质转换相关) function  //

    fun transStrToVideoQuality(quality: String?):VideoQuality2{
        // With extra support the labels map one step down: the uhd label gives VIDEO_FHD, fhd
        // gives VIDEO_HD, and both hd and sd give VIDEO_SD. An unknown label falls back to
        // VIDEO_FHD. transVideoQualityToStr applies the reverse shift, so the uhd label
        // round-trips through VIDEO_FHD back to the uhd label.
        if(isExtraSupported()){
            return when(quality){
                context.getString(R.string.video_quality_uhd) -> VideoQuality2.VIDEO_FHD
                context.getString(R.string.video_quality_fhd) -> VideoQuality2.VIDEO_HD
                context.getString(R.string.video_quality_hd),context.getString(R.string.video_quality_sd) -> VideoQuality2.VIDEO_SD
                else -> VideoQuality2.VIDEO_FHD
            }
        }

        // Matching compares against localized strings, so the input must come from the same string
        // resources under the current locale. Any other text falls back to VIDEO_HD.
        return when(quality){
            context.getString(R.string.video_quality_uhd) -> VideoQuality2.VIDEO_UHD
            context.getString(R.string.video_quality_fhd) -> VideoQuality2.VIDEO_FHD
            context.getString(R.string.video_quality_hd) -> VideoQuality2.VIDEO_HD
            context.getString(R.string.video_quality_sd) -> VideoQuality2.VIDEO_SD
            else -> VideoQuality2.VIDEO_HD
        }
    }

    fun transVideoQualityToStr(quality:VideoQuality2?):String{
        // This is the reverse of the shifted mapping in transStrToVideoQuality. VIDEO_FHD shows
        // the uhd label and VIDEO_HD shows the fhd label. VIDEO_SD takes its name from
        // getVideoQualityName(), and any other value, including null, shows the fhd label.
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
        // An empty event id means the playback is not tied to a specific event.
        return startPlayback(bt, et, "")
    }

    /**
     * This default reports playback as unsupported for every range. Subclasses override it to
     * allow playback.
     */
    protected open fun isPlaybackSupported(bt: Long, et: Long, eventId: String): Boolean {
        return false
    }

    /**
     * This default allows playback. Subclasses may override it to block it.
     */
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
        // postValue may be called from any thread. If several values are posted before the main
        // thread runs, only the last one is delivered.
        eventTypes.postValue(types)
    }

    fun fetchHistoryData(bt: Long, et: Long, type: Int) {
        historyDataSource?.fetchHistoryData(bt, et, type)
    }

    fun getCurCameraPosition() {
        // The PTZ position request runs on the IO dispatcher so it stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            ptzController?.getPtzPosition()
        }
    }

    fun isGeneratePanoramic(enable: Boolean): Boolean {
        return false
    }
    //endregion

    //region (回放控制) function  //

    fun updateServiceUI() {
        // This stores wall-clock time in milliseconds. Observers use it only as a refresh trigger.
        playbackTimeLiveData.value=System.currentTimeMillis()
    }

    /**
     * 更新当前已播放的时间
     */
    fun updatePlayTime(pt:Long) {
        lastUpdateTimeLiveData.setValue(pt)
    }

    fun updateAISearchMealAbility(canUseEat:Boolean?){
        aiSearchMealAbility.setValue(canUseEat)
    }

    /**
     * 更新码率值
     */
    fun updateBitrate(numBits:Long){
        bitrate.setValue(numBits)
    }


    /**
     * 更新缩略图为当前画面
     */
    fun updateThumbnail() {
        player2?.let {
            it.screenShot(false, 2)
        }
    }

    fun wakeUp() {
        // Wake clears the current event id and both flags, so state left from a previous playback
        // does not carry over.
        cameraTypeData.value = ""
        isSdLiveData3.value = false
        isSdLiveData2.value = false
        startIdleSleepTask()
        val player = player2
        // 非直播或未渲染时重新唤醒播放器
        if (player != null && (!player.isLive || !player.isRender)) {
            // An idle player has nothing to release. Any other state is released before waking, so
            // the new session starts from a clean player.
            if (player.videoStatus != PlayState.PLAY_STATE_IDLE) {
                player.releasePlayer()
            }
            wakeupHelper.setAlways()
            // This records the wake moment as the last update time before the player starts.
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
    //endregion

    companion object

    // region (相机状态需要) value

    private inner class DeviceStatusListener : VIoTDeviceManager.DeviceChangeListener {
        override fun onDeviceStatusChanged(status: VIoTDeviceChangedStatus?, p1: Any?) {
            when(status){
                // Only the online and offline statuses change the LiveData. Every other status is
                // ignored.
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline -> { isMotionLiveData.postValue(true) }
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline -> { isMotionLiveData.postValue(false)  }
                else -> {}
            }
        }

        /**
         * Returning false opts this listener out of device-insert notifications.
         */
        override fun isNeedNotifyDeviceInsert(): Boolean = false

    }
    //endregion

    //region (播放器监听) value  //
    private inner class PlayDataCallback : PlayerEventListener {
        override fun onPlayDataCollection(player: NKRMediaPlayer?, cmd: String, json: String) {
        }

        override fun onPlayMessage(msgType: Int, msgValue: Int) {
        }
    }

    private inner class VideoSizeListener : com.vi.nhe.mediaplay.play.VideoSizeListener{
        override fun onVideoSizeChange(width: Int, height: Int) {
            videoWidth = width
            videoHeight = height
            if (AppBuildConfig.isBluebirdEn()) {
                // In isBluebirdEn builds a reported 1280x720 frame is stored as 1920x1080. Every
                // other size is kept as reported.
                if (videoWidth == 1280 && videoHeight == 720) {
                    videoWidth = 1920
                    videoHeight = 1080
                }
            }
        }

    }

    private inner class PlayStateListener : PlayAttributeListener{
        override fun notifyLiveChange(b: Boolean) {
            getRepeatData().value = b
        }

        override fun notifyOnlineChange(b: Boolean) {
            // setValue must run on the main thread, unlike the postValue calls in
            // DeviceStatusListener, which may come from any thread.
            isMotionLiveData.value=b
        }

        override fun notifyRenderChange(b: Boolean) {
            isPlayingLiveData.value = b
        }

        override fun notifyCameraInfoChange(cameraInfo: CameraInfo) {
            // Camera info is parsed only into a device object that is already present. The same
            // object is changed in place and reposted so observers see the update. When the value
            // is null, this part is skipped.
            val bean = batteryLiveData.value
            bean?.let {
                it.parse(cameraInfo)
                batteryLiveData.postValue(bean)
            }

            // Only deviceStatus 1 counts as true. Every other status posts false.
            cameraSwitchState.postValue(cameraInfo.deviceStatus == 1)
            isSpeakerLiveData.postValue(extraFunController?.isMotionTrackOn)
            intercomState.postValue(extraFunController?.nightVisionType)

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
            intercomState.postValue(type)
        }

        override fun changeWhiteLight(enable: Boolean, isOpen: Boolean) {
            isSdLiveData.postValue(isOpen)
        }

        override fun changeFocusZoomType(type: FocusZoomType) {
            durationLiveData.postValue(type)
            // The when must cover every FocusZoomType because it yields a value. SHORT gives zoom
            // 1.0 and LONG gives 5.0.
            val value = when (type) {
                FocusZoomType.SHORT -> 1.0
                FocusZoomType.LONG -> 5.0
            }
            focusZoomValue.postValue(value)
        }

        override fun changeMotionTrack(enable: Boolean, isOpen: Boolean) {
            isSpeakerLiveData.postValue(isOpen)
        }

        override fun showAlarmNormalView() {
            // The alarm state is posted as off before the flash is stopped.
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

        override fun changeIntercomEnabled(micState: Boolean, player: Boolean, speakerState: Boolean) {
            // The second callback argument, named player, drives the intercom enabled state. The
            // mic and speaker arguments go to their own LiveData.
            intercomEnabledState.postValue(player)
            intercomMicState.postValue(micState)
            intercomSpeakerState.postValue(speakerState)
        }

        override fun hideIntercomView(type: IntercomMode) {
            when(type){
                IntercomMode.FULL_INTERCOM -> { fullIntercomVisible.postValue(false)}
                IntercomMode.HALF_INTERCOM -> { halfIntercomVisible.postValue(false)}
                IntercomMode.VIDEO_INTERCOM -> { isPreviewLiveData.postValue(false)}
            }
        }

        override fun showIntercomView(type: IntercomMode) {
            when(type){
                IntercomMode.FULL_INTERCOM -> {fullIntercomVisible.postValue(true)}
                IntercomMode.HALF_INTERCOM -> {halfIntercomVisible.postValue(true)}
                IntercomMode.VIDEO_INTERCOM -> { isPreviewLiveData.postValue(true) }
            }
        }

        override fun changeSystemCameraStatus(useSystemCamera: Boolean) {
            isH265LiveData.postValue(useSystemCamera)
        }

        override fun changeSystemCameraLensFacing(useFrontCamera: Int) {
            systemCameraLensFacing.postValue(useFrontCamera)
        }

        override fun changeSystemMicroPhoneStatus(useSystemMicroPhone: Boolean) {
            isRtspLiveData.postValue(useSystemMicroPhone)
        }
    }

    //endregion
}

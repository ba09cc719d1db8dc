/*
 * Drives one camera's live view and recorded playback as a PlayController, tracking status, render
 * and live flags, quality, speed and voice, and reporting them to the UI callback and the
 * listeners. initPlayer must run first, because it takes the Player from the view. prepareLive and
 * preparePlayBack then check the network (and the device, for live) and release any old session
 * through startPrepare before preparing. Player states come back through StateDelegate, which maps
 * them onto PlayState. ViewCallback answers the player's queries from fields set here and from
 * TimelineDataStore. destroy releases the player and the talker and clears the shared timeline
 * data and all listeners.
 */
package com.vi.nhe.player.privarex

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.arcsoft.privarex.Privarex
import com.priberio.common.setting.BaseOperate
import com.priberio.common.setting.CameraSettingOperate
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.setting.VideoStorage
import com.priberio.common.setting.adpater.CameraSwitchAdapter
import com.priberio.devicecomponents.CameraDevice
import com.privarex.devicecomponents.CameraDeviceInfo
import com.privarex.devicemanager.PrivarexSDK
import com.v2.allarex.player.CLXPlayerViewCallback
import com.v2.allarex.player.SdCardPlaybackParam
import com.v2.clhttpclient.api.SettingPaths
import com.v2.nhe.common.CLLog
import com.v2.nhe.player.CLXPlayerParam
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.mediaplay.play.ErrorCode
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayConfig2
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.mediaplay.play.PlayStateListener
import com.vi.nhe.mediaplay.play.PlayView
import com.vi.nhe.mediaplay.play.PlayerEventListener
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import com.vi.nhe.mediaplay.play.VideoSizeListener
import com.vi.nhe.mediaplay.play.VideoStatusListener
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.player.base.DecodeType
import com.vi.nhe.player.base.Player
import com.vi.nhe.player.base.PlayerStateDelegate
import com.vi.nhe.privarex.ext.isHDVideo3On
import com.vi.nhe.privarex.ext.isSupportHDVideo3
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.NetworkMonitor
import java.util.concurrent.CopyOnWriteArrayList

/**
 * PlayController of Privarex cameras: plays through PrivarexPlayerView (one CLXPlayerView per
 * item), saves the quality through the Privarex SDK (dvc_hdv3) and talks through the SDK's camera
 * entry, on the stream session of the player view.
 */
class PrivarexPlayFunImpl(
    private val context: Context,
    viewModel: LivePlayViewModel?,
    private val playerView: PrivarexPlayerView,
    internal val cameraInfo: CameraDevice,
    internal val playUiCallback: PlayView?,
    private val playConfig: PlayConfig2 = PlayConfig2.PlayConfigBuilder().build()
) : PlayController {

    private val tag: String = "PrivarexPlayFunImpl"
    /**
     * Read once at construction; it keys every SDK lookup and every UI callback.
     */
    internal val srcId: String = cameraInfo.srcId

    /**
     * Copy-on-write lists let a listener add or remove listeners while updateVideoStatus iterates,
     * because each iteration walks a snapshot.
     */
    private val videoStatusListeners = CopyOnWriteArrayList<VideoStatusListener>()
    internal val attributeListeners = CopyOnWriteArrayList<PlayStateListener>()

    /**
     * Only updateVideoStatus writes this, so every status change passes through its notify step.
     */
    private var videoStatus = PlayState.PLAY_STATE_IDLE
    internal var videoQuality = VideoQuality2.VIDEO_HD
    /**
     * setVideoSpeed allows only multiples of 0.5 in (0, 4].
     */
    internal var videoSpeed = 1.0f
    /**
     * The last non-zero level set at 1.0x; restoreVoice and a return to 1.0x apply it again.
     */
    internal var videoVoice = 1.0f
    internal var muted = false
    /**
     * Starts true, so a new controller counts as live until a playback prepare, seek or
     * forceSetPlayback.
     */
    internal var liveFlag: Boolean by LiveChangeObserver(true, this)
    internal var renderFlag: Boolean by RenderChangeObserver(false, this)
    /**
     * Nullable; getVideoMode reads null as CLOUD. The init block replaces the starting value.
     */
    private var videoModeValue: VideoStorage? by VideoModeObserver(VideoStorage.CLOUD, this)
    /**
     * Set as the last init step, after quality and mode are resolved.
     */
    internal var initialized = false
    // Set by destroy so a late wake-up answer does not prepare the released player again.
    private var destroyed = false

    /**
     * The SDK's entry for this camera, read on each use so a refreshed cache is seen; null while
     * the SDK does not know the camera.
     */
    internal val cameraModel: CameraDeviceInfo?
        get() = PrivarexSDK.getPrivarexCameraInfo(srcId)

    /**
     * Null until initPlayer. Every use goes through ?., so calls made before then have no effect.
     */
    private var playerController: Player? = null
    /**
     * Set by startPrepare and reused when the camera switch or a wake-up prepares live again;
     * cleared by destroy.
     */
    private var playParam: PlayConfig? = null
    /**
     * Given to the player through ViewCallback.isPlaySdCard.
     */
    private var sdPlayback = false
    /**
     * Applied again on player states 8 and 9, so a newly prepared player keeps the setting.
     */
    private var drawPts = false
    /**
     * Set by seekTo; state 8 turns render on once and clears it.
     */
    private var resumeAfterBuffer = false
    /**
     * Set by initPlayer and read by ViewCallback.enableRetry.
     */
    private var retryEnabled = false
    // The camera entry the talk was started on, so stop and destroy reach the same talker.
    private var talkCamera: CameraDeviceInfo? = null
    private var playDataListener: PlayerEventListener? = null
    private var videoSizeListener: VideoSizeListener? = null
    /**
     * One instance, attached to the player again on every startPrepare.
     */
    private val stateDelegate = StateDelegate()
    /**
     * Wake-up answers and the delayed buffer task both run on the main thread through this
     * handler.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Buffering counts only once it has lasted a second (state 7 posts this, 8 and 9 cancel it).
    private val bufferStartTask = Runnable {
        // No BUFFER_START is reported at all when state 8, state 9 or releasePlayer removes the
        // task before the second passes.
        updateVideoStatus(PlayState.PLAY_STATE_BUFFER_START, 0, "")
        playUiCallback?.showPlayLoading(srcId)
    }

    init {
        // Example: the SDK entry supports HD video and has it off, so the first quality is
        // VIDEO_SD.
        videoQuality = resolveInitialQuality()
        // With interception a SIM camera starts on SD and others on cloud. Without it,
        // playRecordMode 2 picks SD and any other value picks cloud.
        videoModeValue = if (playConfig.interceptVideoModeSyncServer) {
            if (cameraInfo.isSimIpc) VideoStorage.SD else VideoStorage.CLOUD
        } else if (cameraInfo.playRecordMode == 2) VideoStorage.SD else VideoStorage.CLOUD
        initialized = true
    }

    override fun isLive(): Boolean = liveFlag

    override fun isOnline(): Boolean = cameraInfo.isOnline

    override fun isRender(): Boolean = renderFlag

    override fun getVideoMode(): VideoStorage = videoModeValue ?: VideoStorage.CLOUD

    override fun getPlayInfo(): String {
        val text = StringBuilder()
        // Bitrate and FPS read 0 while nothing renders. With no inner view the stream line is
        // empty, giving "Bitrate: 0\nFPS: 0\nstream: \n".
        text.append("Bitrate: %s\n".format(if (renderFlag) playerController?.bitrate ?: 0L else 0L))
        text.append("FPS: %s\n".format(if (renderFlag) playerController?.playFPS ?: 0L else 0L))
        text.append("stream: %s\n".format(playerView.mPlayerView?.streamChannel ?: ""))
        return text.toString()
    }

    override fun getPlayerController(): Player? = playerController

    override fun getVideoQuality(): VideoQuality2 = videoQuality

    /**
     * The camera's "|" separated list ("HD|SD"); HD and SD when it names none.
     */
    override fun getSupportVideoQualitySet(): List<VideoQuality2> {
        // Names are trimmed and compared without case, and unknown ones are dropped. " hd|sd|XX"
        // gives HD and SD. A null list becomes "", which splits to one empty name that maps to
        // nothing, so the default pair is used.
        val qualitySet = cameraInfo.videoQualitySupports.orEmpty().split("|").mapNotNull { toQuality(it) }
        return qualitySet.ifEmpty { listOf(VideoQuality2.VIDEO_HD, VideoQuality2.VIDEO_SD) }
    }

    override fun getVideoSpeed(): Float = videoSpeed

    override fun getVideoVoice(): Float {
        // Example: videoVoice 0.6 at 2.0x gives 0, because playback off 1.0x is silent. At 1.0x,
        // unmuted, with a microphone, it gives 0.6.
        return if (muted || !cameraInfo.hasMicrophone() || videoSpeed != 1.0f) 0.0f else videoVoice
    }

    override fun getVideoStatus(): PlayState = videoStatus

    /**
     * SD switches dvc_hdv3 off, any higher quality switches it on. The SDK's cached value changes
     * only when the save succeeds.
     */
    override fun switchVideoQuality(videoQuality2: VideoQuality2) {
        // When not rendering, neither the quality nor the UI changes.
        if (!renderFlag) {
            CLLog.d(tag, "device not render,switch quality not support")
            return
        }
        // The field and the UI change before the save. They stay changed when the SDK entry is
        // missing below.
        videoQuality = videoQuality2
        playUiCallback?.changeVideoQuality(isRender() && isLive(), videoQuality)
        // VIDEO_SD gives "Off"; HD and any other quality give "On".
        val target = if (videoQuality2 == VideoQuality2.VIDEO_SD) "Off" else "On"
        val model = cameraModel
        if (model == null) {
            CLLog.w(tag, "device $srcId unknown to privarex sdk, quality not saved")
            return
        }
        Privarex.getInstance().saveSettingByPath(srcId, 1, SettingPaths.GENERAL_DVC_HDV3, target,
            VideoQualityCallback(model, target))
    }

    override fun setVideoSpeed(speed: Float) {
        // Allowed only in playback while rendering.
        if (!renderFlag || isLive()) {
            CLLog.w(tag, "device not render or live,change speed not support")
            return
        }
        // Example: 1.5 passes (1.5 % 0.5 is 0). 1.25 fails with remainder 0.25, and 0 and 4.5 fail
        // the range test.
        if (speed <= 0 || speed > 4.0f || speed % 0.5f != 0.0f) {
            CLLog.w(tag, "change video speed fail,speed = $speed not support")
            return
        }
        // The player changes first. The voice call then restores videoVoice at 1.0x when unmuted,
        // and sends 0 otherwise.
        playerController?.setPlaybackSpeed(speed.toDouble())
        videoSpeed = speed
        playUiCallback?.changeVideoSpeed(isRender() && !isLive(), videoSpeed)
        setVideoVoice(if (speed == 1.0f && !muted) videoVoice else 0.0f)
    }

    override fun setVideoVoice(voice: Float) {
        // Without a microphone the player volume is left unchanged.
        if (!cameraInfo.hasMicrophone()) {
            CLLog.w(tag, "device not microphone,change voice not support")
            return
        }
        if (voice < 0 || voice > 1) {
            CLLog.w(tag, "change voice value limit 0.0f to 1.0f")
            return
        }
        // The player gets the level at any speed, including the 0 sent for speeds other than 1.0x.
        playerController?.setVolume(voice)
        // Mute and the kept level change only at 1.0x, so the silence of other speeds is not
        // taken for the user's choice.
        if (videoSpeed == 1.0f) {
            muted = voice == 0.0f
            if (!muted) {
                videoVoice = voice
            }
        }
        // The UI gets getVideoVoice, so it shows 0 at speeds other than 1.0x even after a non-zero
        // call.
        playUiCallback?.changeVideoVoice(isRender() && videoSpeed == 1.0f, getVideoVoice())
    }

    override fun setPlayDataListener(playerEventListener: PlayerEventListener?) {
        playDataListener = playerEventListener
    }

    /**
     * At 1.0x this sets muted but keeps videoVoice. With videoVoice 0.6, restoreVoice then sends
     * 0.6 and clears muted.
     */
    override fun setMute() = setVideoVoice(0.0f)

    override fun restoreVoice() = setVideoVoice(videoVoice)

    override fun setVideoSizeChangeListener(listener: VideoSizeListener?) {
        videoSizeListener = listener
    }

    override fun addVideoStatusChangeListener(videoStatusChangeListener: VideoStatusListener) {
        videoStatusListeners.add(videoStatusChangeListener)
    }

    override fun removeVideoStatusChangeListener(videoStatusChangeListener: VideoStatusListener) {
        // Removes every equal entry, so one call drops a listener that was added twice.
        videoStatusListeners.removeAll { it == videoStatusChangeListener }
    }

    override fun addAttributeChangeListener(listener: PlayStateListener) {
        attributeListeners.add(listener)
    }

    override fun removeAttributeChangeListener(listener: PlayStateListener) {
        attributeListeners.removeAll { it == listener }
    }

    /**
     * Must run before any prepare: the player comes from the view.
     */
    override fun initPlayer(isHardwareModel: Boolean, isMultiChannels: Boolean, enableRetry: Boolean) {
        // Cleared so wake-up answers count again when a destroyed controller is set up anew.
        destroyed = false
        renderFlag = false
        retryEnabled = enableRetry
        playUiCallback?.hidePlayLoading(srcId)
        playUiCallback?.showPlayerInit(srcId)
        updateVideoStatus(PlayState.PLAY_STATE_IDLE, 0, "")
        // The view is set up and given its callback before its controller is read.
        playerView.init(cameraInfo, isHardwareModel, isMultiChannels)
        playerView.setPlayerViewCallback(ViewCallback())
        playerController = playerView.getPlayerController()
    }

    override fun enableDrawPts(open: Boolean) {
        drawPts = open
        playerController?.setEnableDrawPts(open)
    }

    /**
     * The network and device checks run in order; the first failure shows its error and stops.
     */
    override fun prepareLive(config: PlayConfig?, showWakeUpAlert: Boolean) {
        // Both flags are set before the checks, so a refused prepare still leaves the controller
        // in live mode.
        liveFlag = true
        sdPlayback = false
        if (networkRefused()) {
            return
        }
        // Device status 5 shows the force-upgrade error.
        if (cameraInfo.deviceStatus == 5) {
            showError(PlayErrorCodes.ERROR_DEVICE_STATUS_FORCE_UPGRADE)
            return
        }
        // Low power cameras and doorbells still play while dormant or relay online.
        if ((!cameraInfo.isDoorbellOrLowIpc && !cameraInfo.isOnline)
            || (cameraInfo.isDoorbellOrLowIpc && !cameraInfo.isRelayOnline && !cameraInfo.isDormant)
        ) {
            // Example: a doorbell that is dormant but not relay online passes, while an ordinary
            // camera that is offline stops here.
            showError(PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE)
            return
        }
        if (cameraInfo.deviceStatus != 1) {
            showError(PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF)
            return
        }
        // A sleeping doorbell never prepares here. wakeUp calls prepareLive again with
        // showWakeUpAlert false on success, so the second pass gets past this branch.
        if (cameraInfo.isDoorbellOrLowIpc && showWakeUpAlert) {
            if (playConfig.cancelDoorbellWakeUp) {
                wakeUp()
            } else {
                showError(PlayErrorCodes.ERROR_DOORBELL_SLEEP)
            }
            return
        }
        // startPrepare stores config, or a default, in playParam before the player reads it.
        startPrepare(config)
        playerController?.preparePlayer(playParam)
        CLLog.d(tag, "player start prepare live")
    }

    /**
     * The player gets the range {1, start, stop} and the cloud region of the record.
     */
    override fun preparePlayBack(
        region: String?, sdPlayback: Boolean, startTime: Long, stopTime: Long, config: PlayConfig?
    ) {
        // Playback checks only the network, not the device state.
        liveFlag = false
        this.sdPlayback = sdPlayback
        if (networkRefused()) {
            return
        }
        startPrepare(config)
        // Example: start 1000 and stop 2000 give the time list {1, 1000, 2000}.
        playerController?.preparePlayer(region, sdPlayback, longArrayOf(1, startTime, stopTime), DecodeType.TYPE_NORMAL)
        CLLog.d(tag, "player start prepare play back,region = $region, startTime = $startTime,endTime = $stopTime,isSd = $sdPlayback")
    }

    /**
     * Only a prepared player starts; from PAUSE the status moves to PLAY at once.
     */
    override fun start() {
        // Resuming from pause also needs the network check to pass.
        if (networkRefused()) {
            return
        }
        // Statuses that pass without change here, such as PREPARING or PREPARED, go straight to
        // the player, and later states set the status.
        if (videoStatus == PlayState.PLAY_STATE_IDLE || videoStatus == PlayState.PLAY_STATE_ERROR
            || videoStatus == PlayState.PLAY_STATE_COMPLETE
        ) {
            CLLog.w(tag, "player not start play, please prepare player before, stats = {$videoStatus}")
            return
        }
        if (videoStatus == PlayState.PLAY_STATE_PAUSE) {
            renderFlag = true
            playUiCallback?.showPlayerStart(srcId, liveFlag)
            updateVideoStatus(PlayState.PLAY_STATE_PLAY, 0, "")
        }
        playerController?.start()
    }

    override fun pause() {
        // The status becomes PAUSE before the player is told, so a later start() takes the PAUSE
        // branch.
        renderFlag = false
        playUiCallback?.hidePlayLoading(srcId)
        playUiCallback?.showPlayerPause(srcId)
        updateVideoStatus(PlayState.PLAY_STATE_PAUSE, 0, "")
        playerController?.pause()
    }

    override fun seekTo(startTime: Long) {
        // A start time of 0 means live: seekTo(0) returns to live, and seekTo(5000) is playback.
        liveFlag = startTime == 0L
        resumeAfterBuffer = true
        // Rendering stays off until state 8, through resumeAfterBuffer, or state 9 turns it on.
        renderFlag = false
        playerController?.seek(startTime.toInt())
    }

    override fun seekTo(startTime: Long, stopTime: Long, region: String?, sdPlayback: Boolean) {
        this.sdPlayback = sdPlayback
        liveFlag = startTime == 0L
        resumeAfterBuffer = true
        renderFlag = false
        playerController?.seek(0, longArrayOf(1, startTime, stopTime), region, sdPlayback)
        CLLog.d(tag, "player seekTo ,region = $region, startTime = $startTime, endTime = $stopTime, isSd = $sdPlayback")
    }

    override fun seekTo(startTime: Long, stopTime: Long, region: String?, sdPlayback: Boolean, config: PlayConfig?) =
        seekTo(startTime, stopTime, region, sdPlayback)

    /**
     * The start time is used for both ends. seekTo(5000, region, false) sends {1, 5000, 5000}.
     */
    override fun seekTo(startTime: Long, region: String?, sdPlayback: Boolean) =
        seekTo(startTime, startTime, region, sdPlayback)

    /**
     * Switch status 1 prepares live again; any other status shows the camera turned off.
     */
    override fun changeCameraSwitch(on: Boolean) {
        // A non-zero code shows the switch error. When switched on, only a live view prepares
        // again and playback is left alone.
        CameraSwitchAdapter.changeCameraSwitch(cameraInfo, on) { code: Int, switchStatus: Int ->
            if (code != 0) {
                playUiCallback?.showPlayError(srcId, PlayErrorCodes.ERROR_CHANGE_CAMERA_SWITCH.code,
                    PlayErrorCodes.ERROR_CHANGE_CAMERA_SWITCH.describe)
            } else if (switchStatus == 1) {
                if (isLive()) {
                    prepareLive(playParam, false)
                    start()
                }
            } else {
                showError(PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF)
            }
        }
    }

    /**
     * Wakes a doorbell or low power camera through the Privarex SDK; a late answer is ignored once
     * the view has left live or already renders. failflag 0 and 3003 are success.
     */
    override fun wakeUp() {
        if (!cameraInfo.isDoorbellOrLowIpc) {
            CLLog.d(tag, "device $srcId is not doorbell")
            return
        }
        playUiCallback?.showPlayLoading(srcId)
        // The answer is posted to the main handler before any state is read or UI touched.
        PrivarexSDK.wakeup(srcId) { response ->
            handler.post {
                if (destroyed) {
                    return@post
                }
                playUiCallback?.hidePlayLoading(srcId)
                if (!isRender() && isLive()) {
                    // && binds tighter than ||, so null fails and so does any failflag other than
                    // 0 or 3003. 3003 succeeds and 5 fails.
                    if (response == null || response.failflag != 0 && response.failflag != 3003) {
                        showError(PlayErrorCodes.ERROR_DOORBELL_WAKE_UP_FAIL)
                    } else {
                        playUiCallback?.onWakeUpSuccess(srcId)
                        prepareLive(playParam, false)
                        start()
                    }
                }
            }
        }
    }

    override fun forceSetPlayback() {
        liveFlag = false
    }

    override fun switchVideoMode() {
        // SD turns into CLOUD, and CLOUD or null turns into SD.
        setVideoMode(if (getVideoMode() == VideoStorage.CLOUD) VideoStorage.SD else VideoStorage.CLOUD)
    }

    /**
     * playRecordMode 1 is cloud and 2 is SD. Without interception the mode changes only once the
     * server has saved it.
     */
    override fun setVideoMode(videoMode: VideoStorage) {
        if (playConfig.interceptVideoModeSyncServer) {
            // With interception the change is local only and nothing is sent to the server.
            cameraInfo.playRecordMode = if (videoMode == VideoStorage.CLOUD) 1 else 2
            videoModeValue = videoMode
            return
        }
        CameraSettingOperate.saveVideoMode(srcId, cameraInfo.shareId, videoMode,
            object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, errorCode: Int) {
                    // On failure the mode and playRecordMode stay as they were; the result is only
                    // logged.
                    if (errorCode == 0) {
                        cameraInfo.playRecordMode = if (videoMode == VideoStorage.CLOUD) 1 else 2
                        videoModeValue = videoMode
                    }
                    CLLog.d(tag, "save video mode result = $errorCode,videoMode = ${getVideoMode()}")
                }
            })
    }

    override fun screenShot(shot: Boolean, type: Int) {
        // With no player, or a null list from it, the UI still gets an empty list.
        val bitmaps = playerController?.snapshotMulti(shot) ?: emptyList()
        playUiCallback?.showScreenShot(bitmaps, type)
    }

    override fun destroy() {
        // Set first so a wake-up answer still queued is dropped. Listeners are cleared last so
        // they still hear the DESTROY from releasePlayer.
        destroyed = true
        playParam = null
        releasePlayer()
        talkCamera?.destroyAudioTalker()
        talkCamera = null
        // Clears the shared timeline store that getNextTimeList reads from.
        TimelineDataStore.clearAllData()
        attributeListeners.clear()
        videoStatusListeners.clear()
    }

    override fun releasePlayer() {
        // The pending buffer task is removed on every call, but the release runs once: a second
        // call while in DESTROY does nothing more.
        handler.removeCallbacks(bufferStartTask)
        if (videoStatus != PlayState.PLAY_STATE_DESTROY) {
            renderFlag = false
            updateVideoStatus(PlayState.PLAY_STATE_DESTROY, 0, "")
            playUiCallback?.hidePlayLoading(srcId)
            playerController?.releasePlayer()
        }
    }

    /**
     * Starts talking on the player view's stream session; the talker is made on the first start.
     */
    fun startAudioTalk(audioOutputPointer: Long, privarexCameraInfo: CameraDeviceInfo) {
        // Kept so stopAudioTalk and destroy reach this entry. With no inner view the session
        // passed is null.
        talkCamera = privarexCameraInfo
        privarexCameraInfo.startAudioTalker(playerView.mPlayerView?.streamSession, audioOutputPointer)
    }

    fun stopAudioTalk() {
        // Does nothing if no talk was started. talkCamera is kept so destroy can still destroy it.
        talkCamera?.stopAudioTalker()
    }

    /**
     * The old session is released first, so status goes through DESTROY before PREPARING.
     */
    private fun startPrepare(config: PlayConfig?) {
        // Listeners see DESTROY then PREPARING, unless the status was already DESTROY.
        releasePlayer()
        renderFlag = false
        playUiCallback?.showPlayerPrepare(srcId, false)
        playUiCallback?.showPlayLoading(srcId)
        updateVideoStatus(PlayState.PLAY_STATE_PREPARING, 0, "")
        // Without a config a new CLXPlayerParam is wrapped.
        playParam = config ?: PlayerParamAdapter(CLXPlayerParam())
        playerController?.setPlayerStateDelegate(stateDelegate)
    }

    /**
     * Returns true after showing the error. A mobile connection is refused unless
     * ignoreMobileNetwork is set.
     */
    private fun networkRefused(): Boolean {
        val monitor = NetworkMonitor.getInstance(context)
        if (!monitor.isNetworkConnect) {
            showError(PlayErrorCodes.ERROR_NETWORK_DISCONNECT)
            return true
        }
        if (monitor.isMobileConnect && !playConfig.ignoreMobileNetwork) {
            showError(PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE)
            return true
        }
        return false
    }

    private fun showError(error: ErrorCode) {
        // The ERROR status set here makes StateDelegate drop most player states until startPrepare
        // moves to PREPARING.
        renderFlag = false
        playUiCallback?.hidePlayLoading(srcId)
        playUiCallback?.showPlayError(srcId, error.code, error.describe)
        updateVideoStatus(PlayState.PLAY_STATE_ERROR, error.code, error.describe)
    }

    /**
     * dvc_hdv3 on the SDK entry when it has one, else the camera's current quality name.
     */
    private fun resolveInitialQuality(): VideoQuality2 {
        val model = cameraModel
        if (model != null && model.isSupportHDVideo3()) {
            return if (model.isHDVideo3On()) VideoQuality2.VIDEO_HD else VideoQuality2.VIDEO_SD
        }
        // Example: "sd" gives VIDEO_SD, while null or an unknown name gives VIDEO_HD.
        return toQuality(cameraInfo.currentVideoQuality.orEmpty()) ?: VideoQuality2.VIDEO_HD
    }

    private fun toQuality(name: String): VideoQuality2? =
        VideoQuality2.values().firstOrNull { it.name.equals("VIDEO_" + name.trim(), ignoreCase = true) }

    /**
     * Listeners hear only real changes.
     */
    private fun updateVideoStatus(videoState: PlayState, errorCode: Int, errorMsg: String) {
        // A repeated state is stored but not reported. Listeners get only the code; the message is
        // only logged.
        if (videoState != videoStatus) {
            for (listener in videoStatusListeners) {
                listener.onVideoStatusChange(videoState, errorCode)
            }
            CLLog.d(tag, "notify video status = $videoState,code = $errorCode,msg = $errorMsg")
        }
        videoStatus = videoState
    }

    private inner class ViewCallback : CLXPlayerViewCallback {
        /**
         * Fixed answers apart from retry and SD flag: no background colour, retry time 0,
         * recording handler 0, no SD-card parameters.
         */
        override fun setPlayerBGColor(): FloatArray? = null

        override fun enableRetry(): Boolean = retryEnabled

        override fun getRetryTime(): Int = 0

        /**
         * {1, start, end} of the first recorded section after the playing time, or null.
         */
        override fun getNextTimeList(): LongArray? {
            // Example: sections starting at 100, 300 and 500 with the time at 250 give the 300
            // section. A section starting exactly at 250 is skipped by the strict test.
            val time = playerController?.currentTime ?: return null
            val sections = if (getVideoMode() == VideoStorage.SD) {
                TimelineDataStore.mSdSectionList
            } else {
                TimelineDataStore.mSectionList
            }
            val next = sections.filter { it.startTime > time }.minByOrNull { it.startTime } ?: return null
            return longArrayOf(1, next.startTime, next.endTime)
        }

        override fun isPlaySdCard(): Boolean = sdPlayback

        override fun getRecordingHandler(): Long = 0L

        override fun sdCardPlayBackParam(): SdCardPlaybackParam? = null
    }

    /**
     * The player's states (CLXPlayer STATE_*) mapped onto PlayState and the UI. ERROR stays until a
     * new prepare: every state but 2 is dropped while in ERROR.
     */
    private inner class StateDelegate : PlayerStateDelegate {

        override fun onPlayStateChanged(state: Int, extra: Int) {
            // States 8 and 9 pass this guard only to cancel the buffer task before their own ERROR
            // return, so in ERROR only state 2 changes anything.
            if (state != 2 && state != 8 && state != 9 && videoStatus == PlayState.PLAY_STATE_ERROR) {
                return
            }
            when (state) {
                0 -> {
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_IDLE, 0, "")
                    playUiCallback?.hidePlayLoading(srcId)
                    playUiCallback?.showPlayerInit(srcId)
                }
                2 -> {
                    var errorCode = extra
                    var errorMsg = ""
                    // Extra 12897 is reported as the SD connect failure with its message. Any
                    // other extra is passed on unchanged with an empty message.
                    if (extra == 12897) {
                        errorCode = PlayErrorCodes.ERROR_SD_PLAYBACK_CONNECT_FAIL.code
                        errorMsg = PlayErrorCodes.ERROR_SD_PLAYBACK_CONNECT_FAIL.describe
                    }
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_ERROR, errorCode, errorMsg)
                    playUiCallback?.hidePlayLoading(srcId)
                    playUiCallback?.showPlayError(srcId, errorCode, errorMsg)
                }
                3 -> {
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PREPARING, 0, "")
                    playUiCallback?.showPlayerPrepare(srcId, false)
                    playUiCallback?.showPlayLoading(srcId)
                }
                4, 5, 6 -> {
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PREPARED, 0, "")
                    playUiCallback?.showPlayerPrepare(srcId, true)
                    // Prepared in all three states; only state 5 hides loading.
                    if (state == 5) {
                        playUiCallback?.hidePlayLoading(srcId)
                    } else {
                        playUiCallback?.showPlayLoading(srcId)
                    }
                }
                // Removed again by states 8 and 9, or by releasePlayer.
                7 -> handler.postDelayed(bufferStartTask, 1000)
                8 -> {
                    handler.removeCallbacks(bufferStartTask)
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    enableDrawPts(drawPts)
                    updateVideoStatus(PlayState.PLAY_STATE_BUFFER_END, 0, "")
                    playUiCallback?.hidePlayLoading(srcId)
                    // Render turns on here only after a seek; otherwise the status changes and
                    // render stays as it was.
                    if (resumeAfterBuffer) {
                        renderFlag = true
                    }
                    resumeAfterBuffer = false
                }
                9 -> {
                    handler.removeCallbacks(bufferStartTask)
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    enableDrawPts(drawPts)
                    renderFlag = true
                    updateVideoStatus(PlayState.PLAY_STATE_PLAY, 0, "")
                    // In live, setVideoSpeed returns at its live guard, so only playback applies
                    // the stored speed again.
                    setVideoSpeed(if (liveFlag) 1.0f else videoSpeed)
                    // Applies the effective level again: 0 when muted or off 1.0x, else
                    // videoVoice.
                    setVideoVoice(getVideoVoice())
                    playUiCallback?.hidePlayLoading(srcId)
                    playUiCallback?.showPlayerStart(srcId, liveFlag)
                    // The battery fetch runs in GlobalScope, only for live doorbells and low power
                    // cameras with the config flag set.
                    if (isLive() && playConfig.autoFetchDoorbellElectric && cameraInfo.isDoorbellOrLowIpc) {
                        GlobalScope.launch {
                            fetchDoorbellElectric()
                        }
                    }
                }
                10 -> {
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PAUSE, 0, "")
                    playUiCallback?.hidePlayLoading(srcId)
                    playUiCallback?.showPlayerPause(srcId)
                }
                11 -> {
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_COMPLETE, 0, "")
                    playUiCallback?.hidePlayLoading(srcId)
                    playUiCallback?.showPlayComplete(srcId)
                }
            }
        }

        override fun onPlayMessage(what: Int, extra: Int) {
            playDataListener?.onPlayMessage(what, extra)
        }

        override fun onPlayerDataCollection(key: String?, value: String?) {
            // Null keys and values reach the listener as empty strings.
            playDataListener?.onPlayDataCollection(null, key ?: "", value ?: "")
        }

        override fun onPlayerVideoSize(width: Int, height: Int) {
            videoSizeListener?.onVideoSizeChange(width, height)
        }
    }
}

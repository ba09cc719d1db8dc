/*
 * Drives live and recorded playback of one camera through a Player taken from a multi-player view.
 * It turns player state codes, device events, relay messages and network changes into PlayState
 * updates for status listeners, and into loading, error and start calls on PlayView. Construction
 * registers listeners with the network monitor, relay proxy, camera message manager and device
 * manager, and destroy removes them. The code expects initPlayer, then prepareLive or
 * preparePlayBack, then start, with seekTo, pause and the setters used afterwards. videoStatus
 * changes only through updateVideoStatus, and restartPlayback reuses the playParam, playbackTime,
 * sdPlayback and liveFlag left by the last prepare or seek.
 */
package com.vi.nhe.mediaplay.play

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import camera.CameraEventListener
import app.config2.AppConfig
import servicedialog.ServiceDialogSupport
import app.util2.AppFileUtils
import analytics4.TrackingFacade
import com.priberio.common.setting.BaseOperate
import com.priberio.common.setting.CameraSettingOperate
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoStorage
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.setting.adpater.CameraSwitchAdapter
import com.priberio.common.util.FileUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.CameraMessageManager
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.BellWakeUpResult
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.allarex.FullRelayProxy
import com.bradevio.iot.IOT
import com.renvovex.MediaPlayer.NKROption
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.info.VIoTIndustryCenter
import com.v2.nhe.common.utils.ThreadManager
import com.v2.nhe.player.CLXPlayerParam
import com.v2.nhe.player.CLXPlayerViewCallback
import com.v2.proxy.nhe.SharedTokenManager
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.base.Player
import com.vi.nhe.player.base.PlayerStateDelegate
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import com.v4.nhe.libdevicemanager.VIoTDeviceManager
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import network.NetworkMonitor
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.min

/**
 * cameraInfo is held by reference and written here: device events re-parse it from the device
 * manager, and quality and mode saves write into its settings, so any other holder of the same
 * object sees those changes. playCallback may be null, in which case state is observed only
 * through the listener lists and the log.
 */
class PlayFunImpl(
    private val context: Context,
    private val playerView: BaseMultiPlayerView<CLXPlayerViewCallback>,
    internal val cameraInfo: CameraDevice,
    internal val playCallback: PlayView?,
    private val playConfig: PlayConfig2 = PlayConfig2.PlayConfigBuilder().build()
) : PlayController {

    private val tag: String = "PlayFunImpl"
    /**
     * Read once at construction. Every error report, loading call and the device-manager delegate
     * registration and removal are keyed on this value, so a later change to cameraInfo.srcId is
     * not picked up by this instance.
     */
    private val srcId = cameraInfo.srcId

    //状态变化监听器集合
    private val videoStatusListeners = CopyOnWriteArrayList<VideoStatusListener>()
    /**
     * Each device event re-parses cameraInfo and then calls notifyCameraInfoChange on these
     * listeners. Because the list is copy-on-write, a listener added or removed during that loop
     * does not disturb the round in progress. destroy clears the list.
     */
    internal val attributeChangeListeners = CopyOnWriteArrayList<PlayStateListener>()

    //当前状态
    private var videoStatus = PlayState.PLAY_STATE_IDLE
    //当前视频清晰度
    internal var videoQuality = VideoQuality2.VIDEO_SD
    //当前视频播放速度
    internal var videoSpeed = 1.0f
    //当前视频播放声音
    internal var videoVoice = 1.0f
    //当前是否直播
    internal var liveFlag: Boolean by LiveChangeObserver(true, this)
    //当前视频播放画面
    internal var renderFlag: Boolean by RenderChangeObserver(false, this)
    //当前视频录制模式
    private var videoModeValue: VideoStorage by VideoModeObserver(VideoStorage.CLOUD, this)
    //当前视频通道是否在线
    private var onlineFlag: Boolean by OnlineChangeObserver(cameraInfo.isOnline, this)
    //视频是否静音
    internal var muted = false
    //播放时间戳
    private var playbackTime: Long = 0

    /**
     * Set just before the re-prepare that follows a successful wake-up. restartPlayback passes its
     * negation as showWakeUpAlert, so while it is set a restart skips the doorbell-sleep branch of
     * prepareLive. resetWaitOnlineFlag clears it once status reaches PLAY, ERROR or COMPLETE, or
     * on any status change outside live mode.
     */
    private var waitOnlineAfterWakeUp = false
    /**
     * Kept so that enableDrawPts can apply it again to the player when state 8 or 9 arrives, after
     * a fresh prepare.
     */
    private var drawPts = false

    /**
     * Null until initPlayer takes it from the view. Every use goes through a safe call, so
     * setters, seeks and prepares made before initPlayer reach no player and leave only the status
     * and callback effects.
     */
    private var playerController: Player? = null

    /**
     * Picks tracking code 2 over 3 in tracePlayStart and is passed again to preparePlayBack when
     * restartPlayback resumes a recording.
     */
    private var sdPlayback = false

    //是否处于缓冲状态
    private var buffering = false
    /**
     * The config of the last prepare, with watermark defaults filled in. wakeUp and
     * restartPlayback hand it back to prepareLive or preparePlayBack. destroy sets it to null, so
     * a restart after destroy builds a default config.
     */
    private var playParam: PlayConfig? = null
    /**
     * Set by every seekTo overload. When the player next reports state 8 (buffer end), renderFlag
     * turns true only if this is set, and the flag is then cleared.
     */
    private var resumeAfterBuffer = false
    private var playDataListener: com.vi.nhe.mediaplay.play.PlayerEventListener? = null
    private var videoSizeListener: VideoSizeListener? = null
    /**
     * These listener objects are fields so that destroy can unregister the same instances that
     * init and the prepares registered.
     */
    private val deviceListener = DeviceChangeListener()
    private val playerEventListener = PlayerEventListener()
    private val cameraMessageListener = CameraMessageListener()
    private val networkListener = NetworkChangeListener()
    private val relayCallback = RelayMessageCallback()
    /**
     * Three text slots read only by getPlayInfo. Relay message type 25 fills index 0 and 1 from
     * its "mode1" and "mode2" keys, and type 26 fills index 2 from "rtt". A slot keeps its last
     * value until a new message replaces it.
     */
    private val modeInfo = arrayOf("", "", "")
    /**
     * Assigned last in init, after the initial quality and video mode have gone through their
     * property delegates. initPlayer and destroy do not change it.
     */
    internal var initialized = false
    // Set by destroy so a late wake-up answer does not prepare the released player again.
    private var destroyed = false

    /**
     * Bound to the main looper, so bufferStartTask always runs on the main thread, whatever thread
     * delivered the player state.
     */
    private val handler = Handler(Looper.getMainLooper())
    //缓冲状态任务
    private val bufferStartTask by lazy { createBufferStartTask(this) }

    /**
     * The network monitor is initialised before the listener is added. All four event sources are
     * registered before quality and mode are resolved, so an event can arrive while initialized is
     * still false. videoQuality and videoModeValue are replaced with values derived from
     * capabilities and cameraInfo. The share token is loaded on a background thread, and only for
     * private shares.
     */
    init {
        NetworkMonitor.getInstance(context).init()
        NetworkMonitor.getInstance(context).registerNetworkChangeListener(networkListener)
        FullRelayProxy.getInstance().addFullRelayCallback(relayCallback)
        CameraMessageManager.getInstance().registerMessageListener(cameraMessageListener)
        ComponentProvider.getDeviceManager().addDelegate(srcId, deviceListener)
        this.videoQuality = resolveInitialQuality()
        this.videoModeValue = resolveInitialVideoMode()
        fetchShareToken()
        initialized = true
    }

    override fun isLive(): Boolean = liveFlag

    override fun isOnline(): Boolean = onlineFlag

    override fun isRender(): Boolean = renderFlag

    /**
     * Returns the locally kept mode, which setVideoMode updates only after a successful server
     * save, or at once when interceptVideoModeSyncServer is set.
     */
    override fun getVideoMode(): VideoStorage = getStoredVideoMode()

    /**
     * Builds a multi-line debug text. Example: when not rendering, with no player mode, and relay
     * slots "a", "b", "c", it reads "Bitrate: 0", "FPS: 0", "befMode: a", "curMode: b", "rtt: c",
     * then the candidates lines and the render scale option. Codec lines appear only while
     * rendering.
     */
    override fun getPlayInfo(): String {
        val text = StringBuilder()
        val playInfo = LongArray(2)
        // Bitrate and FPS are read from the player only while rendering. Otherwise both are forced
        // to zero, so stale numbers from a paused or failed session are not shown.
        if (this.isRender()) {
            playInfo[0] = playerController?.bitrate ?: 0L
            playInfo[1] = (playerController?.playFPS ?: 0L).toLong()
        } else {
            playInfo[0] = 0L
            playInfo[1] = 0L
        }
        text.append("Bitrate: %s\n".format(playInfo[0]))
        text.append("FPS: %s\n".format(playInfo[1]))
        val mode = playerController?.playMode
        // When the player itself reports a non-empty mode, only that one is printed. Otherwise the
        // before and current modes captured from relay messages are printed instead.
        if (mode != null && mode.isNotEmpty()) {
            text.append("curMode: %s\n".format(mode.toString()))
        } else {
            text.append("befMode: %s\n".format(modeInfo[0]))
            text.append("curMode: %s\n".format(modeInfo[1]))
        }
        text.append("rtt: %s\n".format(modeInfo[2]))
        if (this.isRender()) {
            // The option ids and the values compared below are fixed player constants used as they
            // stand. Any other value is printed as unknown, and so is the 0 used when there is no
            // controller.
            val videoType = playerController?.getOption(83886328) ?: 0L
            val videoCodec = when (videoType) {
                842413088L -> "H264"
                1751479907L -> "H265"
                else -> "unknown"
            }
            text.append("video: %s\n".format(videoCodec))
            val audioType = playerController?.getOption(83886329) ?: 0L
            val audioCodec = if (audioType == 925970785L) {
                "G711A"
            } else {
                "unknown"
            }
            text.append("audio: %s\n".format(audioCodec))
        }
        text.append("candidates:\n")
        // Each line lists the "type" fields of the candidates array stored in the camera's setting
        // extends for that attribute, joined with arrows. It is empty when the attribute is
        // missing or unparsable.
        text.append("live:" + getCandidateTypes(SettingAttributeModel.AttributeId_LiveStrategy.id) + "\n")
        text.append("sdBack:" + getCandidateTypes(SettingAttributeModel.AttributeId_SDBackStrategy.id) + "\n")
        text.append("renderScale" + playerController?.getOption(NKROption.NKR_RENDER_SCALE_RATIO) + "\n")
        return text.toString()
    }

    override fun getPlayerController(): Player? = playerController

    override fun getVideoQuality(): VideoQuality2 = videoQuality

    /**
     * The order of capability checks depends on videoQualityPriority. Example: a camera with both
     * super definition and a choosable list offers FHD, HD, SD under RESOLUTION_RATIO, but only
     * the keys listed in the choosable list under Bitrate. Without either capability both branches
     * offer HD and SD. applyVideoQuality and resolveInitialQuality follow the same precedence.
     */
    override fun getSupportVideoQualitySet(): List<VideoQuality2> {
        val qualitySet: MutableList<VideoQuality2> = ArrayList()
        when (playConfig.videoQualityPriority) {
            PlayConfig2.VideoQualityPriority.RESOLUTION_RATIO -> {
                if (supportsSuperDefinition()) {
                    qualitySet.add(VideoQuality2.VIDEO_FHD)
                    qualitySet.add(VideoQuality2.VIDEO_HD)
                    qualitySet.add(VideoQuality2.VIDEO_SD)
                } else if (supportsQualityChoice()) {
                    qualitySet.addAll(getChoosableQualities())
                } else {
                    qualitySet.add(VideoQuality2.VIDEO_HD)
                    qualitySet.add(VideoQuality2.VIDEO_SD)
                }
            }
            PlayConfig2.VideoQualityPriority.Bitrate -> {
                if (supportsQualityChoice()) {
                    qualitySet.addAll(getChoosableQualities())
                } else if (supportsSuperDefinition()) {
                    qualitySet.add(VideoQuality2.VIDEO_FHD)
                    qualitySet.add(VideoQuality2.VIDEO_HD)
                    qualitySet.add(VideoQuality2.VIDEO_SD)
                } else {
                    qualitySet.add(VideoQuality2.VIDEO_HD)
                    qualitySet.add(VideoQuality2.VIDEO_SD)
                }
            }
        }
        return qualitySet
    }

    override fun getVideoSpeed(): Float = videoSpeed

    /**
     * Reports 0 without touching the kept level when muted, when the camera has no microphone, or
     * at any speed other than 1.0. This lets setVideoSpeed and restoreVoice bring back the earlier
     * level later.
     */
    override fun getVideoVoice(): Float {
        return if (muted || !cameraInfo.hasMicrophone() || this.videoSpeed != 1.0f) {
            0.0f
        } else videoVoice
    }

    override fun getVideoStatus(): PlayState = videoStatus

    /**
     * Ignored unless the picture is rendering. The field is updated and the callback told before
     * the save runs. If the save fails, its callback resets videoQuality from
     * resolveInitialQuality.
     */
    override fun switchVideoQuality(videoQuality: VideoQuality2) {
        if (!renderFlag) {
            CLLog.d(tag, "device not render,switch quality not support")
            return
        }
        this.videoQuality = videoQuality
        playCallback?.changeVideoQuality(isRender() && isLive(), this.videoQuality)
        applyVideoQuality(this.videoQuality)
    }

    /**
     * Accepted only while rendering a recording, and only for multiples of 0.5 in the range (0,
     * 4]. Example: 2.5 passes because 2.5 % 0.5 == 0, while 1.25 leaves 0.25 and 4.5 is above the
     * limit, so both are logged and dropped. The player speed is set before the field, and audio
     * is then adjusted to match.
     */
    override fun setVideoSpeed(speed: Float) {
        if (!renderFlag) {
            CLLog.w(tag, "device not render,change speed not support")
            return
        }
        if (isLive()) {
            CLLog.w(tag, "device is live,change speed not support")
            return
        }
        if (speed <= 0 || speed > 4.0f || speed % 0.5f != 0.0f) {
            CLLog.w(tag, "change video speed fail,speed = $speed not support")
            return
        }

        CLLog.d(tag, "change speed value = $speed")
        playerController?.setPlaybackSpeed(speed.toDouble())
        videoSpeed = speed

        playCallback?.changeVideoSpeed(isRender() && !isLive(), videoSpeed)

        // Only 1.0x with no mute restores the kept level; every other speed silences audio.
        if (speed == 1.0f && !muted) {
            setVideoVoice(videoVoice)
        } else {
            setVideoVoice(0.0f)
        }
    }

    /**
     * Levels outside 0.0 to 1.0 are rejected. The player volume is always applied, but muted and
     * videoVoice change only at 1.0x. Example: at 2x, setVideoSpeed calls this with 0, so the
     * player goes silent while muted stays false and a kept 0.6 stays 0.6. Back at 1x, the kept
     * 0.6 is restored.
     */
    override fun setVideoVoice(voice: Float) {
        if (!cameraInfo.hasMicrophone()) {
            CLLog.w(tag, "device not microphone,change voice not support")
            return
        }
        if (voice < 0 || voice > 1) {
            CLLog.w(tag, "change voice value limit 0.0f to 1.0f")
            return
        }
        CLLog.d(tag, "change voice value = $voice")
        playerController?.setVolume(voice)

        if (this.videoSpeed == 1.0f) {
            muted = voice == 0.0f
            if (!muted) {
                videoVoice = voice
            }
        }

        // The enabled flag and the level passed here follow the same rule as getVideoVoice, so the
        // UI shows 0 whenever speed or mute silences audio.
        playCallback?.changeVideoVoice(isRender() && cameraInfo.hasMicrophone() && this.videoSpeed == 1.0f,
            if ((muted || !cameraInfo.hasMicrophone() || this.videoSpeed != 1.0f)) 0.0f else videoVoice)
    }

    override fun setPlayDataListener(l: com.vi.nhe.mediaplay.play.PlayerEventListener?) {
        this.playDataListener = l
    }

    /**
     * Sets muted only at 1.0x, because setVideoVoice updates the mute state only at that speed.
     */
    override fun setMute() = setVideoVoice(0.0f)

    /**
     * videoVoice is never overwritten with 0 (it starts at 1.0 and only non-zero levels are
     * stored), so at 1.0x this call always un-mutes to the last audible level.
     */
    override fun restoreVoice() = setVideoVoice(videoVoice)

    override fun setVideoSizeChangeListener(listener: VideoSizeListener?) {
        this.videoSizeListener = listener
    }

    override fun addVideoStatusChangeListener(listener: VideoStatusListener) {
        videoStatusListeners.add(listener)
    }

    /**
     * Removes every entry equal to the argument. The copy-on-write iterator walks a snapshot, so
     * removing from the list inside the loop does not throw.
     */
    override fun removeVideoStatusChangeListener(listener: VideoStatusListener) {
        val iterator: MutableIterator<VideoStatusListener> = videoStatusListeners.iterator()
        while (iterator.hasNext()) {
            val itemListener = iterator.next()
            if (listener == itemListener) {
                videoStatusListeners.remove(itemListener)
            }
        }
    }

    override fun addAttributeChangeListener(monitor: PlayStateListener) {
        attributeChangeListeners.add(monitor)
    }

    override fun removeAttributeChangeListener(monitor: PlayStateListener) {
        val iterator: MutableIterator<PlayStateListener> = attributeChangeListeners.iterator()
        while (iterator.hasNext()) {
            val itemListener = iterator.next()
            if (monitor == itemListener) {
                attributeChangeListeners.remove(itemListener)
            }
        }
    }

    /**
     * Clears destroyed so that wake-up answers are handled again after a re-init. Status is reset
     * to IDLE before the view is initialised. The controller must be read from the view after
     * init, and every later prepare uses that controller. The view's next-section query is served
     * by findNextSectionStart, and the retry flag is fixed at this call.
     */
    override fun initPlayer(enablePlayer2: Boolean, enableVideoAdjust: Boolean, enableRetry: Boolean) {
        CLLog.d(tag, "player start init")
        destroyed = false
        renderFlag = false
        playCallback?.hidePlayLoading(srcId)
        playCallback?.showPlayerInit(srcId)
        updateVideoStatus(PlayState.PLAY_STATE_IDLE, 0, "")
        playerView.init(cameraInfo, enablePlayer2, enableVideoAdjust)
        playerView.setPlayerViewCallback(object : CLXPlayerViewCallback {
            override fun getNextTimeList(time: Long): Long {
                return findNextSectionStart(time)
            }

            override fun enableRetry(): Boolean {
                return enableRetry
            }
        })
        playerController = playerView.getPlayerController()
        fetchShareToken()
    }

    /**
     * Stored as well as applied, because states 8 and 9 apply the stored value again to the
     * player.
     */
    override fun enableDrawPts(enable: Boolean) {
        drawPts = enable
        playerController?.setEnableDrawPts(enable)
    }

    /**
     * Live mode and non-SD are recorded before any check, so even a refused start leaves
     * restartPlayback aiming at live. The checks run in order: no network, mobile network unless
     * ignored, status 5 (force upgrade), offline, any status other than 1, and a doorbell that
     * needs waking. Each refusal hides loading, shows the error, sets ERROR and returns without
     * touching the player.
     */
    override fun prepareLive(param: PlayConfig?, showWakeUpAlert: Boolean) {
        liveFlag = true
        this.sdPlayback = false
        if (!NetworkMonitor.getInstance(context).isNetworkConnect) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
            return
        } else if (NetworkMonitor.getInstance(context).isMobileConnect && !playConfig.ignoreMobileNetwork) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
            )
            return
        } else if (cameraInfo.deviceStatus == 5) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_DEVICE_STATUS_FORCE_UPGRADE.code,
                PlayErrorCodes.ERROR_DEVICE_STATUS_FORCE_UPGRADE.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_DEVICE_STATUS_FORCE_UPGRADE.code,
                PlayErrorCodes.ERROR_DEVICE_STATUS_FORCE_UPGRADE.describe
            )
            return
        }

        //低功耗及doorbell在休眠(dormant)或relay在线时仍可播放
        if ((!cameraInfo.isDoorbellOrLowIpc && !cameraInfo.isOnline)
            || (cameraInfo.isDoorbellOrLowIpc && !cameraInfo.isRelayOnline && !cameraInfo.isDormant)
        ) {
            //摄像机不在线
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.code,
                PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.code,
                PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.describe
            )
            return
        } else if (cameraInfo.deviceStatus != 1) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.code,
                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.code,
                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.describe
            )
            return
        } else if (cameraInfo.isDoorbellOrLowIpc && showWakeUpAlert) {
            if (playConfig.cancelDoorbellWakeUp) {
                wakeUp()
            } else {
                renderFlag = false
                playCallback?.hidePlayLoading(srcId)
                playCallback?.showPlayError(
                    srcId,
                    PlayErrorCodes.ERROR_DOORBELL_SLEEP.code,
                    PlayErrorCodes.ERROR_DOORBELL_SLEEP.describe
                )
                updateVideoStatus(
                    PlayState.PLAY_STATE_ERROR,
                    PlayErrorCodes.ERROR_DOORBELL_SLEEP.code,
                    PlayErrorCodes.ERROR_DOORBELL_SLEEP.describe
                )
            }
            return
        } else {
            // The previous session is released first. This moves status to DESTROY and then to
            // PREPARING, which is also how an earlier ERROR is left behind.
            releasePlayer()

            renderFlag = false
            playCallback?.showPlayerPrepare(srcId, false)
            playCallback?.showPlayLoading(srcId)

            updateVideoStatus(PlayState.PLAY_STATE_PREPARING, 0, "")

            // A missing config becomes a default player param. The watermark logo and position are
            // filled in only when the caller set neither of them, so a caller that sets either one
            // keeps full control.
            this.playParam = param ?: PlayerParamAdapter(CLXPlayerParam())

            playParam!!.apply {
                if (watermarkLogoPath == null && watermarkPosition == null) {
                    watermarkLogoPath = AppFileUtils.getLogoWaterMark(context)
                    setWatermarkPosition(3)
                }
            }

            // Copied from the global config on every prepare, so a config object reused by
            // restartPlayback picks up the current setting.
            playParam!!.isDwLiveDynamic = AppConfig.dwLiveDynamic
            tracePlayStart()
            // The state delegate is attached right after prepare. Every later state code from this
            // player goes to playerEventListener.
            playerController?.preparePlayer(this.playParam)
            playerController?.setPlayerStateDelegate(playerEventListener)
            CLLog.d(tag, "player start prepare live,isLive = " + liveFlag)
        }
    }

    /**
     * Unlike prepareLive, only network checks are made here. Device online, switch and doorbell
     * state are not consulted for recordings. The start time is kept in playbackTime, which
     * restartPlayback later uses to find the section again.
     */
    override fun preparePlayBack(
        region: String?,
        sdPlayback: Boolean,
        startTime: Long,
        stopTime: Long,
        param: PlayConfig?
    ) {
        liveFlag = false
        this.sdPlayback = sdPlayback

        if (!NetworkMonitor.getInstance(context).isNetworkConnect) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
            return
        } else if (NetworkMonitor.getInstance(context).isMobileConnect && !playConfig.ignoreMobileNetwork) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
            )
            return
        }

        releasePlayer()

        renderFlag = false
        playCallback?.showPlayerPrepare(srcId, false)
        playCallback?.showPlayLoading(srcId)

        updateVideoStatus(PlayState.PLAY_STATE_PREPARING, 0, "")

        this.playParam = param ?: PlayerParamAdapter(CLXPlayerParam())
        playParam!!.apply {
            if (watermarkLogoPath == null && watermarkPosition == null) {
                watermarkLogoPath = AppFileUtils.getLogoWaterMark(context)
                setWatermarkPosition(3)
            }
        }
        playParam!!.isDwLiveDynamic = AppConfig.dwLiveDynamic
        tracePlayStart()
        // The range is passed as a three-element array with 1 first, followed by the start and
        // stop times as given.
        playerController?.preparePlayer(
            region, sdPlayback, longArrayOf(1, startTime, stopTime), null, this.playParam
        )
        playerController?.setPlayerStateDelegate(playerEventListener)

        playbackTime = startTime

        CLLog.d(
            tag,
            "player start prepare play back,region = $region, startTime = $startTime,endTime = $stopTime,isLive = $liveFlag,isSd = ${this.sdPlayback}"
        )
    }

    /**
     * Repeats the network checks, then acts only from a prepared, playing, buffering or paused
     * state. From IDLE, ERROR or COMPLETE it logs and does nothing. From PAUSE it marks rendering
     * and PLAY at once. From any other accepted state, such as PREPARING right after prepareLive,
     * status waits for the player's state 9.
     */
    override fun start() {
        if (!NetworkMonitor.getInstance(context).isNetworkConnect) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
            return
        } else if (NetworkMonitor.getInstance(context).isMobileConnect && !playConfig.ignoreMobileNetwork) {
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
            )
            return
        }

        if (videoStatus != PlayState.PLAY_STATE_IDLE
            && videoStatus != PlayState.PLAY_STATE_ERROR
            && videoStatus != PlayState.PLAY_STATE_COMPLETE
        ) {
            if (videoStatus == PlayState.PLAY_STATE_PAUSE) {
                renderFlag = true
                playCallback?.showPlayerStart(srcId, liveFlag)
                updateVideoStatus(PlayState.PLAY_STATE_PLAY, 0, "")
            }
            playerController?.start()
            CLLog.d(tag, "player start play")
        } else {
            CLLog.w(
                tag,
                "player not start play, please prepare player before, stats = {$videoStatus}"
            )
            return
        }
    }

    /**
     * Status is set to PAUSE before the player pauses. When the player later reports state 10,
     * updateVideoStatus sees no change and does not notify listeners a second time.
     */
    override fun pause() {
        renderFlag = false
        playCallback?.hidePlayLoading(srcId)
        playCallback?.showPlayerPause(srcId)
        updateVideoStatus(PlayState.PLAY_STATE_PAUSE, 0, "")
        playerController?.pause()
        CLLog.d(tag, "player start pause")
    }

    /**
     * A start time of 0 switches to live, and any other value to playback. liveFlag is updated
     * before tracePlayStart, so tracking reports the new mode. Rendering is switched off until the
     * player reports buffer end, which turns it back on through resumeAfterBuffer.
     */
    override fun seekTo(startTime: Long) {
        liveFlag = startTime == 0L
        resumeAfterBuffer = true
        renderFlag = false
        tracePlayStart()
        playerController?.seek(startTime.toInt())
        CLLog.d(tag, "player seekTo, startTime = $startTime, isLive = $liveFlag, isSd = $sdPlayback")
    }

    /**
     * Seeks to a single instant: the range array carries the same time as start and stop.
     * sdPlayback is replaced, so later restarts and tracking use the new source.
     */
    override fun seekTo(startTime: Long, region: String?, sdPlayback: Boolean) {
        this.sdPlayback = sdPlayback
        liveFlag = startTime == 0L
        resumeAfterBuffer = true
        renderFlag = false
        tracePlayStart()
        playerController?.seek(0, longArrayOf(1, startTime, startTime), region, sdPlayback)
        CLLog.d(
            tag,
            "player seekTo ,region = $region, startTime = $startTime, isLive = $liveFlag, isSd = ${this.sdPlayback}"
        )
    }

    /**
     * Same as the single-time overload, except that the range ends at stopTime.
     */
    override fun seekTo(startTime: Long, stopTime: Long, region: String?, sdPlayback: Boolean) {
        this.sdPlayback = sdPlayback
        liveFlag = startTime == 0L
        resumeAfterBuffer = true
        renderFlag = false
        tracePlayStart()
        playerController?.seek(0, longArrayOf(1, startTime, stopTime), region, sdPlayback)
        CLLog.d(
            tag,
            "player seekTo ,region = $region, startTime = $startTime, endTime = $stopTime, isLive = $liveFlag, isSd = ${this.sdPlayback}"
        )
    }

    /**
     * Passes a per-seek config to the player. playParam is not replaced, so a later
     * restartPlayback still uses the config from the last prepare.
     */
    override fun seekTo(startTime: Long, stopTime: Long, region: String?, sdPlayback: Boolean, param: PlayConfig?) {
        this.sdPlayback = sdPlayback
        liveFlag = startTime == 0L
        resumeAfterBuffer = true
        renderFlag = false
        tracePlayStart()
        playerController?.seek(
            0, longArrayOf(1, startTime, stopTime), region, sdPlayback, null, param
        )
        CLLog.d(
            tag,
            "player seekTo ,region = $region, startTime = $startTime, endTime = $stopTime, isLive = $liveFlag, isSd = ${this.sdPlayback}"
        )
    }

    /**
     * The adapter reports a result code and the resulting switch state. Code 0 with state 1
     * restarts playback in the current mode. Code 0 with any other state reports switched off. A
     * non-zero code shows an error but leaves videoStatus and renderFlag unchanged.
     */
    override fun changeCameraSwitch(on: Boolean) {
        CLLog.d(tag, "change camera switch = $on")
        CameraSwitchAdapter.changeCameraSwitch(cameraInfo, on) { code: Int, switchStatus: Int ->
            if (code == 0) {
                if (1 == switchStatus) {
                    restartPlayback()
                } else {
                    renderFlag = false
                    playCallback?.hidePlayLoading(srcId)
                    playCallback?.showPlayError(
                        srcId,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.code,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.describe
                    )
                    updateVideoStatus(
                        PlayState.PLAY_STATE_ERROR,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.code,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.describe
                    )
                }
            } else {
                playCallback?.showPlayError(
                    srcId,
                    PlayErrorCodes.ERROR_CHANGE_CAMERA_SWITCH.code,
                    PlayErrorCodes.ERROR_CHANGE_CAMERA_SWITCH.describe
                )
                CLLog.d(tag, "changeCameraSwitch failure,code = $code")
            }
        }
    }

    /**
     * Only doorbells and low-power cameras are woken. The answer is acted on only when the
     * instance is not destroyed, is still live and is not already rendering, so a late answer
     * after the user moved on is dropped. failflag 0 or 3003 counts as success. A null response or
     * any other value fails.
     */
    override fun wakeUp() {
        if (cameraInfo.isDoorbellOrLowIpc) {
            CLLog.d(tag, "device $srcId start wake up")
            playCallback?.showPlayLoading(srcId)
            IOT.getInstance().bellWakeUp(srcId, cameraInfo.shareId, object : CLCallback<BellWakeUpResult?> {
                override fun onResponse(response: BellWakeUpResult?) {
                    if (destroyed) {
                        return
                    }
                    playCallback?.hidePlayLoading(srcId)
                    if (!isRender() && isLive()) {
                        if (response == null
                            || response.failflag != 0 && response.failflag != 3003
                        ) {
                            playCallback?.showPlayError(
                                srcId,
                                PlayErrorCodes.ERROR_DOORBELL_WAKE_UP_FAIL.code,
                                PlayErrorCodes.ERROR_DOORBELL_WAKE_UP_FAIL.describe
                            )
                            updateVideoStatus(
                                PlayState.PLAY_STATE_ERROR,
                                PlayErrorCodes.ERROR_DOORBELL_WAKE_UP_FAIL.code,
                                PlayErrorCodes.ERROR_DOORBELL_WAKE_UP_FAIL.describe
                            )
                        } else {
                            playCallback?.onWakeUpSuccess(srcId)
                            // Set before prepareLive, so that any restart during this wake-up
                            // session skips the sleep alert until status settles.
                            waitOnlineAfterWakeUp = true
                            prepareLive(playParam, false)
                            start()
                        }
                    }
                }
            })
        } else {
            CLLog.d(tag, "device $srcId is not doorbell")
        }
    }

    /**
     * Only the flag changes; the player is not told. Later status handling, seeks and restarts
     * then treat the session as playback.
     */
    override fun forceSetPlayback() {
        liveFlag = false
    }

    /**
     * Toggles between the two stores. With server sync enabled, the change shows only after the
     * save callback succeeds.
     */
    override fun switchVideoMode() {
        val current = getStoredVideoMode()
        setVideoMode(if (current == VideoStorage.CLOUD) VideoStorage.SD else VideoStorage.CLOUD)
    }

    /**
     * playRecordMode uses 1 for cloud and 2 for SD, the same values resolveInitialVideoMode reads
     * back. With interception the change is local and immediate. Otherwise both fields change only
     * when the server reports error code 0, and a failure leaves the old mode in place.
     */
    override fun setVideoMode(mode: VideoStorage) {
        if (playConfig.interceptVideoModeSyncServer) {
            cameraInfo.playRecordMode = if (mode == VideoStorage.CLOUD) 1 else 2
            videoModeValue = mode
            CLLog.d(tag, "switch video mode srcId = " + srcId + ",videoMode = " + getStoredVideoMode())
            return
        }
        CameraSettingOperate.saveVideoMode(srcId, cameraInfo.shareId, mode,
            object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, errorCode: Int) {
                    if (errorCode == 0) {
                        cameraInfo.playRecordMode = if (mode == VideoStorage.CLOUD) 1 else 2
                        videoModeValue = mode
                    }
                    CLLog.d(tag, "save video mode result = " + errorCode + ",srcId = " + srcId + ",videoMode = " + getStoredVideoMode().toString())
                }
            })
    }

    /**
     * Without a controller an empty list is still handed to the callback, so the UI is always
     * answered.
     */
    override fun screenShot(
        cropVideoFrame: Boolean, usePinchedScreenScale: Int
    ) {
        val bitmaps = playerController?.snapshotMulti(cropVideoFrame) ?: emptyList()
        playCallback?.showScreenShot(bitmaps, usePinchedScreenScale)
    }

    /**
     * destroyed is set first, so a wake-up answer that arrives during teardown is ignored.
     * Releasing the player also cancels any pending buffer task. Clearing TimelineDataStore
     * empties data held outside this object, and the share token on the IOT singleton is set to
     * null.
     */
    override fun destroy() {
        destroyed = true
        playParam = null
        releasePlayer()
        CameraMessageManager.getInstance().unregisterMessageListener(cameraMessageListener)
        FullRelayProxy.getInstance().removeFullRelayCallback(relayCallback)
        NetworkMonitor.getInstance(context).unRegisterNetworkChangeListener(networkListener)
        TimelineDataStore.clearAllData()
        attributeChangeListeners.clear()
        videoStatusListeners.clear()
        IOT.getInstance().setShareToken(null)
        ComponentProvider.getDeviceManager().removeDelegate(srcId, deviceListener)
    }

    /**
     * Any pending buffer task is always cancelled. The rest runs only once per session, because
     * status stays DESTROY until the next prepare, so calling it twice in a row releases the
     * player once.
     */
    override fun releasePlayer() {
        handler.removeCallbacks(bufferStartTask)
        if (videoStatus != PlayState.PLAY_STATE_DESTROY) {
            renderFlag = false
            updateVideoStatus(PlayState.PLAY_STATE_DESTROY, 0, "")
            playCallback?.hidePlayLoading(srcId)
            playerController?.releasePlayer()
            buffering = false
            CLLog.d(tag, "player start release")
        }
    }

    /**
     * Tracking code 1 is live, 2 is SD playback, and 3 is any other playback.
     */
    private fun tracePlayStart() {
        if (liveFlag) {
            TrackingFacade.traceStartPlay(1)
        } else {
            TrackingFacade.traceStartPlay(if (sdPlayback) 2 else 3)
        }
    }

    /**
     * Uses the same precedence as getSupportVideoQualitySet to choose the setting that stores the
     * quality. Example: under RESOLUTION_RATIO a camera with neither capability still goes to
     * saveSuperDefinition, which then falls back to the HD on/off setting.
     */
    private fun applyVideoQuality(quality: VideoQuality2) {
        when (playConfig.videoQualityPriority) {
            PlayConfig2.VideoQualityPriority.RESOLUTION_RATIO -> {
                if (supportsSuperDefinition()) {
                    saveSuperDefinition(quality)
                } else if (supportsQualityChoice()) {
                    saveBitrateQuality(quality)
                } else {
                    saveSuperDefinition(quality)
                }
            }
            PlayConfig2.VideoQualityPriority.Bitrate -> {
                if (supportsQualityChoice()) {
                    saveBitrateQuality(quality)
                } else {
                    saveSuperDefinition(quality)
                }
            }
        }
    }

    /**
     * On success the extends entry is written from the videoQuality field, which
     * switchVideoQuality set before this call. SD, HD and FHD map to the "low", "mid" and "high"
     * suffixes, and UHD shares "high". getCanaryQuality recognises the same words. On failure the
     * field is re-derived from capabilities.
     */
    private fun saveBitrateQuality(quality: VideoQuality2) {
        CameraSettingOperate.saveVideoBitrate(srcId, cameraInfo.shareId, quality, object : BaseOperate.OperateCallback {
            override fun onResult(srcId: String, errorCode: Int) {
                if (errorCode == 0) {
                    val value = when (videoQuality) {
                        VideoQuality2.VIDEO_SD -> {
                            "996,low"
                        }
                        VideoQuality2.VIDEO_HD -> {
                            "996,mid"
                        }
                        VideoQuality2.VIDEO_FHD -> {
                            "996,high"
                        }
                        VideoQuality2.VIDEO_UHD -> {
                            "996,high"
                        }
                    }
                    cameraInfo.settingExtends?.put(
                        SettingAttributeModel.AttributeId_TransferQuality.id,
                        value
                    )
                } else {
                    videoQuality = resolveInitialQuality()
                }
                CLLog.d(
                    tag,
                    "save quality result = " + errorCode + ",srcId = " + srcId + ",videoQuality = " + videoQuality.toString()
                )
            }
        })
    }

    /**
     * On success, cameras with super definition store a JSON object whose "value" is 0 for SD, 1
     * for HD and 2 for FHD or UHD, which is the mapping getSuperDefinitionQuality reads back.
     * Other cameras store "Off" for SD and "On" for any higher quality. On failure the field is
     * re-derived from capabilities.
     */
    private fun saveSuperDefinition(quality: VideoQuality2) {
        CameraSettingOperate.saveVideoQuality(srcId, cameraInfo.shareId, videoQuality,
            supportsSuperDefinition(), object : BaseOperate.OperateCallback {
                override fun onResult(srcId: String, errorCode: Int) {
                    if (errorCode == 0) {
                        if (supportsSuperDefinition()) {
                            val value = JSONObject()
                            when (videoQuality) {
                                VideoQuality2.VIDEO_SD -> {
                                    value.put("value", 0)
                                }
                                VideoQuality2.VIDEO_HD -> {
                                    value.put("value", 1)
                                }
                                VideoQuality2.VIDEO_FHD -> {
                                    value.put("value", 2)
                                }
                                VideoQuality2.VIDEO_UHD -> {
                                    value.put("value", 2)
                                }
                            }
                            cameraInfo.settingExtends?.put(
                                SettingAttributeModel.AttributeId_SuperDefinition.id,
                                value.toString()
                            )
                        } else {
                            when (videoQuality) {
                                VideoQuality2.VIDEO_SD -> {
                                    cameraInfo.setHDVideo("Off")
                                }
                                VideoQuality2.VIDEO_HD, VideoQuality2.VIDEO_FHD, VideoQuality2.VIDEO_UHD -> {
                                    cameraInfo.setHDVideo("On")
                                }
                            }
                        }
                    } else {
                        videoQuality = resolveInitialQuality()
                    }
                    CLLog.d(
                        tag,
                        "save quality result = " + errorCode + ",srcId = " + srcId + ",videoQuality = " + videoQuality.toString()
                    )
                }
            })
    }

    /**
     * Serves the view's next-section query from the section list of the current video mode. Probes
     * at the query time plus 1000. Example with sections [5000, 8000) and [12000, 15000): a query
     * of 6500 probes 7500, which lies inside the first section, so 6500 is returned. A query of
     * 7500 probes 8500 and returns 12000. A query of 20000, or an empty list, returns -1.
     */
    private fun findNextSectionStart(startTime: Long): Long {
        val timeSectionList = when (getVideoMode()) {
            VideoStorage.CLOUD -> {
                TimelineDataStore.mSectionList
            }
            VideoStorage.SD -> {
                TimelineDataStore.mSdSectionList
            }
        }
        if (timeSectionList.isEmpty()) {
            return -1
        }
        var nextStart: Long = -1
        for (record in timeSectionList) {
            val sectionStart = record.startTime
            val sectionStop = record.endTime
            if (sectionStart <= startTime + 1000 && startTime + 1000 < sectionStop) {
                return startTime
            }
            if (sectionStart > startTime + 1000) {
                nextStart = if (nextStart == -1L) {
                    sectionStart
                } else {
                    min(nextStart, sectionStart)
                }
            }
        }
        return nextStart
    }

    /**
     * Runs on a ThreadManager worker. A device with a non-empty branchId counts as an industry
     * device and adds the industry token to the lookup. A returned token is set on both the view
     * and the IOT singleton. When no token comes back, neither is changed.
     */
    private fun loadShareToken() {
        val isIndustryDevice = !TextUtils.isEmpty(cameraInfo.branchId)
        val industryToken = if (isIndustryDevice) {
            VIoTIndustryCenter.getInstance().getIndustryToken()
        } else {
            ""
        }
        val token = SharedTokenManager.getSharedToken(
            cameraInfo.srcId,
            cameraInfo.shareId,
            industryToken,
            isIndustryDevice
        )
        if (!TextUtils.isEmpty(token)) {
            playerView.setShareToken(token!!)
            IOT.getInstance().setShareToken(token)
        }
        CLLog.d(tag, "player isShareDevice = ${cameraInfo.isPrivateShare},hasShareToken = ${!TextUtils.isEmpty(token)}")
    }

    /**
     * Parses option.candidates from the setting extends and keeps each entry's "type". Example:
     * candidates with types A and B give "A -> B". A missing attribute, missing option or
     * candidates, or a parse failure caught by runCatching all give an empty string.
     */
    private fun getCandidateTypes(attributeId: Int): String {
        var result = ""
        val castExtends = cameraInfo.getSettingExtends(attributeId)
        if (castExtends != null) {
            result = (runCatching {
                val jobj = JSONObject(castExtends)
                val options = jobj.optJSONObject("option")
                val candidates = options?.optJSONArray("candidates")
                if (options != null && candidates != null) {
                    val resultArr = ArrayList<String>()
                    for (i in 0 until candidates.length()) {
                        val item = candidates.optJSONObject(i)
                        val type = item?.optString("type")
                        type?.let { resultArr.add(it) }
                    }
                    resultArr.joinToString(" -> ")
                } else {
                    ""
                }
            }.getOrElse { "" })
        }
        return result
    }

    private fun getStoredVideoMode(): VideoStorage = videoModeValue

    /**
     * An unset HD value counts as HD. Any set value other than "On", compared without case, counts
     * as SD.
     */
    private fun getHdVideoQuality(): VideoQuality2 {
        return if (!TextUtils.isEmpty(cameraInfo.getHDVideo())) {
            if (cameraInfo.getHDVideo().equals("On", ignoreCase = true)) {
                VideoQuality2.VIDEO_HD
            } else {
                VideoQuality2.VIDEO_SD
            }
        } else {
            VideoQuality2.VIDEO_HD
        }
    }

    /**
     * Reads the "value" number of the capability's super-definition entry: 0 is SD, 1 is HD, 2 is
     * FHD. A missing key defaults to 1, and any other number gives HD. An empty entry also gives
     * HD.
     */
    private fun getSuperDefinitionQuality(): VideoQuality2 {
        val capability = CLXCameraCapability(cameraInfo)
        val value = capability.getCanaryValue(SettingAttributeModel.AttributeId_SuperDefinition.id)
        if (!TextUtils.isEmpty(value)) {
            val jsonObject = JSONObject(value)
            return when (jsonObject.optInt("value", 1)) {
                0 -> {
                    VideoQuality2.VIDEO_SD
                }
                1 -> {
                    VideoQuality2.VIDEO_HD
                }
                2 -> {
                    VideoQuality2.VIDEO_FHD
                }
                else -> {
                    VideoQuality2.VIDEO_HD
                }
            }
        }
        return VideoQuality2.VIDEO_HD
    }

    /**
     * Only the presence of the keys matters, never their values. The list is built from highest to
     * lowest. Example: an object with "high" and "low" keys gives FHD then SD. An empty or missing
     * entry gives an empty list, which also makes supportsQualityChoice false.
     */
    private fun getChoosableQualities(): List<VideoQuality2> {
        val choosableQualities: MutableList<VideoQuality2> = ArrayList()
        val capability = CLXCameraCapability(cameraInfo)
        val qualities =
            capability.getCanaryValue(SettingAttributeModel.AttributeId_TransferQualityChoose.id)
        if (!TextUtils.isEmpty(qualities)) {
            val jsonObject = JSONObject(qualities)
            if (jsonObject.has("high")) {
                choosableQualities.add(VideoQuality2.VIDEO_FHD)
            }
            if (jsonObject.has("mid")) {
                choosableQualities.add(VideoQuality2.VIDEO_HD)
            }
            if (jsonObject.has("low")) {
                choosableQualities.add(VideoQuality2.VIDEO_SD)
            }
        }
        return choosableQualities
    }

    /**
     * Substrings are tested in the order high, mid, low, and the first match wins. Example:
     * "996,high" gives FHD. A value with none of the three words, or no value at all, gives HD.
     */
    private fun getCanaryQuality(): VideoQuality2 {
        val capability = CLXCameraCapability(cameraInfo)
        val value = capability.getCanaryValue(SettingAttributeModel.AttributeId_TransferQuality.id)
        if (!TextUtils.isEmpty(value)) {
            return if (value!!.contains("high")) {
                VideoQuality2.VIDEO_FHD
            } else if (value.contains("mid")) {
                VideoQuality2.VIDEO_HD
            } else if (value.contains("low")) {
                VideoQuality2.VIDEO_SD
            } else {
                VideoQuality2.VIDEO_HD
            }
        }
        return VideoQuality2.VIDEO_HD
    }

    /**
     * Only private shares with a non-empty shareId load a token. All other cameras keep whatever
     * token the IOT singleton already holds.
     */
    private fun fetchShareToken() {
        if (cameraInfo.isPrivateShare && !TextUtils.isEmpty(cameraInfo.shareId)) {
            ThreadManager.getInstance().execute {
                loadShareToken()
            }
        }
    }

    /**
     * Both the capability bit and a non-empty choosable list are needed. A camera that has the bit
     * but lists none of the keys is treated as not supporting a choice.
     */
    private fun supportsQualityChoice(): Boolean {
        val capability = CLXCameraCapability(cameraInfo)
        return capability.checkCapability(0, 2) && getChoosableQualities().isNotEmpty()
    }

    private fun supportsSuperDefinition(): Boolean {
        val capability = CLXCameraCapability(cameraInfo)
        return capability.checkCapability(1, 262144)
    }

    /**
     * Used at construction and again to roll back after a failed save. It follows the same
     * precedence as getSupportVideoQualitySet, so the quality it returns is one the matching
     * branch can offer.
     */
    private fun resolveInitialQuality(): VideoQuality2 {
        return when (playConfig.videoQualityPriority) {
            PlayConfig2.VideoQualityPriority.RESOLUTION_RATIO -> {
                if (supportsSuperDefinition()) {
                    getSuperDefinitionQuality()
                } else if (supportsQualityChoice()) {
                    getCanaryQuality()
                } else {
                    getHdVideoQuality()
                }
            }
            PlayConfig2.VideoQualityPriority.Bitrate -> {
                if (supportsQualityChoice()) {
                    getCanaryQuality()
                } else if (supportsSuperDefinition()) {
                    getSuperDefinitionQuality()
                } else {
                    getHdVideoQuality()
                }
            }
        }
    }

    /**
     * With interception, the mode comes only from whether the camera is a SIM camera, and
     * playRecordMode is ignored. Otherwise playRecordMode 2 means SD, and any other value,
     * including unset, means cloud.
     */
    private fun resolveInitialVideoMode(): VideoStorage {
        if (playConfig.interceptVideoModeSyncServer) {
            return if (cameraInfo.isSimIpc) {
                VideoStorage.SD
            } else {
                VideoStorage.CLOUD
            }
        }
        return if (cameraInfo.playRecordMode == 2) {
            VideoStorage.SD
        } else {
            VideoStorage.CLOUD
        }
    }

    /**
     * Receives the new state from updateVideoStatus, and only on a real change. Outside live mode
     * the flag is dropped on any change. In live mode it survives the preparing and buffering
     * states of the woken session.
     */
    private fun resetWaitOnlineFlag(videoState: PlayState) {
        if (!isLive()
            || videoState == PlayState.PLAY_STATE_ERROR
            || videoState == PlayState.PLAY_STATE_COMPLETE
            || videoState == PlayState.PLAY_STATE_PLAY
        ) {
            val value = waitOnlineAfterWakeUp
            if (value) {
                CLLog.d(tag, "resetDoorbellWaitOnlineAfterWakeUpFlag flag = $value")
                waitOnlineAfterWakeUp = false
            }
        }
    }

    /**
     * Listeners hear only real changes, but the state is stored either way. Example: two ERROR
     * updates in a row notify listeners once, with the first error code, even though playCallback
     * shows both errors.
     */
    private fun updateVideoStatus(videoState: PlayState, errorCode: Int, errorMsg: String) {
        if (videoState != videoStatus) {
            resetWaitOnlineFlag(videoState)
            for (listener in videoStatusListeners) {
                listener.onVideoStatusChange(videoState, errorCode)
            }
            CLLog.d(tag, "notify video status = $videoState,code = $errorCode,msg = $errorMsg")
        }
        videoStatus = videoState
    }

    /**
     * Live restarts pass the sleep alert through unless a wake-up is in progress. A recording
     * restarts only when playbackTime is non-zero and falls inside a stored section. That
     * section's server becomes the region, and start and stop are both set to playbackTime.
     * Otherwise nothing happens.
     */
    private fun restartPlayback() {
        if (isLive()) {
            prepareLive(playParam, !waitOnlineAfterWakeUp)
            start()
        } else {
            val info = when (getVideoMode()) {
                VideoStorage.CLOUD -> {
                    TimelineDataStore.searchCloudSectionRecordData(playbackTime)
                }
                VideoStorage.SD -> {
                    TimelineDataStore.searchSdSectionRecordData(playbackTime)
                }
            }
            if (info != null && playbackTime != 0L) {
                val region: String? = info.server
                preparePlayBack(region, sdPlayback, playbackTime, playbackTime, playParam)
                start()
            }
        }
    }

    /**
     * Every event first re-parses cameraInfo from the manager's record, when there is one, and
     * notifies attribute listeners. The status then picks the reaction. Insert and Refresh do
     * nothing further.
     */
    inner class DeviceChangeListener : VIoTDeviceManager.DeviceChangeListener {

        override fun onDeviceStatusChanged(status: VIoTDeviceChangedStatus, extra: Any?) {
            val homeDeviceInfo = ComponentProvider.getDeviceManager().getHomeDeviceInfo(srcId)
            if (homeDeviceInfo != null) {
                cameraInfo.parse(homeDeviceInfo)
                for (listener in attributeChangeListeners) {
                    listener.notifyCameraInfoChange(cameraInfo)
                }
            }
            when (status) {
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusInsert,
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRefresh -> {
                }
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove -> {
                    // A removal naming a different device is ignored, though cameraInfo has
                    // already been re-parsed above. A removal with no string extra is treated as
                    // this device.
                    if (extra is String && !srcId.equals(extra, ignoreCase = true)) {
                        return
                    }
                    if (videoStatus == PlayState.PLAY_STATE_PLAY) {
                        pause()
                    }
                    renderFlag = false
                    playCallback?.showPlayError(
                        srcId,
                        PlayErrorCodes.ERROR_DEVICE_REMOVED.code,
                        PlayErrorCodes.ERROR_DEVICE_REMOVED.describe
                    )
                    updateVideoStatus(
                        PlayState.PLAY_STATE_ERROR,
                        PlayErrorCodes.ERROR_DEVICE_REMOVED.code,
                        PlayErrorCodes.ERROR_DEVICE_REMOVED.describe
                    )
                }
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOnline -> {
                    // onlineFlag changes for both live and playback sessions, but only live
                    // sessions restart.
                    onlineFlag = true
                    // The status 5 flag is cleared on the manager's record, and cameraInfo is
                    // parsed from it again.
                    if (homeDeviceInfo != null && homeDeviceInfo.deviceStatus == 5) {
                        homeDeviceInfo.deviceStatus = 1
                        cameraInfo.parse(homeDeviceInfo)
                    }
                    if (!isLive()) {
                        return
                    }
                    restartPlayback()
                }
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline -> {
                    onlineFlag = false
                    // The player's current time is kept, or the wall clock when there is no
                    // controller, so a later restart can find the recording section. A playback
                    // session stops here and gets no error.
                    playbackTime = playerController?.currentTime ?: System.currentTimeMillis()
                    if (!isLive()) {
                        return
                    }
                    if (videoStatus == PlayState.PLAY_STATE_PLAY) {
                        pause()
                    }
                    renderFlag = false
                    playCallback?.showPlayError(
                        srcId,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.code,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.describe
                    )
                    updateVideoStatus(
                        PlayState.PLAY_STATE_ERROR,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.code,
                        PlayErrorCodes.ERROR_DEVICE_STATUS_OFFLINE.describe
                    )
                }
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusSleep -> {
                    // When cancelDoorbellWakeUp is set the sleep event is ignored. prepareLive and
                    // wakeUp handle that case the next time playback starts.
                    if (isLive() && !playConfig.cancelDoorbellWakeUp) {
                        if (videoStatus == PlayState.PLAY_STATE_PLAY) {
                            pause()
                        }
                        renderFlag = false
                        playCallback?.showPlayError(
                            srcId,
                            PlayErrorCodes.ERROR_DOORBELL_SLEEP.code,
                            PlayErrorCodes.ERROR_DOORBELL_SLEEP.describe
                        )
                        updateVideoStatus(
                            PlayState.PLAY_STATE_ERROR,
                            PlayErrorCodes.ERROR_DOORBELL_SLEEP.code,
                            PlayErrorCodes.ERROR_DOORBELL_SLEEP.describe
                        )
                    }
                }
                // Only live sessions restart on switch-on. A paused recording keeps its state
                // until the user acts.
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOn -> {
                    if (!isLive()) {
                        return
                    }
                    restartPlayback()
                }
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOff -> {
                    // The position is saved for both modes. The error is shown only for live
                    // sessions whose device the manager still reports online. A status of 5
                    // selects the upgrade variant of the switched-off error.
                    playbackTime = playerController?.currentTime ?: System.currentTimeMillis()
                    if (isLive() && homeDeviceInfo?.isOnline == true) {
                        renderFlag = false
                        if (cameraInfo.deviceStatus == 5) {
                            playCallback?.showPlayError(
                                srcId,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF_BY_Update.code,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF_BY_Update.describe
                            )
                            updateVideoStatus(
                                PlayState.PLAY_STATE_ERROR,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF_BY_Update.code,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF_BY_Update.describe
                            )
                        } else {
                            playCallback?.showPlayError(
                                srcId,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.code,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.describe
                            )
                            updateVideoStatus(
                                PlayState.PLAY_STATE_ERROR,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.code,
                                PlayErrorCodes.ERROR_DEVICE_STATUS_TURN_OFF.describe
                            )
                        }
                    }
                }
            }
        }

        /**
         * Always true, so the device manager also calls back for inserts. Those inserts refresh
         * cameraInfo through the common path above.
         */
        override fun isNeedNotifyDeviceInsert(): Boolean {
            return true
        }
    }

    /**
     * Only the playback-connection limit message is acted on, turning it into an ERROR status. The
     * online and offline callbacks do nothing here, because the device listener handles those
     * transitions.
     */
    private inner class CameraMessageListener : CameraEventListener {

        override fun onCameraMessage(type: CameraEventListener.CameraMessageType?, extra: Any?, params: Map<String, String>?) {
            if (type == CameraEventListener.CameraMessageType.MAX_PLAYBACK_LIMIT) {
                playCallback?.showPlayError(
                    srcId,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION.code,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION.describe
                )
                updateVideoStatus(
                    PlayState.PLAY_STATE_ERROR,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION.code,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION.describe
                )
            }
        }

        override fun onCameraOffline(deviceId: String?, shareId: String?, extra: Any?) {
        }

        override fun onCameraOnline(deviceId: String?, shareId: String?, extra: Any?) {
        }
    }

    private inner class RelayMessageCallback : FullRelayProxy.FullRelayProxyCallback {

        /**
         * Type 16 reports the connection limit as an error. Types 25 and 26 only update the
         * modeInfo slots shown by getPlayInfo. All other types are dropped.
         */
        override fun onMessage(type: Int, code: Int, message: String?, data: ByteArray?) {
            if (type == 16) {
                playCallback?.showPlayError(
                    srcId,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION.code,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION.describe
                )
                updateVideoStatus(
                    PlayState.PLAY_STATE_ERROR,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION.code,
                    PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION.describe
                )
            } else if (type == 25) {
                try {
                    if (message != null && !TextUtils.isEmpty(message)) {
                        val json = JSONObject(message)
                        modeInfo[0] = json.optString("mode1")
                        modeInfo[1] = json.optString("mode2")
                    }
                } catch (e: Exception) {
                    // malformed relay message is ignored
                }
            } else {
                try {
                    if (type == 26 && message != null && !TextUtils.isEmpty(message)) {
                        val json = JSONObject(message)
                        modeInfo[2] = json.optString("rtt")
                    }
                } catch (e: Exception) {
                    // malformed relay message is ignored
                }
            }
        }

        override fun onAudioTalkStatusChanged(deviceId: String?, status: Int) {
        }

        override fun onCommon(message: String?) {
        }
    }

    private inner class NetworkChangeListener : NetworkMonitor.NetworkChangeListener {

        /**
         * On a mobile connection that is not ignored, the mobile error is shown instead of
         * resuming. Otherwise playback restarts in whichever mode the last prepare or seek left.
         */
        override fun onNetworkConnect() {
            CLLog.d(tag, "network connect,type = " + NetworkMonitor.getInstance(context).activeNetworkType)
            if (NetworkMonitor.getInstance(context).isMobileConnect && !playConfig.ignoreMobileNetwork) {
                CLLog.d(tag, "network connect type is mobile")
                playCallback?.hidePlayLoading(srcId)
                playCallback?.showPlayError(
                    srcId,
                    PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                    PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
                )
                updateVideoStatus(
                    PlayState.PLAY_STATE_ERROR,
                    PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.code,
                    PlayErrorCodes.ERROR_NETWORK_TYPE_IS_MOBILE.describe
                )
                return
            }
            restartPlayback()
        }

        override fun onNetworkDisconnect() {
            CLLog.d(tag, "network disconnect")
            // The position is saved before the error, so that onNetworkConnect can restart a
            // recording at the same section through restartPlayback.
            playbackTime = playerController?.currentTime ?: System.currentTimeMillis()
            playCallback?.hidePlayLoading(srcId)
            playCallback?.showPlayError(
                srcId,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
            updateVideoStatus(
                PlayState.PLAY_STATE_ERROR,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.code,
                PlayErrorCodes.ERROR_NETWORK_DISCONNECT.describe
            )
        }
    }

    /**
     * Maps the player's integer states to PlayState. ERROR is sticky: every state except 2 is
     * ignored while status is ERROR, and state 2 always sets it. Only a new prepare, which passes
     * through DESTROY and PREPARING, moves the session out of ERROR.
     */
    inner class PlayerEventListener : PlayerStateDelegate {

        override fun onPlayStateChanged(state: Int, ext1: Int) {
            var errorCode: Int
            var errorMsg: String
            when (state) {
                0 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    //播放器的初始状态为 PLAY_STATE_IDLE (闲置状态)
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_IDLE, 0, "")
                    playCallback?.hidePlayLoading(srcId)
                    playCallback?.showPlayerInit(srcId)
                }
                2 -> {
                    renderFlag = false
                    errorCode = ext1
                    errorMsg = ""

                    // This one player code is replaced by the SD playback connect error. Any other
                    // ext1 is passed on as the error code with an empty message.
                    if (ext1 == 12897) {
                        errorCode = PlayErrorCodes.ERROR_SD_PLAYBACK_CONNECT_FAIL.code
                        errorMsg = PlayErrorCodes.ERROR_SD_PLAYBACK_CONNECT_FAIL.describe
                    }
                    updateVideoStatus(PlayState.PLAY_STATE_ERROR, errorCode, errorMsg)
                    playCallback?.hidePlayLoading(srcId)
                    playCallback?.showPlayError(srcId, errorCode, errorMsg)
                }
                3 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PREPARING, 0, "")
                    playCallback?.showPlayerPrepare(srcId, false)
                    playCallback?.showPlayLoading(srcId)
                }
                // States 4, 5 and 6 all map to PREPARED. Only state 5 hides the loading indicator,
                // while 4 and 6 keep it showing.
                4 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PREPARED, 0, "")
                    playCallback?.showPlayerPrepare(srcId, true)
                    playCallback?.showPlayLoading(srcId)
                }
                5 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PREPARED, 0, "")
                    playCallback?.showPlayerPrepare(srcId, true)
                    playCallback?.hidePlayLoading(srcId)
                }
                6 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PREPARED, 0, "")
                    playCallback?.showPlayerPrepare(srcId, true)
                    playCallback?.showPlayLoading(srcId)
                }
                7 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    //缓冲超过一秒才进入缓冲状态
                    handler.postDelayed(bufferStartTask, 1000)
                }
                8 -> {
                    // removeCallbacks drops every pending post of the task. A buffer end arriving
                    // within the delay therefore cancels the BUFFER_START that state 7 scheduled,
                    // and the user sees no buffering state.
                    handler.removeCallbacks(bufferStartTask)
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    enableDrawPts(drawPts)
                    buffering = false
                    updateVideoStatus(PlayState.PLAY_STATE_BUFFER_END, 0, "")
                    playCallback?.hidePlayLoading(srcId)
                    // Rendering resumes on buffer end only after a seek. Buffer ends during
                    // ordinary playback leave renderFlag as it was.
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
                    // renderFlag must be true before the speed and voice are applied, because
                    // setVideoSpeed refuses while not rendering. Example: at 2x in playback,
                    // getVideoVoice returns 0, so the volume stays silent while the kept level
                    // survives.
                    renderFlag = true
                    updateVideoStatus(PlayState.PLAY_STATE_PLAY, 0, "")
                    setVideoSpeed(if (liveFlag) 1.0f else getVideoSpeed())
                    setVideoVoice(getVideoVoice())
                    playCallback?.hidePlayLoading(srcId)
                    playCallback?.showPlayerStart(srcId, liveFlag)
                    // Battery level is fetched only for live doorbell or low-power sessions, and
                    // only when autoFetchDoorbellElectric is set.
                    if (isLive() && playConfig.autoFetchDoorbellElectric && cameraInfo.isDoorbellOrLowIpc) {
                        CLLog.d(tag, "start fetch doorbell electric")
                        // Runs on GlobalScope, not bound to this object's lifetime. The result is
                        // shown through playCallback.
                        GlobalScope.launch {
                            DoorbellElectricFetchCoroutine(this@PlayFunImpl)
                        }
                    }

                    // Distortion correction is applied only when the camera supports it, the
                    // setting is "On" without regard to case, and the stored data is non-empty.
                    // Applying it is what enables the logo overlay below.
                    var videoAdjustData: String? = null
                    var isEnableVideoAdjust = false
                    if (cameraInfo.isSupportVideoAdjust) {
                        if ("On".equals(cameraInfo.videoAdjust, ignoreCase = true)) {
                            videoAdjustData = cameraInfo.videoAdjustData
                        }
                        if (!TextUtils.isEmpty(videoAdjustData)) {
                            CLLog.i(tag, "videoAdjustdata = $videoAdjustData")
                            playerController?.setDistortionParam(videoAdjustData)
                            isEnableVideoAdjust = true
                        }
                    }
                    // The logo is drawn at a fixed position array, and only when the global
                    // copy-watermark flag, applied distortion correction and the camera's logo
                    // switch all hold.
                    if (ServiceDialogSupport.copyWaterMark && isEnableVideoAdjust && cameraInfo.logoWatermarkSwitch) {
                        val imgPos = floatArrayOf(
                            0.85f, 0.9196787f, 0.15f, 0.08032129f
                        )
                        playerController?.setVideoLogo(FileUtils.getPlayerLogoPath(context), imgPos)
                    }
                }
                10 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_PAUSE, 0, "")
                    playCallback?.hidePlayLoading(srcId)
                    playCallback?.showPlayerPause(srcId)
                }
                11 -> {
                    if (videoStatus == PlayState.PLAY_STATE_ERROR) {
                        return
                    }
                    renderFlag = false
                    updateVideoStatus(PlayState.PLAY_STATE_COMPLETE, 0, "")
                    playCallback?.hidePlayLoading(srcId)
                    playCallback?.showPlayComplete(srcId)
                }
            }
        }

        override fun onPlayMessage(code: Int, extra: Int) {
            CLLog.d(tag, "play message code = $code,extra = $extra")
            playDataListener?.onPlayMessage(code, extra)
        }

        override fun onPlayerDataCollection(stuName: String?, stuVal: String?) {
            // The first argument is always null, and missing names or values become empty strings
            // before forwarding.
            playDataListener?.onPlayDataCollection(null, stuName ?: "", stuVal ?: "")
        }

        override fun onPlayerVideoSize(width: Int, height: Int) {
            videoSizeListener?.onVideoSizeChange(width, height)
        }
    }

    /**
     * The buffer task is built through the companion from the instance passed in, and lazily on
     * first use. Each scheduled run therefore acts on the PlayFunImpl that created it.
     */
    companion object {

        private fun createBufferStartTask(impl: PlayFunImpl): Runnable = Runnable { onBufferStart(impl) }

        /**
         * Runs on the main handler, 1000 after state 7, unless state 8, state 9 or releasePlayer
         * removes it first. It marks buffering, moves status to BUFFER_START, and shows loading.
         */
        private fun onBufferStart(impl: PlayFunImpl) {
            impl.buffering = true
            impl.updateVideoStatus(PlayState.PLAY_STATE_BUFFER_START, 0, "")
            impl.playCallback?.showPlayLoading(impl.srcId)
        }
    }
}

/*
 * Runs the talk features of one camera's live view: full-duplex, half-duplex and video intercom,
 * plus sending recorded audio files. startIntercom first checks that playback is live and
 * rendered, that the channel is free and that the camera supports the mode. It then starts talk
 * through either a Privarex session or a standard device session, chosen once in init, and starts
 * a one-second timer that reports the call duration to IntercomView. inIntercom, intercomType and
 * channelBusy are shared by every path; relay status, push status, device status, playback state
 * and camera messages update them and call stopIntercom, which tears down according to the current
 * intercomType. Video intercom needs bindPushView first, and destroy unregisters the listeners
 * that init added.
 */
package com.vi.nhe.mediaplay.intercom

import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.config2.AppConfig
import camera.CameraEventListener
import com.priberio.common.setting.PlayState
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.CameraMessageManager
import com.privarex.devicecomponents.model.CLXDeviceSession
import com.bradevio.allarex.FullRelayProxy
import com.bradevio.allarex.model.VideoTalkModel
import com.bradevio.v4.http.api.model.NHEAudioListResult
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import com.v4.nhe.component.ComponentProvider
import com.v4.nhe.libdevicemanager.VIoTDeviceChangedStatus
import com.v4.nhe.libdevicemanager.VIoTDeviceManager
import com.bradevio.rtc.push.CLXPushView
import com.privarex.devicemanager.PrivarexSDK
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayStateListener
import com.vi.nhe.mediaplay.play.VideoStatusListener
import com.vi.nhe.player.privarex.PrivarexPlayFunImpl
import java.io.File
import java.util.Timer
import java.util.TimerTask
import pushapi.PushConfig
import pushapi.PushController
import pushapi.PushStatusCallback
import app.camera2.FullRelayProxy2

/**
 * intercom implement
 */
internal class IntercomImpl(val mCameraInfo: CameraDevice, val playFun: PlayController, val intercomView: IntercomView?) :
    Intercom {

    companion object {
        private const val TAG = "IntercomImpl"
    }


    /**
     * duration task
     */
    private var timer: Timer? = null

    private var durationTask: DurationTask? = null

    /**
     * Set only by bindPushView and cleared by releasePushController; getPushView returns it.
     */
    private var pushView: CLXPushView? = null

    /**
     * Taken from the bound push view. Every video intercom call reaches it through ?., so without
     * bindPushView a video intercom starts and stops with no push, camera or microphone change.
     */
    private var pushController: PushController? = null

    /**
     * Holds 0 or 1: reset to 0 at each video intercom start and flipped by
     * switchSystemCameraLensFacing.
     */
    private var cameraId: Int = 0

    /**
     * Assigned in init from mCameraInfo.srcId; it keys the device-manager delegate and is compared
     * with the device id in relay and camera-message callbacks.
     */
    private val srcId: String
    /**
     * Wall-clock start of the running intercom in milliseconds; 0 when none runs.
     */
    private var startTime: Long = 0
    /**
     * Guards against a second start and makes stopIntercom do nothing when no intercom runs, so
     * the many listeners can call it at any time.
     */
    private var inIntercom = false
    /**
     * channelBusy is set by relay status Busy while idle, or by push error 1003. It is cleared by
     * relay status Idle, by render loss while still live, or by stopping a video intercom.
     */
    private var channelBusy = false
    /**
     * Receives only push-status changes, which come from video intercom.
     */
    private var talkStatusCallback: TalkStatusListener? = null
    /**
     * Holds the last started mode and is not reset by stopIntercom, which reads it to choose the
     * teardown branch and the view panel to hide.
     */
    private var intercomType: IntercomMode = IntercomMode.FULL_INTERCOM

    //privarex
    private var isPrivarex: Boolean = false
    /**
     * Set in init only when PrivarexSDK knows this device.
     */
    private var privarexSession: CLXDeviceSession? = null

    /**
     * Standard session, set in init only when PrivarexSDK does not know the device.
     */
    private var session: com.v2.nhe.CLXDeviceSession? = null

    /**
     * Main-looper handler; timer ticks and relay status callbacks are posted through it so state
     * and view changes run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * start video intercom
     */
    private fun startVideoIntercom() {
        // intercomType must be VIDEO_INTERCOM before startIntercom calls setSystemCamera and
        // setSystemMicroPhone next, since both return early for other modes.
        intercomType = IntercomMode.VIDEO_INTERCOM
        // Pushing starts only if bindPushView has supplied a controller; the four numbers are
        // passed as they stand.
        pushController?.startPush(240, 320, 10, 100)

        intercomView?.showIntercomView(intercomType)
        // The view starts at 0; the timer sends the first measured duration about one second
        // later.
        intercomView?.changeIntercomDuration(intercomType, 0)

        startDurationTimer()
        inIntercom = true
        startTime = System.currentTimeMillis()
        CLLog.d(TAG, "start video intercom")
    }

    /**
     * start half intercom
     */
    private fun startHalfIntercom() {

        intercomType = IntercomMode.HALF_INTERCOM
        // Half intercom mutes live audio while talking; stopIntercom calls restoreVoice for this
        // mode.
        playFun.setMute()
        // Passes 0 as the audio output pointer, unlike full intercom, which passes the player's
        // pointer.
        startAudioTalk2(0)
        intercomView?.showIntercomView(intercomType)
        intercomView?.changeIntercomDuration(intercomType, 0)
        startDurationTimer()
        inIntercom = true
        startTime = System.currentTimeMillis()
        CLLog.d(TAG, "start half intercom")
    }

    /**
     * start full intercom
     */
    private fun startFullIntercom() {
        intercomType = IntercomMode.FULL_INTERCOM
        // Any audio file being sent is stopped before two-way talk begins on the same stream
        // session.
        stopSendAudio()
        // The player's audio output pointer goes to the talk call; 0L is used when there is no
        // player controller.
        startAudioTalk2(playFun.getPlayerController()?.getAudioOutputPointer() ?: 0L)
        intercomView?.showIntercomView(intercomType)
        intercomView?.changeIntercomDuration(intercomType, 0)

        startDurationTimer()
        inIntercom = true
        startTime = System.currentTimeMillis()
        CLLog.d(TAG, "start full intercom")
    }

    /**
     * duration timer task
     */
    inner class DurationTask : TimerTask() {
        /**
         * Runs on the Timer's own thread, so the view update is posted to the main handler.
         * inIntercom is checked again because a tick posted before stopIntercom can run after it.
         * Example: startTime 10000 and current time 13500 give a duration of 3500 ms.
         */
        override fun run() {
            handler.post {
                if (inIntercom) {
                    val duration = System.currentTimeMillis() - startTime
                    intercomView?.changeIntercomDuration(intercomType, duration)
                }
            }
        }
    }

    /**
     * destory
     */
    override fun destroy() {
        // stopIntercom runs before releasePushController so a video intercom can still call
        // stopPush and switch camera and microphone off on a live controller.
        stopIntercom()
        stopSendAudio()

        releasePushController()

        // Removes the listeners added in init; the relay callback removed is the one that
        // isPrivarex selected at registration.
        playFun.removeAttributeChangeListener(playListener)
        if(isPrivarex){
            privarexSession?.removeFullRelayCallback(talkStatusHandler)
        }else {
            FullRelayProxy.getInstance().removeFullRelayCallback(fullRelayHandler)
        }
        CameraMessageManager.getInstance().unregisterMessageListener(messageHandler)
    }

    /**
     * stop intercom
     */
    override fun stopIntercom() {
        // Does nothing when no intercom runs, so repeated calls from the listeners have no effect.
        if (inIntercom) {
            when (intercomType) {
                IntercomMode.FULL_INTERCOM -> {
                    if(isPrivarex){
                        // Privarex talk is ended through the player, which must be a
                        // PrivarexPlayFunImpl here or the cast throws.
                        playFun.let {interIml ->
                            (interIml as PrivarexPlayFunImpl).stopAudioTalk()
                        }
                    }else {
                        session?.getStreamSession(false, false, false)?.endAudioTalk()
                    }
                }
                IntercomMode.HALF_INTERCOM -> {
                    if(isPrivarex){
                        playFun.let {interIml ->
                            (interIml as PrivarexPlayFunImpl).stopAudioTalk()
                        }
                    }else {
                        session?.getStreamSession(false, false, false)?.endAudioTalk()
                    }
                    // Undoes the setMute from startHalfIntercom.
                    playFun.restoreVoice()
                }
                IntercomMode.VIDEO_INTERCOM -> {
                    // Clearing channelBusy here lets a new intercom start right after the video
                    // call ends.
                    channelBusy = false
                    // These two calls still pass their mode check because intercomType stays
                    // VIDEO_INTERCOM until the next start.
                    setSystemCamera(false)
                    setSystemMicroPhone(false)
                    //停止推流
                    pushController?.let {
                        it.stopPush()
                    }

                }
            }

            inIntercom = false
            startTime = 0
            stopDurationTimer()
            // The device delegate and video status listener were added by startIntercom, so each
            // successful start is paired with one removal here.
            ComponentProvider.getDeviceManager().removeDelegate(srcId, deviceStatusHandler)
            playFun.removeVideoStatusChangeListener(videoStatusHandler)
            // intercomType is passed so the view hides the matching panel and resets its duration
            // to 0.
            intercomView?.hideIntercomView(intercomType)
            intercomView?.changeIntercomDuration(intercomType, 0)
            CLLog.d(TAG, "stop intercom")
        }
    }


    /**
     * Only video intercom has a system camera; other modes log and return. The view hears of the
     * new status only when a push controller exists.
     */
    override fun setSystemCamera(open: Boolean) {
        if (intercomType != IntercomMode.VIDEO_INTERCOM) {
            CLLog.w(TAG, "$intercomType not support setSystemCamera method")
            return
        }
        pushController?.let {
            it.setSystemCameraSwitch(open)
            intercomView?.changeSystemCameraStatus(open)
            CLLog.d(TAG, "change system camera status = $open")
        }
    }

    override fun setSystemMicroPhone(open: Boolean) {
        if (intercomType != IntercomMode.VIDEO_INTERCOM) {
            CLLog.w(TAG, "$intercomType not support setSystemMicroPhone method")
            return
        }
        pushController?.let {
            it.setSystemMicSwitch(open)
            intercomView?.changeSystemMicroPhoneStatus(open)
            CLLog.d(TAG, "change system microphone status = $open")
        }
    }

    override fun switchSystemCameraLensFacing() {
        if (intercomType != IntercomMode.VIDEO_INTERCOM) {
            CLLog.w(TAG, "$intercomType not support switchSystemCameraLensFacing method")
            return
        }
        pushController?.let {
            it.switchSystemLensFacing()
            // The flip mirrors the controller's lens switch so the view receives the current
            // index: for example, 0 becomes 1 and a second switch returns it to 0.
            cameraId = if (cameraId == 0) 1 else 0
            intercomView?.changeSystemCameraLensFacing(cameraId)
            CLLog.d(TAG, "change system camera lensfacing, cameraId = $cameraId")
        }
    }

    /**
     * bind push view
     */
    override fun bindPushView(pushView: CLXPushView?) {
        // Builds a PushConfig for this camera, initialises the view with it and takes its push
        // controller, whose status reports go to pushStatusHandler.
        this.pushView = pushView
        val config = PushConfig()
        config.cameraInfo = mCameraInfo
        this.pushView?.init(config)
        pushController = this.pushView?.pushController
        pushController?.setPushStatusCallback(pushStatusHandler)

    }

    override fun fetchAudioList() {
        // A result counts only with code 200 and a non-null audio list; any other result and any
        // error both reach the view as -10005.
        ComponentProvider.getSmartAudioInstance().getAudioList(1, object : OnResultListener<NHEAudioListResult> {
            override fun onResult(result: NHEAudioListResult?) {
                if (result != null && result.code == 200
                    && result.data != null
                    && result.data.audioList != null
                ) {
                    val audioList = result.data.audioList
                    intercomView?.showAudioList(audioList)
                } else {
                    intercomView?.sendAudioError(-10005, "audio list is empty")
                }
            }

            override fun onError(error: NHEError?) {
                CLLog.d(TAG, "fetch audio list error,code = ${error?.errorCode},msg = ${error?.message}")
                intercomView?.sendAudioError(-10005, "audio list is empty")
            }
        })
    }

    override fun startSendAudio(filePath: String, downloadPath: String) {
        // Checks run in order: empty path (-10003), no send support (-10004), then busy channel
        // (-10004). Only after all three pass is the file sent or first downloaded.
        if (filePath.isEmpty()) {
            CLLog.d(TAG, "send audio error,file is not exist,filePath = $filePath,downloadPath = $downloadPath")
            intercomView?.sendAudioError(-10003, "file is not exist")
            return
        }

        if (!isSupportSendAudio()) {
            CLLog.d(TAG, "send audio not support,camera not support full intercom")
            intercomView?.sendAudioError(-10004, "send voice not support,camera not support full intercom")
            return
        }
        if (channelBusy) {
            CLLog.d(TAG, "send audio not support,camera is busy")
            intercomView?.sendAudioError(-10004, "send voice not support,camera is busy")
            return
        }

        // A missing local file is downloaded to that path first. Example: /data/voice/hello.aac
        // splits to the name hello.aac, and the directory passed is /data/voice/, the text before
        // the last occurrence of that name.
        val file = File(filePath)
        if(!file.exists()){
            val downloadFileNames = filePath.split("/")
            val downloadFileName =  downloadFileNames[downloadFileNames.size - 1]
            CLLog.d(TAG, "download audio start,filePath = $filePath,downloadPath = $downloadPath")
            ComponentProvider.getSmartAudioInstance().downloadAudioFile(downloadPath, File(filePath.substring(0,filePath.lastIndexOf(downloadFileName))), downloadFileName, object :OnResultListener<NHEBaseModel>{

                override fun onResult(result: NHEBaseModel?) {
                    if (result != null && result.code == 200) {
                        CLLog.d(TAG, "download audio end")
                        // The send runs from the download callback, so it happens only after a
                        // code-200 download result.
                        sendAudioFile(filePath)
                    } else {
                        CLLog.d(TAG, "download audio error,code = ${result?.code},msg = ${result?.msg}")
                        // Both a non-200 result and an error are reported as -10006.
                        intercomView?.sendAudioError(-10006, "download audio error")
                    }
                }

                override fun onError(error: NHEError?) {
                    CLLog.d(TAG, "download audio error,code = ${error?.errorCode},msg = ${error?.message}")
                    intercomView?.sendAudioError(-10006, "download audio error")
                }
            })
        }else {
            sendAudioFile(filePath)
        }
    }

    /**
     * This acts only on the non-Privarex session; on Privarex devices it just logs.
     */
    override fun stopSendAudio() {
        session?.getStreamSession(false, false, false)?.stopSendAudioData()
        CLLog.d(TAG, "send audio stop")
    }

    /**
     * start intercom
     */
    override fun startIntercom(type: IntercomMode, systemFrontCamera: Boolean) {
        // Checks run in order: playback live and rendered (-10001), channel free with no intercom
        // running (-10002), then mode support (-10001). Each failure reports to the view and
        // starts nothing.
        if (playFun.isLive() && playFun.isRender()) {
            if (!channelBusy && !inIntercom) {
                when (type) {
                    IntercomMode.FULL_INTERCOM -> {
                        if (!isSupportFullIntercom()) {
                            CLLog.d(TAG, "camera is not support full intercom")
                            intercomView?.showIntercomError(type, -10001, "camera is not support full intercom")
                            return
                        }
                        startFullIntercom()
                    }
                    IntercomMode.HALF_INTERCOM -> {
                        if (!isSupportHalfIntercom()) {
                            CLLog.d(TAG, "camera is not support half intercom")
                            intercomView?.showIntercomError(type, -10001, "camera is not support half intercom")
                            return
                        }
                        startHalfIntercom()
                    }
                    IntercomMode.VIDEO_INTERCOM -> {
                        if (!isSupportVideoIntercom()) {
                            CLLog.d(TAG, "camera is not support video intercom")
                            intercomView?.showIntercomError(type, -10001, "camera is not support video intercom")
                            return
                        }
                        startVideoIntercom()
                        // cameraId restarts at 0 for every video call; systemFrontCamera only
                        // decides whether the system camera switch begins on or off, and the
                        // microphone is always switched on.
                        cameraId = 0
                        if (systemFrontCamera) {
                            setSystemCamera(true)
                        } else {
                            setSystemCamera(false)
                        }
                        setSystemMicroPhone(true)
                        // Live audio left at volume 0 is restored for the video call.
                        if(playFun.getVideoVoice() == 0F){
                            playFun.restoreVoice()
                        }
                    }
                }
                // Listeners are added only after a mode has actually started; unsupported modes
                // returned earlier, so nothing stays registered for them.
                ComponentProvider.getDeviceManager().addDelegate(srcId, deviceStatusHandler)
                playFun.addVideoStatusChangeListener(videoStatusHandler)
            } else {
                CLLog.d(TAG, "intercom status is busy")
                intercomView?.showIntercomError(type, -10002, "intercom status is busy")
            }
        } else {
            CLLog.d(TAG, "video is not live or render")
            intercomView?.showIntercomError(type, -10001, "video is not live or render")
        }
    }

    override fun setVideoTalkStatusChangeCallback(callback: TalkStatusListener) {
        this.talkStatusCallback = callback
    }

    override fun isInIntercom() = inIntercom

    override fun isIntercomChannelBusy() = channelBusy

    /**
     * Half intercom needs no full-duplex support, so full and half are never both supported. It is
     * also allowed alongside video talk only on Privarex devices.
     */
    override fun isSupportHalfIntercom(): Boolean {
        //兼容单独和全双工的摄像头
        return (!isSupportVideoIntercom() || mCameraInfo.isPrivarexDevice) && !mCameraInfo.isSupportFullDuplexTalk && mCameraInfo.hasSpeaker() && mCameraInfo.hasMicrophone()
    }

    /**
     * Full intercom needs full-duplex talk plus both a speaker and a microphone; on such a camera
     * isSupportHalfIntercom is false.
     */
    override fun isSupportFullIntercom(): Boolean {
        return mCameraInfo.isSupportFullDuplexTalk && mCameraInfo.hasSpeaker() && mCameraInfo.hasMicrophone()
    }

    override fun isSupportVideoIntercom(): Boolean {
        return mCameraInfo.isSupportVideoTalk
    }

    /**
     * File sending is allowed with full intercom support or with automatic voice response from the
     * capability object.
     */
    override fun isSupportSendAudio():Boolean {
        val capability  = CLXCameraCapability(mCameraInfo)
        return isSupportFullIntercom() || capability.isSupportAutoVoiceResponse
    }

    protected fun getSrcId5(): String {
        return srcId
    }

    /**
     * Registered for srcId only while an intercom runs. Offline, sleep and turn-off always stop
     * talk and file sending. A removal is ignored only when action is a String naming another
     * device, compared without case; a non-String action still stops.
     */
    private val deviceStatusHandler = object : VIoTDeviceManager.DeviceChangeListener {
        override fun isNeedNotifyDeviceInsert(): Boolean {
            return false
        }

        override fun onDeviceStatusChanged(
            changeStatus: VIoTDeviceChangedStatus?,
            action: Any?
        ) {
            when (changeStatus) {
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove,
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusOffline,
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusSleep,
                VIoTDeviceChangedStatus.VIoTDeviceChangedStatusTurnOff -> {
                    if (changeStatus == VIoTDeviceChangedStatus.VIoTDeviceChangedStatusRemove) {
                        if (action is String) {
                            if (!getSrcId5().equals(action, ignoreCase = true)) {
                                return
                            }
                        }
                    }
                    //关闭语音对讲
                    stopIntercom()
                    //关闭音频发送
                    stopSendAudio()
                }

                else -> {

                }
            }
        }
    }

    /**
     * Completion, error, idle or destroy of playback ends any intercom and file sending; other
     * states are ignored.
     */
    private val videoStatusHandler = object : VideoStatusListener {
        override fun onVideoStatusChange(status: PlayState, extra: Int) {
            when (status) {
                PlayState.PLAY_STATE_COMPLETE,
                PlayState.PLAY_STATE_ERROR,
                PlayState.PLAY_STATE_IDLE,
                PlayState.PLAY_STATE_DESTROY,
                -> {
                    stopIntercom()
                    stopSendAudio()
                }
                else -> {
                }
            }
        }
    }

    /**
     * Drops both references, so getPushView returns null and video intercom has no controller
     * until bindPushView is called again.
     */
    private fun releasePushController() {
        pushController?.release()
        pushController = null
        pushView = null
    }

    /**
     * Registered for the whole lifetime of this object. AUDIO_TALK_STOP_NOTIFY stops the intercom
     * whatever device it concerns; a VIDEO_TALK message stops it only when its payload is a
     * VideoTalkModel for this srcId with type 2.
     */
    private val messageHandler = object : CameraEventListener {
        override fun onCameraMessage(
            messageType: CameraEventListener.CameraMessageType?,
            payload: Any?,
            params: Map<String, String>?
        ) {
            if (messageType == CameraEventListener.CameraMessageType.AUDIO_TALK_STOP_NOTIFY) {
                stopIntercom()
            } else if (messageType == CameraEventListener.CameraMessageType.VIDEO_TALK) {
                if (payload is VideoTalkModel) {
                    if (!TextUtils.isEmpty(payload.deviceId)
                        && payload.deviceId == getSrcId5()
                        && payload.type == 2
                    ) {
                        stopIntercom()
                    }
                }
            }
        }

        override fun onCameraOffline(id: String?, name: String?, ext: Any?) {

        }

        override fun onCameraOnline(id: String?, name: String?, ext: Any?) {

        }
    }

    /**
     * purge drops cancelled tasks and cancel ends the timer thread. A cancelled Timer cannot
     * schedule again, which is why startDurationTimer builds a new one each time.
     */
    private fun stopDurationTimer() {
        timer?.purge()
        timer?.cancel()
        timer = null
    }

    private fun startAudioTalk2(audioOutputPointer: Long) {
        // This looks the device up in PrivarexSDK again, not through isPrivarex. The non-Privarex
        // branch goes through session and does nothing when session is null.
        val privarexCameraInfo = PrivarexSDK.getPrivarexCameraInfo(mCameraInfo.srcId)
        if (privarexCameraInfo != null) {
            // This cast requires playFun to be a PrivarexPlayFunImpl whenever the device is known
            // to PrivarexSDK; any other PlayController type throws ClassCastException.
            playFun.let { interIml ->
                (interIml as PrivarexPlayFunImpl).startAudioTalk(audioOutputPointer, privarexCameraInfo)
            }
        } else {
            // audioFormat falls back to 0, and the debug sample flag comes from AppConfig.
            session?.getStreamSession(false, false, false)?.beginAudioTalk(
                srcId,
                mCameraInfo?.audioFormat ?: 0,
                audioOutputPointer,
                AppConfig.debugAudioSample
            )
        }
    }

    /**
     * start timer view callback task
     */
    private fun startDurationTimer() {
        // Stopping an earlier timer first keeps a single duration task ticking at a time.
        if (this.timer != null) {
            stopDurationTimer()
        }
        this.timer = Timer()
        val task = DurationTask()
        this.durationTask = task
        // The first tick comes after 1000 ms and then one every 1000 ms, so the view sees
        // durations near 1000, 2000 and 3000 ms.
        this.timer?.schedule(task, 1000, 1000)
    }

    private fun sendAudioFile(fileName: String) {
        CLLog.d(TAG, "send audio filename = $fileName")
        // The begin call uses the non-Privarex session, as stopSendAudio does.
        session?.getStreamSession(false, false, false)?.beginSendAudioData(fileName)
        intercomView?.sendAudioSuccess()
    }

    /**
     * Registered in init and removed in destroy. Each change recomputes from support, live, render
     * and channelBusy which modes and file sending the view may enable. Example: a full-duplex
     * camera that is live, rendered and not busy enables full intercom and sending, but half stays
     * false because half needs no full-duplex support; video follows isSupportVideoTalk.
     */
    private val playListener = object : PlayStateListener {
        override fun notifyLiveChange(live: Boolean) {
            intercomView?.changeIntercomEnabled(
                isSupportFullIntercom() && live && playFun.isRender() && !channelBusy,
                isSupportHalfIntercom() && live && playFun.isRender() && !channelBusy,
                isSupportVideoIntercom() && live && playFun.isRender() && !channelBusy
            )
            intercomView?.changeSendAudioEnable((playFun.isRender() && live && isSupportSendAudio() && !channelBusy))
            // Losing live playback ends any running intercom.
            if (!live) {
                stopIntercom()
            }
        }

        override fun notifyRenderChange(render: Boolean) {
            // channelBusy is cleared before the flags are computed; with render false all flags
            // stay off until render returns.
            if (!render && playFun.isLive()) {
                channelBusy = false
            }
            intercomView?.changeIntercomEnabled(
                isSupportFullIntercom() && playFun.isLive() && render && !channelBusy,
                isSupportHalfIntercom() && playFun.isLive() && render && !channelBusy,
                isSupportVideoIntercom() && playFun.isLive() && render && !channelBusy
            )
            intercomView?.changeSendAudioEnable((render && playFun.isLive() && isSupportSendAudio() && !channelBusy))
        }

        override fun notifyCameraInfoChange(cameraInfo: CameraInfo) {
        }

        override fun notifyOnlineChange(online: Boolean) {

        }
    }

    /**
     * Used only for non-Privarex devices. Status for other devices is ignored, and matching
     * updates are posted to the main handler.
     */
    private val fullRelayHandler = object : FullRelayProxy.FullRelayProxyCallback {
        override fun onCommon(msg: String?) {

        }

        override fun onMessage(
            type: Int,
            status: Int,
            deviceId: String?,
            payload: ByteArray?
        ) {
        }

        override fun onAudioTalkStatusChanged(deviceId: String?, status: Int) {
            if (deviceId == getSrcId5()) {
                handler.post {
                    // Idle: talk channel is free again, Busy: talk channel is taken by someone else
                    when (status) {
                        // Idle clears channelBusy and re-enables the supported modes whenever
                        // playback is live and rendered.
                        FullRelayProxy.FullRelayProxyCallback.AudioTalkStatus_Idle -> {
                            channelBusy = false
                            intercomView?.changeIntercomEnabled(
                                isSupportFullIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                isSupportHalfIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                isSupportVideoIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy
                            )
                            intercomView?.changeSendAudioEnable((playFun.isRender() && playFun.isLive() && isSupportSendAudio() && !channelBusy))
                        }
                        FullRelayProxy.FullRelayProxyCallback.AudioTalkStatus_Busy -> {
                            // Busy is acted on only while no local intercom runs.
                            // stopSendAudio still ends any audio file being sent.
                            if (!isInIntercom()) {
                                // The flags are computed after channelBusy is set, so all three
                                // modes and sending are shown disabled.
                                channelBusy = true
                                intercomView?.changeIntercomEnabled(
                                    isSupportFullIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                    isSupportHalfIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                    isSupportVideoIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy
                                )
                                intercomView?.changeSendAudioEnable((playFun.isRender() && playFun.isLive() && isSupportSendAudio() && !channelBusy))
                                stopIntercom()
                                stopSendAudio()
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Maps video push states: 0 is idle, 1 connecting, 3 talking and 4 a failure whose code
     * arrives in time; other types are ignored. Of the failures, only code 1003 sets channelBusy.
     */
    private val pushStatusHandler = object : PushStatusCallback {
        override fun onPushStatus(type: Int, time: Int) {
            when (type) {
                0 -> {
                    talkStatusCallback?.onTalkStatusChanged(TalkStatusListener.TalkStatus.STATUS_IDLE)
                }
                1 -> {
                    talkStatusCallback?.onTalkStatusChanged(TalkStatusListener.TalkStatus.STATUS_CONNECTING)
                }
                3 -> {
                    talkStatusCallback?.onTalkStatusChanged(TalkStatusListener.TalkStatus.STATUS_TALKING)
                }
                4 -> {
                    // 1003: the device is already talking with another client
                    if (time == 1003) {
                        channelBusy = true
                        talkStatusCallback?.onTalkStatusChanged(TalkStatusListener.TalkStatus.STATUS_BUSY)
                    } else {
                        talkStatusCallback?.onTalkStatusChanged(TalkStatusListener.TalkStatus.STATUS_ERROR)
                    }
                }
            }
        }
    }

    /**
     * Privarex counterpart of fullRelayHandler, registered on privarexSession. Its Idle and Busy
     * handling is the same, including ignoring Busy while a local intercom runs.
     */
    private val talkStatusHandler = object : FullRelayProxy2.FullRelayCallback {
        override fun onCommon(msg: String?) {

        }

        override fun onMessage(
            mainMessageType: Int,
            subMessageType: Int,
            deviceId: String?,
            stat: ByteArray?
        ) {
        }

        override fun onAudioTalkStatusChanged(deviceId: String?, status: Int) {
            if (deviceId == getSrcId5()) {
                handler.post {
                    // Idle: talk channel is free again, Busy: talk channel is taken by someone else
                    when (status) {
                        FullRelayProxy2.FullRelayCallback.AudioTalkStatus_Idle -> {
                            channelBusy = false
                            intercomView?.changeIntercomEnabled(
                                isSupportFullIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                isSupportHalfIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                isSupportVideoIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy
                            )
                            intercomView?.changeSendAudioEnable((playFun.isRender() && playFun.isLive() && isSupportSendAudio() && !channelBusy))
                        }
                        FullRelayProxy2.FullRelayCallback.AudioTalkStatus_Busy -> {
                            if (!isInIntercom()) {
                                channelBusy = true
                                intercomView?.changeIntercomEnabled(
                                    isSupportFullIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                    isSupportHalfIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy,
                                    isSupportVideoIntercom() && playFun.isLive() && playFun.isRender() && !channelBusy
                                )
                                intercomView?.changeSendAudioEnable((playFun.isRender() && playFun.isLive() && isSupportSendAudio() && !channelBusy))
                                stopIntercom()
                                stopSendAudio()
                            }
                        }
                        else -> {

                        }
                    }
                }
            }
        }
    }

    /**
     * Kotlin runs property initialisers and init blocks in source order, so this block comes after
     * every handler property it registers; moving it above them would pass null listeners.
     */
    init {
        // Exactly one session is created: privarexSession when PrivarexSDK knows the srcId,
        // otherwise session. Every call that goes through session does nothing on Privarex devices.
        if (mCameraInfo != null) {
            val cInfo = PrivarexSDK.getPrivarexCameraInfo(mCameraInfo.srcId)
            isPrivarex = cInfo != null
            if (cInfo != null) {
                privarexSession = CLXDeviceSession(cInfo)
            } else {
                session = com.v2.nhe.CLXDeviceSession(mCameraInfo)
            }
        }
        srcId = mCameraInfo.srcId
        // playListener stays registered until destroy, so the enable flags update even while no
        // intercom runs.
        playFun.addAttributeChangeListener(playListener)

        if(isPrivarex){
            privarexSession?.addFullRelayCallback(talkStatusHandler)
        }else {
            FullRelayProxy.getInstance().addFullRelayCallback(fullRelayHandler)
        }
        CameraMessageManager.getInstance().registerMessageListener(messageHandler)
    }

    override fun getPushView(): CLXPushView? {
        return pushView
    }

}

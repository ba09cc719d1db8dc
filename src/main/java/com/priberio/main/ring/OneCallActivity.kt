/*
 * Runs a full-screen incoming-call screen for one camera. It plays the live stream, and it lets
 * the user mute, hold a two-way talk, or send a saved audio clip back to the device. onCreate
 * builds the player and the stream session, then hands control to three paths. The first is the
 * LiveData observers on LiveCallViewModel, which set the volume and the audio talker. The second
 * is the player-state callbacks, which switch the view between loading and rendering. The third is
 * a main-looper handler that refreshes the time label every second and closes the screen 30
 * seconds after opening unless playback or talk cancels it. onStop finishes the activity, and
 * onDestroy releases the player, the handler and the wake lock.
 */
package com.priberio.main.ring

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.audio.AudioManager
import com.priberio.common.util.AppConfig
import com.priberio.common.util.AppConstants
import com.priberio.common.util.FileUtils
import com.priberio.common.util.PermissionUtils
import com.priberio.common.util.PlayerUtils2
import com.priberio.common.util.ThumbnailCache
import com.priberio.common.util.TimelineUtils
import com.priberio.common.util.WakeupHelper
import com.priberio.common.util.WeakCallbackHandler
import com.priberio.ipc.R
import com.priberio.main.databinding.ActivityOneCallBinding
import com.priberio.main.databinding.AudioResponseBinding
import com.priberio.main.databinding.NoDataBinding
import com.priberio.main.newlive.LiveAbstractPlayerActivity
import com.priberio.main.newlive.isTouch
import com.priberio.main.ring.adapter.RecordAudioAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bradevio.allarex.protocol.CLStreamSession
import com.renvovex.MediaPlayer.NKRMediaPlayer
import com.v2.nhe.CLXDeviceSession
import com.v2.nhe.common.info.VIoTUserInfoCenter
import com.v2.nhe.player.CLXPlayerController
import com.v2.nhe.player.CLXPlayerDelegate
import com.v2.nhe.player.CLXPlayerInterface
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.permission.PermissionResultListener
import app.permission.PermissionManager as PermissionHelper
import app.permission.PermissionGroup.PermissionResult
import app.live.LiveCallViewModel
import live.VoiceResponsePopup
import app.preferences.EncryptedPreferences
import app.ui5.DateUtils
import analytics4.StatisticsManager

/**
 * Receives play-state callbacks as the player's CLXPlayerDelegate, and receives taps on the
 * saved-clip list as its OnItemClickListener.
 */
@Route(path = "/main/OneCallActivity")
class OneCallActivity : LiveAbstractPlayerActivity(), LifecycleObserver, CLXPlayerDelegate, OnItemClickListener {
    private lateinit var audioManager: AudioManager
    private val TAG = OneCallActivity::class.java.simpleName
    private lateinit var binding: ActivityOneCallBinding
    private lateinit var handler: Handler
    /**
     * Written into duplexEnable as its inverse each time playback reaches a rendering state.
     */
    private var duplexDisabled = false
    private lateinit var oneCallModel: LiveCallViewModel
    private lateinit var playerController: CLXPlayerController
    /**
     * Opened in onCreate. It is reopened on demand by the talk observer, duplex and onItemClick
     * whenever it is null.
     */
    private var streamSession: CLStreamSession? = null
    private lateinit var mWakeLocker: WakeupHelper
    private var voiceResponsePopup: VoiceResponsePopup? = null
    private var recordAudioAdapter: RecordAudioAdapter? = null
    private lateinit var noDataBinding: NoDataBinding
    private lateinit var audioResponseBinding: AudioResponseBinding

    private var gestureDetector: GestureDetector? = null
    /**
     * Read from the launching intent and replaced in onNewIntent. The value "demolitions" makes
     * onDestroy clear that alarm on the device.
     */
    private var tplKey: String? = null

    /**
     * Runs updateTimeDisplay, which posts this runnable again, so it repeats every 1000 ms until
     * onDestroy clears the handler.
     */
    private lateinit var bitrateRunnable: Runnable

    /**
     * Finishes the activity when it fires. It is removed once playback renders (state 8 or 9), or
     * when clickTalk or turnOn runs.
     */
    private lateinit var countdownRunnable: Runnable

    private lateinit var handlerCallback: Handler.Callback

    /**
     * Guards the render-duration statistic so that only the first rendered frame ends it.
     */
    private var firstFrameRendered: Boolean = false
    private var exiting: Boolean = false

    private lateinit var generalPrefs: EncryptedPreferences


    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without camera info nothing can be played, so the screen returns result 2 and closes at
        // once. onDestroy detects this path because oneCallModel was never initialized.
        if (cameraInfo == null) {
            setResult(2)
            finish()
            return
        }

        tplKey = intent.getStringExtra("tplKey")
        generalPrefs = EncryptedPreferences.getInstance(this, "GeneralInfo")

        // Both timers start here. The render timer ends on the first state 8 or 9 in
        // onPlayStateChanged, and the play timer ends in onDestroy.
        StatisticsManager.getInstance().onStartStatistic("1_Calling_PlayVideoDuration")
        StatisticsManager.getInstance().onStartStatistic("1_Calling_PlayVideoRenderDuration")

        binding = DataBindingUtil.setContentView<ActivityOneCallBinding>(this, R.layout.activity_one_call)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )

        // Initialize View Model
        oneCallModel = ViewModelProvider(this).get(LiveCallViewModel::class.java)
        binding.oneCallModel = oneCallModel
        binding.setLifecycleOwner(this)

        // 绑定生命周期
        lifecycle.addObserver(this)

        // Initialize Wake-up Helper
        mWakeLocker = WakeupHelper(applicationContext)

        // Setup Video Player
        playerController = binding.clxplayerview.getPlayerController()
        // The cached thumbnail covers the player view until state 9 hides it.
        binding.thumbImage.setImageBitmap(
            ThumbnailCache.getInstace().getBitmapFromLruCache(this.srcId, cameraInfo?.isMultiFrameDevice ?: false)
        )

        binding.clxplayerview.init(
            cameraInfo?.isFishEyeCamera ?: false,
            PlayerUtils2.isSupportHwDecode(),
            cameraInfo,
            false
        )
        binding.thumbImage.setVisibility(View.VISIBLE)

        // Initialize player parameters
        val param = playerController.getPlayerParam()
        param.setPreciseRequest(false)
        param.setVEntry(cameraInfo?.isVEntry ?: false)

        // The player is prepared with the adjusted parameters before the delegate is attached and
        // start is called, so every state change after start reaches onPlayStateChanged.
        playerController.preparePlayer(param)
        playerController.setPlayerStateDelegate(this)
        streamSession = CLXDeviceSession(cameraInfo).getStreamSession(false, false, false)

        // Show loading and start playback
        oneCallModel.showloading.setValue(true)
        playerController.start()


        // Keeps the screen awake for the whole call. onDestroy releases it with
        // mWakeLocker.clear().
        mWakeLocker.setAlways()

        // Setup model properties based on camera info
        oneCallModel.setSupportOSD(cameraInfo?.isTimeWaterMaskEnable ?: false)
        oneCallModel.setPrivateShare(cameraInfo?.isPrivateShare ?: false)

        // Observe ViewModel changes
        bindModelObservers(oneCallModel)

        // Initialize Handlers
        handlerCallback = Handler.Callback { this.ignoreMessage(it) }
        handler = WeakCallbackHandler(handlerCallback, Looper.getMainLooper())
        bitrateRunnable = Runnable { this.updateTimeDisplay() }
        countdownRunnable = Runnable { this.closeOnCountdown() }
        // Closes an unanswered call screen after 30 s if the stream never renders and the user
        // never starts talk.
        handler.postDelayed(countdownRunnable, 30000)

        handler.postDelayed(bitrateRunnable, 1000)

        val mGestureListener = object : GestureDetector.OnGestureListener {
            override fun onDown(e: MotionEvent): Boolean {
                return false
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                return false
            }

            override fun onLongPress(event: MotionEvent) {

            }


            override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
                return false
            }

            override fun onShowPress(e: MotionEvent) {
            }

            // Taps on the talk, ring, reply and mute controls are left to those views. Any other
            // tap toggles showUI, and the time label is shown only when showTime() is true and the
            // player time is above 0.
            override fun onSingleTapUp(ev: MotionEvent): Boolean {
                if (isTouch(binding.talkLl, ev)) {
                    return false
                }
                if (isTouch(binding.ringTv, ev)) {
                    return false
                }
                if (isTouch(binding.replyLl, ev)) {
                    return false
                }
                if (isTouch(binding.muteTv, ev)) {
                    return false
                }
                oneCallModel.showUI.setValue(!oneCallModel.showUI.getValue()!!)
                if (oneCallModel.showTime()) {

                    if (playerController.getCurrentTime() > 0) {
                        binding.timeTv.setVisibility(View.VISIBLE)
                        return false
                    }
                }
                binding.timeTv.setVisibility(View.GONE)
                return false
            }

        }

        // Fed from dispatchTouchEvent, so it sees taps even when child views consume them.
        gestureDetector = GestureDetector(this, mGestureListener)

        audioManager = AudioManager(this)


    }


    /**
     * Sets the camera name and links the mute and talk LiveData to the player. Each value emitted
     * drives volume or the talker directly.
     */
    private fun bindModelObservers(oneCallModel: LiveCallViewModel) {
        oneCallModel.setCameraName(cameraInfo?.getName())
        // Muting sets the player volume to 0 and unmuting restores it to 1, without keeping any
        // earlier level.
        oneCallModel.mute.observe(this) { isMuted ->
            if (isMuted) {
                playerController.setVolume(0f)
            } else {
                playerController.setVolume(1f)
            }
        }

        // Starting talk cancels reply mode and unmutes playback. Only cameras that support
        // full-duplex talk start the talker, and they use the player's audio output pointer.
        // Stopping talk calls stopAudioTalker for every camera.
        oneCallModel.talk.observe(this) { isTalking ->
            if (isTalking) {
                binding.replyTv.setSelected(false)
                oneCallModel.setReply(false)
                oneCallModel.setMute(false)
                if (cameraInfo?.isSupportFullDuplexTalk == true) {
                    val outPointer = playerController.getAudioOutputPointer()
                    if (streamSession == null) {
                        // 开启全双工对讲，手动开启streamSession
                        streamSession = CLXDeviceSession(cameraInfo).getStreamSession(false, false, false)
                    }
                    cameraInfo?.let { cameraInfo ->
                        cameraInfo.startAudioTalker(playerController, outPointer)
                    }
                }
            } else {
                cameraInfo?.let { cameraInfo ->
                    cameraInfo.stopAudioTalker(playerController)
                }
            }
        }
    }


    override fun onDestroy() {

        // onCreate returned early, so none of the late-init fields below exist. Touching them
        // would throw.
        if (!this::oneCallModel.isInitialized) {
            super.onDestroy()
            return
        }
        // Talk is switched off and the talker is stopped before the player is released, so the
        // talker never outlives the player it was started with.
        oneCallModel.setTalk(false)
        cameraInfo?.let { cameraInfo ->
            cameraInfo.stopAudioTalker(playerController)
        }
        playerController.releasePlayer()

        // Passing null removes both repeating runnables and any message, so no callback touches
        // the released player.
        handler.removeCallbacksAndMessages(null)
        // The screen was kept awake for the call since onCreate; it may sleep again now.
        mWakeLocker.clear()
        voiceResponsePopup?.dismiss()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        StatisticsManager.getInstance().onEndStatistic("1_Calling_PlayVideoDuration")

        // GlobalScope lets the alarm-clear command run after this activity is gone.
        if ("demolitions" == tplKey) {
            GlobalScope.launch {
                deviceSession?.cmdSession?.clearDemolitionsAlarm(cameraInfo?.getSrcId())

            }
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The shared flag is true only while this screen sits between onResume and onStop.
        AppConfig.isOneCall = true
    }

    override fun onStop() {
        super.onStop()
        AppConfig.isOneCall = false
        // Leaving the foreground ends the call screen, which keeps it from resuming later with a
        // stale stream.
        finish()
    }

    private fun ignoreMessage(message: Message): Boolean {
        return false
    }

    /**
     * Reads the player clock on every tick and updates the label only when showTime() is true. A
     * time of 0 or below hides the label.
     */
    private fun updateTimeDisplay() {
        val currentTime = playerController.getCurrentTime()
        if (oneCallModel.showTime()) {

            if (currentTime > 0) {
                binding.timeTv.setVisibility(View.VISIBLE)
                binding.timeTv.setText(DateUtils.formatTimeYYMMDDHHMMSSstamp(currentTime))
            } else {
                binding.timeTv.setVisibility(View.GONE)
            }

        }

        // Re-posting at the end keeps a 1 s cadence after each run.
        handler.postDelayed(bitrateRunnable, 1000)
    }

    private fun closeOnCountdown() {
        finish()
    }

    override fun onPlayMessage(message_id: Int, param: Int) {
    }

    /**
     * State 7 returns the view to loading. States 8 and 9 both count as playing, and only state 9
     * also hides the thumbnail. Every state, handled or not, is logged with the current
     * duplexEnable value.
     */
    override fun onPlayStateChanged(state: Int, error_code: Int) {
        when (state) {
            7 -> {
                oneCallModel.setRendering(false)
                oneCallModel.showloading.setValue(true)
            }

            8, 9 -> {
                if (state == 9) {
                    binding.thumbImage.setVisibility(View.GONE)
                }

                if (!firstFrameRendered) {
                    StatisticsManager.getInstance().onEndStatistic("1_Calling_PlayVideoRenderDuration")
                    firstFrameRendered = true
                }

                oneCallModel.setRendering(true)
                oneCallModel.setOnePlay(true)
                oneCallModel.duplexEnable.setValue(!duplexDisabled)
                oneCallModel.showloading.setValue(false)
                if (!oneCallModel.isOnePlaySuccess) {
                    oneCallModel.setOnePlay(true)
                }

                // Once video plays, the 30 s auto-close no longer applies.
                handler.removeCallbacks(countdownRunnable)
            }
        }
        TimelineUtils.log(TAG, "playState = " + state + ",oneCallModel.duplexEnable=" + this.oneCallModel.duplexEnable.getValue())
    }

    override fun onPlayerDataCollection(mediaPlayer: NKRMediaPlayer?, s: String?, s1: String?) {
    }

    override fun onPlayerVideoSize(player: CLXPlayerInterface?, width: Int, height: Int) {
    }


    /**
     * The button's selected state is the source of truth. If isMute is false, the button becomes
     * selected and setMute(true) follows.
     */
    fun clickMute(view: View) {
        oneCallModel.isMute
        binding.muteTv.setSelected(!oneCallModel.isMute)
        oneCallModel.setMute(binding.muteTv.isSelected())
    }

    /**
     * Each click flips reply mode and builds a new popup listing the locally stored clips. The
     * no-data view shows when that list is empty. The record-file key joins the account and the
     * camera srcId.
     */
    fun clickReply(view: View) {
        AppConstants.Save_Record_File_Key = VIoTUserInfoCenter.getInstance().getAccount() + cameraInfo?.getSrcId()

        binding.replyTv.setSelected(!oneCallModel.isReply)
        oneCallModel.setReply(binding.replyTv.isSelected())

        audioResponseBinding = AudioResponseBinding.inflate(layoutInflater, null, false)

        noDataBinding = NoDataBinding.inflate(layoutInflater, null, false)
        voiceResponsePopup = VoiceResponsePopup(this, audioResponseBinding.getRoot())

        audioResponseBinding.rv.setLayoutManager(LinearLayoutManager(this))


        val audioList = audioManager.getLocalAudioList()
        recordAudioAdapter = RecordAudioAdapter(audioList)
        audioResponseBinding.rv.setAdapter(recordAudioAdapter)
        recordAudioAdapter?.setEmptyView(noDataBinding.getRoot())

        // The popup opens 80 dp to the right of and 120 dp above the reply button's lower edge.
        voiceResponsePopup?.showAsDropDown(
            binding.replyTv,
            TimelineUtils.dp2px(80).toInt(),
            -TimelineUtils.dp2px(120).toInt(),
            Gravity.LEFT
        )
        // Closing the popup, by any means, flips reply mode back through syncReplyState.
        voiceResponsePopup?.setOnDismissListener {
            syncReplyState()
        }
        recordAudioAdapter?.setOnItemClickListener(this)

        StatisticsManager.getInstance().onCountTimes("1_Calling_VoiceResponce")
    }

    /**
     * Flips the reply selection once more. After clickReply has set reply to true, this sets it
     * back to false.
     */
    private fun syncReplyState() {
        binding.replyTv.setSelected(!oneCallModel.isReply)
        oneCallModel.setReply(binding.replyTv.isSelected())
    }

    /**
     * Talking counts as answering, so the auto-close countdown is cancelled before talk is
     * toggled.
     */
    fun clickTalk(view: View) {
        handler.removeCallbacks(countdownRunnable)
        duplex()
    }

    /**
     * Every touch reaches the gesture detector before normal dispatch. Its result is ignored, and
     * exceptions are caught so the normal dispatch always runs.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        try {
            if (gestureDetector != null) {
                gestureDetector?.onTouchEvent(ev)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return super.dispatchTouchEvent(ev)

    }

    /**
     * Makes sure a stream session exists and stops any clip being sent, then flips talk. When
     * RECORD_AUDIO is already granted the flip happens at once. Otherwise it happens in the
     * permission callback, which shows the deny toast with code 3 on refusal and does nothing on a
     * null response.
     */
    fun duplex() {
        if (streamSession == null) {
            // 开启全双工对讲，手动开启streamSession
            streamSession = CLXDeviceSession(cameraInfo).getStreamSession(false, false, false)
        }
        if (streamSession != null) {
            streamSession?.stopSendAudioData()
        }

        val permissions = arrayOf(Manifest.permission.RECORD_AUDIO)

        if (checkPermissions(permissions)) {
            binding.talkIv.setSelected(!oneCallModel.isTalk)
            if (oneCallModel.isTalk) {
                oneCallModel.setTalk(false)
            } else {
                oneCallModel.setTalk(true)
            }
        } else {
            PermissionHelper.getInstance()
                .request(this, getString(R.string.persmission_micro_title), getString(R.string.persmission_micro_desc),
                    object : PermissionResultListener {
                        override fun onPermissionResult(response: PermissionResult?) {
                            if (response != null) {
                                if (response.isGranted(response.status)) {
                                    binding.talkIv.setSelected(!oneCallModel.isTalk)
                                    if (oneCallModel.isTalk) {
                                        oneCallModel.setTalk(false)
                                    } else {
                                        oneCallModel.setTalk(true)
                                    }

                                } else {
                                    PermissionUtils.showDenyToast(
                                        this@OneCallActivity, 3
                                    )
                                }
                            }
                        }
                    }, *permissions
                )
        }

    }


    /**
     * Ends the audio-talk duration statistic with type 1 before closing. onDestroy still does all
     * of the cleanup.
     */
    fun exit(view: View) {
        exiting = true
        StatisticsManager.getInstance().onEndStatistic("1_Calling_AudioTalk_Duration", "type", "1")
        finish()
    }


    /**
     * A tapped clip closes the popup and is streamed to the device by file name, built from its
     * audioId. The session is reopened first if it is null.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = recordAudioAdapter?.data?.get(position)
        if (data == null) return
        voiceResponsePopup?.dismiss()
        StatisticsManager.getInstance().onCountTimes("1_Calling_VoiceResponce_Send")

        if (streamSession == null) {
            streamSession = CLXDeviceSession(cameraInfo).getStreamSession(false, false, false)
        }
        if (streamSession != null) {
            streamSession?.beginSendAudioData(FileUtils.getAudioFileName(this, data.audioId.toString()))
        }
    }

    /**
     * A new call intent only replaces tplKey. The running player and session are kept as they are.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            tplKey = it.getStringExtra("tplKey")
        }
    }

    /**
     * turnOn is set only once, but duplex toggles talk every time. The first press starts talk,
     * and a second press stops it.
     */
    fun turnOn(view: View) {
        handler.removeCallbacks(countdownRunnable)
        if (!oneCallModel.isTurnOn) {
            oneCallModel.setTurnOn(true)
        }
        duplex()
    }
}

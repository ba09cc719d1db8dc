/*
 * Plays back one recorded camera event and wraps the player with seek, speed, download, share,
 * save, advert and upgrade actions. onCreate reads the source id, start and end times and server
 * from the intent, picks a play controller that matches the player view's type, and starts
 * playback at once or after EventServerResolver supplies a missing end time. A Handler loop driven
 * by MSG_UPDATE_PROGRESS keeps the seek bar and on-screen clock in step with the player every 200
 * ms, while MSG_SHOW_CONTROLS and MSG_HIDE_CONTROLS fade the controller in landscape. Presenter
 * results (DetailView) and player events (PlayView, VideoSizeListener) come back as callbacks that
 * update views, and the stored time range is reused for seeking, downloading and replaying.
 * Orientation changes rebuild the layout by hand through layout params and ConstraintSet.
 */
package com.vi.nhe.page.event

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.ads.AdsManager
import com.priberio.common.base.BaseActivity
import com.priberio.common.model.FaceAvatarModel
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoQuality2
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimelineUtils
import com.priberio.common.util.WeakCallbackHandler
import com.priberio.common.util.PlayerUtils2
import com.priberio.common.util.WakeupHelper
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.NHEDirectoryUtils
import com.v2.nhe.player.CLXPlayerParam
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.AcitvityMessageDetailV2Binding
import com.vi.nhe.mediaplay.play.PlayController
import com.vi.nhe.mediaplay.play.PlayConfig
import com.vi.nhe.mediaplay.play.PlayConfig2
import com.vi.nhe.mediaplay.play.PlayFunImpl
import com.vi.nhe.mediaplay.play.PlayView
import com.vi.nhe.mediaplay.play.PlayerParamAdapter
import com.vi.nhe.mediaplay.play.VideoSizeListener
import com.vi.nhe.page.event.detail.BaseDetailPresenter
import com.vi.nhe.page.event.detail.DefaultSpeedAdapter
import com.vi.nhe.page.event.detail.DetailPresenter
import com.vi.nhe.page.event.detail.DetailView
import com.vi.nhe.page.event.detail.EventServerResolver
import com.vi.nhe.page.event.detail.MessageDetailAvatarAdapter
import com.vi.nhe.page.event.detail.SpeedAdapter
import com.vi.nhe.page.event.detail.TracedEventDetailPresenter
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.privarex.PrivarexPlayFunImpl
import com.vi.nhe.player.privarex.PrivarexPlayerView
import com.vi.nhe.player.comb.CombPlayerView
import analytics.OstrichManager
import analytics4.StatisticsManager
import app.behavior.UserBehaviorDataModel
import app.common.AppBuildConfig
import app.config2.AppConfig
import app.country.CountryManager
import app.events.DialogUtils
import app.image.ImageLoaderProvider
import app.theme.ThemeManager
import files.FileNameUtils
import decoration.SpaceItemDecoration
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Registered as an ARouter route. It is also the DetailView target of the presenter and the
 * PlayView and VideoSizeListener target of the play controller, so most overrides below are
 * callbacks. Many PlayView overrides have empty bodies; on this screen the UI changes come from
 * the showPlayer*, showPlayComplete and showPlayError callbacks.
 */
@Route(path = "/event/LiveActivity")
class MessageDetailV2Activity : BaseActivity(), DetailView, PlayView, VideoSizeListener {

    companion object {
        private const val TAG = "MessageDetailV2Activity"
        /**
         * Message codes for the shared handler. The show code is the instance field
         * MSG_SHOW_CONTROLS, which holds 0.
         */
        private const val MSG_HIDE_CONTROLS = 1
        private const val MSG_UPDATE_PROGRESS = 2

        /**
         * The progress tick reposts itself at this interval, so the seek bar and clock refresh
         * five times a second.
         */
        private const val PROGRESS_INTERVAL_MS = 200L
        /**
         * Delay before the landscape controller fades out after a touch, a seek or a switch to
         * landscape.
         */
        private const val HIDE_CONTROLS_DELAY_MS = 5000L

    }

    /**
     * Assigned first in onCreate by DataBindingUtil; every later view access goes through it.
     */
    private lateinit var binding: AcitvityMessageDetailV2Binding
    /**
     * Chosen in onCreate from the player view's concrete type. It stays uninitialized when
     * onCreate finishes early for an unknown camera, which is why onDestroy checks isInitialized.
     */
    private lateinit var mPlayFun: PlayController
    /**
     * Player view taken from the layout with getImp; which variant it returns depends on whether
     * the camera is a Privarex device.
     */
    private lateinit var mPlayerView: BaseMultiPlayerView<*>
    private lateinit var mCameraInfo: CameraDevice //事件所属的摄像机
    /**
     * Filled with the real screen size by SystemUtils.getRealScreen in onCreate.
     */
    private val mRealScreenSize = IntArray(2)
    /**
     * Empty string for SimIpc cameras; otherwise the intent's region extra or, when that is empty,
     * the camera's region. EventServerResolver may replace it. It must be non-null when playback
     * is prepared, since startPlayback and the replay runnable both use !!.
     */
    private var mVrsServer: String? = null //vrs服务器
    private var mEventId: String? = null //事件id
    private lateinit var srcId: String
    private var mStartTime: Long = 0 //事件开始时间
    private var mEndTime: Long = 0 //事件结束时间
    /**
     * Event length in milliseconds, end minus start. It is set to 0 while the end time is unknown
     * and recomputed when EventServerResolver answers. The progress tick, the seek mapping and the
     * duration text all scale by it.
     */
    private var mDuration: Long = 0
    private var mIsEdge: Boolean = false //是否使用VEntry处理服务器
    /**
     * Updated on each configuration change; the controller fades, the auto-hide timer and the
     * gesture toggle act only while it is true.
     */
    private var mIsLandscape = false
    private var mPersonIds: ArrayList<String>? = null //人物id列表
    private var mShowMessageDetailGuide: Boolean = false //显示事件详情页指引
    /**
     * Created in onCreate as a TracedEventDetailPresenter; setPresenter can replace it.
     */
    private lateinit var mPresenter: BaseDetailPresenter
    private lateinit var mFaceAdapter: MessageDetailAvatarAdapter
    /**
     * Null until the player reports a size through onVideoSizeChange. While either is null,
     * downloadClick and share do nothing and getAspectRatio uses its default ratio.
     */
    private var mVideoWidth: Int? = null
    private var mVideoHeight: Int? = null
    /**
     * The portrait list runs from 4.0 down to 0.5 and the landscape list the other way, so
     * selections are synced between them by value through indexOf, never by position.
     */
    private lateinit var mSpeedPortraitAdapter: DefaultSpeedAdapter
    private lateinit var mSpeedLandAdapter: SpeedAdapter
    /**
     * Layout is [1, start, end]. Element 2 follows the end time once it is resolved, and the whole
     * array goes to the presenter for downloads.
     */
    private val mSeekRange = LongArray(3) //记录回放的时间
    /**
     * Advert returned by AdsManager for this camera, or null when none should show; adClick does
     * nothing while it is null.
     */
    private var mAdvert: VIoTServiceAdvertModel.Adverts? = null
    /**
     * setAlways is called when playback starts and clear on pause or completion.
     */
    private var mWakeupHelper: WakeupHelper? = null
    @Autowired(name = "/web/WebServiceImpl")
    lateinit var mWebService: IWebService//web页面
    /**
     * Built in onCreate and given only the touches that the root listener does not filter out.
     */
    private var mGestureDetector: GestureDetector? = null
    /**
     * Current speed as text. The value "1.0" also means sound on; any other value mutes. Reset to
     * "1.0" when playback completes.
     */
    private var mSpeed: String = "1.0"//播放倍数
    private val mPortraitSpeeds = arrayListOf<String>("4.0", "2.0", "1.0", "0.5")//短边倍速
    private val mLandSpeeds = arrayListOf<String>("0.5", "1.0", "2.0", "4.0")//长边倍速
    /**
     * The four animators resize a speed list between one item height and the expanded height over
     * 500 ms. They are created in initSpeedListAnimatorTool and started with !!, so they must
     * exist before any speed or orientation code runs.
     */
    private var mShowSpeedListAnimator: ValueAnimator? = null//展示倍速列表
    private var mHideSpeedListAnimator: ValueAnimator? = null//隐藏倍速列表
    private var mShowLandSpeedListAnimator: ValueAnimator? = null//展示长边倍速列表
    private var mHideLandSpeedListAnimator: ValueAnimator? = null//隐藏长边倍速列表
    /**
     * Fade animations for the landscape controller and back button, loaded in initAnimations and
     * used by the handler.
     */
    private var mFadeInAnimation: Animation? = null //横屏底部控制栏动画
    private var mFadeOutAnimation: Animation? = null

    /**
     * Instance field holding 0, distinct from the two message constants in the companion.
     */
    private var MSG_SHOW_CONTROLS: Int = 0

    override fun initCommonView() {
    }
    /**
     * Runs the three message codes on the main thread. Returning false lets the Handler also run
     * its own handleMessage after this callback.
     */
    private val mHandlerCallback = Handler.Callback { msg ->
        when (msg.what) {
            // Fades the controller and back button in; the fade-in listener refreshes the texts at
            // the start and makes both views visible at the end.
            MSG_SHOW_CONTROLS -> {
                // Show controls and play buttons
                binding.clpv.startAnimation(mFadeInAnimation)
                binding.ivBack.startAnimation(mFadeInAnimation)
            }
            // The fade-out runs only in landscape; a hide message that arrives in portrait leaves
            // the controller as it is.
            MSG_HIDE_CONTROLS -> {
                // Hide controls and play buttons
                if (mIsLandscape) {
                    binding.clpv.startAnimation(mFadeOutAnimation)
                    binding.ivBack.startAnimation(mFadeOutAnimation)
                }
            }
            // Progress tick. It reads the player's time, or the wall clock when there is no
            // controller, converts it to an offset from the event start, clamps it to [0,
            // mDuration] and maps it onto the 0..1000 seek bar. Example: start 10 000, duration 30
            // 000, player time 25 000 gives offset 15 000 and progress 500.
            MSG_UPDATE_PROGRESS -> {
                val playerController = mPlayFun.getPlayerController()
                var currentTime: Long =
                    playerController?.getCurrentTime() ?: System.currentTimeMillis()
                currentTime -= mStartTime
                if (currentTime > mDuration) currentTime = mDuration
                else if (currentTime < 0) currentTime = 0
                // With mDuration at 0 the division yields NaN, and Kotlin's toInt turns NaN into
                // 0, so the bar stays at 0.
                binding.clpv.setProgress(((currentTime / mDuration.toDouble()) * 1000).toInt())
                binding.clpv.setCurrentText(SystemUtils.formatEventTime(currentTime))
                // The play checkbox listener is registered again on each tick. Checking starts
                // playback and queues a tick only when none is pending; unchecking pauses.
                binding.clpv.setPlayCheckBoxListener { _, checked ->
                    if (checked) {
                        mPlayFun.start()
                        if (!getHandler().hasMessages(MSG_UPDATE_PROGRESS))
                            getHandler().sendEmptyMessage(MSG_UPDATE_PROGRESS)
                    } else {
                        mPlayFun.pause()
                    }

                }
                // The clock shows absolute time, event start plus the clamped offset, in the
                // camera's time zone.
                binding.tvTimer.setText(
                    SystemUtils.formatEventCurrentTime(
                        mStartTime + currentTime,
                        mCameraInfo.getTimeZone(this)
                    )
                )
                // Reposts itself, so the loop runs until messages are removed, as showPlayComplete
                // and onDestroy do.
                getHandler().sendEmptyMessageDelayed(
                    MSG_UPDATE_PROGRESS,
                    PROGRESS_INTERVAL_MS
                )
            }
        }
        return@Callback false
    }

    // 同一个 Handler 实例，才能正确查询和移除消息
    private val mHandler by lazy { WeakCallbackHandler(mHandlerCallback) }

    /**
     * Always returns the one lazy handler, so hasMessages and removeMessages see the messages that
     * were sent through it.
     */
    private fun getHandler(): WeakCallbackHandler {
        return mHandler
    }

    /**
     * Prepares playback of [mStartTime, mEndTime] from mVrsServer and starts it right away.
     */
    private fun startPlayback(
        playConfig: PlayConfig
    ) {
        mPlayFun.preparePlayBack(mVrsServer!!, false, mStartTime, mEndTime, playConfig)
        mPlayFun.start()
    }

    /**
     * 获取宽高比
     */
    private fun getAspectRatio(width: Int, height: Int): String {
        // Builds a ConstraintLayout ratio string "W:H". A known size keeps the video's own ratio,
        // except that a wider-than-tall frame on a multi-stream device doubles the height:
        // 1920x1080 becomes "1920:2160". When width or height is 0 the result is "16:18" for
        // multi-stream devices and "16:9" otherwise.
        var aspectRatioW = 0
        var aspectRatioH = 0
        if (width != 0 && height != 0) {
            aspectRatioW = width
            aspectRatioH = height
            if (width > height && mCameraInfo.isMultiStreamDevice) {
                aspectRatioW = width
                aspectRatioH = 2 * height
            }
        } else {
            if (mCameraInfo.isMultiStreamDevice) {
                aspectRatioW = 16
                aspectRatioH = 18
            } else {
                aspectRatioW = 16
                aspectRatioH = 9
            }
        }

        return String.format(
            Locale.getDefault(),
            "%s:%s",
            aspectRatioW,
            aspectRatioH
        )
    }

    private fun loadAds() {
        // Asks AdsManager for an advert matching the camera's source id and the placement key.
        // When one comes back its image is loaded, the slot is shown and a display statistic is
        // recorded with the advert id; otherwise the slot is GONE.
        mAdvert = AdsManager.getInstance().shouldShowAdsWithData(
            mCameraInfo.getSrcId(),
            "35"
        )
        if (mAdvert != null) {
            ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(
                this,
                mAdvert!!.getImageUrl(),
                binding.ivEventDetailAds
            )
            binding.ivEventDetailAds.setVisibility(View.VISIBLE)
            //广告展示埋点
            StatisticsManager.getInstance().onCountTimes(
                "1_Advertise_EventPlayClick_Show",
                "country",
                CountryManager.getInstance().getChineseLan(),
                "activity",
                mAdvert!!.getId().toString()
            )
        } else {
            binding.ivEventDetailAds.setVisibility(View.GONE)
        }
    }

    //初始化动画
    private fun initAnimations() {
        // The fade-in updates the total duration and current-time text as it starts, and makes the
        // controller and back button visible when it ends.
        mFadeInAnimation =
            AnimationUtils.loadAnimation(this, R.anim.message_detail_fade_in).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        // 更新底部控制栏 总时长
                        binding.clpv.setDurationText(SystemUtils.formatEventTime(mDuration))
                        binding.clpv.refreshCurrentText()
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        binding.clpv.setVisibility(View.VISIBLE)
                        binding.ivBack.setVisibility(View.VISIBLE)
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }
        // The fade-out hides both views at the end only if still in landscape, so rotating to
        // portrait during a fade leaves them visible.
        mFadeOutAnimation =
            AnimationUtils.loadAnimation(this, R.anim.message_detail_fade_out).apply {
                setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                    }

                    override fun onAnimationEnd(animation: Animation) {
                        if (mIsLandscape) {
                            binding.clpv.setVisibility(View.GONE)
                            binding.ivBack.setVisibility(View.GONE)
                        }

                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
            }
        // Speed animators are built here as well, so initAnimations must run before the first
        // onConfigurationChanged, whose landscape path starts mHideSpeedListAnimator.
        initSpeedListAnimatorTool()
    }

    /** 倍速选择 动画工具*/
    private fun initSpeedListAnimatorTool() {
        //竖屏 展开
        mShowSpeedListAnimator =
            ValueAnimator.ofInt(
                resources.getDimensionPixelSize(R.dimen.message_speed_item_height),
                resources.getDimensionPixelSize(R.dimen.speed_list_expand_height)
            )
                .apply {
                    // Each frame writes the animated height into the list's layout params and
                    // requests layout, so the list grows item by item.
                    addUpdateListener {
                        val v = it.animatedValue as Int
                        binding.rvSpeedList.layoutParams.height = v
                        binding.rvSpeedList.requestLayout()
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            // The speed label is hidden while the list opens over it; the hide
                            // animators bring it back.
                            binding.tvFastPlay.visibility = View.INVISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    // 500 ms, the same as the other three speed list animators.
                    duration = 500
                }

        //横屏 展开
        mShowLandSpeedListAnimator =
            ValueAnimator.ofInt(
                resources.getDimensionPixelSize(R.dimen.message_speed_item_height),
                resources.getDimensionPixelSize(R.dimen.speed_list_expand_height)
            )
                .apply {
                    addUpdateListener {
                        val v = it.animatedValue as Int
                        binding.rvLandSpeed.layoutParams.height = v
                        binding.rvLandSpeed.requestLayout()
                    }
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {
                            binding.tvFastPlayLand.visibility = View.INVISIBLE
                        }

                        override fun onAnimationEnd(animation: Animator) {

                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    duration = 500
                }

        //竖屏 关闭
        mHideSpeedListAnimator =
            ValueAnimator.ofInt(
                resources.getDimensionPixelSize(R.dimen.speed_list_expand_height),
                resources.getDimensionPixelSize(R.dimen.message_speed_item_height)
            )
                .apply {
                    // Collapse: when the height is back to one item, the list goes GONE.
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.rvSpeedList.visibility = View.GONE
                            // The label comes back except for SimIpc cameras, where speed control
                            // stays hidden.
                            binding.tvFastPlay.visibility = if (mCameraInfo.isSimIpc) View.GONE else View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    addUpdateListener {
                        val v = it.animatedValue as Int
                        binding.rvSpeedList.layoutParams.height = v
                        binding.rvSpeedList.requestLayout()
                    }
                    duration = 500
                }

        //横屏 关闭
        mHideLandSpeedListAnimator =
            ValueAnimator.ofInt(
                resources.getDimensionPixelSize(R.dimen.speed_list_expand_height),
                resources.getDimensionPixelSize(R.dimen.message_speed_item_height)
            )
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationStart(animation: Animator) {

                        }

                        override fun onAnimationEnd(animation: Animator) {
                            binding.rvLandSpeed.visibility = View.GONE
                            binding.tvFastPlayLand.visibility = if (mCameraInfo.isSimIpc) View.GONE else View.VISIBLE
                        }

                        override fun onAnimationCancel(animation: Animator) {

                        }

                        override fun onAnimationRepeat(animation: Animator) {

                        }

                    })
                    addUpdateListener {
                        val v = it.animatedValue as Int
                        binding.rvLandSpeed.layoutParams.height = v
                        binding.rvLandSpeed.requestLayout()
                    }
                    duration = 500
                }

    }

    /**
     * Sets which action buttons show. SimIpc cameras lose save, download, share and speed
     * controls. Other cameras show the premium badges only while the service is expired, hide
     * every save view on multi-frame devices, and show the speed label and tip.
     */
    private fun updateControlVisibility() {
        if (mCameraInfo.isSimIpc) {
            binding.ivCollect.visibility = View.GONE
            binding.tvCollect.visibility = View.GONE
            binding.ivCollectPro.visibility = View.GONE

            binding.tvDownload.visibility = View.GONE

            binding.ivShare.visibility = View.GONE
            binding.tvShare.visibility = View.GONE
            binding.ivSharePro.visibility = View.GONE

            //倍速不显示
            binding.tvFastPlay.visibility = View.GONE
            //倍速提示不显示
            binding.tvSpeedTip.visibility = View.GONE
        } else {
            binding.ivCollectPro.visibility =
                if (mCameraInfo.isExpired) View.VISIBLE else View.GONE
            binding.ivSharePro.visibility = if (mCameraInfo.isExpired) View.VISIBLE else View.GONE
            if (mCameraInfo.isMultiFrameDevice) {
                binding.tvCollect.visibility = View.GONE
                binding.ivCollect.visibility = View.GONE
                binding.ivCollectPro.visibility = View.GONE
            }

            //倍速显示
            binding.tvFastPlay.visibility = View.VISIBLE
            binding.tvSpeedTip.visibility = View.VISIBLE
        }
    }

    //初始化人脸列表视图
    private fun initFaceList() {
        // Horizontal avatar strip with 10dp spacing; its data arrives later through showFaceList.
        mFaceAdapter = MessageDetailAvatarAdapter(this)
        binding.rvFaceList.setAdapter(mFaceAdapter)
        binding.rvFaceList.setLayoutManager(LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false))
        binding.rvFaceList.addItemDecoration(
            SpaceItemDecoration(
                resources.getDimensionPixelSize(
                    R.dimen.dp_10
                )
            )
        )
        // Only a non-empty person id list goes to the presenter; null or empty leaves the strip as
        // laid out. mPresenter must already exist, which is why onCreate calls this last.
        if (mPersonIds?.size ?: 0 > 0) {
            mPresenter.processPersonIds(mCameraInfo.getSrcId(), mPersonIds!!)
        }
    }

    //初始化底部SeekBar
    private fun initSeekBar() {
        //更新总时长
        binding.clpv.setDurationText(SystemUtils.formatEventTime(mDuration))
        // The seek bar's range is 0..1000; seeks are turned into event time only when the drag
        // ends.
        binding.clpv.setSeekBarListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {

                // Touching the bar cancels a pending landscape auto-hide so the controls stay up
                // while dragging.
                CLLog.i(TAG, "onStartTrackingTouch : progress = ${seekBar.progress}")
                if (mIsLandscape)
                    getHandler().removeMessages(MSG_HIDE_CONTROLS)
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                CLLog.i(TAG, "mDuration : ${mDuration}")
                // Maps the 0..1000 progress back to milliseconds. Example: duration 30 000 and
                // progress 500 give newPosition 15 000, so the seek target is start plus 15 000.
                val newPosition = (mDuration * seekBar.progress) / 1000
                var second = newPosition + mStartTime
                // A drag to the very end (progress 1000) would seek onto mEndTime, so the target
                // moves one second earlier; with an end time of 0 it becomes 0.
                if (newPosition + mStartTime == mEndTime) {
                    if (mEndTime != 0L)
                        second = mEndTime - 1000
                    else {
                        second = 0
                    }
                }
                // Same [1, start, end] shape as mSeekRange, with the start replaced by the seek
                // target.
                val seekRange = longArrayOf(
                    1,
                    second,
                    mEndTime
                )
                CLLog.i(TAG, "onStopTrackingTouch : newPosition = $newPosition")
                // While playing, the controller is started again before the seek and the play UI
                // is set to playing; otherwise only the seek is made and the paused state stays.
                if (mPlayFun.getVideoStatus() == PlayState.PLAY_STATE_PLAY) {
                    mPlayFun.start()
                    mPlayFun.seekTo(seekRange[1], seekRange[2], mVrsServer, false)
                    binding.clpv.setPlayCheckBoxChecked(true)
                    binding.ivPlay.visibility = View.GONE

                } else {
                    mPlayFun.seekTo(seekRange[1], seekRange[2], mVrsServer, false)
                }
                // 更新控制条进度和时间显示
                binding.clpv?.setCurrentText(SystemUtils.formatEventTime(newPosition))
                // Re-arms the landscape auto-hide that onStartTrackingTouch cancelled.
                if (mIsLandscape) {
                    getHandler().sendEmptyMessageDelayed(
                        MSG_HIDE_CONTROLS,
                        HIDE_CONTROLS_DELAY_MS
                    )
                }
            }
        })
        // Seeking stays off until showPlayerStart enables it.
        binding.clpv.setSeekBarEnable(false)
        // The fullscreen checkbox only requests sensor landscape or portrait; the layout work
        // itself lives in onConfigurationChanged.
        binding.clpv.setFullScreenCheckBoxListener { _, checked ->
            requestedOrientation =
                if (checked) ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * 初始化倍速列表
     */
    private fun initSpeedLists() {
        //竖屏 倍速列表
        mSpeedPortraitAdapter = DefaultSpeedAdapter(mPortraitSpeeds) { speedValue, selectIndex ->
            mSpeed = speedValue
            // Portrait pick: updates the label, collapses the list, moves the landscape selection
            // to the same value, then applies the speed to the player.
            binding.tvFastPlay.text = String.format("x %s", speedValue)
            mHideSpeedListAnimator!!.start()
            //同步到横屏
            mSpeedLandAdapter.setSelectIndex(mLandSpeeds.indexOf(speedValue))
            mSpeedPortraitAdapter.setSelectIndex(selectIndex)

            //倍速
            mPlayFun.setVideoSpeed(speedValue.toFloat())
            // Sound is on only at normal speed; picking "2.0" sets speed 2 and volume 0.
            mPlayFun.setVideoVoice(if (speedValue == "1.0") 1f else 0f)
        }
        binding.rvSpeedList.setAdapter(mSpeedPortraitAdapter)
        binding.rvSpeedList.setLayoutManager(LinearLayoutManager(this))

        //横屏 倍速列表
        mSpeedLandAdapter = SpeedAdapter(mLandSpeeds) { speedValue, selectIndex ->
            mSpeed = speedValue
            // Landscape pick updates both labels, since the portrait label is seen again after
            // rotating back.
            binding.tvFastPlay.text = String.format("x %s", speedValue)
            binding.tvFastPlayLand.text = String.format("x %s", speedValue)
            mHideLandSpeedListAnimator!!.start()
            //同步到竖屏
            mSpeedPortraitAdapter.setSelectIndex(mPortraitSpeeds.indexOf(speedValue))
            mSpeedLandAdapter.setSelectIndex(selectIndex)

            //倍数
            mPlayFun.setVideoSpeed(speedValue.toFloat())
            mPlayFun.setVideoVoice(if (speedValue == "1.0") 1f else 0f)
        }
        binding.rvLandSpeed.setAdapter(mSpeedLandAdapter)
        binding.rvLandSpeed.setLayoutManager(LinearLayoutManager(this))

    }

    // 显示横屏UI
    private fun showLandCommonUI() {
        // Switches to landscape: fullscreen window, portrait speed list collapsed, landscape list
        // hidden, root and video stretched to fill with zero margins, the controller pinned to the
        // bottom of the play area with a background, and the auto-hide timer started.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        //隐藏倍速选择列表
        mHideSpeedListAnimator!!.start()

        // 横屏需要隐藏试用Duration 提示
        binding.tvRecordCompleteEvent.visibility = View.GONE
        //倍数
        binding.tvFastPlayLand.visibility = if (mCameraInfo.isSimIpc) View.GONE else View.VISIBLE
        binding.tvFastPlayLand.text = String.format(Locale.getDefault(), "x %s", mSpeed)
        //倍速列表 直接隐掉
        binding.rvLandSpeed.visibility = View.GONE

        // tclRoot sits in a FrameLayout, so its params are cast to that type.
        val layoutParams = binding.tclRoot.layoutParams as FrameLayout.LayoutParams
        layoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        layoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT

        val videoLayoutParams =
            binding.clxpvEventDetail.layoutParams as ConstraintLayout.LayoutParams
        videoLayoutParams.height = ConstraintLayout.LayoutParams.MATCH_PARENT
        videoLayoutParams.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        videoLayoutParams.topMargin = 0
        videoLayoutParams.bottomMargin = 0
        videoLayoutParams.leftMargin = 0
        videoLayoutParams.rightMargin = 0
        binding.clxpvEventDetail.layoutParams = videoLayoutParams

        binding.clpv.apply {
            // The controller drops its link below the play area and anchors to the play area's
            // bottom edge instead.
            val layoutParams1 = binding.clpv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.apply {
                topToBottom = ConstraintLayout.LayoutParams.UNSET
                bottomToBottom = R.id.cl_play_area
                bottomMargin = 0
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                height =
                    resources.getDimensionPixelSize(R.dimen.message_detail_controller_height)

            }
            binding.clpv.setBackgroundColor(resources.getColor(R.color.controller_view_bg))
            binding.clpv.layoutParams = layoutParams1
        }
        // Controls fade out 5 s after entering landscape unless a touch or a seek reschedules it.
        getHandler().sendEmptyMessageDelayed(
            MSG_HIDE_CONTROLS,
            HIDE_CONTROLS_DELAY_MS
        )
        //隐藏标题
        binding.tvTitle.visibility = View.GONE

        binding.tvTimer.setPadding(
            resources.getDimensionPixelSize(R.dimen.message_time_land_left_padding),
            resources.getDimensionPixelSize(R.dimen.message_time_land_top_padding),
            0,
            resources.getDimensionPixelSize(R.dimen.message_time_land_top_padding)
        )
        binding.tvTimer.setBackgroundResource(R.drawable.message_detail_land_top_bg)
        //回退按钮在左侧，与时间栏对齐
        val ivBackLayoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        ivBackLayoutParams.apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = R.id.tv_timer
            bottomToBottom = R.id.tv_timer
        }
        binding.ivBack.layoutParams = ivBackLayoutParams
        val playAreaParams =
            binding.clPlayArea.layoutParams as ConstraintLayout.LayoutParams
        playAreaParams.topMargin = 0
        binding.clPlayArea.layoutParams = playAreaParams

        // The download button's rules are edited on a clone of the root's constraints and applied
        // in one step. Both device kinds drop its bottom link; multi-stream devices use a top
        // margin of 0, others the dimension value.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.tclRoot)

        // 调整下载按钮位置
        if(mCameraInfo.isMultiStreamDevice){
            constraintSet.clear(R.id.tv_download,ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.tv_download, ConstraintSet.TOP, 0)
            constraintSet.setGoneMargin(R.id.tv_download, ConstraintSet.START, TimelineUtils.dp2px(40).toInt())

        }else{
            constraintSet.clear(R.id.tv_download,ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.tv_download, ConstraintSet.TOP, resources.getDimensionPixelOffset(R.dimen.message_button_top))
            constraintSet.setGoneMargin(R.id.tv_download, ConstraintSet.START, TimelineUtils.dp2px(40).toInt())

        }

        constraintSet.applyTo(binding.tclRoot)
    }

    private fun showPortraitUI() {
        // Reverses the landscape layout: clears fullscreen, shows the trial notice only for
        // expired non-SimIpc cameras, re-anchors the back button and title, puts the controller
        // below the play area fully opaque, and restores portrait paddings and margins.
        window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        Log.d(TAG, "宽高：${mVideoWidth} ${mVideoHeight}")
        binding.tvTimer.setBackgroundResource(R.color.transparent)

        // 竖屏按条件显示试用Duration 提示
        binding.tvRecordCompleteEvent.visibility =
            if (mCameraInfo.isExpired && !mCameraInfo.isSimIpc) View.VISIBLE else View.GONE
        //倍速
        binding.tvFastPlayLand.visibility = View.GONE
        // Cancels the pending hide and any running fade so the portrait controller is not left
        // faded or half-faded.
        getHandler().removeMessages(MSG_HIDE_CONTROLS)
        binding.ivBack.clearAnimation()
        binding.clpv.clearAnimation()


        //回退按钮在标题左侧
        val ivBackLayoutParams = binding.ivBack.layoutParams as ConstraintLayout.LayoutParams
        ivBackLayoutParams.apply {
            topToTop = R.id.tv_title
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            bottomToBottom = R.id.tv_title
        }
        binding.ivBack.layoutParams = ivBackLayoutParams
        binding.ivBack.visibility = View.VISIBLE

        //标题
        val tlTitleLayoutParams =
            binding.tvTitle.layoutParams as ConstraintLayout.LayoutParams
        tlTitleLayoutParams.apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        binding.tvTitle.layoutParams = tlTitleLayoutParams
        binding.tvTitle.visibility = View.VISIBLE
        binding.clpv.apply {

            val layoutParams1 = binding.clpv.layoutParams as ConstraintLayout.LayoutParams
            layoutParams1.apply {
                topToBottom = R.id.cl_play_area
                bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                topMargin =
                    resources.getDimensionPixelSize(R.dimen.message_detail_play_controller_top_margin)
            }
            binding.clpv.setBackgroundColor(resources.getColor(R.color.transparent))
            binding.clpv.layoutParams = layoutParams1
            binding.clpv.alpha = 1f
            binding.clpv.visibility = View.VISIBLE
        }


        val layoutParam =
            binding.clPlayArea.layoutParams as ConstraintLayout.LayoutParams
        layoutParam.topMargin =
            resources.getDimensionPixelSize(R.dimen.message_detail_player_top_margin)
        binding.clPlayArea.layoutParams = layoutParam


        binding.tvTimer.setPadding(
            resources.getDimensionPixelSize(R.dimen.message_time_portrait_left_padding),
            resources.getDimensionPixelSize(R.dimen.message_time_portrait_top_padding),
            0,
            resources.getDimensionPixelSize(R.dimen.message_time_portrait_top_padding)
        )

        binding.clpv.alpha = 1f
        binding.rvLandSpeed.visibility = View.GONE


        // In portrait, multi-stream devices pin the download button to the parent's bottom; other
        // devices keep the landscape rule.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.tclRoot)

        // 调整下载按钮位置
        if(mCameraInfo.isMultiStreamDevice){
            constraintSet.connect(R.id.tv_download, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.tv_download, ConstraintSet.TOP, 0)
            constraintSet.setGoneMargin(R.id.tv_download, ConstraintSet.START, TimelineUtils.dp2px(40).toInt())
        }else{
            constraintSet.clear(R.id.tv_download,ConstraintSet.BOTTOM)
            constraintSet.setMargin(R.id.tv_download, ConstraintSet.TOP, resources.getDimensionPixelOffset(R.dimen.message_button_top))
            constraintSet.setGoneMargin(R.id.tv_download, ConstraintSet.START, TimelineUtils.dp2px(40).toInt())

        }
        constraintSet.applyTo(binding.tclRoot)
    }


    /**
     * Opens the advert page and records a click statistic with the camera's service state as "1"
     * or "0"; without an advert nothing happens.
     */
    fun adClick(view: View) {
        if(mAdvert != null) {
            mWebService.openAdsPage(mAdvert, false, null)
            //点击广告埋点
            StatisticsManager.getInstance().onCountTimes("1_Advertise_EventPlayClick", "Area",
                CountryManager.getInstance().getCountryName(), "Status",
                if (mCameraInfo.isServiceEnable()) "1" else "0"
            )
        }
    }

    /**
     * Fades alpha from 1 to 0 over 200 ms and then sets INVISIBLE; a view that is already
     * invisible is skipped so the fade does not replay.
     */
    fun animationHide(view: View) {
        if(view.visibility == View.INVISIBLE) return
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "alpha", 1f, 0f)
        animator.setDuration(200)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                view.visibility = View.INVISIBLE
            }
        })
        animator.start()
    }

    /**
     * Sets VISIBLE at the start so the fade from 0 to 1 can be seen; a view that is already
     * visible is skipped.
     */
    fun animationShow(view: View) {
        if(view.visibility == View.VISIBLE) return
        val animator: ObjectAnimator =
            ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        animator.setDuration(200)
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                view.visibility = View.VISIBLE
            }
        })
        animator.start()
    }

    fun backClick(view: View) {
        onBackPressed()
    }

    /**
     * Records two statistics and asks the presenter to save the event's time range; the outcome
     * comes back through showCollectResult.
     */
    fun collectClick(view: View) {
        StatisticsManager.getInstance().onCountTimes("1_Library_SaveEvent")
        OstrichManager.uploadTrack(UserBehaviorDataModel(8))

        mPresenter.collectEvent(mCameraInfo, mStartTime, mEndTime)
    }

    fun completeEventClick(view: View) {
        showPurchaseDialogWithContent2()
    }

    /**
     * Runs only once a video size is known. When the AppBuildConfig flavor check passes and the
     * stream is 1280x720, 1920 and 1080 go to the presenter as output size; otherwise 0 and 0 are
     * passed. The full event range and mSeekRange are handed over too.
     */
    fun downloadClick(view: View) {
        if (mVideoWidth != null && mVideoHeight != null) {
            StatisticsManager.getInstance().onCountTimes("1_Library_DownloadEvent")
            val bluebird1920_1080 =
                AppBuildConfig.isBluebirdEn() && mVideoWidth == 1280 && mVideoHeight == 720
            val width = if (bluebird1920_1080) 1920 else mVideoWidth
            val height = if (bluebird1920_1080) 1080 else mVideoHeight

            CLLog.d(
                TAG,
                String.format(
                    "download videoWidth:%d,videoHeight:%d",
                    width,
                    height
                )
            )
            // Passes false for the boolean where showDownloadDialog passes true; progress comes
            // back through showDownloadStartView and onDownloadProgress.
            mPresenter.startDownloadMP4(
                this,
                mCameraInfo,
                NHEDirectoryUtils.getEventDir(),
                FileNameUtils.getMP4BaseName(mEventId, mStartTime),
                FileNameUtils.getFirstMP4Name(mEventId, mStartTime),
                mVrsServer,
                mSeekRange,
                mEndTime - mStartTime,
                false,
                if (bluebird1920_1080) 1920 else 0,
                if (bluebird1920_1080) 1080 else 0
            )
        }
    }

    /**
     * Loading spinner hidden; the matching show is showPlayLoading.
     */
    override fun hidePlayLoading(srcId: String) {
        binding.pbLoading.visibility = View.GONE
    }

    override fun isAlwaysStatusBarLight(): Boolean? {
        return true
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    override fun notifyFishEyeLandScapeMode() {
    }

    override fun notifyFishEyePortraitMode() {
    }


    /**
     * Makes the landscape list visible at one item height, then grows it.
     */
    fun landSpeedListShowClick(view: View) {
        binding.rvLandSpeed.visibility = View.VISIBLE
        mShowLandSpeedListAnimator!!.start()
    }

    /**
     * In landscape, Back returns to portrait and unchecks the fullscreen box instead of leaving;
     * only a Back in portrait closes the screen.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onBackPressed() {
        if (mIsLandscape) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.clpv?.setFullScreenChecked(false)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Runs on configuration changes and once from onCreate to lay out the starting orientation. It
     * stores the orientation, tells the player view, and runs the landscape or portrait layout. On
     * API 35 (VANILLA_ICE_CREAM) and above it also hides or shows the navigation bar and, in
     * portrait, posts the status bar color to run after the decor view updates.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        Log.e(TAG, "onConfigurationChanged=${newConfig.orientation}")
        mIsLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        mPlayerView.changeOrientation(!mIsLandscape)
        if (mIsLandscape) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                StatusBarUtil.hideBottomNavigation(this)
            }
            setSystemPaddingTop(false)
            binding.clpv?.adjustLandView()
            showLandCommonUI()
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                StatusBarUtil.showBottomNavigation(this)
            }
            setSystemPaddingTop(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                window.decorView.post {
                    StatusBarUtil.setStatusBarColor(
                        this,
                        ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg)
                    )
                }
            }
            // The portrait video sits below the title at full width, with its height taken from
            // the aspect ratio.
            val videoLayoutParams =
                binding.clxpvEventDetail.layoutParams as ConstraintLayout.LayoutParams
            videoLayoutParams.apply {
                topToBottom = R.id.tv_title
                height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
                dimensionRatio =
                    getAspectRatio(mVideoWidth ?: 0, mVideoHeight ?: 0)
            }
            binding.clxpvEventDetail.layoutParams = videoLayoutParams

            showPortraitUI()
        }
        setSystemPaddingTop(!mIsLandscape)
    }

    /**
     * The order of setup matters: the camera lookup comes before anything reading mCameraInfo, the
     * play controller before its params, initAnimations before the first onConfigurationChanged,
     * and the presenter before initFaceList, which calls it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.acitvity_message_detail_v2)
        //顶部预留边距
        setSystemPaddingTop(true)
        StatusBarUtil.setStatusBarColor(
            this,
            ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg)
        )
        initGestureDetector()
        SystemUtils.getRealScreen(this, mRealScreenSize)

        mWakeupHelper = WakeupHelper(applicationContext)

        // Get parameters
        val intent = getIntent()
        // The ".src" extra is required; a missing one throws here, and an unknown source id closes
        // the screen before any player is created.
        srcId = intent.getStringExtra(".src")!!
        var cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(srcId)
        if(cameraInfo == null){
            finish()
            return
        }
        mCameraInfo = cameraInfo
        mStartTime = intent.getLongExtra(
            ".starttime", 0
        )
        mEndTime = intent.getLongExtra(".endtime", 0)
        // With no end extra this is negative until the resolver branch below sets it.
        mDuration = mEndTime - mStartTime//计算总时长

        mEventId = intent.getStringExtra(".EVENTID")
        if(intent.getSerializableExtra(".personid_list") != null){
            mPersonIds = intent.getSerializableExtra(".personid_list") as ArrayList<String>?
        }
        mShowMessageDetailGuide =
            intent.getBooleanExtra(".showMessageDetailGuide", false)

        // SimIpc cameras use an empty server; others use the region extra, falling back to the
        // camera's region when that is null or empty.
        mVrsServer = if(!mCameraInfo.isSimIpc){
            intent.getStringExtra(".region").let {
                if (TextUtils.isEmpty(it)) mCameraInfo.region else it
            }
        }else{
            ""
        }

        mIsEdge = intent.getBooleanExtra(".isEdge", false)
        //回放时间区间
        mSeekRange[0] = 1
        mSeekRange[1] = mStartTime
        mSeekRange[2] = mEndTime

        binding.pbLoading.indeterminateDrawable = resources.getDrawable(R.drawable.loading_anim_large)
        // PlayerConfig: 播放配置操作类
        val playConfig = PlayConfig2.PlayConfigBuilder()
            .setVideoQualityPriority(if(AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) PlayConfig2.VideoQualityPriority.Bitrate else PlayConfig2.VideoQualityPriority.RESOLUTION_RATIO)
            .setInterceptVideoModeSyncServer(true)
            .build()
        // The concrete type of the returned view selects PrivarexPlayFunImpl or PlayFunImpl.
        mPlayerView = binding.clxpvEventDetail.getImp(mCameraInfo.isPrivarexDevice)!!
        if (mPlayerView is PrivarexPlayerView) {
            mPlayFun = PrivarexPlayFunImpl(
                this,
                null,
                mPlayerView as PrivarexPlayerView,
                mCameraInfo,
                this,
                playConfig
            )
        } else if (mPlayerView is CombPlayerView) {
            mPlayFun = PlayFunImpl(
                this,
                mPlayerView as CombPlayerView,
                mCameraInfo,
                this,
                playConfig
            )
        }
        // The player is initialised with the device's hardware decode support before any playback
        // is prepared.
        mPlayFun.initPlayer(PlayerUtils2.isSupportHwDecode(), false, true)
        mPlayFun.setVideoSizeChangeListener(this)
        // The thumbnail view is tied to the player view; it is filled and shown on completion and
        // faded out on start.
        binding.ivThumbnail.subscribeCombPlayerView(mPlayerView)

        // 手势冲突处理，提前拦截事件
        binding.tclRoot.registerListener { event ->
            val rawX = event.rawX
            val rawY = event.rawY
            //播放器视图下方不透明滑动条处理，不实现触摸事件穿透
            if (binding.clpv.isTouchFullScreen(rawX, rawY)) {
                return@registerListener
            }
            if(mIsLandscape){ // 横屏
                if(SystemUtils.isTouchTargetViewLand(binding.rvLandSpeed, rawX, rawY)){
                    return@registerListener
                }
            }

            // Remaining touches go to the gesture detector, whose onDown toggles the landscape
            // controls; any exception is only printed.
            try {
                if (mGestureDetector != null) {
                    mGestureDetector!!.onTouchEvent(event)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }

        // When the event's first MP4 file already exists, download is disabled and shows the
        // downloaded icon.
        val downloadMP4 = FileNameUtils.getFirstMP4Name(mEventId, mStartTime)
        if(File(downloadMP4).exists()){
            binding.tvDownload.setEnabled(false)
            binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(
                null, resources.getDrawable(
                    R.drawable.photo_downloaded_d
                ), null, null
            )
        }

        // Uses the controller's params, or a new adapter when there are none, and sets precise
        // requests, the theme background and the VEntry flag before playback. This object is what
        // startPlayback receives.
        val playerController = mPlayFun.getPlayerController()
        val playerParam = playerController?.getPlayerParam()
            ?: PlayerParamAdapter(CLXPlayerParam())
        playerParam.setPreciseRequest(true) //使用实时精准请求接口
        playerParam.setVideoBgColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg))
        playerParam.setVEntry(mIsEdge)

        // An end time of 0 or less counts as unknown: duration is zeroed and EventServerResolver
        // is asked for server and end. The callback keeps them, falls back to start plus the
        // configured AI search seconds when the result is 0 or less, then updates mSeekRange[2],
        // the duration and its text before starting. Example: start 1 000 000, result 0, setting
        // 30 gives end 1 030 000 and duration 30 000.
        if (mEndTime <= 0) {
            mDuration = 0
            EventServerResolver.checkEvent(
                mCameraInfo,
                this,
                mVrsServer,
                mEventId,
                mEndTime
            ) { vrsServer, duration ->
                mVrsServer = vrsServer
                mEndTime = (duration).toLong()
                if (mEndTime <= 0) mEndTime =
                    mStartTime + TimeUnit.SECONDS.toMillis(AppConfig.getDurationAISearchEvent())
                mSeekRange[2] = mEndTime
                mDuration = mEndTime - mStartTime
                binding.clpv.setDurationText(SystemUtils.formatEventTime(mDuration))
                startPlayback(playerParam)
            }
        } else {
            startPlayback(playerParam)
        }

        // Ads load only after playback has been requested or queued.
        loadAds()
        initSeekBar()
        initAnimations()
        updateControlVisibility()
        // Applies the current orientation's layout once, since no configuration change arrives at
        // creation.
        val configuration = resources.configuration
        onConfigurationChanged(configuration)
        // Sizes are still unknown here, so this sets the default ratio.
        var videoLayoutParams =
            binding.clxpvEventDetail.layoutParams as ConstraintLayout.LayoutParams
        videoLayoutParams.dimensionRatio =
            getAspectRatio(mVideoWidth ?: 0, mVideoHeight ?: 0)
        binding.clxpvEventDetail.layoutParams = videoLayoutParams
        // Created after playback starts; its start call begins the presenter's work.
        mPresenter = TracedEventDetailPresenter(this, mCameraInfo, mEventId)
        mPresenter.start()

        initSpeedLists()
        initFaceList()

    }

    /**
     * In landscape, a touch with the controller GONE schedules a hide in 5 s and shows it now; a
     * touch on a visible controller hides it at once. Touches in portrait change nothing here.
     */
    private fun initGestureDetector() {
        mGestureDetector = GestureDetector(this,
            object : GestureDetector.SimpleOnGestureListener() {
                override fun onDown(e: MotionEvent): Boolean {
                    if (mIsLandscape) {
                        val handler = getHandler()
                        if (binding.clpv.getVisibility() == View.GONE) {
                            handler.removeMessages(MSG_HIDE_CONTROLS)
                            handler.sendEmptyMessageDelayed(
                                MSG_HIDE_CONTROLS,
                                HIDE_CONTROLS_DELAY_MS
                            )
                            // Removing before sending keeps at most one queued show.
                            handler.removeMessages(MSG_SHOW_CONTROLS)
                            handler.sendEmptyMessage(MSG_SHOW_CONTROLS)
                        } else {
                            handler.removeMessages(MSG_HIDE_CONTROLS)
                            handler.sendEmptyMessage(MSG_HIDE_CONTROLS)
                        }
                    }
                    // SimpleOnGestureListener's onDown returns false.
                    return super.onDown(e)
                }
            })
    }

    /**
     * Clears all handler messages first so no tick touches a released player.
     */
    override fun onDestroy() {
        super.onDestroy()
        val handler = getHandler()
        handler.removeCallbacksAndMessages(null)
        // Release is skipped when onCreate returned before the controller was created.
        if (!this::mPlayFun.isInitialized) return
        mPlayFun.releasePlayer()
        mPlayFun.destroy()
    }

    /**
     * Moves to the UI thread with runOnUiThread, so it may be called from any thread. Text reads
     * like "title：12.5%" and the bar takes the integer part.
     */
    override fun onDownloadProgress(
        progress: Float,
        success: Boolean
    ) {
        Log.e(TAG, "下载进度：" + progress + " " + success);
        runOnUiThread {
            binding.tvMessageDetailPlayerDownloadTip.text = String.format(
                Locale.getDefault(),
                "%s：%.1f%s",
                getString(R.string.left_drawer_downing_title),
                progress,
                "%"
            )
            binding.progressMessageDetailPlayerDownload.progress = progress.toInt()
            // Completion is progress at 100 or more, or success: the progress row is hidden,
            // download is disabled with the downloaded icon, and ".REFRESH_EVENT_LIST" is sent as
            // a local broadcast.
            if (progress >= 100 || success) {
                binding.rlMessageDetailPlayerDownloadProgress.visibility = View.GONE // 隐藏下载进度
                binding.tvDownload.setEnabled(false)
                binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(
                    null, resources.getDrawable(
                        R.drawable.photo_downloaded_d
                    ), null, null
                )
                LocalBroadcastManager.getInstance(this)
                    .sendBroadcast(Intent(".REFRESH_EVENT_LIST"))
            }
        }
    }

    /**
     * Pauses on stop only when the player is rendering and playback is not complete.
     */
    override fun onStop() {
        super.onStop()
        if (mPlayFun.isRender()) {
            if (mPlayFun.getVideoStatus() != PlayState.PLAY_STATE_COMPLETE) {
                mPlayFun.pause()
            }
        }
    }

    /**
     * Stored for the next getAspectRatio call and to unlock download and share.
     */
    override fun onVideoSizeChange(width: Int, height: Int) {
        mVideoWidth = width
        mVideoHeight = height
    }

    /**
     * Play button: checks the play box, starts playback and queues a tick only when none is
     * pending.
     */
    fun play(view: View) {
        //播放
        binding.clpv.setPlayCheckBoxChecked(true)
        mPlayFun.start()
        if (!getHandler().hasMessages(MSG_UPDATE_PROGRESS))
            getHandler().sendEmptyMessage(MSG_UPDATE_PROGRESS)
    }

    /**
     * Replaces the presenter; any object that is not a BaseDetailPresenter makes the cast throw.
     */
    override fun setPresenter(presenter: Any?) {
        mPresenter = presenter as BaseDetailPresenter
    }

    /**
     * Runs only once a video size is known; the presenter gets the event's first MP4 path and
     * replies through shareVideo.
     */
    fun share(view: View) {
        if (mVideoWidth != null && mVideoHeight != null) { // 打点
            StatisticsManager.getInstance().onCountTimes("1_Library_ShareEvent")
            OstrichManager.uploadTrack(UserBehaviorDataModel(9))

            mPresenter.shareVideo(
                mCameraInfo,
                FileNameUtils.getFirstMP4Name(mEventId, mStartTime)
            )
        }
    }

    /**
     * Scans the file into the media store, then shares it as video through a chooser.
     */
    override fun shareVideo(path: String?) {
        MediaScannerConnection.scanFile(
            this, arrayOf<String>(path!!), null
        ) { _, uri ->
            val share = Intent()
            share.setAction(Intent.ACTION_SEND)
            // With no uri from the scanner, the file is shared through FileProvider with the
            // authority package name plus ".provider".
            if (uri == null) {
                val imgUri = FileProvider.getUriForFile(
                    this@MessageDetailV2Activity, getPackageName() + ".provider",
                    File(path)
                )
                share.putExtra(Intent.EXTRA_STREAM, imgUri)
            } else {
                share.putExtra(Intent.EXTRA_STREAM, uri)
            }
            share.setType("video/*") // set mime type
            startActivity(
                Intent.createChooser(
                    share,
                    getString(R.string.video_edit_share)
                )
            )
        }
    }

    override fun showCollectResult(result: Int, title: String?) {
        // 0 或 200 保存成功，否则保存失败
        if (0 == result || 200 == result) {
            // The success message is formatted with the clip title and the album name.
            val msg = String.format(
                resources.getString(R.string.live_make_clip_success),
                title, resources.getString(R.string.mine_cloudalbum)
            )
            ToastUtil.showShortToast(this, msg)
        } else {
            ToastUtil.showShortToast(
                this,
                getString(R.string.ios_save_failed)
            )
        }
    }

    /**
     * Confirmation dialog. Confirm runs the same download as downloadClick without its size check
     * and with true for the boolean; cancel just closes the dialog.
     */
    override fun showDownloadDialog() {
        DialogUtils.showNoTitleMsgDialog(
            this, getString(R.string.event_download_video_content),
            getString(R.string.live_save_video),
            { dialog: DialogInterface, which: Int ->
                val bluebird1920_1080 =
                    AppBuildConfig.isBluebirdEn() && mVideoWidth == 1280 && mVideoHeight == 720
                val width = if (bluebird1920_1080) 1920 else mVideoWidth
                val height = if (bluebird1920_1080) 1080 else mVideoHeight

                CLLog.d(
                    TAG,
                    String.format(
                        "download videoWidth:%d,videoHeight:%d",
                        width,
                        height
                    )
                )
                mPresenter.startDownloadMP4(
                    this,
                    mCameraInfo,
                    NHEDirectoryUtils.getEventDir(),
                    FileNameUtils.getMP4BaseName(mEventId, mStartTime),
                    FileNameUtils.getFirstMP4Name(mEventId, mStartTime),
                    mVrsServer,
                    mSeekRange,
                    mEndTime - mStartTime,
                    true,
                    if (bluebird1920_1080) 1920 else 0,
                    if (bluebird1920_1080) 1080 else 0
                )
            },
            getString(R.string.common_cancel),
            { dialog: DialogInterface, which: Int -> dialog.cancel() })
    }

    /**
     * Disables download and shows the progress row until onDownloadProgress reports completion.
     */
    override fun showDownloadStartView() {
        binding.tvDownload.setEnabled(false)
        binding.rlMessageDetailPlayerDownloadProgress.visibility =
            View.VISIBLE
    }

    /**
     * Posted to the UI thread; the strip is hidden when the list is empty.
     */
    override fun showFaceList(avatarUrls: List<FaceAvatarModel>?) {
        runOnUiThread {
            mFaceAdapter.setUrls(avatarUrls)
            binding.rvFaceList.visibility = if (avatarUrls!!.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    /**
     * Upgrade dialog. The two flavor groups get different text and different openBuyCloudPage
     * overloads; the share case passes 17 and the other passes 16.
     */
    override fun showPurchaseDialogWithContent1(isShare: Boolean) {
        if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            DialogUtils.showNoTitleMsgDialog(
                this, getString(R.string.event_upgrade_cloud_service_content1_priberio),
                getString(R.string.event_upgrade),
                { dialog: DialogInterface?, which: Int ->
                    mWebService.openBuyCloudPage(
                        mCameraInfo,
                        8,
                        if (isShare) 17 else 16,
                        true
                    )
                },
                getString(R.string.common_cancel),
                { dialog: DialogInterface, which: Int -> dialog.dismiss() })
        } else {
            DialogUtils.showNoTitleMsgDialog(
                this, getString(R.string.event_upgrade_cloud_service_content1),
                getString(R.string.event_upgrade),
                { dialog: DialogInterface?, which: Int ->
                    mWebService.openBuyCloudPage(
                        mCameraInfo.getSrcId(),
                        if (mCameraInfo.isSupportFreeCloud) 1 else 0,
                        8,
                        if (isShare) 17 else 16,
                        -1
                    )
                },
                getString(R.string.common_cancel),
                { dialog: DialogInterface, which: Int -> dialog.dismiss() })
        }
    }

    /**
     * Records a statistic, picks the message text by flavor group, and opens the purchase page
     * with fixed arguments on confirm.
     */
    override fun showPurchaseDialogWithContent2() {
        StatisticsManager.getInstance().onCountTimes("1_Library_ClickSeeWholeEvent")
        val content2: Int
        if (AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo()
            || AppBuildConfig.isHisense()
        ) {
            content2 = R.string.event_upgrade_cloud_service_content2_bluebird
        } else {
            content2 = R.string.event_upgrade_cloud_service_content2_priberio
        }
        DialogUtils.showNoTitleMsgDialog(
            this, getString(
                content2
            ), getString(R.string.event_upgrade),
            { dialog: DialogInterface?, which: Int ->
                mWebService.openBuyCloudPage(
                    mCameraInfo, 8, 64, true
                )
            },
            getString(R.string.common_cancel),
            { dialog: DialogInterface, which: Int -> dialog.dismiss() })
    }


    /**
     * Makes the portrait list visible at one item height, then grows it.
     */
    fun speedListShowClick(view: View) {
        binding.rvSpeedList.visibility = View.VISIBLE
        mShowSpeedListAnimator!!.start()
    }


    /**
     * These PlayView callbacks have empty bodies, so nothing on this screen reacts to them.
     */
    override fun changeScreenShot(enable: Boolean) {
    }

    override fun changeVideoMode(mode: VideoStorage) {
    }

    override fun changeVideoQuality(
        isRecord: Boolean,
        videoQuality: VideoQuality2
    ) {
    }

    override fun changeVideoSpeed(enable: Boolean, speed: Float) {
    }

    override fun changeVideoVoice(enable: Boolean, voice: Float) {
    }

    override fun destroyView() {
    }

    override fun hideLoadingView() {
    }

    override fun hidePlayIconView() {
    }

    override fun hidePlayerLoading() {
    }

    override fun initCommonPortraitUI() {
    }

    override fun initFishEyePortraitUI() {
    }

    override fun initLandCommonUI() {
    }

    override fun initNormalPortraitUI() {
    }

    override fun initView() {
    }

    override fun onPlayStateChanged(state: Int, code: Int) {
    }

    override fun onWakeUpSuccess(srcId: String) {
    }

    override fun playCompleted() {
    }

    override fun showDoorbellElectric(status: String, percent: String) {
    }

    override fun showLoadingView() {
    }

    override fun showPausedView() {
    }

    override fun showPlayErrorView() {
    }

    override fun showPlayerLoading() {
    }

    /**
     * Ignored while the activity is finishing; otherwise an error dialog whose OK button closes
     * the activity.
     */
    override fun showPlayError(srcId: String, code: Int, msg: String) {
        //页面已结束
        if (isFinishing) {
            return
        }
        DialogUtils.showNoTitleTipDialog(
            this,
            getString(R.string.record_play_open_failed_et),
            getString(R.string.common_btn_ok)
        ) { dialog: DialogInterface, which: Int ->
            dialog.dismiss()
            finish()
        }
    }
    override fun showScreenShot(bitmap: List<Bitmap>, code: Int) {
    }

    /**
     * Shows the spinner and hides the play icon during loading.
     */
    override fun showPlayLoading(srcId: String) {
        binding.pbLoading.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.GONE
    }

    /**
     * Clears every handler message, which stops the tick loop and any hide timer, before posting
     * the replay runnable so that the runnable is not removed. The controller resets to 0 and the
     * play icon appears.
     */
    override fun showPlayComplete(srcId: String) {
        getHandler().removeCallbacksAndMessages(null)
        binding.ivPlay.visibility = View.VISIBLE
        binding.clpv.setPlayCheckBoxChecked(false)
        binding.clpv.setProgress(0)
        binding.clpv.setCurrentText("00:00:00")

        // The final frames go into the thumbnail so the view is not blank after the player is
        // released.
        val bitmaps: List<Bitmap> = mPlayFun.getPlayerController()!!
            .snapshotMulti(false)
        Log.e(TAG, "playCompleted 截图=" + bitmaps.size)
        if (bitmaps.size > 0) {
            binding.ivThumbnail.setImageBitmap(bitmaps)
            animationShow(binding.ivThumbnail)
        }
        // Released now; the runnable below prepares a fresh session 500 ms later.
        mPlayFun.releasePlayer()

        // 延迟0.5秒后重新准备回放
        getHandler().postDelayed(object : Runnable {
            // Rebuilds the params the same way onCreate does.
            override fun run() {
                val playerController = mPlayFun.getPlayerController()
                val playerParam = playerController?.getPlayerParam()
                    ?: PlayerParamAdapter(CLXPlayerParam())
                playerParam.setPreciseRequest(true)//使用实时精准请求接口
                playerParam.setVideoBgColor(ThemeManager.getInstance()
                        .getThemeColor(R.color.color_player_view_primary_bg)
                )
                playerParam.setVEntry(mIsEdge)
                // Only prepares; playback starts again when play() is called.
                mPlayFun.preparePlayBack(
                    mVrsServer!!, false, mStartTime, mEndTime, playerParam
                )
            }
        }, 500)

        //重置 倍数
        mSpeed = "1.0"
        // Speed resets to "1.0" in both labels and both adapters, looked up by value in each list.
        binding.tvFastPlay.text = String.format(Locale.getDefault(), "x %s", mSpeed)
        binding.tvFastPlayLand.text = String.format(Locale.getDefault(), "x %s", mSpeed)
        mSpeedPortraitAdapter.setSelectIndex(mPortraitSpeeds.indexOf(mSpeed))
        mSpeedLandAdapter.setSelectIndex(mLandSpeeds.indexOf(mSpeed))
        binding.tvTimer.text = SystemUtils.formatEventCurrentTime(mStartTime, mCameraInfo.getTimeZone(this))
        mWakeupHelper?.clear()

    }

    /**
     * Hides the play icon once the player is initialised.
     */
    override fun showPlayerInit(srcId: String) {
        binding.ivPlay.visibility = View.GONE
    }

    /**
     * Shows the play icon on pause and clears the wakeup helper.
     */
    override fun showPlayerPause(srcId: String) {
        binding.ivPlay.visibility = View.VISIBLE
        mWakeupHelper?.clear()
    }

    /**
     * The play icon is visible while prepared and hidden otherwise.
     */
    override fun showPlayerPrepare(srcId: String, isPrepare: Boolean) {
        binding.ivPlay.visibility = if (isPrepare) View.VISIBLE else View.GONE
    }

    /**
     * On start, non-fisheye cameras get their video layout set for the current orientation and
     * ratio, and distortion params where supported. Then the tick loop starts if idle, the
     * thumbnail fades out, speed and volume are applied, seeking is enabled and the play UI is
     * set.
     */
    override fun showPlayerStart(srcId: String, isLive: Boolean) {
        if (!mCameraInfo.isFishEyeCamera) {
            val videoLayoutParams =
                binding.clxpvEventDetail.layoutParams as ConstraintLayout.LayoutParams
            if (mIsLandscape) {
                videoLayoutParams.apply {
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                    height = ConstraintLayout.LayoutParams.MATCH_PARENT
                    topMargin = 0
                    bottomMargin = 0
                    leftMargin = 0
                    rightMargin = 0
                }
            } else {
                videoLayoutParams.apply {
                    topToBottom = R.id.tv_title
                    height = ConstraintLayout.LayoutParams.MATCH_CONSTRAINT
                    width = ConstraintLayout.LayoutParams.MATCH_PARENT
                }
            }



            // By now onVideoSizeChange has usually run, so the ratio reflects the real stream.
            videoLayoutParams.dimensionRatio =
                getAspectRatio(mVideoWidth ?: 0, mVideoHeight ?: 0)
            binding.clxpvEventDetail?.layoutParams =
                videoLayoutParams
            if (mCameraInfo.isSupportVideoAdjust) {
                CLLog.i(
                    TAG, String.format(
                        Locale.getDefault(), "videoAjust = %s",
                        if ("On".equals(
                                mCameraInfo.videoAdjust,
                                ignoreCase = true
                            )
                        ) mCameraInfo.videoAdjustData else null
                    )
                )
                // Distortion params are applied only when videoAdjust is "On" in any case and the
                // data is non-empty.
                if ("On".equals(mCameraInfo.videoAdjust, ignoreCase = true)) {
                    if (!TextUtils.isEmpty(mCameraInfo.videoAdjustData)) {
                        val playerController = mPlayFun.getPlayerController()
                        playerController?.setDistortionParam(mCameraInfo.videoAdjustData)
                    }
                }
            }
        }
        if (!getHandler().hasMessages(MSG_UPDATE_PROGRESS))
            getHandler().sendEmptyMessage(MSG_UPDATE_PROGRESS)
        animationHide(binding.ivThumbnail)

        //倍速
        mPlayFun.setVideoSpeed(mSpeed.toFloat())
        // Reapplies the current speed with volume 1 at "1.0" and 0 otherwise.
        mPlayFun.setVideoVoice(if (mSpeed == "1.0") 1f else 0f)

        // Seeking is allowed from here on.
        binding.clpv.setSeekBarEnable(true)
        //开始播放后 开始显示 时间水印
        if (!mCameraInfo.isTimeWaterMaskEnable) {
            // The text clock appears only when isTimeWaterMaskEnable is false.
            binding.tvTimer.visibility = View.VISIBLE
        }
        binding.clpv.setPlayCheckBoxChecked(true)
        binding.ivPlay.visibility = View.GONE
        // Paired with clear in showPlayerPause and showPlayComplete.
        mWakeupHelper?.setAlways()
    }

    override fun startUpdatingTime() {
    }

    override fun switchVCodec() {
    }
}

package com.vi.nhe.page.live

import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import java.util.WeakHashMap
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseActivity
import com.priberio.devicecomponents.CameraDevice as DeviceCameraInfo
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.ActivityLiveV2Binding
import app.ui5.DateUtils
import app.ui5.ViewModelKeyHolder
import app.timeline.TimelineDataManager
import com.vi.nhe.page.comp.CompVerticalControlLayoutV2
import com.vi.nhe.page.comp.titlebar.CompLiveTitleBarV2
import com.vi.nhe.page.live.widget.timeline.NewGrayTimeline
import servicedialog.ServiceDialogSupport

/**
 * Live view of one camera (the second layout: bottom tabs for device functions and PTZ). The camera
 * is named by its src id in the ".src" extra; an unknown camera closes the screen.
 */
@Route(path = "/mediaplay/LiveV2Activity")
class LiveV2Activity : BaseActivity() {
    lateinit var viewModel: LiveV2ViewModel

    private lateinit var cameraInfo: DeviceCameraInfo

    private lateinit var binding: ActivityLiveV2Binding

    @Autowired(name = "/web/WebServiceImpl")
    lateinit var mWebService: IWebService

    companion object {
        private val pendingShows = WeakHashMap<View, Runnable>()

        /**
         * Slides [view] in from below when [visible], else slides it out and then hides it.
         */
        @JvmStatic
        fun setTranslateAniVisibleOrGone(view: View, visible: Boolean) {
            if (visible) {
                view.animate().cancel()
                if (view.visibility != View.VISIBLE) {
                    view.visibility = View.VISIBLE
                    view.translationY = view.height.toFloat()
                }
                view.animate().translationY(0f).setDuration(200).setListener(null).start()
            } else {
                if (view.visibility != View.VISIBLE) return
                view.animate().translationY(view.height.toFloat()).setDuration(200)
                    .withEndAction {
                        view.visibility = View.GONE
                        view.translationY = 0f
                    }.start()
            }
        }

        /**
         * Shows [view] after [delay] ms when [visible] (multi-frame devices wait for the player to
         * resize), else hides it at once.
         */
        @JvmStatic
        fun setDelayVisibleOrGone(view: View, visible: Boolean, delay: Int) {
            view.removeCallbacks(pendingShows.remove(view))
            if (visible && delay > 0) {
                val show = Runnable {
                    pendingShows.remove(view)
                    view.visibility = View.VISIBLE
                }
                pendingShows[view] = show
                view.postDelayed(show, delay.toLong())
            } else {
                view.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }

        /**
         * Redraws [timeline] when a section or event list changes: the view model has already put
         * the lists into TimelineDataManager, which the timeline draws from.
         */
        @JvmStatic
        fun refreshTimelineData(
            timeline: NewGrayTimeline,
            cloudSections: List<*>?,
            cloudEvents: List<*>?,
            sdSections: List<*>?,
            sdEvents: List<*>?
        ) {
            timeline.invalidate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(
            this
        )[ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY, LiveV2ViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_v2)

        val cameraSrcId: String = if (savedInstanceState != null) {
            savedInstanceState.getString(".src") ?: ""
        } else {
            intent?.getStringExtra(".src") ?: ""
        }
        val device = if (TextUtils.isEmpty(cameraSrcId)) null
        else DeviceComponents.getInstance().getCameraInfoBySrcId(cameraSrcId)
        if (device == null) {
            finish()
            CLLog.e(
                "LiveV2Activity",
                "failed to start activity[LiveV2Activity] due to camera info is invalid"
            )
            return
        }
        cameraInfo = device
        // the timeline takes the lists of this camera only (as the V1 screen binds it)
        TimelineDataManager.getInstance().bindCameraSrcId(cameraInfo.srcId)
        TimelineDataManager.getInstance().clear()

        binding.setLiveV2ViewModel(viewModel)
        binding.setLifecycleOwner(this)

        // The player implementation depends on isPrivarexDevice.
        val playerView = binding.combPlayerView.getImp(cameraInfo.isPrivarexDevice)
        if (playerView != null) {
            viewModel.init(this, playerView, null, cameraInfo)
        }
        binding.layoutDeviceFunctionMenu.initView(this, this, viewModel)
        initPlaybackListener()
        // no playback time asked for (-1); history refetched at most every 15 s, the panel's own defaults
        binding.layoutPlayback.initView(this, this, viewModel, cameraInfo, -1L, 15000L)
        initPlayStatusButtons()
        binding.compLiveTitleBar.setEventCallback(object : CompLiveTitleBarV2.EventCallback {
            // the title bar's back leaves as the system's back does
            override fun backPress() = onBackPressed()

            override fun showCancelShareDialog() = showCancelSharedDialog(cameraInfo)
        })
        initFullScreen()
    }

    /**
     * The bottom bar's full-screen button turns the screen landscape, where the landscape rocker moves
     * the camera as the PTZ tab's does.
     */
    private fun initFullScreen() {
        binding.compPlayBottomView.setEventCallback(object : CompVerticalControlLayoutV2.EventCallback {
            override fun fullScreen() = setOrientation(true)
        })
        binding.layoutPtzControl.setFullscreenRocker(binding.layoutLandscapeActionButtons.rvPtzLand)
    }

    /**
     * The view model learns the orientation; the layout shows the landscape parts while it is landscape,
     * and turning landscape shows the rocker, timeline and go-live, as V1's setFullScreen does.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        viewModel.setLandscape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) viewModel.setLandscapeViewDisplayStatus(true)
    }

    /**
     * In landscape, back first returns to portrait.
     */
    override fun onBackPressed() {
        if (handleLandscapeBack(viewModel)) super.onBackPressed()
    }

    private fun initPlayStatusButtons() {
        binding.layoutPlayStatus.btnReplay.setOnClickListener { binding.layoutPlayback.replayEvent() }
        binding.layoutPlayStatus.btnNext.setOnClickListener { binding.layoutPlayback.playNextEvent() }
        binding.layoutPlayStatus.flBtnCollect.setOnClickListener {
            PlayStatusActions.collect(this, cameraInfo, binding.layoutPlayback.selectEvent)
        }
        binding.layoutPlayStatus.flBtnShare.setOnClickListener {
            PlayStatusActions.share(this, cameraInfo, binding.layoutPlayback.selectEvent)
        }
        binding.layoutPlayStatus.tvGuideTips.setOnClickListener { PlayStatusActions.openGuideTip(mWebService, cameraInfo) }
    }

    /**
     * The playback panel's buy-cloud opens the cloud purchase page as V1's guide tip does; the
     * landscape timeline is handed over here, before the panel's initView sets it up, and its time
     * label shows the date the timelines report, as the panel's own label does.
     */
    private fun initPlaybackListener() {
        binding.layoutPlayback.setListener({
            mWebService.openBuyCloudPage(
                cameraInfo, 0, "18".toInt(),
                ServiceDialogSupport.isSupportServiceDialog()
            )
        }, {
            binding.layoutLandscapeActionButtons.tvTimelineTime.text =
                "${DateUtils.formatSelectedDate(it)} ${DateUtils.formatTime(it)}"
        }) { binding.layoutLandscapeActionButtons.timelineView }
    }

    override fun onResume() {
        super.onResume()
        if (!this::cameraInfo.isInitialized) return
        viewModel.onResume()
        // While idle, nothing is resumed.
        if (viewModel.idle.value == true) return
        if (viewModel.isPauseByUser().value != true) {
            viewModel.startPlayLive(true, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (this::cameraInfo.isInitialized) outState.putString(".src", cameraInfo.srcId)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::cameraInfo.isInitialized) viewModel.destroy()
    }
}

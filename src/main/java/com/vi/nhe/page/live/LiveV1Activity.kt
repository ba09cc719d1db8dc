/*
 * Hosts the live view of one camera: it looks the camera up by source id, binds the layout to
 * LiveV1ViewModel, and attaches the player view, playback list, PTZ controls, ads and a guide mask
 * around it. The lifecycle drives playback. onResume uses shouldResumeLive to choose between
 * starting live video, playing a notified event, resuming the timeline or resuming the player.
 * onStop stores the playback position in eventStartTime and then pauses or releases the player.
 * Notification extras (tplKey, notificationType, event start) steer only the first resume, because
 * onStop clears them. Orientation changes go through setFullScreen, which switches system bars,
 * layout ratio, a five-second auto-hide timer for landscape controls and the floating ad, while
 * EventBus events drive the guide steps and battery and rotation updates.
 */
package com.vi.nhe.page.live

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.GestureDetector
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.constraintlayout.widget.ConstraintSet
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.ads.AdsManager
import com.priberio.common.ads.AdsTracker
import com.priberio.common.ads.FloatingAdsController
import com.priberio.common.base.BaseActivity
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.GuideMaskConfigHelper
import com.priberio.common.util.AppConfig
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.priberio.common.util.WeakCallbackHandler
import com.priberio.common.util.dp2px
import com.priberio.commonbase.AutoRegister
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice as DeviceCameraInfo
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.bumptech.glide.Glide
import com.example.widget.Calendar.view.NewCLCalendar
import com.example.widget.rockerView.RockerView.Direction
import com.v2.nhe.common.CLLog
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel.Adverts
import com.vi.nhe.advert.LivePlayCloudCoverLayout
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.ActivityLiveV1Binding
import com.vi.nhe.mediaplay.databinding.LayoutPlayBackTimelineBinding
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.page.comp.CompVerticalControlLayoutV1
import com.vi.nhe.page.comp.playback.CompLivePlaybackV1
import com.vi.nhe.page.comp.playback.CompTimelineViewV1
import com.vi.nhe.page.comp.thirdalarm.ThirdAssistantProDialog
import com.vi.nhe.page.comp.titlebar.CompLiveTitleBarV1
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.comb.CombPlayerView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.util.LinkedHashMap
import java.util.TimeZone

import kotlin.math.max

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import app.push.JiGuangManager
import model.coordinate.CoordinateInfo
import app.common.AppBuildConfig
import camera.device.util.hasService
import app.util2.CancellableMainScope
import app.country.CountryManager
import app.model.BatteryInfo
import app.model.GuideStep
import app.model.RotationInfo
import app.model.UiEvent
import live.play.LivePlayPrompt
import app.ui5.DateUtils
import app.ui5.ViewModelKeyHolder
import app.ui5.isTouch
import app.support.LogcatUploader
import analytics4.StatisticsManager
import analytics4.TrackingFacade
import app.theme.ThemeManager
import app.timeline.TimelineDataManager
import app.events.DialogUtils
import app.events.DisplayUtils

@AutoRegister
@Route(path = "/mediaplay/LiveV1Activity")
class LiveV1Activity : BaseActivity() {
    /**
     * Assigned in onCreate before the camera lookup, so it exists even when the activity finishes
     * at once for a bad source id.
     */
    lateinit var viewModel: LiveV1ViewModel

    /**
     * Set only by loadCameraInfo and left uninitialized when the lookup fails; onNewIntent,
     * onSaveInstanceState, setFullScreen and receiveHighAreaLocation test isInitialized before
     * reading it.
     */
    private lateinit var cameraInfo: DeviceCameraInfo
    /**
     * Scope in which startLandscapeViewDisplayTimer launches the landscape auto-hide job.
     */
    private val disposables = CancellableMainScope()

    private lateinit var binding: ActivityLiveV1Binding
    /**
     * Taken from the playback component in onCreate, so it shares that component's views; used to
     * bind the AI area to the camera.
     */
    private var timelineBinding: LayoutPlayBackTimelineBinding? = null

    @Autowired(name = "/web/WebServiceImpl")
    lateinit var mWebService: IWebService
    /**
     * Built in onCreate only when an ad comes back for key "33" and the camera is neither
     * privately shared nor in AP mode; otherwise null, so every use goes through ?.
     */
    private var floatingAdsWindow: FloatingAdsController? = null
    private var liveHelper: LivePlayPrompt? = null

    /**
     * Advert for the in-player banner; initView sets it right before updateLiveAd(true) reads it.
     */
    private var liveAdvert: Adverts? = null

    private var bottomDialog: Dialog? = null
    /**
     * Advert for the bottom dialog; the dialog's show and dismiss tracking read this field, not
     * the argument passed to showBottomAdDialog.
     */
    private var popupAdvert: Adverts? = null

    /**
     * Set when the user closes the floating ad; setFullScreen(true) then stops showing it again
     * for the rest of this activity.
     */
    private var adsClosed = false

    /**
     * Start time of the event to play or resume, -1 when none. It comes from the intent, may be
     * replaced by the camera's last event in shouldResumeLive, and is overwritten with the
     * playback position in onStop.
     */
    private var eventStartTime: Long = -1

    /**
     * Non-empty only after shouldResumeLive copies the camera's last event; onResume then plays
     * that event while playbackAutoResume is still true.
     */
    private var eventId = ""
    private var eventEndTime: Long = -1
    private var notificationType = ""
    private var tplKey = ""

    /**
     * Stays true until the first onResume that gets past the idle check, so the last-event
     * autoplay can happen only on that resume.
     */
    private var playbackAutoResume = true

    /**
     * Lets onResume call TrackingFacade.traceSurfaceSet only on the first resume.
     */
    private var firstResume = true

    /**
     * Set in onPause and cleared at the end of onResume; shouldResumeLive reads it for doorbell or
     * low-power cameras to tell a return from the background apart from a fresh start.
     */
    private var isPaused = false

    private var exitRequested = false

    private var gestureDetector: GestureDetector? = null
    /**
     * Set by onNewIntent, which already destroyed the view model, so onDestroy skips a second
     * destroy; onDestroy resets it.
     */
    private var isNewIntentPending = false
    private var playerView: BaseMultiPlayerView<*>? = null

    private var purchaseReceiver: BroadcastReceiver? = null

    private lateinit var uiHandler: WeakCallbackHandler
    private lateinit var handlerCallback: Handler.Callback

    /**
     * Pending job that hides the landscape controls after five seconds; it is replaced on each
     * start and cancelled on touch-down over the controls, on return to portrait and in onDestroy.
     */
    private var landscapeHideJob: Job? = null

    /**
     * Shows or hides the banner ad over the player. Passing false always hides it; passing true
     * shows liveAdvert when one exists and hides the frame otherwise.
     */
    private fun updateLiveAd(shouldShow: Boolean) {
        // Nothing happens unless one of these two AppBuildConfig flags is set.
        if (!(AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep())) return
        // The close button disables ivLiveAd, so after a close every later call returns here and
        // the banner stays hidden.
        if (!binding.ivLiveAd.isEnabled) return

        if (!shouldShow) {
            binding.flLiveAd.visibility = View.GONE
            return
        }

        val advert = liveAdvert
        if (advert != null) {
            // Already visible: return so the image is not loaded again and the show is not counted
            // twice.
            if (binding.flLiveAd.visibility == View.VISIBLE) return
            Glide.with(this)
                .load(advert.imageUrl)
                .into(binding.ivLiveAd)
            binding.flLiveAd.visibility = View.VISIBLE
            binding.ivLiveAd.setAdverts(advert, false)

            StatisticsManager.getInstance().onCountTimes(
                "1_Advertise67_Show",
                "country", CountryManager.getInstance().getChineseLan(),
                "activity", advert.id.toString()
            )

            binding.ivLiveAd.setOnClickListener {
                // Opens the current liveAdvert field at click time, while the click statistic uses
                // the advert captured when the banner was shown.
                mWebService.openAdsPage(liveAdvert, false, null)
                StatisticsManager.getInstance().onCountTimes(
                    "1_Advertise67_Click",
                    "country", CountryManager.getInstance().getChineseLan(),
                    "activity", advert.id.toString()
                )
            }

            // Only a skip value of "1" offers a close button; closing also records the advert in
            // AdsManager as closed.
            if (advert.skip == "1") {
                binding.ivLiveAdClose.setOnClickListener {
                    binding.flLiveAd.visibility = View.GONE
                    binding.ivLiveAd.isEnabled = false
                    AdsManager.getInstance().markCloseNotShowAdvert(liveAdvert)
                }
                binding.ivLiveAdClose.visibility = View.VISIBLE
            } else {
                binding.ivLiveAdClose.visibility = View.GONE
            }
        } else {
            binding.flLiveAd.visibility = View.GONE
        }
    }

    /**
     * Each LiveData is observed with the activity as owner, so callbacks stop when it is
     * destroyed; called after viewModel.init so they see the initialized view model.
     */
    private fun bindViewModelObservers() {
        viewModel.thumbnailImages.observe(this) { updateThumbnailImages(it) }
        viewModel.showFullLoadingText.observe(this) { updateLoadingText(it) }
        viewModel.isLive().observe(this) { updateAimingPoint(it) }
        // Null coordinates are dropped rather than sent to the player.
        viewModel.curBinocularCoordinate
            .observe(this) { if (it != null) updateBinocularCoordinate(it) }
        viewModel.portraitAimingPointEnable
            .observe(this) { updateAimingPointEnable(it) }
        viewModel.deviceRemove.observe(this) { handleDeviceRemove(it) }
        viewModel.timeZone.observe(this) { updateTimeZone() }
        viewModel.errorCode.observe(this) { handleErrorCode(it) }
        viewModel.videoMode.observe(this) { handleVideoMode(it) }
    }

    /**
     * The aiming point shows only when live, with PTZ, and not on privarex devices. Missing camera
     * info counts as non-privarex.
     */
    private fun updateAimingPoint(isLive: Boolean?) {
        // A null live value counts as not live, so the aiming point is hidden.
        playerView?.setAimingPointVisible(isLive != null && isLive && viewModel.isShowPTZ() && (viewModel.cameraInfo.value?.isPrivarexDevice != true))
    }

    private fun updateBinocularCoordinate(coordinate: CoordinateInfo) {
        playerView?.setBinocularPtzCoordinate(coordinate.dstId, coordinate.position[0], coordinate.position[1])
    }

    private fun updateAimingPointEnable(enable: Boolean?) {
        playerView?.setAimingPointEnable(enable!!)
    }

    /**
     * Only true acts. A privately shared camera first shows a notice and finishes when the user
     * confirms; any other camera finishes at once.
     */
    private fun handleDeviceRemove(removed: Boolean?) {
        if (removed == true) {
            if (cameraInfo.isPrivateShare) {
                DialogUtils.showNoTitleTipDialog(this, getString(R.string.share_device_delete), getString(R.string.common_btn_ok)) { di: DialogInterface?, whichButton: Int -> di?.dismiss(); finish() }
                return
            }
            finish()
        }
    }

    /**
     * Only these three codes show the maximum-clients dialog, whose button also finishes the
     * activity; null and all other codes are ignored here.
     */
    private fun handleErrorCode(errorCode: Int?) {
        if (errorCode == PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_P2P_CONNECTION.code ||
            errorCode == PlayErrorCodes.ERROR_MAXIMUM_NUMBER_OF_PLAYBACK_CONNECTION.code ||
            errorCode == PlayErrorCodes.ERROR_SD_PLAYBACK_CONNECT_FAIL.code) {
            DialogUtils.showTipDialog(
                this, "", getString(R.string.live_reach_max_client_ed),
                getString(R.string.common_btn_ok)
            ) { di: DialogInterface, whichButton: Int ->
                di.dismiss()
                finish()
            }
        }
    }

    /**
     * Switching to SD with a normal card wakes the camera through the view model's rate-limited
     * call, but only when isLive is false; a null isLive value does not count as false, so nothing
     * is woken.
     */
    private fun handleVideoMode(videoMode: VideoStorage?) {
        if (videoMode == VideoStorage.SD && cameraInfo.isSdCardNormal) {
            if (viewModel.isLive().value == false) {
                viewModel.wakeUpLimitFrequency()
            }
        }
    }

    private fun updateThumbnailImages(thumbnails: List<Bitmap>?) {
        binding.layoutPlayStatus.ivThumbnailImage.setImageBitmap(thumbnails!!)
    }

    /**
     * Null or empty text hides the progress circle; any other text shows it with that text.
     */
    private fun updateLoadingText(text: String?) {
        if (!TextUtils.isEmpty(text)) {
            DialogUtils.showProgressCircle(this, text, false)
        } else {
            DialogUtils.hideProgressCircle()
        }
    }

    companion object {
        @JvmStatic
        fun setShowNoVideoStatus(livePlayCloudCoverLayout: LivePlayCloudCoverLayout,
                                 status: Int,
                                 cameraInfo: DeviceCameraInfo?,
                                 pauseByUser: Boolean,
                                 hasService: Boolean) {
        }
    }

    /**
     * Order matters here. The camera must be loaded before anything reads cameraInfo, the player
     * view must exist before viewModel.init, and initView and the observers follow init.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the content draw behind the status bar; setSystemPaddingTop then controls the top
        // inset.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        viewModel = ViewModelProvider(
            this
        )[ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY, LiveV1ViewModel::class.java]
        binding = DataBindingUtil.setContentView(this, R.layout.activity_live_v1)
        timelineBinding = binding.compLivePlayBack.getTimelineBinding()
        setSystemPaddingTop(true)

        // A recreated activity reads the id that onSaveInstanceState stored under ".src"; a fresh
        // one reads the launching intent. A missing value becomes "", which loadCameraInfo
        // rejects.
        val cameraSrcId: String = if (savedInstanceState != null) {
            savedInstanceState.getString(".src") ?: ""
        } else {
            intent?.getStringExtra(".src") ?: ""
        }

        // Finish and return before any code reads cameraInfo, because reading an uninitialized
        // lateinit throws.
        if (!loadCameraInfo(cameraSrcId)) {
            finish()
            CLLog.e(
                "LiveV2Activity",
                "failed to start activity[LiveV2Activity] due to camera info is invalid"
            )
            return
        }

        LogcatUploader.checkShowUploadIcon(this)

        // Timeline data is bound to this camera and cleared, so no entries from a previously
        // viewed camera remain.
        TimelineDataManager.getInstance().bindCameraSrcId(cameraInfo.srcId)
        TimelineDataManager.getInstance().clear()

        handlerCallback = Handler.Callback { msg: Message -> false }
        uiHandler = WeakCallbackHandler(handlerCallback, Looper.getMainLooper())

        // Notification extras must be read before the first onResume, which uses them to decide
        // what to play.
        readIntentExtras()

        updateTimeZone()
        binding.setLiveV2ViewModel(viewModel)
        binding.setLifecycleOwner(this)

        initPlayerView()
        // viewModel.init runs only when the binding provided a player view.
        if (playerView != null) {
            viewModel.init(this, playerView!!, null, cameraInfo)
        }
        initView()

        bindViewModelObservers()

        val simpleOnGestureListener = GestureDetector.SimpleOnGestureListener()
        gestureDetector = GestureDetector(this, simpleOnGestureListener)
        // In landscape a single tap on the video toggles the controls. Hidden controls are shown
        // and the five-second hide timer starts (returns true); shown controls are hidden at once
        // (returns false). Double taps are not handled.
        gestureDetector!!.setOnDoubleTapListener(object : GestureDetector.OnDoubleTapListener {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                if (viewModel.landscapeViewDisplayStatus.value == false) {
                    viewModel.setLandscapeViewDisplayStatus(true)
                    startLandscapeViewDisplayTimer()
                    return true
                }
                viewModel.setLandscapeViewDisplayStatus(false)
                return false
            }

            override fun onDoubleTap(e: MotionEvent): Boolean {
                return false
            }

            override fun onDoubleTapEvent(e: MotionEvent): Boolean {
                return false
            }
        })
        // Android does not call onConfigurationChanged at creation, so a start in landscape sets
        // the view model flag and applies the landscape layout here.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.setLandscape(true)
            setFullScreen(false)
        }

        val advertsFloat: Adverts? = AdsManager.getInstance()
            .shouldShowAdsWithData(cameraInfo.srcId, "33")
        // Nothing is built for privately shared or AP-mode cameras, which leaves floatingAdsWindow
        // null.
        if (advertsFloat != null && !cameraInfo.isPrivateShare && !cameraInfo.isApMode) {
            floatingAdsWindow = FloatingAdsController.Builder(this)
                .setAdverts(advertsFloat)
                .setOnJumpToListener(object : FloatingAdsController.AdsClickListener {
                    override fun onJump(view: View, x: Float, y: Float) {
                        mWebService.openAdsPage(advertsFloat, false, "3-" + advertsFloat.type)
                        StatisticsManager.getInstance().onCountTimes(
                            "1_Advertise_TimelineClick",
                            "Area", CountryManager.getInstance().getCountryName(),
                            "Status", if (cameraInfo.isServiceEnable) "1" else "0"
                        )
                    }

                    override fun onClose() {
                        // Remembered so that a later return to portrait does not show the floating
                        // ad again.
                        adsClosed = true

                        StatisticsManager.getInstance().onCountTimes(
                            "1_Advertise_TimelineClose",
                            "Area", CountryManager.getInstance().getCountryName(),
                            "Status", if (cameraInfo.isServiceEnable) "1" else "0"
                        )
                    }
                })
                .build()


            // Shown now only in portrait, with its show statistics; in landscape it waits until a
            // rotation back calls setFullScreen(true).
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                floatingAdsWindow?.show(
                    Gravity.BOTTOM or Gravity.RIGHT,
                    5.dp2px().toInt(),
                    160.dp2px().toInt()
                )
                StatisticsManager.getInstance().onCountTimes(
                    "1_Advertise_Timeline_Show",
                    "country", CountryManager.getInstance().getChineseLan(),
                    "activity", advertsFloat.id.toString()
                )
                JiGuangManager.onAdsEventShow(advertsFloat)
            }
        }

        timelineBinding!!.liveAiAreaLayout.bindData(cameraInfo, viewModel)

        binding.viewCloudProgress.bindData(binding.viewPlayCover, cameraInfo, viewModel, this)
        binding.viewPlayCover?.bindData(cameraInfo, this, viewModel)
        // Guide mask starts cleared; onWindowFocusChanged may later start the guide steps.
        binding.liveGuideMask.clear(true)

        // Popup advert for key "91", shown as a bottom dialog only for cameras that are not
        // privately shared.
        popupAdvert =
            AdsManager.getInstance().shouldShowAdsWithData(cameraInfo.srcId, "91")

        if (!cameraInfo.isPrivateShare && popupAdvert != null) {
            showBottomAdDialog(popupAdvert)
        }

        binding.flTitleBar.setBackgroundColor(
            ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg)
        )
        // In portrait the title and bottom bars take the theme background until the state is PLAY
        // or BUFFER_END, when they turn transparent over the video. In landscape this observer
        // does nothing because setFullScreen(false) has already made them transparent.
        viewModel.playStatus.observe(this) {
            if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) return@observe
            if (it != PlayState.PLAY_STATE_PLAY && it != PlayState.PLAY_STATE_BUFFER_END) {
                binding.flTitleBar.setBackgroundColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg))
                binding.flPlayBottomAction.setBackgroundColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg))
            } else {
                binding.flTitleBar.setBackgroundColor(Color.TRANSPARENT)
                binding.flPlayBottomAction.setBackgroundColor(Color.TRANSPARENT)
            }
        }
        // Local broadcast for both purchase actions; each one refreshes the service UI. Actions
        // are compared ignoring case, and the receiver is unregistered in onDestroy.
        val intentFilter = IntentFilter(".PurchaseSuccess")
        intentFilter.addAction(".CancelRelationPackage")
        purchaseReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                if (".PurchaseSuccess".equals(
                        intent.action,
                        ignoreCase = true
                    ) || ".CancelRelationPackage".equals(
                        intent.action,
                        ignoreCase = true
                    )
                ) viewModel.updateServiceUI()
            }
        }
        LocalBroadcastManager.getInstance(this).registerReceiver(purchaseReceiver!!, intentFilter)

        // Opens the PTZ panel at start only when the intent asks for the "LIVE_TAB_PTZ" tab and
        // the view model reports PTZ support.
        var tabSelect = ""
        val intent = getIntent()
        if (intent != null) {
            tabSelect = intent.getStringExtra(".LiveTabSelect") ?: ""
        }
        if (viewModel.isShowPTZ()) {
            if ("LIVE_TAB_PTZ" == tabSelect) {
                viewModel.changePtzPanelShow(true)
            }
        }
        // Runs after the view is set up, since it may show a dialog over it.
        processThirdAlarmPro()
    }

    /**
     * Shows the advert's redirect page in a bottom dialog from the web service. A call while a
     * dialog is already showing does nothing, so two dialogs cannot stack.
     */
    private fun showBottomAdDialog(advert: Adverts?) {
        if (bottomDialog != null && bottomDialog!!.isShowing) {
            return
        }
        // LinkedHashMap keeps the parameters in insertion order; webCamId is added only when the
        // camera has a did.
        val params: MutableMap<String, Any> = LinkedHashMap()
        val did = cameraInfo.did
        if (did != null) {
            params["webCamId"] = did
        }
        params["appEntryId"] = "3-" + advert?.type
        bottomDialog = mWebService.getBottomH5Dialog(this, advert?.redirectUrl, params)
        bottomDialog?.show()
        // A show is recorded at once, and a click is recorded whenever the dialog is dismissed,
        // both against popupAdvert.
        bottomDialog?.setOnDismissListener { d: DialogInterface? -> AdsTracker.click(popupAdvert) }
        AdsTracker.show(popupAdvert)
    }

    /**
     * Rebuilds the player's constraints from a clone of the current layout so other constraints
     * stay. Callers pass true for portrait, which keeps a fixed aspect ratio, and false for
     * landscape, which clears the ratio so the player fills its constraints.
     */
    private fun updateLayoutRatio(isLandscape: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.clPlayArea)

        if (!isLandscape) {
            constraintSet.constrainHeight(R.id.combPlayerView, 0)
            constraintSet.setDimensionRatio(R.id.combPlayerView, "")
        } else {
            constraintSet.constrainHeight(R.id.combPlayerView, 0)
            // Height 0 means match constraints, so the ratio decides the height; with no player
            // ratio the default "375:310" gives a 375-pixel-wide player 310 pixels of height.
            val ratio = playerView?.getRatio() ?: "375:310"
            constraintSet.setDimensionRatio(R.id.combPlayerView, ratio)
        }
        constraintSet.applyTo(binding.clPlayArea)
    }

    /**
     * DateUtils and the calendar get the camera's time zone, not the phone's. With SUPPORTTIMEZONE
     * a display name is added. The id comes from isPrivarexDevice and timeZone each time.
     */
    private fun updateTimeZone() {
        // update time zone

        if (AppConfig.SUPPORTTIMEZONE) {
            val timeZone = TimeZone.getTimeZone(
                TimeZoneUtils2.getTimeZoneID(
                    cameraInfo.isPrivarexDevice,
                    cameraInfo.timeZone
                )
            )
            DateUtils.setTimeZone(
                timeZone,
                TimeZoneUtils2.getZoneName(
                    this,
                    cameraInfo.isPrivarexDevice, TimeZoneUtils2.getTimeZoneID(
                        cameraInfo.isPrivarexDevice, cameraInfo.timeZone
                    )
                ),
                SystemUtils.is24HourFormat(this)
            )
        } else {
            DateUtils.setTimeZone(
                TimeZone.getTimeZone(
                    TimeZoneUtils2.getTimeZoneID(
                        cameraInfo.isPrivarexDevice,
                        cameraInfo.timeZone
                    )
                ), SystemUtils.is24HourFormat(this)
            )
        }

        // The calendar widget gets the same zone id in both branches.
        NewCLCalendar.timeZone =
            TimeZone.getTimeZone(
                TimeZoneUtils2.getTimeZoneID(
                    cameraInfo.isPrivarexDevice,
                    cameraInfo.timeZone
                )
            )
    }

    /**
     * A busy intercom channel only shows a toast; otherwise the view model requests the permission
     * and then starts the given mode.
     */
    private fun requestIntercom(intercomMode: IntercomMode) {
        if (viewModel.isIntercomChannelBusy) {
            ToastUtil.showShortDarkToast(this, getString(R.string.live_talk_error))
        } else {
            viewModel.requestPermissionToIntercom(intercomMode)
        }
    }

    /**
     * Returns false for an empty id or one unknown to DeviceComponents, leaving cameraInfo
     * uninitialized; the caller must finish then.
     */
    private fun loadCameraInfo(cameraSrcId: String?): Boolean {
        if (TextUtils.isEmpty(cameraSrcId)) {
            return false
        }
        val cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(cameraSrcId)
        if (cameraInfo != null) {
            this.cameraInfo = cameraInfo
            return true
        }
        return false
    }

    /**
     * Starts full-duplex talk only for cameras that are not privately shared, when the launch came
     * from a "cam_call" template or a one-touch-call notification and the device supports it.
     * onStop clears both keys, so this applies only to the first resume.
     */
    private fun startFullDuplexTalkIfNeeded() {
        if (cameraInfo.isPrivateShare) {
            return
        }

        if ("cam_call" == tplKey || this.notificationType == "media_notification_one_touch_call") {
            if (viewModel.isSupportFullDuplexTalk) {
                requestIntercom(IntercomMode.FULL_INTERCOM)
            }
        }
    }

    /**
     * Missing extras fall back to -1 for the start time and "" for the strings.
     */
    private fun readIntentExtras() {
        val intent = getIntent()
        if (intent != null) {
            eventStartTime = intent.getLongExtra(".EventStartTime", -1)
            this.notificationType = intent.getStringExtra("common_notification_reply_type") ?: ""
            this.tplKey = intent.getStringExtra("tplKey") ?: ""
        }
    }

    /**
     * Decides whether onResume starts live video; a false result lets it play an event or resume
     * playback instead. As a side effect it may copy the camera's last event into eventStartTime,
     * eventId and eventEndTime, which the next branch of onResume uses.
     */
    private fun shouldResumeLive(
        curTime: Long,
        tplKey: String?,
        notificationType: String?
    ): Boolean {
        if (!TextUtils.isEmpty(tplKey)) {
            val elapsed = System.currentTimeMillis() - curTime
            // A message counts as recent when it has no time (curTime <= 0) or arrived under 30 s
            // ago. Example: curTime 10 000 ms ago gives elapsed 10 000, so it is recent and the
            // result is true. At 45 000 ms, or with a future curTime, it is not recent, and unless
            // it is a sound-warning or one-touch-call notification the checks below decide.
            val isMsgUpdate = !(curTime > 0 && (elapsed < 0 || elapsed >= 30000))
            val isProMsg = notificationType == "media_notification_sound_warning" || notificationType == "media_notification_one_touch_call"
            if (!isMsgUpdate && !isProMsg) {
                // A privately shared camera with privView at most 1 always goes live.
                if (cameraInfo.isPrivateShare && cameraInfo.privView <= 1) return true
                // An old notification goes live only in SD mode when the camera has no SD card
                // support or sdcardStatus is 1.
                return viewModel.videoMode.value == VideoStorage.SD && (!cameraInfo.isSupportSdcard || cameraInfo.sdcardStatus == 1)
            }
            return true
        }

        // Without a template key the same shared-camera rule comes first.
        if (cameraInfo.isPrivateShare && cameraInfo.privView <= 1) return true

        // Doorbell and low-power cameras follow their own rules; all other cameras go live exactly
        // when isLive is true.
        if (cameraInfo.isDoorbellOrLowIpc) {
            if (viewModel.videoMode.value == VideoStorage.CLOUD && !isPaused) {
                if ((cameraInfo.isPrivarexDevice && cameraInfo.isServiceEnable) || !cameraInfo.isPrivarexDevice) {
                    val eventInfo = cameraInfo.lastEventInfo
                    if (eventInfo != null) {
                        // In cloud mode on a fresh start (not back from onPause), the last event
                        // becomes the one to play, for non-isPrivarexDevice cameras or for
                        // isPrivarexDevice cameras with service. Unparseable times become -1.
                        eventStartTime = eventInfo.startTime.toLongOrNull() ?: -1
                        eventId = eventInfo.eventId
                        eventEndTime = eventInfo.endTime.toLongOrNull() ?: -1
                    }
                }
            }
            // Cloud mode with no event to play goes live if the view model is live.
            if (viewModel.videoMode.value == VideoStorage.CLOUD && eventStartTime == -1L) {
                if (viewModel.isLive().value == true)
                    return true
            }

            if (viewModel.isLive().value != true) return false
            // Otherwise live resumes only when returning from background or in SD mode.
            return isPaused || viewModel.videoMode.value == VideoStorage.SD
        }
        return viewModel.isLive().value == true
    }

    /**
     * The View argument is not used; the call goes straight to the view model.
     */
    fun generatePanoramic(view: View) {
        viewModel.generatePanoramic()
    }

    private fun initPlayerView() {
        // The player implementation depends on isPrivarexDevice.
        playerView = binding.combPlayerView.getImp(cameraInfo.isPrivarexDevice)
    }

    override fun isAlwaysStatusBarLight(): Boolean? {
        return true
    }

    protected override fun isSystemPaddingTop(): Boolean {
        return false
    }

    /**
     * Restarts the activity with the new intent instead of reusing this instance: it adds the
     * current srcId under ".SrcId", destroys the view model now, marks the destroy as done for
     * onDestroy, finishes and starts the intent. It does nothing when no camera was loaded.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (!this::cameraInfo.isInitialized) return
        if (intent != null) {
            isNewIntentPending = true
            intent.putExtra(
                ".SrcId",
                cameraInfo.srcId
            )
            destroyViewModel()
            finish()
            startActivity(intent)
        }
    }

    /**
     * The view model hears about the resume before anything here checks its state.
     */
    override fun onResume() {
        super.onResume()

        // Guards against a resume that runs before onCreate assigned the view model.
        if (!this::viewModel.isInitialized) return

        viewModel.onResume()

        if (firstResume) {
            TrackingFacade.traceSurfaceSet()
            firstResume = false
        }

        // While idle nothing is restarted, and isPaused and playbackAutoResume keep their values
        // until a later resume.
        if (viewModel.idle.value == true) return

        // Priority order: live video, then the last event (only on the first full resume), then
        // timeline playback at eventStartTime, then the paused player. The player branch runs only
        // when the user did not pause it.
        if (shouldResumeLive(eventStartTime, tplKey, notificationType)) {
            val cameraInfo = viewModel.cameraInfo.value
            var wakeUpInPlay = true
            // a sleeping privarex doorbell or low-power camera without service is woken up here first
            if (cameraInfo != null && cameraInfo.isPrivarexDevice && cameraInfo.isDoorbellOrLowIpc && !cameraInfo.hasService()) {
                viewModel.wakeUpLimitFrequency()
                wakeUpInPlay = false
            }
            viewModel.startPlayLive(true, wakeUpInPlay)
            startFullDuplexTalkIfNeeded()
            switchAlarmIfNeeded()
        } else if (!TextUtils.isEmpty(eventId) && playbackAutoResume) {
            // eventId is set only by shouldResumeLive, so this plays the camera's last event from
            // its start to end time.
            binding.compLivePlayBack
                .playEventVideo(
                    eventStartTime,
                    eventEndTime, tplKey, eventId
                )
        } else if (viewModel.isPlayEvent().value == false) {
            // Not playing an event: the playback component resumes at eventStartTime, which onStop
            // set to the paused position.
            binding.compLivePlayBack
                .resume(eventStartTime, tplKey)
        } else if (viewModel.isPauseByUser().value == false) {
            viewModel.resumePlayer()
        }

        // In SD mode with a normal card, non-privarex cameras are always woken; privarex cameras are
        // woken only when dormant.
        if (viewModel.videoMode.value == VideoStorage.SD) {
            val cameraInfo = viewModel.cameraInfo.value
            if (cameraInfo != null) {
                if (cameraInfo.isSdCardNormal) {
                    if (cameraInfo.isPrivarexDevice) {
                        if (cameraInfo.isDormant) {
                            viewModel.wakeUpLimitFrequency()
                        }
                    } else {
                        viewModel.wakeUpLimitFrequency()
                    }
                }
            }
        }

        // Cleared after the decision so shouldResumeLive saw whether this resume came back from
        // onPause.
        isPaused = false
        playbackAutoResume = false

        binding.compLivePlayBack.onActivityResume()
    }

    /**
     * Switches the alarm only when the device supports it, the camera is not privately shared and
     * the launch came from a sound-warning notification; onStop clears notificationType so this
     * happens once.
     */
    private fun switchAlarmIfNeeded() {
        if (viewModel.isSupportAlarm() == true) {
            val cameraInfo = viewModel.cameraInfo.value
            if (cameraInfo != null) {
                if (!cameraInfo.isPrivateShare && "media_notification_sound_warning" == this.notificationType) {
                    viewModel.switchAlarm()
                }
            }
        }
    }

    /**
     * Tolerates a view model that was never assigned.
     */
    private fun destroyViewModel() {
        if (this::viewModel.isInitialized) viewModel.destroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // onCreate reads this key back when the activity is recreated.
        if (this::cameraInfo.isInitialized) outState.putString(".src", cameraInfo.srcId)
    }

    /**
     * Releases the prompt helper, the cover timer, the landscape hide job, the purchase receiver
     * and the floating ad.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (liveHelper != null) {
            liveHelper!!.release()
        }
        binding.viewPlayCover.removeTimer()
        cancelLandscapeViewDisplayTimer()
        if (purchaseReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(purchaseReceiver!!)
        }
        // After onNewIntent the view model was already destroyed there, so it is not destroyed
        // twice.
        if (!isNewIntentPending) {
            destroyViewModel()
        }

        if (floatingAdsWindow != null && floatingAdsWindow!!.isAdd()) {
            floatingAdsWindow?.remove()
        }

        isNewIntentPending = false
        EventBus.getDefault().unregister(this)
    }

    /**
     * Starts the guide sequence when the window gains focus in portrait and GuideMaskConfigHelper
     * allows LIVE_1_EVENT; the event returns to receiveHighAreaLocation on the main thread.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        val isPortrait = resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        if (hasFocus) {
            if (GuideMaskConfigHelper.checkAllowStartGuide(this, UiEvent.LIVE_1_EVENT) && isPortrait) {
                EventBus.getDefault().post(UiEvent.LIVE_1_EVENT)
            }
        }
    }

    /**
     * Handles guide steps and camera refreshes from EventBus on the main thread. Each LIVE step
     * points the guide mask at one control of the playback component and passes whether that
     * control is gone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveHighAreaLocation(event: UiEvent) {
        if (isFinishing) return
        // A camera refresh only updates the AI meal search ability and stops here.
        if (this::cameraInfo.isInitialized && event == UiEvent.REFRESH_CAMERA_INFO) {
            viewModel.updateAISearchMealAbility(cameraInfo.isSupportAISearchMeal)
            return
        }
        when (event) {
            UiEvent.LIVE_1_EVENT -> {
                val searchButton = binding.compLivePlayBack.findViewById<View>(
                    R.id.event_iv
                )
                GuideMaskConfigHelper.postEvent(
                    this, event, searchButton,
                    binding.compLivePlayBack.findViewById<View>(R.id.event_iv)
                        .visibility
                            == View.GONE
                )
            }

            UiEvent.LIVE_2_EVENT -> {
                val dateView =
                    binding.compLivePlayBack.findViewById<View>(R.id.cloud_iv_album)
                GuideMaskConfigHelper.postEvent(
                    this, event, dateView,
                    binding.compLivePlayBack.findViewById<View>(
                        R.id.cloud_iv_album
                    ).visibility == View.GONE
                )
            }

            UiEvent.LIVE_3_EVENT -> {
                val albumView = binding.compLivePlayBack
                    .findViewById<View>(R.id.calendar_iv)
                GuideMaskConfigHelper.postEvent(
                    this, event, albumView,
                    binding.compLivePlayBack.findViewById<View>(R.id.calendar_iv)
                        .visibility == View.GONE
                )
            }

            // In cloud mode it targets the first thumbnail when the timeline is shown, or the
            // first event otherwise. Outside cloud mode the mask is cleared, first stays null, and
            // the step falls through to LIVE_5, which clears it again.
            UiEvent.LIVE_4_EVENT -> {
                var first: View? = null
                if (viewModel.videoMode.value === VideoStorage.CLOUD) {
                    if (!viewModel.isShowTimeline()) {
                        first = binding.compLivePlayBack.firstVisibleEventView
                    } else {
                        first = binding.compLivePlayBack.fistVisibleThumbnailView
                    }
                } else {
                    binding.liveGuideMask.clear(true)
                }
                if (first != null) {
                    GuideMaskConfigHelper.postEvent(
                        this, UiEvent.LIVE_4_EVENT,
                        first, false
                    )
                } else {
                    postLive5Event()
                }
            }

            UiEvent.LIVE_5_EVENT -> postLive5Event()
            // The early-bird ad trial runs only in cloud mode.
            UiEvent.ADS_EARLY_BIRD_HOME -> if (viewModel.videoMode.value === VideoStorage.CLOUD) {
                binding.compLivePlayBack.processLiveAdTrial()
            }

            else -> {}
        }
    }

    /**
     * Highlights the AI search area, the meal search area, or both. Outside cloud mode, or when
     * neither area is visible, the guide mask is cleared instead.
     */
    fun postLive5Event() {
        if (viewModel.videoMode.value === VideoStorage.CLOUD) {
            if ((binding.compLivePlayBack.aiArea.getVisibility() == View.VISIBLE) || (binding.compLivePlayBack.mealArea.getVisibility() == View.VISIBLE)) {
                // 待选的区域 排除ai搜人区域，餐食搜索区域的不存在不显式的时候
                var firstShowView = binding.compLivePlayBack.mealArea

                // Both areas present: the rectangle spans their combined height and the wider of
                // the two.
                if (!binding.compLivePlayBack.aiArea.isHide()) {
                    if (binding.compLivePlayBack.mealArea.getVisibility() == View.VISIBLE) {
                        // 餐食搜索存在
                        val maxViewHeight =
                            binding.compLivePlayBack.mealArea.height + binding.compLivePlayBack.aiArea.height
                        // Example: meal area 1000 px wide with 170 dp = 510 px at density 3 gives
                        // 490; an AI area 600 px wide makes the width 600. Heights 200 and 150
                        // give 350.
                        val height =
                            max(
                                binding.compLivePlayBack.mealArea.width - 170.dp2px().toInt(),
                                binding.compLivePlayBack.aiArea.width
                            )
                        firstShowView = binding.compLivePlayBack.aiArea
                        // The rectangle is anchored at whichever area is higher; at equal y the
                        // meal area wins.
                        if (binding.compLivePlayBack.aiArea.y >= binding.compLivePlayBack.mealArea.y) {
                            firstShowView = binding.compLivePlayBack.mealArea
                        }

                        postLive5Rect(firstShowView, maxViewHeight, height)
                        return
                    }
                }

                var maxResultHeight = 0
                var width = 0
                // Single area: the meal area, less 170 dp of width, if visible, otherwise the AI
                // area.
                if (binding.compLivePlayBack.mealArea.getVisibility() == View.VISIBLE) {
                    maxResultHeight = binding.compLivePlayBack.mealArea.height
                    width = binding.compLivePlayBack.mealArea.width - 170.dp2px().toInt()
                    firstShowView = binding.compLivePlayBack.mealArea
                } else {
                    maxResultHeight = binding.compLivePlayBack.aiArea.height
                    width = binding.compLivePlayBack.aiArea.width
                    firstShowView = binding.compLivePlayBack.aiArea
                }

                postLive5Rect(firstShowView, maxResultHeight, width)
                return
            }
        }
        binding.liveGuideMask.clear(true)
    }

    /**
     * Posts LIVE_5 with a rectangle computed from the view's on-screen location; the width comes
     * from the argument named height, and the height from maxViewHeight.
     */
    private fun postLive5Rect(
        firstShowView: View?,
        maxViewHeight: Int,
        height: Int
    ) {
        val array = IntArray(2)
        firstShowView!!.getLocationOnScreen(array)
        // Example: an x of 1110 on a 1080 px wide screen gives 30, plus 2 dp.
        val left = (array[0] % DisplayUtils.getDeviceWidth(this)) + 2.dp2px().toInt()
        val top = (array[1] - StatusBarUtil.getStatusBarHeight(this) % DisplayUtils.getDeviceHeight(this))
        val newRect = Rect(left, top, left + height, top + maxViewHeight)
        GuideMaskConfigHelper.postEvent(this, UiEvent.LIVE_5_EVENT, newRect, false)
    }

    /**
     * Callers pass true for portrait and false for landscape. True restores the system bars, the
     * top padding and the fixed player ratio, and shows the controls. False hides the bars, makes
     * the title and bottom bars transparent, fills the screen with the player and starts the
     * auto-hide timer.
     */
    private fun setFullScreen(isFullScreen: Boolean) {
        if (!this::cameraInfo.isInitialized) return
        if (isFullScreen) {
            // Bottom navigation is shown or hidden explicitly only on API 35 and later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) StatusBarUtil.showBottomNavigation(this)

            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            // Back in portrait the bars keep the theme background unless video is playing; the
            // playStatus observer updates them afterwards.
            if (!checkPlayStatusIsPlaying()) {
                binding.flTitleBar.setBackgroundColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg))
                binding.flPlayBottomAction.setBackgroundColor(ThemeManager.getInstance().getThemeColor(R.color.color_player_view_primary_bg))
            }
            setSystemPaddingTop(true)
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) StatusBarUtil.hideBottomNavigation(this)

            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
            setSystemPaddingTop(false)
            binding.flTitleBar.setBackgroundColor(Color.TRANSPARENT)
            binding.flPlayBottomAction.setBackgroundColor(Color.TRANSPARENT)
        }

        // Layout ratio and player orientation follow the same flag.
        updateLayoutRatio(isFullScreen)
        playerView?.changeOrientation(isFullScreen)

        if (isFullScreen) {
            cancelLandscapeViewDisplayTimer()
            viewModel.setLandscapeViewDisplayStatus(true)

            // The ad is checked again for key "33" and reshown only if the user has not closed it
            // and the camera is neither shared nor in AP mode.
            if (AdsManager.getInstance().shouldShowAdsWithData(cameraInfo.srcId, "33") !== null) {
                if (!cameraInfo.isPrivateShare && !cameraInfo.isApMode && !adsClosed) {
                    floatingAdsWindow?.show(
                        Gravity.BOTTOM or Gravity.RIGHT,
                        5.dp2px().toInt(), 160.dp2px().toInt()
                    )
                }
            }
        } else {
            startLandscapeViewDisplayTimer()
            floatingAdsWindow?.remove()
        }
    }

    /**
     * PLAY and BUFFER_END both count as playing, matching the playStatus observer in onCreate.
     */
    fun checkPlayStatusIsPlaying() : Boolean{
        return viewModel.playStatus.getValue() == PlayState.PLAY_STATE_PLAY || viewModel.playStatus.getValue() == PlayState.PLAY_STATE_BUFFER_END
    }

    /**
     * For the "ALARM_DEVICE_ACTIVATED_ALARM" template it opens the assistant dialog with the
     * intent's eventId, which may be null.
     */
    fun processThirdAlarmPro() {
        if ("ALARM_DEVICE_ACTIVATED_ALARM" == this.tplKey) {
            val intent = getIntent()
            if (intent != null) {
                val eventId = intent.getStringExtra("eventId")
                val thirdAssistantProDialog = ThirdAssistantProDialog(this)
                thirdAssistantProDialog.setData(cameraInfo, eventId)
                thirdAssistantProDialog.show()
            }
        }
    }

    /**
     * Only LIVE_1 to LIVE_5 steps configure this activity's guide mask; other steps and calls
     * after finishing are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun configGuideMaskLayout(guideStep: GuideStep) {
        if (this.isFinishing) return

        if (guideStep.guideEvent !== UiEvent.LIVE_1_EVENT && guideStep.guideEvent !== UiEvent.LIVE_2_EVENT && guideStep.guideEvent !== UiEvent.LIVE_3_EVENT && guideStep.guideEvent !== UiEvent.LIVE_4_EVENT && guideStep.guideEvent !== UiEvent.LIVE_5_EVENT) return

        GuideMaskConfigHelper.configGuideMaskConfig(
            binding.liveGuideMask,
            guideStep
        )
    }

    /**
     * 200 ms fade-in from alpha 0; visibility turns VISIBLE at the start so the fade can be seen.
     */
    fun View.animationShow() {
        val animator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f)
        animator.duration = 200
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                this@animationShow.visibility = View.VISIBLE
            }
        })
        animator.start()
    }

    /**
     * 200 ms fade-out; visibility turns GONE only at the end, so the fade stays visible.
     */
    fun View.animationHide() {
        val animator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f)
        animator.duration = 200
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                this@animationHide.visibility = View.GONE
            }
        })
        animator.start()
    }

    /**
     * All four arrows fade out together.
     */
    fun hidePtzDirection() {
        binding.layoutPlayInfo.ptzArrowLeft.animationHide()
        binding.layoutPlayInfo.ptzArrowBottom.animationHide()
        binding.layoutPlayInfo.ptzArrowRight.animationHide()
        binding.layoutPlayInfo.ptzArrowTop.animationHide()
    }

    /**
     * Shows the arrow for the PTZ direction in the long-press or short-press image. The other
     * three arrows are hidden at once without animation. A null direction hides none and falls
     * into the else branches, so the top arrow is shown.
     */
    fun showPtzDirection(isLongClick: Boolean, direction: Direction?) {
        // hide the arrows of the other directions
        if (direction == Direction.DIRECTION_LEFT) {
            binding.layoutPlayInfo.ptzArrowTop.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowRight.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowBottom.visibility = View.GONE
        }
        if (direction == Direction.DIRECTION_RIGHT) {
            binding.layoutPlayInfo.ptzArrowLeft.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowBottom.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowTop.visibility = View.GONE
        }
        if (direction == Direction.DIRECTION_DOWN) {
            binding.layoutPlayInfo.ptzArrowLeft.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowTop.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowRight.visibility = View.GONE
        }
        if (direction == Direction.DIRECTION_UP) {
            binding.layoutPlayInfo.ptzArrowLeft.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowRight.visibility = View.GONE
            binding.layoutPlayInfo.ptzArrowBottom.visibility = View.GONE
        }

        // The arrow fades in only when it is GONE, so repeated calls for the same direction only
        // swap the image.
        if (isLongClick) {
            if (direction == Direction.DIRECTION_LEFT) {
                binding.layoutPlayInfo.ptzArrowLeft
                    .setImageResource(R.drawable.play_area_arrow_long_left)
                if (binding.layoutPlayInfo.ptzArrowLeft.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowLeft.animationShow()
                }
            } else if (direction == Direction.DIRECTION_RIGHT) {
                binding.layoutPlayInfo.ptzArrowRight
                    .setImageResource(R.drawable.play_area_arrow_long_right)
                if (binding.layoutPlayInfo.ptzArrowRight.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowRight.animationShow()
                }
            } else if (direction == Direction.DIRECTION_DOWN) {
                binding.layoutPlayInfo.ptzArrowBottom
                    .setImageResource(R.drawable.play_area_arrow_long_bottom)
                if (binding.layoutPlayInfo.ptzArrowBottom.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowBottom.animationShow()
                }
            } else {
                binding.layoutPlayInfo.ptzArrowTop
                    .setImageResource(R.drawable.play_area_arrow_long_top)
                if (binding.layoutPlayInfo.ptzArrowTop.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowTop.animationShow()
                }
            }
        } else {
            if (direction == Direction.DIRECTION_LEFT) {
                binding.layoutPlayInfo.ptzArrowLeft.setImageResource(R.drawable.play_area_arrow_left)
                if (binding.layoutPlayInfo.ptzArrowLeft.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowLeft.animationShow()
                }
            } else if (direction == Direction.DIRECTION_RIGHT) {
                binding.layoutPlayInfo.ptzArrowRight
                    .setImageResource(R.drawable.play_area_arrow_right)
                if (binding.layoutPlayInfo.ptzArrowRight.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowRight.animationShow()
                }
            } else if (direction == Direction.DIRECTION_DOWN) {
                binding.layoutPlayInfo.ptzArrowBottom
                    .setImageResource(R.drawable.play_area_arrow_bottom)
                if (binding.layoutPlayInfo.ptzArrowBottom.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowBottom.animationShow()
                }
            } else {
                binding.layoutPlayInfo.ptzArrowTop.setImageResource(R.drawable.play_area_arrow_top)
                if (binding.layoutPlayInfo.ptzArrowTop.visibility == View.GONE) {
                    binding.layoutPlayInfo.ptzArrowTop.animationShow()
                }
            }
        }
    }

    /**
     * Any running timer is cancelled first, so only one hide is ever pending.
     */
    fun startLandscapeViewDisplayTimer() {
        cancelLandscapeViewDisplayTimer()
        landscapeHideJob = disposables.launch(Dispatchers.IO) {
            try {
                // Cancelling during the delay throws, which ends the job without hiding the
                // controls.
                delay(5000L)
            } catch (ignored: Exception) {
                return@launch
            }

            try {
                // The hide must run on the main thread.
                withContext(Dispatchers.Main) { viewModel.setLandscapeViewDisplayStatus(false) }
            } catch (e: Exception) {
                // ignore
            }
        }
    }

    /**
     * Only an active job is cancelled; the field keeps the finished job until the next start.
     */
    fun cancelLandscapeViewDisplayTimer() {
        landscapeHideJob?.apply {
            if (isActive) {
                cancel()
            }
        }
    }

    /**
     * Shows the slider and sends binocular pan and tilt requests from the player to the view
     * model.
     */
    private fun initPlayerCallback() {
        playerView?.let {
            it.setSliderVisible(true)
            it.setCombRequestCallback(object : BaseMultiPlayerView.BinocularPtzListener {
                override fun sendBinocularPtzRequest(pan: Int, tilt: Int) {
                    viewModel.setBinocularPosition(pan, tilt)
                }
            })
        }
    }

    /**
     * The title bar's back button follows the same path as onBackPressed but calls finish
     * directly; it leaves only when handleLandscapeBack returns true.
     */
    private fun initTitleBarCallback() {
        binding.compLiveTitleBar
            .setEventCallback(object : CompLiveTitleBarV1.EventCallback {
                override fun backPress() {
                    if (handleLandscapeBack(viewModel)) {
                        exitRequested = true
                        viewModel.updateThumbnail()
                        setResult(RESULT_OK)
                        finish()
                    }
                }

                override fun showCancelShareDialog() {
                    showCancelSharedDialog(cameraInfo)
                }
            })
    }

    /**
     * The bottom bar's full-screen action calls setOrientation(true).
     */
    private fun initBottomCallback() {
        binding.compPlayBottomView
            .setEventCallback(object : CompVerticalControlLayoutV1.EventCallback {
                override fun fullScreen() {
                    setOrientation(true)
                }
            })
    }

    /**
     * The landscape timeline hides its thumbnail list, and scrolling it moves the portrait event
     * list to the same time.
     */
    private fun initLandscapeTimeline() {
        binding.layoutLandscapeActionButtons.compTimelineViewV1Landscape
            .setShowThumbnailRv(false)
        binding.layoutLandscapeActionButtons.compTimelineViewV1Landscape
            .setOnScrollToEventListPosition(object : CompTimelineViewV1.OnScrollToTimeListener {
                override fun scrollToTime(progressTime: Long) {
                    binding.compLivePlayBack.scrollEventListToCurPlayTime(progressTime)
                }
            })
    }

    /**
     * init must run before the callbacks and before initPlayStatusButtons, which reads its
     * selected event.
     */
    private fun initPlaybackView() {
        binding.compLivePlayBack.init(this, viewModel)
        binding.compLivePlayBack
            .setEventCallback(object : CompLivePlaybackV1.EventCallback {
                override fun showCancelShareDialog() {
                    showCancelSharedDialog(cameraInfo)
                }
            })
    }

    /**
     * The replay, next and play buttons act on the playback component and the player, while
     * collect and share use the currently selected event.
     */
    private fun initPlayStatusButtons() {
        binding.compLivePlayBack.setAdvertProgressView(binding.viewCloudProgress)
        binding.layoutPlayStatus.btnReplay
            .setOnClickListener(View.OnClickListener { v: View? ->
                binding.compLivePlayBack.replayEvent()
            }
            )
        binding.layoutPlayStatus.btnNext
            .setOnClickListener(View.OnClickListener { v: View? ->
                binding.compLivePlayBack.playNextEvent()
            }
            )
        binding.layoutPlayStatus.btnPlay.setOnClickListener { v: View? ->
            viewModel.resumePlayer()
        }
        binding.layoutPlayStatus.flBtnCollect.setOnClickListener { v: View? ->
            PlayStatusActions.collect(this, cameraInfo, binding.compLivePlayBack.selectEvent)
        }

        binding.layoutPlayStatus.flBtnShare.setOnClickListener { v: View? ->
            PlayStatusActions.share(this, cameraInfo, binding.compLivePlayBack.selectEvent)
        }

        binding.layoutPlayStatus.tvGuideTips.setOnClickListener { v ->
            PlayStatusActions.openGuideTip(mWebService, cameraInfo)
        }
    }

    /**
     * The last argument lets the control reach the landscape rocker view when it needs it.
     */
    private fun initPtzControl() {
        // the last argument supplies the landscape rocker view
        binding.layoutPtzControl.setListener(
            ::showPtzDirection,
            ::hidePtzDirection
        ) { binding.layoutLandscapeActionButtons.rvPtzLand }
        binding.layoutPtzControl.initView(this, this, viewModel)

        // Errors are collected only while the lifecycle is at least STARTED; each one shows a
        // dialog with that string resource.
        lifecycleScope.launch {
            viewModel.ptzErrorMessage
                .flowWithLifecycle(lifecycle).collect { error ->
                    DialogUtils.showNoTitleTipDialog(this@LiveV1Activity, getString(error))
                }
        }
    }

    /**
     * The player callbacks come first, and the banner advert is fetched before updateLiveAd reads
     * it.
     */
    private fun initView() {
        initPlayerCallback()

        // Starts with the portrait player ratio; onCreate switches to landscape afterwards if
        // needed.
        updateLayoutRatio(true)

        initTitleBarCallback()
        initBottomCallback()
        initPtzControl()
        initPlaybackView()
        initLandscapeTimeline()
        initPlayStatusButtons()
        initCombPlayerZoom()
        playerView?.let { binding.layoutPlayStatus.ivThumbnailImage.subscribeCombPlayerView(it) }
        liveAdvert =
            AdsManager.getInstance().shouldShowAdsWithData(cameraInfo.srcId, "67")
        updateLiveAd(true)
        initLiveHelper()
    }

    private fun initLiveHelper() {
        liveHelper = LivePlayPrompt(this, viewModel, this)
        liveHelper?.init()
    }

    /**
     * Zoom controls are attached only when the player is a CombPlayerView.
     */
    private fun initCombPlayerZoom() {
        if (playerView is CombPlayerView) {
            binding.layoutPlayInfo.compPlayAreaZoom.setCLXPlayerView(playerView as CombPlayerView?)
        }
    }

    /**
     * Read by the next onResume through shouldResumeLive.
     */
    override fun onPause() {
        super.onPause()
        isPaused = true
    }

    /**
     * Saves the playback position for resume and clears the notification keys so that later
     * resumes behave like normal ones.
     */
    override fun onStop() {
        super.onStop()
        eventStartTime = binding.compLivePlayBack.pause()
        tplKey = ""
        notificationType = ""

        if (this::viewModel.isInitialized) {
            viewModel.onPause()
            // During event playback the player is paused unless it has already completed or
            // paused; live video is released.
            if (viewModel.isPlayEvent().getValue() == true) {
                if (viewModel.playStatus.value != PlayState.PLAY_STATE_COMPLETE && viewModel.playStatus.value != PlayState.PLAY_STATE_PAUSE) {
                    viewModel.pausePlayer()
                }
            } else {
                viewModel.releasePlayer()
            }
        }
    }

    /**
     * Touch-down while rendering restarts the idle sleep task. In landscape, touches on the
     * controls hold the hide timer and the rest go to the gesture detector.
     */
    public override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (!this::viewModel.isInitialized) return super.dispatchTouchEvent(ev)
        if (ev != null) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                if (viewModel.isRender.value == true) {
                    viewModel.startIdleSleepTask()
                }
            }

            val isLandscape =
                viewModel.isLandscape.value == true
            if (isLandscape) {
                if (!isTouchOnControls(ev)) {
                    try {
                        // An event the detector reports handled does not reach the views; an
                        // exception from the detector is printed and the event is dispatched as
                        // usual.
                        if (gestureDetector?.onTouchEvent(ev) == true) return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Touch-down on the controls stops the hide timer, and lift-up restarts the
                    // five seconds, so the controls stay while in use.
                    if (ev.action == MotionEvent.ACTION_DOWN) {
                        cancelLandscapeViewDisplayTimer()
                    } else if (ev.action == MotionEvent.ACTION_UP) {
                        startLandscapeViewDisplayTimer()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * The back button always counts. Other controls count only while the landscape controls are
     * shown: any child of the landscape column, or any child of the status widget row that has a
     * click listener.
     */
    private fun isTouchOnControls(event: MotionEvent): Boolean {
        if (binding.compLiveTitleBar.isBackTouch(event)) return true

        val landscapeViewLeftLin = binding
            .layoutLandscapeActionButtons
            .llRoot
        val widgetStatusLin = binding.layoutPlayStatus.llWidgetStatus
        val landscapeViewLeftLinChildCount = landscapeViewLeftLin.childCount
        val widgetStatusLinChildCount = widgetStatusLin.childCount
        if (viewModel.landscapeViewDisplayStatus.value == true) {
            for (i in 0..<landscapeViewLeftLinChildCount) {
                val child = landscapeViewLeftLin.getChildAt(i)
                if (child != null) {
                    if (child.isTouch(event)) return true
                }
            }
            for (i in 0..<widgetStatusLinChildCount) {
                val child = widgetStatusLin.getChildAt(i)
                if (child != null && child.hasOnClickListeners()) {
                    if (child.isTouch(event)) return true
                }
            }
            return false
        } else {
            return false
        }
    }

    /**
     * The view model gets the landscape flag, and setFullScreen gets true for portrait.
     */
    public override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (this::viewModel.isInitialized) viewModel.setLandscape(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE)
        if (this::binding.isInitialized) {
            setFullScreen(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT)
        }
    }

    /**
     * Default EventBus mode, so it runs on the posting thread. It updates the cached camera and
     * the view model only for this camera's srcId.
     */
    @Subscribe
    fun onBatteryEvent(info: BatteryInfo) {
        if (info.srcId == cameraInfo.srcId) {
            cameraInfo.batteryPercent = info.batteryPercent
            cameraInfo.batteryStatus = info.batteryStatus
            viewModel.changeBattery(info.batteryPercent, info.batteryStatus)
        }
    }

    /**
     * Same filter by srcId as the battery event; the rotation is stored on the camera and then
     * passed to the view model.
     */
    @Subscribe
    fun onCameraImageRotateEvent(info: RotationInfo) {
        if (info.srcId == cameraInfo.srcId) {
            cameraInfo.cameraImageRotate = info.rotation
            viewModel.changeCameraImageRotate(info.rotation)
        }
    }

    /**
     * Leaves only when handleLandscapeBack returns true; otherwise the back press is consumed
     * here.
     */
    override fun onBackPressed() {
        if (handleLandscapeBack(viewModel)) {
            exitRequested = true
            viewModel.updateThumbnail()
            setResult(RESULT_OK)
            super.onBackPressed()
        }
    }

    /**
     * A null device passes a null update time to the status widget.
     */
    override fun offLineDevice(device: DeviceCameraInfo?) {
        binding.layoutPlayStatus.llWidgetStatus.updateOfflineTime(device?.lastStatusUpdateTime)
    }
}

/*
 * Shows one camera's daily miniature videos: a calendar of days that have a video, a player for
 * the selected day, and download and share actions. onCreate resolves the camera from the intent
 * and builds a MiniaturePresenter, which calls back through MiniatureView methods such as
 * refreshMiniatureCalendar, showPlayPrepare and the download callbacks. Picking a day parses the
 * model, kept as JSON in the calendar scheme, into miniature and hands it to the presenter. While
 * playing, a handler message re-posts itself every REFRESH_INTERVAL ms to move the progress bar on
 * a 0–1000 scale, and pausing, completion and teardown clear that loop.
 */
package com.priberio.main.vimain.miniature

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.GsonUtils2
import com.priberio.common.util.PlayerUtils2
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.WeakCallbackHandler
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.ipc.R
import com.priberio.main.databinding.ActivityMiniatureBinding
import com.priberio.service.IWebService
import com.haibin.calendarview.Calendar
import com.example.widget.nheCalendarView.CalendarController
import com.v2.nhe.common.CLLog
import com.v2.nhe.player.CLXPlayerController
import com.v4.nhe.ai.model.MiniatureListModel
import analytics4.StatisticsManager
import app.events.DialogUtils
import app.theme.ThemeManager
import app.ui5.DateUtils
import ui.popup.CalendarPopupWindow
import java.io.File
import java.util.Locale

@Route(path = "/main/MiniatureActivity")
class MiniatureActivity : BaseActivity(), View.OnClickListener, CalendarController.CalendarActionListener, SeekBar.OnSeekBarChangeListener, MiniatureView {

    private lateinit var binding: ActivityMiniatureBinding
    /**
     * Set through setPresenter in onCreate; it stays null when no camera is found, so every use is
     * null-safe.
     */
    private var presenter: MiniaturePresenterContract? = null
    private var cameraInfo: CameraDevice? = null
    private var miniature: MiniatureListModel.MiniatureList? = null
    private var playerController: CLXPlayerController? = null
    /**
     * Total play length set in showPlayStart; while it is 0 the refresh loop clamps time to 0 and
     * the bar stays at 0.
     */
    private var duration: Long = 0L
    /**
     * Updated only in onConfigurationChanged; onBackPressed uses it to leave full screen instead
     * of closing.
     */
    private var landscape: Boolean = false
    private var calendarPopup: CalendarPopupWindow? = null

    //minature是否已开启，默认未开启
    private var miniatureOpen: Boolean = false

    /**
     * True when no download progress is shown; onDownloadProgress clears it to show the container
     * once, and success or error set it again.
     */
    private var isDownloadIdle = true

    //缓存上一次点击的日期
    private var previousDay: Calendar? = null

    //缓存正在下载视频的日期
    private var downloadDay: Calendar? = null

    /**
     * Assigned by the MiniatureActivity$$ARouter$$Autowired injector for the same path; reading it
     * before injection throws for an uninitialized lateinit.
     */
    @Autowired(name = "/web/WebServiceImpl")
    lateinit var mWebService: IWebService

    /**
     * Day to model JSON for days that have a video; insertion order follows the presenter's list,
     * and the same map is given to the calendar popup.
     */
    private val schemeDates = LinkedHashMap<java.util.Calendar, String>()
    private val handler: Handler = WeakCallbackHandler(Handler.Callback {
        when (it.what) {
            REFRESH_PLAYING_TIME -> {
                // With no controller the time is 0; it is then clamped into 0..duration, e.g.
                // 12500 with duration 12000 becomes 12000.
                var currentTime: Long = playerController?.getCurrentRelativeTime() ?: 0L
                currentTime = when {
                    currentTime > duration -> duration
                    currentTime < 0L -> 0L
                    else -> currentTime
                }
                updateProgressUi(currentTime)
                // Re-posts itself, so the loop runs until something removes this handler's
                // messages.
                handler.sendEmptyMessageDelayed(REFRESH_PLAYING_TIME, REFRESH_INTERVAL)
            }
        }
        // Returning false also lets the Handler's own handleMessage run after this callback.
        false
    })

    /**
     * Set in refreshMiniatureCalendar; while either is null the calendar popup will not open.
     */
    private var rangeStart: java.util.Calendar? = null
    private var rangeEnd: java.util.Calendar? = null

    override fun isSystemPaddingTop(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMiniatureBinding.inflate(layoutInflater)

        setSystemPaddingTop(true)

        setContentView(binding.root)
        // loadCameraInfo must be read after binding is inflated, because its getter calls
        // updateMiniatureStatus, which reads binding.calendarView.
        if (!loadCameraInfo) {
            CLLog.d(TAG, "cameraInfo is null")
            finish()
            return
        }

        cameraInfo?.let {
            // The presenter and the list request exist only with a resolved camera; the list comes
            // back through refreshMiniatureCalendar.
            val mPresenter = MiniaturePresenter(this, this, it)
            setPresenter(mPresenter)
            mPresenter.getMiniatureList()

            binding.clxpvPlayer.init(it.isFishEyeCamera, PlayerUtils2.isSupportHwDecode(), cameraInfo, false)
            playerController = binding.clxpvPlayer.playerController
            // The presenter receives the player's state changes; the cast holds because the
            // presenter was set just above.
            playerController?.setPlayerStateDelegate(presenter as MiniaturePresenter)
        }

        binding.ivCalendarExpand.setOnClickListener(this)
        binding.ivPlay.setOnClickListener(this)
        binding.ivBack.setOnClickListener(this)
        binding.ivBackLandscape.setOnClickListener(this)
        binding.calendarView.setOnCalendarActionListener(this)
        binding.ivSetting.setOnClickListener(this)
        binding.tvDownload.setOnClickListener(this)
        binding.tvShare.setOnClickListener(this)
        binding.llNoMiniatureEvent.setOnClickListener(this)
        binding.btnOpen.setOnClickListener(this)

        // Only sets requestedOrientation here; window flags and controller layout are changed in
        // onConfigurationChanged.
        binding.clpvPlayerController.setFullScreenCheckBoxListener { buttonView, isChecked ->
            requestedOrientation = if (isChecked) {
                ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        binding.clpvPlayerController.setSeekBarListener(this)
        binding.clpvPlayerController.setPlayCheckBoxListener { buttonView, isChecked ->
            if (isChecked) {
                startPlay()
            } else {
                pausePlay()
            }
        }

        // Starts in portrait layout with the play box unchecked, so nothing plays until the user
        // presses play.
        showPortraitUI()
        binding.clpvPlayerController.setPlayCheckBoxChecked(false)
    }

    /**
     * Dropping all handler messages stops the refresh loop, so the bar freezes at its last tick.
     */
    private fun pausePlay() {
        playerController?.pause()
        binding.ivPlay.visibility = View.VISIBLE
        handler.removeCallbacksAndMessages(null)
        binding.clpvPlayerController.setPlayCheckBoxChecked(false)
    }

    //-------------------------------------------------------------
    private val loadCameraInfo: Boolean
        get() {
            // Runs again on every read and has side effects: stores the open state (openStatus 1
            // means open) and sets cameraInfo. Returns true only when .src is non-empty and
            // DeviceComponents finds that id.
            var load = false
            val intent = intent
            if (intent != null) {
                val did = intent.getStringExtra(".src")
                val extraStatus = intent.getIntExtra("openStatus", 0)
                updateMiniatureStatus(extraStatus == 1)
                if (!TextUtils.isEmpty(did)) {
                    cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(did)
                    if (cameraInfo != null) {
                        load = true
                    }
                }
            }
            return load
        }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
        if (landscape) {
            // Hides the bottom navigation only on API 35 and newer.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                //强制沉浸式，隐藏虚拟键
                StatusBarUtil.hideBottomNavigation(this)
            }
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.clpvPlayerController.adjustLandView()

            setSystemPaddingTop(false)
        } else {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                //退出强制沉浸式，显示虚拟键
                StatusBarUtil.showBottomNavigation(this)
            }

            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
            binding.clpvPlayerController.adjustPortraitView()

            setSystemPaddingTop(true)
        }

        // The presenter is told after the window flags and controller layout have been changed.
        presenter?.onOrientationChange(landscape)
    }

    override fun onStop() {
        super.onStop()
        pausePlay()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending refresh ticks are removed before the player is released, so no tick reads a
        // released controller.
        handler.removeCallbacksAndMessages(null)
        playerController?.releasePlayer()
        playerController = null
    }

    override fun onBackPressed() {
        // In landscape, back only returns to portrait and unchecks full screen; the activity stays
        // open.
        if (landscape) {
            this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            binding.clpvPlayerController.setFullScreenChecked(false)
            return
        }
        // Same cleanup as onDestroy; playerController is nulled so the later null-safe call skips
        // a second release.
        super.onBackPressed()
        handler.removeCallbacksAndMessages(null)
        playerController?.releasePlayer()
        playerController = null
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_play -> {
                startPlay()
            }

            R.id.iv_back_landscape, R.id.iv_back -> {
                onBackPressed()
            }

            R.id.iv_calendar_expand -> {
                // At most one popup, and only after refreshMiniatureCalendar has set the valid
                // range.
                if (calendarPopup?.isShowing == true) {
                    return
                }
                if (null == rangeStart || null == rangeEnd) {
                    return
                }
                calendarPopup = CalendarPopupWindow(this, false)
                calendarPopup?.setOnCalendarActionListener(this)
                // The popup copies the inline calendar's selection, marks and range, and reports
                // picks back through this activity's listener.
                calendarPopup?.setSelectedCalendar(binding.calendarView.selectedCalendar)
                calendarPopup?.setSchemeDate(schemeDates)
                calendarPopup?.setValidRangeDate(rangeStart, rangeEnd)
                calendarPopup?.showAsDropDown(binding.rlTitleBar, ThemeManager.getInstance().isAppDarkMode)
            }

            R.id.tv_download -> {
                miniature?.let {
                    // Remembers which day started the download; onDownloadSuccess greys the button
                    // only if that day is still selected. Its toString is the same form
                    // onDaySelectListener passes to isDownLoaded.
                    downloadDay = binding.calendarView.selectedCalendar
                    // This path passes false, while the confirmation in showDownloadDialog passes
                    // true.
                    presenter?.startDownloadVideo(cameraInfo?.srcId, it.getDownloadUrl(), false, downloadDay.toString())
                }
                StatisticsManager.getInstance().onCountTimes("1_Mine_TimeEpitome_Detail_Operation", "type", "3")
            }

            R.id.tv_share -> {
                miniature?.let {
                    presenter?.shareVideo(cameraInfo?.srcId, it.getDownloadUrl(), binding.calendarView.selectedCalendar.toString())
                }
                StatisticsManager.getInstance().onCountTimes("1_Mine_TimeEpitome_Detail_Operation", "type", "2")
            }

            R.id.iv_setting, R.id.btn_open -> {
                // Both the settings icon and the open button open the web settings page for this
                // camera.
                mWebService.openMiniaturSettingPage(cameraInfo?.srcId, cameraInfo?.getDid())
            }
        }
    }

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {}

    override fun onStartTrackingTouch(seekBar: SeekBar?) {}

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        if (null != seekBar) {
            // Maps the 0..1000 bar back to player time, e.g. duration 12000 and progress 250 give
            // 12000*250/1000 = 3000.
            val seekPosition = duration.toInt() * seekBar.progress / 1000
            // At status 9 it seeks directly; at any other status, or with no controller, playback
            // is started first and then seeks.
            if (null != playerController && playerController!!.getPlayStatus() == 9) {
                playerController?.seek(seekPosition)
            } else {
                startPlay()
                playerController?.seek(seekPosition)
            }
        }
    }

    private fun startPlay() {
        // Queues the loop only if no tick is pending, so repeated starts never run two loops at
        // double rate.
        if (!handler.hasMessages(REFRESH_PLAYING_TIME)) {
            handler.sendEmptyMessage(REFRESH_PLAYING_TIME)
        }
        playerController?.start()
        binding.ivPlay.visibility = View.GONE
        binding.clpvPlayerController.setPlayCheckBoxChecked(true)
        StatisticsManager.getInstance().onCountTimes("1_Mine_TimeEpitome_Detail_Operation", "type", "1")

    }

    private fun updateProgressUi(currentTime: Long) {
        binding.clpvPlayerController.setCurrentText(SystemUtils.formatEventTime(currentTime))
        binding.clpvPlayerController.setDurationText(SystemUtils.formatEventTime(duration))
        if (duration != 0L) {
            // Progress is per mille of duration, e.g. 3000 of 12000 gives 250.
            binding.clpvPlayerController.setProgress((currentTime.toDouble() / duration * 1000).toInt())
        } else {
            binding.clpvPlayerController.setProgress(0)
        }
    }

    override fun refreshMiniatureCalendar(startTime: Long, endTime: Long, data: List<MiniatureListModel.MiniatureList>) {
        // The range comes from the presenter's start and end millis and is kept for the popup.
        rangeStart = java.util.Calendar.getInstance()
        rangeStart!!.timeInMillis = startTime
        rangeEnd = java.util.Calendar.getInstance()
        rangeEnd!!.timeInMillis = endTime
        binding.calendarView.setValidRangeDate(rangeStart, rangeEnd)

        //selectedDay为当前界面显示的某一天
        var selectedDay = binding.calendarView.today
        //开启状态下默认选中昨天（今日日期减去一天）
        if (miniatureOpen) {
            val calendar = Calendar()
            val selectedDayStr = binding.calendarView.today.toString()
            val daTime = DateUtils.stringToDate(selectedDayStr, "yyyyMMdd")
            // Subtracts one day of millis from today parsed as yyyyMMdd, then splits yyyy-MM-dd
            // back into fields; e.g. the first of a month becomes the last day of the month
            // before. If the split does not give three parts, today stays selected.
            val le = daTime.time - 86400000L
            val str = DateUtils.longToDateStr(le, "yyyy-MM-dd")
            val splits = str!!.split("-")
            if (splits.size == 3) {
                calendar.year = splits[0].toInt()
                calendar.month = splits[1].toInt()
                calendar.day = splits[2].toInt()
                selectedDay = calendar
            }
        }

        // 同一天的多条 model 只保留第一条
        schemeDates.clear()
        // Only the last kept model is compared, so same-day duplicates are dropped only when
        // adjacent in data.
        var lastDate: java.util.Calendar? = null
        for (model in data) {
            val date = java.util.Calendar.getInstance()
            date.timeInMillis = model.miniatureTime

            if (lastDate != null && DateUtils.isSameDay(lastDate.timeInMillis, date.timeInMillis)) {
                continue
            }
            schemeDates[date] = GsonUtils2.toJson(model)
            // selectedDay 是否有miniature文件
            if (DateUtils.isSameDay(model.miniatureTime, selectedDay.timeInMillis)) {
                // Set only when a model matches selectedDay; otherwise miniature keeps its earlier
                // value unless onDaySelectListener below clears it.
                miniature = model
                selectedDay.scheme = GsonUtils2.toJson(model)
            }
            lastDate = date
        }
        binding.calendarView.setSchemeDate(schemeDates)
        // Goes through the normal selection path, which parses selectedDay.scheme back into
        // miniature, but returns early if selectedDay equals previousDay.
        onDaySelectListener(selectedDay)
        updateMonthTitle(selectedDay)

        // Runs even when the selection returned early, so after a change of day the presenter gets
        // the model twice.
        presenter?.chooseMiniatureInfo(miniature)
    }

    override fun onMonthChangeListener(calendar: Calendar?) {
        if (null != calendar) {
            updateMonthTitle(calendar)
        }
    }

    private fun updateMonthTitle(calendar: Calendar) {
        var month = calendar.month.toString()
        // Zero-pads the month, e.g. month 3 shows as 03 after the year.
        month = if (calendar.month < 10) "0$month" else month
        binding.tvCalendarDate.text = String.format("%s-%s", calendar.year, month)
    }

    override fun onDaySelectListener(calendar: Calendar?) {
        calendar?.let {
            previousDay?.let {
                // Re-selecting the day already shown does nothing: no reload, no scroll, no button
                // update.
                if (it.year == calendar.year && it.month == calendar.month && it.day == calendar.day) {
                    return
                }
                // Any change of day, and the first selection, hides the download progress view
                // even while a download is still running.
                binding.rlDownloadContainer.visibility = View.GONE
            }

            if (null == previousDay) {
                binding.rlDownloadContainer.visibility = View.GONE
            }

            previousDay = it

            if (!TextUtils.isEmpty(it.scheme)) {
                // The model travels as JSON in the calendar scheme and is parsed back here.
                miniature = GsonUtils2.gsonToModel(it.scheme, MiniatureListModel.MiniatureList::class.java)
                miniature?.let { miniature ->
                    presenter?.let {
                        // Download stays enabled when the URL is empty or the presenter has no
                        // local copy for this camera and day; cameraInfo must be non-null here.
                        if (miniature.getDownloadUrl().isNullOrEmpty() || !it.isDownLoaded(miniature.getDownloadUrl(), cameraInfo!!.srcId, calendar.toString())) {
                            binding.tvDownload.isEnabled = true
                            binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                ThemeManager.getInstance().getThemeDrawable(R.drawable.image_miniature_download),
                                null,
                                null
                            )

                        } else {
                            binding.tvDownload.isEnabled = false
                            binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(
                                null,
                                resources.getDrawable(R.drawable.photo_downloaded_d),
                                null,
                                null
                            )
                        }
                    }
                }
            } else {
                // A day without scheme clears miniature, so download and share do nothing and
                // completion re-prepares an empty url.
                miniature = null
            }

            presenter?.chooseMiniatureInfo(miniature)
            binding.calendarView.scrollToDay(calendar.year, calendar.month, calendar.day)
            // Selecting a day always leaves the play box unchecked.
            binding.clpvPlayerController.setPlayCheckBoxChecked(false)
        }
    }

    override fun setPresenter(presenter: Any?) {
        // The cast throws for anything that is not a MiniaturePresenterContract; null is accepted.
        this.presenter = presenter as MiniaturePresenterContract?
    }

    override fun showPortraitUI() {
        binding.rlTitleBar.visibility = View.VISIBLE
        binding.llCalendar.visibility = View.VISIBLE

        binding.rlTitleBarLandscape.visibility = View.GONE

        var vgLp = binding.clxpvPlayer.layoutParams as ConstraintLayout.LayoutParams
        vgLp.width = ViewGroup.LayoutParams.MATCH_PARENT
        // Height 0 in ConstraintLayout means match constraints, so the portrait player's height
        // comes from its constraints.
        vgLp.height = 0

        vgLp = binding.clpvPlayerController.layoutParams as ConstraintLayout.LayoutParams
        // In portrait the controller sits below the player; showLandscapeUI anchors it to the
        // player's bottom instead.
        vgLp.topToBottom = R.id.clxpv_player
        vgLp.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        binding.tvDownload.visibility = View.VISIBLE
        binding.tvShare.visibility = View.VISIBLE
    }

    override fun showLandscapeUI() {
        binding.rlTitleBar.visibility = View.GONE
        binding.llCalendar.visibility = View.GONE

        binding.rlTitleBarLandscape.visibility = View.VISIBLE

        var vgLp = binding.clxpvPlayer.layoutParams as ConstraintLayout.LayoutParams
        vgLp.width = ConstraintLayout.LayoutParams.MATCH_PARENT
        vgLp.height = ConstraintLayout.LayoutParams.MATCH_PARENT

        vgLp = binding.clpvPlayerController.layoutParams as ConstraintLayout.LayoutParams

        vgLp.topToBottom = ConstraintLayout.LayoutParams.UNSET
        vgLp.bottomToBottom = R.id.clxpv_player

        binding.tvDownload.visibility = View.GONE
        binding.tvShare.visibility = View.GONE
    }

    override fun showPlayStart() {
        binding.ivPlayerCover.visibility = View.GONE
        // duration is known only once playback starts; the refresh loop clamps against it.
        duration = playerController?.duration?.toLong() ?: 0L
    }

    override fun showPlayPrepare(url: String) {
        binding.llNoMiniatureEvent.visibility = View.GONE
        binding.pbLoading.visibility = View.GONE
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivPlayerCover.visibility = View.VISIBLE
        //防止未releasePlayer
        if ((playerController?.getPlayStatus() ?: 0) > 0) {
            playerController?.releasePlayer()
        }
        playerController?.preparePlayer(url)
        updateProgressUi(0)
    }

    override fun showPlayComplete() {
        handler.removeCallbacksAndMessages(null)
        // Stops the loop and re-prepares the same url so the video returns to its start.
        showPlayPrepare(miniature?.getDownloadUrl() ?: "")
    }

    override fun showPlayLoading() {
        binding.pbLoading.visibility = View.VISIBLE
    }

    override fun hidePlayLoading() {
        binding.pbLoading.visibility = View.GONE
    }

    override fun showPlayPause() {
        binding.ivPlay.visibility = View.VISIBLE
    }

    override fun showEmptyMiniature() {
        binding.llNoMiniatureEvent.visibility = View.VISIBLE
        var today = binding.calendarView.today
        // The tip depends on whether the selected day is today and, for today, on the open state.
        if (today.equals(binding.calendarView.selectedCalendar)) {
            if (miniatureOpen) {
                binding.tvNoMiniatureEventTip.setText(R.string.memory_today_no_video)
            } else {
                binding.tvNoMiniatureEventTip.setText(R.string.daily_memories_no_service)
            }
        } else {
            binding.tvNoMiniatureEventTip.setText(R.string.daily_memories_no_video)
        }
        updateMiniatureStatus(miniatureOpen)
    }

    override fun showPlayError() {
        // No dialog once the activity is finishing; the dialog's button closes the screen.
        if (isFinishing) {
            return
        }
        DialogUtils.showNoTitleTipDialog(this, getString(R.string.record_play_open_failed_et), getString(R.string.common_btn_ok)) { dialog, _ -> dialog.dismiss(); this@MiniatureActivity.finish() }
    }

    override fun updateMiniatureStatus(isOpen: Boolean) {
        // miniatureOpen decides whether refreshMiniatureCalendar preselects yesterday and which
        // tip showEmptyMiniature shows.
        miniatureOpen = isOpen
        val today = binding.calendarView.today
        if (today.equals(binding.calendarView.selectedCalendar)) {
            binding.btnOpen.visibility = View.GONE
        } else {
            binding.btnOpen.visibility = View.GONE
        }
    }

    override fun onDownloadError() {
        isDownloadIdle = true
        binding.rlDownloadContainer.visibility = View.GONE
        ToastUtil.showShortToast(this, getString(R.string.download_failed))
        binding.tvDonwloadTip.text = ""
    }

    override fun onDownloadProgress(progress: Float) {
        // Shows the container only on the first update of a download.
        if (isDownloadIdle) {
            binding.rlDownloadContainer.visibility = View.VISIBLE
            isDownloadIdle = false
        }
        // E.g. progress 42.37 shows with one decimal as 42.4% after the title, while the bar gets
        // the truncated 42.
        binding.tvDonwloadTip.text = String.format(Locale.getDefault(), "%s：%.1f%s", getString(R.string.left_drawer_downing_title), progress, "%")
        binding.progressDownload.progress = progress.toInt()
    }

    override fun onDownloadSuccess(fileUrl: String) {
        isDownloadIdle = true
        binding.rlDownloadContainer.visibility = View.GONE
        binding.tvDonwloadTip.text = ""
        downloadDay?.let { day ->
            if (day == binding.calendarView.selectedCalendar) {
                binding.tvDownload.isEnabled = false
                binding.tvDownload.setCompoundDrawablesWithIntrinsicBounds(null, resources.getDrawable(R.drawable.photo_downloaded_d), null, null)
            }
        }
    }

    override fun shareVideoView(path: String) {
        MediaScannerConnection.scanFile(this, arrayOf(path), null, MediaScannerConnection.OnScanCompletedListener { _, uri ->
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            if (uri == null) {
                // If scanning returns no uri, a FileProvider uri with authority
                // packageName.provider is shared instead; that authority must match the app's
                // declared provider.
                val authority = packageName + ".provider"
                val uriForFile = FileProvider.getUriForFile(this, authority, File(path))
                intent.putExtra(Intent.EXTRA_STREAM, uriForFile)
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, uri)
            }
            intent.type = "video/*"
            startActivity(Intent.createChooser(intent, getString(R.string.video_edit_share)))
        })
    }

    override fun showDownloadDialog() {
        DialogUtils.showNoTitleMsgDialog(this, getString(R.string.event_download_video_content), getString(R.string.live_save_video), { dialog1, _ ->
            miniature?.let {
                // Same as the download button, except the flag passed is true.
                downloadDay = binding.calendarView.selectedCalendar
                presenter?.startDownloadVideo(cameraInfo?.srcId, it.getDownloadUrl(), true, downloadDay.toString())
            }
        }, getString(R.string.common_cancel)) { dialog1, _ -> dialog1.cancel() }
    }

    companion object {
        const val TAG = "MiniatureActivity"
        /**
         * Refresh period in ms of the progress loop.
         */
        const val REFRESH_INTERVAL = 200L
        /**
         * Message what of the progress loop; the handler acts only on this value.
         */
        const val REFRESH_PLAYING_TIME = 2
    }
}

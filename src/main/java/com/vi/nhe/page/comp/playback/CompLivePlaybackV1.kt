package com.vi.nhe.page.comp.playback

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import app.router.RouterManager
import app.ui5.DateUtils
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.SystemUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.advert.LiveAiAreaLayout
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.mediaplay.databinding.LayoutPlayBackTimelineBinding
import com.vi.nhe.page.live.LiveV1ViewModel
import dialog.CommonDialog
import servicedialog.ServiceDialogSupport

/**
 * Playback area of the first live page: the timeline, the event list under it and the buttons
 * around them (event list, calendar, cloud album, cloud trial).
 */
class CompLivePlaybackV1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val timelineBinding: LayoutPlayBackTimelineBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_play_back_timeline, this, true
    )

    private lateinit var activity: Activity
    private lateinit var viewModel: LiveV1ViewModel
    private var eventCallback: EventCallback? = null
    private var bottomDialog: CommonDialog? = null

    var eventAdapter: NewTimelineAllEventAdapter? = null

    /**
     * -1 means there is no target playback time, so resume starts from the current position.
     */
    private var playbackTime: Long = -1L

    interface EventCallback {
        fun showCancelShareDialog()
    }

    fun getTimelineBinding(): LayoutPlayBackTimelineBinding = timelineBinding

    val aiArea: LiveAiAreaLayout
        get() = timelineBinding.liveAiAreaLayout

    val mealArea: View
        get() = timelineBinding.viewMealArea

    val selectEvent: TimelineEventInfo?
        get() = eventAdapter?.select

    /** The first event row on screen, or null while the list shows none. */
    val firstVisibleEventView: View?
        get() = (timelineBinding.rvEventList.layoutManager as? LinearLayoutManager)?.let {
            it.findViewByPosition(it.findFirstVisibleItemPosition())
        }

    val fistVisibleThumbnailView: View?
        get() = timelineBinding.comTimelineViewV1.fistVisibleThumbnailView

    fun setEventCallback(callback: EventCallback) {
        this.eventCallback = callback
    }

    fun init(activity: Activity, viewModel: LiveV1ViewModel) {
        this.activity = activity
        this.viewModel = viewModel
        val lifecycleOwner = activity as LifecycleOwner
        timelineBinding.liveModel = viewModel
        timelineBinding.lifecycleOwner = lifecycleOwner

        val adapter = NewTimelineAllEventAdapter(viewModel.cameraInfo.value, mutableListOf())
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data.getOrNull(position)?.let { startEventPlayback(it) }
        }
        eventAdapter = adapter
        timelineBinding.rvEventList.layoutManager = LinearLayoutManager(context)
        timelineBinding.rvEventList.adapter = adapter
        timelineBinding.srlRefreshLayout.setOnRefreshListener {
            viewModel.fetchHistoryData(System.currentTimeMillis())
            reloadEventList()
            it.finishRefresh()
        }

        timelineBinding.eventIv.setOnClickListener {
            if (SystemUtils.isFastDoubleClick()) return@setOnClickListener
            viewModel.switchTimelineAndEventList()
        }
        timelineBinding.calendarIv.setOnClickListener { showCalendarView() }
        timelineBinding.cloudIvAlbum.setOnClickListener { openCloudAlbum() }
        timelineBinding.imgTrialClose.setOnClickListener { timelineBinding.flLiveAdTrial.visibility = View.GONE }
        timelineBinding.txtTrialClick.setOnClickListener { openBuyCloud() }

        // Cloud and SD lists share one stream; either change reloads the list of the current mode.
        val eventChange = MediatorLiveData<Any?>()
        eventChange.addSource(viewModel.cloudEventChangeList) { eventChange.value = it }
        eventChange.addSource(viewModel.sdEventChangeList) { eventChange.value = it }
        eventChange.addSource(viewModel.videoMode) { eventChange.value = it }
        eventChange.observe(lifecycleOwner) { reloadEventList() }
        viewModel.playEventId.observe(lifecycleOwner) { id ->
            adapter.changeSelectEvent(adapter.data.firstOrNull { it.eventId == id })
        }
        viewModel.progressData.observe(lifecycleOwner) { adapter.refreshPlayProgress(it ?: 0) }
        viewModel.isPauseByUser().observe(lifecycleOwner) { adapter.setPlayIconStatus(it == true) }
    }

    /** Shows the loading bar of the cloud data while the view model loads it. */
    fun setAdvertProgressView(view: View) {
        viewModel.isLoadingCloudData.observe(activity as LifecycleOwner) {
            view.visibility = if (it == true) View.VISIBLE else View.GONE
        }
    }

    fun onActivityResume() {
        reloadEventList()
    }

    /**
     * Clearing to -1 makes the next resume start from the current playback time; this always
     * returns -1.
     */
    fun pause(): Long {
        playbackTime = -1L
        return playbackTime
    }

    /**
     * Resumes playback at [startTime], or at the current position when it is -1. In cloud mode
     * with a plan key the cloud history is fetched first.
     */
    fun resume(startTime: Long, tplKey: String) {
        playbackTime = if (startTime == -1L) {
            viewModel.currentTime.value ?: System.currentTimeMillis()
        } else startTime
        if (!TextUtils.isEmpty(tplKey) && viewModel.videoMode.value != VideoStorage.CLOUD) {
            viewModel.setVideoModeIgnorePlayLive()
        }
        viewModel.fetchHistoryData(playbackTime)
        viewModel.startPlayback(playbackTime, playbackTime)
    }

    /** Plays one event, as opened from a notification or the event list. */
    fun playEventVideo(startTime: Long, endTime: Long, tplKey: String, eventId: String) {
        if (!TextUtils.isEmpty(tplKey) && viewModel.videoMode.value != VideoStorage.CLOUD) {
            viewModel.setVideoModeIgnorePlayLive()
        }
        viewModel.fetchHistoryData(startTime)
        viewModel.startPlayback(startTime, endTime, eventId)
    }

    fun replayEvent() {
        val adapter = eventAdapter ?: return
        adapter.data.forEachIndexed { index, eventInfo ->
            if (viewModel.playEventId.value == eventInfo.eventId) {
                startEventPlayback(eventInfo)
                timelineBinding.rvEventList.scrollToPosition(index)
                return
            }
        }
    }

    /**
     * The list runs from the newest event down, so the next event is the one above the playing
     * one. With none left, or none playing, the page goes back to live.
     */
    fun playNextEvent() {
        val adapter = eventAdapter ?: return
        val selectIndex = adapter.data.indexOfFirst { viewModel.playEventId.value == it.eventId }
        if (!viewModel.isShowTimeline()) {
            val next = adapter.data.getOrNull(selectIndex - 1)
            if (selectIndex > 0 && next != null) {
                startEventPlayback(next)
                timelineBinding.rvEventList.scrollToPosition(selectIndex - 1)
            } else {
                viewModel.startPlayLive(true)
            }
            return
        }
        // In timeline mode, playback continues from the end time of the current event.
        val playEventInfo = adapter.data.getOrNull(selectIndex)
        if (playEventInfo != null) {
            viewModel.startPlayback(playEventInfo.endTime, playEventInfo.endTime)
        } else {
            viewModel.startPlayLive(true)
        }
    }

    /** Scrolls the event list to the newest event that started at or before [progressTime]. */
    fun scrollEventListToCurPlayTime(progressTime: Long) {
        val adapter = eventAdapter ?: return
        val index = adapter.data.indexOfFirst { it.startTime <= progressTime }
        if (index >= 0) {
            timelineBinding.rvEventList.scrollToPosition(index)
        }
    }

    /** The cloud trial bar shows in cloud mode for a camera that has no plan but may try one. */
    fun processLiveAdTrial() {
        val cameraInfo = viewModel.cameraInfo.value
        timelineBinding.flLiveAdTrial.visibility =
            if (cameraInfo != null && !cameraInfo.isServiceEnable && cameraInfo.isSupportFreeCloud
                && viewModel.videoMode.value == VideoStorage.CLOUD
            ) View.VISIBLE else View.GONE
    }

    private fun reloadEventList() {
        val adapter = eventAdapter ?: return
        val isSd = viewModel.videoMode.value == VideoStorage.SD
        // Cloud events are read from the shared store only when the cache flag is set, as the
        // second page's list does.
        val events: List<TimelineEventInfo> = if (isSd) TimelineDataStore.mSdEventList
        else if (viewModel.isNotifyTimelineCacheWhenExpired()) TimelineDataStore.mEventList
        else mutableListOf()
        adapter.setList(isSd, events.sortedByDescending { it.startTime }.toMutableList())
    }

    private fun startEventPlayback(eventInfo: TimelineEventInfo) {
        viewModel.startPlayback(eventInfo.startTime, eventInfo.endTime, eventInfo.eventId)
    }

    private fun openCloudAlbum() {
        if (SystemUtils.isFastDoubleClick()) return
        // A private share has no cloud album of its own; the page offers to end the share instead.
        if (viewModel.cameraInfo.value?.isPrivateShare == true) {
            eventCallback?.showCancelShareDialog()
            return
        }
        val bundle = Bundle()
        bundle.putBoolean(".CLOUD_CHANGE", true)
        RouterManager.getInstance().navigation("/main/CloudAlbumActivity", bundle)
    }

    private fun openBuyCloud() {
        val cameraInfo = viewModel.cameraInfo.value ?: return
        val webService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
        webService.openBuyCloudPage(cameraInfo, 0, 18, ServiceDialogSupport.isSupportServiceDialog())
    }

    private fun showCalendarView() {
        if (SystemUtils.isFastDoubleClick()) return
        val cameraInfo: CameraDevice = viewModel.cameraInfo.value ?: return
        if (bottomDialog?.isShowing == true) return
        val nowTs = System.currentTimeMillis()
        val earliestTime = viewModel.getEarliestTime() ?: nowTs
        val selectedDay = viewModel.currentTime.value ?: nowTs
        val initParam = CalendarFactory.InitParam(
            cameraInfo, viewModel.videoMode.value == VideoStorage.CLOUD, earliestTime, nowTs, selectedDay
        )
        var calendar: CalendarFactory.CalendarView2? = CalendarFactory.create(CalendarFactory.STYLE_NORMAL)
        calendar?.init(activity, initParam)
        calendar?.setCalendarListener(object : CalendarFactory.CalendarListener {
            override fun onCancel() {
                bottomDialog?.dismiss()
            }

            override fun onSingleChoose(year: Int, month: Int, day: Int) {
                bottomDialog?.dismiss()
                processChooseDay(year, month, day)
            }
        })
        bottomDialog = CommonDialog(activity, calendar?.getCalendarView(), R.id.cancel_tv, R.id.calendar).apply {
            setOnDismissListener {
                calendar?.destroy()
                calendar = null
            }
            show()
        }
    }

    /**
     * The chosen day keeps the time of day of the current playback position and is clamped to the
     * earliest recording. In timeline mode a moment within 30 seconds of now plays live.
     */
    private fun processChooseDay(year: Int, month: Int, day: Int) {
        val time = viewModel.currentTime.value ?: System.currentTimeMillis()
        val date = "$year-$month-${if (day < 10) "0$day" else day.toString()}"
        val parseTime = DateUtils.parseyyMMddHHmmssDateTime("$date ${DateUtils.formatTime(time)}")
        val earliest = viewModel.getEarliestTime() ?: 0L
        val startTime = if (parseTime > earliest) parseTime else earliest
        if (viewModel.isShowTimeline() && startTime >= System.currentTimeMillis() - 30 * 1000) {
            viewModel.startPlayLive(true)
            return
        }
        viewModel.fetchHistoryData(startTime)
        if (viewModel.isShowTimeline()) {
            viewModel.startPlayback(startTime, startTime)
        } else {
            reloadEventList()
            scrollEventListToCurPlayTime(DateUtils.parseyyMMddHHmmssDateTime("$date 23:59:59"))
        }
    }
}

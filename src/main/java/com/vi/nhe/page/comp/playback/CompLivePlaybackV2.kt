/*
 * Hosts the playback panel of a live camera page: an inline gray timeline, an optional fullscreen
 * timeline supplied by the host, a date strip with previous and next arrows, a cloud/SD tab bar,
 * and an event list with a calendar picker. initView must run first because it fills the lateinit
 * fields and then wires the list, timelines, tabs and LiveData observers; setListener must come
 * before it for initTimelines to configure the fullscreen timeline. User input such as timeline
 * drags, arrow taps, calendar picks and event taps becomes LiveV2ViewModel calls like
 * fetchHistoryData, startPlayback or startPlayLive. Observed state (current time, video mode,
 * earliest section time, online status) flows back to move the sliders and rescale the timelines.
 * resume arms a pending auto-play that onCloudHistoryComplete consumes once event history arrives,
 * and pause disarms it.
 */
package com.vi.nhe.page.comp.playback

import analytics4.StatisticsManager
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priberio.common.setting.PlayState
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.Calendar.view.NewCLCalendar
import com.google.android.material.tabs.TabLayout
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.mediaplay.databinding.LayoutLiveV2PlaybackBinding
import com.vi.nhe.page.live.LiveV2ViewModel
import com.vi.nhe.page.live.adapter.AllEventListAdapter
import com.vi.nhe.page.live.adapter.EventFilterAdapter
import com.vi.nhe.page.live.widget.CalendarEventListView
import com.vi.nhe.page.live.widget.timeline.NewGrayTimeline
import app.component.ViewUtils
import app.common.AppBuildConfig
import dialog.CommonDialog
import app.timeline.ObjectsRoster
import app.timeline.TimelineDataManager
import app.timeline.TimelineItem
import app.ui5.DateUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.TimeZone

class CompLivePlaybackV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated and attached to this layout at construction, so every child view exists before
     * initView wires it.
     */
    private val binding: LayoutLiveV2PlaybackBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.layout_live_v2_playback, this, true
    )

    init {
        binding.root.setOnClickListener { onRootClick(it) }
    }

    private val tag = "CompLivePlaybackV2"

    /**
     * These lateinit fields are assigned only in initView; reading any of them earlier throws,
     * which is why showCalendarView checks cameraInfo first.
     */
    private lateinit var activity: Context
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var viewModel: LiveV2ViewModel
    private lateinit var cameraInfo: CameraDevice
    private lateinit var eventAdapter: AllEventListAdapter

    /**
     * -1 means no requested playback time: resume turns it into the current time, and
     * onCloudHistoryComplete treats -1 as a request for live video.
     */
    private var playbackTime: Long = -1L
    /**
     * Set by resume when playback should wait for cloud event history; cleared by
     * onCloudHistoryComplete once it starts something, and by pause.
     */
    private var autoPlayPending = false
    /**
     * Minimum gap between history fetches triggered by timeline date changes; with 15000, changes
     * at 0 s and 10 s fetch once, and a change at 16 s fetches again.
     */
    private var fetchIntervalMs: Long = 15000L
    /**
     * Driven by timeline scroll states 4 and 5; while true, selecting a record goes back to live
     * video instead of seeking.
     */
    private var autoFollow = true
    /**
     * -1 makes the next timeline date change fetch history without waiting for the interval.
     */
    private var lastFetchTime: Long = -1
    /**
     * While true, playback time updates leave the sliders alone so they do not jump back under the
     * user's finger; cleared by scroll state 3 and after a record is selected.
     */
    private var dragging: Boolean = false
    /**
     * Holds whichever dialog was shown last, either the filter or the calendar, so
     * processChooseDay can dismiss it.
     */
    private lateinit var bottomDialog: CommonDialog
    private var calendarView: CalendarFactory.CalendarView2? = null
    /**
     * Used for both the date label and same-day checks; those checks compare formatted strings, so
     * they match on month and day alone. updateDateLabel sets its time zone to the camera's.
     */
    val sdf = SimpleDateFormat("MM-dd")

    private var onBuyCloudClick: (() -> Unit)? = null
    private var onDateChanged: ((Long) -> Unit)? = null
    private var fullscreenTimeline: NewGrayTimeline? = null

    /**
     * Order matters here: bindCalendar assigns eventAdapter, which later handlers read, and
     * initTimelines reads cameraInfo and activity, so both run only after the fields above are
     * stored.
     */
    fun initView(
        context: Context,
        lifecycleOwner: LifecycleOwner,
        liveV2ViewModel: LiveV2ViewModel,
        cameraInfo: CameraDevice,
        playbackTime: Long,
        fetchIntervalMs: Long
    ) {
        this.activity = context
        this.lifecycleOwner = lifecycleOwner
        this.viewModel = liveV2ViewModel
        this.cameraInfo = cameraInfo
        this.playbackTime = playbackTime
        this.fetchIntervalMs = fetchIntervalMs
        binding.apply {
            this.lifecycleOwner = lifecycleOwner
            this.liveV2ViewModel = liveV2ViewModel
            ivTimelineFilter.setOnClickListener(this@CompLivePlaybackV2::showTimelineFilter)
            tvDate.setOnClickListener(this@CompLivePlaybackV2::showCalendarView)
        }
        bindCalendar()
        initTimelines()
        setupPlaybackTabs()
        observeViewModel()
        // The emitted device is not used; any change simply re-evaluates the no-service banner
        // against the current mode.
        viewModel.cameraInfo.observe(lifecycleOwner) {
            updateNoServiceView(this, it)
        }
        viewModel.isLandscape.observe(lifecycleOwner) {
            onLandscapeChanged(this, it)
        }
        viewModel.cloudShowTimeline.observe(lifecycleOwner) {
            onShowTimelineChanged(this, it == true)
        }
        // Fetched once and captured by the left-arrow listener, where its size limits how far back
        // the event list can step.
        val validDateList = binding.calendarEventListView.getValidDateList()
        binding.ivDateLeft.setOnClickListener { onPreviousDayClick(this, validDateList, it) }
        binding.ivDateRight.setOnClickListener { onNextDayClick(this, it) }
        // Only timeline mode starts the label at today; in list mode the label and arrows are set
        // by updateDateArrows through the list's refresh callback.
        if (viewModel.isShowTimeline()) {
            updateDateLabel(System.currentTimeMillis())
        }
    }

    /**
     * Reads through eventAdapter, so it throws if accessed before initView has run bindCalendar.
     */
    val selectEvent: TimelineEventInfo?
        get() = eventAdapter.selectEvent

    /**
     * The fullscreen timeline factory is invoked immediately and only once; passing null leaves
     * the panel with no fullscreen timeline, and every fullscreenTimeline call becomes a no-op.
     */
    fun setListener(
        onBuyCloudClick: (() -> Unit),
        onDateChanged: ((Long) -> Unit),
        onFullscreenTimeline: (() -> NewGrayTimeline)?,
    ) {
        this.onBuyCloudClick = onBuyCloudClick
        this.onDateChanged = onDateChanged
        fullscreenTimeline = onFullscreenTimeline?.invoke()
    }

    /**
     * Both timelines get an hour scale, the camera's time zone and the system 24-hour setting. The
     * inline one spans the days from the earliest record to now, while the fullscreen one spans a
     * fixed 30 days in cloud mode. The delegate flag tells each callback which timeline it came
     * from.
     */
    private fun initTimelines() {
        val scaleDays = computeScaleDays()
        binding.timelineView.apply {
            initScaleType(NewGrayTimeline.ScaleType.Hour)
            initScaleDays(scaleDays)
            setTimeZone(
                TimeZone.getTimeZone(
                    TimeZoneUtils2.getTimeZoneID(cameraInfo.isPrivarexDevice, cameraInfo.timeZone)
                )
            )
            setIs24Hour(SystemUtils.is24HourFormat(activity))
            setDelegate(TimelineListener(false))
        }
        fullscreenTimeline?.apply {
            initScaleType(NewGrayTimeline.ScaleType.Hour)
            initScaleDays(if (viewModel.videoMode.value == VideoStorage.CLOUD) 30 else scaleDays)
            setTimeZone(
                TimeZone.getTimeZone(
                    TimeZoneUtils2.getTimeZoneID(
                        cameraInfo.isPrivarexDevice, cameraInfo.timeZone
                    )
                )
            )
            setIs24Hour(SystemUtils.is24HourFormat(activity))
            setDelegate(TimelineListener(true))
        }
    }

    /**
     * The banner is shown only when cloud service is not enabled under the default package and the
     * cloud tab is active; every other case hides it.
     */
    private fun updateNoServiceView(v: CompLivePlaybackV2, it: CameraDevice?) {
        //如果检测不支持多套餐（默认原有套餐）
        if (!viewModel.isCloudServiceEnableWithDefaultPkg()) {
            if (viewModel.videoMode.value == VideoStorage.CLOUD) {
                binding.llNoService.visibility = View.VISIBLE
            } else {
                binding.llNoService.visibility = View.GONE
            }
        } else {
            binding.llNoService.visibility = View.GONE
        }
    }

    private fun onLandscapeChanged(v: CompLivePlaybackV2, it: Boolean?) {
        // Only the fullscreen timeline is told about orientation; the inline timeline is left
        // unchanged.
        fullscreenTimeline?.onOrientationChanged(it!!)
    }

    /**
     * Clears the shared TimelineDataManager singleton, including the SD records that
     * onDeviceOnlineChanged added.
     */
    fun destroy() {
        binding.calendarEventListView.unbind()
        TimelineDataManager.getInstance().clear()
    }

    /**
     * Re-applies the day when switching between timeline and list views, so the new view opens on
     * the day the other one showed. It is skipped before any day was labelled (selectedDayMillis
     * is 0) and while first play is still true. In timeline mode the day is read from the list's
     * calendar, in list mode from selectedDayMillis.
     */
    private fun onShowTimelineChanged(v: CompLivePlaybackV2, showTimeline: Boolean) {
        if (selectedDayMillis != 0L && viewModel.firstPlay.value != true) {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis =
                if (showTimeline) binding.calendarEventListView.getCurrentCalendar().timeInMillis else selectedDayMillis
            val dateInfo = DateInfo(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            processChooseDay(dateInfo.year, dateInfo.month, dateInfo.day)
        }
    }

    /**
     * Cached by updateDateLabel, with 0 when the view model has no earliest time; the list refresh
     * callback reads it to decide whether to update the arrows.
     */
    private var earliestTime = 0L

    /**
     * Uses the device's default time zone and rolls over month and year; a time on the last day of
     * a year yields the next year, month 1, day 1. Month is made 1-based to match
     * processChooseDay.
     */
    fun getNextDay(time: Long): DateInfo {
        // Tăng ngày
        return Calendar.getInstance().apply {
            this.timeInMillis = time
            add(Calendar.DATE, 1)
        }.run {
            DateInfo(
                this.get(Calendar.YEAR),
                this.get(Calendar.MONTH) + 1,
                this.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    /**
     * Rolls back across month ends; the first day of March in a non-leap year yields month 2, day
     * 28.
     */
    fun getPreviousDay(time: Long): DateInfo {
        // Giảm ngày
        return Calendar.getInstance().apply {
            this.timeInMillis = time
            add(Calendar.DATE, -1)
        }.run {
            DateInfo(
                this.get(Calendar.YEAR),
                this.get(Calendar.MONTH) + 1,
                this.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    /**
     * In timeline mode it moves selectedDayMillis back one calendar day. In list mode, indices
     * grow toward older days, so "previous" refreshes index + 1, and only while the arrow is
     * visible. Nothing happens in timeline mode until a day has been labelled.
     */
    private fun onPreviousDayClick(
        v: CompLivePlaybackV2,
        validDateList: List<*>, view: View,
    ) {
        if (viewModel.isShowTimeline()) {
            if (selectedDayMillis == 0L) return
            val dateInfo = getPreviousDay(selectedDayMillis)
            processChooseDay(dateInfo.year, dateInfo.month, dateInfo.day)
        } else if (binding.calendarEventListView.getCurrentIndex() < validDateList.size && view.visibility == View.VISIBLE) {
            binding.calendarEventListView.refreshEventList(binding.calendarEventListView.getCurrentIndex() + 1)
        }
    }

    /**
     * List mode mirrors the left arrow: it steps to index - 1 and stops at index 0, where
     * updateDateArrows hides this arrow.
     */
    private fun onNextDayClick(
        v: CompLivePlaybackV2,
        view: View
    ) {
        if (viewModel.isShowTimeline()) {
            if (selectedDayMillis == 0L) return
            val dateInfo = getNextDay(selectedDayMillis)
            processChooseDay(dateInfo.year, dateInfo.month, dateInfo.day)
        } else if (binding.calendarEventListView.getCurrentIndex() > 0 && view.visibility == View.VISIBLE) {
            binding.calendarEventListView.refreshEventList(binding.calendarEventListView.getCurrentIndex() - 1)
        }
    }

    /**
     * 0 until updateDateLabel runs; the arrows and the view toggle treat 0 as no day chosen yet.
     */
    private var selectedDayMillis = 0L

    private fun observeViewModel() {
        viewModel.apply {
            currentTime.observe(lifecycleOwner) {
                onCurrentTimeChanged(this@CompLivePlaybackV2, it)
            }
            cloudEventHistoryComplete.observe(lifecycleOwner) {
                onCloudHistoryComplete(this@CompLivePlaybackV2, it)
            }
            timeZone.observe(lifecycleOwner) {
                onTimeZoneChanged(this@CompLivePlaybackV2, it)
            }
            isDeviceOnline.observe(lifecycleOwner) { online ->
                onDeviceOnlineChanged(
                    this@CompLivePlaybackV2, this, online == true
                )
            }
            videoMode.observe(lifecycleOwner) {
                onVideoModeChanged(this@CompLivePlaybackV2, it)
            }

            // Emits the earliest section time of the active storage only. Cloud updates pass
            // through only in CLOUD mode and SD updates only in SD mode, and a mode switch pushes
            // getEarliestTime so the value never belongs to the inactive storage.
            val mergeData = MediatorLiveData<Long>().apply {
                addSource(viewModel.cloudEarliestSectionTime) {
                    if (viewModel.videoMode.value == VideoStorage.CLOUD) {
                        this.value = it
                    }
                }
                addSource(viewModel.sdEarliestSectionTime) {
                    if (viewModel.videoMode.value == VideoStorage.SD) {
                        this.value = it
                    }
                }
                addSource(viewModel.videoMode) {
                    this.value = viewModel.getEarliestTime()
                }
            }
            // The emitted value is ignored; each emission just recomputes the timeline span from
            // getEarliestTime.
            mergeData.observe(lifecycleOwner) {
                onMergedEarliestChanged(this@CompLivePlaybackV2, this, it)
            }
        }
    }

    /**
     * Each timeline follows playback on its own check, so a user scrolling one timeline does not
     * stop the other from tracking.
     */
    private fun onCurrentTimeChanged(playbackV2: CompLivePlaybackV2, time: Long?) {
        if (!binding.timelineView.isScrolling && !dragging) {
            binding.timelineView.updSliderTimestamp(time!!)
            binding.timelineView.gotoNowPlaying()
        }
        fullscreenTimeline?.let {
            if (!it.isScrolling && !dragging) {
                it.updSliderTimestamp(time!!)
                it.gotoNowPlaying()
            }
        }
    }

    /**
     * Runs only while auto-play is pending and history is complete. With no requested time it goes
     * live. Otherwise it looks for cloud events whose start and end, both inclusive, contain
     * playbackTime; a match starts that event, for example an event from 100 to 200 matches a
     * requested time of 200. The loop does not stop at a match, and the index used for scrolling
     * is the event's position in TimelineDataStore.mEventList.
     */
    private fun onCloudHistoryComplete(v: CompLivePlaybackV2, it: Boolean) {
        if (it && autoPlayPending) {
            if (playbackTime == -1L) {
                autoPlayPending = false
                viewModel.startPlayLive(true)
            } else {
                var isPlaySuc = false
                TimelineDataStore.mEventList.forEachIndexed { index, timelineEventInfo ->
                    if (timelineEventInfo.startTime <= playbackTime && playbackTime <= timelineEventInfo.endTime) {
                        autoPlayPending = false
                        startEventPlayback(
                            timelineEventInfo.eventId,
                            timelineEventInfo.startTime,
                            timelineEventInfo.endTime
                        )
                        // Runs after 500 ms on the view's handler; if the view is detached,
                        // handler is null and the highlight, calendar move and scroll are skipped.
                        // The calendar date is computed in the camera's time zone.
                        handler?.postDelayed({
                            eventAdapter.playEvent(timelineEventInfo.eventId)
                            //设置日历为当前选中的日期
                            val calendar = Calendar.getInstance(
                                cameraInfo.getTimeZone(
                                    activity
                                )
                            )
                            calendar.timeInMillis = playbackTime
                            binding.calendarEventListView.refreshEventList(
                                calendar.get(Calendar.YEAR),
                                calendar.get(Calendar.MONTH) + 1,
                                calendar.get(Calendar.DAY_OF_MONTH)
                            )
                            binding.calendarEventListView.getLayoutManager().scrollToPosition(index)
                        }, 500)
                        isPlaySuc = true
                    }
                }

                // When no event contains the time, playback starts only once the view model
                // reports that time as already requested; otherwise auto-play stays pending for
                // the next completion.
                if (!isPlaySuc) {
                    if (viewModel.checkTimeHasRequested(playbackTime)) {
                        autoPlayPending = false
                        viewModel.startPlayback(
                            playbackTime, playbackTime
                        )
                    }
                }
            }
        }
    }

    /**
     * A null zone is ignored. NewCLCalendar.timeZone is static, so the zone also applies to every
     * calendar created later.
     */
    private fun onTimeZoneChanged(v: CompLivePlaybackV2, it: TimeZone?) {
        if (it != null) {
            binding.timelineView.setTimeZone(it)
            fullscreenTimeline?.setTimeZone(it)
            NewCLCalendar.timeZone = it
        }
    }

    /**
     * The calendar's enabled range starts at now, leaving no past days, when cloud is not enabled
     * under the default package in cloud mode, or when the device is offline in SD mode. Otherwise
     * it starts at the earliest record. In SD mode, going online loads the SD sections and SD
     * events into TimelineDataManager as two rosters, going offline clears it, and both timelines
     * are redrawn. Cloud mode only updates the range.
     */
    private fun onDeviceOnlineChanged(v: CompLivePlaybackV2, viewModel: LiveV2ViewModel, it: Boolean) {
        val earliestTime = if (!viewModel.isCloudServiceEnableWithDefaultPkg() && viewModel.videoMode.value == VideoStorage.CLOUD) System.currentTimeMillis()
        else if (viewModel.videoMode.value == VideoStorage.SD && viewModel.isDeviceOnline.value == false) System.currentTimeMillis() else viewModel.getEarliestTime()!!
        calendarView?.updateEnableDuration(earliestTime, System.currentTimeMillis())
        if (viewModel.videoMode.value == VideoStorage.SD) {
            if (it) {
                TimelineDataManager.getInstance().addRecords(
                    ObjectsRoster(
                        viewModel.cameraInfo.value?.isDoorbell == true,
                        TimelineDataStore.mSdSectionList,
                        false,
                        true
                    ),
                    false,
                    true
                )

                TimelineDataManager.getInstance().addRecords(
                    ObjectsRoster(
                        viewModel.cameraInfo.value?.isDoorbell == true,
                        TimelineDataStore.mSdEventList,
                        true,
                        true,
                    ), true, true
                )
            } else {
                TimelineDataManager.getInstance().clear()
            }

            binding.timelineView.invalidate()
            fullscreenTimeline?.invalidate()
        }
    }

    /**
     * Same rescaling rule as initTimelines; the fullscreen span is fixed at 30 days whenever the
     * new mode is CLOUD.
     */
    private fun onVideoModeChanged(v: CompLivePlaybackV2, mode: VideoStorage?) {
        val scaleDays = computeScaleDays()
        binding.timelineView.initScaleDays(scaleDays)
        fullscreenTimeline?.initScaleDays(if (mode == VideoStorage.CLOUD) 30 else scaleDays)
    }

    private fun onMergedEarliestChanged(v: CompLivePlaybackV2, viewModel: LiveV2ViewModel, it: Long?) {
        val scaleDays = computeScaleDays()
        binding.timelineView.initScaleDays(scaleDays)
        fullscreenTimeline?.initScaleDays(if (viewModel.videoMode.value == VideoStorage.CLOUD) 30 else scaleDays)
    }

    /**
     * Span in days between the earliest record and now, as DateUtils.differentDays counts it. It
     * requires getEarliestTime to be non-null.
     */
    private fun computeScaleDays(): Int {
        val nowTs = System.currentTimeMillis()
        val earliestTs = viewModel.getEarliestTime()
        return DateUtils.differentDays(earliestTs!!, nowTs)
    }

    /**
     * Always returns -1, so a caller that stores the result and passes it back through the host
     * gets the no-requested-time marker.
     */
    fun pause(): Long {
        playbackTime = -1L
        autoPlayPending = false
        return playbackTime
    }

    /**
     * Restarts the event whose id matches the view model's playEventId over its full range and
     * scrolls the list to it; nothing happens if no row matches.
     */
    fun replayEvent() {
        eventAdapter.data.forEachIndexed { index, it ->
            val eventInfo = it.dateEventInfo

            if (eventInfo != null && viewModel.playEventId.value == eventInfo.eventId) {
                startEventPlayback(eventInfo.eventId, eventInfo.startTime, eventInfo.endTime)
                binding.calendarEventListView.getLayoutManager().scrollToPosition(index)
                return
            }
        }
    }

    /**
     * The next event is looked up from the row that holds the playing event. If no row matches,
     * selectIndex is -1, which yields live video in both modes.
     */
    fun playNextEvent() {
        val eventListAdapter = eventAdapter
        val selectIndex =
            eventListAdapter.data.indexOfFirst { it.dateEventInfo != null && viewModel.playEventId.value == it.dateEventInfo!!.eventId }
        if (!viewModel.isShowTimeline()) {
            // Walk back towards the top of the list to the nearest entry that carries an event
            var currentIndex = selectIndex
            var playEventInfo: TimelineEventInfo? = null
            // Example: rows [event A, date header, event B] with B playing give selectIndex 2;
            // index 1 has no event, index 0 has A, so A plays. If B were at index 0, the loop
            // would not run and live video would start.
            while (currentIndex > 0 && playEventInfo == null) {
                currentIndex--
                playEventInfo = eventListAdapter.data.getOrNull(currentIndex)?.dateEventInfo
            }
            if (playEventInfo != null) {
                eventAdapter.playEvent(playEventInfo.eventId)
                startEventPlayback(playEventInfo.eventId, playEventInfo.startTime, playEventInfo.endTime)
                binding.calendarEventListView.getLayoutManager().scrollToPosition(currentIndex)
                return
            } else {
                viewModel.startPlayLive(true)
                return
            }
        }

        // In timeline mode there is no next row; playback seeks to the end of the current event so
        // the timeline continues from there.
        val playEventInfo = eventAdapter.data.getOrNull(selectIndex)?.dateEventInfo
        if (playEventInfo != null) {
            viewModel.startPlayback(
                playEventInfo.endTime,
                playEventInfo.endTime
            )
        } else {
            viewModel.startPlayLive(true)
        }
    }

    /**
     * Builds a timestamp from the chosen date plus the time of day of the current playback
     * position, with the day padded to two digits (5 becomes "05"). The result is clamped to no
     * earlier than the earliest record. Any open dialog is dismissed first, and currentTime must
     * be non-null.
     */
    fun processChooseDay(year: Int, month: Int, day: Int) {
        if (::bottomDialog.isInitialized) {
            bottomDialog.dismiss()
        }
        val time = viewModel.currentTime.value!!
        val formatTime = DateUtils.formatTime(time)
        if (month >= 10) month.toString()
        val parseTime = DateUtils.parseyyMMddHHmmssDateTime(
            "$year-$month-${
                if (day < 10) "0$day" else day.toString()
            } $formatTime"
        )
        // Comparisons are done in whole seconds, so any sub-second part is dropped when the value
        // is multiplied back by 1000.
        val calendarSelectTime = parseTime / 1000
        CLLog.d(tag, "calendar choose time = ${calendarSelectTime * 1000}")
        val startTime =
            if (calendarSelectTime > viewModel.getEarliestTime()!! / 1000) calendarSelectTime else viewModel.getEarliestTime()!! / 1000

        if (viewModel.isShowTimeline()) {
            // A start within the last 30 seconds or later counts as live. Choosing today while
            // keeping a time of day at or after now minus 30 s goes live instead of seeking.
            val isLive = startTime >= System.currentTimeMillis() / 1000 - 30
            CLLog.d(tag, "calendar isLive = $isLive")
            if (isLive) {
                viewModel.startPlayLive(true)
            } else {
                viewModel.fetchHistoryData(startTime * 1000)
                viewModel.startPlayback(startTime * 1000, startTime * 1000)
            }
        } else {
            viewModel.fetchHistoryData(startTime * 1000)
            //更新日历
            binding.calendarEventListView.refreshEventList(year, month, day)
        }
    }

    /**
     * mHidePlayNext becomes true only when the playing event is the first row's and the list is
     * not on today. playNextEvent walks toward index 0, so the first row has nothing after it on
     * that day. An empty list always leaves the next button allowed.
     */
    private fun startEventPlayback(eventId: String, startTime: Long, endTime: Long) {
        viewModel.startPlayback(startTime, endTime, eventId)
        viewModel.mHidePlayNext = if (eventAdapter.data.isEmpty()) {
            false
        } else {
            viewModel.playEventId.value == (eventAdapter.data.first() as AllEventListAdapter.EventGroupData).dateEventInfo?.eventId && !binding.calendarEventListView.isSelectedToDay()
        }
    }

    /**
     * Resolves -1 to the current position, or to now. With a non-empty tplKey and cloud enabled
     * under the default package, it arms auto-play when recordingModel is "1" or the device is a
     * doorbell or low-power IPC, then switches mode without going live and selects tab 0.
     * Otherwise, on SD-capable devices whose sdcardStatus is not 1, it shows the SD timeline and
     * selects tab 1. History is always fetched; playback starts right away unless auto-play is
     * pending. Returns the resolved time.
     */
    fun resume(tplKey: String): Long {
        playbackTime = resolveTime(playbackTime)
        //假如云存，按套餐来
        if (playbackTime != -1L && TextUtils.isEmpty(tplKey).not()) {
            if (viewModel.isCloudServiceEnableWithDefaultPkg()) {
                if (cameraInfo.pkgExtraMsg.recordingModel != "1") {
                    if (cameraInfo.isDoorbellOrLowIpc) {
                        autoPlayPending = true
                    }
                } else {
                    autoPlayPending = true
                }
                viewModel.setVideoModeIgnorePlayLive()
                // Selecting a tab that is not already selected fires onTabSelected, which calls
                // switchVideoMode.
                binding.tlPlaybackTab.getTabAt(0)?.select()
            } else if (cameraInfo.isSupportSdcard) {
                //查询sd卡状态
                if (cameraInfo.sdcardStatus != 1) {
                    viewModel.setSdTimelineOrEventListShow(true)
                    viewModel.setVideoModeIgnorePlayLive()
                    binding.tlPlaybackTab.getTabAt(1)?.select()
                }
            }
        }
        viewModel.fetchHistoryData(playbackTime)
        if (!autoPlayPending) {
            viewModel.startPlayback(playbackTime, playbackTime)
        }

        return playbackTime
    }

    /**
     * -1 falls back to the current playback position, and to the wall clock if that is not yet
     * known.
     */
    private fun resolveTime(value: Long): Long {
        return if (value == -1L) {
            viewModel.currentTime.value ?: System.currentTimeMillis()
        } else value
    }

    /**
     * Each tap toggles its value in the adapter's currentFilterMap, adding it when absent and
     * removing it when present. The dialog is kept in bottomDialog so a later day choice can
     * dismiss it.
     */
    private fun showTimelineFilter(view: View) {
        val events = mutableListOf(1, 2, 4)
        val filterDialog = CommonDialog(view.context, R.layout.dialog_night_vision)
        filterDialog.show()
        (filterDialog.getView(R.id.dialog_title) as TextView).text = "选择需要回放的录像类型"
        val recyclerView = filterDialog.getView(R.id.rv_night_vision) as RecyclerView
        val eventFilterAdapter = EventFilterAdapter(events)
        recyclerView.adapter = eventFilterAdapter
        eventFilterAdapter.addChildClickViewIds(R.id.rl_night_vision_root)
        eventFilterAdapter.setOnItemChildClickListener { _, _, position ->
            if (eventFilterAdapter.currentFilterMap.containsKey(events[position])) {
                eventFilterAdapter.removeFilterValue(events[position])
            } else {
                eventFilterAdapter.addFilterValue(events[position])
            }
        }
        filterDialog.getView(R.id.tv_done).setOnClickListener {
            filterDialog.dismiss()
        }
        recyclerView.layoutManager = LinearLayoutManager(view.context)
        bottomDialog = filterDialog
    }

    /**
     * Used in list mode. The label shows the list's current day; the left arrow is hidden at the
     * last valid index, the oldest day, and the right arrow at index 0.
     */
    private fun updateDateArrows() {
        val cur = binding.calendarEventListView.getCurrentCalendar()
        val valida = binding.calendarEventListView.getValidDateList()
        binding.tvDate.text = sdf.format(cur.timeInMillis)
        binding.ivDateLeft.visibility =
            if (binding.calendarEventListView.getCurrentIndex() == valida.size - 1) View.INVISIBLE else View.VISIBLE
        binding.ivDateRight.visibility =
            if (binding.calendarEventListView.getCurrentIndex() == 0) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Records the labelled day and the earliest time, and formats both in the camera's zone. The
     * left arrow needs a known earliest time on a different month and day from the label; in SD
     * mode the device must also not be reported offline, and a null status counts as online. The
     * right arrow is hidden when the label shows today's month and day.
     */
    private fun updateDateLabel(dateMs: Long) {
        selectedDayMillis = dateMs
        earliestTime = viewModel.getEarliestTime() ?: 0L
        sdf.timeZone = cameraInfo.getTimeZone(context)
        //根据timeInMillis 是否是今天
        binding.tvDate.text = sdf.format(dateMs)
        when (viewModel.videoMode.value) {
            VideoStorage.SD -> {
                binding.ivDateLeft.visibility =
                    if (earliestTime != 0L && sdf.format(earliestTime) != sdf.format(
                            dateMs
                        ) && viewModel.isDeviceOnline.value != false
                    ) View.VISIBLE else View.INVISIBLE
            }
            else -> binding.ivDateLeft.visibility =
                if (earliestTime != 0L && sdf.format(earliestTime) != sdf.format(
                        dateMs
                    )
                ) View.VISIBLE else View.INVISIBLE
        }

        binding.ivDateRight.visibility =
            if (sdf.format(System.currentTimeMillis()) != sdf.format(dateMs)) View.VISIBLE else View.INVISIBLE
    }

    private fun bindCalendar() {
        binding.calendarEventListView.bind(lifecycleOwner, viewModel, object : PlaybackRefreshListener {
            override fun onRefresh() {
                // List mode always refreshes the arrows. In timeline mode the list refresh touches
                // them only when the earliest time is unknown or falls on today, leaving
                // updateDateLabel in charge otherwise.
                if (viewModel.isShowTimeline().not()) {
                    updateDateArrows()
                } else if (earliestTime == 0L || sdf.format(earliestTime) == sdf.format(System.currentTimeMillis())) {
                    updateDateArrows()
                }
            }
        })
        eventAdapter = binding.calendarEventListView.getEventAdapter()

        binding.calendarEventListView.setEventItemClickListener(object : CalendarEventListView.EventItemClickListener {
            override fun onClickDate() {
                showCalendarView(binding.calendarEventListView)
            }

            override fun onPlayEvent(eventId: String, startTime: Long, endTime: Long) {
                // Tapping the event already playing toggles pause and resume instead of restarting
                // it, unless playback completed or failed, in which case it falls through and
                // plays it again.
                if (eventAdapter.curPlayEventId == eventId) {
                    //假如结束了或者播放失败，则重新开始播放
                    if (viewModel.playStatus.value != PlayState.PLAY_STATE_COMPLETE && viewModel.playStatus.value != PlayState.PLAY_STATE_ERROR) {
                        if (viewModel.isRender.value == true) {
                            viewModel.pausePlayer(true)
                        } else {
                            //没渲染出来，继续播放
                            viewModel.resumePlayer()
                        }
                        return
                    }
                }
                eventAdapter.playEvent(eventId)
                startEventPlayback(eventId, startTime, endTime)
            }
        })

        // Requests the event summary that later fills validEventSummary, which the calendar uses
        // to mark days.
        viewModel.getEventSummary()

        binding.tvBuyCloudService.setOnClickListener {
            // Rapid repeat taps are dropped before the statistics counter and the host callback
            // run.
            if (SystemUtils.isFastDoubleClick()) return@setOnClickListener
            StatisticsManager.getInstance().onCountTimes(
                "1_Video_GoCloudService",
                "type",
                "1",
                "model",
                cameraInfo.cameraModelType
            )
            onBuyCloudClick?.invoke()
        }
    }

    /**
     * Tab 0 is cloud and tab 1 is SD, and the initial selection follows the current mode.
     * Selecting a tab passes no tab information; the view model decides the new mode itself.
     */
    private fun setupPlaybackTabs() {
        binding.tlPlaybackTab.apply {
            addImageTab(
                context.getDrawable(R.drawable.image_cloud_selector), viewModel.videoMode.value == VideoStorage.CLOUD
            )
            addImageTab(context.getDrawable(R.drawable.image_sd_selector), viewModel.videoMode.value == VideoStorage.SD)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    viewModel.switchVideoMode()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    /**
     * Blocks a second calendar from opening while one is shown; the dialog's dismiss listener
     * resets it.
     */
    private var calendarShowing = false

    fun showCalendarView(view: View) {
        if (SystemUtils.isFastDoubleClick()) return
        if (!::cameraInfo.isInitialized || calendarShowing) return
        calendarShowing = true

        // Same range rule as onDeviceOnlineChanged, except the cloud check reads
        // cameraInfo.isServiceEnable directly.
        val earliestTime = if (!cameraInfo.isServiceEnable && viewModel.videoMode.value == VideoStorage.CLOUD) System.currentTimeMillis()
        else if (viewModel.videoMode.value == VideoStorage.SD && viewModel.isDeviceOnline.value == false) System.currentTimeMillis() else viewModel.getEarliestTime()!!
        val nowTs = System.currentTimeMillis()
        // Timeline mode preselects the day of the current playback position; list mode preselects
        // the list's selected day.
        val selectedDay = if (viewModel.isShowTimeline()) viewModel.currentTime.value
            ?: System.currentTimeMillis() else binding.calendarEventListView.getSelectedTimestamp()

        val initParam = CalendarFactory.InitParam(
            cameraInfo, viewModel.videoMode.value == VideoStorage.CLOUD, earliestTime, nowTs, selectedDay
        )

        initParam.validEventSummaryList = viewModel.validEventSummary.value ?: ArrayList()

        // Calendar type 2 is used only for two build configurations, and only when service is
        // enabled in cloud mode; every other case uses type 1.
        val calendarViewType = if (AppBuildConfig.isPriberio() || AppBuildConfig.isBoyKeep()) {
            if (cameraInfo.isServiceEnable) {
                if (viewModel.videoMode.value == VideoStorage.CLOUD) 2 else 1
            } else 1
        } else 1
        var calendar: CalendarFactory.CalendarView2? = CalendarFactory.create(calendarViewType)
        calendar?.init(context, initParam)
        // Pushes later summary updates into the open calendar, tied to this view's lifecycle; once
        // the dialog is dismissed calendar is null and the update does nothing.
        viewModel.validEventSummary.observe(ViewUtils.viewOfLifecycle(this)) {
            calendar?.updateEvent(it!!)
        }

        val earliestObj = viewModel.getEarliestTime()
        val mealStartTime = NewCLCalendar.mealStartTime
        val mealEndTime = NewCLCalendar.mealEndTime
        Log.i(tag, "mLiveV2ViewModel.getEarliestTime() = $earliestObj, mealStartTime = $mealStartTime, mealEndTime = $mealEndTime")

        calendar?.setSelectedDay(selectedDay)
        calendar?.setCalendarListener(object : CalendarFactory.CalendarListener {
            override fun onCancel() {
                bottomDialog.dismiss()
            }

            override fun onSingleChoose(year: Int, month: Int, day: Int) {
                processChooseDay(year, month, day)
            }
        })
        // Replaces any earlier dialog in bottomDialog, so both onCancel and a later
        // processChooseDay dismiss this calendar.
        bottomDialog = CommonDialog(
            activity, calendar?.getCalendarView(), R.id.cancel_tv, R.id.calendar
        )
        bottomDialog.show()
        // Resets the guard and releases the calendar on any dismissal, whether by cancel, by
        // choosing a day, or by the system.
        bottomDialog.setOnDismissListener {
            calendarShowing = false
            calendar?.destroy()
            calendar = null
        }
    }

    private fun onRootClick(v: View) {
        // Does nothing; the listener only makes the root clickable
    }

    /**
     * landscape is true for the fullscreen timeline's delegate. Each callback moves the other
     * timeline, not its own, so the two stay in step.
     */
    private inner class TimelineListener(val landscape: Boolean) : NewGrayTimeline.TimelineListener {
        override fun onRecordSelected(
            item: TimelineItem?, timestamp: Long, isRefreshTimeline: Boolean
        ) {
            // With auto-follow on, selecting a record jumps to live and the slider moves to now.
            // Otherwise history around the chosen time is fetched and played from that exact time.
            var ts = timestamp
            if (autoFollow) {
                viewModel.startPlayLive(true)
                ts = System.currentTimeMillis()
            } else {
                viewModel.fetchHistoryData(ts)
                viewModel.startPlayback(ts, ts)
            }
            if (binding.timelineView.isScrolling.not() && landscape) {
                binding.timelineView.updSliderTimestamp(ts)
                binding.timelineView.gotoNowPlaying()
            }
            fullscreenTimeline?.apply {
                if (!isScrolling && !landscape) {
                    updSliderTimestamp(ts)
                    gotoNowPlaying()
                }
            }
            dragging = false
        }

        override fun onSelectedTimeChanged(dragTimeInfo: NewGrayTimeline.ClipDragInfo?) {
        }

        /**
         * Updates the time text and date label, tells the host, and refreshes the event types at
         * that time. History is fetched at most once per fetchIntervalMs; the timestamp of the
         * first change in each window is the one fetched.
         */
        override fun onDateChanged(timestamp: Long) {
            binding.tvTimelineTime.text = "${DateUtils.formatSelectedDate(timestamp)} ${DateUtils.formatTime(timestamp)}"
            updateDateLabel(timestamp)
            this@CompLivePlaybackV2.onDateChanged?.invoke(timestamp)
            val types = TimelineDataManager.getInstance().findEventTypes(timestamp)
            viewModel.updateEventTypes(types)
            val now = System.currentTimeMillis()
            if (lastFetchTime == -1L || now - lastFetchTime >= fetchIntervalMs) {
                lastFetchTime = now
                viewModel.fetchHistoryData(timestamp)
            }
        }

        override fun onReset() {
        }

        override fun onRefPosChanged(end: Boolean) {
        }

        override fun onScrollToEnd(right: Boolean) {
        }

        override fun onScrollStateChanged(state: Int) {
            // States 2 and 3 start and end a drag; 4 and 5 switch between live and history playback on selection
            when (state) {
                2 -> {
                    dragging = true
                }
                3 -> {
                    dragging = false
                }
                4 -> {
                    autoFollow = true
                }
                5 -> {
                    autoFollow = false
                }
            }
        }

        override fun onTouchState(event: MotionEvent?) {
        }

        override fun onScaleCompleted() {
        }
    }

}

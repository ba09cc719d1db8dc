/*
 * Shows a day picker and a three-column grid of recorded events for the chosen day, for either
 * cloud or SD storage, driven by a LiveV2ViewModel. Call bind first, because it creates the
 * adapter and layout manager and selects today. Choosing a day sets the shared selectedCalendar to
 * that day's midnight and asks the view model for the day's history. When a history-complete
 * LiveData fires, the observer reads the stored event list, keeps only that day's events, fills
 * the adapter and may auto-play the first one. Thumbnails are requested for the visible rows, and
 * callbacks from NewThumbnailManager redraw the matching rows.
 */
package com.vi.nhe.page.live.widget

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.priberio.common.setting.VideoStorage
import com.priberio.common.util.NewThumbnailManager
import com.priberio.devicecomponents.CameraDevice
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.data.TimelineDataStore
import com.vi.nhe.mediaplay.databinding.LayoutCalendarEventListBinding
import com.vi.nhe.page.comp.playback.PlaybackRefreshListener
import com.vi.nhe.page.live.LiveV2ViewModel
import com.vi.nhe.page.live.adapter.AllEventListAdapter
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Implements both thumbnail listener interfaces so NewThumbnailManager can call back for cloud and
 * SD thumbnails; bind registers it and unbind removes it.
 */
class CalendarEventListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr),
    NewThumbnailManager.CloudEventListener,
    NewThumbnailManager.SdEventListener {

    private lateinit var mBinding: LayoutCalendarEventListBinding
    /**
     * These lateinit fields are only set in bind and setupViews, so reading them earlier,
     * including through the getters below, throws UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: LiveV2ViewModel
    private lateinit var lifecycleOwner: LifecycleOwner
    private lateinit var eventAdapter: AllEventListAdapter
    private lateinit var mEventListLayoutManager: GridLayoutManager
    private var listener: PlaybackRefreshListener? = null

    /**
     * Index into dateList, where 0 is today and larger values are older days. It stays -1 until
     * bind calls refreshEventList(0), so observers that fire during bind call
     * refreshEventList(-1), which returns at once.
     */
    private var selectedIndex = -1
    /**
     * Ordered newest first by buildDateList and cleared and refilled on every rebuild.
     */
    private val dateList = mutableListOf<DateBeanModel>()
    /**
     * The pattern comes from resources; buildDateList sets its time zone to match
     * selectedCalendar.
     */
    private val dateFormat = SimpleDateFormat(
        context.getString(R.string.live_timeline_date_select_time_format)
    )
    /**
     * Shared scratch calendar. Several methods reset it to midnight of the selected day before
     * use, and filterEventsForDay leaves it one day ahead.
     */
    private val selectedCalendar = Calendar.getInstance()
    /**
     * True only when the list was last built by the cloud summary observers; the cloud
     * empty-result branch needs it before it shows the empty view.
     */
    private var isCloudDateList = false
    /**
     * Set when refreshEventList switches to a different day and cleared by the first
     * history-complete observer that uses it, so auto-play happens at most once per day change.
     */
    private var shouldAutoPlay = false
    private var eventClickListener: EventItemClickListener? = null

    /**
     * attachToParent is true, so the inflated layout becomes this FrameLayout's child.
     */
    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_calendar_event_list,
            this,
            true
        )
    }

    /**
     * Order matters: setupViews needs viewModel and lifecycleOwner, and refreshEventList(0) needs
     * both the adapter from setupViews and the list from buildDateList(false). This last build
     * also resets isCloudDateList to false, even if an observer fired during bind had set it.
     */
    fun bind(lifecycleOwner: LifecycleOwner, viewModel: LiveV2ViewModel, listener: PlaybackRefreshListener) {
        this.viewModel = viewModel
        this.lifecycleOwner = lifecycleOwner
        this.listener = listener

        observeViewModel()
        setupViews()
        NewThumbnailManager.getInstance().addThumbnailRefreshListener(this)
        NewThumbnailManager.getInstance().addThumbnailSdEventRefreshListener(this)
        buildDateList(false)
        refreshEventList(0)
    }

    /**
     * Removes only the thumbnail listeners; LiveData observers stay tied to the lifecycleOwner
     * given to bind.
     */
    fun unbind() {
        NewThumbnailManager.getInstance().removeThumbnailRefreshListener(this)
        NewThumbnailManager.getInstance().removeThumbnailSdEventRefreshListener(this)
    }

    fun getEventAdapter(): AllEventListAdapter = eventAdapter

    fun getLayoutManager(): GridLayoutManager = mEventListLayoutManager

    fun getCurrentIndex(): Int = selectedIndex

    fun getCurrentCalendar(): Calendar = selectedCalendar

    /**
     * Returns the backing list itself, so its contents change whenever buildDateList runs.
     */
    fun getValidDateList(): List<DateBeanModel> = dateList

    /**
     * Rebuilds midnight of the selected day in selectedCalendar's time zone. If the index is
     * invalid (for example -1 before the first refresh), it falls back to today's midnight; either
     * way selectedCalendar is changed.
     */
    fun getSelectedTimestamp(): Long {
        val bean = getDateBean(selectedIndex)
        return if (bean != null) {
            selectedCalendar.set(Calendar.YEAR, bean.year)
            selectedCalendar.set(Calendar.MONTH, bean.month)
            selectedCalendar.set(Calendar.DAY_OF_MONTH, bean.day)
            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
            selectedCalendar.set(Calendar.MINUTE, 0)
            selectedCalendar.set(Calendar.SECOND, 0)
            selectedCalendar.set(Calendar.MILLISECOND, 0)
            selectedCalendar.timeInMillis
        } else {
            selectedCalendar.timeInMillis = System.currentTimeMillis()
            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
            selectedCalendar.set(Calendar.MINUTE, 0)
            selectedCalendar.set(Calendar.SECOND, 0)
            selectedCalendar.set(Calendar.MILLISECOND, 0)
            selectedCalendar.timeInMillis
        }
    }

    fun setEventItemClickListener(listener: EventItemClickListener?) {
        this.eventClickListener = listener
    }

    /**
     * buildDateList always starts from the current day, so index 0 is today.
     */
    fun isSelectedToDay(): Boolean = selectedIndex == 0

    /**
     * Out-of-range indices are ignored. Example: with index 2, dateList[2] is two days before
     * today, and the fetch covers that day's midnight through 23:59:59.999. The results arrive
     * later through the history-complete observers, not as a return value.
     */
    fun refreshEventList(index: Int) {
        if (index < 0 || index >= dateList.size) return
        mBinding.smartRefresh.setEnableLoadMore(true)
        eventAdapter.setEmptyView(R.layout.layout_event_list_loading)
        // The list is only cleared when the day changes, so refreshing the same day keeps its rows
        // on screen while loading.
        if (selectedIndex != index) {
            val emptyList = mutableListOf<TimelineEventInfo>()
            eventAdapter.refreshEventList(viewModel.videoMode.value == VideoStorage.SD, emptyList)
        }
        shouldAutoPlay = selectedIndex != index
        selectedIndex = index
        val bean = dateList[index]
        selectedCalendar.set(Calendar.YEAR, bean.year)
        selectedCalendar.set(Calendar.MONTH, bean.month)
        selectedCalendar.set(Calendar.DAY_OF_MONTH, bean.day)
        selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
        selectedCalendar.set(Calendar.MINUTE, 0)
        selectedCalendar.set(Calendar.SECOND, 0)
        selectedCalendar.set(Calendar.MILLISECOND, 0)
        mBinding.tvCalendarDate.text = dateFormat.format(selectedCalendar.timeInMillis)
        // Pull-to-refresh is only allowed while today is selected.
        mBinding.smartRefresh.setEnableRefresh(index == 0)
        // Requests one full day: from midnight to just before the next midnight, at most 100 events
        // per request.
        viewModel.fetchHistoryData(
            selectedCalendar.timeInMillis,
            (selectedCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1,
            100
        )
        // The right arrow moves to a newer day (index - 1), so it is hidden on today; the left
        // arrow moves to an older day and is hidden on the oldest entry.
        mBinding.ivRightArrow.visibility = if (selectedIndex == 0) View.INVISIBLE else View.VISIBLE
        mBinding.ivLeftArrow.visibility = if (selectedIndex == dateList.lastIndex) View.INVISIBLE else View.VISIBLE
        listener?.onRefresh()
    }

    /**
     * The month is 1-based here but DateBeanModel.month is 0-based, as in Calendar.MONTH: for
     * example, month 3 matches bean.month 2. If nothing matches, nothing happens.
     */
    fun refreshEventList(year: Int, month: Int, day: Int) {
        for ((index, bean) in dateList.withIndex()) {
            if (bean.year == year && bean.month == month - 1 && bean.day == day) {
                refreshEventList(index)
            }
        }
    }

    private fun observeViewModel() {
        // When the timeline is hidden on the playback tab, this list is what is shown, so the
        // current day is reloaded.
        viewModel.cloudShowTimeline.observe(lifecycleOwner) { show ->
            if (show == false && viewModel.bottomTabSelected.value == LiveV2ViewModel.BottomTab.PLAYBACK) {
                refreshEventList(selectedIndex)
            }
        }
        viewModel.sdShowTimeline.observe(lifecycleOwner) { show ->
            if (show == false && viewModel.bottomTabSelected.value == LiveV2ViewModel.BottomTab.PLAYBACK) {
                refreshEventList(selectedIndex)
            }
        }
        // The current day is also reloaded when the playback tab is opened without the timeline.
        viewModel.bottomTabSelected.observe(lifecycleOwner) { tab ->
            if (tab == LiveV2ViewModel.BottomTab.PLAYBACK && !viewModel.isShowTimeline()) {
                refreshEventList(selectedIndex)
            }
        }
        // Handles a finished cloud fetch only in cloud mode, with the timeline hidden on the
        // playback tab, and only after setupViews has created the adapter.
        viewModel.cloudEventHistoryComplete.observe(lifecycleOwner) { complete ->
            if (complete == true && this::eventAdapter.isInitialized) {
                if (viewModel.videoMode.value == VideoStorage.CLOUD) {
                    if (viewModel.cloudShowTimeline.value == false && viewModel.bottomTabSelected.value == LiveV2ViewModel.BottomTab.PLAYBACK) {
                        val allEvents = loadEventList(false)
                        val filtered = filterEventsForDay(allEvents)
                        // filterEventsForDay left selectedCalendar one day ahead, so it is moved
                        // back to midnight here. The checkEventTimeHasRequested range below
                        // depends on this.
                        val bean = getDateBean(selectedIndex)
                        if (bean != null) {
                            selectedCalendar.set(Calendar.YEAR, bean.year)
                            selectedCalendar.set(Calendar.MONTH, bean.month)
                            selectedCalendar.set(Calendar.DAY_OF_MONTH, bean.day)
                            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
                            selectedCalendar.set(Calendar.MINUTE, 0)
                            selectedCalendar.set(Calendar.SECOND, 0)
                            selectedCalendar.set(Calendar.MILLISECOND, 0)
                        }
                        if (filtered.isNotEmpty()) {
                            eventAdapter.refreshEventList(false, filtered)
                            mBinding.smartRefresh.finishRefresh()
                            mBinding.smartRefresh.finishLoadMore()
                            // The 500 ms delay gives the RecyclerView time to lay out the new
                            // rows, so the visible positions point at real items.
                            postDelayed({
                                val lm0 = mEventListLayoutManager
                                requestVisibleThumbnails(lm0.findFirstVisibleItemPosition(), lm0.findLastVisibleItemPosition())
                            }, 500)
                            // Plays the first event of the filtered list, in the order it came
                            // from TimelineDataStore.
                            if (shouldAutoPlay) {
                                shouldAutoPlay = false
                                val firstEvent = filtered.first()
                                eventClickListener?.onPlayEvent(firstEvent.eventId, firstEvent.startTime, firstEvent.endTime)
                            }
                        } else {
                            // With no events, the empty view is shown and load-more is turned off
                            // only when the summary-built list marks the day as having no events.
                            // If the whole day range was already requested, the footer shows no
                            // more data; otherwise the loading state is left unchanged.
                            val bean2 = getDateBean(selectedIndex)
                            if (bean2 != null && !bean2.hasEvent && isCloudDateList) {
                                mBinding.smartRefresh.finishRefresh()
                                mBinding.smartRefresh.finishLoadMore()
                                eventAdapter.setEmptyView(R.layout.layout_event_list_empty)
                                eventAdapter.refreshEventList(false, mutableListOf())
                                mBinding.smartRefresh.setEnableLoadMore(false)
                                eventAdapter.clearEventPlayStatus()
                                if (shouldAutoPlay) {
                                    shouldAutoPlay = false
                                    viewModel.forceShowNoEmptyData()
                                }
                            } else if (viewModel.checkEventTimeHasRequested(
                                    selectedCalendar.timeInMillis,
                                    (selectedCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1
                                )
                            ) {
                                mBinding.smartRefresh.finishRefresh()
                                mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                            }
                        }
                    }
                }
            }
        }
        // The SD version of the handler above, but its empty result does not check hasEvent or
        // isCloudDateList.
        viewModel.sdEventHistoryComplete.observe(lifecycleOwner) { complete ->
            if (complete == true && this::eventAdapter.isInitialized) {
                if (viewModel.videoMode.value == VideoStorage.SD) {
                    if (viewModel.sdShowTimeline.value == false && viewModel.bottomTabSelected.value == LiveV2ViewModel.BottomTab.PLAYBACK) {
                        val allEvents = loadEventList(true)
                        val filtered = filterEventsForDay(allEvents)
                        val bean = getDateBean(selectedIndex)
                        if (bean != null) {
                            selectedCalendar.set(Calendar.YEAR, bean.year)
                            selectedCalendar.set(Calendar.MONTH, bean.month)
                            selectedCalendar.set(Calendar.DAY_OF_MONTH, bean.day)
                            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
                            selectedCalendar.set(Calendar.MINUTE, 0)
                            selectedCalendar.set(Calendar.SECOND, 0)
                            selectedCalendar.set(Calendar.MILLISECOND, 0)
                        }
                        if (filtered.isNotEmpty()) {
                            eventAdapter.refreshEventList(true, filtered)
                            mBinding.smartRefresh.finishRefresh()
                            mBinding.smartRefresh.finishLoadMore()
                            postDelayed({
                                val lm0 = mEventListLayoutManager
                                requestVisibleThumbnails(lm0.findFirstVisibleItemPosition(), lm0.findLastVisibleItemPosition())
                            }, 500)
                            if (shouldAutoPlay) {
                                shouldAutoPlay = false
                                val firstEvent = filtered.first()
                                eventClickListener?.onPlayEvent(firstEvent.eventId, firstEvent.startTime, firstEvent.endTime)
                            }
                        } else {
                            mBinding.smartRefresh.finishRefresh()
                            // If the day range has not been requested, the empty view is set but
                            // the rows are not cleared. If it has, the rows are cleared, load-more
                            // is turned off and the play status is reset.
                            if (!viewModel.checkEventTimeHasRequested(
                                    selectedCalendar.timeInMillis,
                                    (selectedCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1
                                )
                            ) {
                                mBinding.smartRefresh.finishLoadMoreWithNoMoreData()
                                eventAdapter.setEmptyView(R.layout.layout_event_list_empty)
                            } else {
                                mBinding.smartRefresh.finishLoadMore()
                                eventAdapter.setEmptyView(R.layout.layout_event_list_empty)
                                eventAdapter.refreshEventList(true, mutableListOf())
                                mBinding.smartRefresh.setEnableLoadMore(false)
                                eventAdapter.clearEventPlayStatus()
                                if (shouldAutoPlay) {
                                    shouldAutoPlay = false
                                    viewModel.forceShowNoEmptyData()
                                }
                            }
                        }
                    }
                }
            }
        }
        // In cloud mode, a new summary rebuilds the list with hasEvent flags. The index is kept
        // rather than the date, so index 0 is still today.
        viewModel.validEventSummary.observe(lifecycleOwner) {
            if (viewModel.videoMode.value == VideoStorage.CLOUD) {
                buildDateList(true)
                refreshEventList(selectedIndex)
            }
        }
        // A new earliest cloud time can add or remove older days, so the list is rebuilt the same
        // way.
        viewModel.cloudEarliestSectionTime.observe(lifecycleOwner) {
            if (viewModel.videoMode.value == VideoStorage.CLOUD) {
                buildDateList(true)
                refreshEventList(selectedIndex)
            }
        }
        // 合并 CloudEventChangeList 和 SdEventChangeList，任一更新都触发刷新
        val eventChangeMerge = MediatorLiveData<List<*>?>()
        eventChangeMerge.addSource(viewModel.cloudEventChangeList) { eventChangeMerge.value = it }
        eventChangeMerge.addSource(viewModel.sdEventChangeList) { eventChangeMerge.value = it }
        // Changes to either list reload the view only while today is selected.
        eventChangeMerge.observe(lifecycleOwner) {
            if (selectedIndex == 0) {
                refreshEventList(selectedIndex)
            }
        }
    }

    private fun setupViews() {
        mBinding.smartRefresh.setEnableHeaderTranslationContent(true)
        mBinding.smartRefresh.setEnableFooterTranslationContent(true)
        mBinding.smartRefresh.setHeaderHeight(80f)
        mBinding.smartRefresh.setFooterHeight(80f)
        // Pulling down refetches the selected day; this is only possible on today, see
        // refreshEventList.
        mBinding.smartRefresh.setOnRefreshListener {
            refreshEventList(selectedIndex)
        }
        // Load-more asks again for the same day range with the same limit of 100, after resetting
        // selectedCalendar to midnight.
        mBinding.smartRefresh.setOnLoadMoreListener {
            val bean = getDateBean(selectedIndex)
            if (bean != null) {
                selectedCalendar.set(Calendar.YEAR, bean.year)
                selectedCalendar.set(Calendar.MONTH, bean.month)
                selectedCalendar.set(Calendar.DAY_OF_MONTH, bean.day)
                selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
                selectedCalendar.set(Calendar.MINUTE, 0)
                selectedCalendar.set(Calendar.SECOND, 0)
                selectedCalendar.set(Calendar.MILLISECOND, 0)
                viewModel.fetchHistoryData(
                    selectedCalendar.timeInMillis,
                    (selectedCalendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, 1) }.timeInMillis - 1,
                    100
                )
            }
        }
        mBinding.ivLeftArrow.setOnClickListener {
            // The bounds check allows selectedIndex + 1 == size, but refreshEventList rejects that
            // index, so clicking on the oldest day does nothing.
            if (selectedIndex < dateList.size && it.visibility == View.VISIBLE) {
                refreshEventList(selectedIndex + 1)
            }
        }
        mBinding.ivRightArrow.setOnClickListener {
            if (selectedIndex > 0 && it.visibility == View.VISIBLE) {
                refreshEventList(selectedIndex - 1)
            }
        }
        // Three columns; the span count is passed on to the adapter.
        mEventListLayoutManager = GridLayoutManager(context, 3)
        mBinding.allEventRv.layoutManager = mEventListLayoutManager
        eventAdapter = AllEventListAdapter(
            viewModel.cameraInfo.value as CameraInfo?,
            mEventListLayoutManager.spanCount,
            viewModel,
            lifecycleOwner
        )
        eventAdapter.addChildClickViewIds(R.id.cl_display_area)
        // Plays the clicked row's event; rows whose dateEventInfo is null are ignored.
        eventAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val info = eventAdapter.data[position].dateEventInfo
                if (info != null) {
                    eventClickListener?.onPlayEvent(
                        info.eventId,
                        info.startTime,
                        info.endTime
                    )
                }
            }
        })
        mBinding.allEventRv.adapter = eventAdapter
        eventAdapter.setEmptyView(R.layout.layout_event_list_loading)
        (mBinding.allEventRv.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mBinding.allEventRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val lm = recyclerView.layoutManager
                    // GridLayoutManager extends LinearLayoutManager, so this check passes for the
                    // grid set up above.
                    if (lm is LinearLayoutManager) {
                        val first = lm.findFirstVisibleItemPosition()
                        val last = lm.findLastVisibleItemPosition()
                        requestVisibleThumbnails(first, last)
                    }
                }
            }
        })
        mBinding.tvCalendarDate.setOnClickListener {
            eventClickListener?.onClickDate()
        }
    }

    /**
     * Builds both the SD id list and the cloud request list for each visible row that has event
     * info, then sends one of them depending on video mode. An empty grid gives positions -1..-1,
     * which the range check skips. Cloud thumbnails are requested at 640x360.
     */
    private fun requestVisibleThumbnails(start: Int, end: Int) {
        val sdIds = mutableListOf<String>()
        val cloudEvents = mutableListOf<VIoTQueryEventThumbnailParams.Events>()
        for (i in start..end) {
            if (i in 0..<eventAdapter.data.size) {
                val event = eventAdapter.data[i].dateEventInfo ?: continue
                val eventId: String = event.eventId
                sdIds.add(eventId)
                cloudEvents.add(
                    VIoTQueryEventThumbnailParams.Events(
                        event.eventId,
                        event.eventInfo.realServer,
                        640,
                        360,
                        event.eventInfo.isSupportEdge == true
                    )
                )
            }
        }
        val deviceInfo = viewModel.cameraInfo.value as CameraDevice? ?: return
        // Both lists grow together, so an empty cloud list also means no SD ids to send.
        if (cloudEvents.isEmpty()) return
        when (viewModel.videoMode.value) {
            VideoStorage.CLOUD -> {
                NewThumbnailManager.getInstance().requestThumbnailAsync(
                    deviceInfo.isVEntry,
                    deviceInfo.shareId,
                    deviceInfo.cloudDid,
                    deviceInfo.did.toInt(),
                    cloudEvents
                )
            }
            VideoStorage.SD -> {
                NewThumbnailManager.getInstance().requestSdEventThumbnailAsync(deviceInfo, sdIds)
            }
            else -> {}
        }
    }

    /**
     * Walks back one day at a time from today's midnight to the midnight of the earliest time,
     * newest first. Example: if the earliest time is 15:00 two days ago, the list has 3 entries:
     * today, yesterday and two days ago. If there is no earliest time, the current time is used,
     * which gives just today.
     */
    private fun buildDateList(isCloud: Boolean) {
        isCloudDateList = isCloud
        dateList.clear()
        val earliestTime = viewModel.getEarliestTime() ?: System.currentTimeMillis()
        val now = System.currentTimeMillis()
            val timeZone = viewModel.timeZone.value
                ?: TimeZone.getDefault()
            // The formatter, selectedCalendar and both walk calendars use the same zone, so all
            // midnights agree.
            dateFormat.timeZone = timeZone
            selectedCalendar.timeZone = timeZone
            val earliestCal = Calendar.getInstance().apply {
                this.timeZone = timeZone
                timeInMillis = earliestTime
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            val nowCal = Calendar.getInstance().apply {
                this.timeZone = timeZone
                timeInMillis = now
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Summary entries are matched by exact millisecond value, so they must be day-start
            // times in this same zone. If the cache condition is false, the set is empty and every
            // cloud day gets hasEvent false.
            val eventDaysList: List<Long> = if (viewModel.isNotifyTimelineCacheWhenExpired()) {
                viewModel.validEventSummary.value ?: mutableListOf()
            } else {
                mutableListOf()
            }
            while (nowCal.timeInMillis >= earliestCal.timeInMillis) {
                val year = nowCal.get(Calendar.YEAR)
                val month = nowCal.get(Calendar.MONTH)
                val day = nowCal.get(Calendar.DAY_OF_MONTH)
                val hasEvent = eventDaysList.contains(nowCal.timeInMillis)
                // In SD mode every day is marked as having events, so hasEvent only narrows
                // results in cloud mode.
                val bean = DateBeanModel(
                    year, month, day,
                    if (viewModel.videoMode.value == VideoStorage.CLOUD) hasEvent else true
                )
                dateList.add(bean)
                // Changing DAY_OF_YEAR moves correctly across month and year boundaries.
                nowCal.add(Calendar.DAY_OF_YEAR, -1)
            }
    }

    /**
     * Returns an empty list when the selected day is not marked hasEvent, unless the camera device
     * is both a Privarex device and a private share. Otherwise it keeps events whose startTime
     * falls between the day's midnight and the next midnight minus 1 ms, so an event that began
     * the day before is dropped. selectedCalendar is left at the next midnight.
     */
    private fun filterEventsForDay(events: List<TimelineEventInfo>): List<TimelineEventInfo> {
        val bean = getDateBean(selectedIndex)
            val deviceInfo = viewModel.cameraInfo.value as CameraDevice?
            val shouldFilter = (deviceInfo == null
                    || !deviceInfo.isPrivarexDevice
                    || (viewModel.cameraInfo.value as CameraDevice?)?.isPrivateShare != true)
                    && bean?.hasEvent != true
            if (shouldFilter) {
                return mutableListOf()
            }
            if (bean == null) return mutableListOf()
            selectedCalendar.set(Calendar.YEAR, bean.year)
            selectedCalendar.set(Calendar.MONTH, bean.month)
            selectedCalendar.set(Calendar.DAY_OF_MONTH, bean.day)
            selectedCalendar.set(Calendar.HOUR_OF_DAY, 0)
            selectedCalendar.set(Calendar.MINUTE, 0)
            selectedCalendar.set(Calendar.SECOND, 0)
            selectedCalendar.set(Calendar.MILLISECOND, 0)
            val dayStart = selectedCalendar.timeInMillis
            selectedCalendar.add(Calendar.DAY_OF_YEAR, 1)
            val dayEnd = selectedCalendar.timeInMillis - 1

            return events.filter { event -> event.startTime in dayStart..dayEnd }
    }

    /**
     * Returns null for -1 or any index past the list, and callers use this as "no day selected".
     */
    private fun getDateBean(index: Int): DateBeanModel? {
        if (index < 0 || index >= dateList.size) return null
        return dateList[index]
    }

    /**
     * The SD list always comes from TimelineDataStore. The cloud list is only used when the cache
     * condition holds; otherwise it is empty.
     */
    private fun loadEventList(isSdCard: Boolean): List<TimelineEventInfo> {
        return if (isSdCard) {
            TimelineDataStore.mSdEventList
        } else {
            if (viewModel.isNotifyTimelineCacheWhenExpired()) {
                TimelineDataStore.mEventList
            } else {
                mutableListOf()
            }
        }
    }

    /**
     * Matches each returned eventId against every row and posts the redraw to the view's handler,
     * so the adapter is notified on the UI thread. If an id appears in several rows, each of those
     * rows is notified.
     */
    override fun onCloudEventReceive(eventList: List<EventThumbnailBatchResult.SuccessEvents>?) {
        if (viewModel.videoMode.value != VideoStorage.CLOUD || eventList == null) return
        for (result in eventList) {
            for (i in 0 until eventAdapter.data.size) {
                if (result.eventId == eventAdapter.data[i].dateEventInfo?.eventId) {
                    handler.post { notifyCloudThumbnailChanged(i) }
                }
            }
        }
    }

    /**
     * Only rows whose event id equals eventId are redrawn, and only in SD mode; the redraw is
     * posted like the cloud one.
     */
    override fun onSDEventReceive(srcId: String?, eventId: String?, bitmap: Bitmap?) {
        if (viewModel.videoMode.value != VideoStorage.SD) return
        for (i in 0 until eventAdapter.data.size) {
            if (eventId == eventAdapter.data.getOrNull(i)?.dateEventInfo?.eventId) {
                handler.post { notifySdThumbnailChanged(i) }
            }
        }
    }

    /**
     * Both notifiers rebind the single row at the position captured when the callback matched.
     */
    private fun notifyCloudThumbnailChanged(position: Int) {
        eventAdapter.notifyItemChanged(position)
    }

    private fun notifySdThumbnailChanged(position: Int) {
        eventAdapter.notifyItemChanged(position)
    }

    companion object

    /**
     * month is 0-based like Calendar.MONTH. hasEvent comes from the cloud summary in cloud mode
     * and is always true in SD mode.
     */
    data class DateBeanModel(
        val year: Int,
        val month: Int,
        val day: Int,
        val hasEvent: Boolean
    )

    /**
     * onPlayEvent is called both on an item click and on auto-play after a day change; onClickDate
     * is called when the date text is tapped.
     */
    interface EventItemClickListener {
        fun onPlayEvent(eventId: String, startTime: Long, endTime: Long)
        fun onClickDate()
    }
}

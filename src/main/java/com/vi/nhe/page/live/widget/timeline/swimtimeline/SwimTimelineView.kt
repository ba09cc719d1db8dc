package com.vi.nhe.page.live.widget.timeline.swimtimeline

import com.vi.nhe.cameralist.widget.CatchLinearLayoutManager
import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Handler
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.common.AppBuildConfig
import com.priberio.common.util.NewThumbnailManager
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimelineUtils
import com.priberio.commonbase.util.ViewUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import com.bradevio.cldevicedata.VIoTQueryEventThumbnailParams
import com.bradevio.clhttpclient.api.model.cloud.EventThumbnailBatchResult
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.EventInfo
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.mediaplay.R
import app.ui5.DateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.country.LocaleManager
import app.router.RouterManager
import analytics4.StatisticsManager
import app.timeline.TimelineDataManager
import app.timeline.TimelineItem
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.math.roundToInt

/**
 * Also acts as a NewThumbnailManager.CloudEventListener, registered in onAttachedToWindow and
 * removed in onDetachedFromWindow, so thumbnail results refresh board rows only while the view is
 * attached.
 */
class SwimTimelineView(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs), NewThumbnailManager.CloudEventListener {
    private val TAG: String = SwimTimelineView::class.java.simpleName
    /**
     * Main-thread scope for the refresh and thumbnail coroutines. destroyView cancels it, which
     * also cancels any refresh still running.
     */
    val scope: CoroutineScope = MainScope()
    var isShowAi: Boolean = true
    /**
     * The normal lane follows the value directly, but the AI lane is shown only when both this and
     * isShowAi are true. Changing isShowAi on its own does nothing until showEvent is set again.
     */
    var showEvent = true
        set(value) {
            field = value
            ViewUtils.setVisibleOrGone(normalEventRecyclerView, value)
            if (value) {
                if (isShowAi) {
                    ViewUtils.setVisibleOrGone(aiEventReyclerView, value)
                } else {
                    ViewUtils.setVisibleOrGone(aiEventReyclerView, false)
                }
            } else {
                ViewUtils.setVisibleOrGone(aiEventReyclerView, value)
            }
        }
    var isDoorbell: Boolean? = false
    var deviceId: String? = ""
    /**
     * Period of the header-growing runnable, in seconds. It is multiplied by 1000 when posted, so
     * each tick comes 5000 ms after the last.
     */
    private val showTime = 5
    val location = IntArray(2)
    var sectionSourceList: List<TimelineItem>? = ArrayList()
    /**
     * Each lock is held by one refresh coroutine on Dispatchers.Default while it clears and
     * refills its shared list (normalItems and aiItems, or sectionItems). A second refresh
     * launched meanwhile waits instead of clearing the list mid-build.
     */
    var refreshEventLock = ReentrantLock()
    var refreshSectionLock = ReentrantLock()
    val sectionItems = CopyOnWriteArrayList<TimelineSegment>()
    val normalItems = CopyOnWriteArrayList<TimelineSegment>()
    val aiItems = CopyOnWriteArrayList<TimelineSegment>()
    /**
     * Pixel height of 900000 ms (15 minutes), the same time span buildBoardList gives each
     * thumbnail board.
     */
    var realBoardHeight: Double = 900000L * TimelineUtils.MILLISECONDS_HEIGHT
    /**
     * Cache for findFutureEvent, keyed by the end time of each 15-minute window. LinkedHashMap
     * keeps insertion order, so keys.last() in buildBoardList is the window end stored most
     * recently.
     */
    var futureEventMap: MutableMap<Long, TimelineEventInfo> = LinkedHashMap()

    private var sectionHeight = 0.0
    private var normalEventHeight = 0.0
    private var aiEventHeight = 0.0
    private var thumbHeight = 0.0
    /**
     * The setter acts only when the value changes; it then sets up every lane through initLanes,
     * so deviceId should be set before this. Assigning the same value again is a no-op.
     */
    var earliestTime: Long = 0L
        set(value) {
            if (field != value) {
                field = value
                initLanes(value)
                onEarliestTimeChanged()
            }
        }
    var isExpired = false
    /**
     * Pixels the user has scrolled back from the live top edge; 0 means live. The play time is
     * derived as now - scrollHeight / MILLISECONDS_HEIGHT.
     */
    var scrollHeight = 0
    var listener: TimelineHeightListener? = null
    var stateListener: TimelineStateListener? = null
    private var isManualScroll = false
    var viewHeight = 0
    var scrollStateListener: ScrollStateListener? = null
    /**
     * Pixel drift added up on each timer tick. Only its fractional part is carried over to the
     * next tick.
     */
    private var systemTimeChange = 0.0
    /**
     * Epoch second of the newest hour slot in the time row; older slots step back 3600 s from
     * here.
     */
    private var baseTime = 0L
    /**
     * One less than the number of hour slots; the loop in initTimeRow runs from 0 to hourCount
     * inclusive.
     */
    private var hourCount = 0L
    /**
     * Seconds past the last full hour at realTimeSec + ADD_DEFAULT_SECOND_TIME. Scaled by
     * SECOND_HEIGHT, it becomes the height of the time row header.
     */
    private var remainderSecond = 0L
    private var endTimeSec = 0L
    var isScrollByCode = false
    var mCameraInfo: CameraDevice? = null
    var isScrolling = false
    var packageEndUnix = 0L
    private lateinit var endTime: String
    private var shouldAdjustPosition = false
    private var timelineDataManager: TimelineDataManager? = null
    /**
     * currentUnix rounded down to a 15-minute (900000 ms) boundary. Past events are bucketed below
     * it, and the future-event search starts from it.
     */
    private var startFilterPastEventTime15 = 0L
    private lateinit var runnable: Runnable
    private var startFilterFutureEventTime15 = 0L
    private var timeHeadHeight = 0.0
    var isPrivateShare = false
    /**
     * Re-entrancy guard for scrollToPositionWithPlayTime. A nested call made while the lanes are
     * being corrected returns at once.
     */
    var correctingLane = false
    var noMealHeadView: LinearLayout? = null

    private val mHandler: Handler
    val timeRecyclerView: DisableDefaultAnimRecyclerView
    private var headLayout: View
    private var rlHeadView: View
    private val viewHalfHour: View
    private var halfHourParams: RelativeLayout.LayoutParams
    private var bottomHeadLayout: View
    private var bottomRlHeadView: View
    private var tvTime: TextView
    val sectionRecyclerView: DisableDefaultAnimRecyclerView
    val normalEventRecyclerView: DisableDefaultAnimRecyclerView
    val aiEventReyclerView: DisableDefaultAnimRecyclerView
    val thumbRecyclerView: DisableDefaultAnimRecyclerView
    private var sysTime: Long
    var currentUnix: Long
    var lastBoardBottom: Long
    var lastBoardTop: Long
    private var sectionEndUnix: Long
    private var eventEndUnix: Long
    private var thumbEndUnix: Long
    private var realTimeSec: Long
    val adjustRunnable: Runnable
    private var timeRowManager: CatchLinearLayoutManager
    private var timeRowAdapter: NewLineAdapter
    private var sectionRowManager: CatchLinearLayoutManager
    private var sectionAdapter: TimelineAdapter
    private lateinit var sectionHeadRootView: View
    private lateinit var sectionHeadView: View
    private var normalRowManager: CatchLinearLayoutManager
    private var normalEventAdapter: TimelineAdapter
    private lateinit var normalHeadRootView: View
    private lateinit var normalHeadView: View
    private var aiRowManager: CatchLinearLayoutManager
    private var aiEventAdapter: TimelineAdapter
    private lateinit var aiHeadRootView: View
    private lateinit var aiHeadView: View
    private var thumbRowManager: CatchLinearLayoutManager
    private var thumbRowAdapter: NewThumbAdapter
    private lateinit var thumbHeadRootView: View
    private lateinit var thumbHeadView: LinearLayout

    /**
     * The lane header views are inflated with no parent because each one is attached through its
     * adapter's setHeaderView.
     */
    init {
        View.inflate(context, R.layout.layout_timeline, this)
        mHandler = Handler()
        timeRecyclerView = findViewById(R.id.rv_time)
        headLayout = LayoutInflater.from(context).inflate(R.layout.time_head, null)
        rlHeadView = headLayout.findViewById(R.id.rl_head_view)
        viewHalfHour = headLayout.findViewById(R.id.v_half_hour)
        halfHourParams = viewHalfHour.layoutParams as RelativeLayout.LayoutParams
        // Puts the half-hour marker halfway up one hour block, counting the 1 dp line with it.
        halfHourParams.bottomMargin =
            ((TimelineUtils.HOUR_HEIGHT + TimelineUtils.dp2px(1)) / 2).toInt()
        bottomHeadLayout = LayoutInflater.from(context).inflate(R.layout.time_head, null)
        bottomRlHeadView = bottomHeadLayout.findViewById(R.id.rl_head_view)
        tvTime = headLayout.findViewById(R.id.time_tv)
        tvTime.layoutParams.width = TimelineUtils.dp2px(75).toInt()
        sectionRecyclerView = findViewById(R.id.rv_section)
        normalEventRecyclerView = findViewById(R.id.rv_normal_event)
        aiEventReyclerView = findViewById(R.id.rv_ai_event)
        thumbRecyclerView = findViewById(R.id.rv_thumb)
        // Every time anchor starts at construction time. realTimeSec stays fixed afterwards and is
        // used by initLanes for the hour layout.
        sysTime = System.currentTimeMillis()
        val now = System.currentTimeMillis()
        currentUnix = now
        TimelineUtils.CURRENT_LIVE_TIME = now
        lastBoardBottom = now
        lastBoardTop = now
        sectionEndUnix = now
        eventEndUnix = sectionEndUnix
        thumbEndUnix = eventEndUnix
        realTimeSec = thumbEndUnix / 1000
        // Rebuilds the play time from scrollHeight and realigns all lanes, but only while
        // shouldAdjustPosition is set; it then clears the flag. The scroll listener removes and
        // reposts it each time a manual scroll ends.
        adjustRunnable = Runnable {
            if (shouldAdjustPosition) {
                val currentTimeMillis = System.currentTimeMillis()
                // If MILLISECONDS_HEIGHT were 0.001 px per ms, a scrollHeight of 600 would give a
                // play time 600000 ms (10 minutes) before now.
                val playTime = (currentTimeMillis - scrollHeight / TimelineUtils.MILLISECONDS_HEIGHT).toLong()
                TimelineUtils.log(TAG, "shuoldAdjustPosition playTime = " + TimelineUtils.formatTime(playTime))
                scrollToPositionWithPlayTime(currentTimeMillis, playTime)
                shouldAdjustPosition = false
            }
            TimelineUtils.log(TAG, "shuoldAdjustPosition = $shouldAdjustPosition")
        }

        // Time-label lane. Its header, headLayout, is resized to timeHeadHeight so the first hour
        // label lines up with the right minute.
        timeRowManager = CatchLinearLayoutManager(context)
        timeRecyclerView.layoutManager = timeRowManager
        timeRowAdapter = NewLineAdapter(context, ArrayList())
        timeRowAdapter.setHeaderView(headLayout)
        timeRecyclerView.adapter = timeRowAdapter
        timeRecyclerView.addItemDecoration(TimeLineItemDecoration())

        sectionRowManager = CatchLinearLayoutManager(context)
        sectionRecyclerView.layoutManager = sectionRowManager
        // packageEndUnix is still 0 here. initLanes pushes the real value into each adapter
        // through setPackageEndUnix.
        sectionAdapter = TimelineAdapter(ArrayList(), context, currentUnix, packageEndUnix)
        sectionRecyclerView.adapter = sectionAdapter
        sectionHeadRootView = LayoutInflater.from(context).inflate(R.layout.event_head, null)
        sectionHeadView = sectionHeadRootView.findViewById(R.id.container)
        sectionAdapter.setHeaderView(sectionHeadRootView)

        normalRowManager = CatchLinearLayoutManager(context)
        normalEventRecyclerView.layoutManager = normalRowManager
        normalEventAdapter = TimelineAdapter(ArrayList(), context, currentUnix, packageEndUnix)
        normalEventRecyclerView.adapter = normalEventAdapter
        normalHeadRootView = LayoutInflater.from(context).inflate(R.layout.event_head, null)
        normalHeadView = normalHeadRootView.findViewById(R.id.container)
        normalEventAdapter.setHeaderView(normalHeadRootView)

        aiRowManager = CatchLinearLayoutManager(context)
        aiEventReyclerView.layoutManager = aiRowManager
        aiEventAdapter = TimelineAdapter(ArrayList(), context, currentUnix, packageEndUnix)
        aiEventReyclerView.adapter = aiEventAdapter
        aiHeadRootView = LayoutInflater.from(context).inflate(R.layout.event_head, null)
        aiHeadView = aiHeadRootView.findViewById(R.id.container)
        aiEventAdapter.setHeaderView(aiHeadRootView)

        thumbRowManager = CatchLinearLayoutManager(context)
        thumbRecyclerView.layoutManager = thumbRowManager
        // earliestTime is still 0 at construction; initLanes calls setEndUnix with the real value
        // later.
        thumbRowAdapter = NewThumbAdapter(ArrayList(), context, currentUnix, packageEndUnix, earliestTime)
        // Tapping a board first snaps to a nearby section (byCalendar true, so a play time is sent
        // even with no match, and filter plus ignoreScrollHeight true, so onPlayBack fires). It
        // then aligns every lane to the tapped time itself.
        thumbRowAdapter.setClickThumbnailListener(object : NewThumbAdapter.ThumbClickListener {
            override fun onClick(view: View, time: Long) {
                sectionAbsorb(time, true, true, true)
                scrollToPositionWithPlayTime(System.currentTimeMillis(), time)
            }
        })
        thumbRecyclerView.adapter = thumbRowAdapter
        thumbHeadRootView = LayoutInflater.from(context).inflate(R.layout.thumb_head, null)
        thumbHeadView = thumbHeadRootView.findViewById(R.id.thumb_head_ll)
        noMealHeadView = thumbHeadRootView.findViewById(R.id.no_meal_ll)
        // The build flavour flags choose which subscribe-cloud tip string is shown. initLanes
        // repeats this choice for noMealHeadView's own text view.
        thumbHeadRootView.findViewById<TextView>(R.id.meal_tv).setText(
            if (!AppBuildConfig.isPriberio() && !AppBuildConfig.isBoyKeep()) R.string.livePlayer_subscribeCloud_tip
            else R.string.livePlayer_subscribeCloud_tip_priberio
        )
        thumbRowAdapter.setHeaderView(thumbHeadRootView)
    }

    /**
     * Predicates over TimelineItem that match on the EventType enum or on the raw
     * timelineEventInfoEventType code.
     */
    val face: (TimelineItem) -> Boolean = { it.eventInfo.eventType == EventInfo.EventType.Face }
    val people: (TimelineItem) -> Boolean = { it.eventInfo.eventType == EventInfo.EventType.PEOPLE }
    val motion: (TimelineItem) -> Boolean = { it.eventInfo.eventType == EventInfo.EventType.Motion }
    val sound: (TimelineItem) -> Boolean = { it.eventInfo.eventType == EventInfo.EventType.Sound }
    val pir: (TimelineItem) -> Boolean = { it.eventInfo.eventType == EventInfo.EventType.PIR }
    val cry: (TimelineItem) -> Boolean = { it.eventInfo.eventType == EventInfo.EventType.CryDetected }
    /**
     * These compare timelineEventInfoEventType with fixed integer codes; the codes come from the
     * event source and are kept as they stand.
     */
    val answered: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 18 }
    val missed: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 19 }
    val liveview: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 15 }
    val disassembled: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 56 }
    val ipcAnswered: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 38 }
    val ipcMissed: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 28 }
    val videoCallAnswered: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 125 }
    val videoCallMissed: (TimelineItem) -> Boolean = { it.eventInfo.timelineEventInfoEventType == 124 }

    private fun getPixelSize(id: Int): Int = resources.getDimensionPixelSize(id)

    private fun updateAiLaneEndUnix() {
        aiEventAdapter.setPackageEndUnix(packageEndUnix)
    }

    private fun updateNormalLaneEndUnix() {
        normalEventAdapter.setPackageEndUnix(packageEndUnix)
    }

    private fun updateSectionLaneEndUnix() {
        sectionAdapter.setPackageEndUnix(packageEndUnix)
    }

    private fun refreshAiLaneEndUnix() {
        aiEventAdapter.setPackageEndUnix(packageEndUnix)
    }

    private fun onEarliestTimeChanged() {}

    /**
     * Builds hourCount + 1 hour slots, newest first, stepping back 3600 s from baseTime. For
     * baseTime 36000 and hourCount 2 the slots are 36000, 32400 and 28800.
     */
    private fun initTimeRow() {
        val headViewList = ArrayList<TimeSlot>()
        // The header is as tall as the seconds already past the newest full hour. The newest label
        // then sits that far below the lane top, where that hour begins.
        timeHeadHeight = remainderSecond * TimelineUtils.SECOND_HEIGHT
        for (index in 0..hourCount) {
            val slotTime = (baseTime - 3600 * index)
            headViewList.add(
                TimeSlot(DateUtils.formatHH(slotTime * 1000), slotTime)
            )
        }
        // Setting the header again after changing its height makes the adapter lay it out with the
        // new size.
        timeRowAdapter.setList(headViewList)
        rlHeadView.layoutParams.height = timeHeadHeight.toInt()
        bottomRlHeadView.layoutParams.height = viewHeight
        updateHalfHourVisibility()
        timeRowAdapter.setHeaderView(headLayout)
    }

    private fun updateHalfHourVisibility() {
        // The half-hour marker inside the header is shown only when the header spans more than
        // half an hour. Otherwise it is made INVISIBLE, so it still takes its layout space.
        if (timeHeadHeight > TimelineUtils.HOUR_HEIGHT / 2) {
            viewHalfHour.visibility = View.VISIBLE
        } else {
            viewHalfHour.visibility = View.INVISIBLE
        }
    }

    /**
     * Uses earliest as the lower time bound (packageEndUnix) for every lane and sizes the lane
     * headers. It then sets up the hour labels, the no-meal banner, the repeating header timer and
     * the scroll-sync listener.
     */
    private fun initLanes(earliest: Long) {
        TimelineUtils.log(TAG, "earliest = $earliest")
        TimelineUtils.log(TAG, "deviceId = $deviceId")
        packageEndUnix = earliest
        TimelineUtils.log(TAG, "initsectionHeadView")
        // An empty lane's header covers everything from now down to the earliest time, plus
        // NO_MEAL_HEIGHT and ADD_DEFAULT_HEIGHT of padding. The same formula is used for all four
        // data lanes.
        sectionHeight = (currentUnix - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT +
                TimelineUtils.NO_MEAL_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
        sectionHeadView.layoutParams.height = sectionHeight.toInt()
        sectionAdapter.setPackageEndUnix(packageEndUnix)
        sectionAdapter.setHeaderView(sectionHeadRootView)
        TimelineUtils.log(TAG, "308")
        normalEventHeight = (currentUnix - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT +
                TimelineUtils.NO_MEAL_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
        normalHeadView.layoutParams.height = normalEventHeight.toInt()
        normalEventAdapter.setPackageEndUnix(packageEndUnix)
        normalEventAdapter.setHeaderView(normalHeadRootView)
        aiEventHeight = (currentUnix - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT +
                TimelineUtils.NO_MEAL_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
        aiHeadView.layoutParams.height = aiEventHeight.toInt()
        aiEventAdapter.setPackageEndUnix(packageEndUnix)
        aiEventAdapter.setHeaderView(aiHeadRootView)
        thumbHeight = (currentUnix - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT +
                TimelineUtils.NO_MEAL_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
        thumbHeadView.layoutParams.height = thumbHeight.roundToInt()
        thumbRowAdapter.setEndUnix(earliestTime)
        thumbRowAdapter.setHeaderView(thumbHeadRootView)
        // Logs a statistics event, then opens the cloud purchase page through the router. The
        // second argument is 1 only when the camera reports isSupportFreeCloud. mCameraInfo is
        // read at click time, so it reflects the lookup made further down in this method.
        noMealHeadView?.setOnClickListener {
            StatisticsManager.getInstance().onCountTimes(
                "1_Video_GoCloudService", "type", "0", "model", mCameraInfo?.cameraModelType
            )
            val service = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
            service.openBuyCloudPage(deviceId, if (mCameraInfo?.isSupportFreeCloud == true) 1 else 0, 0, 2, -1)
        }
        val mealTextView = noMealHeadView?.findViewById<TextView>(R.id.meal_tv)
        mealTextView?.setText(
            if (!AppBuildConfig.isPriberio() && !AppBuildConfig.isBoyKeep()) R.string.livePlayer_subscribeCloud_tip
            else R.string.livePlayer_subscribeCloud_tip_priberio
        )
        // For Chinese the tip stays on one line. Other languages get up to two lines in a box 200
        // sp wide (converted to px), and -2 is WRAP_CONTENT for the height.
        if (LocaleManager.getInstance().getSetLanguageLocale(context).language == "zh") {
            mealTextView?.setSingleLine()
        } else {
            mealTextView?.maxLines = 2
            mealTextView?.layoutParams = LinearLayout.LayoutParams(TimelineUtils.sp2px(200).toInt(), -2)
        }
        showNoMealViewByMealDays()
        thumbRowAdapter.deviceId = deviceId
        // The camera is looked up from deviceId; a null result makes the thumbnail requests fall
        // back to default IDs.
        mCameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)
        // Formatting the time and parsing it back drops anything finer than what formatTime keeps,
        // before the value is turned into seconds.
        endTime = TimelineUtils.formatTime(packageEndUnix)
        endTimeSec = TimelineUtils.parseTime(endTime) / 1000
        // Number of whole hours from endTimeSec up to realTimeSec + ADD_DEFAULT_SECOND_TIME, plus
        // enough extra hours to cover NO_MEAL_HEIGHT. With a 86400 s span and an
        // ADD_DEFAULT_SECOND_TIME of 0 this gives 24 before the extra hours are added.
        hourCount = (realTimeSec - endTimeSec + TimelineUtils.ADD_DEFAULT_SECOND_TIME) / 3600
        hourCount += (TimelineUtils.NO_MEAL_HEIGHT / TimelineUtils.HOUR_HEIGHT).toInt()
        // If realTimeSec + ADD_DEFAULT_SECOND_TIME is 7205, the remainder is 5 and baseTime is
        // 7200, the last full hour at or before the padded top.
        remainderSecond = (TimelineUtils.ADD_DEFAULT_SECOND_TIME + realTimeSec) % 3600
        baseTime = realTimeSec + TimelineUtils.ADD_DEFAULT_SECOND_TIME - remainderSecond
        TimelineUtils.log(TAG, "hour_count = $hourCount")
        // Floors to 15 minutes: a currentUnix of 1,000,000 ms becomes 900,000.
        startFilterPastEventTime15 = currentUnix - currentUnix % 900000
        startFilterFutureEventTime15 = startFilterPastEventTime15
        timelineDataManager = TimelineDataManager.getInstance()
        initTimeRow()
        updateSectionLaneEndUnix()
        updateNormalLaneEndUnix()
        updateAiLaneEndUnix()
        refreshAiLaneEndUnix()
        // On each tick the timer regrows the time header, adding a new top hour slot once a full
        // hour has built up above the first label. It then resizes every lane header to the span
        // from now to that lane's newest item, or down to packageEndUnix when the lane is empty,
        // and posts itself again.
        runnable = object : Runnable {
            override fun run() {
                val curr = System.currentTimeMillis()
                systemTimeChange += (curr - sysTime) * TimelineUtils.MILLISECONDS_HEIGHT
                sysTime = curr
                val currSec = curr / 1000
                val headTime = TimelineUtils.ADD_DEFAULT_SECOND_TIME + currSec
                // If the first slot is 7200 and headTime is 10800, the gap reaches 3600. A slot
                // for 10800 is inserted on top, and the header shrinks by one hour's height.
                if (headTime - (timeRowAdapter.data.getFirstItem()?.time ?: 0L) >= 3600L) {
                    val nextTime = (timeRowAdapter.data.getFirstItem()?.time ?: 0L) + 3600
                    val timeSlot = TimeSlot(DateUtils.formatHH(1000 * nextTime), nextTime)
                    timeRowAdapter.addData(0, timeSlot)
                    timeHeadHeight -= 3600 * TimelineUtils.SECOND_HEIGHT
                } else {
                    // With no hour to add, the header height is simply the seconds past the hour
                    // at the padded current time.
                    timeHeadHeight = (currSec + TimelineUtils.ADD_DEFAULT_SECOND_TIME) % 3600 * TimelineUtils.SECOND_HEIGHT
                }
                updateHalfHourVisibility()
                rlHeadView.layoutParams.height = timeHeadHeight.toInt()
                timeRowAdapter.setHeaderView(headLayout)

                // With data, the header spans from now to the adapter's currentTime, its newest
                // item. Without data, it spans down to packageEndUnix plus the no-meal padding.
                sectionHeight = if (sectionAdapter.data.isNotEmpty()) {
                    (curr - sectionAdapter.currentTime) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
                } else {
                    (curr - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.NO_MEAL_HEIGHT +
                            TimelineUtils.ADD_DEFAULT_HEIGHT
                }
                sectionHeadView.layoutParams.height = sectionHeight.toInt()
                sectionAdapter.setHeaderView(sectionHeadRootView)

                normalEventHeight = if (normalEventAdapter.data.isNotEmpty()) {
                    (curr - normalEventAdapter.currentTime) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
                } else {
                    (curr - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.NO_MEAL_HEIGHT +
                            TimelineUtils.ADD_DEFAULT_HEIGHT
                }
                normalHeadView.layoutParams.height = normalEventHeight.toInt()
                normalEventAdapter.setHeaderView(normalHeadRootView)

                aiEventHeight = if (aiEventAdapter.data.isNotEmpty()) {
                    (curr - aiEventAdapter.currentTime) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
                } else {
                    (curr - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.NO_MEAL_HEIGHT +
                            TimelineUtils.ADD_DEFAULT_HEIGHT
                }
                aiHeadView.layoutParams.height = aiEventHeight.toInt()
                aiEventAdapter.setHeaderView(aiHeadRootView)

                thumbHeight = if (thumbRowAdapter.data.isNotEmpty()) {
                    (curr - thumbRowAdapter.startTime) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT
                } else {
                    (curr - packageEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.NO_MEAL_HEIGHT +
                            TimelineUtils.ADD_DEFAULT_HEIGHT
                }
                thumbHeadView.layoutParams.height = thumbHeight.toInt()
                thumbRowAdapter.setHeaderView(thumbHeadRootView)
                // Keeps only the fractional pixels: toInt truncates, so 2.7 becomes 0.7.
                systemTimeChange -= systemTimeChange.toInt()
                mHandler.postDelayed(this, showTime * 1000L)
            }
        }
        // Runs once now and once after showTime seconds. Every run then reposts itself, so the
        // timer keeps going until destroyView clears the handler.
        mHandler.post(runnable)
        mHandler.postDelayed(runnable, showTime * 1000L)

        // Clearing the listeners first stops a second initLanes call (a new earliestTime) from
        // stacking another sync listener on top of the old one.
        timeRecyclerView.clearOnScrollListeners()
        sectionRecyclerView.clearOnScrollListeners()
        normalEventRecyclerView.clearOnScrollListeners()
        aiEventReyclerView.clearOnScrollListeners()
        thumbRecyclerView.clearOnScrollListeners()
        // The thumbnail lane is the one the user drags. Its listener mirrors the motion to the
        // other lanes and decides between playback and live when the scroll ends.
        thumbRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Any non-idle state counts as scrolling, whether caused by the user or by a
                // fling.
                isScrolling = newState != RecyclerView.SCROLL_STATE_IDLE
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                        isManualScroll = true
                    }
                } else if (isManualScroll) {
                    isManualScroll = false
                    scrollStateListener?.scrollState(newState)
                    TimelineUtils.log(TAG, "newState = $newState, isScrollByCode = $isScrollByCode")
                    TimelineUtils.log(TAG, "recyclerView.canScrollVertically(-1) = ${recyclerView.canScrollVertically(-1)}")
                    // canScrollVertically(-1) is true when content remains above, meaning the user
                    // is away from the live top. The play time is then rebuilt from scrollHeight
                    // and snapped to a section. At the top, the view goes live and scrollHeight
                    // resets to 0.
                    if (recyclerView.canScrollVertically(-1)) {
                        val scrollBackPlayTime = (System.currentTimeMillis() - scrollHeight / TimelineUtils.MILLISECONDS_HEIGHT).toLong()
                        sectionAbsorb(scrollBackPlayTime, false, stateListener?.isAllTimeline() == true)
                    } else {
                        stateListener?.onLive()
                        scrollHeight = 0
                        TimelineUtils.log(TAG, "onScrollStateChanged, goLive scrollHeight = $scrollHeight")
                    }
                    // Removing the callback before posting leaves at most one adjustRunnable
                    // queued.
                    mHandler.removeCallbacks(adjustRunnable)
                    mHandler.post(adjustRunnable)
                    // The positions passed on are adapter positions that include the header;
                    // loadThumbnailUrl subtracts the header count.
                    val lm = recyclerView.layoutManager
                    if (lm is LinearLayoutManager) {
                        val first = lm.findFirstVisibleItemPosition()
                        val last = lm.findLastVisibleItemPosition()
                        loadThumbnailUrl(first, last)
                    }
                }
            }

            // Whatever dy the thumbnail lane moves, the section, time and (when visible) event
            // lanes move too. Exceptions from those scrollBy calls are caught, so a failure in one
            // mirrored lane does not stop the listener.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                try {
                    sectionRecyclerView.scrollBy(dx, dy)
                    timeRecyclerView.scrollBy(dx, dy)
                    // Hidden event lanes are not scrolled, so scrollByCalendar and
                    // scrollToPositionWithPlayTime also skip them, and they are realigned only
                    // when shown.
                    if (showEvent) {
                        aiEventReyclerView.scrollBy(dx, dy)
                        normalEventRecyclerView.scrollBy(dx, dy)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // scrollHeight adds up only movement made while dragging or settling. Code-driven
                // scrollBy leaves the state idle and is not counted, so callers that scroll by
                // code set scrollHeight themselves.
                if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_DRAGGING ||
                    recyclerView.scrollState == RecyclerView.SCROLL_STATE_SETTLING
                ) {
                    scrollHeight += dy
                    TimelineUtils.log(TAG, "onScrolled, scrollHeight = $scrollHeight, scrollOffset = ${recyclerView.computeVerticalScrollOffset()}, state = ${recyclerView.scrollState}")
                    TimelineUtils.log(TAG, "ADD_DEFAULT_HEIGHT = ${TimelineUtils.ADD_DEFAULT_HEIGHT}, offset = ${recyclerView.computeVerticalScrollOffset() - scrollHeight}")
                    listener?.timelineHeightChange(0L)
                }
            }
        })
    }

    /**
     * Widens the time-label column to offset, shifts the section lane right to match, and works
     * out how many face thumbnails fit in the width that remains beside the other lanes.
     */
    fun adjustLaneViewWithOffset(offset: Int) {
        fun pixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

        TimelineUtils.log(TAG, "调整位置 offset = $offset")
        timeRowAdapter.setOffsetX(offset)
        tvTime.layoutParams.width = offset
        timeRowAdapter.setHeaderView(headLayout)
        halfHourParams.bottomMargin =
            ((TimelineUtils.HOUR_HEIGHT + TimelineUtils.dp2px(1)) / 2).toInt()

        val marginStart = pixelSize(R.dimen.nl_row_line_width) + offset + pixelSize(R.dimen.nl_row_line_margin_start)
        val params = sectionRecyclerView.layoutParams as ViewGroup.MarginLayoutParams
        // picHeight is the pixel height of 750000 ms. The board thumbnail width is taken as 16:9
        // of that height.
        val picHeight = TimelineUtils.MILLISECONDS_HEIGHT * 750000.0
        params.marginStart = marginStart
        sectionRecyclerView.layoutParams = params
        // Screen width minus everything placed across it: the section lane's start margin, three
        // lane widths, two lane margins, the thumbnail margin, the 16:9 thumbnail and the face
        // margin.
        val laneSpace = SystemUtils.getDeviceWidth(context) - marginStart - pixelSize(R.dimen.nl_lane_width) * 3 -
                pixelSize(R.dimen.nl_lane_margin) * 2 - pixelSize(R.dimen.nl_thumb_lane_margin) -
                (16.0 * picHeight / 9.0).toInt() - pixelSize(R.dimen.nl_face_thumb_margin)
        val halfPicHeight = picHeight / 2.0
        // Each face item is half a picture height wide plus its end margin.
        val itemWidth = pixelSize(R.dimen.nl_face_margin_end) + halfPicHeight
        val space = laneSpace.toDouble()
        // With halfPicHeight 100 and margin 20, itemWidth is 120. A space of 500 gives 4.17
        // (remainder 20, not counted), so 4 items. A space of 590 gives 4.92 with remainder 110 >
        // 100, so 5.92, which becomes 5.
        val count = space / itemWidth
        // A partly visible item counts when more than half of it fits
        val itemCount = if (space % itemWidth > halfPicHeight) count + 1 else count
        // Thumbnail rows are indented by the label column plus 45 dp.
        thumbRowAdapter.setPaddingLeft((offset + TimelineUtils.dp2px(45)).toInt())
        thumbRowAdapter.count = itemCount.toInt()
    }

    /**
     * Portrait uses a themed colour for the half-hour marker and grey time text; landscape uses
     * white for both. The time header is then set again and the time-row items are recoloured to
     * match.
     */
    fun changeThumbRecyclerView(portrait: Boolean, timelineCloudMode: Boolean?) {
        if (portrait) {
            viewHalfHour.setBackgroundColor(context.resources.getColor(R.color.forget_password_email_hint))
            tvTime.setTextColor(Color.parseColor("#a3a3a3"))
        } else {
            viewHalfHour.setBackgroundColor(Color.WHITE)
            tvTime.setTextColor(Color.WHITE)
        }
        showNoMealViewByMealDays()
        timeRowAdapter.setHeaderView(headLayout)
        timeRowAdapter.changeItemColor(context, portrait)
    }

    /**
     * Gathers the visible boards' event IDs and asks NewThumbnailManager for 640x360 thumbnails.
     * The results come back through onCloudEventReceive.
     */
    fun loadThumbnailUrl(firstIndex: Int, lastIndex: Int) {
        CLLog.d(TAG, "loadThumbnailUrl: firstIndex:$firstIndex,lastIndex:$lastIndex")
        val eventIds = mutableListOf<VIoTQueryEventThumbnailParams.Events>()
        for (i in firstIndex..lastIndex) {
            // Adapter positions include header rows. Subtracting headerLayoutCount maps them to
            // data indices, and the range check drops header and out-of-range positions.
            val dataIndex = i - thumbRowAdapter.headerLayoutCount
            if (dataIndex in 0 until thumbRowAdapter.data.size) {
                val item = thumbRowAdapter.data[dataIndex]
                item?.apply {
                    eventIds.add(
                        VIoTQueryEventThumbnailParams.Events(
                            eventInfo.eventId, eventInfo.eventInfo.realServer, 640, 360, eventInfo.eventInfo.isSupportEdge
                        )
                    )
                }
            }
        }
        // When mCameraInfo is null, the request is sent with false, a null share ID and 0 for both
        // device IDs.
        NewThumbnailManager.getInstance().requestThumbnailAsync(
            mCameraInfo?.isVEntry ?: false,
            mCameraInfo?.shareId,
            mCameraInfo?.cloudDid ?: 0,
            mCameraInfo?.did?.toInt() ?: 0,
            eventIds
        )
    }

    /**
     * The listener is added on attach and removed on detach, so a detached view gets no thumbnail
     * callbacks.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        NewThumbnailManager.getInstance().addThumbnailRefreshListener(this)
    }

    /**
     * Matches returned event IDs to board rows off the main thread, then redraws only the matched
     * rows on the main thread. IDs not found among the boards are ignored.
     */
    override fun onCloudEventReceive(events: MutableList<EventThumbnailBatchResult.SuccessEvents>) {
        scope.launch(Dispatchers.IO) {
            // Works on a snapshot copy, so changes to the adapter during the search do not affect
            // the loop.
            val adapterList = thumbRowAdapter.data.toList()
            val indexList = mutableSetOf<Int>()
            // indexOfLast picks the last board with that event ID. The set collapses repeats, so
            // each row is notified at most once per batch.
            events.forEach { sEvent ->
                adapterList.indexOfLast { it?.eventInfo?.eventId == sEvent.eventId }
                    .takeIf { it >= 0 }?.let { i -> indexList.add(i) }
            }
            if (indexList.isNotEmpty()) {
                // Each notify position adds headerLayoutCount back, because the indices are data
                // indices.
                withContext(Dispatchers.Main) {
                    indexList.forEach { index ->
                        thumbRowAdapter.notifyItemChanged(index + thumbRowAdapter.headerLayoutCount)
                    }
                }
            }
        }
    }

    /**
     * Pairs with onAttachedToWindow so the manager stops sending results to this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        NewThumbnailManager.getInstance().removeThumbnailRefreshListener(this)
    }

    /**
     * Returns the earliest event that starts strictly inside (startTime, endTime). A hit is cached
     * under endTime, so repeat calls for that window skip the scan. A window with no event is not
     * cached and is scanned again on every call.
     */
    private fun findFutureEvent(endTime: Long, startTime: Long): TimelineEventInfo? {
        return futureEventMap[endTime] ?: run {
            val allEvents = ArrayList<TimelineItem>()
            TimelineDataManager.getInstance().timelineData?.objectEvents()?.let {
                allEvents.addAll(it)
            }
            // For startTime 900000 and endTime 1800000, the window accepts starts from 900001 to
            // 1799999 ms.
            val eventList = allEvents.filter { event ->
                event.startsAt().toLong() in (startTime + 1) until endTime
            }.toMutableList()
            // Sorting by start time puts the earliest event first, and getFirstItem then picks it.
            if (eventList.size > 1) {
                eventList.sortWith(Comparator { o1, o2 -> o1.startsAt().compareTo(o2.startsAt()) })
            }
            eventList.getFirstItem()?.let { futureEventInfo ->
                TimelineUtils.log(TAG, "findFuture 1082-----firstItem startTime = ${TimelineUtils.formatTime(futureEventInfo.eventInfo.startTime)}, endTime = ${TimelineUtils.formatTime(futureEventInfo.eventInfo.endTime)}, from = ${TimelineUtils.formatTime(endTime)}, to = ${TimelineUtils.formatTime(startTime)}")
                // Only a hit is cached; the key is the window's end time.
                futureEventMap[endTime] = futureEventInfo.eventInfo
                futureEventInfo.eventInfo
            }
        }
    }

    /**
     * Collects events that start strictly between startTime and endTime, keeping the source order.
     * It returns the first one through filterEventInfo, or null when none qualify.
     */
    private fun findLatestEvent(endTime: Long, startTime: Long): TimelineEventInfo? {
        val allEvents = ArrayList<TimelineItem>()
        TimelineDataManager.getInstance().timelineData?.objectEvents()?.let {
            allEvents.addAll(it)
        }
        val eventList = ArrayList<TimelineItem>()
        for (i in 0 until allEvents.size) {
            if (i < allEvents.size) {
                val item = allEvents[i]
                val its = item.startsAt().toLong()
                if (its in (startTime + 1)..(endTime - 1)) {
                    eventList.add(item)
                }
            }
        }
        // filterEventInfo returns the list's first item, so this is the first matching event in
        // source order.
        val future = filterEventInfo(eventList, isDoorbell == true)
        return future?.eventInfo
    }

    /**
     * Returns the 15-minute boundary strictly after endTime. Both 1,000,000 and 900,000 map to
     * 1,800,000.
     */
    private fun nextSplitTime(endTime: Long): Long = endTime - endTime % 900000 + 900000L

    /**
     * Arranges past and future events into non-overlapping thumbnail boards.
     */
    private fun buildBoardList(endFilterTime: Long): ArrayList<EventBoardItem> {
        // Past boards are appended newest first, and future boards are inserted at index 0, above
        // them.
        val boardList = ArrayList<EventBoardItem>()
        val eventList = CopyOnWriteArrayList<TimelineEventInfo>()

        // The first candidate is the first event in the current partial quarter hour, between
        // startFilterPastEventTime15 and now.
        val future300s = System.currentTimeMillis()
        findLatestEvent(currentUnix, startFilterPastEventTime15)?.let { future ->
            eventList.add(future)
        }

        // One empty bucket per 15-minute boundary, from the current floored quarter down to just
        // above packageEndUnix. LinkedHashMap keeps them in descending order.
        var split = startFilterPastEventTime15
        val eventsByTime = LinkedHashMap<Long, ArrayList<TimelineItem>>()
        while (split > packageEndUnix) {
            eventsByTime[split] = ArrayList<TimelineItem>()
            split -= 900000L
        }
        val start = System.currentTimeMillis()
        // Each event goes in the bucket keyed by its start rounded up to the next boundary. Events
        // whose key has no bucket (older than packageEndUnix, or newer than the current quarter)
        // are skipped.
        TimelineDataManager.getInstance().timelineData?.objectEvents()?.forEach { event ->
            val time = event.startsAt().toLong()
            // A start at 1,000,000 gives s = 800,000 and key 1,800,000. A start exactly on 900,000
            // gives s = 900,000 and key 1,800,000, so boundary starts land in the next bucket up.
            val s = 900000L - time % 900000L
            val key = (event.startsAt() + s)
            eventsByTime[key]?.add(event)
        }
        val end = System.currentTimeMillis()
        TimelineUtils.log(TAG, "addPast -------duration = ${end - start}")
        val start1 = System.currentTimeMillis()
        // From each bucket, newest first, only its first event becomes a candidate.
        eventsByTime.keys.forEach { key ->
            eventsByTime[key]?.let {
                filterEventInfo(it, isDoorbell == true)?.eventInfo?.let { event ->
                    eventList.add(event)
                }
            }
        }
        val end2 = System.currentTimeMillis()
        TimelineUtils.log(TAG, "filterPast -------duration = ${end2 - start1}")

        val end300 = System.currentTimeMillis()

        TimelineUtils.log(TAG, "findPast -------duration = ${end300 - future300s}")

        // Past boards are 900000 ms tall and placed by their bottom time. lastBoardBottom starts
        // at now and moves down as boards are placed, which keeps the boards from overlapping.
        val total = eventList.size
        this.lastBoardBottom = currentUnix
        var firstPastBoardTop = 0.toLong()
        var hasFirstPastBoardEvent = false
        val start2 = System.currentTimeMillis()
        for (i in 0 until total) {
            val event = eventList[i]
            if (event.startTime >= packageEndUnix) {
                // The first board needs an event that ended more than 75 s before now. Events
                // still ending within that margin are skipped, and the next candidate is tried as
                // the first board.
                if (i == 0 || !hasFirstPastBoardEvent) {
                    if ((currentUnix - event.endTime) > 75000.0) {
                        // If the event's midpoint is at least 450000 ms before now, the board is
                        // centred on it; otherwise its top is pinned to now. For now 10,000,000
                        // and an event from 8,000,000 to 8,100,000, the midpoint 8,050,000 gives a
                        // bottom of 7,600,000 and a top of 8,500,000.
                        lastBoardBottom = if ((currentUnix - (event.startTime + event.endTime) / 2) >= 450000L) {
                            (event.startTime + event.endTime) / 2 - 450000L
                        } else {
                            currentUnix - 900000L
                        }
                        firstPastBoardTop = lastBoardBottom + 900000L
                        segmentsAdd(boardList, EventBoardItem(event, lastBoardBottom))
                        hasFirstPastBoardEvent = true
                    }
                } else {
                    // A later event is centred when its board top stays at or below the previous
                    // bottom. With the previous bottom at 7,600,000 and a midpoint of 6,000,000,
                    // the top 6,450,000 fits and the bottom becomes 5,550,000.
                    if ((event.endTime + event.startTime) / 2 + 450000L <= lastBoardBottom) {
                        lastBoardBottom = (event.startTime + event.endTime) / 2 - 450000L
                        segmentsAdd(boardList, EventBoardItem(event, lastBoardBottom))
                    } else {
                        // When centring would overlap, the board is stacked straight under the
                        // previous one, provided the event started at least 75 s below that
                        // board's bottom. Otherwise the event gets no board.
                        val packageEndTime = (lastBoardBottom - 75000.0).toLong()

                        if (packageEndTime >= event.startTime && (packageEndTime - 4.5E10).toLong() <= event.endTime) {
                            lastBoardBottom -= 900000L
                            segmentsAdd(boardList, EventBoardItem(event, lastBoardBottom))
                        }
                    }
                }
            }
        }
        val end32 = System.currentTimeMillis()
        TimelineUtils.log(TAG, "arrangePast -------duration = ${end32 - start2}")

        TimelineUtils.log(TAG, "firstPastBoardTop = ${TimelineUtils.formatTime(firstPastBoardTop)}")

        val futureEventList = CopyOnWriteArrayList<TimelineEventInfo>()
        val startFuture = System.currentTimeMillis()
        // Future boards stack up from the top of the newest past board. If there were no
        // candidates, they stack from one board below the current quarter boundary.
        lastBoardTop = if (eventList.isNotEmpty()) firstPastBoardTop else startFilterPastEventTime15 - 900000

        // Cached future events are reused, and the window scan resumes from the newest cached
        // window end instead of from the current quarter.
        if (futureEventMap.keys.isNotEmpty()) {
            startFilterFutureEventTime15 = futureEventMap.keys.last()
            futureEventMap.forEach {
                futureEventList.add(it.value)
                TimelineUtils.log(TAG, "findFuture 989------startFilterFutureEventTime15 = ${TimelineUtils.formatTime(startFilterFutureEventTime15)}, key = ${TimelineUtils.formatTime(it.key)}")
            }
        }

        var futureStartFilterTime = startFilterFutureEventTime15
        TimelineUtils.log(TAG, "findFuture 993----startTime = ${TimelineUtils.formatTime(futureStartFilterTime)}, startFilterFutureEventTime15 = ${TimelineUtils.formatTime(startFilterFutureEventTime15)}, endFilterTime = ${TimelineUtils.formatTime(endFilterTime)}")
        // Walks 15-minute windows up to endFilterTime and keeps the earliest event from each.
        while (futureStartFilterTime <= endFilterTime) {
            val splitEnd = 900000L + futureStartFilterTime
            findFutureEvent(splitEnd, futureStartFilterTime)?.let { futureEvent ->
                futureEventList.add(futureEvent)
            }
            futureStartFilterTime = splitEnd
        }
        // The loop ends only once futureStartFilterTime is past endFilterTime, so this difference
        // is negative. One more lookup then runs over the window that ends at the boundary after
        // endFilterTime.
        if (endFilterTime - futureStartFilterTime < 900000L) {
            val future = findFutureEvent(nextSplitTime(endFilterTime), futureStartFilterTime)
            future?.let { futureEvent ->
                futureEventList.add(futureEvent)
            }
        }
        futureEventList.forEach {
            TimelineUtils.log(TAG, "findFuture 992----futureEventList startTime = ${TimelineUtils.formatTime(it.startTime)}, endTime = ${TimelineUtils.formatTime(it.endTime)}, lastBoardTop = ${TimelineUtils.formatTime(lastBoardTop)}")
        }
        val endFuture = System.currentTimeMillis()
        TimelineUtils.log(TAG, "findFuture -------duration = ${endFuture - startFuture}")

        val start6 = System.currentTimeMillis()
        // Future boards are placed oldest first, each at or above lastBoardTop. Each placed board
        // raises lastBoardTop, and a board is placed only when its top stays at or below
        // endFilterTime.
        for (index in 0 until futureEventList.size) {
            val event = futureEventList[index]
            TimelineUtils.log(TAG, "findFuture 1015-----(event.startTime + event.endTime) / 2 = ${TimelineUtils.formatTime((event.startTime + event.endTime) / 2)}, lastBoardTop + HALF_BOARD_TIME = ${TimelineUtils.formatTime(lastBoardTop + 450000L)}, currentTime = ${TimelineUtils.formatTime(endFilterTime)}")
            TimelineUtils.log(TAG, "findFuture 1016-----(event.endTime) = ${TimelineUtils.formatTime(event.endTime)}, lastBoardTop + BOARD_PADDING_TIME = ${TimelineUtils.formatTime((lastBoardTop + 75000.0).toLong())}, event.startTime = ${TimelineUtils.formatTime(event.startTime)}}, lastBoardTop + BOARD_WITHOUT_ONE_PADDING_TIME = ${TimelineUtils.formatTime((lastBoardTop + 825000.0).toLong())}, lastBoardTop + BOARD_TIME = ${TimelineUtils.formatTime(lastBoardTop + 900000L)}, currentTime = ${TimelineUtils.formatTime(endFilterTime)} ")

            // Centring needs the midpoint at least half a board above lastBoardTop, so the board's
            // bottom does not dip under it, and the board's top no later than endFilterTime.
            if (((event.startTime + event.endTime) / 2) >= lastBoardTop + 450000L && (event.startTime + event.endTime) / 2 + 450000L <= endFilterTime) {
                val futureBoardBottom = (event.startTime + event.endTime) / 2 - 450000L
                boardList.add(0, EventBoardItem(event, futureBoardBottom))
                lastBoardTop = ((event.startTime + event.endTime) / 2 + 450000L)
                TimelineUtils.log(TAG, "findFuture 1022-----event.startTime = ${TimelineUtils.formatTime(event.startTime)}, startFilterFutureEventTime15 = ${TimelineUtils.formatTime(startFilterFutureEventTime15)}, futureBoardBottom = ${TimelineUtils.formatTime(futureBoardBottom)}")
            } else if (event.endTime > lastBoardTop + 75000.0) {
                // Otherwise the board sits directly on lastBoardTop. This needs the event to end
                // more than 75 s above it, start before the board's top minus 75 s, and the board
                // to fit under endFilterTime.
                val futureBoardBottom = lastBoardTop
                if (event.startTime < futureBoardBottom + 825000.0 && futureBoardBottom + 900000L <= endFilterTime) {
                    lastBoardTop = futureBoardBottom + 900000L
                    boardList.add(0, EventBoardItem(event, futureBoardBottom))
                    TimelineUtils.log(TAG, "findFuture 1027------event.startTime = ${TimelineUtils.formatTime(event.startTime)},  startFilterFutureEventTime15 = ${TimelineUtils.formatTime(startFilterFutureEventTime15)}, futureBoardBottom = ${TimelineUtils.formatTime(futureBoardBottom)}")
                }
            }
        }
        val end6 = System.currentTimeMillis()
        TimelineUtils.log(TAG, "arrangeFuture -------duration = ${end6 - start6}")

        return boardList
    }

    /**
     * Appends a past board at the end of the list.
     */
    private fun segmentsAdd(boardList: ArrayList<EventBoardItem>, board: EventBoardItem) {
        boardList.add(board)
    }

    /**
     * Merges segments whose gap is shorter than one minute.
     */
    private fun mergeNearbySegments(list: List<TimelineSegment>): List<TimelineSegment> {
        val result = ArrayList<TimelineSegment>()
        // Expects segments sorted newest first. Each one is compared with the last kept segment,
        // the oldest kept so far.
        for (i in 0 until list.size) {
            val segment = list[i]
            if (result.size == 0) {
                result.add(segment)
            } else if (result[result.size - 1].startTime - segment.endTime < 60000L) {
                // A gap under 60000 ms (or an overlap) extends the kept segment down to this
                // start, changing that segment object in place. A kept segment of 10:05 to 10:10
                // followed by one ending at 10:04:30 becomes 10:00 to 10:10.
                result[result.size - 1].startTime = segment.startTime
            } else {
                result.add(segment)
            }
        }
        return result
    }

    /**
     * Splits segments longer than 20 minutes into 20-minute pieces, newest first.
     */
    private fun splitSegments(list: List<TimelineSegment>, type: Int): List<TimelineSegment> {
        val result = ArrayList<TimelineSegment>()
        for (segment in list) {
            // count is the number of whole 20-minute pieces. Only segments of at least 40 minutes
            // (count > 1) are split; a 30-minute segment gives 1 and is kept whole.
            val count = ((segment.endTime - segment.startTime) / 1200000L).toInt()
            if (count > 1) {
                for (i in 0 until count) {
                    if (i == 0) {
                        // The newest piece covers the top 20 minutes and is flagged with the first
                        // boolean.
                        result.add(TimelineSegment(segment.endTime - 1200000L, segment.endTime, type, true, false))
                    } else {
                        val last = count - 1
                        if (i == last) {
                            // The oldest piece takes the rest down to the segment start, so it can
                            // be longer than 20 minutes; it gets the second flag. A 50-minute
                            // segment from 0 to 3,000,000 splits into 1,800,000 to 3,000,000 and 0
                            // to 1,800,000.
                            result.add(TimelineSegment(segment.startTime, segment.endTime - last * 1200000L, type, false, true))
                        } else {
                            result.add(
                                TimelineSegment(
                                    segment.endTime - (i + 1) * 1200000L, segment.endTime - i * 1200000L,
                                    type, false, false
                                )
                            )
                        }
                    }
                }
                continue
            }
            result.add(segment)
        }
        return result
    }

    /**
     * Aligns one event lane to playTime without a data search, using the lane's current first
     * visible row as the anchor.
     */
    private fun correctEventLane(manager: LinearLayoutManager, current: Long, playTime: Long, adapter: TimelineAdapter) {
        val firstPosition = manager.findFirstVisibleItemPosition()
        val offset = (current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT
        // Beyond the header and the first row, data index firstPosition - 2 is the item just above
        // the first visible row. The row is offset by the distance from playTime to that item's
        // start minus EVENT_CORNER_TIME, plus ADD_DEFAULT_HEIGHT.
        if (firstPosition != 0 && firstPosition != 1) {
            val data = adapter.data
            val index = firstPosition - 2
            if (index < data.size && index >= 0) {
                val boardOffset = (playTime - (data[index].startTime - TimelineUtils.EVENT_CORNER_TIME)) * TimelineUtils.MILLISECONDS_HEIGHT
                manager.scrollToPositionWithOffset(firstPosition, (TimelineUtils.ADD_DEFAULT_HEIGHT + boardOffset).toInt())
                Log.i(TAG, "correctEventLane 660 " + (boardOffset + TimelineUtils.ADD_DEFAULT_HEIGHT).toInt())
            }
        } else {
            // Near the top, the lane scrolls from position 0 by the pixel distance between now and
            // playTime, given as a negative offset.
            val scrollOffset = (-offset).toInt()
            manager.scrollToPositionWithOffset(0, scrollOffset)
            Log.i(TAG, "correctEventLane 653 $scrollOffset")
        }
    }

    /**
     * Searches the data for where playTime falls before scrolling, so the result does not depend
     * on what is currently visible.
     */
    private fun correctEventLaneWithData(manager: LinearLayoutManager, current: Long, playTime: Long, adapter: TimelineAdapter) {
        var offset = (current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT
        val data = adapter.data
        var nearByPosition = 0
        if (data.isNotEmpty()) {
            val size = data.size
            var flag = false
            for (i in 0 until size) {
                // Finds the pair with data[i] starting at or after playTime and data[i + 1] before
                // it. For starts [100, 80, 60] and playTime 70 this picks i = 1.
                if (i <= size - 2 && data[i].startTime >= playTime && data[i + 1].startTime < playTime) {
                    nearByPosition = i
                    flag = true
                    break
                }
            }
            // If no pair brackets playTime but the newest item starts at or after it, playTime is
            // older than all the data and the last index is used.
            if (!flag) {
                if ((data.getFirstItem()?.startTime ?: 0L) >= playTime) {
                    nearByPosition = size - 1
                }
            }
            // A position past 0 anchors on row nearByPosition + 1, offset by the time from
            // playTime to the start of the item before it. Position 0 falls back to the plain
            // distance from now.
            if (nearByPosition > 0) {
                offset = TimelineUtils.MILLISECONDS_HEIGHT * (playTime - (data[nearByPosition - 1].startTime - TimelineUtils.EVENT_CORNER_TIME))
                manager.scrollToPositionWithOffset(nearByPosition + 1, (TimelineUtils.ADD_DEFAULT_HEIGHT + offset).toInt())
            } else {
                manager.scrollToPositionWithOffset(nearByPosition, (-offset).toInt())
            }
            TimelineUtils.log(TAG, "correctEventLaneWithData, flag = $flag, nearByPosition = $nearByPosition, scrollOffset = $offset")
            return
        }
        manager.scrollToPositionWithOffset(0, (-offset).toInt())
    }

    /**
     * Like correctEventLane, but boards are measured from their boardBottomTime. A missing board
     * at that index leaves the lane unmoved.
     */
    private fun correctThumbRecyclerView(manager: LinearLayoutManager, current: Long, playTime: Long, adapter: NewThumbAdapter) {
        val firstPosition = manager.findFirstVisibleItemPosition()
        val offset = (current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT
        if (firstPosition != 0 && firstPosition != 1) {
            adapter.data.getOrNull(firstPosition - 2)?.let { board ->
                manager.scrollToPositionWithOffset(
                    firstPosition,
                    ((playTime - board.boardBottomTime) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.ADD_DEFAULT_HEIGHT).toInt()
                )
            }
        } else {
            manager.scrollToPositionWithOffset(0, (-offset).toInt())
        }
    }

    /**
     * The board version of correctEventLaneWithData, comparing boardBottomTime instead of start
     * times. getOrNull keeps the i + 1 look-ahead inside the list.
     */
    private fun correctThumbRecyclerViewWithData(manager: LinearLayoutManager, current: Long, playTime: Long, adapter: NewThumbAdapter) {
        var offset = (current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT
        val data = adapter.data
        var nearByPosition = 0
        if (data.isNotEmpty()) {
            val size = data.size
            var flag = false
            for (i in 0 until size) {
                val item = data.getOrNull(i)
                val next = data.getOrNull(i + 1)
                if (item != null && next != null && item.boardBottomTime >= playTime && next.boardBottomTime < playTime) {
                    nearByPosition = i
                    flag = true
                    break
                }
            }
            if (!flag) {
                if ((data.getFirstItem()?.boardBottomTime ?: 0L) >= playTime) {
                    nearByPosition = size - 1
                }
            }
            if (nearByPosition > 0) {
                data.getOrNull(nearByPosition - 1)?.let { board ->
                    offset = (playTime - board.boardBottomTime) * TimelineUtils.MILLISECONDS_HEIGHT
                    manager.scrollToPositionWithOffset(nearByPosition + 1, (TimelineUtils.ADD_DEFAULT_HEIGHT + offset).toInt())
                }
            } else {
                manager.scrollToPositionWithOffset(nearByPosition, (-offset).toInt())
            }
            TimelineUtils.log(TAG, "correctThumbRecyclerViewWithData, flag = $flag, nearByPosition = $nearByPosition, scrollOffset = $offset")
            return
        }
        manager.scrollToPositionWithOffset(0, (-offset).toInt())
    }

    /**
     * Aligns the hour labels to playTime, anchoring on the hour slot at the first visible
     * position.
     */
    private fun correctTimeRecyclerView(manager: LinearLayoutManager, current: Long, playTime: Long, adapter: NewLineAdapter) {
        val firstPosition = manager.findFirstVisibleItemPosition()
        val offset = (current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT
        if (firstPosition != 0 && firstPosition != 1) {
            // Anchors only when the first visible position is at least 2 and is a valid data
            // index. Otherwise nothing moves.
            if (firstPosition >= 2 && firstPosition < adapter.data.size) {
                val time = adapter.data[firstPosition].time
                // Slot times are in seconds, so playTime is divided by 1000 before the gap is
                // turned into pixels.
                val headOffset = (time - playTime / 1000) * TimelineUtils.SECOND_HEIGHT
                val scrollOffset = -headOffset + TimelineUtils.ADD_DEFAULT_HEIGHT
                // Moves up 10 dp for the label text and down by half the difference between text
                // height and line height, so the hour's line, not the text box, marks the time.
                val textOffset = TimelineUtils.dp2px(10)
                manager.scrollToPositionWithOffset(
                    firstPosition + 1,
                    (scrollOffset - textOffset + (getPixelSize(R.dimen.nl_time_text_height) - getPixelSize(R.dimen.nl_time_text_line_height)) / 2).toInt()
                )
                TimelineUtils.log(TAG, "correctTimeRecyclerView firstVisiblePosition = $firstPosition, offset = $headOffset")
                TimelineUtils.log(TAG, "correctTimeRecyclerView playTime = ${TimelineUtils.formatTime(playTime)}, boardBottomTime = ${TimelineUtils.formatTime(time * 1000)}, offsetMinute = ${(headOffset / TimelineUtils.MINUTE_HEIGHT).toInt()}, offsetSecond = ${headOffset % TimelineUtils.MINUTE_HEIGHT / TimelineUtils.SECOND_HEIGHT}, timeHeadHeightMinute = ${timeHeadHeight / TimelineUtils.MINUTE_HEIGHT}, dp2px(5) second = ${TimelineUtils.dp2px(5) / TimelineUtils.SECOND_HEIGHT}")
                TimelineUtils.log(TAG, "correctTimeRecyclerView getPixelSize second = ${(getPixelSize(R.dimen.nl_time_text_height) - getPixelSize(R.dimen.nl_time_text_line_height)) / 2 / TimelineUtils.SECOND_HEIGHT}")
            }
        } else {
            manager.scrollToPositionWithOffset(0, (-offset).toInt())
        }
    }

    /**
     * For scrolling done outside this view. The listener is told with 0, as it is after a manual
     * drag.
     */
    fun addScrollHeight(y: Int) {
        scrollHeight += y
        listener?.timelineHeightChange(0L)
    }

    /**
     * Aligns every lane to time and sets scrollHeight to the matching pixel distance from now,
     * without telling the state listener to play.
     */
    private fun setTimelineViewTimeWithoutPlay(time: Long) {
        TimelineUtils.log(TAG, "TimelineView setTimelineViewTimeWithoutPlay = " + TimelineUtils.formatTime(time))
        val height = (System.currentTimeMillis() - time) * TimelineUtils.MILLISECONDS_HEIGHT
        scrollToPositionWithPlayTime(System.currentTimeMillis(), time)
        scrollHeight = height.toInt()
        listener?.timelineHeightChange(0L)
    }

    /**
     * Snaps the play time to a nearby recorded section and starts playback when needed.
     */
    fun sectionAbsorb(currentTime: Long, byCalendar: Boolean, filter: Boolean, ignoreScrollHeight: Boolean = false) {
        // eventTime stays 0 when no section is close enough.
        TimelineUtils.log(TAG, "playTime111=" + TimelineUtils.formatTime(currentTime))
        var eventTime = 0L
        // Reloads the sections from TimelineDataManager on each call, choosing SD or cloud data by
        // the manager's own isSd flag.
        sectionSourceList = TimelineDataManager.getInstance().timelineData?.objectSections(TimelineDataManager.getInstance().timelineData.isSd)
        // Times older than the package's earliest time skip snapping.
        if (currentTime >= packageEndUnix) {
            // First try: sections starting within 22 s of currentTime on either side, both bounds
            // strict. For currentTime 100,000 a section starting at 90,000 matches. The last match
            // in list order wins.
            val sectionPlayList = sectionSourceList?.filter { event ->
                if (currentTime > event.startsAt()) {
                    if (currentTime - event.startsAt() < 22000L) {
                        return@filter true
                    }
                }
                event.startsAt() > currentTime && event.startsAt() - currentTime < 22000L
            }
            if (!sectionPlayList.isNullOrEmpty()) {
                eventTime = sectionPlayList[sectionPlayList.size - 1].startsAt().toLong()
            } else {
                // Second try: sections starting within 60 s after currentTime.
                val sectionPlayListByStartTime = sectionSourceList?.filter { event ->
                    event.startsAt() > currentTime && event.startsAt() - currentTime < 60000L
                }
                if (!sectionPlayListByStartTime.isNullOrEmpty()) {
                    eventTime = sectionPlayListByStartTime[sectionPlayListByStartTime.size - 1].startsAt().toLong()
                } else {
                    // Third try: sections that started within 60 s before currentTime.
                    val sectionPlayListByEndTime = sectionSourceList?.filter { event ->
                        currentTime > event.startsAt() && currentTime - event.startsAt() < 60000L
                    }
                    if (!sectionPlayListByEndTime.isNullOrEmpty()) {
                        eventTime = sectionPlayListByEndTime[sectionPlayListByEndTime.size - 1].startsAt().toLong()
                    }
                }
            }
            // A match moves the lanes to the section start and reports that time as the play time.
            if (eventTime > 0) {
                TimelineUtils.log(TAG, "playTime111222=" + TimelineUtils.formatTime(eventTime))
                setTimelineViewTimeWithoutPlay(eventTime)
                scrollStateListener?.setPlayTime(eventTime)
            }
        }

        // A calendar jump with no nearby section still reports the raw time, so playback can seek
        // there.
        if (eventTime == 0L && byCalendar) {
            scrollStateListener?.setPlayTime(currentTime)
        }

        val isLandscape: Boolean = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Playback is triggered only away from live (or when forced with ignoreScrollHeight), and
        // only if filter is set or the screen is in landscape.
        if ((scrollHeight != 0 || ignoreScrollHeight) && (filter || isLandscape)) {
            stateListener?.onPlayBack()
            TimelineUtils.log(TAG, "onScrollStateChanged playBack scrollHeight = $scrollHeight, ignoreScrollHeight = $ignoreScrollHeight")
        }
    }

    /**
     * Rebuilds the hour labels from the same baseTime and hourCount, so only their formatted text
     * changes; the header height is left as it is.
     */
    fun changeTimeZone() {
        val headViewList = ArrayList<TimeSlot>()
        for (index in 0..hourCount) {
            val slotTime = (baseTime - 3600 * index)
            headViewList.add(
                TimeSlot(DateUtils.formatHH(slotTime * 1000), slotTime)
            )
        }
        timeRowAdapter.setList(headViewList)
    }

    /**
     * Cancels the coroutines and every pending handler task, including the repeating header timer
     * and adjustRunnable.
     */
    fun destroyView() {
        scope.cancel()
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Expects segments sorted newest first. Each new segment is merged with the kept segments it
     * overlaps, working back from the oldest kept one.
     */
    fun combineTimeline(sourceData: List<TimelineSegment>): List<TimelineSegment> {
        val timeWithoutSession = ArrayList<TimelineSegment>()
        for (time in sourceData) {
            if (timeWithoutSession.size == 0) {
                timeWithoutSession.add(time)
            } else {
                // Walks the kept list backwards. A kept segment that lies fully inside the new
                // one's span is removed, and the loop moves on to the next newer one.
                for (index in (timeWithoutSession.size - 1) downTo 0) {
                    // The new segment ends before this kept one starts, so there is no overlap and
                    // it is appended as a separate segment.
                    if (time.endTime < timeWithoutSession[index].startTime) {
                        timeWithoutSession.add(time)
                        break
                    } else if (time.endTime < timeWithoutSession[index].endTime) {
                        // Overlap: the kept segment now starts at the new start and keeps its own
                        // end. Kept [50, 60] with new [40, 55] becomes [40, 60].
                        timeWithoutSession[index] = TimelineSegment(
                            time.startTime,
                            timeWithoutSession[index].endTime,
                            time.type
                        )
                        break
                    } else {
                        // The new segment reaches past this kept one's end, so that segment is
                        // dropped. Kept [50, 60] with new [40, 70] ends as [40, 70].
                        timeWithoutSession.remove(timeWithoutSession[index])
                    }
                    // After index 0 is removed, nothing kept remains to merge with, so the new
                    // segment is appended.
                    if (index - 1 < 0) {
                        timeWithoutSession.add(time)
                        break
                    }
                }
            }
        }
        return timeWithoutSession
    }

    /**
     * Returns the list's first item, or null for an empty list.
     */
    fun filterEventInfo(list: List<TimelineItem>, doorbell: Boolean): TimelineItem? {
        return list.firstOrNull()
    }

    /**
     * Copies a shared CopyOnWriteArrayList so it can be sorted without changing the shared list.
     */
    fun <T> CopyOnWriteArrayList<T>.getArrayList(): ArrayList<T> {
        return ArrayList(this)
    }

    /**
     * Returns the image view of the first fully visible board, or null. Position 0 is the header
     * and is moved past it. A -1 from the layout manager fails the range check.
     */
    fun getFistVisibleThumbnailView(): View? {
        var view: View? = null
        val layoutManager = thumbRecyclerView.layoutManager
        if (layoutManager is LinearLayoutManager) {
            var firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            // Only position 0 is shifted, by headerLayoutCount, to reach the first board row.
            if (firstPosition == 0) {
                firstPosition += thumbRowAdapter.headerLayoutCount
            }
            if (firstPosition in 0 until thumbRowAdapter.itemCount) {
                layoutManager.findViewByPosition(firstPosition)?.findViewById<View>(R.id.iv_thumb)?.let {
                    view = it
                }
            }
        }
        return view
    }

    fun goLive() {
        stateListener?.onLive()
    }

    /**
     * Rebuilds the normal lane, AI lane and thumbnail boards from TimelineDataManager's events on
     * a background dispatcher, then sets all three adapters together on the main thread.
     */
    fun refreshEventData(isIncrement: Boolean) {
        TimelineUtils.log(TAG, "TimelienView refreshAllData isIncrement = $isIncrement")
        // The lock is taken inside the coroutine, so a caller never blocks; overlapping refreshes
        // run one after another.
        scope.launch(Dispatchers.Default) {
            refreshEventLock.lock()
            val startTime = System.currentTimeMillis()
            normalItems.clear()
            aiItems.clear()
            val events = TimelineDataManager.getInstance().timelineData?.objectEvents()
            if (events != null) {
                for (event in events) {
                    var eventStart = event.eventInfo.startTime
                    val eventEnd = event.eventInfo.endTime
                    // Events that end at or before packageEndUnix are dropped, and ones that cross
                    // it are cut to start there.
                    if (eventStart <= packageEndUnix && eventEnd <= packageEndUnix) {
                        continue
                    }
                    if (eventStart < packageEndUnix && eventEnd > packageEndUnix) {
                        eventStart = packageEndUnix
                    }
                    // For doorbells, timelineEventInfoEventType codes other than 1 and 2 go to the
                    // AI lane, and 1 and 2 go to the normal lane.
                    if (isDoorbell == true) {
                        if (event.eventInfo.timelineEventInfoEventType != 2 && event.eventInfo.timelineEventInfoEventType != 1) {
                            aiItems.add(TimelineSegment(eventStart, eventEnd, 1))
                            continue
                        }
                        normalItems.add(TimelineSegment(eventStart, eventEnd, 0))
                        continue
                    }
                    // For other cameras, only Sound and Motion events stay in the normal lane;
                    // every other type goes to the AI lane.
                    if (event.eventInfo.eventType != EventInfo.EventType.Sound &&
                        event.eventInfo.eventType != EventInfo.EventType.Motion
                    ) {
                        aiItems.add(TimelineSegment(eventStart, eventEnd, 1))
                        continue
                    }
                    normalItems.add(TimelineSegment(eventStart, eventEnd, 0))
                }
            }
            val normalList = normalItems.getArrayList()
            normalList.sortByDescending { it.startTime }
            val aiList = aiItems.getArrayList()
            aiList.sortByDescending { it.startTime }
            // Both lanes are combined and merged, but only the normal lane is cut into 20-minute
            // pieces.
            val normalMerged = mergeNearbySegments(combineTimeline(normalList))
            val normalSplit = splitSegments(normalMerged, 0)
            val aiMerged = mergeNearbySegments(combineTimeline(aiList))
            // The refresh start time is the upper bound for future boards, and the boards are then
            // sorted newest bottom first.
            val boardList = buildBoardList(startTime)
            boardList.sortByDescending { it.boardBottomTime }
            // The lock is released before the main-thread hand-off, so the next refresh can build
            // while the adapters update.
            refreshEventLock.unlock()
            val endTime = System.currentTimeMillis()
            TimelineUtils.log(TAG, "-------duration = ${endTime - startTime}")
            withContext(Dispatchers.Main) {
                normalEventAdapter.setList(normalSplit)
                aiEventAdapter.setList(aiMerged)
                thumbRowAdapter.setList(boardList)
            }
        }
    }

    /**
     * Rebuilds the recorded-section lane on a background dispatcher, guarded by refreshSectionLock
     * in the same way as refreshEventData.
     */
    fun refreshSectionLane(updatePosition: Boolean, isCloud: Boolean) {
        scope.launch(Dispatchers.Default) {
            refreshSectionLock.lock()
            var sectionList: List<TimelineSegment> = ArrayList()
            sectionItems.clear()
            Log.i(TAG, "isCloud = $isCloud")
            // objectSections takes !isCloud, so cloud mode asks for the non-SD sections.
            val sections = TimelineDataManager.getInstance().timelineData?.objectSections(!isCloud)
            if (sections != null) {
                val sortedSections = ArrayList(sections)
                sortedSections.sortByDescending { it.startsAt() }
                for (i in 0 until sortedSections.size) {
                    val section = sortedSections[i]
                    var sectionStart = section.startsAt()
                    val sectionEnd = section.sectionInfo.endTime
                    // A section is kept if any part of it is newer than packageEndUnix; a section
                    // crossing that bound is cut to start there.
                    if (sectionStart > packageEndUnix || sectionEnd > packageEndUnix) {
                        if (sectionStart < packageEndUnix && sectionEnd > packageEndUnix) {
                            sectionStart = packageEndUnix
                        }
                        sectionItems.add(TimelineSegment(sectionStart, sectionEnd))
                    }
                }
                val list = sectionItems.getArrayList()
                list.sortByDescending { it.startTime }
                sectionList = mergeNearbySegments(combineTimeline(list))
            }
            // Sections are split into 20-minute pieces of type -1. With no sections, the empty
            // list clears the lane.
            val splitList = splitSegments(sectionList, -1)
            refreshSectionLock.unlock()
            withContext(Dispatchers.Main) {
                sectionAdapter.setList(splitList)
            }
        }
    }

    /**
     * Puts every lane back at its top (live) and resets scrollHeight to match.
     */
    fun resetAllRowPosition() {
        thumbRowManager.scrollToPositionWithOffset(0, 0)
        sectionRowManager.scrollToPositionWithOffset(0, 0)
        normalRowManager.scrollToPositionWithOffset(0, 0)
        aiRowManager.scrollToPositionWithOffset(0, 0)
        timeRowManager.scrollToPositionWithOffset(0, 0)
        scrollHeight = 0
    }

    /**
     * Moves every lane to a date picked from the calendar. scrollHeight is then set absolutely, so
     * it stays consistent with where the lanes end up.
     */
    fun scrollByCalendar(current: Long, playTime: Long, isSD: Boolean) {
        correctTimeRecyclerView(timeRowManager, current, playTime, timeRowAdapter)
        // An empty lane scrolls only by the difference between the target height and the current
        // scrollHeight. A lane with data is anchored by searching its items.
        if (sectionAdapter.data.isEmpty()) {
            val height = (current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT
            sectionRecyclerView.scrollBy(0, height.toInt() - scrollHeight)
            TimelineUtils.log(TAG, "scrollByCalendar height = $height")
        } else {
            correctEventLaneWithData(sectionRowManager, current, playTime, sectionAdapter)
        }
        if (thumbRowAdapter.data.isEmpty()) {
            val height = (current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT
            thumbRecyclerView.scrollBy(0, height.toInt() - scrollHeight)
        } else {
            correctThumbRecyclerViewWithData(thumbRowManager, current, playTime, thumbRowAdapter)
        }
        if (showEvent) {
            correctEventLaneWithData(normalRowManager, current, playTime, normalEventAdapter)
            correctEventLaneWithData(aiRowManager, current, playTime, aiEventAdapter)
        }
        // The listener gets playTime here, unlike the drag paths, which pass 0.
        scrollHeight = ((current - playTime) * TimelineUtils.MILLISECONDS_HEIGHT).toInt()
        listener?.timelineHeightChange(playTime)
        if (!isSD) {
            stateListener?.onPlayBack()
        }
    }

    /**
     * scrollBy runs without a drag or settle state, so the scroll listener mirrors the movement to
     * the other lanes but does not add it to scrollHeight.
     */
    fun scrollThumbRecyclerView(yOffset: Int) {
        thumbRecyclerView.scrollBy(0, yOffset)
    }

    /**
     * Realigns every lane to playTime using each lane's visible rows. scrollHeight is left as it
     * is, so callers set it themselves.
     */
    fun scrollToPositionWithPlayTime(current: Long, playTime: Long) {
        // Returns at once if a correction is already in progress, which stops nested calls.
        if (correctingLane) {
            return
        }
        correctingLane = true
        correctTimeRecyclerView(timeRowManager, current, playTime, timeRowAdapter)
        correctEventLane(sectionRowManager, current, playTime, sectionAdapter)
        if (showEvent) {
            correctEventLane(normalRowManager, current, playTime, normalEventAdapter)
            correctEventLane(aiRowManager, current, playTime, aiEventAdapter)
        }
        correctThumbRecyclerView(thumbRowManager, current, playTime, thumbRowAdapter)
        correctingLane = false
    }

    /**
     * The flag is passed straight to the adapter's setItemInvisible.
     */
    fun setThumbVisible(visible: Boolean) {
        thumbRowAdapter.setItemInvisible(visible)
    }

    /**
     * Same alignment as setTimelineViewTimeWithoutPlay, followed by a playback request.
     */
    fun setTimelineViewTimeAndPlay(time: Long) {
        setTimelineViewTimeWithoutPlay(time)
        stateListener?.onPlayBack()
    }

    /**
     * Reads isExpired, isPrivateShare and orientation, and records them with the caller's stack
     * trace on each call. Every branch here sets noMealHeadView to GONE.
     */
    fun showNoMealViewByMealDays() {
        TimelineUtils.log(TAG, "isPrivateShare = $isPrivateShare, scrollHeight > 10 * HOUR_HEIGHT = ${scrollHeight > 10 * TimelineUtils.HOUR_HEIGHT}, isExpired = $isExpired, ${Log.getStackTraceString(Throwable())}")
        val orientation = context.resources.configuration.orientation
        if (isExpired && !isPrivateShare && orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (thumbRowAdapter.data.isNotEmpty()) {
                noMealHeadView?.visibility = View.GONE
            } else {
                TimelineUtils.log(TAG, "isPrivateShare = $isPrivateShare")
                noMealHeadView?.visibility = View.GONE
            }
        } else {
            noMealHeadView?.visibility = View.GONE
        }
    }

    /**
     * Called with 0 after drags and addScrollHeight, and with the target play time from
     * scrollByCalendar.
     */
    interface TimelineHeightListener {
        fun timelineHeightChange(height: Long)
    }

    /**
     * scrollState receives the idle state after a user scroll ends; setPlayTime receives times
     * chosen by sectionAbsorb.
     */
    interface ScrollStateListener {
        fun scrollState(state: Int)

        fun setPlayTime(playTime: Long)
    }

    /**
     * isAllTimeline supplies the filter flag after a drag, onLive fires when the user returns to
     * the top, and onPlayBack fires when playback should start.
     */
    interface TimelineStateListener {
        fun isAllTimeline(): Boolean

        fun onLive()

        fun onPlayBack()
    }
}

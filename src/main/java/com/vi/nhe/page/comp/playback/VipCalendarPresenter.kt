/*
 * Builds a month calendar view for picking one day inside an allowed time range, with days that
 * have events marked. init inflates the layout, wires the arrows, the cancel button and the
 * calendar's month-change callback, and converts the selected time to a day. It then hands the
 * range bounds, the selection and the event days to the calendar through setupCalendarRange;
 * updateEnableDuration and updateEvent rerun that step with new values. User picks arrive as
 * EventBus events between init's register and destroy's unregister, and are passed on to the
 * listener. lastMonth, nextMonth, setSelectedDay and updateEnableDuration do nothing until init
 * has finished.
 */
package com.vi.nhe.page.comp.playback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import app.calendar.event.CalendarConfig
import app.events.EventBusUtils
import com.example.widget.nheCalendarView.CalendarController
import com.example.widget.nheCalendarView.NHECalendarView
import com.haibin.calendarview.Calendar
import com.vi.nhe.mediaplay.R
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import java.util.TimeZone

/**
 * Millisecond inputs are turned into dates in initParam.timeZone, while monthStartMillis compares
 * months in the device default zone.
 */
class VipCalendarPresenter : CalendarFactory.CalendarView2 {
    private var calendarView: View? = null
    private lateinit var preMonthButton: ImageView
    private lateinit var nextMonthButton: ImageView
    private lateinit var dateText: TextView
    private lateinit var calendar: NHECalendarView
    private lateinit var cancelButton: TextView

    private var listener: CalendarFactory.CalendarListener? = null
    private lateinit var initParam: CalendarFactory.InitParam
    /**
     * Set only at the end of init, after every lateinit view is assigned; guards the public calls
     * that scroll or rebuild the calendar.
     */
    private var initialized: Boolean = false
    /**
     * Bounds of the allowed range as year, 1-based month and day, rebuilt by setupCalendarRange;
     * null until it first runs.
     */
    private var startCalendar: Calendar?=null
    private var endCalendar: Calendar?=null


    // Midnight of the day before the month's first day; only used to compare months.
    private fun monthStartMillis(date: Calendar?): Long {
        if (date != null) {
            val instance: java.util.Calendar =
                java.util.Calendar.getInstance()
            // Fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH; MONTH is zero-based, hence the
            // minus one.
            instance[1] = date.year
            instance[2] = date.month - 1
            // Day 0 relies on the calendar's default leniency to roll back into the previous
            // month; the input's day is ignored, so days 3 and 28 of one month give equal values.
            instance[5] = 0
            instance[11] = 0
            instance[12] = 0
            instance[13] = 0
            instance[14] = 0
            return instance.timeInMillis
        } else {
            // A null date yields 0, so with no endCalendar the next-month arrow is disabled and
            // with no startCalendar the previous-month arrow is enabled.
            return 0
        }
    }

    /**
     * Day passed to the calendar as selected; set in init from initParam.selectTime and replaced
     * when onSelectedCalendar receives a user pick.
     */
    private var selectedCalendar: Calendar?=null
    private fun onPreMonthClick(view: View) {
        calendar.scrollToPreMonth(true)
    }

    private fun onNextMonthClick(view: View) {
        calendar.scrollToNextMonth(true)
    }

    private fun onCancelClick(view: View) {
        listener?.onCancel()
    }

    /**
     * Pushes bounds, selection and event marks to the calendar in one call, so it must rerun
     * whenever enableStartTime, enableEndTime or validEventSummaryList change.
     */
    private fun setupCalendarRange(selected: Calendar?) {
        val timeZone = TimeZone.getTimeZone(initParam.timeZone)
        val instance = java.util.Calendar.getInstance(timeZone)
        instance.timeInMillis = initParam.enableStartTime
        val startYear = instance[1]
        val startMonth = instance[2] + 1
        val startDay = instance[5]
        val schemeList: MutableList<String> = ArrayList()
        // The threshold is midnight of the start day in the configured zone, so an event earlier
        // on that day than enableStartTime is still marked.
        val dayStartInstance = java.util.Calendar.getInstance(TimeZone.getTimeZone(initParam.timeZone)).apply { timeInMillis= initParam.enableStartTime }
        dayStartInstance.set(java.util.Calendar.HOUR_OF_DAY, 0)
        dayStartInstance.set(java.util.Calendar.MINUTE, 0)
        dayStartInstance.set(java.util.Calendar.SECOND, 0)
        dayStartInstance.set(java.util.Calendar.MILLISECOND, 0)
        val dayStartMillis = dayStartInstance.timeInMillis
        for (item in initParam.validEventSummaryList) {
            val millis = item.toLong()
            // Events before that midnight are dropped; no check against enableEndTime is made
            // here.
            if (millis >= dayStartMillis){
                instance.timeInMillis = millis
                val year = instance[1]
                val month = instance[2] + 1
                val day = instance[5]
                // Month and day are padded to two digits, e.g. month 3 day 5 become 03 and 05; two
                // events on one day add the same key twice.
                schemeList.add(String.format("%s-%02d-%02d", year, month, day))
            }
        }
        startCalendar= Calendar().apply {
            this.year=startYear
            this.month=startMonth
            this.day=startDay
        }

        endCalendar= Calendar().apply {
            // Reuses instance, which is still in the configured zone; its last event value is
            // overwritten.
            instance.timeInMillis = initParam.enableEndTime
            this.year=instance[1]
            this.month=instance[2] + 1
            this.day=instance[5]
        }

        calendar.setHasTheme(true)
        calendar.setSelectRangeCalendar(
            startCalendar,
            endCalendar,
            selected,
            schemeList,
            TimeZone.getTimeZone(initParam.timeZone),
            true
        )
    }

    /**
     * Counterpart to the register call in init; until it runs, the EventBus keeps this presenter
     * and keeps delivering selections to it.
     */
    override fun destroy() {
        EventBusUtils.unregister(this)
    }

    override fun getCalendarView(): View? {
        return calendarView
    }

    override fun init(context: Context, initParam: CalendarFactory.InitParam) {
        // Registered before any view exists, so selection events can arrive as soon as init
        // returns.
        EventBusUtils.register(this)
        this.initParam = initParam

        calendarView = LayoutInflater.from(context).inflate(R.layout.layout_vip_calendar, null, false)
        calendarView?.let { view ->
            preMonthButton = view.findViewById(R.id.iv_pre_month)
            nextMonthButton = view.findViewById(R.id.iv_next_month)
            dateText = view.findViewById(R.id.tv_date)
            calendar = view.findViewById(R.id.calendar_view)
            cancelButton = view.findViewById(R.id.tv_cancel)

            preMonthButton.setOnClickListener { this.onPreMonthClick(it) }
            nextMonthButton.setOnClickListener { this.onNextMonthClick(it) }
            cancelButton.setOnClickListener { this.onCancelClick(it) }

            // Keeps the header text and both arrows in step with the month on screen.
            calendar.setOnCalendarActionListener(object : CalendarController.CalendarActionListener {
                override fun onMonthChangeListener(calendar: Calendar?) {
                    calendar?.let { date ->
                        val tmp = this@VipCalendarPresenter.dateText
                        val args = arrayOf(
                            date.year.toString(), if (date.month < 10) "0" + date.month.toString() else date.month.toString()
                        )
                        // Shows the year and a two-digit month, e.g. month 3 gives 03 and month 11
                        // stays 11.
                        tmp.text = String.format("%s-%s", *args)
                        // Arrows are enabled by month, not day: next only while the shown month is
                        // before the end month, previous only while it is after the start month.
                        nextMonthButton.isEnabled = monthStartMillis(date) < monthStartMillis(endCalendar)
                        preMonthButton.isEnabled = monthStartMillis(date) > monthStartMillis(startCalendar)
                    }
                }

                override fun onDaySelectListener(calendar: Calendar?) {

                }
            })

            // Computed before setupCalendarRange because that call passes it to the calendar as
            // the selection.
            selectedCalendar = Calendar().apply {
                val instance =
                    java.util.Calendar.getInstance(TimeZone.getTimeZone(this@VipCalendarPresenter.initParam.timeZone))
                instance.timeInMillis = initParam.selectTime
                this.year=instance[1]
                this.month=instance[2] + 1
                this.day=instance.get(java.util.Calendar.DAY_OF_MONTH)
            }
            setupCalendarRange(selectedCalendar)
            selectedCalendar?.let { date ->
                dateText.text = String.format(
                    "%s-%s", *arrayOf(
                        date.year, if (date.month < 10) "0" + date.month else date.month
                    )
                )
                // The scroll waits for the calendar's first global layout; the listener removes
                // itself so it runs once.
                calendar.viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        calendar.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        calendar.scrollToDay(date.year, date.month, date.day)
                    }
                })
            }
            initialized = true
        }
    }

    override fun lastMonth() {
        if (initialized) {
            calendar.scrollToPreMonth(true)
        }
    }

    override fun nextMonth() {
        if (initialized) {
            calendar.scrollToNextMonth(true)
        }
    }
    /**
     * Delivered on the main thread; only user selections count, and the listener gets onCancel
     * before onSingleChoose with the picked year, month and day.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSelectedCalendar(event: CalendarConfig) {
        if (event.mIsUserSelected) {
            listener?.onCancel()
            val selected = event.mSelectedCalendar
            // Kept so later range rebuilds pass this day as the selection.
            selectedCalendar = selected
            listener?.onSingleChoose(selected.year, selected.month, selected.day)
        }
    }

    override fun setCalendarListener(listener: CalendarFactory.CalendarListener) {
        this.listener = listener
    }

    override fun setSelectedDay(timeMillis: Long) {
        if (initialized) {
            // Stores the time back into initParam, draws the header as init does and scrolls at
            // once rather than after a layout pass.
            initParam.selectTime = timeMillis
            val instance =
                java.util.Calendar.getInstance(TimeZone.getTimeZone(this.initParam.timeZone))
            instance.timeInMillis = timeMillis
            val year = instance[1]
            val month = instance[2] + 1
            val dayOfMonth = instance.get(java.util.Calendar.DAY_OF_MONTH)
            dateText.text = String.format(
                "%s-%s",
                *arrayOf<Any>(year, if (month < 10) "0$month" else month)
            )
            calendar.scrollToDay(year, month, dayOfMonth)
        }

    }

    /**
     * Replaces both bounds and rebuilds with the current selection; ignored before init.
     */
    override fun updateEnableDuration(start: Long, end: Long) {
        if (initialized) {
            initParam.enableStartTime = start
            initParam.enableEndTime = end
            setupCalendarRange(selectedCalendar)
        }
    }

    /**
     * Has no initialized check, so it relies on init having set initParam and calendar; before
     * that, accessing the lateinit initParam throws.
     */
    override fun updateEvent(eventList: List<Long> ) {
        initParam.validEventSummaryList = eventList
        setupCalendarRange(selectedCalendar)
    }
}

/*
 * Presents a NewCLCalendar widget through the CalendarFactory.CalendarView2 interface. init
 * inflates the layout, writes the enabled range, cloud mode and selected day into NewCLCalendar's
 * static fields, and scrolls to the selected day. Later calls either update those statics or
 * forward to the inner calendar view. Day taps and cancel clicks reach the registered listener.
 * init must run first, and most methods do nothing until it has succeeded.
 */
package com.vi.nhe.page.comp.playback

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.player.PlayerFlags
import com.priberio.common.util.TimelineUtils
import com.example.widget.Calendar.view.NewCLCalendar
import com.example.widget.Calendar.view.NewCalendarView
import com.vi.nhe.mediaplay.R
import calendarmodel.SelectedDate

class PlaybackCalendar : CalendarFactory.CalendarView2 {

    private lateinit var initParam: CalendarFactory.InitParam
    private lateinit var calendar: NewCLCalendar
    private lateinit var cancelView: TextView
    private var calendarView: View? = null
    private var listener: CalendarFactory.CalendarListener? = null
    /**
     * Becomes true only if inflation returned a view. It guards the methods that touch calendar.
     */
    private var initialized: Boolean = false

    override fun init(context: Context, initParam: CalendarFactory.InitParam) {
        // Global flag that updateEnableDuration reads and destroy clears.
        PlayerFlags.CALENDAR_FLAG_FROM_PLAYER = true

        this.initParam = initParam
        // These values live in static fields, so every NewCLCalendar sees the latest init or
        // update. Each timestamp is formatted in initParam.timeZone.
        NewCLCalendar.mealStartTime = TimelineUtils.formatCalandarTime(initParam.enableStartTime, initParam.timeZone)
        NewCLCalendar.mealEndTime = TimelineUtils.formatCalandarTime(initParam.enableEndTime, initParam.timeZone)

        NewCLCalendar.isCloudMode = initParam.isCloudMode
        NewCLCalendar.selectDay = TimelineUtils.formatCalandarTime(initParam.selectTime, initParam.timeZone)

        calendarView = LayoutInflater.from(context).inflate(R.layout.layout_normal_calendar, null, false)

        calendarView?.let {
            calendar = it.findViewById(R.id.calendar)
            cancelView = it.findViewById(R.id.cancel_tv)
            cancelView.setOnClickListener {v -> onCancelClicked(v) }
            val calendarView: NewCalendarView = calendar.calendarView
            // selectDay holds year, month and day at fixed positions
            val year = NewCLCalendar.selectDay.substring(0,4).toInt()
            val month = NewCLCalendar.selectDay.substring(5,7).toInt()
            val day = NewCLCalendar.selectDay.substring(8,10).toInt()
            calendarView.toSpecifyDate(year, month, day)
            initialized = true
        }
    }

    override fun getCalendarView(): View? = calendarView

    override fun setCalendarListener(listener: CalendarFactory.CalendarListener) {
        if (initialized) {
            this.listener = listener
            // A listener passed before init is dropped and not stored. Cancel clicks are then
            // ignored too.
            calendar.calendarView.setOnSingleChooseListener { view, date -> onDayChosen(listener, view, date) }
        }
    }

    override fun updateEvent(eventList: List<Long>) {
        // This method has no initialized check, so initParam must already be set by init.
        initParam.validEventSummaryList = eventList
        calendar.refresh()
    }

    override fun setSelectedDay(selectTime: Long) {
        if (initialized) {
            initParam.selectTime = selectTime

            // The formatted string must keep the fixed positions that the substrings below read.
            NewCLCalendar.selectDay = TimelineUtils.formatCalandarTime(selectTime, initParam.timeZone)
            val calendarView: NewCalendarView = calendar.calendarView
            val year = NewCLCalendar.selectDay.substring(0,4).toInt()
            val month = NewCLCalendar.selectDay.substring(5,7).toInt()
            val day = NewCLCalendar.selectDay.substring(8,10).toInt()
            calendarView.toSpecifyDate(year, month, day)
        }
    }

    override fun lastMonth() {
        if (initialized) {
            calendar.calendarView.lastMonth()
        }
    }

    override fun nextMonth() {
        if (initialized) {
            calendar.calendarView.nextMonth()
        }
    }

    override fun updateEnableDuration(startTime: Long, endTime: Long) {
        if (initialized) {
            initParam.enableStartTime = startTime
            initParam.enableEndTime = endTime
            NewCLCalendar.mealStartTime = TimelineUtils.formatCalandarTime(initParam.enableStartTime, initParam.timeZone)
            NewCLCalendar.mealEndTime = TimelineUtils.formatCalandarTime(initParam.enableEndTime, initParam.timeZone)
            // The disabled range reaches the widget only while the flag is set. Otherwise only the
            // statics change.
            if(PlayerFlags.CALENDAR_FLAG_FROM_PLAYER) {
                calendar.updateDisableStartEndDate(NewCLCalendar.mealStartTime, NewCLCalendar.mealEndTime)
            }
        }
    }

    override fun destroy() {
        // Only the flag is reset. The NewCLCalendar statics keep their last values.
        PlayerFlags.CALENDAR_FLAG_FROM_PLAYER = false
    }

    private fun onDayChosen(listener: CalendarFactory.CalendarListener, view: View, date: SelectedDate) {
        // Passes the first three entries of date.solar in order.
        listener.onSingleChoose(date.solar[0], date.solar[1], date.solar[2])
    }

    private fun onCancelClicked(view: View) {
        // With no listener registered, the click does nothing.
        listener?.onCancel()
    }
}

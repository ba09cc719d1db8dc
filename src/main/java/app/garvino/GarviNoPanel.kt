package app.garvino

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import com.example.widget.databinding.LayoutGarviNo2026Binding
import com.example.widget.nheCalendarView.CalendarController
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The event calendar header of layout_ai_calendar_2026: a month calendar that the drag handle or
 * the calendar icon opens, with the days that hold events of the chosen device marked, and an
 * hour range below it. A picked day, or an applied range, goes to the listener as
 * (day, source, isClick, isChanged, start, end): start is the range start on that day, end the
 * last millisecond of the range, or -1 for the whole day. Source 0 is a day pick, 1 a range.
 */
class GarviNoPanel(root: View, isHeader: Boolean) {

    private val binding = LayoutGarviNo2026Binding.bind(root)
    private var listener: CalendarController.DaySelectListener? = null
    private var decorView: ViewGroup? = null
    private var timeZone: TimeZone = TimeZone.getDefault()
    private var selectedDay: Calendar? = null
    private var startHour = 0
    private var endHour = 24

    val calendarView: CalendarView
        get() = binding.calendarView

    /** Start of the applied range on the picked day; now until a day is picked. */
    val selectTimeMillis: Long
        get() = selectedDay?.let { dayStart(it, timeZone) + TimeUnit.HOURS.toMillis(startHour.toLong()) }
            ?: System.currentTimeMillis()

    init {
        binding.rlTopBar.visibility = if (isHeader) View.VISIBLE else View.GONE
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                val changed = calendar != selectedDay
                selectedDay = calendar
                if (isClick) {
                    notifyListener(calendar, 0, true, changed)
                }
            }
        })
        calendarView.setOnMonthChangeListener { year, month -> showMonth(year, month) }
        showMonth(calendarView.curYear, calendarView.curMonth)
        binding.ivPreMonth.setOnClickListener { calendarView.scrollToPre() }
        binding.ivNextMonth.setOnClickListener { calendarView.scrollToNext() }
        binding.btnToday.setOnClickListener { calendarView.scrollToCurrent() }
        binding.ivCalender.setOnClickListener {
            if (binding.calendarLayout.isExpand) binding.calendarLayout.shrink() else openCalendar()
        }
        binding.timeRangeSlider.setOnRangeChangeListener { start, end ->
            binding.txtTimeRange.text = rangeText(start, end)
        }
        binding.txtTimeRange.text = rangeText(startHour, endHour)
        binding.btnSure.setOnClickListener { applyRange() }
    }

    fun setDecorView(decorView: ViewGroup) {
        this.decorView = decorView
    }

    fun setOnCalendarActionListener(listener: CalendarController.DaySelectListener) {
        this.listener = listener
    }

    fun setTimeZone(zone: TimeZone?) {
        timeZone = zone ?: TimeZone.getDefault()
    }

    /** Marks the days that hold events of the device, as the event summary left them in CLCalendar. */
    fun refreshData(srcId: String?) {
        calendarView.setSchemeDate(eventDays(srcId))
    }

    /** Days from the first event's day up to today (or the last event's day, if later) can be picked. */
    fun refreshRange(start: Long, end: Long) {
        setPickableDays(calendarView, start, end, timeZone)
    }

    /** Back to the whole day. */
    fun resetHour() {
        startHour = 0
        endHour = 24
        binding.timeRangeSlider.setRange(startHour, endHour)
        binding.txtHour.text = ""
    }

    private fun openCalendar() {
        decorView?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        binding.calendarLayout.expand()
    }

    private fun applyRange() {
        val changed = startHour != binding.timeRangeSlider.startHour ||
            endHour != binding.timeRangeSlider.endHour
        startHour = binding.timeRangeSlider.startHour
        endHour = binding.timeRangeSlider.endHour
        binding.txtHour.text = if (binding.timeRangeSlider.isFullDay) "" else rangeText(startHour, endHour)
        val day = selectedDay ?: calendarView.selectedCalendar ?: toDay(System.currentTimeMillis(), timeZone)
        selectedDay = day
        binding.calendarLayout.shrink()
        notifyListener(day, 1, true, changed)
    }

    private fun notifyListener(day: Calendar, source: Int, isClick: Boolean, changed: Boolean) {
        val dayStart = dayStart(day, timeZone)
        val start = dayStart + TimeUnit.HOURS.toMillis(startHour.toLong())
        val end = if (startHour == 0 && endHour == 24) -1L
        else dayStart + TimeUnit.HOURS.toMillis(endHour.toLong()) - 1
        val calendar = java.util.Calendar.getInstance(timeZone)
        calendar.timeInMillis = dayStart
        listener?.onDaySelectListener(calendar, source, isClick, changed, start, end)
    }

    private fun showMonth(year: Int, month: Int) {
        binding.txtCurrentMonth.text = monthText(year, month)
    }


    private fun rangeText(start: Int, end: Int): String =
        String.format(Locale.getDefault(), "%02d:00-%02d:00", start, end)
}

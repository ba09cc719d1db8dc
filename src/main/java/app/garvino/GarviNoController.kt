package app.garvino

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.widget.databinding.LayoutGarviNoBinding
import com.example.widget.nheCalendarView.CalendarController
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * The event calendar of layout_ai_calendar: a month calendar, the days that hold events of the
 * chosen device marked, and a list of the day's hours below it. A picked day or hour goes to the
 * listener as (day, source, isClick, isChanged, start, end): start is the day's (or hour's) start,
 * end the hour's last millisecond, or -1 for the whole day. Source 0 is a day pick, 1 an hour.
 */
class GarviNoController(root: View, isHeader: Boolean) {

    private val binding = LayoutGarviNoBinding.bind(root)
    private var listener: CalendarController.DaySelectListener? = null
    private var decorView: ViewGroup? = null
    private var timeZone: TimeZone = TimeZone.getDefault()
    private var selectedDay: Calendar? = null
    private var supportWeek = true

    val calendarView: CalendarView
        get() = binding.calendarView

    /** The picked hour of the day, -1 for the whole day. */
    var selectHour = -1
        private set

    /** Start of the picked day (and hour); now until a day is picked. */
    val selectTimeMillis: Long
        get() = selectedDay?.let { dayStart(it, timeZone) + TimeUnit.HOURS.toMillis(maxOf(selectHour, 0).toLong()) }
            ?: System.currentTimeMillis()

    /** True while the picked day (or, before a pick, the calendar's) is today in the time zone. */
    val isToday: Boolean
        get() = (selectedDay ?: calendarView.selectedCalendar)?.let { it == toDay(System.currentTimeMillis(), timeZone) } ?: true

    init {
        binding.ivCalender.visibility = if (isHeader) View.VISIBLE else View.GONE
        calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar) {
            }

            override fun onCalendarSelect(calendar: Calendar, isClick: Boolean) {
                val changed = calendar != selectedDay
                selectedDay = calendar
                if (changed) {
                    selectHour = -1
                    showHours()
                }
                if (isClick) {
                    notifyListener(calendar, 0, changed)
                }
            }
        })
        calendarView.setOnMonthChangeListener { year, month -> showMonth(year, month) }
        showMonth(calendarView.curYear, calendarView.curMonth)
        binding.ivPreMonth.setOnClickListener { calendarView.scrollToPre() }
        binding.ivNextMonth.setOnClickListener { calendarView.scrollToNext() }
        binding.ivCalender.setOnClickListener {
            if (binding.calendarLayout.isExpand && supportWeek) binding.calendarLayout.shrink() else openCalendar()
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
        binding.recyclerView.adapter = HourAdapter()
    }

    fun setDecorView(decorView: ViewGroup) {
        this.decorView = decorView
    }

    fun setOnCalendarActionListener(listener: CalendarController.DaySelectListener) {
        this.listener = listener
    }

    /** Without week support the calendar stays a month and the calendar icon only opens it. */
    fun setSupportWeek(support: Boolean) {
        supportWeek = support
    }

    fun setTimeZone(zone: TimeZone?) {
        timeZone = zone ?: TimeZone.getDefault()
    }

    /** Selects the day of the time (in the controller's zone) without telling the listener. */
    fun updateSelectDate(millis: Long) {
        val day = toDay(millis, timeZone)
        calendarView.scrollToCalendar(day.year, day.month, day.day)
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
        selectHour = -1
        showHours()
    }

    private fun openCalendar() {
        decorView?.let {
            val imm = it.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
        binding.calendarLayout.expand()
    }

    private fun onHourClick(hour: Int) {
        selectHour = if (selectHour == hour) -1 else hour
        showHours()
        val day = selectedDay ?: calendarView.selectedCalendar ?: toDay(System.currentTimeMillis(), timeZone)
        selectedDay = day
        notifyListener(day, 1, true)
    }

    private fun showHours() {
        binding.txtHour.text = if (selectHour < 0) "" else hourText(selectHour)
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun notifyListener(day: Calendar, source: Int, changed: Boolean) {
        val dayStart = dayStart(day, timeZone)
        val start = dayStart + TimeUnit.HOURS.toMillis(maxOf(selectHour, 0).toLong())
        val end = if (selectHour < 0) -1L else start + TimeUnit.HOURS.toMillis(1) - 1
        val calendar = java.util.Calendar.getInstance(timeZone)
        calendar.timeInMillis = dayStart
        listener?.onDaySelectListener(calendar, source, true, changed, start, end)
    }

    private fun showMonth(year: Int, month: Int) {
        binding.txtCurrentMonth.text = monthText(year, month)
    }


    private fun hourText(hour: Int): String = String.format(Locale.getDefault(), "%02d:00", hour)

    /** One row per hour of the day; the picked one shows selected. */
    private inner class HourAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context)
            text.gravity = Gravity.CENTER
            val pad = (8 * parent.resources.displayMetrics.density).toInt()
            text.setPadding(pad, pad, pad, pad)
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val text = holder.itemView as TextView
            text.text = hourText(position)
            text.isSelected = position == selectHour
            text.setOnClickListener { onHourClick(holder.bindingAdapterPosition) }
        }

        override fun getItemCount(): Int = 24
    }
}

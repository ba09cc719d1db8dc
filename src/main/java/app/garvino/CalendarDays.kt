package app.garvino

import com.example.widget.Calendar.view.CLCalendar
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Locale
import java.util.TimeZone

/** The month header's text. */
internal fun monthText(year: Int, month: Int): String = String.format(Locale.getDefault(), "%d-%02d", year, month)

/** Midnight of the day in the given time zone. */
internal fun dayStart(day: Calendar, timeZone: TimeZone?): Long {
    val c = java.util.Calendar.getInstance(timeZone)
    c.clear()
    c.set(day.year, day.month - 1, day.day)
    return c.timeInMillis
}

internal fun toDay(millis: Long, timeZone: TimeZone?): Calendar {
    val c = java.util.Calendar.getInstance(timeZone)
    c.timeInMillis = millis
    val day = Calendar()
    day.year = c.get(java.util.Calendar.YEAR)
    day.month = c.get(java.util.Calendar.MONTH) + 1
    day.day = c.get(java.util.Calendar.DAY_OF_MONTH)
    return day
}

/** The days that hold events of the device, as the event summary left them in CLCalendar, keyed for the calendar's marks. */
internal fun eventDays(srcId: String?): Map<String, Calendar> {
    val schemes = HashMap<String, Calendar>()
    CLCalendar.eventMap[srcId]?.forEach { day ->
        val ymd = day.split("-")
        if (ymd.size == 3) {
            val c = Calendar()
            c.year = ymd[0].toInt()
            c.month = ymd[1].toInt()
            c.day = ymd[2].toInt()
            schemes[c.toString()] = c
        }
    }
    return schemes
}

/** Days from the first event's day up to today (or the last event's day, if later) can be picked. */
internal fun setPickableDays(calendarView: CalendarView, start: Long, end: Long, timeZone: TimeZone?) {
    val first = toDay(start, timeZone)
    val last = toDay(maxOf(end, System.currentTimeMillis()), timeZone)
    calendarView.setRange(first.year, first.month, first.day, last.year, last.month, last.day)
}

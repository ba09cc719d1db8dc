package app.garvino

import com.haibin.calendarview.Calendar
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

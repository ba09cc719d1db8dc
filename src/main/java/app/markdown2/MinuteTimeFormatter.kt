/*
 * Formats epoch milliseconds as 24-hour "HH:mm" text with one lazily created SimpleDateFormat that
 * every caller shares.
 */
package app.markdown2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MinuteTimeFormatter {

    // Created on first use
    private val lazyMinuteFormatter = lazy { createMinuteFormatter() }

    private fun createMinuteFormatter(): SimpleDateFormat {
        return SimpleDateFormat("HH:mm", Locale.getDefault())
    }

    /** Formatter for minute time (HH:mm) */
    val minuteFormatter: SimpleDateFormat
        get(){
            return lazyMinuteFormatter.value
        }


    fun getMinuteTime(time : Long, timeZone : java.util.TimeZone ?): String {
        // A non-null zone stays on the shared formatter for later calls; null keeps the last zone
        // set, or the default. Example: 0L with UTC gives "00:00".
        timeZone?.let {minuteFormatter.setTimeZone(it)}
        return minuteFormatter.format(Date(time))
    }

}

/*
 * A stateless set of helpers, with every method working in the default locale and time zone. The
 * helpers format and parse times, convert single Chinese numeral characters to and from digits,
 * map weekday numbers 1–7 to localized names, and hide the soft keyboard. Each formatter builds
 * its own SimpleDateFormat per call, so no formatter instance is shared between threads. Parse
 * failures and unknown input return fallback values (0, -1, an empty segment or the decimal
 * digits) instead of throwing.
 */
package app.media

import android.content.Context
import android.text.format.DateFormat
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.priberio.resource.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeFormatUtils {

    /**
     * 根据系统设置，格式化时间
     * @param context 上下文（用于获取系统时间格式设置）
     * @param timestamp 要格式化的时间戳（毫秒）
     * @return 格式化后的时间字符串
     */
    fun formatTimeBySystem(context: Context, timestamp: Long): String {
        // Follows the device's 12/24-hour setting.
        val is24Hour = DateFormat.is24HourFormat(context)
        val locale = Locale.getDefault()

        // 使用系统时间格式
        val pattern = if (is24Hour) {
            "HH:mm" // 24小时制：08:30
        } else {
            "hh:mm a" // 12小时制：08:30 AM
        }

        val formatter = SimpleDateFormat(pattern, locale)
        val date = Date(timestamp)
        // Upper-casing in the same locale turns a lowercase marker such as "08:30 pm" into "08:30
        // PM".
        return formatter.format(date).uppercase(locale)
    }

    fun formatTimeBySystem24Hour(timestamp: Long): String {
        val locale = Locale.getDefault()
        val pattern = "HH:mm" // 24小时制：08:30

        val formatter = SimpleDateFormat(pattern, locale)
        val date = Date(timestamp)
        // Always 24-hour, whatever the device setting.
        return formatter.format(date)
    }


    fun hideSoftKeyboard(context: Context, view: View) {
        try {
            val imm =
                context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Any exception is printed and swallowed, so callers never fail when hiding the
            // keyboard.
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun timestampToDate(timestamp: Long): String {
        // Four-digit year, month and day joined by hyphens, in the default time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    fun timestampToDate(timestamp: Long, format: String): String {
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        return sdf.format(Date(timestamp))
    }

    fun getTimestampForToday(timeStr: String): Long {
        val calendar = Calendar.getInstance()
        val todayDateStr =
            SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)
        // timeStr must be in HH:mm form, e.g. "14:30", to match the pattern below once it is
        // joined to today's date.
        val dateTime = "$todayDateStr $timeStr"
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return try {
            val date = sdf.parse(dateTime)
            // A null parse result or a thrown parse error both yield 0.
            date?.time ?: 0L
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }


    fun chineseNumberStringToList(chineseNumbers: String): MutableList<Int> {
        val chineseMap: Map<Char, Int> = mapOf(
            '零' to 0,
            '一' to 1, '二' to 2, '三' to 3, '四' to 4, '五' to 5,
            '六' to 6, '七' to 7, '八' to 8, '九' to 9
        )

        val result = mutableListOf<Int>()
        for (char in chineseNumbers) {
            // Characters not in the map are skipped, so "一三五" gives [1, 3, 5], and the same list
            // comes from the string with separators between the numerals.
            chineseMap[char]?.let { result.add(it) }
        }
        return result
    }

    fun intListToChineseString(context: Context, numbers: List<Int>): String {
        val numberToChinese = mapOf(
            1 to context.getString(R.string.landalix_monday),
            2 to context.getString(R.string.landalix_tuesday),
            3 to context.getString(R.string.landalix_wednesday),
            4 to context.getString(R.string.landalix_thursday),
            5 to context.getString(R.string.landalix_friday),
            6 to context.getString(R.string.landalix_saturday),
            7 to context.getString(R.string.landalix_sunday)
        )

        // 获取每个数字对应的中文字符，并按照数字的顺序进行拼接
        return numbers.joinToString("、") { number ->
            numberToChinese[number] ?: ""
        }
    }

    fun mergeDateAndClock(dateMillis: Long, clockMillis: Long): Long {
        // 创建 Calendar 对象，用于处理 “日期部分”
        val dateCalendar = Calendar.getInstance().apply {
            // Year, month and day come from dateMillis; hour, minute, second and millisecond come
            // from clockMillis, both read in the default time zone.
            timeInMillis = dateMillis
        }
        // 创建 Calendar 对象，用于获取 “时间部分”
        val clockCalendar = Calendar.getInstance().apply {
            timeInMillis = clockMillis
        }

        // 创建新的 Calendar 对象，设置为日期部分，再将时间设置到新的 Calendar 对象
        val resultCalendar = Calendar.getInstance().apply {
            // 初始化为日期部分
            timeInMillis = dateMillis
            // 设置时间部分：获取时间的小时、分钟、秒等信息
            set(Calendar.HOUR_OF_DAY, clockCalendar.get(Calendar.HOUR_OF_DAY))
            set(Calendar.MINUTE, clockCalendar.get(Calendar.MINUTE))
            set(Calendar.SECOND, clockCalendar.get(Calendar.SECOND))
            set(Calendar.MILLISECOND, clockCalendar.get(Calendar.MILLISECOND))
        }

        // Example: dateMillis at midnight of day D and clockMillis at 14:30:15 on any day give
        // 14:30:15 on day D.
        return resultCalendar.timeInMillis
    }


    fun chineseToNumber(chinese: String): Int {
        val chineseMap: Map<String, Int> = mapOf(
            "零" to 0, "一" to 1, "二" to 2, "三" to 3, "四" to 4,
            "五" to 5, "六" to 6, "七" to 7, "八" to 8, "九" to 9
        )
        // Looks up the whole string, so only a single numeral character matches; "十" or "12"
        // returns -1.
        return chineseMap[chinese] ?: -1
    }

    fun numberToChinese(number: Int): String {
        val numberToChinese = mapOf(
            0 to "零", 1 to "一", 2 to "二", 3 to "三", 4 to "四",
            5 to "五", 6 to "六", 7 to "七", 8 to "八", 9 to "九"
        )
        // Values outside 0–9 fall back to their decimal digits, e.g. 12 gives "12".
        return numberToChinese[number] ?: number.toString()
    }

}

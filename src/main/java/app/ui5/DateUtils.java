/*
 * Formats and parses timestamps for display through a set of shared static SimpleDateFormat
 * instances, and offers day arithmetic: day boundaries, day differences and same-day checks. The
 * setTimeZone overloads push one zone onto the cached formatters. The hour24 overloads first
 * replace the time-bearing formatters with 12- or 24-hour patterns, then delegate. The locale date
 * formats come lazily from SystemUtils on the first call that passes a Context, while
 * selectDateFormat exists only after init, so init must run before formatSelectedDate or any
 * setTimeZone overload. Methods that build their own formatter or Calendar use the device default
 * zone instead of the shared one.
 */
package app.ui5;

import android.content.Context;

import com.priberio.common.util.SystemUtils;
import com.vi.nhe.mediaplay.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {

    /**
     * 86,400,000 ms; the product stays within int range before it is widened to long.
     */
    public static final long DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static final DateFormat dayDateFormat = new SimpleDateFormat("dd.MM.yyyy");
    private static DateFormat timeShortFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss");
    private static SimpleDateFormat timeZoneTimeFormat = new SimpleDateFormat("HH:mm:ss z");
    private static SimpleDateFormat hourMinuteFormat = new SimpleDateFormat("HH:mm");
    private static SimpleDateFormat hourMinuteZoneFormat = new SimpleDateFormat("HH:mm z");
    private static SimpleDateFormat zoneFormat = new SimpleDateFormat("z");
    private static SimpleDateFormat clipTitleFormat = new SimpleDateFormat("HHmm_MM-dd-yyyy");
    /**
     * Filled lazily by formatDate and formatDateT from SystemUtils and null until then, which is
     * why the setTimeZone overloads check them before use.
     */
    private static DateFormat localDateFormat = null;
    private static DateFormat localDateFormatT = null;

    /**
     * Captured from the device default at class load and replaced by the setTimeZone overloads;
     * getDayStartMark, getDayEndMark and the cached formatters depend on it.
     */
    private static TimeZone timeZone = Calendar.getInstance().getTimeZone();
    private static String timeZoneName = Calendar.getInstance().getTimeZone().getDisplayName();
    private static SimpleDateFormat dateFormatYMD = new SimpleDateFormat("yyyy/MM/dd");
    private static SimpleDateFormat shortDateFormatYMD = new SimpleDateFormat("yy/MM/dd");
    private static SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static SimpleDateFormat eventNameFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
    private static SimpleDateFormat dateTimeSlashFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
    private static SimpleDateFormat scrollDateFormat = new SimpleDateFormat("MM/dd HH:mm:ss");
    /**
     * Assigned only by init, from a string resource.
     */
    private static SimpleDateFormat selectDateFormat;
    private static SimpleDateFormat cnDateFormat = new SimpleDateFormat("yyyy年MM" +
            "月dd" +
            "日");
    /**
     * 365 days in milliseconds: 365 × 86,400,000 = 31,536,000,000, with no leap day.
     */
    public static long YEAR = 31536000000L;

    /***
     * Convert seconds type to HH MM SS
     */
    public static String SecondToMS(int secondTotal) {
        String strResult = "";
        // Under a minute the result is 00:SS, from a minute to under an hour it is MM:SS, and an
        // hour or more gives HH:MM:SS; e.g. 3725 gives 1 hour, remainder 125, then 2 minutes and 5
        // seconds, so 01:02:05.
        if (secondTotal < 10) {
            strResult = "00:0" + secondTotal;
        } else if (secondTotal < 60) {
            strResult = "00:" + secondTotal;
        } else if (secondTotal < 3600) {
            int nMin = secondTotal / 60;
            int nSeconds = secondTotal - nMin * 60;
            String strMin = (nMin < 10 ? "0" + nMin : nMin + "");
            String strSecond = (nSeconds < 10 ? "0" + nSeconds : nSeconds + "");
            strResult = strMin + ":" + strSecond;
        } else {
            int nHour = secondTotal / 3600;
            int nRemainder = (secondTotal - nHour * 3600);
            int nMin = nRemainder / 60;
            int nSeconds = nRemainder - nMin * 60;
            // Hours are padded to two digits only, so 100 hours or more prints three digits.
            String strHour = (nHour < 10 ? "0" + nHour : nHour + "");
            String strMin = (nMin < 10 ? "0" + nMin : nMin + "");
            String strSecond = (nSeconds < 10 ? "0" + nSeconds : nSeconds + "");
            strResult = strHour + ":" + strMin + ":" + strSecond;
        }
        return strResult;
    }

    public static String dateToString(Date date, String formatStr) {
        String ret = "";
        // A new formatter per call, in the default locale and default time zone rather than the
        // shared zone; a failing format is logged and yields an empty string.
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr, Locale.getDefault());
        try {
            ret = dateFormat.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    public static int differentDays(long event1, long event2) {
        // Both calendars use the device default zone, not the zone set through setTimeZone, so day
        // boundaries follow the default.
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(event1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(event2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if(year1 != year2)   //不同年
        {
            // Swapping the arguments and negating keeps the year loop counting forward.
            if (year1 > year2) {
                return -differentDays(event2, event1);
            }
            int timeDistance = 0 ;
            // Adds the full length of each year from year1 up to but not including year2, then
            // corrects by the day-of-year offset; e.g. 31 Dec 2019 (day 365) to 1 Jan 2020 (day 1)
            // gives 365 + (1 - 365) = 1.
            for(int i = year1 ; i < year2 ; i ++)
            {
                // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400.
                if(i%4==0 && i%100!=0 || i%400==0)    //闰年
                {
                    timeDistance += 366;
                }
                else    //不是闰年
                {
                    timeDistance += 365;
                }
            }
            return timeDistance + (day2-day1) ;
        }
        else    //同一年
        {
            // Prints the difference to standard output on every same-year call.
            System.out.println("判断day2 - day1 : " + (day2-day1));
            return day2-day1;
        }
    }

    public static String formatClipDateTime(Context context, long time) {
        // Time first, then the locale date; formatDateTime uses the reverse order.
        return formatTime(time) + " " + formatDate(context, time);
    }

    /**
     * Get the Title name of the clip
     */
    public static String formatClipTitle(Context context, long time) {
        // The app name from SystemUtils prefixes the timestamp, whose pattern depends on the last
        // hour24 choice.
        return SystemUtils.getAppName(context) + "-" + clipTitleFormat.format(new Date(time));
    }

    public static String formatDate(Context context, long time) {
        // The Context is only read on the first call; later calls reuse the cached format and its
        // zone, which setTimeZone keeps current.
        if (null == localDateFormat) {
            localDateFormat = SystemUtils.getDateFormat(context);
            localDateFormat.setTimeZone(timeZone);
        }
        return localDateFormat.format(new Date(time));
    }

    public static String formatDateT(Context context, long time) {
        // Kept separate from localDateFormat although built the same way; the result gets the
        // current timeZoneName appended.
        if (null == localDateFormatT) {
            localDateFormatT = SystemUtils.getDateFormat(context);
            localDateFormatT.setTimeZone(timeZone);
        }
        return localDateFormatT.format(new Date(time)) + " " + timeZoneName;
    }

    public static String formatDateTime(Context context, long time) {
        return formatDate(context, time) + " " + formatTime(time);
    }

    public static String formatDateTimeForEventsName(long time) {
        return eventNameFormat.format(new Date(time));
    }

    public static String formatDateTimeT(Context context, long time) {
        return formatDate(context, time) + " " + formatTimeT(time);
    }

    public static String formatHH(long time) {
        return hourMinuteFormat.format(new Date(time));
    }

    public static String formatHHDate(Context context, long time) {
        return formatHH(time) + " " + formatDate(context, time);
    }

    public static String formatHHDateT(Context context, long time) {
        return formatHH(time) + " " + formatDateT(context, time);
    }

    public static String formatScrollDate(long time) {
        // setTimeZone never updates scrollDateFormat, so the current zone is applied here on each
        // call.
        scrollDateFormat.setTimeZone(timeZone);
        return scrollDateFormat.format(new Date(time));
    }

    public static String formatSelectedDate(long time) {
        // Requires init to have run, since selectDateFormat is null before it.
        return selectDateFormat.format(new Date(time));
    }

    public static String formatTime(long time) {
        return timeFormat.format(new Date(time));
    }

    /**
     * Returns the shared instance itself; an hour24 change replaces the field, so a reference held
     * by a caller keeps the old pattern and zone.
     */
    public static DateFormat formatTimeShort() {
        return timeShortFormat;
    }

    public static String formatTimeT(long time) {
        // Appends timeZoneName, which may be a caller-supplied name from setTimeZone(TimeZone,
        // String).
        return timeFormat.format(new Date(time)) + " " + timeZoneName;
    }

    public static String formateLiveSimpleTimeYYMMDD(long time) {
        return shortDateFormatYMD.format(new Date(time));
    }

    public static String formateTimeYYMMDD(long time) {
        return dateFormatYMD.format(new Date(time));
    }

    public static String formateTimeYYMMDDHH(long time) {
        // Its pattern switches to 12-hour with an AM/PM marker when an hour24 overload is called
        // with false.
        return dateTimeFormat.format(new Date(time));
    }

    public static String formatTimeYYMMDDHHMMSSstamp(long time) {
        return dateTimeSlashFormat.format(new Date(time));
    }

    public static String formatTimeYYYYMMDD_CN(long time) {
        return cnDateFormat.format(new Date(time));
    }

    public static Long getDayEndMark(long time) {
        // Works in the shared timeZone: keeps the calendar date and moves to 23:59:59.999, the
        // last millisecond before the next day starts.
        Calendar calendar = new GregorianCalendar(timeZone);
        Date date = new Date(time);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 999);
        return calendar.getTimeInMillis();
    }

    public static Long getDayStartMark(long time) {
        // Truncates to local midnight of the same date in the shared timeZone; together with
        // getDayEndMark it bounds one whole day.
        Calendar calendar = new GregorianCalendar(timeZone);
        Date date = new Date(time);
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static void init(Context context) {
        // Must precede formatSelectedDate and every setTimeZone overload, which all dereference
        // selectDateFormat.
        selectDateFormat = new SimpleDateFormat(context.getResources().getString(R.string.live_timeline_date_select_time_format));
    }

    public static boolean isSameDay(long d1, long d2) {
        // Compares year, month and day-of-month in the device default zone; any exception is
        // logged and reported as not the same day.
        try {
            Calendar fca = Calendar.getInstance();
            Calendar toCa = Calendar.getInstance();
            fca.setTimeInMillis(d1);
            toCa.setTimeInMillis(d2);
            int fyear = fca.get(Calendar.YEAR);
            int fmonth = fca.get(Calendar.MONTH);
            int fday = fca.get(Calendar.DAY_OF_MONTH);
            int tyear = toCa.get(Calendar.YEAR);
            int tmonth = toCa.get(Calendar.MONTH);
            int tday = toCa.get(Calendar.DAY_OF_MONTH);
            return fyear == tyear && fmonth == tmonth && fday == tday;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static String longToDateStr(long time, String formatStr) {
        return dateToString(new Date(time), formatStr);
    }

    public static long parseyyMMddHHmmssDateTime(String date) {
        long time = -1;
        try {
            // Parses with the shared dateTimeFormat, so the accepted text follows the current
            // hour24 pattern and zone; any failure, including null input, returns -1.
            time = dateTimeFormat.parse(date).getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return time;
    }

    public static void setTimeZone(TimeZone timeZone) {
        // The display name is derived from the zone itself; the two-argument overload takes a
        // caller-supplied name instead.
        DateUtils.timeZone = timeZone;
        DateUtils.timeZoneName = timeZone.getDisplayName();
        // Each shared formatter except scrollDateFormat gets the zone, and the lazily built locale
        // formats only once they exist.
        dayDateFormat.setTimeZone(timeZone);
        timeShortFormat.setTimeZone(timeZone);
        timeFormat.setTimeZone(timeZone);
        timeZoneTimeFormat.setTimeZone(timeZone);
        hourMinuteFormat.setTimeZone(timeZone);
        hourMinuteZoneFormat.setTimeZone(timeZone);
        zoneFormat.setTimeZone(timeZone);
        clipTitleFormat.setTimeZone(timeZone);
        if (null != localDateFormat) {
            localDateFormat.setTimeZone(DateUtils.timeZone);
        }
        if (null != localDateFormatT) {
            localDateFormatT.setTimeZone(DateUtils.timeZone);
        }
        selectDateFormat.setTimeZone(DateUtils.timeZone);
        dateTimeSlashFormat.setTimeZone(DateUtils.timeZone);
        dateFormatYMD.setTimeZone(DateUtils.timeZone);
        shortDateFormatYMD.setTimeZone(DateUtils.timeZone);
        eventNameFormat.setTimeZone(DateUtils.timeZone);
        dateTimeFormat.setTimeZone(DateUtils.timeZone);
        cnDateFormat.setTimeZone(DateUtils.timeZone);
    }

    public static Date stringToDate(String datetimeStr, final String formatStr) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(formatStr, Locale.getDefault());
        Date date = null;
        try {
            // Strict parsing rejects out-of-range fields such as month 13; any failure, including
            // a null or unparsable string, returns null.
            dateFormat.setLenient(false);
            date = dateFormat.parse(datetimeStr);
        } catch (Exception e) {
        }
        return date;
    }

    /**
     * Updates the same formatters as the one-argument overload, but timeZoneName is taken as given
     * instead of derived from the zone.
     */
    public static void setTimeZone(TimeZone zone, String name) {
        DateUtils.timeZone = zone;
        DateUtils.timeZoneName = name;
        dayDateFormat.setTimeZone(timeZone);
        timeShortFormat.setTimeZone(timeZone);
        timeFormat.setTimeZone(timeZone);
        timeZoneTimeFormat.setTimeZone(timeZone);
        hourMinuteFormat.setTimeZone(timeZone);
        hourMinuteZoneFormat.setTimeZone(timeZone);
        zoneFormat.setTimeZone(timeZone);
        clipTitleFormat.setTimeZone(timeZone);
        dateTimeSlashFormat.setTimeZone(timeZone);
        dateFormatYMD.setTimeZone(timeZone);
        shortDateFormatYMD.setTimeZone(timeZone);
        if (null != localDateFormat) {
            localDateFormat.setTimeZone(DateUtils.timeZone);
        }
        if (null != localDateFormatT) {
            localDateFormatT.setTimeZone(DateUtils.timeZone);
        }
        selectDateFormat.setTimeZone(DateUtils.timeZone);
        eventNameFormat.setTimeZone(DateUtils.timeZone);
        dateTimeFormat.setTimeZone(DateUtils.timeZone);
        cnDateFormat.setTimeZone(DateUtils.timeZone);
    }

    public static void setTimeZone(TimeZone zone, boolean hour24) {
        // New formatter instances start in the default zone, so they are built first and the
        // delegated setTimeZone call then applies the zone to them.
        if (hour24) {
            timeShortFormat = new SimpleDateFormat("HH:mm");
            timeFormat = new SimpleDateFormat("HH:mm:ss");
            timeZoneTimeFormat = new SimpleDateFormat("HH:mm:ss z");
            hourMinuteFormat = new SimpleDateFormat("HH:mm");
            hourMinuteZoneFormat = new SimpleDateFormat("HH:mm z");
            clipTitleFormat = new SimpleDateFormat("HHmm_MM-dd-yyyy");
            dateTimeSlashFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        } else {
            timeShortFormat = new SimpleDateFormat("hh:mm a");
            timeFormat = new SimpleDateFormat("hh:mm:ss a");
            timeZoneTimeFormat = new SimpleDateFormat("hh:mm:ss a z");
            hourMinuteFormat = new SimpleDateFormat("hh:mm a");
            hourMinuteZoneFormat = new SimpleDateFormat("hh:mm a z");
            // The clip title keeps 24-hour HH digits and only adds the AM/PM marker.
            clipTitleFormat = new SimpleDateFormat("HHmma_MM-dd-yyyy");

            dateTimeSlashFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa");
            dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        }
        setTimeZone(zone);
    }

    public static void setTimeZone(TimeZone zone, String name, boolean hour24) {
        // Same pattern swap as setTimeZone(TimeZone, boolean), then delegates to the named-zone
        // overload so timeZoneName keeps the supplied text.
        if (hour24) {
            timeShortFormat = new SimpleDateFormat("HH:mm");
            timeFormat = new SimpleDateFormat("HH:mm:ss");
            timeZoneTimeFormat = new SimpleDateFormat("HH:mm:ss z");
            hourMinuteFormat = new SimpleDateFormat("HH:mm");
            hourMinuteZoneFormat = new SimpleDateFormat("HH:mm z");
            clipTitleFormat = new SimpleDateFormat("HHmm_MM-dd-yyyy");

            dateTimeSlashFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        } else {
            timeShortFormat = new SimpleDateFormat("hh:mm a");
            timeFormat = new SimpleDateFormat("hh:mm:ss a");
            timeZoneTimeFormat = new SimpleDateFormat("hh:mm:ss a z");
            hourMinuteFormat = new SimpleDateFormat("hh:mm a");
            hourMinuteZoneFormat = new SimpleDateFormat("hh:mm a z");
            clipTitleFormat = new SimpleDateFormat("HHmma_MM-dd-yyyy");
            dateTimeSlashFormat = new SimpleDateFormat("yyyy/MM/dd hh:mm:ss aa");
            dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss aa");
        }
        setTimeZone(zone, name);
    }
}

/*
 * Formats, parses and compares epoch-millisecond times for display and for day checks. Most
 * formatters build a fresh SimpleDateFormat on each call, in the device's default zone unless a
 * TimeZone is passed. format, parse and setTimeZone instead share one cached formatter per pattern
 * per thread through getThreadLocalFormat, so a zone set by setTimeZone sticks to later format and
 * parse calls on that thread for that pattern. Day checks either use the raw zone offset captured
 * at class load or compare calendar fields in a named zone.
 */
package com.priberio.common.util;

import android.content.Context;

import com.priberio.common.R;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import app.country.LocaleManager;

import appcontext.AppContextHolder;

/**
 * DateUtils
 */
public class DateUtils {
    /**
     * Raw offset of the default zone, read once when the class loads. It leaves out daylight
     * saving and does not follow a later change of the device zone.
     */
    public static final long UTC_OFFSET = TimeZone.getDefault().getRawOffset();
    public static final long HOUR_MILLS = 60 * 60 * 1000;
    public static final long MINUTE_MILLS = 60 * 1000;
    public static final long FIVE_SECOND_MILLS = 5000;
    public static final long DAY_SECOND_MILLS = 24 * 60 * 60 * 1000;
    public static final long HALF_MINUTE_MILLS = 30 * 1000;
    /** 定义一个锁的创建者 */
    private static final Object lock = new Object();
    /**
     * Maps each pattern string to a ThreadLocal holding that thread's SimpleDateFormat, because
     * one SimpleDateFormat instance must not be used by two threads at once.
     */
    private static Map sdfCache = new ConcurrentHashMap();

    /**
     * Double-checked lookup: the first get runs without the lock, and the second get inside the
     * lock stops two threads that both saw null from each storing a different ThreadLocal for the
     * same pattern. The formatter itself is created lazily per thread on its first get, with the
     * default locale and zone at that moment.
     */
    private static SimpleDateFormat getThreadLocalFormat(String pattern) {
        ThreadLocal threadLocal = (ThreadLocal) sdfCache.get(pattern);
        if (threadLocal == null) {
            synchronized (lock) {
                threadLocal = (ThreadLocal) sdfCache.get(pattern);
                if (threadLocal == null) {
                    System.out.println("put new sdf of pattern " + pattern
                            + " to map");
                    threadLocal = new ThreadLocal() {
                        @Override
                        protected SimpleDateFormat initialValue() {
                            System.out.println("thread: "
                                    + Thread.currentThread() + " init pattern: "
                                    + pattern);
                            return new SimpleDateFormat(pattern);
                        }
                    };
                    sdfCache.put(pattern, threadLocal);
                }
            }
        }

        return (SimpleDateFormat) threadLocal.get();
    }

    public static final long HALF_HOUR_MILLS = 30 * 60 * 1000;

    /**
     * Shifts both instants by the raw offset and divides by the day length, so the result counts
     * local midnights between them. With a +8 h offset and now at 10:00 local, a time at 23:00
     * local the previous evening lands one day index lower and gives -1.
     */
    private static int dayDiffFromToday(long millseconds) {
        long now = System.currentTimeMillis();
        long delta = (millseconds + UTC_OFFSET) / DAY_SECOND_MILLS
                - (now + UTC_OFFSET) / DAY_SECOND_MILLS;
        return (int) delta;
    }

    public static int calculateHoursDiff(long startTime, long endTime) {
        BigDecimal databegin = BigDecimal.valueOf(startTime);
        BigDecimal dataend = BigDecimal.valueOf(endTime);
        BigDecimal delta = dataend.subtract(databegin);
        // The int argument is a rounding mode (4 is ROUND_HALF_UP), and the quotient keeps the
        // dividend's scale of 0, so hours round to a whole number. For example, 5,400,000 ms (1.5
        // h) gives 2, 5,399,999 ms gives 1, and -1.5 h gives -2.
        BigDecimal hourBigDecimal = delta.divide(
                BigDecimal.valueOf(1000 * 60 * 60), 4);
        return hourBigDecimal.intValue();
    }

    public static String format(Date date, String pattern) {
        // Uses the calling thread's cached formatter, so any zone set earlier through setTimeZone
        // for this pattern applies here.
        SimpleDateFormat sdf = getThreadLocalFormat(pattern);
        return sdf.format(date);
    }

    public static String formatDay(long mills, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // A null zone leaves the formatter on the device's default zone.
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(new Date(mills));
    }

    public static String formatEventCurrentTime(long mils) {
        return SystemUtils.formatEventCurrentTime(mils, TimeZone.getDefault());
    }

    public static String formatFaceDate(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(mills));
    }

    public static String formatLastEventTime(long mills, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault());
        sdf.setTimeZone(timeZone);
        return sdf.format(new Date(mills));
    }

    public static String formatSecurityTime(long mils) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        return sdf.format(new Date(mils));
    }

    public static String formatTimeBySystem(Context context, long mils) {
        SimpleDateFormat sdf;
        Date date = new Date(mils);
        // The pattern follows the device's 12/24-hour setting while the locale comes from the
        // app's chosen language, so the two can differ. In 12-hour mode the output is upper-cased,
        // so a lowercase marker such as "pm" shows as "PM".
        boolean is24 = android.text.format.DateFormat.is24HourFormat(context);
        Locale locale = LocaleManager.getInstance().getSetLanguageLocale(context);
        if (is24) {
            sdf = new SimpleDateFormat("HH:mm", locale);
            return sdf.format(date);
        } else {
            sdf = new SimpleDateFormat("hh:mm a", locale);
            return sdf.format(date).toUpperCase(locale);
        }
    }

    public static String formatYYYYMMDD(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.getDefault());
        return sdf.format(new Date(mills));
    }

    /**
     * Returns pastDayCount + 1 yyyy-MM-dd strings, newest first, starting with the given date in
     * the default zone. For a count of 2 the list holds that day, the day before and the day
     * before that, and Calendar.add carries across month and year ends. A zero or negative count
     * yields only the given day.
     */
    public static ArrayList<String> generatePastDates(Date date, int pastDayCount) {
        ArrayList<String> dates = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar.setTime(date);
        //请求当天数据
        String currentDate = dateFormat.format(calendar.getTime());

        dates.add(currentDate);

        for (int i = 0; i < pastDayCount; i++) {
            // 将日期前移一天
            calendar.add(Calendar.DATE, -1);
            String dateString = dateFormat.format(calendar.getTime());
            dates.add(dateString);
        }
        return dates;
    }

    public static String getCurrentMonthAndDay(TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd", Locale.getDefault());
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(new Date());
    }

    public static String getFormatEventStartTime(long mills) {
        return getFormatEventStartTime(mills, TimeZone.getDefault());
    }

    public static String getFormatEventStartTimeMinutes(long mills, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(new Date(mills));
    }

    public static String getFormatFullTime(long mills, TimeZone timeZon) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        if (timeZon != null) {
            sdf.setTimeZone(timeZon);
        }
        return sdf.format(new Date(mills));
    }

    public static String getFormatTime(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd号", Locale.getDefault());
        return sdf.format(new Date(mills));
    }

    public static String getFormatTimeKey(long mills) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return sdf.format(new Date(mills));
    }

    public static String getISO8601(long mils, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(new Date(mils));
    }

    /**
     * Clears the time-of-day fields in the default zone, giving local midnight of the day that
     * holds timeMills.
     */
    public static long getStartTimeOfDay(long timeMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMills);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long result = calendar.getTimeInMillis();
        return result;
    }

    // 不足一分钟：秒；否则：分秒
    public static String getThirdAlarmDiffTime(long aserror, long bserror) {
        // Only a first time at or after the second is handled; otherwise the result is empty.
        if ((aserror) < (bserror)) {
            return "";
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Formatting to whole seconds and parsing back drops the millisecond parts before
        // subtracting, so the difference counts second boundaries crossed: a at 1,999 ms and b at
        // 0 ms give 1,000 ms.
        String as = sdf.format(aserror);
        String bs = sdf.format(bserror);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

        // 将时间转化为Date
        try {
            Date d1 = sdf1.parse(as);
            Date d2 = sdf1.parse(bs);
            long diff = d1.getTime() - d2.getTime();
            long days = diff / (1000 * 60 * 60 * 24);
            long hours = (diff / (1000 * 60 * 60)) - (days * 24);
            long minutes = (diff / (1000 * 60)) - (days * 24 * 60) - (hours
                    * 60);
            long second = (diff / 1000) - (days * 24 * 60 * 60)
                    - (hours * 60 * 60) - (minutes * 60);
            // The minutes shown are total minutes, not the remainder within an hour, while second
            // is the remainder within a minute. So 125,000 ms gives "02mins05s", 45,000 ms gives
            // "45s" and 3,725,000 ms gives "62mins05s".
            long timeDiffMin = diff / (1000 * 60);
            if (timeDiffMin < 1) {
                return String.format("%02ds", second);
            } else
                return String.format("%02dmins%02ds", timeDiffMin, second);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static String getTimeRange(Context context, long startTime) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        // Elapsed whole seconds since startTime. A start in the future gives a negative value and
        // falls into the first branch.
        int timeDiffSec = (int) ((System.currentTimeMillis() - startTime) / 1000);
        int minute, hour, days;
        if (timeDiffSec < 60) {
            // Under a minute reads a fixed string from the app-wide context rather than from the
            // context passed in.
            return AppContextHolder.Companion.getContext().getString(R.string.family_current);
        } else if (timeDiffSec < 60 * 60) {
            minute = timeDiffSec / 60;
            // Each branch picks a plural string when the count exceeds 1 and a singular one for
            // exactly 1. For example, 90 s gives minute 1 and the singular form, while 7,200 s
            // gives hour 2 and the plural form.
            return String.format(Locale.getDefault(), context.getString(minute > 1 ? R.string.record_page_storage_min : R.string.record_save_minutes), minute);
        } else if (timeDiffSec < 60 * 60 * 24) {
            hour = timeDiffSec / 3600;
            return String.format(Locale.getDefault(), context.getString(hour > 1 ? R.string.record_page_storage_hour : R.string.setting_block_clip_image_time_hour), hour);
        } else {
            // Counts whole 24-hour spans, so 47 hours still gives 1 day.
            days = timeDiffSec / 3600 / 24;
            return String.format(Locale.getDefault(), context.getString(days > 1 ? R.string.family_days_ago : R.string.live_packages_unit_day), days);
        }
    }

    /**
     * Returns {yesterday midnight, today midnight} in the default zone. Calendar.add on DATE keeps
     * the clock at 00:00, so across a daylight-saving change the two values can be 23 or 25 hours
     * apart rather than exactly 24.
     */
    public static long[] getYesterdayAndTodayZeroTimeStamps() {
        // 1. 获取当前时间
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // 2. 设置当前时间为今天00:00:00.000
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long todayZeroTimeStamps = calendar.getTimeInMillis();

        // 3. 减一天(24小时)，即获取昨天(00:00:00.000 )的时间
        calendar.add(Calendar.DATE, -1);

        return new long[]{calendar.getTimeInMillis(), todayZeroTimeStamps};
    }

    /**
     * Day boundaries here come from the raw offset alone, so they do not move while daylight
     * saving is in effect.
     */
    public static boolean isToday(long millseconds) {
        return dayDiffFromToday(millseconds) == 0 ? true : false;
    }

    public static Date parse(String dateStr, String pattern)
            throws java.text.ParseException {
        // Parses with the thread's cached formatter for the pattern, which is lenient by default.
        // A string that does not match throws ParseException.
        SimpleDateFormat sdf = getThreadLocalFormat(pattern);
        return sdf.parse(dateStr);
    }

    /**
     * Changes only the calling thread's cached formatter for this pattern. The change stays for
     * all later format and parse calls with that pattern on that thread, and other threads keep
     * their own zone.
     */
    public static void setTimeZone(TimeZone tz, String pattern) {
        SimpleDateFormat sdf = getThreadLocalFormat(pattern);
        sdf.setTimeZone(tz);
    }

    /**
     * A null zone means the default zone, which is what the one-argument overload passes.
     */
    public static String getFormatEventStartTime(long mills, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(new Date(mills));
    }

    /**
     * A null or empty zone name falls back to the raw-offset check. Anything from the first space
     * onward is dropped, so "America/Los_Angeles PST" becomes "America/Los_Angeles", and an id
     * TimeZone does not know resolves to GMT. The day matches when year, month and day of month
     * agree in that zone.
     */
    public static boolean isToday(long timestamp, String pstiamzone) {
        if (pstiamzone == null || pstiamzone.isEmpty()) {
            return isToday(timestamp);
        }
        if (pstiamzone.contains(" ")) {
            pstiamzone = pstiamzone.substring(0, pstiamzone.indexOf(" "));
        }
        TimeZone timeZone = TimeZone.getTimeZone(pstiamzone);
        Calendar today = Calendar.getInstance(timeZone);
        Calendar calendarForAlarmTime = Calendar.getInstance(timeZone);
        calendarForAlarmTime.setTimeInMillis(timestamp);
        return today.get(Calendar.YEAR) == calendarForAlarmTime.get(Calendar.YEAR)
                && today.get(Calendar.MONTH) == calendarForAlarmTime.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) == calendarForAlarmTime.get(Calendar.DAY_OF_MONTH);
    }

    public static String getFormatTimeKey(long timeMillis, TimeZone timeZone) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        if (timeZone != null) {
            sdf.setTimeZone(timeZone);
        }
        return sdf.format(new Date(timeMillis));
    }

    /**
     * Computes midnight in the given zone. A null zone keeps the default zone, matching
     * getStartTimeOfDay(long).
     */
    public static long getStartTimeOfDay(long timeMills, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance();
        if (timeZone != null) {
            calendar.setTimeZone(timeZone);
        }
        calendar.setTimeInMillis(timeMills);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long result = calendar.getTimeInMillis();
        return result;
    }
}

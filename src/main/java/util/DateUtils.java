package util;

import java.util.Calendar;
import java.util.Date;

/**
 * 日历用到的日期
 */
public class DateUtils {

    /**
     * @return this time tomorrow
     */
    public static Date getNextDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return calendar.getTime();
    }

    /**
     * @return this time on the last day of the current month
     */
    public static Date getLastDayOfMonth() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }
}

/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): the month
 * arithmetic the project's calendar layouts call. */
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /** Height of the weeks of a month (month 1..12), the neighbours' leading and trailing days included. */
    public static int getMonthViewHeight(int year, int month, int itemHeight, int weekStart) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        return (offset + days + 6) / 7 * itemHeight;
    }
}

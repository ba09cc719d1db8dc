/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): the state one
 * CalendarView shares with its month view and week bar. */
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public final class CalendarViewDelegate {
    static final int SELECT_MODE_SINGLE = 0;
    static final int SELECT_MODE_RANGE = 1;
    /** Mark given to a scheme day whose entry has no text of its own. */
    static final String SCHEME_TEXT = "\u2022";

    int mWeekBarHeight;
    int mCalendarItemHeight;
    int mWeekStart = 1;
    int mSelectMode = SELECT_MODE_SINGLE;

    int minYear = 1971, minYearMonth = 1, minYearDay = 1;
    int maxYear = 2055, maxYearMonth = 12, maxYearDay = 31;

    int mCurDayTextColor = 0xffff0000;
    int mCurrentMonthTextColor = 0xff333333;
    int mOtherMonthTextColor = 0xffe1e1e1;
    int mSchemeColor = 0xffff0000;
    int mSchemeTextColor = 0xff333333;
    int mSelectedThemeColor = 0x50cfcfcf;
    int mSelectedTextColor = 0xff111111;

    final Calendar mCurrentDate = new Calendar();
    Calendar mSelectedCalendar;
    /** The first day of the month shown. */
    public Calendar mIndexCalendar;
    Calendar mSelectedStartRangeCalendar;
    Calendar mSelectedEndRangeCalendar;
    Map<String, Calendar> mSchemeDatesMap = new HashMap<>();

    CalendarView.OnCalendarInterceptListener mCalendarInterceptListener;
    CalendarView.OnCalendarSelectListener mCalendarSelectListener;
    CalendarView.OnMonthChangeListener mMonthChangeListener;
    /** Told when the layout switches between the month grid and the week row. */
    public CalendarView.OnViewChangeListener mViewChangeListener;
    /** The view this state belongs to, told of each day the user picks. */
    CalendarView mCalendarView;

    CalendarViewDelegate() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate.setYear(now.get(java.util.Calendar.YEAR));
        mCurrentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mCurrentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        mCurrentDate.setCurrentDay(true);
        mCurrentDate.setCurrentMonth(true);
    }

    public int getCalendarItemHeight() {
        return mCalendarItemHeight;
    }

    public int getWeekStart() {
        return mWeekStart;
    }

    public int getWeekBarHeight() {
        return mWeekBarHeight;
    }

    Calendar getMinRangeCalendar() {
        return day(minYear, minYearMonth, minYearDay);
    }

    Calendar getMaxRangeCalendar() {
        return day(maxYear, maxYearMonth, maxYearDay);
    }

    boolean isInRange(Calendar calendar) {
        return calendar.compareTo(getMinRangeCalendar()) >= 0 && calendar.compareTo(getMaxRangeCalendar()) <= 0;
    }

    boolean isIntercepted(Calendar calendar) {
        return mCalendarInterceptListener != null && mCalendarInterceptListener.onCalendarIntercept(calendar);
    }

    static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}

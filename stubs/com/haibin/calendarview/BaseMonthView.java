/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): the weeks of one
 * month, the leading and trailing days of its neighbours included. */
package com.haibin.calendarview;

import android.content.Context;

public abstract class BaseMonthView extends BaseView {
    int mYear;
    int mMonth;
    int mLineCount;

    public BaseMonthView(Context context) {
        super(context);
    }

    void setMonth(int year, int month) {
        mYear = year;
        mMonth = month;
        mDelegate.mIndexCalendar = CalendarViewDelegate.day(year, month, 1);
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int offset = (c.get(java.util.Calendar.DAY_OF_WEEK) - mDelegate.mWeekStart + 7) % 7;
        int days = c.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        // Only as many weeks as the month needs, e.g. offset 0 with 28 days gives (0 + 28 + 6) / 7
        // = 4 rows, where the library's default month mode always shows six.
        mLineCount = (offset + days + 6) / 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        mItems.clear();
        for (int i = 0; i < mLineCount * 7; i++) {
            Calendar day = CalendarViewDelegate.day(c.get(java.util.Calendar.YEAR),
                    c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(mDelegate.mCurrentDate));
            mItems.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        addSchemes();
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        measureItems(width);
        setMeasuredDimension(width, mLineCount * mItemHeight);
    }
}

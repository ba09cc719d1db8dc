/*
 * Shows a month-paged calendar: a ViewPager whose adapter builds one MonthView per month between
 * the start and end months. Callers set the bounds, init month, colours, disabled range and
 * selected day through the chained setters, then must call init() to attach the adapter and jump
 * to the init month. Days are compared as packed yyyyMMdd ints. A cell tap reaches onDayClick,
 * which stores the day, refreshes the attached MonthViews and tells the SingleChooseListener. Page
 * changes report the first day of the new month to the PagerChangeListener.
 */
package com.example.widget.Calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;

import calendarmodel.SelectedDate;
import listener.PagerChangeListener;
import listener.SingleChooseListener;
import util.DateParser;

/**
 * 按月翻页的日历，每页一个 MonthView
 * <p>
 * Dates are given as "yyyy.MM" for months and "yyyy.MM.dd" for days. Days from the disable start to the
 * disable end, both included, cannot be chosen.
 */
public class CalendarView extends ViewPager {
    /**
     * ARGB fill of the circle behind the selected day, which MonthView reads through
     * getSelectedColor.
     */
    private static final int SELECTED_COLOR = 0xff0cb9e2;

    /**
     * Months run 1 to 12. All four fields stay 0 until setStartEndDate parses both dates, and
     * getCount reads them, so they must be set before init().
     */
    private int startYear, startMonth, endYear, endMonth;
    /**
     * The month that init() shows. Both fields stay 0 until setInitDate parses a date.
     */
    private int initYear, initMonth;
    /**
     * ARGB text colours for normal and disabled cells. Both are 0 until setDayColor is called.
     */
    private int dayColor, dayDisableColor;
    /**
     * yyyyMMdd; 0 while not set.
     */
    protected int disableStart, disableEnd, selectedDay;

    /**
     * A single adapter lives as long as the view, so getCalendarAdapter returns the same object
     * that init() attaches.
     */
    private final CalendarPagerAdapter calendarAdapter = new CalendarPagerAdapter();
    private PagerChangeListener pagerChangeListener;
    private SingleChooseListener singleChooseListener;

    public CalendarView(@NonNull Context context) {
        this(context, null);
    }

    public CalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reports the month of the new page with day 1. For example, with the start month at
        // November of year Y, position 2 gives {Y+1, 1, 1}.
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pagerChangeListener != null) {
                    int[] month = positionToMonth(position);
                    pagerChangeListener.onPagerChanged(new int[]{month[0], month[1], 1});
                }
            }
        });
    }

    /**
     * Packs a day as yyyyMMdd so that plain int comparison orders days. For example, year Y, month
     * 3, day 7 gives Y*10000 + 307.
     */
    private static int toDay(int year, int month, int day) {
        return year * 10000 + month * 100 + day;
    }

    /**
     * Gives 0 when DateParser returns null or fewer than three parts. 0 is the "not set" value
     * that isDisabled and isSelected rely on.
     */
    private static int parseDay(String date) {
        int[] ints = DateParser.strToArray(date);
        return ints == null || ints.length < 3 ? 0 : toDay(ints[0], ints[1], ints[2]);
    }

    /**
     * Counts months from year 0 with January as 0, then splits the count back into a year and a
     * 1-based month. For example, with the start at December of year Y, position 1 gives index
     * Y*12+12, which is {Y+1, 1}.
     */
    private int[] positionToMonth(int position) {
        int index = startYear * 12 + startMonth - 1 + position;
        return new int[]{index / 12, index % 12 + 1};
    }

    /**
     * Inverse of positionToMonth. Months before the start give negative positions: with the start
     * at Y.3, the month Y.1 gives -2.
     */
    private int monthToPosition(int year, int month) {
        return (year * 12 + month) - (startYear * 12 + startMonth);
    }

    /**
     * Both strings must give at least a year and a month. Otherwise the old bounds stay in place
     * and no error is raised.
     */
    public CalendarView setStartEndDate(String start, String end) {
        int[] startDate = DateParser.strToArray(start);
        int[] endDate = DateParser.strToArray(end);
        if (startDate != null && startDate.length >= 2 && endDate != null && endDate.length >= 2) {
            startYear = startDate[0];
            startMonth = startDate[1];
            endYear = endDate[0];
            endMonth = endDate[1];
        }
        return this;
    }

    /**
     * Ignored unless the string gives a year and a month. A month outside the bounds is clamped by
     * ViewPager to the first or last page.
     */
    public CalendarView setInitDate(String date) {
        int[] initDate = DateParser.strToArray(date);
        if (initDate != null && initDate.length >= 2) {
            initYear = initDate[0];
            initMonth = initDate[1];
        }
        return this;
    }

    /**
     * Returns a new array on each call, so changing it does not move the calendar.
     */
    public int[] getInitDate() {
        return new int[]{initYear, initMonth};
    }

    /**
     * MonthView reads these colours when it refreshes, so pages already built keep the old colours
     * until they are refreshed or rebuilt.
     */
    public CalendarView setDayColor(int dayColor, int dayDisableColor) {
        this.dayColor = dayColor;
        this.dayDisableColor = dayDisableColor;
        return this;
    }

    /**
     * Both ends are included. If either string fails to parse, that end becomes 0 and isDisabled
     * then disables no day.
     */
    public CalendarView setDisableStartEndDate(String start, String end) {
        disableStart = parseDay(start);
        disableEnd = parseDay(end);
        return this;
    }

    /**
     * An unparsable date gives 0, which matches no day, so nothing is selected.
     */
    public CalendarView setSingleDate(String date) {
        selectedDay = parseDay(date);
        return this;
    }

    /**
     * Builds the pages from the settings and shows the init month.
     */
    public void init() {
        // The adapter is attached here rather than in the constructor, so getCount sees the bounds
        // the chained setters gave.
        setAdapter(calendarAdapter);
        // When init() runs again, this makes every existing page rebuild, because getItemPosition
        // answers POSITION_NONE.
        calendarAdapter.notifyDataSetChanged();
        // Jumps without animation. With no init date set, the position is 0 -
        // (startYear*12+startMonth), which ViewPager clamps to the first page.
        setCurrentItem(monthToPosition(initYear, initMonth), false);
    }

    public CalendarPagerAdapter getCalendarAdapter() {
        return calendarAdapter;
    }

    public void setOnPagerChangeListener(PagerChangeListener listener) {
        pagerChangeListener = listener;
    }

    public void setOnSingleChooseListener(SingleChooseListener listener) {
        singleChooseListener = listener;
    }

    /**
     * Stops at the first page instead of wrapping round.
     */
    public void lastMonth() {
        if (getCurrentItem() > 0) {
            setCurrentItem(getCurrentItem() - 1, true);
        }
    }

    /**
     * Stops at the last page instead of wrapping round.
     */
    public void nextMonth() {
        if (getCurrentItem() < calendarAdapter.getCount() - 1) {
            setCurrentItem(getCurrentItem() + 1, true);
        }
    }

    /**
     * Shows the current month with today selected.
     */
    public void today() {
        // Takes today in getTimeZone(), which subclasses may override. Calendar.MONTH is 0-based,
        // hence the +1.
        Calendar now = Calendar.getInstance(getTimeZone());
        toSpecifyDate(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The zone in which today is taken.
     */
    protected TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }

    /**
     * Selects the day and shows its month.
     */
    public void toSpecifyDate(int year, int month, int day) {
        // Sets the selection even for a disabled day or one outside the bounds; only taps check
        // isDisabled.
        selectedDay = toDay(year, month, day);
        // Repaints the live pages before paging, so the new selection shows without rebuilding
        // them.
        refreshPages();
        setCurrentItem(monthToPosition(year, month), false);
    }

    /**
     * Called by MonthView cells. A disabled day returns before anything changes, so neither the
     * selection nor the listener is touched.
     */
    void onDayClick(View view, int year, int month, int day) {
        if (isDisabled(year, month, day)) {
            return;
        }
        selectedDay = toDay(year, month, day);
        refreshPages();
        if (singleChooseListener != null) {
            singleChooseListener.onSingleChoose(view, new SelectedDate(new int[]{year, month, day}));
        }
    }

    /**
     * Reaches only the MonthViews the pager currently holds as children. Pages created later read
     * the state themselves when they are built.
     */
    private void refreshPages() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof MonthView) {
                ((MonthView) getChildAt(i)).refresh();
            }
        }
    }

    /**
     * With selectedDay at 0 nothing matches, since toDay of any day with a month of 1 or more is
     * never 0.
     */
    boolean isSelected(int year, int month, int day) {
        return selectedDay == toDay(year, month, day);
    }

    /**
     * The range includes both ends, and a 0 at either end disables nothing. For example, with ends
     * toDay(Y,1,10) and toDay(Y,1,15), days 10 to 15 of January are disabled and day 16 is not.
     */
    boolean isDisabled(int year, int month, int day) {
        int date = toDay(year, month, day);
        return disableStart != 0 && disableEnd != 0 && date >= disableStart && date <= disableEnd;
    }

    /**
     * Whether the selected device has an event on the day (CLCalendar.eventMap, days as "yyyy-MM-dd").
     */
    boolean hasEvent(int year, int month, int day) {
        // Looks up the day list of the selected device. A device with no entry shows no marks.
        List<String> days = CLCalendar.eventMap.get(CLCalendar.mSelectedDeviceId);
        return days != null && containsDay(days, year, month, day);
    }

    /**
     * Splits each string on '-' and compares the parts as ints, so "Y-03-07" and "Y-3-7" both
     * match month 3, day 7. Strings of another shape or with non-numbers are skipped rather than
     * thrown.
     */
    static boolean containsDay(Iterable<String> days, int year, int month, int day) {
        for (String s : days) {
            String[] split = s.split("-");
            try {
                if (split.length == 3 && Integer.parseInt(split[0]) == year && Integer.parseInt(split[1]) == month
                        && Integer.parseInt(split[2]) == day) {
                    return true;
                }
            } catch (NumberFormatException ignored) {
                // not a day
            }
        }
        // Also reached for an empty list.
        return false;
    }

    /**
     * These getters let MonthView read the colours each time it refreshes.
     */
    int getDayColor() {
        return dayColor;
    }

    int getDayDisableColor() {
        return dayDisableColor;
    }

    int getSelectedColor() {
        return SELECTED_COLOR;
    }

    /**
     * One page a month from the start month to the end month; every page is rebuilt on
     * notifyDataSetChanged so new event marks show.
     */
    public class CalendarPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            // One page per month, counting both ends. For example, start Y.11 and end (Y+1).2 give
            // 3 + 1 = 4 pages. An end before the start gives 0 pages through Math.max instead of a
            // negative count.
            return Math.max(0, monthToPosition(endYear, endMonth) + 1);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page gets a new MonthView, which reads the current selection, disabled range
            // and events in its constructor.
            int[] month = positionToMonth(position);
            MonthView monthView = new MonthView(container.getContext(), CalendarView.this, month[0], month[1]);
            container.addView(monthView);
            return monthView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the same view that instantiateItem returned, matching isViewFromObject's
            // identity test.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes notifyDataSetChanged drop and recreate every live page, so event
            // marks and colours are read again.
            return POSITION_NONE;
        }
    }
}

/*
 * Declares the contract for a calendar widget: scrolling to today, a given day or the next or
 * previous month, redrawing, setting scheme dates, valid dates or a valid range, and reading theme
 * colors, the selected day and today. Inputs use java.util.Calendar, while the getters return the
 * library Calendar type.
 */
package com.example.widget.nheCalendarView;

import app.calendar.event.ThemeColors;

import com.haibin.calendarview.Calendar;

import java.util.List;
import java.util.Map;

public interface CalendarController {


    void scrollToCurrentDay();

    void refreshCalendar();

    void scrollToNextMonth(boolean smoothScroll);

    void scrollToPreMonth(boolean smoothScroll);

    void scrollToDay(int year, int month, int day);

    void setOnCalendarActionListener(CalendarActionListener listener);

    void setSchemeDate(Map<java.util.Calendar, String> schemeMap);

    void setValidDate(List<java.util.Calendar> list);

    void setValidRangeDate(java.util.Calendar startDate, java.util.Calendar endDate);

    ThemeColors getCalendarParam();

    Calendar getSelectedCalendar();

    Calendar getToday();

    /**
     * Reports day taps and month changes with the library Calendar type, unlike DaySelectListener,
     * which takes java.util.Calendar plus extra selection details.
     */
    interface CalendarActionListener {
        void onDaySelectListener(Calendar calendar);

        void onMonthChangeListener(Calendar calendar);
    }

    interface DaySelectListener {

        void onDaySelectListener(java.util.Calendar calendar, int order,
                                 boolean isSingle, boolean isSelectedToday,
                                 long startTime, long endTime);
    }
}

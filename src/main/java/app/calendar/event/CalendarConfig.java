/*
 * Holds a selected com.haibin.calendarview Calendar together with public, mutable display settings
 * that callers read and assign directly; neither constructor sets anything beyond the selection.
 */
package app.calendar.event;

import com.haibin.calendarview.Calendar;

import java.util.TimeZone;

/**
 * 类描述：日历配置<br/>
 */
public class CalendarConfig {

    public Calendar mSelectedCalendar;
    /**
     * Starts false; only the two-argument constructor can set it true.
     */
    public boolean mIsUserSelected = false;
    public TimeZone mZone;
    public boolean isDarkTheme;
    public Calendar validStart;
    public Calendar validEnd;
    public boolean isVip;
    public boolean mHasTheme = false;

    public CalendarConfig(Calendar mSelectedCalendar, boolean isUserSelected) {
        this.mSelectedCalendar = mSelectedCalendar;
        this.mIsUserSelected = isUserSelected;
    }

    /**
     * Leaves mIsUserSelected false and every other field at its Java default (null or false) until
     * callers assign it.
     */
    public CalendarConfig(Calendar mSelectedCalendar) {
        this.mSelectedCalendar = mSelectedCalendar;
    }
}

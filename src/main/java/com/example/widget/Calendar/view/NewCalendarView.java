/*
 * Extends CalendarView with a way to block swipes in either direction, and inverts the disabled
 * range so only days inside it can be chosen. Event marks and today's zone come from
 * NewCLCalendar. The swipe block applies only to touch, so lastMonth, nextMonth and toSpecifyDate
 * still change pages.
 */
package com.example.widget.Calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import java.util.TimeZone;

/**
 * 套餐日历：只有套餐起止日期之间（含两端）的日子可选，事件日取自 NewCLCalendar.eventMap
 */
public class NewCalendarView extends CalendarView {
    /**
     * Both default to true, so swiping works until a setter turns a direction off.
     */
    private boolean canGoLeft = true;
    private boolean canGoRight = true;
    /**
     * The X of the last ACTION_DOWN. Every move is measured from it, so the direction counts from
     * where the finger first went down.
     */
    private float downX;

    public NewCalendarView(@NonNull Context context) {
        this(context, null);
    }

    public NewCalendarView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCanGoLeft(boolean canGoLeft) {
        this.canGoLeft = canGoLeft;
    }

    public void setCanGoRight(boolean canGoRight) {
        this.canGoRight = canGoRight;
    }

    /**
     * A swipe towards an earlier month while going left is off, or towards a later one while going right
     * is off.
     */
    private boolean isBlockedSwipe(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = ev.getX() - downX;
            // A positive dx means the finger moved right, which pages towards the earlier month.
            // For example, downX 100 and x 140 give dx 40, which is blocked when canGoLeft is
            // false.
            return (dx > 0 && !canGoLeft) || (dx < 0 && !canGoRight);
        }
        // Up and cancel events are never blocked, so ViewPager can still end a drag.
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A blocked move is not intercepted and stays with the child cells.
        return !isBlockedSwipe(ev) && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A blocked move is reported as handled without reaching ViewPager, so the page does not
        // follow the finger.
        return isBlockedSwipe(ev) || super.onTouchEvent(ev);
    }

    @Override
    boolean isDisabled(int year, int month, int day) {
        // Uses the same yyyyMMdd packing as CalendarView.toDay, which is private there.
        int date = year * 10000 + month * 100 + day;
        // Days outside the range are the disabled ones. Ends toDay(Y,1,10) and toDay(Y,1,15) leave
        // only days 10 to 15 selectable, and with either end at 0 every day is allowed.
        return disableStart != 0 && disableEnd != 0 && (date < disableStart || date > disableEnd);
    }

    @Override
    boolean hasEvent(int year, int month, int day) {
        // A null map means no day shows a mark. The list carries no device key, so the marks do
        // not depend on a selected device.
        return NewCLCalendar.eventMap != null && containsDay(NewCLCalendar.eventMap, year, month, day);
    }

    @Override
    protected TimeZone getTimeZone() {
        // today() takes the current day in this zone.
        return NewCLCalendar.timeZone;
    }
}

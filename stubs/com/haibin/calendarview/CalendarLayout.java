/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): the layout that
 * holds a CalendarView. This stand-in shows whole months and has no week row of its own: shrinking and
 * expanding only record the status; showWeek/hideWeek, which subclasses call, switch the month grid. */
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class CalendarLayout extends LinearLayout {
    static final int STATUS_EXPAND = 0;
    static final int STATUS_SHRINK = 1;

    private int mDefaultStatus;
    private int mStatus;

    /** The calendar view this layout holds, found when inflated. */
    protected CalendarView mCalendarView;
    protected CalendarViewDelegate mDelegate;
    /** The calendar view's month grid. */
    protected View mMonthView;
    /** The week row: this stand-in has none, so a view that is never shown. */
    protected View mWeekPager;
    protected int mItemHeight;
    /** 0: month and week, 1: week only, 2: month only. */
    protected int mCalendarShowMode;
    protected int mGestureMode;
    protected int viewPagerTranslateY;
    protected boolean isAnimating;
    protected boolean isWeekView;
    protected float downY;
    protected float mLastY;

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mCalendarView = findCalendarView(this);
        if (mCalendarView != null) {
            mDelegate = mCalendarView.getDelegate();
            mMonthView = mCalendarView.getMonthPager();
            mWeekPager = new View(getContext());
            mWeekPager.setVisibility(GONE);
            initStatus();
        }
    }

    private static CalendarView findCalendarView(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof CalendarView) {
                return (CalendarView) child;
            }
            if (child instanceof ViewGroup) {
                CalendarView found = findCalendarView((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Takes the default status once the calendar view is known. */
    protected void initStatus() {
        mItemHeight = mDelegate.getCalendarItemHeight();
        mStatus = mDefaultStatus;
        updateContentViewTranslateY();
    }

    /** This stand-in moves no content view below the calendar; subclasses follow the status here. */
    protected void updateContentViewTranslateY() {
    }

    public boolean isExpand() {
        return mStatus == STATUS_EXPAND;
    }

    public boolean expand() {
        return expand(0);
    }

    public boolean expand(int duration) {
        mStatus = STATUS_EXPAND;
        return true;
    }

    public boolean shrink() {
        return shrink(0);
    }

    public boolean shrink(int duration) {
        mStatus = STATUS_SHRINK;
        return true;
    }

    /** Shows the week row in place of the month grid. */
    protected void showWeek() {
        mStatus = STATUS_SHRINK;
        mWeekPager.setVisibility(VISIBLE);
        mMonthView.setVisibility(INVISIBLE);
    }

    /** Shows the month grid in place of the week row. */
    protected void hideWeek(boolean isNotify) {
        mStatus = STATUS_EXPAND;
        onShowMonthView();
        mWeekPager.setVisibility(GONE);
        mMonthView.setVisibility(VISIBLE);
    }

    /** Called as the month grid comes up; this stand-in has no view-change listener to tell. */
    protected void onShowMonthView() {
    }
}

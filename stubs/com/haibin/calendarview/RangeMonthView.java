/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): a month grid that
 * selects a range of days; subclasses draw each selected day knowing whether its neighbours are selected. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class RangeMonthView extends BaseMonthView {

    public RangeMonthView(Context context) {
        super(context);
    }

    protected boolean isCalendarSelected(Calendar calendar) {
        Calendar start = mDelegate.mSelectedStartRangeCalendar;
        Calendar end = mDelegate.mSelectedEndRangeCalendar;
        if (start == null || calendar == null) {
            return false;
        }
        if (end == null) {
            return calendar.equals(start);
        }
        return calendar.compareTo(start) >= 0 && calendar.compareTo(end) <= 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = isCalendarSelected(calendar);
            boolean drawScheme = true;
            if (isSelected) {
                boolean preSelected = i > 0 && isCalendarSelected(mItems.get(i - 1));
                boolean nextSelected = i + 1 < mItems.size() && isCalendarSelected(mItems.get(i + 1));
                drawScheme = onDrawSelected(canvas, calendar, x, y, hasScheme, preSelected, nextSelected);
            }
            if (drawScheme) {
                onDrawScheme(canvas, calendar, x, y, hasScheme);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    /** The first pick starts a range, the next one at or after it ends it. */
    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (!checkClick(calendar)) {
            return;
        }
        Calendar start = mDelegate.mSelectedStartRangeCalendar;
        if (start == null || mDelegate.mSelectedEndRangeCalendar != null || calendar.compareTo(start) < 0) {
            mDelegate.mSelectedStartRangeCalendar = calendar;
            mDelegate.mSelectedEndRangeCalendar = null;
        } else {
            mDelegate.mSelectedEndRangeCalendar = calendar;
        }
        mDelegate.mCalendarView.selectDay(calendar, true);
    }

    /**
     * @param isSelectedPre  whether the day before is selected too
     * @param isSelectedNext whether the day after is selected too
     * @return whether the scheme is still drawn
     */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme,
                                              boolean isSelectedPre, boolean isSelectedNext);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}

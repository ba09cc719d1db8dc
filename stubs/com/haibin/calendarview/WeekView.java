/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): a one-row grid of
 * days; subclasses draw each day. This CalendarView stand-in shows months only and makes no week view. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class WeekView extends BaseView {

    public WeekView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = i * mItemWidth;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(mDelegate.mSelectedCalendar);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x);
            }
            onDrawText(canvas, calendar, x, hasScheme, isSelected);
        }
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (checkClick(calendar)) {
            mDelegate.mCalendarView.selectDay(calendar, true);
        }
    }

    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected);
}

/* Stand-in for the calendar view library com.haibin:calendarview (not served by Maven): a month grid with
 * single selection; subclasses draw the selected mark, the scheme mark and the day text. */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

public abstract class MonthView extends BaseMonthView {

    public MonthView(Context context) {
        super(context);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar calendar = mItems.get(i);
            int x = (i % 7) * mItemWidth;
            int y = (i / 7) * mItemHeight;
            boolean hasScheme = calendar.hasScheme();
            boolean isSelected = calendar.equals(mDelegate.mSelectedCalendar);
            boolean drawScheme = !isSelected || onDrawSelected(canvas, calendar, x, y, hasScheme);
            if (hasScheme && drawScheme) {
                onDrawScheme(canvas, calendar, x, y);
            }
            onDrawText(canvas, calendar, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public void onClick(View v) {
        Calendar calendar = getIndex();
        if (checkClick(calendar)) {
            mDelegate.mCalendarView.selectDay(calendar, true);
        }
    }

    /** @return whether the scheme mark is still drawn on the selected day */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);
}

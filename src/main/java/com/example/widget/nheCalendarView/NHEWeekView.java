/*
 * Draws the single-row week page in the same way as the month cells, except that circles and text
 * are placed from the top of the view because cells have no row offset. onPreviewHook sets the
 * selected circle from the smaller cell side and the scheme dot from 3 dp.
 */
package com.example.widget.nheCalendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

public class NHEWeekView extends WeekView {
    private int selectedRadius;
    private int schemeRadius;

    public NHEWeekView(Context context) {
        super(context);
    }

    private static int dpToPx(Context context , float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        // With no row offset, the dot's y is three quarters of the cell height plus 10 px; a 120
        // px cell gives 90 + 10 = 100.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight * 3 / 4  + 10, schemeRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, selectedRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        // True when the day is intercepted; such current-month days use the other-month paint.
        boolean isInRange = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && !isInRange ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && !isInRange ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }

    @Override
    protected void onPreviewHook() {
        // For an 80 by 100 cell, 80 / 5 = 16, which doubled gives a 32 px radius.
        selectedRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        schemeRadius = dpToPx(getContext(), 3);
        mSchemePaint.setStyle(Paint.Style.FILL);
    }
}

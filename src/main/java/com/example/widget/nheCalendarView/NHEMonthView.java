/*
 * Draws each day cell of a month page: a filled circle behind the selected day, a small dot under
 * scheme days, and the day number. The number's paint depends on selection, scheme, today, the
 * current month and whether the day is intercepted. onPreviewHook sets both radii before drawing.
 */
package com.example.widget.nheCalendarView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;

public class NHEMonthView extends MonthView {
    private int selectedRadius;
    private int schemeRadius;

    public NHEMonthView(Context context) {
        super(context);
    }

    private static int dpToPx(Context context , float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        // The dot is centered horizontally, three quarters of the way down the cell plus 10 px.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight * 3 / 4  + 10, schemeRadius, mSchemePaint);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, selectedRadius, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int cx = x + mItemWidth / 2;
        int cy = y;
        float baselineY = mTextBaseLine + cy;
        // True when the day is intercepted; such current-month days get the other-month paint
        // instead of the normal or scheme paint.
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
        // Integer division rounds down before doubling, so an 100 by 80 cell gives 80 / 5 = 16,
        // then a 32 px radius.
        selectedRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2;
        schemeRadius = dpToPx(getContext(), 3);
        mSchemePaint.setStyle(Paint.Style.FILL);
    }
}

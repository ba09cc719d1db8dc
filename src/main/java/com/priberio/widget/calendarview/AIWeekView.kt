/*
 * Week-row cell renderer that forwards drawing to the same CalendarDayPainter the month view uses.
 * Scheme drawing is left empty, so no scheme marker is drawn here.
 */
package com.priberio.widget.calendarview

import android.content.Context
import android.graphics.Canvas
import app.calendarview.CalendarDayPainter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView

class AIWeekView(context: Context) : WeekView(context) {

    private val drawer = CalendarDayPainter(
            context,
            mSelectTextPaint,
            mSelectedPaint,
            mCurDayTextPaint,
            mSchemeTextPaint,
            mCurMonthTextPaint,
            mOtherMonthTextPaint,
    )

    /**
     * The week view gives no y coordinate, so the painter is always called with y = 0.
     */
    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean =
            drawer.onDrawSelected(canvas, calendar, x, 0, hasScheme)

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar?, x: Int) {

    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
        // As in the month view, the last argument is true only when onCalendarIntercept returns
        // false for this day.
        drawer.onDrawText(canvas, calendar, x, 0, hasScheme, isSelected, !onCalendarIntercept(calendar))
    }

    override fun onPreviewHook() {
        // Cell size and baseline come from the base WeekView and are refreshed on each preview
        // pass.
        drawer.onPreviewHook(mItemWidth, mItemHeight, mTextBaseLine)
    }
}

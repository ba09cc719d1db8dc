/*
 * Month-grid cell renderer for the calendar library that hands selected-cell and text drawing to a
 * shared CalendarDayPainter, built from the paints the base MonthView provides. Scheme drawing is
 * left empty, so no scheme marker is drawn here.
 */
package com.priberio.widget.calendarview

import android.content.Context
import android.graphics.Canvas
import app.calendarview.CalendarDayPainter
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView

class AIMonthView(context: Context) : MonthView(context) {

    /**
     * Built in a property initializer so it gets the paint objects the base class has already set
     * up.
     */
    private val drawer = CalendarDayPainter(
            context,
            mSelectTextPaint,
            mSelectedPaint,
            mCurDayTextPaint,
            mSchemeTextPaint,
            mCurMonthTextPaint,
            mOtherMonthTextPaint,
    )

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean =
        drawer.onDrawSelected(canvas, calendar, x, y, hasScheme)

    override fun onDrawScheme(canvas: Canvas?, calendar: Calendar?, x: Int, y: Int) {

    }

    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // The last argument is true only when onCalendarIntercept returns false for this day.
        drawer.onDrawText(canvas, calendar, x, y, hasScheme, isSelected, !onCalendarIntercept(calendar))
    }

    override fun onPreviewHook() {
        // Passes the current cell size and text baseline to the painter on each preview pass.
        drawer.onPreviewHook(mItemWidth, mItemHeight, mTextBaseLine)
    }
}

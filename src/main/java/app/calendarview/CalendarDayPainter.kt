/*
 * Draws one day cell of a calendar grid onto a Canvas: a rounded square behind each unselected
 * day, a filled square for the selected day, a small dot under days with a scheme, and the day
 * number as two digits. onPreviewHook must run before any drawing, because both draw methods
 * center on viewWidth and viewHeight, which start at 0. The painter only chooses among the Paint
 * objects the caller passes in; it never creates or changes them.
 */
package app.calendarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import com.haibin.calendarview.Calendar

class CalendarDayPainter(
    context: Context,
    val mSelectTextPaint: Paint,
    val mSelectedPaint: Paint,
    val mCurDayTextPaint: Paint,
    val mSchemeTextPaint: Paint,
    val mCurMonthTextPaint: Paint,
    val mOtherMonthTextPaint: Paint
) {
    private var viewWidth = 0
    private var viewHeight = 0
    private var mItemHeight = 0
    private var mCellSpace = 0f
    /**
     * Radius in pixels of the scheme dot, 2dp rounded.
     */
    private val mCircleRadius: Int
    private val mRectRadius: Float

    init {
        mCircleRadius = dpToPx(context, 2f)
        // Half the side of each day square: half the width of "00" in the selected text paint plus
        // 5dp, truncated to whole pixels, so two digits fit with a margin. Example: "00" measuring
        // 30px at density 2 gives 15 + 10 = 25, a 50px square.
        mRectRadius = ((mSelectTextPaint.measureText("00") / 2
                + dpToPx(context, 5f)).toInt()).toFloat()
    }

    private fun dpToPx(context: Context, dp: Float): Int {
        // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 2dp at density 2.75 is
        // 5.5 + 0.5, which gives 6.
        return (dp * context.resources.displayMetrics.density + 0.5f).toInt()
    }

    fun onDrawSelected(
        canvas: Canvas, calendar: Calendar,
        x: Int, y: Int, hasScheme: Boolean
    ): Boolean {
        // x and y are the cell's top-left corner, so this is the cell center.
        val cx = x + viewWidth / 2
        val cy = y + viewHeight / 2
        // Corner radius is 40% of the half-side, e.g. 10px for a 25px half-side.
        canvas.drawRoundRect(
            (cx - mRectRadius).toFloat(),
            (cy - mRectRadius).toFloat(),
            cx +
                    mRectRadius,
            cy + mRectRadius,
            (mRectRadius * 0.4f),
            (mRectRadius * 0.4f),
            mSelectedPaint
        )
        return false
    }

    fun onDrawText(
        canvas: Canvas, calendar: Calendar,
        x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean,
        isCurrentDay: Boolean
    ) {
        val day = calendar.day.toString()

        val baselineY = y+ mCellSpace
        val cx = x + viewWidth / 2
        val cy = y + viewHeight / 2
        // Paint precedence: selection first, then the calendar's own today flag, then a scheme or
        // the isCurrentDay argument, and finally the current-month paint.
        val mTextPaint = if (isSelected) mSelectTextPaint else {
            if (calendar.isCurrentDay) mCurDayTextPaint /*今天*/
            else {
                if (hasScheme || isCurrentDay) mSchemeTextPaint
                else mCurMonthTextPaint
            }
        }
        // Selected days skip this background square and show only the one drawn by onDrawSelected.
        if (!isSelected) {
            canvas.drawRoundRect(
                cx - mRectRadius,
                cy - mRectRadius,
                cx + mRectRadius,
                cy + mRectRadius,
                mRectRadius * 0.4f,
                mRectRadius * 0.4f,
                mOtherMonthTextPaint
            )
        }
        if (hasScheme) {
            // The dot's center sits three dot radii below the square's bottom edge, e.g. cy + 25 +
            // 6 with a 2px dot radius.
            canvas.drawCircle(
                cx.toFloat(),
                cy + mRectRadius + (mCircleRadius * 3).toFloat(),
                mCircleRadius.toFloat(),
                mSelectedPaint
            )
        }
        // padStart turns day 5 into "05". The baseline is y + mCellSpace, not cy. Horizontal
        // centering at cx depends on the text alignment set on the caller's paint.
        canvas.drawText(day.padStart(2,'0'), cx.toFloat(), baselineY, mTextPaint)
    }

    fun onPreviewHook(w: Int, h: Int, density: Float) {
        viewWidth = w
        viewHeight = h
        mCellSpace = density
        // Two fifths of the smaller side, e.g. a 100x80 cell gives 32.
        mItemHeight = (Math.min(w, h) / 5.0 * 2).toInt()
    }
}

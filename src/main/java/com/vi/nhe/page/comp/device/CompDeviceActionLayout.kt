/*
 * Arranges its visible children in a grid. onMeasure gives each child an exact width of one column
 * share of the padded width and an unconstrained height, then adds up the row heights. onLayout
 * places the children left to right at their measured sizes and wraps after every columnCount
 * visible cells. Invisible and gone children take no cell in either pass. The setters change the
 * shared grid settings and request a new layout.
 */
package com.vi.nhe.page.comp.device

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.priberio.common.util.TimelineUtils
import kotlin.math.max

/**
 * Lays out its visible children in rows of [columnCount] equal-width cells.
 */
class CompDeviceActionLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Defaults to 4. setColumnCount keeps it positive, which the division and modulo below depend
     * on.
     */
    private var columnCount: Int = 4

    /**
     * The vertical gap added after each row, 10dp by default.
     */
    private var rowSpace: Int = TimelineUtils.dp2px(10).toInt()

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // super positions the children by FrameLayout rules first, and the loop below then moves
        // each visible child to its grid cell.
        super.onLayout(changed, left, top, right, bottom)
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        var newLeft = paddingLeft
        var newTop = paddingTop
        var newMaxHeight = 0
        var visibleIndex = 0
        val childCount = childCount
        for (y in 0 until childCount) {
            val childView = getChildAt(y)
            if (childView.visibility != VISIBLE)
                continue
            val childViewWidth = getChildAt(y).measuredWidth
            val childViewHeight = getChildAt(y).measuredHeight

            newMaxHeight = max(newMaxHeight, childViewHeight)
            var newRight: Int = newLeft + childViewWidth
            var newBottom: Int = newTop + childViewHeight
            getChildAt(y).layout(newLeft, newTop, newRight, newBottom)
            // On the last cell of a row, newRight is reset to paddingLeft so the next cell starts
            // at the left edge, one row lower by the tallest cell plus rowSpace. With 4 columns,
            // visible indices 3, 7 and 11 end rows.
            if (visibleIndex % columnCount == columnCount - 1) {
                newRight = paddingLeft
                newBottom = newTop + newMaxHeight + rowSpace
                newTop = newBottom
                newMaxHeight = 0
            }
            visibleIndex++
            newLeft = newRight
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val mMaxWidth = MeasureSpec.getSize(widthMeasureSpec)
        val mMaxHeight = MeasureSpec.getSize(heightMeasureSpec)
        val mHeightModle = MeasureSpec.getMode(heightMeasureSpec)
        // Integer division drops any remainder. For example, 360px with 20px padding on each side
        // and 4 columns gives 80px per cell.
        val itemMaxWidth = (mMaxWidth - paddingLeft - paddingRight) / columnCount
        val childCount = childCount
        var totalHeight = 0
        var newMaxHeight = 0
        var visibleIndex = 0
        for (y in 0 until childCount) {
            val childView = getChildAt(y)
            if (childView.visibility != VISIBLE)
                continue
            val mItemWidthSpec = MeasureSpec.makeMeasureSpec(itemMaxWidth, MeasureSpec.EXACTLY)
            // UNSPECIFIED lets each child choose its own height.
            val mItemHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            getChildAt(y).measure(mItemWidthSpec, mItemHeightSpec)
            newMaxHeight = max(newMaxHeight, getChildAt(y).measuredHeight)
            // Height is added once per row, using the row's tallest visible cell, together with
            // rowSpace.
            if (visibleIndex % columnCount == columnCount - 1) {
                totalHeight += newMaxHeight + rowSpace
                newMaxHeight = 0
            }
            visibleIndex++
        }
        // A partly filled last row still adds its height and rowSpace. For example, with 6 visible
        // children in 4 columns, the loop adds the first row and this adds the second.
        if (visibleIndex % columnCount != 0) {
            totalHeight += newMaxHeight + rowSpace
        }
        // Adds a fixed 10px plus vertical padding. The height spec's size and mode do not affect
        // the result.
        totalHeight += 10 + paddingTop + paddingBottom
        // The width is taken from the width spec's size, whatever its mode.
        setMeasuredDimension(mMaxWidth, totalHeight)
    }

    fun setColumnCount(columnCount: Int) {
        if (columnCount > 0) {
            this.columnCount = columnCount
            requestLayout()
            invalidate()
        }
    }

    /**
     * Values of zero or less are ignored.
     */
    fun setRowSpaceSize(rawSpace: Int) {
        if (rawSpace > 0) {
            rowSpace = rawSpace
            requestLayout()
            invalidate()
        }
    }

}

/*
 * Extends the library calendar layout with an optional extra view, named by the
 * calendar_extra_view_id attribute, that grows and shrinks with the calendar as it animates
 * between the week row and the month grid. expand and shrink each run a ValueAnimator whose frames
 * set the calendar view's height and call applyExtraScale, which sizes the extra view by animation
 * progress using the cached extraHeight. isAnimating is set on every frame and cleared in the end
 * listeners, which also switch visibility and isWeekView.
 */
package com.priberio.widget.calendarview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.View
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarUtil
import com.haibin.calendarview.R

class CalendarLayoutEx(context: Context, attrs: AttributeSet) : CalendarLayout(context, attrs) {

    /**
     * Set only after initStatus, so updateContentViewTranslateY does not resize the calendar
     * before the base class is ready.
     */
    private var initialized: Boolean = false
    private var extraView: View? = null
    private var extraViewId: Int = 0
    private var firstExpendListener: ((defaultHeight: Int) -> Int)? = null
    /**
     * -1 means no height is known yet. It is set by onFirstExpend, by measuring, or by
     * updateLayExtraHeight.
     */
    private var extraHeight : Int = -1

    /**
     * The callback is handed the month height on the first expand, and its return value becomes
     * the extra view's full height.
     */
    var onFirstExpend: ((defaultHeightMonth: Int) -> Int)?
        get() = firstExpendListener
        set(value) {
            firstExpendListener = value
        }

    init {
        var typedArray: TypedArray =
            context.obtainStyledAttributes(attrs, com.example.widget.R.styleable.CalendarLayout)
        // A default_status of 1 makes the layout start in week mode.
        isWeekView = typedArray.getInt(R.styleable.CalendarLayout_default_status, 0) == 1
        typedArray.recycle()
        typedArray = context.obtainStyledAttributes(attrs, com.example.widget.R.styleable.CalendarLayoutEx)
        // 0 means no extra view, and the lookup in onFinishInflate is skipped.
        extraViewId = typedArray.getResourceId(com.example.widget.R.styleable.CalendarLayoutEx_calendar_extra_view_id, 0)
        typedArray.recycle()
    }

    private fun measureExtraHeight() {
        extraView?.run {
            if (extraHeight < 0) {
                // Measures with unspecified specs and runs only while extraHeight is negative, so
                // a height once known is reused.
                measure(0, 0)
                extraHeight = this.measuredHeight
            }
        }
    }

    override fun expand(duration: Int): Boolean {
        // Refuses while animating, without a delegate, or when mCalendarShowMode is 1, and returns
        // false so callers know nothing happened.
        if (mDelegate == null || isAnimating || mCalendarShowMode == 1) {
            return false
        }
        // Read before showMonthView sets isWeekView to false, so the end listener can tell whether
        // this expand started from week mode.
        val wasWeekView = isWeekView
        if (mMonthView.visibility != View.VISIBLE) {
            showMonthView()
        }
        val heightStart: Int = getWeekViewHeight()
        val heightEnd: Int = getMonthViewHeight()
        firstExpendListener?.let {
            extraHeight = it(heightEnd)
        }
        // Cleared after one use, so later expands keep the extraHeight chosen the first time.
        firstExpendListener = null
        val animator = ValueAnimator.ofInt(heightStart, heightEnd)
        animator.addUpdateListener { animation ->
            expandAnimationUpdate(this, heightStart, heightEnd, animation)
        }
        animator.duration = duration.toLong()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isAnimating = false
                // In gesture mode 2 a layout pass is requested once the animation ends.
                if (mGestureMode == 2) {
                    requestLayout()
                }
                hideWeek(true)
                // The listener is told only if the layout was in week mode when the expand began.
                if (mDelegate != null && mDelegate.mViewChangeListener != null && wasWeekView) {
                    mDelegate.mViewChangeListener.onViewChange(true)
                }
                isWeekView = false
            }
        })
        animator.start()
        return true
    }

    /** Shows the month grid and the extra view in place of the week row, without animating. */
    fun showMonthView() {
        mWeekPager.visibility = View.GONE
        onShowMonthView()
        this.isWeekView = false
        mMonthView.visibility = View.VISIBLE
        extraView?.visibility = View.VISIBLE
    }

    private fun expandAnimationUpdate(
        layout: CalendarLayoutEx,
        heightStart: Int, heightEnd: Int,
        animation: ValueAnimator
    ) {
        with(layout) {
            // Set again on every frame. Only the end listeners reset it, so expand and shrink
            // refuse to start while a run is in progress.
            isAnimating = true
            val height = animation.animatedValue as Int
            val calendarViewLayoutParams = mCalendarView.layoutParams
            calendarViewLayoutParams.height = height
            mCalendarView.layoutParams = calendarViewLayoutParams
            applyExtraScale(heightStart, heightEnd, height)
        }
    }

    private fun shrinkAnimationUpdate(
            layout: CalendarLayoutEx,
            heightStart: Int, heightEnd: Int,
            animation: ValueAnimator
    ) {
        with(layout) {
            isAnimating = true
            val height = animation.animatedValue as Int
            val calendarViewLayoutParams = mCalendarView.layoutParams
            calendarViewLayoutParams.height = height
            mCalendarView.layoutParams = calendarViewLayoutParams
            applyExtraScale(heightStart, heightEnd, height)
        }
    }

    /**
     * One week-bar row plus one calendar row.
     */
    private fun getWeekViewHeight(): Int =
        this.mDelegate.weekBarHeight + this.mDelegate.calendarItemHeight

    /**
     * Also refreshes mItemHeight as a side effect. With no delegate it returns 0. For example, a
     * week bar of 40 plus a grid height of 250 from CalendarUtil gives 290.
     */
    fun getMonthViewHeight(): Int {
        if (mDelegate == null) {
            return 0
        }
        this.mItemHeight = mDelegate.calendarItemHeight
        val calendar = mDelegate.mIndexCalendar
        return mDelegate.weekBarHeight + CalendarUtil.getMonthViewHeight(
                calendar.year,
                calendar.month,
                this.mItemHeight,
                mDelegate.weekStart
        )
    }

    override fun initStatus() {
        super.initStatus()
        this.initialized = true
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (extraViewId != 0) {
            this.extraView = findViewById(extraViewId)
        }
    }

    // Scales the extra view's height by how far currentHeight lies between heightStart and heightEnd
    private fun applyExtraScale(heightStart: Int, heightEnd: Int, currentHeight: Int) {
        // With a start of 100, an end of 300 and a current height of 200, the scale is 0.5, so an
        // extraHeight of 80 becomes 40. A zero range is skipped, which avoids dividing by zero.
        val reKeyType = heightEnd - heightStart
        extraView?.run {
            if (reKeyType != 0) {
                val scale: Float = (currentHeight - heightStart).toFloat() / reKeyType
                val extraLayoutParams = this.layoutParams
                this@CalendarLayoutEx.measureExtraHeight()
                // If the extra view has not been measured and no height was supplied, its size is
                // left alone.
                if (extraHeight >= 0) {
                    extraLayoutParams.height = (extraHeight * scale).toInt()
                    this.layoutParams = extraLayoutParams
                }
            }
        }
    }

    override fun shrink(duration: Int): Boolean {
        if (mDelegate == null) {
            return false
        }
        // The layout request happens before the isAnimating check, so it runs even when the shrink
        // is refused.
        if (mGestureMode == 2) {
            requestLayout()
        }
        if (isAnimating) {
            return false
        }
        val heightStart: Int = getMonthViewHeight()
        val heightEnd: Int = getWeekViewHeight()
        // The heights run downward, for example from 300 to 100, so the extra view's scale goes
        // from 1 to 0.
        val animator = ValueAnimator.ofInt(heightStart, heightEnd)
        // The extra view is scaled over the week-to-month range in both directions
        animator.addUpdateListener { animation ->
            shrinkAnimationUpdate(this, heightEnd, heightStart, animation)
        }
        animator.duration = duration.toLong()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                isAnimating = false
                showWeek()
                isWeekView = true
                // The extra view is hidden after the shrink, and showMonthView makes it visible
                // again.
                extraView?.visibility = View.GONE
            }
        })
        animator.start()
        return true
    }

    override fun updateContentViewTranslateY() {
        super.updateContentViewTranslateY()
        // When expanded and idle, the calendar view is reset to the month height of the current
        // index month if it differs, for example after moving to a month with a different number
        // of rows.
        if (initialized && !this.isAnimating && this.isExpand) {
            val layoutParams = mCalendarView.layoutParams
            if (layoutParams.height != getMonthViewHeight()) {
                layoutParams.height = getMonthViewHeight()
                mCalendarView.layoutParams = layoutParams
            }
        }
    }

    /**
     * Replaces the cached full height and applies it right away. If the extra view has no layout
     * params, only the cache changes.
     */
    fun updateLayExtraHeight(height : Int) {
        extraHeight = height
        extraView?.run {
            this.layoutParams?.also {
                it.height = height
                this.layoutParams = it
            }
        }
    }
}

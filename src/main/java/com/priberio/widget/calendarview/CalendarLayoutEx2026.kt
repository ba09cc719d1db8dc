/*
 * Extends the library CalendarLayout so dragging a handle area expands the calendar from the week
 * row to the full month and then opens an extra panel below it. Every height is expressed as one
 * value h, from 0 (week row only) to maxHeight, which is scrollRange (month height minus week
 * height) plus the extra panel's natural height. updateLayoutHeight maps h onto the calendar view
 * height, the month view offset and the panel height, and currentHeight reads h back from those
 * layout params. A drag starts in onInterceptTouchEvent or onTouchEvent, grows h with each move
 * and ends in settle. settle, expand and shrink all call animateHeight, which finishes in
 * updateWeekMode.
 */
package com.priberio.widget.calendarview

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

import com.example.widget.R
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarUtil

class CalendarLayoutEx2026 : CalendarLayout {

    private var extraLayout: View? = null
    private var dragHandleArea: View? = null
    /**
     * Stays -1 until measureExtra caches a positive measured height.
     */
    private var extraHeight: Int = -1

    /**
     * Set only after the base initStatus runs, so updateContentViewTranslateY skips its height
     * sync before then.
     */
    private var initialized = false
    private val touchSlop: Int = ViewConfiguration.get(context).scaledTouchSlop
    private var dragStarted = false
    private var touchInHandle = false
    var onFirstExpend: ((Int) -> Int)? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onFinishInflate() {
        super.onFinishInflate()
        extraLayout = findViewById(R.id.layExtra)
        dragHandleArea = findViewById(R.id.dragHandleArea)
    }

    override fun initStatus() {
        super.initStatus()
        initialized = true
    }

    /**
     * While expanded and not animating, this keeps the calendar view pinned to the full month
     * height after the base class updates it.
     */
    override fun updateContentViewTranslateY() {
        super.updateContentViewTranslateY()
        if (!initialized || isAnimating || !isExpand) return

        val p = mCalendarView.layoutParams
        val expectedHeight = monthViewHeight
        if (p.height != expectedHeight) {
            p.height = expectedHeight
            mCalendarView.layoutParams = p
        }
    }

    /**
     * ev.y is relative to this layout, so the handle's window position is shifted by this layout's
     * window position. For example, a handle at window y 900 with height 40 inside a layout at
     * window y 600 accepts y from 300 to 340.
     */
    private fun isInDragHandle(y: Float): Boolean {
        val handle = dragHandleArea ?: return false
        val handleLocation = IntArray(2)
        handle.getLocationInWindow(handleLocation)
        val parentLocation = IntArray(2)
        getLocationInWindow(parentLocation)
        val topRelativeToParent = handleLocation[1] - parentLocation[1]
        val bottomRelativeToParent = topRelativeToParent + handle.height
        return y in topRelativeToParent.toFloat()..bottomRelativeToParent.toFloat()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // During an animation nothing is intercepted, so touches pass through to the children.
        if (isAnimating) return false

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                touchInHandle = isInDragHandle(ev.y)
                // The inherited downY and mLastY hold the gesture's start and last applied
                // position.
                downY = ev.y
                mLastY = ev.y
                dragStarted = false
                if (touchInHandle) {
                    // Intercepting on DOWN sends the rest of a handle gesture to onTouchEvent.
                    return true
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (!touchInHandle || dragStarted) {
                    return false
                }

                if (abs(ev.y - downY) > touchSlop) {
                    dragStarted = true
                    mLastY = ev.y
                    // Stops ancestors such as scrolling containers from taking over the drag.
                    parent?.requestDisallowInterceptTouchEvent(true)
                    showMonthView()
                    measureExtra()
                    return true
                }
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                touchInHandle = false
                dragStarted = false
            }
        }

        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Gestures that began outside the handle are left unconsumed.
        if (!touchInHandle) return false

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                return true
            }

            MotionEvent.ACTION_MOVE -> {
                // mLastY advances by the whole pixels applied, so each event adds only its own
                // delta and any fractional remainder carries into the next move.
                val dy = event.y - mLastY
                mLastY += dy.toInt()

                // Slop is measured from downY, so a slow drag starts once its total travel exceeds
                // touchSlop. Until then mLastY still advances, so the first applied delta comes
                // only from the crossing event.
                if (!dragStarted && abs(event.y - downY) > touchSlop) {
                    dragStarted = true
                    parent?.requestDisallowInterceptTouchEvent(true)
                    showMonthView()
                    measureExtra()
                }

                if (dragStarted) {
                    // A downward drag (positive dy) opens the calendar. For example, currentHeight
                    // 100 and dy 30.7 give 130, clamped to the range 0..maxHeight.
                    updateLayoutHeight((currentHeight + dy.toInt()).coerceIn(0, maxHeight))
                    requestLayout()
                }

                return true
            }

            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                if (dragStarted) {
                    parent?.requestDisallowInterceptTouchEvent(false)
                    // The net distance from the down point decides the direction.
                    settle(event.y - downY)
                }
                dragStarted = false
                touchInHandle = false
                return true
            }
        }

        return false
    }

    /**
     * Expands when the net drag is downward or the calendar is more than half open. With maxHeight
     * 600, an upward release at 350 still expands, while an upward release at 250 collapses. Zero
     * drag at exactly 300 collapses.
     */
    private fun settle(dragDistance: Float) {
        val from = currentHeight
        val fullHeight = maxHeight
        if (dragDistance > 0 || from > fullHeight / 2) {
            animateHeight(from, fullHeight, true)
        } else {
            animateHeight(from, 0, false)
        }
    }

    override fun expand(duration: Int): Boolean {
        // The duration argument is not used, because animateHeight computes its own duration.
        if (isAnimating || mCalendarShowMode == 1) {
            return false
        }
        showMonthView()
        measureExtra()
        animateHeight(currentHeight, maxHeight, true)
        return true
    }

    override fun shrink(duration: Int): Boolean {
        if (isAnimating) return false
        // Animates to h = 0, ending in week mode through updateWeekMode(false).
        animateHeight(currentHeight, 0, false)
        return true
    }

    /**
     * weekMode is passed to updateWeekMode: true ends with the month view shown, and false ends
     * with the week row shown. When from equals to, that end state is applied at once.
     */
    private fun animateHeight(from: Int, to: Int, weekMode: Boolean) {
        if (from == to) {
            updateWeekMode(weekMode)
            return
        }

        ValueAnimator.ofInt(from, to).apply {
            addUpdateListener {
                // isAnimating stays true from the first frame until the end callback. While it is
                // true, touch interception, expand, shrink and the height sync all stand down.
                isAnimating = true
                updateLayoutHeight(it.animatedValue as Int)
                requestLayout()
            }

            val maxAnimatedHeight = maxHeight.coerceAtLeast(1)
            // Duration scales with distance, so a full sweep takes 300 ms, clamped to 100 to 300
            // ms. For example, 150 px of a 600 px range gives 75 ms, which is raised to 100 ms.
            // The divisor is at least 1.
            val duration = (abs(to - from).toFloat() / maxAnimatedHeight * 300f)
                .toLong()
                .coerceIn(100L, 300L)
            setDuration(duration)

            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                    updateWeekMode(weekMode)
                }
            })

            start()
        }
    }

    /**
     * The first scrollRange pixels of h grow the calendar view from week height to month height,
     * and the rest, up to the panel height, opens the extra panel. For example, week 100, month
     * 500 and panel 200 give scrollRange 400, so h 500 means calendar 500 and panel 100.
     */
    private fun updateLayoutHeight(h: Int) {
        val scrollRange = scrollRange
        val totalExtraHeight = extraMeasuredHeight
        val monthHeight = h.coerceIn(0, scrollRange)
        val newHeight = weekViewHeight + monthHeight

        mCalendarView.layoutParams.let { lp ->
            if (lp.height != newHeight) {
                lp.height = newHeight
                mCalendarView.layoutParams = lp
            }
        }

        if (scrollRange > 0) {
            // The month view starts shifted up by the full viewPagerTranslateY at h 0 and reaches
            // 0 at scrollRange. For example, 200 with monthHeight 100 of 400 gives a 150 px shift.
            // The clip rect starting at translateY keeps the shifted-off rows from drawing.
            val translateY = viewPagerTranslateY * (1 - monthHeight.toFloat() / scrollRange)
            mMonthView.translationY = -translateY
            if (-translateY < 0) {
                mMonthView.clipBounds = Rect(
                    0,
                    translateY.toInt(),
                    mMonthView.width.coerceAtLeast(1),
                    mMonthView.height.coerceAtLeast(1)
                )
            } else {
                mMonthView.clipBounds = null
            }
        }

        val weekRange = h - scrollRange
        val extra = weekRange.coerceIn(0, totalExtraHeight)

        val ex = extraLayout ?: return
        // The panel hides only while the month part is still opening. At h == scrollRange it
        // becomes visible with height 0.
        if (extra <= 0 && h < scrollRange) {
            ex.visibility = View.GONE
            return
        }
        ex.visibility = View.VISIBLE
        val lp = ex.layoutParams
        lp.height = extra
        ex.layoutParams = lp
    }

    /**
     * Applies the resting state after a drag or animation. Setting the height to WRAP_CONTENT in
     * week mode makes currentHeight read back as 0.
     */
    private fun updateWeekMode(weekMode: Boolean) {
        if (weekMode) {
            mMonthView.translationY = 0f
            hideWeek(true)
            isWeekView = false
        } else {
            mMonthView.translationY = 0f
            showWeek()
            mMonthView.visibility = View.GONE
            isWeekView = true
            extraLayout?.visibility = View.GONE
            mCalendarView.layoutParams = mCalendarView.layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
        requestLayout()
    }

    /**
     * Reads layout params instead of measured sizes, so values set since the last layout pass
     * count. The panel counts only while it is visible.
     */
    private val currentHeight: Int
        get() {
            val viewHeight = mCalendarView.layoutParams.height
            val actualHeight = if (viewHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
                weekViewHeight
            } else {
                viewHeight
            }
            val monthHeight = (actualHeight - weekViewHeight).coerceIn(0, scrollRange)
            val extraVisibleHeight = extraLayout?.takeIf { it.visibility == View.VISIBLE }
                ?.layoutParams?.height
                ?.coerceIn(0, extraMeasuredHeight)
                ?: 0
            return monthHeight + extraVisibleHeight
        }

    private val scrollRange: Int
        get() = monthViewHeight - weekViewHeight

    private val maxHeight: Int
        get() = scrollRange + extraMeasuredHeight

    /**
     * As a side effect this refreshes the inherited mItemHeight. The result depends on the year,
     * month and week start of mIndexCalendar, so scrollRange can change from month to month.
     */
    private val monthViewHeight: Int
        get() {
            val d = mDelegate ?: return 0
            mItemHeight = d.calendarItemHeight
            val c = d.mIndexCalendar
            return CalendarUtil.getMonthViewHeight(
                c.year,
                c.month,
                mItemHeight,
                d.weekStart
            ) + d.weekBarHeight
        }

    private val weekViewHeight: Int
        get() {
            val d = mDelegate ?: return 0
            return d.calendarItemHeight + d.weekBarHeight
        }

    private val extraMeasuredHeight: Int
        get() {
            // The first read may measure the panel, which also leaves it GONE.
            measureExtra()
            return extraHeight.coerceAtLeast(0)
        }

    // Measures the natural height of the extra layout once and caches it
    private fun measureExtra() {
        // A measured height of 0 is not cached, so the next call measures again.
        if (extraHeight > 0) return

        val ex = extraLayout ?: return
        ex.visibility = View.VISIBLE
        val lp = ex.layoutParams
        val oldHeight = lp.height
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        ex.layoutParams = lp
        // Measured at exactly this layout's width, with unbounded height.
        val wSpec = MeasureSpec.makeMeasureSpec(width.coerceAtLeast(0), MeasureSpec.EXACTLY)
        val hSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        ex.measure(wSpec, hSpec)
        extraHeight = ex.measuredHeight

        lp.height = oldHeight
        ex.layoutParams = lp
        // The panel is left GONE with its old height restored, and updateLayoutHeight shows it
        // when h needs it.
        ex.visibility = View.GONE
    }

    /**
     * Does nothing once the month view is visible. Otherwise it starts the calendar view at week
     * height so the drag grows from the collapsed size.
     */
    private fun showMonthView() {
        if (mMonthView.visibility == View.VISIBLE) return
        mCalendarView.layoutParams = mCalendarView.layoutParams.apply {
            height = weekViewHeight
        }
        mWeekPager.visibility = View.GONE
        onShowMonthView()
        isWeekView = false
        mMonthView.visibility = View.VISIBLE
    }
}

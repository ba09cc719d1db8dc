/*
 * Linear layout manager whose smooth scroll runs at a fixed time per pixel, and whose vertical
 * scrolling can be switched off. The speed value is set from screen density in init and read by
 * the scroller built in smoothScrollToPosition.
 */
package com.priberio.main.newlive.widget

import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class FastScrollLayoutManager(context: Context) : LinearLayoutManager(context) {
    private val TAG = FastScrollLayoutManager::class.java.simpleName
    /**
     * Overwritten by setSepeedFast in init before any scroll can read it.
     */
    var MILLISECONDS_PER_INCH = 0.03f
    var canScrollVertical = true
    override fun supportsPredictiveItemAnimations(): Boolean {
        return false
    }

    /**
     * With canScrollVertical false the list refuses vertical scrolling, touch drags included.
     */
    override fun canScrollVertically(): Boolean {
        return if (canScrollVertical) super.canScrollVertically() else false
    }

    init {
        setSepeedFast(context)
    }

    //调节RecyclerView的滚动速度
    fun setSepeedFast(context: Context) {
        val displayMetrics = context.resources.displayMetrics
        val densityDpi = displayMetrics.density
        // Density cancels out: with density 3 the value is 0.015, and calculateSpeedPerPixel
        // divides by 3 again, giving 0.005 ms per pixel on any screen, so a 1000 px scroll takes
        // about 5 ms.
        MILLISECONDS_PER_INCH = 5f / 1000 * densityDpi
    }


    override fun smoothScrollToPosition(
        recyclerView: RecyclerView?,
        state: RecyclerView.State?,
        position: Int
    ) {
        val linearSmoothScroller = object : LinearSmoothScroller(recyclerView?.context) {

            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
                return MILLISECONDS_PER_INCH / (displayMetrics?.density ?: 1f)
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                return super.calculateTimeForScrolling(dx)
            }

            // The direction toward the target comes from this layout manager, so the scroller
            // knows which way to move before the target view is laid out.
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                return this@FastScrollLayoutManager.computeScrollVectorForPosition(targetPosition)
            }
        }
        linearSmoothScroller.targetPosition = position
        startSmoothScroll(linearSmoothScroller)
    }
}

/*
 * A vertical linear layout manager whose smooth scrolls finish with the target item aligned to the
 * bottom edge of the list instead of the default snap.
 */
package com.priberio.assistant.ui

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class BottomAlignLinearLayoutManager(context: Context) : LinearLayoutManager(context) {

    /**
     * Each call builds a fresh scroller and passes the requested position through unchanged.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller = BottomAlignSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

    private class BottomAlignSmoothScroller(context: android.content.Context) : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int {
            // 帮助滚动底部对齐
            return SNAP_TO_END
        }
    }
}

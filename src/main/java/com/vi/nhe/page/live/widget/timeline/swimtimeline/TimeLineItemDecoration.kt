package com.vi.nhe.page.live.widget.timeline.swimtimeline

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Decoration of the hour column. The hour rows draw their own lines, and the column scrolls by the
 * same amounts as the section, event and thumbnail columns beside it, so no row gets an offset.
 */
class TimeLineItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
    }
}

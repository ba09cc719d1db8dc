package com.vi.nhe.page.live.widget.timeline.swimtimeline

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView without the default item animations, so the timeline rows change in place
 * while they scroll together.
 */
class DisableDefaultAnimRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    init {
        itemAnimator = null
    }
}

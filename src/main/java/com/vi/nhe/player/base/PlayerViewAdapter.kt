/*
 * Hosts one inflated player layout inside a FrameLayout and picks between two layouts with a
 * boolean that comes from an XML attribute or from code. setPlayerType clears the children and
 * then inflates. getImp inflates lazily and casts the single child.
 */
package com.vi.nhe.player.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.vi.nhe.mediaplay.R

class PlayerViewAdapter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PlayerViewAdapter, defStyleAttr, 0)
            // When the attribute is absent, nothing is inflated here, and the view stays empty
            // until getImp or setPlayerType runs.
            if (typedArray.hasValue(R.styleable.PlayerViewAdapter_playerType)) {
                setPlayerType(typedArray.getBoolean(R.styleable.PlayerViewAdapter_playerType, false))
            }
            typedArray.recycle()
        }
    }

    /**
     * Inflates only when empty, so an existing layout is kept even if isPrivarex differs. Returns
     * null unless the single child is a BaseMultiPlayerView.
     */
    fun getImp(isPrivarex: Boolean = false): BaseMultiPlayerView<*>? {
        if (childCount == 0) {
            setPlayerType(isPrivarex)
        }
        return if (childCount == 1) getChildAt(0) as? BaseMultiPlayerView<*> else null
    }

    /**
     * true为Closeli布局，false为comb布局
     */
    fun setPlayerType(isPrivarex: Boolean) {
        // Clearing first means repeated calls replace the layout instead of stacking a second one
        // beside it.
        removeAllViews()
        val layoutId = if (isPrivarex) R.layout.player_layout_privarex else R.layout.player_layout_comb
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }

}

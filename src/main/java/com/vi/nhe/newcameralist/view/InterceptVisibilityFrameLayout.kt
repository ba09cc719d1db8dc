/*
 * Lets callers hold this frame hidden. While blocked, requests to become VISIBLE are only
 * remembered, and lifting the block applies a remembered request. Requests to hide still pass
 * through and cancel any pending show.
 */
package com.vi.nhe.newcameralist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * 拦截期间阻止布局显示：期间外部的 setVisibility(VISIBLE) 会被记住，解除拦截后再显示。
 */
class InterceptVisibilityFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var blocked = false
    /** 记录“会变成 VISIBLE”的那次 setVisibility，解除拦截时再应用 */
    private var pendingVisible = false

    /** 拦截并隐藏：后续的 setVisibility(VISIBLE) 会被记住但不生效，直到 setBlocked(false) */
    fun blockAndHide() {
        val wasVisible = visibility == VISIBLE
        blocked = true
        super.setVisibility(GONE)
        // A frame that was visible when blocked comes back once setBlocked(false) is called.
        pendingVisible = wasVisible
    }

    /** 设置拦截状态；解除拦截时若期间有过“想显示”的请求，会在此处真正设为 VISIBLE */
    fun setBlocked(block: Boolean) {
        if (blocked != block) {
            blocked = block
            // Setting the current state again does nothing, and unblocking with no pending request
            // leaves the frame hidden.
            if (!block && pendingVisible) {
                pendingVisible = false
                super.setVisibility(VISIBLE)
            }
        }
    }

    override fun setVisibility(visibility: Int) {
        if (blocked && visibility == VISIBLE) {
            pendingVisible = true
            return
        }
        if (visibility != VISIBLE) {
            // INVISIBLE or GONE cancels a pending show, so the latest request wins.
            pendingVisible = false
        }
        super.setVisibility(visibility)
    }
}

/*
 * Wraps a horizontal RecyclerView that fills the frame and hands items, the click listener and
 * red-dot state to one HorizontalMenuAdapter. setRedDot finds an item by id in the adapter's list,
 * changes its flag in place and refreshes only that row.
 */
package com.vi.nhe.newcameralist.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import menu.HorizontalMenuItem

/**
 * 横向平铺的菜单条：水平 RecyclerView + 红点
 */
class HorizontalMenuBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val rv = RecyclerView(context).apply {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        overScrollMode = OVER_SCROLL_NEVER
        // With the 10 dp side padding, this lets items scroll under the padding while the first
        // and last rest 10 dp from the edges.
        clipToPadding = false
        val inset = dpToPx(10f)
        setPadding(inset, 0, inset, 0)
        // 关闭嵌套滚动
        isNestedScrollingEnabled = false
    }

    /**
     * rv is declared above, so it already exists when the adapter is attached here.
     */
    val menuAdapter = HorizontalMenuAdapter().also { adapter ->
        rv.adapter = adapter
    }

    init {
        addView(rv)
    }

    fun setItems(items: List<HorizontalMenuItem>) {
        menuAdapter.setItems(items)
    }

    fun setOnItemClickListener(listener: HorizontalMenuAdapter.OnItemClickListener2) {
        menuAdapter.setOnItemClickListener(listener)
    }

    /**
     * 显示/隐藏某个菜单项的红点徽标
     */
    fun setRedDot(itemId: Int, show: Boolean) {
        menuAdapter.items.forEachIndexed { index, item ->
            if (item.id == itemId) {
                item.showRedDot = show
                menuAdapter.notifyItemChanged(index)
                // The non-local return ends setRedDot at the first matching id; an id with no
                // match changes nothing.
                return
            }
        }
    }

    private fun dpToPx(dp: Float): Int {
        val density = context.resources.displayMetrics.density
        // Adding 0.5 rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28 px.
        return (dp * density + 0.5f).toInt()
    }
}

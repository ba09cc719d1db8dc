/*
 * List adapter for bitrate choices that highlights the entry equal to the current value and sizes
 * each cell for portrait or landscape. setCurrentValue stores the value and orientation and
 * rebinds every row, and convert reads both while binding.
 */
package com.priberio.main.newlive.widget

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import app.theme.ThemeManager
import com.priberio.common.util.TimelineUtils
import com.priberio.ipc.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BitrateAdapter( data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder >(R.layout.item_bitrate, data) {

    /**
     * Compared with each item by string equality; while empty, it highlights only an item that is
     * empty too.
     */
    private var speed: String = ""
    var currentPos: Int = 0
    private var vertical = true

    fun setCurrentValue(speed: String, vertical: Boolean) {
        this.speed = speed
        this.vertical = vertical
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        val textView = helper.getView<TextView>(R.id.bitrate_tv)
        if (item == speed) {
            textView.setTextColor(ThemeManager.getInstance().getThemeColor(R.color.color_common_base_custom)
            )
            textView.text = item
            // Written only when the highlighted row is bound, so it holds the last bound match and
            // keeps its old value when no row matches.
            currentPos = helper.adapterPosition
        } else {
            textView.setTextColor(Color.WHITE)
            textView.text = item
        }
        // Portrait cells are 50 dp high by 55 dp wide with 17 sp text; landscape cells are 44 dp
        // square, with text size taken in pixels from a dimension.
        if (vertical) {
            textView.layoutParams.height = TimelineUtils.dp2px(50).toInt()
            textView.layoutParams.width = TimelineUtils.dp2px(55).toInt()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        } else {
            textView.layoutParams.height = TimelineUtils.dp2px(44).toInt()
            textView.layoutParams.width = TimelineUtils.dp2px(44).toInt()
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.testSize15))
        }
    }

}

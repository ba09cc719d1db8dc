/*
 * Lists playback speed options. The row whose value equals the current speed is drawn in the theme
 * colour with an "x" prefix, and its position is recorded in currentPos. Every cell is resized for
 * vertical or horizontal layout.
 */
package com.priberio.main.newlive.widget

import android.util.TypedValue
import android.widget.TextView
import app.theme.ThemeManager
import com.priberio.common.util.TimelineUtils
import com.priberio.ipc.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SpeedAdapter(data: MutableList<Double>) :
    BaseQuickAdapter<Double, BaseViewHolder>(R.layout.item_speed, data) {
    /**
     * Matched against items with exact Double equality, so 1.0 highlights only an item that is
     * exactly 1.0.
     */
    private var speed = 0.0
    private var vertical = true
    /**
     * Updated only when the matching row is bound; if no item matches, it keeps its previous
     * value.
     */
    var currentPos: Int = 0

    fun setCurrentValue(speed: Double,vertical:Boolean) {
        this.speed = speed
        this.vertical = vertical
        // Rebinds all rows so the highlight and the cell size change together.
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: Double) {

        val speedTv = helper.getView<TextView>(R.id.speed_tv)
        if (item == speed) {
            speedTv.setTextColor(ThemeManager.getInstance().getThemeColor(R.color.color_common_base_custom))
            speedTv.text = "x$item"
            currentPos = helper.adapterPosition
        } else {
            // -0x1 is the ARGB int 0xFFFFFFFF, opaque white.
            speedTv.setTextColor(-0x1)
            speedTv.text = "$item"
        }
        // Vertical layout uses 32 dp square cells with 10 sp text; horizontal uses 44 dp cells
        // with 15 sp text.
        if (vertical){
            speedTv.layoutParams.height = TimelineUtils.dp2px(32).toInt()
            speedTv.layoutParams.width = TimelineUtils.dp2px(32).toInt()
            speedTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,10f)
        }else{
            speedTv.layoutParams.height = TimelineUtils.dp2px(44).toInt()
            speedTv.layoutParams.width = TimelineUtils.dp2px(44).toInt()
            speedTv.setTextSize(TypedValue.COMPLEX_UNIT_SP,15f)
        }
    }
}

/*
 * Shows each night-vision mode as a row with a localized label, and puts a check mark only on the
 * row that equals the selected mode. setCurrentValue stores that selection and rebinds every row,
 * so convert reads it again for each row. setCurrentValue must run before the first bind.
 */
package com.vi.nhe.page.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.priberio.common.setting.NightVisionMode
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vi.nhe.mediaplay.R

class NightVisionAdapter(data: List<NightVisionMode>) :
    BaseQuickAdapter<NightVisionMode, BaseViewHolder>(R.layout.item_night_vision, data as MutableList<NightVisionMode>) {


    /**
     * convert reads this without a check, so binding a row before setCurrentValue throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentNightVision: NightVisionMode
    private var vertical = true
    fun setCurrentValue(nightVision: NightVisionMode, vertical: Boolean) {
        currentNightVision = nightVision
        this.vertical = vertical
        notifyDataSetChanged()
    }

    var currentPos = 0


    override fun convert(helper: BaseViewHolder, item: NightVisionMode) {

        val nightVisionTV = helper.getView<TextView>(R.id.night_vision_tv)
        val checkImg = helper.getView<ImageView>(R.id.iv_night_vision_check)

        // The when has no else branch, so these four cases cover every NightVisionMode value, and
        // a new mode needs its own label here before this compiles.
        val textString=when (item) {
            NightVisionMode.AUTO_FULL_COLOR -> {
                context.getString(R.string.intelligent_night_vision)
            }
            NightVisionMode.BLACK_AND_WHITE -> {
                context.getString(R.string.ir_night_vision)
            }
            NightVisionMode.FORCE_ON -> {
                context.getString(R.string.forced_night_vision)
            }
            NightVisionMode.OFF -> {
                context.getString(R.string.turn_off_night_vision)
            }
        }
        nightVisionTV.text=textString
        // Unselected rows use GONE rather than INVISIBLE, so the check icon takes no layout space
        // in them.
        if (currentNightVision == item) {
            checkImg.visibility = View.VISIBLE
        } else {
            checkImg.visibility = View.GONE
        }
    }

}

package com.vi.nhe.page.live.adapter

import android.util.Size
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vi.nhe.mediaplay.R

/**
 * One text row per option of a popup list (speeds, definitions). Rows are [size] dp large with
 * text of [textSize] sp; the row equal to the current value is drawn in the selection colour.
 */
class ItemPopupAdapter @JvmOverloads constructor(
    private val size: Size,
    data: MutableList<String>,
    private val textSize: Float = 12f
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_popup_window, data) {

    private var currentValue: String? = null

    /**
     * Rebinds every row so the selection moves.
     */
    fun setCurrentValue(value: String?) {
        currentValue = value
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val textView = holder.getView<TextView>(R.id.popup_item_tv)
        val metrics = context.resources.displayMetrics
        val params = textView.layoutParams
        params.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.width.toFloat(), metrics).toInt()
        params.height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, size.height.toFloat(), metrics).toInt()
        textView.layoutParams = params
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        textView.text = item
        textView.setTextColor(
            ContextCompat.getColor(
                context,
                if (item == currentValue) R.color.popupwindow_select_color else R.color.popupwindow_normal_color
            )
        )
    }
}

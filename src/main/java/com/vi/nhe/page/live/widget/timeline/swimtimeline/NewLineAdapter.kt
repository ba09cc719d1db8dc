/*
 * Draws the hour rows of a timeline ruler: each TimeSlot row shows its hourTime label, an hour
 * tick, a half-hour tick HOUR_HEIGHT / 2 lower and a line HOUR_HEIGHT tall. Line color, text color
 * and label width are shared by all rows. init sets their defaults, and changeItemColor and
 * setOffsetX change them and rebind every row.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vi.nhe.mediaplay.R

class NewLineAdapter(context: Context, data: MutableList<TimeSlot>) :
    BaseQuickAdapter<TimeSlot, BaseViewHolder>(R.layout.item_line, data) {
    private var viewColor: Int
    private var textColor: Int
    private var width: Float

    /**
     * Portrait uses the hint color for both lines and text, and landscape uses white. Neither
     * branch brings back the theme_txt_sub line color set in init.
     */
    fun changeItemColor(context: Context, portrait: Boolean) {
        if (portrait) {
            viewColor = context.resources.getColor(R.color.forget_password_email_hint)
            textColor = context.resources.getColor(R.color.forget_password_email_hint)
        } else {
            viewColor = context.resources.getColor(R.color.theme_txt_white)
            textColor = context.resources.getColor(R.color.theme_txt_white)
        }

        notifyDataSetChanged()
    }

    /**
     * The offset becomes the label width, which is applied to every row's TextView.
     */
    fun setOffsetX(offset : Int){
        width = offset.toFloat()
        notifyDataSetChanged()
    }

    init {
        this.viewColor = context.resources.getColor(R.color.theme_txt_sub)
        this.textColor = context.resources.getColor(R.color.forget_password_email_hint)
        this.width = TimelineUtils.dp2px(68).toFloat()
    }

    /**
     * Uses the adapter's inherited context, because the constructor parameter is visible only in
     * init.
     */
    private fun getPixelSize(dimen: Int): Int {
        return context.resources.getDimensionPixelSize(dimen)
    }

    override fun convert(helper: BaseViewHolder, item: TimeSlot) {
        val line = helper.getView<View>(R.id.view)
        line.layoutParams.height = TimelineUtils.HOUR_HEIGHT.toInt()
        val offsetView = helper.getView<View>(R.id.v_top_offset)
        // Half the difference between text height and line height centers a tick on the label's
        // text; for example, 20 px text and a 2 px line give 9 px.
        offsetView.layoutParams.height =
            (getPixelSize(R.dimen.nl_time_text_height) - getPixelSize(R.dimen.nl_time_text_line_height)) / 2
        // The half-hour tick sits HOUR_HEIGHT / 2 below the hour tick, which has the same
        // centering offset, and the sum is truncated to whole pixels.
        val halfView = helper.getView<View>(R.id.v_half_hour)

        (halfView.layoutParams as RelativeLayout.LayoutParams).topMargin =
            (TimelineUtils.HOUR_HEIGHT / 2 + (getPixelSize(R.dimen.nl_time_text_height) - getPixelSize(R.dimen.nl_time_text_line_height)) / 2).toInt()

        val hourView = helper.getView<View>(R.id.v_hour)
        (hourView.layoutParams as RelativeLayout.LayoutParams).topMargin =
            (getPixelSize(R.dimen.nl_time_text_height) - getPixelSize(R.dimen.nl_time_text_line_height)) / 2

        val timeTV = helper.getView<TextView>(R.id.tv)
        timeTV.layoutParams.width = width.toInt()
        helper.setText(R.id.tv, item.hourTime)
        helper.setTextColor(R.id.tv, textColor)
        helper.setBackgroundColor(R.id.v_half_hour, viewColor)
        helper.setBackgroundColor(R.id.v_hour, viewColor)
        helper.setBackgroundColor(R.id.view, viewColor)
    }
}

/*
 * Lays out timeline segments as bars on a vertical time scale, with each row holding a spacer
 * (container) and a bar (event_view) whose heights come from TimelineUtils.calculateHeight. The
 * spacer spans from currentTime to the segment start. The bar spans from start to end, widened by
 * EVENT_CORNER_TIME at each rounded end, and a negative top margin cancels the spacer height of
 * the row before. Positions are treated as offset by one from data: adapter position 1 is handled
 * as the first item, data[position - 2] as the previous one, and position == data.size as the
 * last, which alone gets a bottom label.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R

class NewEventAdapter(
    data: MutableList<TimelineSegment>,
    val mContext: Context,
    var currentTime: Long,
    var packgeEndUnix: Long
) : BaseQuickAdapter<TimelineSegment, BaseViewHolder>(R.layout.item_event, data) {

    private val TAG = NewEventAdapter::class.java.simpleName

    /**
     * Only stores the new boundary, so rows that are already bound keep the old clamp until they
     * are bound again.
     */
    fun setPackageEndUnix(time: Long) {
        packgeEndUnix = time
    }


    override fun convert(helper: BaseViewHolder, item: TimelineSegment) {
        val position = helper.adapterPosition

        val topEventPadding = if (item.drawTopCircle) TimelineUtils.EVENT_CORNER_TIME else 0.0
        val bottomEventPadding =
            if (item.drawBottomCircle) TimelineUtils.EVENT_CORNER_TIME else 0.0
        val view = helper.getView<View>(R.id.event_view)
        val bottomTag = helper.getView<RelativeLayout>(R.id.bottom_label)
        val lp = view.layoutParams as RelativeLayout.LayoutParams
        val emptyParam = helper.getView<View>(R.id.container).layoutParams as LinearLayout.LayoutParams
        // Clamps the start to packgeEndUnix on the item itself. The change therefore stays in
        // data, and later rows that read data[position - 2].startTime see the clamped value.
        if (item.startTime < packgeEndUnix) {
            item.startTime = packgeEndUnix
        }
        // Type 1 always gets the same background. Type 0 uses the normal set and any other type
        // uses the section set, and each set picks one of four drawables by which ends are
        // rounded.
        when (item.type) {
            1 -> {
                view.background = mContext.resources.getDrawable(R.drawable.ai_event_bg)
            }
            0 -> {
                view.background = when {
                    item.drawTopCircle && !item.drawBottomCircle ->
                        mContext.resources.getDrawable(R.drawable.normal_top_corner_bg)
                    item.drawBottomCircle && !item.drawTopCircle ->
                        mContext.resources.getDrawable(R.drawable.normal_bottom_corner_bg)
                    item.drawTopCircle && item.drawBottomCircle ->
                        mContext.resources.getDrawable(R.drawable.normal_event_bg)
                    else -> mContext.resources.getDrawable(R.drawable.normal_no_corner)
                }
            }
            else -> {
                view.background = when {
                    item.drawTopCircle && !item.drawBottomCircle ->
                        mContext.resources.getDrawable(R.drawable.section_top_corner_bg)
                    item.drawBottomCircle && !item.drawTopCircle ->
                        mContext.resources.getDrawable(R.drawable.section_bottom_corner_bg)
                    item.drawTopCircle && item.drawBottomCircle ->
                        mContext.resources.getDrawable(R.drawable.section_event_bg)
                    else -> mContext.resources.getDrawable(R.drawable.section_no_corner)
                }
            }
        }
        emptyParam.height = TimelineUtils.calculateHeight(
            currentTime,
            (item.startTime - if (item.drawBottomCircle) bottomEventPadding else 0.0).toLong()
        )
        // For example, with both corners drawn the bar covers endTime + EVENT_CORNER_TIME to
        // startTime - EVENT_CORNER_TIME, and with neither corner drawn it covers exactly endTime
        // to startTime.
        lp.height = TimelineUtils.calculateHeight(
            (item.endTime + topEventPadding).toLong(),
            (item.startTime - bottomEventPadding).toLong()
        )

        // The margin is minus the spacer height the previous row received, recomputed with the
        // same formula on data[position - 2]. Rows of type 0 and -1 without a top corner overlap
        // by one extra pixel.
        if (position == 1) {
            emptyParam.topMargin = 0
        } else if (item.type != -1 && item.type != 0) {
            emptyParam.topMargin = -TimelineUtils.calculateHeight(
                currentTime,
                (data[position - 2].startTime - if (data[position - 2].drawBottomCircle) TimelineUtils.EVENT_CORNER_TIME else 0.0).toLong()
            )
        } else {
            if (item.drawTopCircle) {
                emptyParam.topMargin = -TimelineUtils.calculateHeight(
                    currentTime,
                    (data[position - 2].startTime - if (data[position - 2].drawBottomCircle) TimelineUtils.EVENT_CORNER_TIME else 0.0).toLong()
                )
            } else {
                emptyParam.topMargin = -TimelineUtils.calculateHeight(
                    currentTime,
                    (data[position - 2].startTime - if (data[position - 2].drawBottomCircle) TimelineUtils.EVENT_CORNER_TIME else 0.0).toLong()
                ) - 1
            }
        }


        if (position == data.size) {
            // Only the last row sizes its bottom label: from its clamped start minus its bottom
            // padding back to packgeEndUnix, plus NO_MEAL_HEIGHT. For example, a start equal to
            // packgeEndUnix with no bottom corner gives exactly NO_MEAL_HEIGHT.
            bottomTag.layoutParams.height = (TimelineUtils.MILLISECONDS_HEIGHT * (data[position - 1].startTime - bottomEventPadding - packgeEndUnix) + TimelineUtils.NO_MEAL_HEIGHT).toInt()
        } else {
            bottomTag.layoutParams.height = 0
        }

        // Types 0, 1 and -1 log under distinct labels, and other types are not logged.
        if (item.type == 0) {
            CLLog.d(
                TAG,
                "startTime1 = " + TimelineUtils.formatTime(item.startTime) + ",endTime = " + TimelineUtils.formatTime(
                    item.endTime
                ) + ",position=" + position
            )
        }
        if (item.type == 1) {
            CLLog.d(
                TAG,
                "startTime2 = " + TimelineUtils.formatTime(item.startTime) + ",endTime = " + TimelineUtils.formatTime(
                    item.endTime
                ) + ",position=" + position
            )
        }
        if (item.type == -1) {
            CLLog.d(
                TAG,
                "startTime3 = " + TimelineUtils.formatTime(item.startTime) + ",endTime = " + TimelineUtils.formatTime(
                    item.endTime
                ) + ",position=" + position
            )
        }
    }

}

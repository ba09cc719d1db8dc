/*
 * Shows timeline segments as RecyclerView rows below one fixed header row, so adapter position p
 * maps to data index p - 1. setList and addData post their edits to the main looper, so the edits
 * apply in call order on the UI thread. Each bind sizes a row from times: the container spans
 * currentTime to the segment's start, the event bar spans the segment plus its corner allowances,
 * and a negative top margin stacks the row onto the one above. The last row also grows a bottom
 * label measured down to packgeEndUnix.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R

/**
 * currentTime is the reference for every container height, and packgeEndUnix is the earliest start
 * any segment may show. A change to either one only shows up when a row is next bound.
 */
class TimelineAdapter constructor(list:List<TimelineSegment>?, val mContext:Context, var currentTime:Long, var packgeEndUnix: Long):RecyclerView.Adapter<BaseViewHolder>(){
    private val tag = TimelineAdapter::class.java.simpleName
    private val inflater: LayoutInflater = LayoutInflater.from(mContext)
    /**
     * One view reused as the header row; setHeaderView swaps its child rather than the view
     * itself.
     */
    private val headerContainer: LinearLayout
    /**
     * The incoming list is copied, so later changes to the caller's list do not reach data. A null
     * list starts empty.
     */
    var data: MutableList<TimelineSegment> = list?.toMutableList() ?: mutableListOf()
    /**
     * Runs the data edits on the main looper, where binding also happens.
     */
    val handler = Handler(Looper.getMainLooper())

    init {
        headerContainer = LinearLayout(mContext)
        // RecyclerView.LayoutParams let the container serve directly as an item view.
        headerContainer.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Inserts v at data index u on the main thread. The notify position is u + 1 to skip the
     * header. The row whose look depends on the inserted range is rebound: the row after the range,
     * whose top margin comes from the row above it, or else the old last row, which loses its
     * bottom label. When data was empty before, a full refresh follows.
     */
    fun addData(u:Int, v:List<TimelineSegment>?){
        // A null list returns at once and posts nothing. When the post runs, u must lie within
        // 0..data.size or addAll throws.
        v?:return
        handler.post({
            data.addAll(u,v)
            notifyItemRangeInserted(u+1,v.size)
            // Example: u = 2, three new items, five old ones. data now has 8, and 5 < 8, so
            // adapter position 6 is rebound; that is data index 5, the first row after the
            // inserted range.
            if(u+v.size < data.size) notifyItemChanged(u+v.size+1) else if(u > 0) notifyItemChanged(u)
            if(v.size == data.size){
                notifyDataSetChanged()
            }
        })

    }
    fun convert(helper: BaseViewHolder, item: TimelineSegment) {
        val cornerTopHeight = if (item.drawTopCircle) TimelineUtils.EVENT_CORNER_TIME else 0.0
        val cornerBottomHeight = if (item.drawBottomCircle) TimelineUtils.EVENT_CORNER_TIME else 0.0
        val position = helper.adapterPosition-1 // 该position对应 data 数组的索引位置
        val view = helper.getView<View>(R.id.event_view)
        val bottomLabel = helper.getView<RelativeLayout>(R.id.bottom_label)
        val params = view.layoutParams as RelativeLayout.LayoutParams
        val containerParams = helper.getView<View>(R.id.container).layoutParams as LinearLayout.LayoutParams
        // Writes the clamp back into the shared item, so nothing starts before the package end.
        // For example, a start of 900 with packgeEndUnix 1000 becomes 1000.
        if(item.startTime< packgeEndUnix){
            item.startTime = packgeEndUnix
        }

        when{
            // Type 1 uses one background whatever its corners. Type 0 and every other type pick
            // one of four drawables by which corner flags are set.
            item.type == 1-> view.background = mContext.resources.getDrawable(R.drawable.ai_event_bg)
            item.type == 0-> {
                when{
                    item.drawTopCircle && !item.drawBottomCircle -> view.background = mContext.resources.getDrawable(R.drawable.normal_top_corner_bg)
                    item.drawBottomCircle && !item.drawTopCircle -> view.background = mContext.resources.getDrawable(R.drawable.normal_bottom_corner_bg)
                    item.drawTopCircle && item.drawBottomCircle -> view.background = mContext.resources.getDrawable(R.drawable.normal_event_bg)
                    else -> view.background = mContext.resources.getDrawable(R.drawable.normal_no_corner)
                }
            }
            else -> {
                when{
                    item.drawTopCircle && !item.drawBottomCircle -> view.background = mContext.resources.getDrawable(R.drawable.section_top_corner_bg)
                    item.drawBottomCircle && !item.drawTopCircle -> view.background = mContext.resources.getDrawable(R.drawable.section_bottom_corner_bg)
                    item.drawTopCircle && item.drawBottomCircle -> view.background = mContext.resources.getDrawable(R.drawable.section_event_conner_bg_gray)
                    else -> view.background = mContext.resources.getDrawable(R.drawable.section_no_corner)
                }
            }
        }

        // Container height is measured between currentTime and the start. With a bottom corner,
        // the start is first moved back by EVENT_CORNER_TIME, the same adjustment the next row
        // applies when it computes its top margin.
        containerParams.height = TimelineUtils.calculateHeight(currentTime, (item.startTime - if(item.drawBottomCircle)cornerBottomHeight else 0.0).toLong())
        // The bar covers endTime to startTime, widened by EVENT_CORNER_TIME on each rounded side.
        // With neither flag set, this is calculateHeight(endTime, startTime).
        val height = TimelineUtils.calculateHeight((item.endTime+cornerTopHeight).toLong(), (item.startTime-cornerBottomHeight).toLong())
        params.height = height
        // The top margin is minus the previous row's container height, computed with the same
        // formula as containerParams.height. Row 0 has no row above it. Types other than -1 and 0,
        // and rows with a top corner, use the exact offset; the remaining rows overlap by one more
        // pixel.
        when{
            position == 0 -> containerParams.topMargin = 0
            item.type != -1 && item.type != 0 -> containerParams.topMargin = -TimelineUtils.calculateHeight(currentTime, (data[position-1].startTime - if(data[position-1].drawBottomCircle)TimelineUtils.EVENT_CORNER_TIME else 0.0).toLong()) // 小节视区向上偏移
            item.drawTopCircle -> containerParams.topMargin = -TimelineUtils.calculateHeight(currentTime, (data[position-1].startTime - if(data[position-1].drawBottomCircle)TimelineUtils.EVENT_CORNER_TIME else 0.0).toLong()) // 普通类型的顶部圆角对齐
            else -> containerParams.topMargin = -TimelineUtils.calculateHeight(currentTime, (data[position-1].startTime - if(data[position-1].drawBottomCircle)TimelineUtils.EVENT_CORNER_TIME else 0.0).toLong())-1 // 上下圆角交融只需要向上偏移1px
        }
        // Only the last data row gets a bottom label. It is sized from the adjusted start down to
        // packgeEndUnix at MILLISECONDS_HEIGHT per unit, plus NO_MEAL_HEIGHT; a start equal to
        // packgeEndUnix with no bottom corner gives NO_MEAL_HEIGHT alone. Other rows get 0, so a
        // recycled holder drops an old label.
        if (position == data.size - 1) {
            bottomLabel.layoutParams.height = (((data[position].startTime - cornerBottomHeight - packgeEndUnix) * TimelineUtils.MILLISECONDS_HEIGHT + TimelineUtils.NO_MEAL_HEIGHT).toInt())
        } else {
            bottomLabel.layoutParams.height = 0
        }
        // Logs only types 0, 1 and -1, with the adapter position rather than the data index.
        if(item.type == 0)
            CLLog.d(tag, "startTime1 = ${TimelineUtils.formatTime(item.startTime)},endTime = ${TimelineUtils.formatTime(item.endTime)},position=${position + 1}")
        if(item.type == 1)
            CLLog.d(tag, "startTime2 = ${TimelineUtils.formatTime(item.startTime)},endTime = ${TimelineUtils.formatTime(item.endTime)},position=${position + 1}")
        if(item.type == -1){
            CLLog.d(tag, "startTime3 = ${TimelineUtils.formatTime(item.startTime)},endTime = ${TimelineUtils.formatTime(item.endTime)},position=${position + 1}")
        }
    }

    override fun getItemCount(): Int {
        // The extra slot is the header at position 0.
        return data.size + 1
    }

    /**
     * Replaces the header content; null leaves it empty. No notify is issued because the header
     * row's view itself does not change.
     */
    fun setHeaderView(view: View?) {

        headerContainer.removeAllViews()
        if (view != null) {
            headerContainer.addView(view)
        }
    }

    /**
     * Posted like addData, so it runs after any earlier posted inserts. Null or empty input leaves
     * data empty, and the full refresh still runs.
     */
    fun setList(u:List<TimelineSegment>?) {

        handler.post {

            data.clear()
            if(u?.isNotEmpty() == true){

                data.addAll(u)

            }

            notifyDataSetChanged()
        }

    }

    /**
     * Only stores the value; rows already bound keep their old clamp and label until they are
     * rebound.
     */
    fun setPackageEndUnix(packageEndUnix: Long) {
        packgeEndUnix = packageEndUnix
    }

    /**
     * Position 0 is the header and is skipped; every other position binds data[position - 1].
     */
    override fun onBindViewHolder(helper: BaseViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType != 0) {
            convert(helper, data[position-1])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        val holder: BaseViewHolder
        // Every header holder wraps the same headerContainer.
        if (viewType == 0) {
            holder = BaseViewHolder(headerContainer)
        } else {
            holder = BaseViewHolder(inflater.inflate(R.layout.item_event, parent, false))
        }

        return holder
    }

    // 0: 头部视图, 1: 事件条目
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) 0 else 1
    }

}

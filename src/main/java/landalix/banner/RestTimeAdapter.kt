/*
 * Renders rest-time periods, with each row showing days, start time, end time and an optional edit
 * icon. updateData replaces the whole list and refreshes every row. Taps on any of the four views
 * go to one callback, together with the bound item and a click-type constant that identifies which
 * view was pressed.
 */
package landalix.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.TimeFormatUtils
import com.bradevio.landalix.model.LandaLixRestTimeModel
import com.bradevio.landalix.setting.R

class RestTimeAdapter(
    private var itemList: List<LandaLixRestTimeModel>,
    private val onItemClick: (
        clickType: Int,// 点击type
        item: LandaLixRestTimeModel
    ) -> Unit = { clickType, item -> }
) : RecyclerView.Adapter<RestTimeAdapter.RestTimeHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestTimeHolder {
        return RestTimeHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_resttime_recycler, parent, false)
        )
    }

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: RestTimeHolder, position: Int) {
        holder.bind(itemList[position])
    }

    fun updateData(newList: List<LandaLixRestTimeModel>) {
        // The list reference is kept as given, not copied into the adapter.
        this.itemList = newList
        notifyDataSetChanged()
    }

    inner class RestTimeHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val dayText: TextView = itemView.findViewById(R.id.tv_day)
        private val startTimeText: TextView = itemView.findViewById(R.id.tv_startTime)
        private val endTimeText: TextView = itemView.findViewById(R.id.tv_endTime)
        private val editIcon: ImageView = itemView.findViewById(R.id.iv_edit)

        fun bind(item: LandaLixRestTimeModel) {
            // Seven or more days show the loop label. Fewer days, such as a two-element list, are
            // turned into a weekday string by intListToChineseString.
            if (item.days.size>=7) {
                dayText.text = dayText.context.getString(R.string.landalix_loop)
            }else{
                dayText.text = TimeFormatUtils.intListToChineseString(dayText.context, item.days).toString()
            }
            endTimeText.text =
                TimeFormatUtils.formatTimeBySystem(endTimeText.context, item.endTime)
            startTimeText.text =
                TimeFormatUtils.formatTimeBySystem(startTimeText.context, item.startTime)
            // GONE rather than INVISIBLE removes the icon's space from the layout when isEdit is
            // false.
            editIcon.visibility = if (item.isEdit) View.VISIBLE else View.GONE

            // Listeners are reassigned on every bind, so a recycled holder reports the item it now
            // shows.
            dayText.setOnClickListener {
                onItemClick(CLICK_TYPE_DAY, item)
            }
            startTimeText.setOnClickListener {
                onItemClick(CLICK_START_TIME, item)
            }
            endTimeText.setOnClickListener {
                onItemClick(CLICK_END_TIME, item)
            }
            editIcon.setOnClickListener {
                onItemClick(CLICK_EDIT, item)
            }
        }
    }

    // These codes are passed as the first callback argument, and callers compare against them to
    // decide which view was tapped.
    companion object {
        const val CLICK_TYPE_DAY = 1 // 点击选择天数
        const val CLICK_START_TIME = 2 // 点击开始时间
        const val CLICK_END_TIME = 3 // 点击结束时间
        const val CLICK_EDIT = 4 // 点击编辑按钮
    }
}

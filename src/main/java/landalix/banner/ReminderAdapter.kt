/*
 * Displays reminder models in a RecyclerView from an internal list that setData fills. Each bind
 * picks the text and icon from taskType, and picks between a one-off date display and a repeating
 * weekday display from dateType. Taps on the edit icon go back to the constructor callback with
 * the bound item.
 */
package landalix.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.media.TimeFormatUtils
import com.bradevio.landalix.model.LandaLixReminderModel
import com.bradevio.landalix.setting.R

class ReminderAdapter(
    private val onItemClick: (
        item: LandaLixReminderModel
    ) -> Unit = { item -> }
) : RecyclerView.Adapter<ReminderAdapter.ReminderHolder>() {


    // setData replaces the contents of this list rather than the reference, so the caller's list
    // is not held by the adapter.
    private val items = mutableListOf<LandaLixReminderModel>()

    inner class ReminderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivAvatar: ImageView = itemView.findViewById(R.id.ivAvatar)
        val ivEdit: ImageView = itemView.findViewById(R.id.ivEdit)
        val tvClock: TextView = itemView.findViewById(R.id.tvClock)
        val tvWeek: TextView = itemView.findViewById(R.id.tvWeek)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ReminderHolder {
        return ReminderHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_smart_reminder, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ReminderHolder, position: Int) {
        val item = items[position]
        // taskType 0 shows a fixed story string with the story icon. Any other value shows
        // customContent with the clock icon.
        if (item.taskType==0){
            holder.tvContent.text = holder.tvContent.resources.getString(R.string.landalix_reminder_tell_story)
            holder.ivAvatar.setImageResource(R.drawable.icon_story)
        }else{
            holder.tvContent.text = item.customContent
            holder.ivAvatar.setImageResource(R.drawable.icon_clock)
        }

        // dateType 0 formats specificTimestamp as a date plus a time. Any other value treats the
        // reminder as repeating on periodWeekdays at periodTimeSecond.
        if (item.dateType==0){
            holder.tvWeek.text = TimeFormatUtils.timestampToDate(item.specificTimestamp,"yyyy/MM/dd")
            holder.tvClock.text = TimeFormatUtils.formatTimeBySystem(holder.tvClock.context,item.specificTimestamp)
        }else{
            // Seven or more weekdays collapse into the single loop label. A list of three days,
            // for example, is passed to intListToChineseString instead.
            if (item.periodWeekdays.size>=7){
                holder.tvWeek.text = holder.tvWeek.resources.getString(R.string.landalix_loop)
            }else{
                holder.tvWeek.text = TimeFormatUtils.intListToChineseString(holder.tvWeek.context, item.periodWeekdays).toString()
            }
            holder.tvClock.text = TimeFormatUtils.formatTimeBySystem(holder.tvClock.context,item.periodTimeSecond)
        }


        // The listener is reassigned on every bind and captures that bind's item, so a recycled
        // holder reports the item it currently shows.
        holder.ivEdit.setOnClickListener{

            onItemClick(item)
        }
    }

    override fun getItemCount(): Int = items.size

    fun setData(newItems: List<LandaLixReminderModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}

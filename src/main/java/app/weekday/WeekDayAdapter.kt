/*
 * Shows WeekDay rows in a RecyclerView, each with its full name and a check mark for selected
 * days, and reports taps to onItemClick.
 */
package app.weekday

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevio.landalix.widget.R
import com.bradevio.landalix.widget.model.WeekDay

/**
 * 星期选择列表适配器
 */
class WeekDayAdapter(
    private var weekDays: List<WeekDay>,
    private val onItemClick: (WeekDay) -> Unit
) : RecyclerView.Adapter<WeekDayAdapter.WeekDayViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeekDayViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_week_day, parent, false)
        return WeekDayViewHolder(view)
    }

    override fun onBindViewHolder(holder: WeekDayViewHolder, position: Int) {
        holder.bind(weekDays[position])
    }

    override fun getItemCount(): Int = weekDays.size

    /**
     * 更新数据
     */
    fun updateData(newList: List<WeekDay>) {
        // Redraws every row; the adapter never toggles isSelected itself, so callers pass a new
        // list after a tap.
        weekDays = newList
        notifyDataSetChanged()
    }

    inner class WeekDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvWeekDay: TextView = itemView.findViewById(R.id.tvWeekDay)
        private val ivCheck: ImageView = itemView.findViewById(R.id.ivCheck)

        fun bind(weekDay: WeekDay) {
            tvWeekDay.text = weekDay.fullName
            // INVISIBLE keeps the icon's space, so the row layout is the same whether selected or
            // not.
            ivCheck.visibility = if (weekDay.isSelected) View.VISIBLE else View.INVISIBLE

            // The listener is set again on every bind so a recycled row reports the day it now
            // shows.
            itemView.setOnClickListener {
                onItemClick(weekDay)
            }
        }
    }
}

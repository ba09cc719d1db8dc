/*
 * Shows a row of speak tabs in a RecyclerView and tracks one selected tab by its index. setData
 * replaces the list and rebinds everything. Each bind picks either the image frame or the text
 * frame and gives the selected row the stroked background. A tap stores the tapped row's index,
 * rebinds the whole list so both the old and the new selection repaint, then passes the tapped
 * model to onItemClick.
 */
package landalix.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bradevio.landalix.model.LandaLixSpeakTabModel
import com.bradevio.landalix.setting.R

class SpeakTabAdapter(
    private val onItemClick: (LandaLixSpeakTabModel) -> Unit = {}
) : RecyclerView.Adapter<SpeakTabAdapter.ViewHolder>() {

    // Filled only through setData; data hands out this same list behind a read-only type.
    private val items = mutableListOf<LandaLixSpeakTabModel>()
    // An index into items, not an id. It starts at 0, so the first tab counts as selected once
    // data arrives.
    private var selectedPosition = 0

    // Throws IndexOutOfBoundsException while the list is empty.
    val curSelectItem: LandaLixSpeakTabModel
        get() = items[selectedPosition]

    val data: List<LandaLixSpeakTabModel>
        get() = items

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        // Tabs with id 2 use the image frame and hide the text frame, and every other id does the
        // reverse. Both branches set both visibilities, so a recycled holder never keeps the other
        // layout's state.
        if(item.id == 2L){
            holder.flText.visibility = View.GONE
            holder.flImg.visibility = View.VISIBLE
            if (position == selectedPosition) {
                holder.flImg.setBackgroundResource(R.drawable.round_square_99ffffff_stroke_0cb9e2_18)
            } else {
                holder.flImg.setBackgroundResource(R.drawable.round_square_99ffffff_18)
            }
        } else {
            holder.flText.visibility = View.VISIBLE
            holder.flImg.visibility = View.GONE
            if (position == selectedPosition) {
                holder.flText.setBackgroundResource(R.drawable.round_square_99ffffff_stroke_0cb9e2_18)
            } else {
                holder.flText.setBackgroundResource(R.drawable.round_square_99ffffff_18)
            }
        }

        holder.tvContent.text = item.tabName

        holder.view.setOnClickListener {
              // The whole list is refreshed because the previously selected row, wherever it is,
              // must also be rebound to drop its stroked background.
              selectedPosition = position
              notifyDataSetChanged()
            onItemClick.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_speak_tab, parent, false)
        return ViewHolder(view)
    }

    // The current selectedPosition is kept across replacements while it is still in range;
    // otherwise it goes back to 0.
    fun setData(newItems: List<LandaLixSpeakTabModel>) {
        items.clear()
        items.addAll(newItems)
        // For example, a selection of 3 with a new list of 2 items goes back to 0, while a new
        // list of 5 keeps 3.
        if (selectedPosition >= items.size) selectedPosition = 0
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val flText: FrameLayout = itemView.findViewById(R.id.flText)
        val flImg: FrameLayout = itemView.findViewById(R.id.flImg)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
        val view: View = itemView
    }
}

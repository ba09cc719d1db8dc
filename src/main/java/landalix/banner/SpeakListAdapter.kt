/*
 * Lists speak entries as text rows, each with a favourite icon, and copies the data into an
 * internal list on setData. Taps are reported with a string tag: "collect" for the icon and
 * "content" for the text.
 */
package landalix.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bradevio.landalix.model.LandaLixSpeakDataModel
import com.bradevio.landalix.setting.R

class SpeakListAdapter(
    private val onItemClick: (
        clickType: String,
        item: LandaLixSpeakDataModel
    ) -> Unit = { clickType, item -> }
) : RecyclerView.Adapter<SpeakListAdapter.SpeakHolder>() {
    // Cleared and refilled by setData, then fully redrawn.
    private val items = mutableListOf<LandaLixSpeakDataModel>()

    inner class SpeakHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivCollect: ImageView = itemView.findViewById(R.id.ivCollect)
        val tvContent: TextView = itemView.findViewById(R.id.tvContent)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SpeakHolder {
        return SpeakHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_speak_list, parent, false)
        )
    }

    override fun onBindViewHolder(holder: SpeakHolder, position: Int) {
        val item = items[position]
        holder.tvContent.text = item.content
        // Only isFavorite equal to 1 counts as favourited. A value of 0, or any other value, shows
        // the unselected icon.
        holder.ivCollect.setImageResource(if (item.isFavorite==1) R.drawable.icon_collect_selected else R.drawable.icon_collect_unselected)
        // The adapter does not toggle the icon itself. The icon changes only after the caller
        // updates the model and calls setData again.
        holder.ivCollect.setOnClickListener {
            onItemClick("collect",item)
        }
        holder.tvContent.setOnClickListener {
            onItemClick("content",item)
        }
    }

    override fun getItemCount(): Int = items.size
    fun setData(newItems: List<LandaLixSpeakDataModel>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}

/*
 * Shows topics as image-and-name cards that the user can toggle on and off. A separate list of
 * selected topics is kept in step with each model's isSelected flag. setData takes the starting
 * selection from those flags. Each tap flips the flag on the model object itself, updates
 * selectedItems, rebinds only that row and reports a copy of the selection through
 * onSelectionChanged.
 */
package landalix.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bradevio.landalix.model.LandaLixTopicModel
import com.bradevio.landalix.setting.R

class TopicListAdapter(
    private val onSelectionChanged: (List<LandaLixTopicModel>) -> Unit
) : RecyclerView.Adapter<TopicListAdapter.ViewHolder>() {

    private val items = mutableListOf<LandaLixTopicModel>()
    /**
     * Holds the same model objects as items, in the order they were tapped on; after setData they
     * are in list order.
     */
    private val selectedItems = mutableListOf<LandaLixTopicModel>()

    fun getItems(): List<LandaLixTopicModel> = items

    fun getSelectedItems(): List<LandaLixTopicModel> = selectedItems

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        Glide.with(holder.view.context)
            .load(item.imageUrl)
            .into(holder.ivImage)
        holder.tvText.text = item.topicName
        // The background follows the model flag, not selectedItems, so the two must always be
        // changed together.
        holder.view.background = if (item.isSelected)
            holder.view.context.getDrawable(R.drawable.round_square_a8e8f8_10)
        else holder.view.context.getDrawable(R.drawable.round_square_ffffff_10)

        holder.itemView.setOnClickListener {
            toggleSelection(position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_topic_list, parent, false)
        return ViewHolder(view)
    }

    fun setData(newItems: List<LandaLixTopicModel>) {
        items.clear()
        items.addAll(newItems)
        selectedItems.clear()
        // For example, three topics with only the second flagged give a selection of one, and it
        // is reported right away even though nothing was tapped.
        selectedItems.addAll(newItems.filter { it.isSelected })
        notifyDataSetChanged()
        onSelectionChanged.invoke(selectedItems.toList()) // 外部可感知变化
    }

    private fun toggleSelection(position: Int) {
        // A position that no longer fits the list is ignored, for example one captured by a
        // listener before setData shrank it.
        if (position !in items.indices) return
        val item = items[position]
        item.isSelected = !item.isSelected
        // remove finds the entry through the model's equals. add does not check for an existing
        // entry, so the flag flip is what keeps a model from being listed twice.
        if (item.isSelected) selectedItems.add(item) else selectedItems.remove(item)
        notifyItemChanged(position)
        onSelectionChanged.invoke(selectedItems.toList()) // 外部可感知变化
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivImage: ImageView = itemView.findViewById(R.id.iv_image)
        val tvText: TextView = itemView.findViewById(R.id.tv_name)
        val view: View = itemView.findViewById(R.id.ll_content)
    }
}

/*
 * Shows voice options as images, and each image's drawable reflects the model's isSelected flag. A
 * tap reports only the row position, not the model, so callers must index into their own list. A
 * changed selection appears only after setData supplies updated models.
 */
package landalix.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bradevio.landalix.model.LandaLixVoiceModel
import com.bradevio.landalix.setting.R
import com.priberio.resource.R as ResourceR

class VoiceListAdapter(
    private var list: List<LandaLixVoiceModel>,
    private val onItemClick: (Int) -> Unit
) : RecyclerView.Adapter<VoiceListAdapter.VoiceHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoiceHolder {
        return VoiceHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image_layout, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: VoiceHolder, position: Int) {
        holder.bind(list[position])
    }

    fun setData(list: List<LandaLixVoiceModel>) {
        // The given list replaces the old reference, and every row is redrawn.
        this.list = list
        notifyDataSetChanged()
    }

    inner class VoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val imageView: ImageView = itemView.findViewById(R.id.ivImage)

        fun bind(model: LandaLixVoiceModel) {
            if (model.isSelected) {
                imageView.setImageResource(ResourceR.drawable.icon_selected_voice)
            } else {
                imageView.setImageResource(ResourceR.drawable.icon_unselected_voice)
            }
            itemView.setOnClickListener {
                // adapterPosition is read at click time, so the index follows the holder's current
                // position. It can be RecyclerView.NO_POSITION while the holder has no current
                // adapter position.
                onItemClick(adapterPosition)
            }
        }
    }
}

/*
 * Lists event-type codes with a label for each and shows a check on the types in currentFilterMap.
 * addFilterValue and removeFilterValue change that map and redraw every row.
 */
package com.vi.nhe.page.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.vi.nhe.mediaplay.R

/**
 * Lists the event types the playback can be filtered by, one row each, and marks the chosen ones.
 */
class EventFilterAdapter(data: MutableList<Int>) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_night_vision, data) {

    /** The chosen event types. */
    val currentFilterMap: MutableMap<Int, Boolean> = LinkedHashMap()

    /**
     * The map is keyed by type, so adding a type that is already there keeps a single entry.
     */
    fun addFilterValue(eventType: Int) {
        currentFilterMap[eventType] = true
        notifyDataSetChanged()
    }

    /**
     * Removing a type that is not in the map still redraws the list.
     */
    fun removeFilterValue(eventType: Int) {
        currentFilterMap.remove(eventType)
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Int) {
        // Codes other than 1, 2 and 4 get an empty label.
        holder.getView<TextView>(R.id.night_vision_tv).text = when (item) {
            1 -> context.getString(R.string.message_event_type_move)
            2 -> context.getString(R.string.setting_sound_notification)
            4 -> context.getString(R.string.livePlayer_someoneAppears)
            else -> ""
        }
        holder.getView<ImageView>(R.id.iv_night_vision_check).visibility =
            if (currentFilterMap.containsKey(item)) View.VISIBLE else View.GONE
    }
}

/*
 * Shows a day's events as thumbnail cells and marks the one being played. curPlayEventId names the
 * playing event. playEvent and clearEventPlayStatus redraw only the rows whose id matches the old
 * or new value, not the whole list. An observer on the view model's isRender redraws the playing
 * row, so its status icon follows whether the player is rendering. refreshEventList records
 * whether the list comes from the SD card, which decides where each thumbnail is read from.
 */
package com.vi.nhe.page.live.adapter

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.priberio.common.util.NewThumbnailManager
import com.priberio.common.util.TimelineUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.model.TimelineEventInfo
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LiveV2ViewModel
import app.image.ImageLoaderProvider
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The events of the chosen day, shown as a grid of thumbnails. The row of the event being played
 * shows the play control, paused while the player renders nothing.
 */
class AllEventListAdapter(
    val cameraInfo: CameraInfo?,
    val spanCount: Int,
    private val viewModel: LiveV2ViewModel,
    lifecycleOwner: LifecycleOwner
) : BaseQuickAdapter<AllEventListAdapter.EventGroupData, BaseViewHolder>(R.layout.item_all_list_child) {

    /** One cell of the list: an event of the day. */
    class EventGroupData(val dateEventInfo: TimelineEventInfo?)

    /**
     * Read by convert to pick the SD thumbnail cache (a bitmap) or the cloud cache (a URL).
     */
    private var isSdEvent = false

    var curPlayEventId: String? = null
        private set

    /**
     * Returns the first row whose event id equals curPlayEventId. It is null when nothing is
     * playing or when the playing event is not in the current list, for example after
     * refreshEventList loads another day.
     */
    val selectEvent: TimelineEventInfo?
        get() = data.firstOrNull { it.dateEventInfo?.eventId == curPlayEventId }?.dateEventInfo

    init {
        // The observer is tied to lifecycleOwner, so it stops when that lifecycle is destroyed.
        viewModel.isRender.observe(lifecycleOwner) { notifyPlayingRow() }
    }

    fun refreshEventList(isSd: Boolean, list: List<TimelineEventInfo>) {
        // Set before setList because setList redraws the rows and convert reads this flag.
        isSdEvent = isSd
        setList(list.map { EventGroupData(it) })
    }

    fun playEvent(eventId: String) {
        val old = curPlayEventId
        curPlayEventId = eventId
        // Redraws the previous row to hide its play control; if the same id is played again, that
        // row is notified twice.
        notifyRow(old)
        notifyPlayingRow()
    }

    fun clearEventPlayStatus() {
        val old = curPlayEventId
        curPlayEventId = null
        notifyRow(old)
    }

    private fun notifyPlayingRow() = notifyRow(curPlayEventId)

    /**
     * Scans every row and notifies each one that matches, so duplicate event ids are all redrawn.
     */
    private fun notifyRow(eventId: String?) {
        if (eventId == null) return
        data.forEachIndexed { index, item ->
            if (item.dateEventInfo?.eventId == eventId) notifyItemChanged(index)
        }
    }

    override fun convert(holder: BaseViewHolder, item: EventGroupData) {
        val event = item.dateEventInfo ?: return
        val thumbIv = holder.getView<ImageView>(R.id.thumb_iv)
        val radius = context.resources.getDimensionPixelSize(R.dimen.dp_5)
        val placeholder = R.drawable.nl_thumb_default_bg
        if (isSdEvent) {
            val bitmap = NewThumbnailManager.getInstance().getSdEventThumbnailCache(event.eventId)
            ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(context, bitmap, thumbIv, placeholder, placeholder, radius, false)
        } else {
            val url = NewThumbnailManager.getInstance().getThumbnailCache(event.eventId) ?: ""
            ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(
                context, url, thumbIv, placeholder, placeholder, radius, false, ImageView.ScaleType.CENTER_CROP
            )
        }
        val format = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
        // Times are shown in the view model's time zone, or in the device's zone while that is
        // null.
        format.timeZone = viewModel.timeZone.value ?: TimeZone.getDefault()
        holder.getView<TextView>(R.id.time_tv).text = format.format(event.startTime)
        holder.getView<TextView>(R.id.tv_duration).text = TimelineUtils.formatEventDuration(event.endTime - event.startTime)

        val playing = event.eventId == curPlayEventId
        holder.getView<View>(R.id.cl_event_play_control).visibility = if (playing) View.VISIBLE else View.GONE
        holder.getView<ProgressBar>(R.id.pb_play_percent).visibility = if (playing) View.VISIBLE else View.GONE
        // The icon is selected only on the playing row while isRender is not true. For example, a
        // playing row with isRender false is selected, and with isRender true it is not.
        holder.getView<ImageView>(R.id.iv_event_status).isSelected = playing && viewModel.isRender.value != true
    }
}

/*
 * Binds one AI event row: a description, a category label, a duration and a rounded thumbnail. The
 * layout changes depending on whether the event carries AI description data. The holder is created
 * through AiEventHolders, and onBindViewHolder is then called for each row it shows. Labels are
 * looked up in AiLabelRepository, with the event-type text as a fallback.
 */
package com.vi.nhe.album.ai

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.image.ImageLoader3
import app.ui5.EventTypeMapper
import com.priberio.common.imageloader.event.EventImageData
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.model.EventInfo
import com.vi.nhe.album.EventListAdapter
import com.vi.nhe.album.R
import com.vi.nhe.album.databinding.ItemEventListAiBinding

/**
 * AI事件列表的ViewHolder
 */
class AiEventViewHolder(
    val parent: ViewGroup,
    val binding: ItemEventListAiBinding =
        ItemEventListAiBinding.inflate(LayoutInflater.from(parent.context), parent, false)
) : EventListAdapter.EventViewHolder(binding.root) {

    /**
     * Overrides the base holder's icon lookup with the AI variant of the event-type mapping.
     */
    override fun getEventyIcon(type:Int):Int  = EventTypeMapper.getEventTypeIconAI(type)


    @SuppressLint("SetTextI18n")
    fun onBindViewHolder(mCameraInfo: CameraDevice, info: EventInfo) {
        if (info.aiDescInfo != null) {
            binding.txtDesc.text = info.aiDescInfo.descriptionExtra

            // Uses the first AI info's key, or an empty string when the list is null or empty.
            // When the repository has no value for it, the category falls back to the event-type
            // description.
            val key = info.aiInfos?.getOrNull(0)?.key ?: ""
            val value = AiLabelRepository.getValueByKey(key)
            //标签category
            if (value != null) {
                binding.txtType.text = value
            } else {
                binding.txtType.setText(EventTypeMapper.getEventTypeDes(info.eventType))
            }
            binding.ivType.setImageResource(R.drawable.event_icon_ai)
            (binding.ivType.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                it.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                binding.ivType.layoutParams = it
            }
        } else {
            binding.txtDesc.text = null
            binding.txtType.setText(EventTypeMapper.getEventTypeDes(info.eventType))
            (binding.ivType.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // Without a description, the icon is pinned to the thumbnail's bottom again.
                // Recycled rows need this because an earlier bind may have unset it.
                it.bottomToBottom = R.id.siv_thumbnail
                binding.ivType.layoutParams = it
            }
        }
        // Shows the span divided by 1000 with an "s" suffix. With integer millisecond times, 2000
        // to 12500 shows "10s", since the division truncates.
        binding.txtDuration.text = ((info.endTime - info.startTime) / 1000).toString() + "s"
        //加载图片
        var errorId = R.drawable.image_common_placeholder_cameraevent
        // The same drawable serves as both placeholder and error image, using the doorbell variant
        // for doorbell devices.
        if (mCameraInfo.isDoorbell) {
            //门铃
            errorId = R.drawable.image_common_placeholder_doorbellevent
        }
        ImageLoader3.with(parent.context)
            .let {
                // Privarex devices load the thumbnail URL directly, or an empty string if it is
                // missing. Others request a 640x360 event image.
                if (mCameraInfo.isPrivarexDevice) {
                    it.load(info.thumbnailUrl ?: "")
                } else {
                    it.load(
                        EventImageData(
                            mCameraInfo,
                            info.eventId,
                            info.realServer,
                            640,
                            360,
                            mCameraInfo.isSimIpc
                        )
                    )
                }
            }
            .placeholder(errorId)
            .error(errorId)
            .transformCircle(
                parent.context.resources.getDimensionPixelSize(R.dimen.dp_10),
                if (mCameraInfo.isMultiFrameDevice || mCameraInfo.isPrivarexFakeCamera) ImageView.ScaleType.FIT_XY else ImageView.ScaleType.CENTER_CROP
            )
            .into(binding.sivThumbnail)

    }
}

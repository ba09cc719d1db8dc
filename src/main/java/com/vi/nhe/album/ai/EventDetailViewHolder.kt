/*
 * Fills one row of the today-found event list from a TodayFoundModel.EventDetail and the camera it
 * came from. Rows whose vlContent is non-empty are shown as AI results with the parsed
 * description, label text and AI icon. Other rows show the plain event type text and icon. The row
 * then gets its start time, duration, a thumbnail loaded according to the device kind, and a
 * marker for an already downloaded clip.
 */
package com.vi.nhe.album.ai

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageLoader3
import app.image.ImageLoader2
import com.priberio.common.imageloader.event.EventImageData
import com.priberio.common.util.DateUtils
import com.priberio.common.util.GsonUtils2
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.album.R
import com.vi.nhe.album.ai.data.TodayFoundModel
import com.vi.nhe.album.databinding.ItemTodayFoundDetailListBinding
import files.FileNameUtils
import app.ui5.EventTypeMapper
import appcontext.AppContextHolder
import java.io.File

/**
 * View holder for one event row of the today-found list.
 */
class EventDetailViewHolder(val parent: ViewGroup, val binding: ItemTodayFoundDetailListBinding = ItemTodayFoundDetailListBinding
        .inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.getRoot()) {
    @SuppressLint("SetTextI18n")
    fun onBindViewHolder(cameraInfo: CameraDevice, eventBean: TodayFoundModel.EventDetail) {
        if (eventBean.vlContent.length > 0) {
            // vlContent is parsed as JSON; if parsing yields null, the description is cleared
            // rather than left over from a previous row.
            val detailDescIml = GsonUtils2.gsonToModel<TodayFoundModel.VlContentDetail?>(eventBean.vlContent, TodayFoundModel.VlContentDetail::class.java)
            binding.txtDesc.text = detailDescIml?.descriptionExtra
            if (!eventBean.vlLabels.isEmpty()) {
                val detail = eventBean.vlLabels?.get(0)
                // Only the first label is shown: its key is looked up in AiLabelRepository, and an
                // unknown key falls back to the mapper's description for eventType.
                var typeString = AiLabelRepository.getValueByKey(detail?.key)
                if(typeString != null) {
                    binding.txtType.text = typeString
                }else {
                    binding.txtType.setText(EventTypeMapper.getEventTypeDes(eventBean.eventType))
                }
            } else {
                // Without labels, the row's own eventTxt is preferred over the mapper text.
                if(!eventBean.eventTxt.isNullOrEmpty()) {
                    binding.txtType.text = eventBean.eventTxt
                }else {
                    binding.txtType.setText(EventTypeMapper.getEventTypeDes(eventBean.eventType))
                }
            }
            binding.ivType.setImageResource(R.drawable.event_icon_ai)
            val layoutParams = binding.ivType.getLayoutParams()
            if (layoutParams is ConstraintLayout.LayoutParams) {
                // -1 is ConstraintLayout's unset value, so this drops the icon's bottom
                // constraint; the else branch ties it back to the thumbnail, so a recycled row
                // never keeps the other layout.
                layoutParams.bottomToBottom = -1
                binding.ivType.setLayoutParams(layoutParams)
            }
        } else {
            binding.txtDesc.text = null
            binding.txtType.setText(EventTypeMapper.getEventTypeDes(eventBean.eventType))
            binding.ivType.setImageResource(EventTypeMapper.getEventTypeIcon(eventBean.eventType))
            val layoutParams = binding.ivType.getLayoutParams()
            if (layoutParams is ConstraintLayout.LayoutParams) {
                layoutParams.bottomToBottom = R.id.siv_thumbnail
                binding.ivType.setLayoutParams(layoutParams)
            }
        }
        binding.tvStartTime.text = DateUtils.getFormatEventStartTime(eventBean.startTime, cameraInfo.getTimeZone(AppContextHolder.context))
        // Times are treated as milliseconds and truncated to whole seconds, e.g. start 1000 and
        // end 13500 give 12500 / 1000 = 12, shown as 12s.
        binding.txtDuration.text = ((eventBean.endTime - eventBean.startTime) / 1000).toString() + "s"
        binding.ivEdit.visibility = View.GONE

        // The same device-kind placeholder is shown while loading and when loading fails.
        val id: Int
        if (cameraInfo.isDoorbell()) {
            id = R.drawable.image_common_placeholder_doorbellevent
        } else {
            id = R.drawable.image_common_placeholder_cameraevent
        }

        var loader: ImageLoader2
        // Privarex devices load thumbnailUrl directly, with an absent URL becoming an empty
        // string; other devices request a 640 x 360 image through EventImageData.
        if (cameraInfo.isPrivarexDevice()) {
            loader = ImageLoader3.with(parent.context).load(eventBean.thumbnailUrl ?: "")
        } else {
            loader = ImageLoader3.with(parent.context).load(
                EventImageData(
                    cameraInfo,
                    eventBean.eventId.toString(),
                    eventBean.realServer,
                    640,
                    360,
                    cameraInfo.isSimIpc()
                )
            )
        }
        val scaleType: ImageView.ScaleType
        // Multi-frame and Privarex fake cameras stretch the image to fit; others crop it centred.
        if (cameraInfo.isMultiFrameDevice() || cameraInfo.isPrivarexFakeCamera()) {
            scaleType = ImageView.ScaleType.FIT_XY
        } else {
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        loader.placeholder(id).error(id)
            .transformCircle(parent.context.getResources().getDimensionPixelSize(R.dimen.dp_10), scaleType)
            .into(binding.sivThumbnail)

        // The downloaded marker depends only on whether the first MP4 file named for this event id
        // and start time exists on disk.
        if (File(FileNameUtils.getFirstMP4Name(eventBean.eventId, eventBean.startTime)).exists()) {
            binding.ivDownloadDone.visibility = View.VISIBLE
        } else {
            binding.ivDownloadDone.visibility = View.GONE
        }
    }
}

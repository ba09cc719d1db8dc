/*
 * Binds CameraSearchInfo items to rows of layout_ap_camera_item, using the factory passed to
 * AdsAdapter to create a DeviceViewHolder for every view type. Each row shows the camera name and
 * a thumbnail looked up by mac in ThumbnailCache, with a placeholder when none is cached. Row taps
 * are left to the base adapter, while the more icon reports the row's mac to the
 * OnDeleteClickListener the activity registers.
 */
package com.priberio.main.ap

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import camera.discovery.CameraSearchInfo

import com.priberio.common.util.ThumbnailCache
import com.priberio.ipc.R
import com.priberio.main.widget.DeviceListImageView

import adapter.AdsAdapter
import adapter.BaseViewHolder2

/**
 * The view type is ignored, so every row uses the same holder.
 */
class ApCameraListAdapter(context: Context) : AdsAdapter<CameraSearchInfo>(
    context, { parent: ViewGroup, _: Int ->
        DeviceViewHolder(
            context, parent
        )
    }
) {


    // Stays null until set; taps on the more icon then do nothing.
    private var deleteClickListener: OnDeleteClickListener? = null

    interface OnDeleteClickListener {
        fun onDeleteClick(srcId: String)
    }

    fun setOnDeleteClickListener(listener: OnDeleteClickListener) {
        deleteClickListener = listener
    }


    // Inflated with attachToRoot false, since RecyclerView attaches the row itself.
    class DeviceViewHolder(context: Context, group: ViewGroup?) :
        BaseViewHolder2<CameraSearchInfo>(LayoutInflater.from(context).inflate( R.layout.layout_ap_camera_item, group, false)) {

        var ivThumbnail: DeviceListImageView? = null
        var tvApDeviceName: TextView? = null
        var ivMore: ImageView? = null


        init {
            ivThumbnail = itemView.findViewById(
                R.id.iv_thumbnail
            )
            tvApDeviceName = itemView.findViewById(
                R.id.tv_ap_camera_name
            )
            ivMore = itemView.findViewById(
                R.id.iv_more
            )
        }

        override fun onBind(position: Int, info: CameraSearchInfo?) {
            super.onBind(position, info)
            // Null items skip binding entirely.
            if (info != null) {
                tvApDeviceName?.text = info.name
                val bitmap =
                    ThumbnailCache.getInstace().getBitmapFromLruCache(info.mac, false)
                // A cache miss shows the placeholder, so a recycled row never keeps a thumbnail
                // from another camera.
                if (bitmap != null) {
                    ivThumbnail?.setImageBitmap(bitmap)
                } else {
                    ivThumbnail?.setImageResource(R.drawable.image_common_placeholder_camera)
                }
            }
        }
    }

    override fun onBindHolderClickListener(
        holder: BaseViewHolder2<CameraSearchInfo>?,
        position: Int,
        data: CameraSearchInfo?
    ) {
        // The base handlers are bound first; this adds the more-icon handler, which passes the
        // item's mac, or an empty string when data is null.
        super.onBindHolderClickListener(holder, position, data)
        if (holder is DeviceViewHolder) {
            holder.ivMore?.setOnClickListener {
                deleteClickListener?.onDeleteClick(data?.mac ?: "")
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder2<CameraSearchInfo>, position: Int) {
        super.onBindViewHolder(holder, position)

    }
}

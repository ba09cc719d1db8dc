/*
 * Binds each Point to a thumbnail row by decoding the file named by the device id and the Point's
 * id straight into the ImageView, and shows a default drawable when nothing can be decoded. The
 * scale type follows the device's camera info and the width is itemWidth. showDeleteView switches
 * the delete icon for every row by rebinding the whole list.
 */
package com.vi.nhe.page.live.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import com.priberio.common.R as CommonR
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.DeviceComponents
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradevio.settings.bean.Point
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.NlPositionThumbV2Binding

class PositionAdapterV2(val deviceId: String, data: MutableList<Point>, var itemWidth: Int, context: Context) :
    BaseQuickAdapter<Point, BaseDataBindingHolder<NlPositionThumbV2Binding>>(R.layout.nl_position_thumb_v2,data) {

    private var showDelete = false
    val TAG = "PositionAdapter"

    fun showDeleteView(showDelete: Boolean){
        this.showDelete = showDelete
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<NlPositionThumbV2Binding>, item: Point) {
        holder.dataBinding?.apply {
            val path = TimelineUtils.getImagePath(deviceId, item.id?:0)
            localPath = path
            // BitmapFactory.decodeFile returns null for a missing or undecodable file, and that
            // null selects the default thumbnail below. The decode runs again on every bind.
            val bitmap = BitmapFactory.decodeFile(path)
            val info = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)
            // A null info gives CENTER_CROP, and FIT_XY is used only for multi-frame or
            // fake-camera devices.
            if (info != null && info.isMultiFrameDevice || info != null && info.isPrivarexFakeCamera){
                ivPosition.scaleType = ImageView.ScaleType.FIT_XY
            }else{
                ivPosition.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            if (bitmap == null) {
                ivPosition.setImageResource(CommonR.drawable.ptz_default_thumb)
            } else {
                ivPosition.setImageBitmap(bitmap)
            }
            ivPosition.layoutParams.width = itemWidth
            executePendingBindings()
            // Only the delete icon switches here, and no cover view is changed.
            ivDeletePosition.visibility = if (showDelete) View.VISIBLE else View.GONE
        }
    }
}

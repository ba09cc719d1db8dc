/*
 * Binds each Point to a data-bound thumbnail row whose image path is built from the device id and
 * the Point's id, with the image width set to itemWidth. convert picks the path, sets the scale
 * type from the device's camera info and applies the delete overlay state. showDeleteView switches
 * that state for every row at once by rebinding the whole list.
 */
package com.vi.nhe.page.live.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.DeviceComponents
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradevio.settings.bean.Point
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.NlPositionThumbV1Binding
import java.io.File

class PositionAdapterV1(val deviceId: String, data: MutableList<Point>, var itemWidth: Int, context: Context) :
    BaseQuickAdapter<Point, BaseDataBindingHolder<NlPositionThumbV1Binding>>(R.layout.nl_position_thumb_v1,data) {

    private var showDelete = false

    fun showDeleteView(showDelete: Boolean){
        this.showDelete = showDelete
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseDataBindingHolder<NlPositionThumbV1Binding>, item: Point) {
        holder.dataBinding?.apply {
            // A null id falls back to 0 when the path is built.
            localPath = TimelineUtils.getImagePath(deviceId, item.id?:0)
            val info = DeviceComponents.getInstance().getCameraInfoBySrcId(deviceId)
            // Because && binds tighter than ||, a null info gives CENTER_CROP, and FIT_XY is used
            // only for multi-frame or fake-camera devices.
            if (info != null && info.isMultiFrameDevice || info != null && info.isPrivarexFakeCamera){
                ivPosition.scaleType = ImageView.ScaleType.FIT_XY
            }else{
                ivPosition.scaleType = ImageView.ScaleType.CENTER_CROP
            }
            // If no file exists at the newer path, the older path is bound instead, even when that
            // file is missing too.
            if (!File(localPath).exists()) {
                localPath = TimelineUtils.getImagePathOld(deviceId, item.id?:0)
            }
            ivPosition.layoutParams.width = itemWidth
            // Applies localPath to the views now instead of on the next frame, so a recycled row
            // does not briefly show the previous item's image.
            executePendingBindings()
            // The delete icon and the cover always switch together.
            if (showDelete) {
                ivDeletePosition.visibility = View.VISIBLE
                vCover.visibility = View.VISIBLE
            } else {
                ivDeletePosition.visibility = View.GONE
                vCover.visibility = View.GONE
            }
        }
    }
}

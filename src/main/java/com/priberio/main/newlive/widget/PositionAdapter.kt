/*
 * Binds saved preset points to thumbnail cells. Each cell loads its image from a path built from
 * the device id and point id, and falls back to the older path layout when the new file is
 * missing. The cell sets its width to itemWidth and shows or hides a delete overlay from one flag
 * shared by all rows.
 */
package com.priberio.main.newlive.widget

import android.content.Context
import android.view.View
import com.priberio.common.util.TimelineUtils
import com.priberio.ipc.R
import com.priberio.main.databinding.NlPositionThumbBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.bradevio.settings.bean.Point
import java.io.File

class PositionAdapter(val deviceId:String,data: MutableList<Point>, var itemWidth:Int, context: Context) :
    BaseQuickAdapter<Point, BaseDataBindingHolder<NlPositionThumbBinding>>(R.layout.nl_position_thumb, data) {
    private var showDelete = false
    /**
     * Rebinds every row so the overlay change reaches the cells already on screen.
     */
    fun showDeleteView(show:Boolean){
        showDelete = show
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseDataBindingHolder<NlPositionThumbBinding>, item: Point) {
        val binding = helper.dataBinding
        binding?.run {
            // A point with a null id is looked up as id 0.
            localPath = TimelineUtils.getImagePath(deviceId,item.id?:0)
            val imageFile = File(localPath)
            if (!imageFile.exists()) {
                // The fallback path is bound without checking that its file exists.
                localPath = TimelineUtils.getImagePathOld(deviceId, item.id ?: 0)
            }
            ivPosition.layoutParams.width = itemWidth
            // Applies the new localPath in this bind rather than on the next frame, so a recycled
            // cell does not briefly show the previous image.
            binding.executePendingBindings()
            if (showDelete){
                ivDeletePosition.visibility = View.VISIBLE
                vCover.visibility = View.VISIBLE
            }else{
                ivDeletePosition.visibility = View.GONE
                vCover.visibility = View.GONE
            }
        }
    }
}

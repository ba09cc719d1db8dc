/*
 * Binds one face picture to a round avatar and a name label. Each bind gets the image URL from
 * FaceManager using the shared srcId and the item's person id. The shared personId decides whether
 * the row is highlighted.
 */
package com.priberio.main.newface.familycircle

import android.view.View
import android.widget.TextView

import com.priberio.ipc.R
import com.priberio.main.IPCamApplication
import com.bradevio.clhttpclient.api.model.FacePicList

import de.hdodenhof.circleimageview.CircleImageView

import app.image.ImageLoaderProvider

import face.FaceManager

import adapter.BaseViewHolder2

class FacePicViewHolder(view: View) : BaseViewHolder2<FacePicList.PicInfo>(view) {

    var iv_face: CircleImageView? = null
    var tv_name: TextView? = null

    init {
        this.iv_face = view?.findViewById(R.id.ci_avatar)
        this.tv_name = view?.findViewById(R.id.tv_name)
    }

    override fun onBind(position: Int, info: FacePicList.PicInfo?) {
        super.onBind(position, info)

        // The !! below throws when no URL is found, so every bound person needs one.
        var url =FaceManager.getInstance().getUrlByPersonId(srcId,info?.personId)
        ImageLoaderProvider.INSTANCE
            .loader
            .loadImageWithUrl(
                IPCamApplication.getContext(),
                url!!, iv_face,R.drawable.image_common_placeholder_roundface,R.drawable.image_common_placeholder_roundface
            )
        // This also covers a null item, because the safe call then yields null.
        if (info?.personName.isNullOrEmpty()) {
            tv_name?.setText(IPCamApplication.getContext().getString(R.string.family_who_item))
        } else {
            tv_name?.setText("${info?.personName}")
        }
        // highlight the currently selected person
         if (personId.equals(
                info?.personId,
                true
            ) && personId.isNotEmpty()
        ) {
            // Reached on a case-insensitive id match with a non-empty selection, so an empty
            // personId leaves every row plain.
            iv_face?.setBorderColor(mBlueColor)
            tv_name?.setTextColor(mBlueColor)
        } else {
            // Every unselected row resets both colors, because recycled holders may still carry
            // the blue highlight.
            iv_face?.setBorderColor(mWhiteColor)
            tv_name?.setTextColor(mGreyColor)
        }
    }
}

/*
 * Shows a horizontal row of round face avatars for one event, with each avatar sized to the diam
 * passed in. At most three avatars are shown, and fewer if count or the data is smaller. When
 * allowFaceClick is true, tapping an avatar routes to the person detail page with that person's
 * id.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

import android.os.Bundle
import android.util.Log
import android.widget.ImageView

import app.image.ImageLoaderProvider
import app.router.RouterManager
import com.priberio.common.model.FaceAvatarModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R
import kotlin.math.min

class NewThumbAvatarAdapter(
    data: MutableList<FaceAvatarModel>?, var diam: Int,
    val allowFaceClick: Boolean
) : BaseQuickAdapter<FaceAvatarModel, BaseViewHolder>(R.layout.item_nl_thumb_face, data) {

    private val TAG: String = NewThumbAvatarAdapter::class.java.simpleName

    var count = 3
        set(value) {
            field = value
            CLLog.d(TAG, "value = $value")
            notifyDataSetChanged()
        }

    /**
     * Shows the smallest of 3, count and the data size. For example, count 5 with 4 faces shows 3,
     * and count 2 shows 2.
     */
    override fun getDefItemCount(): Int {
        return min(3, min(count, super.getDefItemCount()))
    }

    override fun convert(helper: BaseViewHolder, item: FaceAvatarModel) {
        val avatarView = helper.getView<ImageView>(R.id.civ_face)
        val layoutParams = avatarView.layoutParams
        Log.i(TAG, "personId = ${item.personId},avatarUrl = ${item.url}")
        ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(
            context,
            item.url,
            avatarView,
            R.drawable.nl_face_default_bg,
            R.drawable.nl_face_default_bg,
            context.resources.getDimensionPixelSize(R.dimen.dp_5)
        )
        // Width and height are both set to diam, so the avatar is square before it is rounded.
        layoutParams.height = diam
        layoutParams.width = diam

        // A listener is attached only when face clicks are allowed. The bundle asks the detail
        // page to look up this person.
        if (allowFaceClick) {
            avatarView.setOnClickListener {
                val bundle = Bundle()
                bundle.putBoolean("query_person_info", true)
                bundle.putString("person_id", item.personId)
                RouterManager.getInstance()
                    .navigation("/face/FamilyCircleDetailActivity", bundle)
            }
        }
    }
}

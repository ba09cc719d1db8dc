/*
 * A label that marks a camera as received from another user's share, or as shared out to others,
 * and hides itself otherwise.
 */
package com.vi.nhe.newcameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.cameralist2026.DeviceSelectCallback
import com.vi.nhe.newcameralist.R
import app.device.CameraListItem

class CompShareLabel @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), DeviceSelectCallback {
    override fun setDevice(item: CameraListItem?, listener: ((View, CameraListItem, String) -> Unit)?) {
        item?.mCameraInfo?.apply {
            // The order matters: a private-share device gets the "from share" text even if its
            // sharePersonCount is positive. A count of zero or below hides the label, and a null
            // item changes nothing.
            when {
                isPrivateShare() -> {
                    setText(
                        context.getString(R.string.homepage_camera_list_item_from_share)
                    )
                    setVisibility(View.VISIBLE)
                }

                sharePersonCount > 0 -> {
                    setText(
                        context.getString(R.string.homepage_camera_list_item_shared)
                    )
                    setVisibility(View.VISIBLE)
                }

                else -> {
                    setVisibility(View.GONE)
                }
            }
        }
    }
}

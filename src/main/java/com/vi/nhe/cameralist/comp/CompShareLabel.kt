/*
 * Labels a device in the camera list with the from-share text or the shared text, and hides itself
 * otherwise. A null item or mCameraInfo leaves it unchanged.
 */
package com.vi.nhe.cameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.vi.nhe.cameralist.R

class CompShareLabel @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyle: Int = 0): AppCompatTextView(context,attrs,defStyle),DeviceSelectCallback{
    override fun setDevice(
        siteDevice: CameraListItem?,
        cb: ((v: View, device: CameraListItem, name: String) -> Unit)?
    ) {
        siteDevice?.mCameraInfo?.let {
            // Checked first, so a private-share device gets the from-share text even if its
            // sharePersonCount is positive.
            if (it.isPrivateShare) {
                text = context.getString(R.string.homepage_camera_list_item_from_share)
                visibility = View.VISIBLE
            } else if (it.sharePersonCount > 0) {
                text = context.getString(R.string.homepage_camera_list_item_shared)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}

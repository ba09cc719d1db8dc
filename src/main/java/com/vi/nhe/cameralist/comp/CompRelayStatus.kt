/*
 * Shows the text from getCellDebugInfo while the caller's showRelayStatus flag is on, and hides
 * itself when it is off. setDevice only stores the item that onCameraStatusUpdate reads, so
 * nothing changes until an item with mCameraInfo has been set.
 */
package com.vi.nhe.cameralist.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import camera.device.util.getCellDebugInfo

class CompRelayStatus @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyle: Int = 0): AppCompatTextView(context,attrs,defStyle),DeviceSelectCallback{
    private var device: CameraListItem? = null

    /**
     * The lint suppression covers setting text that does not come from a string resource.
     */
    @SuppressLint("SetTextI18n")
    fun onCameraStatusUpdate(showRelayStatus: Boolean) {
        device?.mCameraInfo?.let {
            if (showRelayStatus) {
                text = it.getCellDebugInfo()
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    override fun setDevice(siteDevice: CameraListItem?, cb: ((v: View, device: CameraListItem, name: String) -> Unit)?){
        this.device = siteDevice
    }

}

/*
 * A text view that shows the camera's cell debug text when asked to. setDevice only stores the
 * item, and onCameraStatusUpdate later shows or hides the text from its flag.
 */
package com.vi.nhe.newcameralist.comp

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.cameralist2026.DeviceSelectCallback
import camera.device.util.getCellDebugInfo
import app.device.CameraListItem

class CompRelayStatus @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), DeviceSelectCallback {
    private var device: CameraListItem? = null

    @SuppressLint("SetTextI18n")
    fun onCameraStatusUpdate(showRelayStatus: Boolean) {
        // With no stored device or camera info, the call does nothing and the view keeps its
        // previous text and visibility.
        device?.mCameraInfo?.let {
            if (showRelayStatus) {
                setText(it.getCellDebugInfo())
                setVisibility(VISIBLE)
            } else {
                setVisibility(GONE)
            }
        }
    }

    override fun setDevice(item: CameraListItem?, listener: ((View, CameraListItem, String) -> Unit)?) {
        device = item
    }
}

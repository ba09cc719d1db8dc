/*
 * Footer bar that inflates a layout holding a silence control and a doorbell event start-time
 * control, then forwards each device selection to both. The children are looked up by id in init,
 * so the layout must contain those ids with matching view types for construction to succeed.
 */
package com.vi.nhe.newcameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist2026.DeviceSelectCallback
import com.vi.nhe.newcameralist.R
import app.device.CameraListItem

class CompDeviceFooterBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?= null, defStyleAttr: Int = 0): ConstraintLayout(context, attrs, defStyleAttr), DeviceSelectCallback {
    private val silence: CompSilence
    private val eventStartTime: CompDoorbellEventStartTime
    init {
        LayoutInflater.from(context).inflate(R.layout.new_layout_device_footer_bar, this, true)
        silence = findViewById(R.id.com_silence)
        eventStartTime = findViewById(R.id.comp_event_start)
    }

    /**
     * The same device, possibly null, and the same click callback go to both children in this
     * order.
     */
    override fun setDevice(device: CameraListItem?, function: ((View, CameraListItem, String) -> Unit)?) {
        silence.setDevice(device, function)
        eventStartTime.setDevice(device, function)
    }
}

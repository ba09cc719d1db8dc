/*
 * Camera list footer that inflates its own layout and forwards each device to the silence and
 * event-start components inside it.
 */
package com.vi.nhe.cameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.vi.nhe.cameralist.R

class CompDeviceFooterBar : ConstraintLayout, DeviceSelectCallback {
    private val eventStart: CompDoorbellEventStartTime
    private val silence: CompSilence

    constructor(context: Context):this(context, null)
    constructor(context: Context, attrs: AttributeSet?):this(context, attrs, 0)
    /**
     * The findViewById lookups must follow inflate, because the child views exist only after it
     * attaches the layout to this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.layout_device_footer_bar, this, true)

        silence = findViewById(R.id.com_silence)
        eventStart = findViewById(R.id.comp_event_start)
    }

    /**
     * Passes the same device and click proxy to both children, silence first. A null device is
     * forwarded unchanged.
     */
    override fun setDevice(
        device: CameraListItem?,
        itemSubClickProxy: ((View, CameraListItem, String) -> Unit)?
    ) {
        silence.setDevice(device, itemSubClickProxy)
        eventStart.setDevice(device, itemSubClickProxy)
    }

}

/*
 * A status bar view that inflates its own layout and passes each device update on to three child
 * widgets: a share label, a Wi-Fi icon and a battery indicator. The children are looked up once in
 * the constructor. Every later setDevice call hands the same item and callback to each of them.
 */
package com.vi.nhe.newcameralist.comp.statusbar.priberio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist2026.DeviceSelectCallback
import com.vi.nhe.newcameralist.R
import com.vi.nhe.newcameralist.comp.CompShareLabel
import com.vi.nhe.newcameralist.comp.battery.priberio.CompBattery
import com.vi.nhe.newcameralist.comp.wifi.priberio.CompWifiImage
import app.device.CameraListItem

class CompDeviceStatusBar : ConstraintLayout, DeviceSelectCallback {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attaching the layout to this view as root puts its children under it, so the
        // findViewById calls below can find them. The three ids must be in that layout because the
        // fields are non-null.
        LayoutInflater.from(context).inflate(
            R.layout.new_layout_device_status_bar_priberio,
            this,
            true
        )
        battery = findViewById(R.id.comp_battery)
        wifi = findViewById(R.id.comp_wifi)
        shareLabel = findViewById(R.id.comp_share_label)
    }

    private val battery: CompBattery
    private val wifi: CompWifiImage
    private val shareLabel: CompShareLabel

    override fun setDevice(
        item: CameraListItem?,
        jumpToPlay: ((view: View, CameraListItem?, String) -> Unit)?
    ) {
        // A null item is passed on unchanged, and each child decides how to handle it.
        shareLabel.setDevice(item, jumpToPlay)
        wifi.setDevice(item, jumpToPlay)
        battery.setDevice(item, jumpToPlay)
    }
}

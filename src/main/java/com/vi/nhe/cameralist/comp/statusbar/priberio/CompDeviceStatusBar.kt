/*
 * Shows the WiFi icon, battery and share label in one bar built from the priberio layout, with no
 * device name. Construction inflates the layout into this view and keeps the three children.
 * setDevice hands the same device and click handler to each child, so all display logic lives in
 * those components.
 */
package com.vi.nhe.cameralist.comp.statusbar.priberio

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.comp.CompShareLabel
import com.vi.nhe.cameralist.comp.battery.priberio.CompBattery
import com.vi.nhe.cameralist.comp.wifi.priberio.CompWifiImage

/**
 * 设备状态栏组件
 *
 * 显示设备状态信息，包括电量、WiFi信号强度、共享标签等。
 *
 * @see CompBattery 电量显示组件
 * @see CompWifiImage WiFi信号显示组件
 * @see CompShareLabel 共享标签组件
 */
class CompDeviceStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeviceSelectCallback {
    private val battery:CompBattery
    private val wifiImage:CompWifiImage
    private val shareLabel:CompShareLabel
    init {
        // attachToRoot true makes inflate return this layout, so the id lookups search its new
        // children; the layout must define all three ids with matching types.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_device_status_bar_priberio, this, true)
        battery = view.findViewById(R.id.comp_battery)
        wifiImage = view.findViewById(R.id.comp_wifi)
        shareLabel = view.findViewById(R.id.comp_share_label)
    }

    /**
     * 设置设备
     */
    override fun setDevice(device: CameraListItem?, clickHandler: ((View, CameraListItem?, String) -> Unit)?) {
        // A null device is passed on unchanged. The WiFi icon then keeps its current image and
        // visibility, and the other children decide for themselves.
        shareLabel.setDevice(device, clickHandler)
        wifiImage.setDevice(device, clickHandler)
        battery.setDevice(device, clickHandler)
    }
}

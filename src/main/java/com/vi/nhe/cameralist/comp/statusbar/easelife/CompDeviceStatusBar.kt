/*
 * Shows the bound camera's name, WiFi icon and battery in one bar built from the easelife layout.
 * Construction inflates the layout into this view and keeps the three children. setDevice writes
 * the name and forwards the same device and handler to the WiFi and battery children.
 */
package com.vi.nhe.cameralist.comp.statusbar.easelife

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.vi.nhe.cameralist.R
import com.vi.nhe.cameralist.comp.battery.easelife.CompBattery
import com.vi.nhe.cameralist.comp.wifi.easelife.CompWifiImage

/**
 * 设备状态栏组件
 *
 * 显示设备状态信息，包括设备名称、电量、WiFi信号强度。
 *
 * @see CompBattery 电量显示组件
 * @see CompWifiImage WiFi信号显示组件
 */
class CompDeviceStatusBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeviceSelectCallback {
    private val deviceName:TextView
    private val battery:CompBattery
    private val wifiImage:CompWifiImage
    init {
        // With attachToRoot true, inflate returns this layout, so the lookups search the newly
        // added children. The layout must define these ids with matching view types.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_device_status_bar_easelife, this, true)
        deviceName = view.findViewById(R.id.tv_device_name)
        battery = view.findViewById(R.id.comp_battery)
        wifiImage = view.findViewById(R.id.comp_wifi)
    }

    /**
     * 设置设备
     */
    override fun setDevice(device: CameraListItem?, clickHandler: ((View, CameraListItem?, String) -> Unit)?) {
        // A null device, camera info or name gives an empty string, clearing the previous name.
        deviceName.text = device?.mCameraInfo?.name ?: ""
        // Null devices are forwarded too; each child handles them itself.
        wifiImage.setDevice(device, clickHandler)
        battery.setDevice(device, clickHandler)
    }
}

/*
 * Picks a WiFi icon for the device's camera from its reported strength. setDevice leaves the view
 * untouched when the device or camera info is null. When the strength is -1, the disconnected icon
 * is shown only if showDisconnectWifi returns true, otherwise the view is hidden. Any other value
 * shows the view, preferring the disconnected icon and falling back to four strength levels.
 */
package com.vi.nhe.cameralist.comp.wifi.priberio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.vi.nhe.cameralist.R

/**
 * WiFi 信号图标组件（ImageView 版本）
 */
class CompWifiImage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), DeviceSelectCallback {

    /**
     * 真实设备绑定入口，由 View 内部自行完成状态与图片更新
     */
    override fun setDevice(device: CameraListItem?, clickHandler: ((View, CameraListItem?, String) -> Unit)?) {
        val cameraInfo = device?.mCameraInfo ?: return
        val dbm = cameraInfo.wifiStrength
        // Any value other than -1 makes the icon visible.
        if (dbm != -1) {
            visibility = VISIBLE
            when {
                // The disconnect check wins over strength, so even -40 shows wifi_5 while it
                // returns true.
                cameraInfo.showDisconnectWifi() -> setImageResource(R.drawable.wifi_5)
                // Thresholds are inclusive and checked from strongest down: -55 fails -50 but
                // passes -60 for wifi_3, -70 gives wifi_2, and -75 gives wifi_1.
                dbm >= -50 -> setImageResource(R.drawable.wifi_4)
                dbm >= -60 -> setImageResource(R.drawable.wifi_3)
                dbm >= -70 -> setImageResource(R.drawable.wifi_2)
                else -> setImageResource(R.drawable.wifi_1)
            }
        } else {
            // The image is set only in the visible case; hiding keeps the old image.
            visibility = if (cameraInfo.showDisconnectWifi()) {
                setImageResource(R.drawable.wifi_5)
                VISIBLE
            } else {
                GONE
            }
        }
    }
}

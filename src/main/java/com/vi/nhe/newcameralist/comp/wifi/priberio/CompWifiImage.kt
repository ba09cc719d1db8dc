/*
 * Shows a Wi-Fi icon for a camera. It picks one of five drawables from the device's signal
 * strength and disconnect flag, or removes itself from the layout.
 */
package com.vi.nhe.newcameralist.comp.wifi.priberio

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.cameralist2026.DeviceSelectCallback
import com.vi.nhe.newcameralist.R
import app.device.CameraListItem

class CompWifiImage : AppCompatImageView, DeviceSelectCallback {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
    }

    override fun setDevice(
        item: CameraListItem?,
        jumpToPlay: ((view: View, CameraListItem?, String) -> Unit)?
    ) {
        // With no item or no camera info the method returns early, so the view keeps whatever
        // image and visibility it already had.
        item ?: return
        val deviceItem = item.mCameraInfo ?: return
        val wifiSignal = deviceItem.wifiStrength
        // -1 means there is no signal reading. Any other value is sorted into bands: -55 fails >=
        // -50 but passes >= -60, giving wifi_3, and anything below -70 gives wifi_1.
        if (wifiSignal != -1) {
            visibility = VISIBLE
            // The disconnect check comes before the signal bands, so a disconnected device shows
            // wifi_5 whatever its strength.
            if (deviceItem.showDisconnectWifi()) {
                setImageResource(R.drawable.wifi_5)
            } else {
                if (wifiSignal >= -50) {
                    setImageResource(R.drawable.wifi_4)
                } else if (wifiSignal >= -60) {
                    setImageResource(R.drawable.wifi_3)
                } else if (wifiSignal >= -70) {
                    setImageResource(R.drawable.wifi_2)
                } else {
                    setImageResource(R.drawable.wifi_1)
                }
            }
        } else {
            // Without a reading, the icon appears only in the disconnect state; otherwise the view
            // is set to GONE.
            visibility =
                if (deviceItem.showDisconnectWifi()) {
                    setImageResource(R.drawable.wifi_5)
                    VISIBLE
                } else {
                    GONE
                }
        }
    }
}

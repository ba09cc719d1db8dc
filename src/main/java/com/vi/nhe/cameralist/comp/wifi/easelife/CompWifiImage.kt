/*
 * Shows a connection-strength icon for one camera in the device list, or hides itself, based on
 * the camera's status and its reported Wi-Fi strength. setDevice is the only entry point. It first
 * decides visibility, and when the view is visible it picks one drawable. The drawable comes from
 * the signal_ set when isSimIpc is true and from the wifi_ set otherwise, and both sets follow the
 * same rules.
 */
package com.vi.nhe.cameralist.comp.wifi.easelife

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.priberio.devicecomponents.CameraDevice
import com.vi.nhe.cameralist.R
import kotlin.jvm.functions.Function3

class CompWifiImage : AppCompatImageView, DeviceSelectCallback {
    /**
     * The constructors chain down to the three-argument one, so the view can be created from code
     * or inflated from XML.
     */
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    )

    override fun setDevice(deviceInfo: CameraListItem?, callback: ((View, CameraListItem?, String) -> Unit)?) {
        // A null item or null camera info returns without touching visibility or the image, so the
        // view keeps whatever state an earlier call left.
        deviceInfo ?: return
        val cameraInfo = deviceInfo.mCameraInfo ?: return
        val wifiStrength = cameraInfo.wifiStrength
        when {
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline -> {
                visibility = GONE
            }
            // A strength of -1 is treated as no reading and falls through to the last branch; any
            // other value is bucketed below.
            wifiStrength != -1 -> {
                visibility = VISIBLE
                setImageResource(
                    if (cameraInfo.showDisconnectWifi()) {
                        if(cameraInfo.isSimIpc) R.drawable.signal_0 else R.drawable.wifi_5
                    } else {
                        // Thresholds are checked from strongest down and the first match wins: -65
                        // fails -50 and -60 but passes -70, giving level 2, while -80 falls to
                        // level 1.
                        when {
                            wifiStrength >= -50 -> {
                                if(cameraInfo.isSimIpc) R.drawable.signal_4 else R.drawable.wifi_4
                            }
                            wifiStrength >= -60 -> {
                                if(cameraInfo.isSimIpc) R.drawable.signal_3 else R.drawable.wifi_3
                            }
                            wifiStrength >= -70 -> {
                                if(cameraInfo.isSimIpc) R.drawable.signal_2 else R.drawable.wifi_2
                            }
                            else -> {
                                if(cameraInfo.isSimIpc) R.drawable.signal_1 else R.drawable.wifi_1
                            }
                        }
                    }
                )
            }
            else -> {
                // With no reading, the view appears only to show the disconnected icon; otherwise
                // it is hidden.
                visibility = if (cameraInfo.showDisconnectWifi()) {
                    setImageResource(if(cameraInfo.isSimIpc) R.drawable.signal_0 else R.drawable.wifi_5)
                    VISIBLE
                } else {
                    GONE
                }
            }
        }
    }
}

/*
 * Shows a battery indicator for one camera list item, built from a layout that holds a gauge view,
 * a percentage label and a charging icon. setDevice shows the whole component only when there is
 * camera info, the percent is not -1, and the device is a doorbell or low-power device or has
 * battery display enabled; otherwise the component is hidden. Inside, the gauge always gets the
 * status and percent, and either the icon or the text label is shown.
 */
package com.vi.nhe.newcameralist.comp.battery.priberio

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.cameralist2026.DeviceSelectCallback
import com.example.widget.ListBellBatteryView
import com.vi.nhe.newcameralist.R
import app.device.CameraListItem

class CompBattery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeviceSelectCallback {

    private val batteryView: ListBellBatteryView
    private val batteryLabel: TextView
    private val chargingIcon: ImageView

    /**
     * The three child views are looked up once after inflating, so the layout must contain all
     * three ids.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.new_layout_device_battery_priberio, this, true)
        batteryView = findViewById(R.id.comp_battery_view)
        batteryLabel = findViewById(R.id.comp_battery_label)
        chargingIcon = findViewById(R.id.comp_battery_charging)
    }
    @SuppressLint("SetTextI18n")
    override fun setDevice(
        model: CameraListItem?,
        function: ((View, CameraListItem, String) -> Unit)?
    ) {
        val camera = model?.mCameraInfo
        // A percent of -1 hides the whole component, so -1 works as "no reading"; a null item
        // hides it too.
        if (camera != null && camera.batteryPercent != -1 && (camera.isDoorbellOrLowIpc || camera.isShowBattery)) {
            // The low-battery threshold and the current status and percent are passed straight
            // through from the camera info.
            batteryView.setLowBatteryPercent(camera.lowBatteryPercent)
            batteryView.setStatusAndPercent(camera.batteryStatus, camera.batteryPercent)
            batteryView.visibility = View.VISIBLE

            // status 2 shows the charging icon instead of the percentage label
            if (camera.batteryStatus == 2) {
                chargingIcon.visibility = View.VISIBLE
            } else {
                chargingIcon.visibility = View.GONE
            }

            // The label needs a non-negative percent and a status other than 2. A value such as -5
            // passes the outer check but hides the label. Example: percent 80 with status 1 shows
            // "80%" and no icon; with status 2 the icon shows and the label is hidden.
            if (camera.batteryPercent >= 0 && camera.batteryStatus != 2) {
                batteryLabel.text = "${camera.batteryPercent}%"
                batteryLabel.visibility = View.VISIBLE
            } else {
                batteryLabel.visibility = View.GONE
            }

            isVisible = true
        } else {
            isVisible = false
        }
    }
}

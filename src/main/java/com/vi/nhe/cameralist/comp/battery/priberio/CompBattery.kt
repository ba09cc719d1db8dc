/*
 * Battery indicator for a camera list row, using the priberio battery layout. It works like the
 * easelife variant, with one addition: each bind also hands the device's low-battery threshold to
 * the battery graphic. setDevice hides the whole view when there is nothing to show. Otherwise it
 * updates the graphic, and then chooses between the charging icon and a percent label from the
 * battery status. Every successful bind ends by making the outer view visible again, so recycled
 * rows recover from an earlier hidden state.
 */
package com.vi.nhe.cameralist.comp.battery.priberio

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.ListBellBatteryView
import com.vi.nhe.cameralist.R

class CompBattery @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeviceSelectCallback {

    /**
     * Each of these views is found once in init and reused for every device bound later.
     */
    private val batteryView: ListBellBatteryView
    private val labelView: TextView
    private val chargingView: ImageView

    init {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_device_battery_priberio, this, true)
        batteryView = view.findViewById(R.id.comp_battery_view)
        labelView = view.findViewById(R.id.comp_battery_label)
        chargingView = view.findViewById(R.id.comp_battery_charging)
    }

    @SuppressLint("SetTextI18n")
    override fun setDevice(
        item: CameraListItem?,
        function: ((view: View, item: CameraListItem, eventId: String) -> Unit)?
    ) {
        val info: CameraDevice? = item?.mCameraInfo
        // This view is hidden when there is no info or the percent is -1. It is also hidden when
        // the device is neither a doorbell or low-power camera nor flagged to show its battery.
        if (info == null || info.batteryPercent == -1 || (!info.isDoorbellOrLowIpc() && !info.isShowBattery())) {
            visibility = View.GONE
            return
        }

        // The threshold is set on every bind, before status and percent, so a reused row takes it
        // from the current device rather than a previous one.
        batteryView.setLowBatteryPercent(info.lowBatteryPercent)
        batteryView.setStatusAndPercent(info.batteryStatus, info.batteryPercent)
        batteryView.visibility = View.VISIBLE

        // Battery status 2 shows the charging icon instead of the percent label
        if (info.batteryStatus == 2) {
            chargingView.visibility = View.VISIBLE
        } else {
            chargingView.visibility = View.GONE
        }

        // A label appears only for a non-negative percent while not charging. For example, status
        // 0 with 12 shows "12%", and status 2 shows no label.
        if (info.batteryPercent >= 0 && info.batteryStatus != 2) {
            labelView.text = info.batteryPercent.toString() + "%"
            labelView.visibility = View.VISIBLE
        } else {
            labelView.visibility = View.GONE
        }

        // Made visible after the children are updated, which undoes a GONE left by an earlier
        // bind.
        visibility = View.VISIBLE
    }
}

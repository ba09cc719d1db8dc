package com.bradevio.landalix.home.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bradevio.landalix.home.databinding.BaammyBatterySignalBinding

/**
 * The toy's battery level and connection, shown on the home card.
 */
class BaammyBatterySignalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = BaammyBatterySignalBinding.inflate(LayoutInflater.from(context), this, true)

    /** battery is a percentage (the image level); connectionStatus 0 is offline. */
    fun bindData(battery: Int, connectionStatus: Long) {
        binding.ivBattery.setImageLevel(battery)
        binding.ivSignal.isActivated = connectionStatus != 0L
    }
}

/*
 * Shows when the last event of a doorbell or low-power camera started, formatted in the device's
 * time zone. The view is hidden for other devices, when there is no last event, or when
 * AppBuildConfig.isBoyKeep() is true.
 */
package com.vi.nhe.cameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.cameralist.DeviceSelectCallback
import app.common.AppBuildConfig
import app.device.CameraListItem
import com.priberio.common.util.SystemUtils

class CompDoorbellEventStartTime @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle), DeviceSelectCallback {
    override fun setDevice(
        siteDevice: CameraListItem?,
        cb: ((v: View, device: CameraListItem, name: String) -> Unit)?
    ) {
        // A null item or mCameraInfo leaves the text and visibility as they were.
        siteDevice?.mCameraInfo?.let {
            if (!it.isDoorbellOrLowIpc) {
                visibility = View.GONE
                return
            }
            val lastEventInfo = it.lastEventInfo
            if (null != lastEventInfo) {
                if (!AppBuildConfig.isBoyKeep()) {
                    // startTime must hold a decimal number, because toLong throws
                    // NumberFormatException on anything else.
                    val startTime: String = lastEventInfo.startTime
                    text = SystemUtils.formatLastEventStartTime(context, startTime.toLong(), it.getTimeZone(context))
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            } else {
                visibility = View.GONE
            }
        }

    }
}

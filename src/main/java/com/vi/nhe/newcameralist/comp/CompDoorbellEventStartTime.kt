/*
 * A text view that shows when the latest doorbell event started, formatted in the device's time
 * zone, and hides itself for other devices or when no event is known.
 */
package com.vi.nhe.newcameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import app.cameralist2026.DeviceSelectCallback
import app.common.AppBuildConfig
import com.priberio.common.util.SystemUtils
import app.device.CameraListItem

class CompDoorbellEventStartTime @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), DeviceSelectCallback {
    /**
     * A null item or camera info leaves the text and visibility unchanged. The text appears only
     * for doorbell or low-power devices that have a lastEventInfo and when
     * AppBuildConfig.isBoyKeep() is false.
     */
    override fun setDevice(item: CameraListItem?, listener: ((View, CameraListItem, String) -> Unit)?) {
        item?.mCameraInfo?.apply {
            if (isDoorbellOrLowIpc) {
                //最后一次事件时间
                val lastEventInfo = lastEventInfo
                if (lastEventInfo != null && !AppBuildConfig.isBoyKeep()) {
                    setText(
                        SystemUtils.formatLastEventStartTime(
                            context, lastEventInfo.startTime.toLong(), getTimeZone(context)
                        )
                    )
                    setVisibility(View.VISIBLE)
                } else {
                    setVisibility(View.GONE)
                }
            } else {
                setVisibility(View.GONE)
            }
        }
    }
}

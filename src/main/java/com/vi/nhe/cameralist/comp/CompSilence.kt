/*
 * Shows when quiet mode ends for doorbell or low-power cameras that are currently in quiet mode,
 * and hides itself for every other bound device. setDevice makes the whole decision on each bind
 * from the item's camera info, logs the quiet-mode state and its start and end times, and sets the
 * text before making the view visible.
 */
package com.vi.nhe.cameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.v2.nhe.common.CLLog
import com.vi.nhe.cameralist.R
import java.util.Locale
import java.util.TimeZone

class CompSilence @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), DeviceSelectCallback {
    override fun setDevice(
        item: CameraListItem?,
        function: ((view: View, item: CameraListItem, eventId: String) -> Unit)?
    ) {
        // With no item or no camera info the method returns without touching visibility, so the
        // view keeps whatever state an earlier bind left it in.
        if (item?.mCameraInfo == null) {
            return
        }
        // Devices that are neither doorbells nor low-power cameras never show the quiet-mode text.
        if (!item.mCameraInfo!!.isDoorbellOrLowIpc()) {
            visibility = GONE
            return
        }
        // Both branches log the same mode and times, so the log shows the inputs whichever way the
        // check went.
        if (!item.mCameraInfo!!.isInQuietMode()) {
            CLLog.i("CompSilence",
                "isInQuietMode: ${item.mCameraInfo!!.isInQuietMode()} quietStartTime = ${item?.mCameraInfo!!.quietStartTime} quietEndTime = ${item?.mCameraInfo!!.quietEndTime}")
            visibility = GONE
            return
        } else {
            CLLog.i("CompSilence",
                "isInQuietMode: ${item.mCameraInfo!!.isInQuietMode()} quietStartTime = ${item?.mCameraInfo!!.quietStartTime} quietEndTime = ${item?.mCameraInfo!!.quietEndTime}")
            // The end time is formatted in the device's own time zone, which depends on
            // isPrivarexDevice and the device's timeZone, not in the phone's zone.
            text = String.format(
                Locale.getDefault(),
                context.getString(R.string.door_bell_quiet_time),
                SystemUtils.formateQuietEndTime(
                    item.mCameraInfo!!.quietEndTime,
                    TimeZone.getTimeZone(
                        TimeZoneUtils2.getTimeZoneID(
                            item.mCameraInfo!!.isPrivarexDevice(),
                            item.mCameraInfo!!.timeZone
                        )
                    )
                )
            )
            // Visibility is switched on only after the text is set, so a recycled view never shows
            // a stale end time.
            visibility = VISIBLE
        }
    }
}

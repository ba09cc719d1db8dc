/*
 * Shows a quiet-mode notice for one camera list item. setDevice reads the item's camera info. For
 * a doorbell or low-power device that is in quiet mode, it fills a localized string with the
 * formatted quiet end time and shows the view; for any other device it hides the view. When the
 * item or its camera info is null, nothing is touched, so the text and visibility from the
 * previous call stay as they were.
 */
package com.vi.nhe.newcameralist.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.cameralist2026.DeviceSelectCallback
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.v2.nhe.common.CLLog
import com.vi.nhe.newcameralist.R
import app.device.CameraListItem
import java.util.Locale
import java.util.TimeZone

class CompSilence @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), DeviceSelectCallback {
    /**
     * The click callback is ignored here; only the camera info drives the view.
     */
    override fun setDevice(
        model: CameraListItem?,
        function: ((View, CameraListItem, String) -> Unit)?
    ) {
        // A null item and an item without camera info take the same path: no change at all.
        val camera = model?.mCameraInfo
        if (camera != null) {
            // Devices outside this group are hidden whatever their quiet state.
            if (camera.isDoorbellOrLowIpc) {
                if (camera.isInQuietMode) {
                    // Both branches log the quiet flag and the start and end times, so the log
                    // shows why the notice was or wasn't shown.
                    CLLog.i(
                        "CompSilence",
                        "isInQuietMode: ${camera.isInQuietMode} quietStartTime = ${camera.quietStartTime} quietEndTime = ${camera.quietEndTime}"
                    )

                    // The end time is formatted in the camera's time zone, resolved from
                    // isPrivarexDevice and timeZone, not the phone's.
                    text = String.format(
                        Locale.getDefault(),
                        context.getString(R.string.door_bell_quiet_time),
                        SystemUtils.formateQuietEndTime(
                            camera.quietEndTime,
                            TimeZone.getTimeZone(
                                TimeZoneUtils2.getTimeZoneID(
                                    camera.isPrivarexDevice,
                                    camera.timeZone
                                )
                            )
                        )
                    )

                    // The view becomes visible only after the text has been set.
                    isVisible = true
                } else {
                    CLLog.i(
                        "CompSilence",
                        "isInQuietMode: ${camera.isInQuietMode} quietStartTime = ${camera.quietStartTime} quietEndTime = ${camera.quietEndTime}"
                    )
                    // The old text is not cleared when hiding, so it stays on the hidden view
                    // until the next quiet-mode update.
                    isVisible = false
                }
            } else {
                isVisible = false
            }
        }
    }
}

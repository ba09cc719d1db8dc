/*
 * Receives the Privarex per-day event existence reply for one device, stores the qualifying day
 * strings in CLCalendar.eventMap under the device's srcId, logs, and then runs the completion
 * callback.
 */
package com.vi.nhe.album.ai

import android.util.Log
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.Calendar.view.CLCalendar
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.v2.clhttpclient.api.model.BaseServiceResponse
import com.v2.clhttpclient.api.model.EventExistGroupByDay

class EventSummaryCallback(
    private val mCameraInfo: CameraDevice,
    private val tag: String,
    private val fragment: AISearchTitleBarFragment,
    private val callback: () -> Unit
) : CLCallback<BaseServiceResponse<List<EventExistGroupByDay>>> {

    /**
     * Keeps only days with isExist set and an 8-character date, converted by convertPrivarexDate.
     */
    override fun onResponse(resultObj: BaseServiceResponse<List<EventExistGroupByDay>>?) {
        val eventList = arrayListOf<String>()
        // Any other code or missing data stores an empty list, replacing earlier days for that
        // srcId, and the callback still runs so the all-devices count completes.
        if (resultObj?.code == 200 && resultObj.data != null) {
            resultObj.data.forEach {
                if (it.isExist && it.date != null && it.date.length == 8) {
                    eventList.add(it.date.convertPrivarexDate())
                }
            }
        }
        CLCalendar.eventMap[mCameraInfo.srcId] = eventList
        Log.i(
            "SearchEvent",
            "[$tag]requestEventSummary: cameraInfo=${fragment.currentDevice.toString()}, privarex"
        )
        callback()
    }
}

/*
 * Handles the cloud event summary reply for one device, saving the days that have event details
 * into CLCalendar.eventMap by srcId before running the completion callback.
 */
package com.vi.nhe.album.ai

import android.util.Log
import com.priberio.devicecomponents.CameraDevice
import com.example.widget.Calendar.view.CLCalendar
import com.bradevio.clhttpclient.api.model.GetEventSummaryResult
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener

class EventSummaryResultListener(private val tag:String, private val fragment:AISearchTitleBarFragment, val callback: () ->Unit, private val mCameraInfo:CameraDevice)
    : OnResultListener<GetEventSummaryResult> {
    /**
     * Errors still run the callback, so an all-devices request still reaches its count.
     */
    override fun onError(error: NHEError) {
        Log.i(
            "SearchEvent",
            "[${tag}]requestEventSummary: cameraInfo=${fragment.currentDevice.toString()}, fail"
        )
        callback()
    }

    override fun onResult(result: GetEventSummaryResult?) {
        Log.i(
            "SearchEvent",
            "[${tag}]requestEventSummary: cameraInfo=${fragment.currentDevice}, eventList=${result?.data?.eventsEachDay?.size}"
        )
        if (result?.data?.eventsEachDay != null) {
            val eventList = arrayListOf<String>()
            result.data.eventsEachDay.forEach { eventsOnDay ->
                if (!eventsOnDay.eventDetailEachDay.isNullOrEmpty()) {
                    eventList.add(eventsOnDay.date)
                }
            }
            CLCalendar.eventMap[mCameraInfo.srcId] = eventList
            callback()
        } else {
            // With no per-day list, this device's map entry is left as it was.
            callback()
        }
    }

}

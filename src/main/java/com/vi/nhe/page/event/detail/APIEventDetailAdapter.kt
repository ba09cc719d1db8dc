/*
 * Fetches one event's details for a camera and hands them to a single callback that gets either
 * the event or null. Privarex devices go through a launched timeline task keyed by event id. Other
 * devices send a CDN query over a new Dns instance for the given region and cloud device id. Every
 * failure path on both routes reports null rather than an error.
 */
package com.vi.nhe.page.event.detail

import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.impl.device.Cdn
import com.bradevio.clhttpclient.api.model.EventInfo
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.Dns
import com.v2.nhe.common.utils.NHEBaseResponse
import com.vi.nhe.privarex.task.TimelineEventTask
import com.vi.nhe.privarex.util.TaskLauncher

class APIEventDetailAdapter(val cameraInfo: CameraDevice) {

    private fun deliverEvent(callback: (EventInfo?) -> Unit, result: EventInfo?) {
        callback(result)
    }

    /**
     * The throwable is dropped, so callers cannot tell a failed task from an event that was not
     * found.
     */
    private fun deliverError(callback: (EventInfo?) -> Unit, error: Throwable) {
        callback(null)
    }

    fun queryEvent(region: String?, eventId: String?, callback: (EventInfo?) -> Unit) {
        if (cameraInfo.isPrivarexDevice) {
            // A null event id is passed to the task as an empty string.
            TaskLauncher.launch(TimelineEventTask(eventId.orEmpty()),
                    { deliverEvent(callback, it) },
                    { deliverError(callback, it) })
        } else {
            val cdn = Cdn.createRequest(Dns.createInstance())
            cdn.queryEvent(region, cameraInfo.cloudDid, object : OnResultListener<NHEBaseResponse<List<EventInfo>>> {
                override fun onError(error: NHEError?) {
                    callback(null)
                }

                override fun onResult(result: NHEBaseResponse<List<EventInfo>>?) {
                    // The event carries no server address of its own; tag it with the queried region
                    result?.data?.getOrNull(0)?.let {
                        it.vrsServer = region
                    }
                    // Only the first entry of the response list is used; a null response, null
                    // data or empty list all yield null.
                    callback(result?.data?.getOrNull(0))
                }
            }, eventId)
        }
    }
}

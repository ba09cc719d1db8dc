/*
 * Requests event thumbnails over a device session and delivers them through a shared relay
 * listener. Each download stores its callback in pendingRequests under the event id, starts a
 * timeout, then asks the camera for the thumbnail. Whichever comes first, a type 34 relay message
 * or the timeout, removes the entry and invokes the callback once. The relay listener is added
 * when a request starts and removed once no requests remain.
 */
package com.priberio.common.imageloader.event

import com.bradevio.allarex.FullRelayProxy
import android.util.Log
import com.v2.nhe.CLXDeviceSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject

object EventImageLoader {
    /**
     * Holds at most one waiting caller per event id, and removing the entry decides which path,
     * reply or timeout, delivers the result.
     */
    internal val pendingRequests = ConcurrentHashMap<String, CallbackWrapper>()
    private val lazyScope by lazy { createScope() }

    @Volatile
    private var relayRegistered = false

    private val relayCallback = object : FullRelayProxy.FullRelayProxyCallback {
        override fun onCommon(data: String) {
        }

        override fun onMessage(
            type: Int,
            subType: Int,
            data: String,
            bytes: ByteArray?
        ) {
            // Only handle thumbnails
            if (type == 34) {
                // If parsing fails, eventId stays null and the message is ignored.
                var eventId: String? = null
                try {
                    val json = JSONObject(data)
                    val src = json.optString("device_id")
                    eventId = json.optString("event_id")
                    Log.i("GlideEvent", "onMessage thumbnail:src=$src, eventId=$eventId")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                eventId?.let {
                    pendingRequests.remove(eventId)?.let { wrapper ->
                        wrapper.timeoutJob.cancel() // cancel timeout
                        wrapper.callback(bytes)      // return image
                        // Unregisters the listener only if this was the last pending request.
                        updateRelayCallback(enabled = false)
                    }
                }
            }
        }

        override fun onAudioTalkStatusChanged(deviceId: String, status: Int) {
        }
    }

    /**
     * Download an event image for a specific eventId
     * @param model EventImageData containing camera info and eventId
     * @param timeoutMs timeout in milliseconds; the callback receives null if exceeded
     * @param callback receives the byte array or null if failed / timeout
     */
    fun download(
        model: EventImageData,
        timeoutMs: Long = 10000L,
        callback: (ByteArray?) -> Unit
    ) {
        // Avoid duplicate requests
        if (pendingRequests.containsKey(model.eventId)) {
            callback(null)
            return
        }

        // Launch timeout coroutine
        val timeoutJob = getScope().launch(start = CoroutineStart.LAZY) {
            delay(timeoutMs)
            Log.w("GlideEvent", "Timeout for eventId=${model.eventId}")

            // Remove from pending map and notify failure
            pendingRequests.remove(model.eventId)?.callback?.invoke(null)
            updateRelayCallback(enabled = false)
        }

        // Store callback wrapped with job
        if (pendingRequests.putIfAbsent(model.eventId, CallbackWrapper(callback, timeoutJob)) != null) {
            timeoutJob.cancel()
            callback(null)
            return
        }

        // Registering before the query is sent means a fast reply cannot arrive with no listener
        // attached.
        updateRelayCallback(true)
        timeoutJob.start()

        getScope().launch {
            val relay = CLXDeviceSession(model.cameraInfo)
            val stream = relay.getStreamSession(false, false, false)
            stream.querySDCardEventThumbnail(model.cameraInfo.srcId, 1, model.eventId)
        }
    }

    private fun createScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)
    private fun getScope(): CoroutineScope = lazyScope

    @Synchronized
    internal fun updateRelayCallback(enabled: Boolean) {
        if (enabled) {
            if (!relayRegistered) {
                FullRelayProxy.getInstance().addFullRelayCallback(relayCallback)
                relayRegistered = true
            }
        } else {
            // The listener stays while any request is pending, and because download adds its entry
            // before enabling, a concurrent disable either sees that entry or runs before the
            // re-registration.
            if (relayRegistered && pendingRequests.isEmpty()) {
                FullRelayProxy.getInstance().removeFullRelayCallback(relayCallback)
                relayRegistered = false
            }
        }
    }
}

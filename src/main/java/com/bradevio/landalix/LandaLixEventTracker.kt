package com.bradevio.landalix

/**
 * Events of the toy screens, handed to the host app's statistics through the callback the home
 * screen sets. Before a callback is set, events are dropped.
 */
object LandaLixEventTracker {

    private var evenTrackingCallback: ((String, Map<String, *>?) -> Unit)? = null

    fun setEvenTrackingCallback(callback: ((String, Map<String, *>?) -> Unit)?) {
        evenTrackingCallback = callback
    }

    @JvmStatic
    fun onEvent(eventId: String, attributes: Map<String, *>?) {
        evenTrackingCallback?.invoke(eventId, attributes)
    }
}

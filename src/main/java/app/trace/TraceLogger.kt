/*
 * Builds trace events shaped as an action name plus an actionContent object and passes each to
 * onCustomTraceLog, or queues it while the connection is not valid. Every public trace method
 * builds its content, wraps it with buildEvent and hands it to dispatch. Several of them drop the
 * event silently when a required id is missing. flush is the only path that empties the queue, and
 * dispatch never retries on its own, so queued events wait until a caller runs flush. The queue
 * has no size limit.
 */
package app.trace

import app.im.QuicImWrapper

import com.v2.nhe.elk.VIoTGPManager

import java.util.concurrent.CopyOnWriteArrayList

import org.json.JSONException
import org.json.JSONObject

/**
 * Singleton [TraceReporter] that forwards events to [VIoTGPManager]'s
 * `onCustomTraceLog` entry point. While the connection reported by
 * [QuicImWrapper] is not valid, events are buffered in an in-memory
 * [CopyOnWriteArrayList] and sent later by [flush].
 */
object TraceLogger : TraceReporter {

    /**
     * Lets dispatch add from any thread while flush works on a snapshot. Each add copies the
     * backing array, so a long backlog makes every further add slower.
     */
    private val pending: CopyOnWriteArrayList<JSONObject> = CopyOnWriteArrayList()

    private fun buildEvent(action: String, actionContent: JSONObject?): JSONObject =
        JSONObject().apply {
            put("action", action)
            // If actionContent is null, JSONObject.put removes the key and the event carries only
            // its action. Every caller in this object passes a non-null object.
            put("actionContent", actionContent)
        }

    /**
     * Once the connection is valid, new events go out at once even if older ones are still queued.
     * Events keep their order across a reconnect only if flush runs before the next dispatch.
     */
    private fun dispatch(event: JSONObject) {
        // Buffer until the connection is valid; [flush] sends the buffered events.
        if (!QuicImWrapper.getInstance().isValid()) {
            pending.add(event)
            return
        }
        VIoTGPManager.getInstance().onCustomTraceLog(event)
    }

    /**
     * Sends buffered events in insertion order, then removes the sent events from the buffer. It
     * does not check isValid itself.
     */
    internal fun flush() {
        // Events that dispatch adds while this loop is sending are not in the snapshot, so they
        // stay queued for the next flush.
        val sent = pending.toList()
        sent.forEach { VIoTGPManager.getInstance().onCustomTraceLog(it) }
        // If onCustomTraceLog throws partway through, this line is not reached and the whole
        // snapshot stays queued. The events already sent go out again on the next flush.
        pending.removeAll(sent)
    }

    override fun traceAppStart() {
        dispatch(
            buildEvent(
                "appStart",
                JSONObject().apply { put("time", System.currentTimeMillis()) },
            ),
        )
    }

    override fun traceAppForeground() {
        dispatch(
            buildEvent(
                "appForeground",
                JSONObject().apply { put("time", System.currentTimeMillis()) },
            ),
        )
    }

    override fun traceAppBackground() {
        dispatch(
            buildEvent(
                "appBackground",
                JSONObject().apply { put("time", System.currentTimeMillis()) },
            ),
        )
    }

    /**
     * The flag is sent as the string "1" or "0", not as a JSON boolean.
     */
    override fun tracePriberioMatchcare(unmatch: Boolean) {
        dispatch(
            buildEvent(
                "priberio_matchcare",
                JSONObject().apply { put("unmatch", if (unmatch) "1" else "0") },
            ),
        )
    }

    /**
     * Sent under the action name "setRect".
     */
    override fun traceSurfaceSet() {
        dispatch(
            buildEvent(
                "setRect",
                JSONObject().apply { put("time", System.currentTimeMillis()) },
            ),
        )
    }

    override fun traceUserLogin(type: Int) {
        dispatch(
            buildEvent(
                "userLogin",
                JSONObject().apply {
                    put("time", System.currentTimeMillis())
                    put("type", type)
                },
            ),
        )
    }

    /**
     * The annotation only declares JSONException to Java callers. The body builds a time-only
     * event like the others.
     */
    @Throws(JSONException::class)
    override fun traceHomePageCreated() {
        dispatch(
            buildEvent(
                "homePageCreated",
                JSONObject().apply { put("time", System.currentTimeMillis()) },
            ),
        )
    }

    /**
     * Sent under the action name "interfaceCall".
     */
    override fun traceCameraListLoad() {
        dispatch(
            buildEvent(
                "interfaceCall",
                JSONObject().apply { put("time", System.currentTimeMillis()) },
            ),
        )
    }

    override fun traceCameraClick(deviceId: String?) {
        // A null deviceId drops the event entirely; it is neither sent nor queued. An empty string
        // is still sent.
        deviceId?.let {
            dispatch(
                buildEvent(
                    "cameraClick",
                    JSONObject().apply {
                        put("time", System.currentTimeMillis())
                        put("deviceId", it)
                    },
                ),
            )
        }
    }

    override fun traceCameraPushClick(deviceId: String?) {
        deviceId?.let {
            dispatch(
                buildEvent(
                    "pushClicklive",
                    JSONObject().apply {
                        put("time", System.currentTimeMillis())
                        put("deviceId", it)
                    },
                ),
            )
        }
    }

    override fun traceEventPushClick(tplKey: String?, deviceId: String?) {
        // Both values must be non-null and non-empty, so an empty string is dropped here, unlike
        // in traceCameraClick.
        if (!tplKey.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
            dispatch(
                buildEvent(
                    "eventPushClick",
                    JSONObject().apply {
                        put("time", System.currentTimeMillis())
                        put("tplKey", tplKey)
                        put("deviceId", deviceId)
                    },
                ),
            )
        }
    }

    override fun traceEventClick(eventId: String?, deviceId: String?) {
        if (!eventId.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
            dispatch(
                buildEvent(
                    "eventClick",
                    JSONObject().apply {
                        put("time", System.currentTimeMillis())
                        put("eventId", eventId)
                        put("deviceId", deviceId)
                    },
                ),
            )
        }
    }

    override fun traceEventPlaying(eventId: String?, deviceId: String?) {
        if (!eventId.isNullOrEmpty() && !deviceId.isNullOrEmpty()) {
            dispatch(
                buildEvent(
                    "eventPlaying",
                    JSONObject().apply {
                        put("time", System.currentTimeMillis())
                        put("eventId", eventId)
                        put("deviceId", deviceId)
                    },
                ),
            )
        }
    }

    override fun traceUploadLoginInfo() {
        dispatch(
            buildEvent(
                "loginInfo",
                JSONObject().apply { put("time", System.currentTimeMillis()) },
            ),
        )
    }

    override fun traceStartPlay(type: Int) {
        dispatch(
            buildEvent(
                "startPlay",
                JSONObject().apply {
                    put("time", System.currentTimeMillis())
                    put("type", type)
                },
            ),
        )
    }

    override fun traceBluetoothAddResult(data: String) {
        dispatch(
            buildEvent(
                "bluetoothAddResult",
                JSONObject().apply { put("data", data) },
            ),
        )
    }

    override fun traceWebView(action: String, data: JSONObject?) {
        // action cannot be null, so this check only rejects an empty string. The caller's action
        // becomes the event's action name as given, and data becomes its content.
        if (!action.isNullOrEmpty() && data != null) {
            dispatch(buildEvent(action, data))
        }
    }
}

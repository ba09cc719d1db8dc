/*
 * Builds analytics events as JSON objects carrying an event ID, a millisecond timestamp "T" and a
 * "V" of "2", and sends them through the QuicImWrapper upload channel. When the wrapper reports it
 * is not valid, events are held in an in-memory list. Otherwise they are uploaded on a
 * ThreadManager worker, but only after init(true). flush() drains the held list on a worker and
 * uploads it, discarding the drained events when disabled. Each event that passes through
 * reportEvent is also counted in StatisticsManager when its ID is one of the two push-click IDs.
 */
package analytics

import android.text.TextUtils
import analytics4.StatisticsManager
import app.im.QuicImWrapper
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.ThreadManager
import org.json.JSONObject

/**
 * 鸵鸟埋点：连接无效时先缓存事件，flush 时上报缓存的事件
 */
object OstrichManager : StatisticsTracker {

    const val TAG = "OstrichManager"

    /**
     * Set by init. While false nothing is uploaded, though events still queue while the connection
     * is invalid.
     */
    private var enabled: Boolean = false

    /**
     * Holds events while the wrapper is invalid. It is guarded by its own monitor because the
     * callers of sendOrQueue and the flush worker can run on different threads.
     */
    private val pendingEvents = mutableListOf<JSONObject>()

    private fun flushPending() {
        // Copies and clears the list under the lock, then uploads outside it so that new events
        // can queue meanwhile. When disabled, the copied events are simply dropped.
        val events = synchronized(pendingEvents) {
            pendingEvents.toList().also { pendingEvents.clear() }
        }
        if (enabled) {
            for (event in events) {
                reportEvent(event)
            }
        }
    }

    private fun sendOrQueue(event: JSONObject) {
        // Validity is checked per event. An invalid connection queues the event whatever enabled
        // is, and a valid one uploads it off the caller thread only when enabled.
        if (!QuicImWrapper.getInstance().isValid) {
            synchronized(pendingEvents) { pendingEvents.add(event) }
        } else if (enabled) {
            ThreadManager.getInstance().execute {
                uploadEvent(event)
            }
        }
    }

    private fun uploadEvent(event: JSONObject) {
        reportEvent(event)
    }

    private fun uploadContent(content: String) {
        QuicImWrapper.getInstance().uploadOstrich(content)
    }

    private fun reportEvent(event: JSONObject) {
        QuicImWrapper.getInstance().uploadOstrich(event.toString())
        countPushClick(event)
    }

    internal fun flush() {
        ThreadManager.getInstance().execute {
            flushPending()
        }
    }

    internal fun init(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun ostrichLibraryPictureClick(type: Int, deviceName: String?, deviceId: String?, pictureUrl: String?) {
        JSONObject().apply {
            put("ID", "Library_Picture_Click")
            put("T", System.currentTimeMillis())
            put("V", "2")
            put("type", type)
            // A null argument leaves its key out instead of writing a null value.
            deviceName?.let { put("device_name", deviceName) }
            deviceId?.let { put("deviceId", deviceId) }
            pictureUrl?.let { put("picture_url", pictureUrl) }
        }.also { sendOrQueue(it) }
    }

    override fun ostrichOpenApp() {
        JSONObject().apply {
            put("ID", "openAPP") // String 埋点事件ID
            put("T", System.currentTimeMillis()) // long 事件时间戳，毫秒
            put("V", "2")
        }.also { sendOrQueue(it) }
    }

    override fun ostrichPushClick(messageId: String?, deviceSn: String?, phoneNum: String?) {
        JSONObject().apply {
            // TextUtils.isEmpty treats null and "" alike, so either one yields ActivityPush_click
            // with an empty messageId, while "m1" yields EventPush_click.
            if (TextUtils.isEmpty(messageId)) {
                put("ID", "ActivityPush_click") // String 埋点事件ID
                put("messageId", "") // 无推送消息id时传空值
                put("info", phoneNum)
            } else {
                put("ID", "EventPush_click") // String 埋点事件ID
                put("messageId", messageId) // 推送消息id
                put("info", phoneNum)
            }
            deviceSn?.let { put("deviceId", deviceSn) }
            put("T", System.currentTimeMillis()) // long 事件时间戳，毫秒
            put("V", "2")
        }.also { sendOrQueue(it) }
    }

    override fun payGuideClick(type: Int) {
        JSONObject().apply {
            put("ID", "payGuideClick") // String 埋点事件ID
            put("T", System.currentTimeMillis()) // long 事件时间戳，毫秒
            put("V", "2")
            put("type", type)
        }.also { sendOrQueue(it) }
    }

    override fun payGuideShow(type: Int) {
        JSONObject().apply {
            put("ID", "payGuideShow") // String 埋点事件ID
            put("T", System.currentTimeMillis()) // long 事件时间戳，毫秒
            put("V", "2")
            put("type", type)
        }.also { sendOrQueue(it) }
    }

    override fun uploadTrack(model: JsonStringProvider) {
        uploadTrack(model.getJsonString())
    }

    /**
     * Skips the queue entirely: the content is dropped when disabled and is never counted as a
     * push click.
     */
    override fun uploadTrack(content: String) {
        if (enabled) {
            CLLog.d("OstrichManager", "uploadTrack content = $content")
            ThreadManager.getInstance().execute {
                uploadContent(content)
            }
        }
    }


    override fun advertiseStatistic(id: String, type: String, advertId: String, product: String, country: String) {
        JSONObject().apply {
            put("ID", id)
            put("type", type)
            put("advertId", advertId)
            put("country", country) // 国家

            val currentTime = System.currentTimeMillis()
            put("T", currentTime) // 时间戳
            put("V", "2")

            CLLog.d(
                "AdsStatistic",
                "advertsStatistic: ID=$id, type=$type, advertId=$advertId," + "country=$country" + ",T=$currentTime,V=2"
            )
        }.also { sendOrQueue(it) }
    }


    private fun countPushClick(json: JSONObject) {
        // Maps only the two push-click IDs to themselves and every other ID to null, so run fires
        // just for push clicks and passes the whole event JSON.
        when (json.optString("ID", "")) {
            "ActivityPush_click", "EventPush_click" -> json.optString("ID", "")
            else -> null
        }?.run {
            StatisticsManager.getInstance().onCountTimes(this, "value", json.toString())
        }
    }
}

/*
 * Serializes one user action into a JSON string made of the action code, the account read from the
 * shared user info center and a timestamp. Each getJsonString call builds a new object, so the
 * account and time reflect the moment of the call rather than when the model was created.
 */
package app.behavior

import analytics.JsonStringProvider
import com.v2.nhe.common.info.VIoTUserInfoCenter
import java.text.SimpleDateFormat
import java.util.Date
import org.json.JSONObject

/**
 * 用户行为数据模型。
 *
 * @property actionId 标识用户正在执行的操作类型，例如引导页面跳过或事件回放。
 */
data class UserBehaviorDataModel(val actionId: Int) : JsonStringProvider {

    /**
     * 生成表示用户行为数据的 JSON 字符串，包括操作 ID、用户账户和行为时间戳。
     */
    override fun getJsonString(): String {
        val jsonObject = JSONObject().apply {
            // The code is written as a string, so 7 becomes "7".
            put("actionId", actionId.toString())
            put("account", VIoTUserInfoCenter.getInstance().getAccount())
            put("behaviorTime", formatBehaviorTime())
        }
        return jsonObject.toString()
    }

    /**
     * 将当前时间格式化为 "yyyy-MM-dd HH:mm:ss z" 格式，并将 GMT 替换为 UTC。
     */
    private fun formatBehaviorTime(): String {
        // The formatter uses the device's default locale and time zone.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss z")
        var behaviorTime = sdf.format(Date())
        // Only the zone text changes: "GMT" or "GMT+08:00" becomes "UTC" or "UTC+08:00", and other
        // zone names pass through unchanged.
        behaviorTime = behaviorTime.replace("GMT", "UTC")
        return behaviorTime
    }

    companion object {
        const val ACTION_CLOUD_GUIDE_HOME_SKIP: Int = 3
        const val ACTION_CLOUD_GUIDE_LIVE_SKIP: Int = 4
        const val ACTION_CLOUD_GUIDE_MEDIA_SKIP: Int = 5
        const val ACTION_CLOUD_GUIDE_COLLECT_SKIP: Int = 6
        const val ACTION_EVENT_PLAY_BACK: Int = 7
        const val ACTION_EVENT_PLAY_BACK_COLLECT: Int = 8
        const val ACTION_EVENT_PLAY_BACK_SHARE: Int = 9
        const val ACTION_INTO_FAVORITES: Int = 10
        const val ACTION_SINGLE_TRAIL_DIALOG_SHOW: Int = 14
        const val ACTION_SINGLE_TRAIL_DIALOG_CLICK: Int = 15
        const val ACTION_FIRST_MONTH_TRAIL_DIALOG_SHOW: Int = 16
        const val ACTION_FIRST_MONTH_TRAIL_DIALOG_CLICK: Int = 17
        const val ACTION_FIRST_MONTH_DISCOUNT_DIALOG_SHOW: Int = 18
        const val ACTION_FIRST_MONTH_DISCOUNT_DIALOG_CLICK: Int = 19
    }
}

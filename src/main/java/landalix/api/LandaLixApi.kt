/*
 * Builds request bodies and URL paths for a device's settings, reminders, speak phrases, roles,
 * voices and profile, then sends them through the inherited requestAsync or through requestGet.
 * Write calls put their fields into a JSONObject, serialize it, and pass it with an endpoint
 * constant and serverConfig.server to requestAsync. Read calls add IDs to the path and go through
 * requestGet. requestGet takes client identity from the AppConfig singleton, builds a CLRequest,
 * runs it on the CLHttpClientManager singleton, and lets ApiCallback turn the response code into
 * onResult or onError. The token field is shared state: loginBroBot and setMToken write it, and
 * requestGet copies it into each request it builds.
 */
package landalix.api

import app.api2.ApiResult
import app.config3.AppConfig
import com.v2.clhttpclient.utils.GsonUtils
import com.bradevio.landalix.model.LandaLixRestTimeModel
import com.bradevio.landalix.model.LandaLixSpeakDataResult
import com.bradevio.landalix.model.LandaLixTopicModel
import com.bradevio.landalix.model.LandaLixUpdateRestTimeResult
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.NHERequestWrapper
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.net.http.RestfulType
import com.bradevio.landalix.net.http.get.CLHttpClientManager
import com.bradevio.landalix.net.http.get.CLRequest
import com.bradevio.landalix.net.http.get.CLResponse
import com.bradevio.landalix.net.http.get.InnerCallback
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Inherits requestAsync from NHERequestWrapper. No call method returns a value: every result
 * reaches the caller only through the OnResultListener it passes in.
 */
class LandaLixApi : NHERequestWrapper() {
    /**
     * Paths are relative to serverConfig.server. Some names share a value: URL_KNOW_BETTER and
     * URL_UPDATE_KNOW_BETTER, and the two role paths. For these, the read goes through requestGet
     * and the write goes through requestAsync.
     */
    companion object {
        const val URL_LOGIN = "/priberio/login"
        const val URL_DEVICE_LIST = "/priberio-device/device/list-full"
        const val URL_SET_NAME = "/priberio-device/agent"
        const val URL_UPDATE_DEVICE = "/priberio-personality/upgrade"
        const val URL_ABOUT = "/priberio-personality/about"
        const val URL_DEVICE_UNBIND = "/priberio-device/unbind"
        const val URL_CHANGE_DOLL_MODE = "/priberio-personality/play-format"

        const val URL_PERSONALITY = "/priberio-personality/device"
        const val URL_PERSONALITY_AUDIO = "/priberio-personality/audio"
        const val URL_KNOW_BETTER = "/priberio-penetrate"
        const val URL_TOPICS_LIST = "/priberio-penetrate/topics"
        const val URL_UPDATE_KNOW_BETTER = "/priberio-penetrate"
        const val URL_SPEAK_SEND = "/priberio-speak/action/send"
        const val URL_SPEAK_DATA_LIST = "/priberio-speak/phrase/aggregate-list"
        const val URL_SPEAK_TAB_LIST = "/priberio-speak/tab/list"
        const val URL_TALK_PROMPT = "/priberio-agent/personality/talk-prompt"
        const val URL_SPEAK_COLLECT = "/priberio-speak/favorite/add"
        const val URL_SPEAK_COLLECT_REMOVE = "/priberio-speak/favorite/remove"
        const val URL_PERSONAL_DAILY_SETTING = "/priberio-personality/greeting"
        const val URL_PERSONAL_LOW_POWER_SETTING = "/priberio-personality/low-battery-alert"
        const val URL_PERSONAL_OFFLINE_SETTING = "/priberio-personality/offline-alert"
        const val URL_PERSONAL_LIGHT = "/priberio-personality/indicator-light"
        const val URL_REST_TIME_SET = "/priberio-personality/rest-time"
        const val URL_DELETE_REST_TIME = "/priberio-personality/rest-time/delete"
        const val URL_PERSONAL_VOLUME = "/priberio-personality/volume"
        const val URL_PERSONALITY_ROLE_LIST = "/priberio-agent/personality/role"
        const val URL_PERSONALITY_ROLE_SETTING = "/priberio-agent/personality/role"
        /**
         * List and detail take an ID as a trailing path segment, while create, update and delete
         * carry a JSON body.
         */
        const val URL_SMART_REMINDER_LIST = "/priberio-reminder/list"
        const val URL_SMART_REMINDER_CREATE = "/priberio-reminder/create"
        const val URL_SMART_REMINDER_UPDATE = "/priberio-reminder/update"
        const val URL_SMART_REMINDER_DELETE = "/priberio-reminder/delete"
        const val URL_SMART_REMINDER_DETAIL = "/priberio-reminder/detail"
        /**
         * getDollVoiceList adds the deviceId to URL_VOICE_CHOICE as a path segment.
         * URL_VOICE_UPDATE is a separate path that takes a JSON body.
         */
        const val URL_VOICE_CHOICE = "/priberio-timer/voice"
        const val URL_VOICE_UPDATE = "/priberio-timer/personality/voice"
    }

    /**
     * Nullable, so setMToken(null) makes requestGet pass a null userToken into CLRequest. No
     * method here clears it on its own.
     */
    private var token: String? = ""

    /**
     * One ServerConfig per LandaLixApi instance. Every call method below passes its server field
     * as the domain. Only requestGet accepts a domain from its caller.
     */
    private val serverConfig = ServerConfig()


    fun changeInteractiveMode(deviceId: String?, playFormat: String?, onResultListener: OnResultListener<ApiResult>?) {
        val body = JSONObject()
        // This pattern repeats in every body builder below: a JSONException is caught and only
        // printed, and the request still goes out with the fields added before it.
        try {
            body.put("deviceId", deviceId)
            body.put("playFormat", playFormat)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        // The constant 1 passed here is the same in every requestAsync call in this class. What
        // differs between calls is the path, the body and the listener's result type (ApiResult,
        // LandaLixUpdateRestTimeResult or LandaLixSpeakDataResult).
        requestAsync(
            serverConfig.server, URL_CHANGE_DOLL_MODE, body.toString(), 1, onResultListener
        )
    }

    /**
     * 设置休息时间
     */
    fun setRestTime(
        deviceId: String, restTimeModel: LandaLixRestTimeModel, onResultListener: OnResultListener<LandaLixUpdateRestTimeResult>
    ) {
        // The rest-time fields are nested under "restTime", next to a top-level deviceId. The days
        // keep the model's list order, so days [1, 5] become "days":[1,5].
        val body = JSONObject()
        try {
            val json = JSONObject()
            val daysArray = JSONArray()
            restTimeModel.days.forEach { day ->
                daysArray.put(day)
            }

            // The id is sent only when positive. A model with id 0 sends no "id" key, while id 7
            // sends "id":7.
            if (restTimeModel.id > 0) {
                json.put("id", restTimeModel.id)
            }
            json.put("days", daysArray)
            json.put("startTime", restTimeModel.startTime)
            json.put("endTime", restTimeModel.endTime)
            // Always 1 here; the model is not consulted for this field.
            json.put("enabled", 1)
            body.put("restTime", json)
            body.put("deviceId", deviceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_REST_TIME_SET, body.toString(), 1, onResultListener
        )
    }

    /**
     * Takes the same id that setRestTime sends when it is positive, together with the deviceId.
     */
    fun deleteRestTime(deviceId: String, id: Int, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("id", id)
            body.put("deviceId", deviceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_DELETE_REST_TIME, body.toString(), 1, onResultListener
        )
    }

    /**
     * 设置问候语开关
     */
    fun settingDailyEnable(deviceId: String, enable: Int, onResultListener: OnResultListener<ApiResult>) {
        // This and the three setters below share one shape: deviceId plus an integer "enabled",
        // each sent to its own endpoint. The value goes out exactly as passed, with no check that
        // it is 0 or 1.
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("enabled", enable)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_PERSONAL_DAILY_SETTING, body.toString(), 1, onResultListener
        )
    }

    fun settingLowBatteryEnable(deviceId: String, enable: Int, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("enabled", enable)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_PERSONAL_LOW_POWER_SETTING, body.toString(), 1, onResultListener
        )
    }

    fun settingOfflineReminderEnable(deviceId: String, enable: Int, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("enabled", enable)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_PERSONAL_OFFLINE_SETTING, body.toString(), 1, onResultListener
        )
    }

    fun settingLightEnable(deviceId: String, enable: Int, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("enabled", enable)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_PERSONAL_LIGHT, body.toString(), 1, onResultListener
        )
    }

    /**
     * The volume goes out exactly as given, with no range check in this method.
     */
    fun settingVolume(deviceId: String, volume: Int, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("volume", volume)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_PERSONAL_VOLUME, body.toString(), 1, onResultListener
        )
    }

    /**
     * Reads the same path that setDollRole writes to. It goes through requestGet with an empty
     * params string.
     */
    fun getDollRoleList(onResultListener: OnResultListener<String>) {
        requestGet(serverConfig.server, URL_PERSONALITY_ROLE_LIST, "", RestfulType.GET, onResultListener)
    }

    fun setDollRole(deviceId: String, roleId: String, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            // The body key is spelled "rolesId", although the parameter is roleId.
            body.put("rolesId", roleId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_PERSONALITY_ROLE_SETTING, body.toString(), 1, onResultListener
        )
    }

    /**
     * deviceId is nullable. String templating turns null into the text "null", which gives
     * "/priberio-reminder/list/null".
     */
    fun getSmartReminderList(deviceId: String?, onResultListener: OnResultListener<String>) {
        // The deviceId becomes a path segment, for example "/priberio-reminder/list/d9".
        requestGet(serverConfig.server, "${URL_SMART_REMINDER_LIST}/${deviceId}", "", RestfulType.GET, onResultListener)
    }

    fun createSmartReminder(
        deviceId: String,
        dateType: Int,
        specificTimestamp: Long,
        periodWeekdays: MutableList<Int>,
        periodTimeSecond: Long,
        taskType: Int,
        customContent: String,
        onResultListener: OnResultListener<ApiResult>
    ) {
        // dateType selects the schedule shape. 0 sends only specificTimestamp. Any other value
        // sends periodWeekdays and periodTimeSecond instead: dateType 1 with weekdays [1, 3] and
        // periodTimeSecond 3600 yields "periodWeekdays":[1,3],"periodTimeSecond":3600 and no
        // timestamp. customContent is added only when taskType is 1, and is dropped for other task
        // types even if it is non-empty.
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("dateType", dateType)
            if (dateType == 0) {
                body.put("specificTimestamp", specificTimestamp)
            } else {
                val daysArray = JSONArray()
                periodWeekdays.forEach { day ->
                    daysArray.put(day)
                }
                body.put("periodWeekdays", daysArray)
                body.put("periodTimeSecond", periodTimeSecond)
            }
            body.put("taskType", taskType)
            if (taskType == 1) {
                body.put("customContent", customContent)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_SMART_REMINDER_CREATE, body.toString(), 1, onResultListener)
    }


    fun updateSmartReminder(
        id: Long,
        deviceId: String,
        dateType: Int,
        specificTimestamp: Long,
        periodWeekdays: MutableList<Int>,
        periodTimeSecond: Long,
        taskType: Int,
        customContent: String,
        onResultListener: OnResultListener<ApiResult>
    ) {
        // Builds the same body as createSmartReminder, with the reminder id added first. A change
        // to the dateType or taskType rules must be made in both methods to keep them matching.
        val body = JSONObject()
        try {
            body.put("id", id)
            body.put("deviceId", deviceId)
            body.put("dateType", dateType)
            if (dateType == 0) {
                body.put("specificTimestamp", specificTimestamp)
            } else {
                val daysArray = JSONArray()
                periodWeekdays.forEach { day ->
                    daysArray.put(day)
                }
                body.put("periodWeekdays", daysArray)
                body.put("periodTimeSecond", periodTimeSecond)
            }
            body.put("taskType", taskType)
            if (taskType == 1) {
                body.put("customContent", customContent)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_SMART_REMINDER_UPDATE, body.toString(), 1, onResultListener)
    }

    /**
     * Sends only the reminder id; no deviceId goes with it, unlike in updateSmartReminder.
     */
    fun deleteSmartReminder(id: Long, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("id", id)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_SMART_REMINDER_DELETE, body.toString(), 1, onResultListener)
    }


    fun getSmartReminderDetail(id: Long, onResultListener: OnResultListener<String>) {
        // The id becomes a path segment, for example "/priberio-reminder/detail/42".
        requestGet(serverConfig.server, "${URL_SMART_REMINDER_DETAIL}/${id}", "", RestfulType.GET, onResultListener)
    }

    /**
     * A plain GET with no path suffix. As with every requestGet call, the listener receives the
     * raw response message string from ApiCallback.
     */
    fun getLandaLixAudio(onResultListener: OnResultListener<String>) {
        requestGet(serverConfig.server, URL_PERSONALITY_AUDIO, "", RestfulType.GET, onResultListener)
    }

    fun getSpeakTabList(onResultListener: OnResultListener<String>) {
        requestGet(serverConfig.server, URL_SPEAK_TAB_LIST, "", RestfulType.GET, onResultListener)
    }

    /**
     * Despite the method name, this body goes to URL_TALK_PROMPT, not to a speak path. "type" is
     * passed through as a free string.
     */
    fun sendAddDeviceSpeak(deviceId: String, type: String, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("type", type)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_TALK_PROMPT, body.toString(), 1, onResultListener)
    }

    /**
     * Both IDs are optional, and each is sent only when positive. phraseId 12 with actionId 0
     * gives deviceId plus "phraseId":12 and no actionId.
     */
    fun speakCollect(deviceId: String, phraseId: Long, actionId: Long, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            if (phraseId > 0) {
                body.put("phraseId", phraseId)
            }
            if (actionId > 0) {
                body.put("actionId", actionId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_SPEAK_COLLECT, body.toString(), 1, onResultListener)
    }

    fun speakCollectRemove(
        deviceId: String, phraseId: Long, actionId: Long, onResultListener: OnResultListener<ApiResult>
    ) {
        // Uses the same body rules as speakCollect; only the endpoint differs.
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            if (phraseId > 0) {
                body.put("phraseId", phraseId)
            }
            if (actionId > 0) {
                body.put("actionId", actionId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_SPEAK_COLLECT_REMOVE, body.toString(), 1, onResultListener)
    }

    fun sendSpeak(
        deviceId: String,
        tabId: Long,
        content: String,
        phraseType: Int,
        isPush: Int,
        actionId: Long,
        phraseId: Long,
        onResultListener: OnResultListener<ApiResult>
    ) {
        // tabId, content, phraseType and isPush are always sent. actionId and phraseId are added
        // only when isPush is 0; for any other isPush they are left out, even when positive.
        val body = JSONObject()
        try {
            body.put("tabId", tabId)
            body.put("deviceId", deviceId)
            body.put("content", content)
            body.put("phraseType", phraseType)
            body.put("isPush", isPush)
            if (isPush == 0) {
                body.put("actionId", actionId)
                body.put("phraseId", phraseId)
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_SPEAK_SEND, body.toString(), 1, onResultListener)
    }

    /**
     * 获取知己知彼的话题列表
     */
    fun getTopicList(onResultListener: OnResultListener<String>) {
        requestGet(serverConfig.server, URL_TOPICS_LIST, "", RestfulType.GET, onResultListener)
    }

    /**
     * tabIds keep their list order. An empty list still sends "tabIds":[].
     */
    fun getSpeakDataList(deviceId: String, tabIds: MutableList<Long>, onResultListener: OnResultListener<LandaLixSpeakDataResult>) {
        val body = JSONObject()
        try {
            val tabIdArray = JSONArray()
            tabIds.forEach { tabId ->
                tabIdArray.put(tabId)
            }
            body.put("deviceId", deviceId)
            body.put("tabIds", tabIdArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_SPEAK_DATA_LIST, body.toString(), 1, onResultListener
        )
    }

    /**
     * The read side of URL_KNOW_BETTER, with deviceId as a path segment. updateKnowBetter writes
     * to the same base path without it.
     */
    fun getKnowBetter(deviceId: String, onResultListener: OnResultListener<String>) {
        requestGet(serverConfig.server, "${URL_KNOW_BETTER}/${deviceId}", "", RestfulType.GET, onResultListener)
    }

    /**
     * A null deviceId turns into the text "null" in the path, the same as in getSmartReminderList.
     */
    fun getDollVoiceList(deviceId: String?, onResultListener: OnResultListener<String>) {
        requestGet(serverConfig.server, "${URL_VOICE_CHOICE}/${deviceId}", "", RestfulType.GET, onResultListener)
    }

    /**
     * The write goes to URL_VOICE_UPDATE, a different path from the URL_VOICE_CHOICE read.
     */
    fun updateDeviceVoice(deviceId: String?, voiceId: String, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("voiceId", voiceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_VOICE_UPDATE, body.toString(), 1, onResultListener)
    }

    fun updateKnowBetter(
        deviceId: String,
        nickName: String,
        age: Long,
        topicIds: MutableList<LandaLixTopicModel>,
        onResultListener: OnResultListener<ApiResult>
    ) {
        // nickname is sent only when non-empty, under the lowercase key "nickname". age is sent
        // only when it is not -1, so an age of 0 is still sent. From each topic model only the id
        // goes out, so an empty list gives "topicIds":[].
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            if (nickName.isNotEmpty()) {
                body.put("nickname", nickName)
            }
            if (age != -1L) {
                body.put("age", age)
            }
            val topicArray = JSONArray()
            topicIds.forEach { topic ->
                topicArray.put(topic.id)
            }
            body.put("topicIds", topicArray)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_UPDATE_KNOW_BETTER, body.toString(), 1, onResultListener)
    }

    /**
     * getMToken and getToken return the same field.
     */
    fun getMToken(): String? {
        return token
    }

    /**
     * Only replaces the stored token; nothing is sent. The next requestGet picks up the new value.
     */
    fun setMToken(token: String?) {
        this.token = token
    }

    fun getToken(): String? {
        return token
    }

    /**
     * The body is an empty JSON object, "{}". account and deviceId travel only as path segments:
     * account u1 and device d9 give "/priberio-personality/device/u1/d9".
     */
    fun fetchPersonality(account: String, deviceId: String, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        requestAsync(
            serverConfig.server, "${URL_PERSONALITY}/${account}/${deviceId}", body.toString(), 1, onResultListener
        )
    }

    /**
     * The name is sent under "deviceName".
     */
    fun setName(deviceId: String, name: String, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceName", name)
            body.put("deviceId", deviceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_SET_NAME, body.toString(), 1, onResultListener)
    }

    fun updateDevice(deviceId: String, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_UPDATE_DEVICE, body.toString(), 1, onResultListener)
    }

    /**
     * The account is sent under the key "username".
     */
    fun unbind(account: String, deviceId: String, onResultListener: OnResultListener<ApiResult>) {
        val body = JSONObject()
        try {
            body.put("deviceId", deviceId)
            body.put("username", account)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(serverConfig.server, URL_DEVICE_UNBIND, body.toString(), 1, onResultListener)
    }

    /**
     * deviceId is added as a path segment, as in getKnowBetter.
     */
    fun aboutInfo(deviceId: String, onResultListener: OnResultListener<String>) {
        requestGet(serverConfig.server, "${URL_ABOUT}/${deviceId}", "", RestfulType.GET, onResultListener)
    }

    fun deviceList(account: String, deviceName: String?, deviceId: String?, onResultListener: OnResultListener<String>) {
        // A null or empty deviceId adds no query. For example, account "u1" with deviceId "d9"
        // gives "/priberio-device/device/list-full/u1?deviceId=d9".
        val suffix = if (deviceId.isNullOrEmpty()) {
            ""
        } else {
            "?deviceId=$deviceId"
        }
        requestGet(serverConfig.server, "$URL_DEVICE_LIST/$account$suffix", "", RestfulType.GET, onResultListener)
    }

    fun loginBroBot(account: String, token: String, onResultListener: OnResultListener<ApiResult>) {
        // The token is stored before the request is built, so it stays as requestGet's token
        // whatever the login returns.
        this.token = token
        val body = JSONObject()
        try {
            body.put("account", account)
            body.put("token", this.token)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        requestAsync(
            serverConfig.server, URL_LOGIN, body.toString(), 1, onResultListener
        )
    }

    /**
     * 发起请求，GET 时把参数拼接到路径上
     */
    fun requestGet(domain: String, path: String, paramsStr: String, type: RestfulType = RestfulType.GET, onResultListener: OnResultListener<String>) {
        // These values are read from the AppConfig singleton on each call, so a change there
        // applies to the next request. The token is copied at call time, so a later setMToken does
        // not affect a request already built.
        val userAgent = AppConfig.getInstance().userAgent
        val flowInfo = AppConfig.getInstance().flowInfo
        val productKey = AppConfig.getInstance().productKey
        val productSecret = AppConfig.getInstance().productSecret
        val userToken = token

        // Every caller in this class passes an empty params string. The parsed map can be null,
        // and that case is handled next.
        val paramsMap = GsonUtils.convertToHashMap(paramsStr)

        // Parameters go into the URL only for GET with a non-null map. For every type, the map is
        // also passed to CLRequest as its own argument.
        val newPath = if (RestfulType.GET == type && paramsMap != null) {
            appendParamsToUrl(path, paramsMap)
        } else {
            path
        }

        // The arguments are positional. The product key, product secret and token follow the two
        // nulls, and the RestfulType comes last.
        val clRequest = CLRequest(
            domain, newPath, "", userAgent, flowInfo, "", paramsMap, "", null, null, productKey, productSecret, userToken, type
        )
        // performAsync is given an ApiCallback, and only that callback forwards the outcome to the
        // listener.
        CLHttpClientManager.getInstance().performAsync(
            clRequest, ApiCallback(onResultListener)
        )
    }

    fun appendParamsToUrl(baseUrl: String, params: Map<String, String>): String {
        // An empty map returns baseUrl unchanged, with no "?" added.
        if (params.isEmpty()) {
            return baseUrl
        }
        // Blank keys are dropped, and values are inserted as given, with no URL encoding. Pairs
        // follow the map's iteration order. For example, {k=v, " "=x} yields "k=v".
        val queryParams = params.map { (key, value) ->
            if (key.isNotBlank()) "$key=$value" else null
        }.filterNotNull().joinToString("&")
        // "/a?" becomes "/a?k=v", "/a?x=1" becomes "/a?x=1&k=v", and "/a" becomes "/a?k=v". If
        // every key is blank, queryParams is empty, but "?" or "&" is still appended.
        return when {
            baseUrl.contains("?") && baseUrl.endsWith("?") -> "$baseUrl$queryParams"
            baseUrl.contains("?") -> "$baseUrl&$queryParams"
            else -> "$baseUrl?$queryParams"
        }
    }

    /**
     * 异步请求回调
     */
    private class ApiCallback(private val listener: OnResultListener<String>) : InnerCallback {
        /**
         * Codes 200 and 0 both count as success, and onResult receives response.message. Any other
         * code goes to onError, and so does a null response, which is reported with code -1 and a
         * null message.
         */
        override fun onResponse(response: CLResponse?) {
            if (response?.code == 200 || response?.code == 0) {
                listener.onResult(response.message)
            } else {
                listener.onError(NHEError(response?.code ?: -1, response?.message))
            }
        }
    }
}

/*
 * Wraps one LandaLixApi instance in an app-wide singleton, so every screen reaches the device
 * backend through the same object. Most methods pass the caller's listener straight to the API.
 * The rest receive the raw response as a String and turn it into a model before calling the
 * caller's listener. Failures always reach the caller's onError with the NHEError unchanged. The
 * object also holds shared state: the last device list from deviceList, the account and token
 * stored by login, and a current device that callers set and read.
 */
package com.bradevio.landalix

import landalix.api.LandaLixApi
import com.google.gson.Gson
import com.bradevio.landalix.model.LandaLixAboutResult
import com.bradevio.landalix.model.LandaLixDeviceListResult
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.model.LandaLixGetAudioResult
import com.bradevio.landalix.model.LandaLixKnowBetterResult
import com.bradevio.landalix.model.LandaLixReminderDetailResult
import com.bradevio.landalix.model.LandaLixReminderListResult
import com.bradevio.landalix.model.LandaLixRestTimeModel
import com.bradevio.landalix.model.LandaLixRoleListResult
import com.bradevio.landalix.model.LandaLixSpeakDataResult
import com.bradevio.landalix.model.LandaLixSpeakTabListResult
import com.bradevio.landalix.model.LandaLixTopicListResult
import com.bradevio.landalix.model.LandaLixTopicModel
import com.bradevio.landalix.model.LandaLixUpdateRestTimeResult
import com.bradevio.landalix.model.LandaLixVoiceListResult
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import app.api2.ApiResult
import com.v2.clhttpclient.utils.GsonUtils

object DollApiManager {
    /**
     * A single LandaLixApi instance serves every request made through this object.
     */
    private val api = LandaLixApi()

    /**
     * Only deviceList assigns this inside the object, and only when the response carries a
     * non-null list. A response whose data or list is null leaves the previous list in place.
     * Because the property is a public var, other code can also replace it.
     */
    var mDeviceList: List<LandaLixDeviceModel> = mutableListOf()
    /**
     * Changed only through setCurDevice. It is not tied to mDeviceList, so it can point at a
     * device that a later deviceList response no longer contains.
     */
    private var curDevice: LandaLixDeviceModel? = null
    /**
     * Kotlin's lazy delegate creates the Gson on first use and, by default, synchronizes that
     * first creation, so concurrent callbacks share one instance.
     */
    private val gson: Gson by lazy {
        createGson()
    }

    // 在 object 中获取 Gson 实例
    val gsonInstance: Gson
        get() = gson

    private fun createGson(): Gson {
        return Gson()
    }

    // Parses with the shared Gson; blank input or a parse failure gives null
    inline fun <reified T> String.fromJsonOrNull(): T? {
        if (isBlank()) return null
        return try {
            gsonInstance.fromJson(this, T::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A null or unparseable response still arrives at listener.onResult, as null, rather than at
     * onError. Callers must null-check the result even on the success path.
     */
    fun getSpeakTabList(listener: OnResultListener<LandaLixSpeakTabListResult?>) {
        api.getSpeakTabList(object : OnResultListener<String> {
            override fun onResult(result: String?) {
                val tabListResult = result?.fromJsonOrNull<LandaLixSpeakTabListResult>()
                listener.onResult(tabListResult)
            }

            override fun onError(code: NHEError) {
                listener.onError(code)
            }
        })
    }


    /**
     * The listener is already typed to the result model, so any parsing happens inside LandaLixApi
     * and not here.
     */
    fun getSpeakDataList(deviceId: String, tabIds: MutableList<Long>, listener: OnResultListener<LandaLixSpeakDataResult>){
        api.getSpeakDataList(deviceId, tabIds, listener)
    }

    fun changeInteractiveMode(deviceId: String?, broBotInteractiveModel: String?, listener: OnResultListener<ApiResult>?){
        api.changeInteractiveMode(deviceId, broBotInteractiveModel, listener)
    }

    fun sendSpeak(deviceId: String, tabId: Long, content: String, dialogueSource: Int, dialogueForm: Int, requestTime: Long, speakId: Long,listener: OnResultListener<ApiResult>) {
        api.sendSpeak(deviceId, tabId, content, dialogueSource, dialogueForm, requestTime, speakId, listener)
    }

    fun sendAddDeviceSpeak(deviceId: String,type: String, listener: OnResultListener<ApiResult>) {
        api.sendAddDeviceSpeak(deviceId, type, listener)
    }

    fun speakCollect(deviceId: String,speakId: Long,tabId: Long,listener: OnResultListener<ApiResult>){
        api.speakCollect(deviceId,speakId,tabId,listener)
    }

    fun speakCollectRemove(deviceId: String,speakId: Long,tabId: Long,listener: OnResultListener<ApiResult>){
        api.speakCollectRemove(deviceId,speakId,tabId,listener)
    }

    fun fetchPersonality(account: String, deviceId: String, listener: OnResultListener<ApiResult>) {
        api.fetchPersonality(account,deviceId,listener)
    }

    var mAccount: String = ""
    var mToken: String = ""
    /**
     * The account and token are stored before the request goes out. They stay set even if the
     * login then fails through onError.
     */
    fun login(account: String,token: String, listener: OnResultListener<ApiResult>){
        mAccount = account
        mToken = token
        api.loginBroBot(account,token,listener)
    }

    /**
     * Only this call refreshes mDeviceList. It does so after the caller's listener has run, as
     * traced below.
     */
    fun deviceList(account: String,accountType: String?,deviceId: String? = null,listener: OnResultListener<LandaLixDeviceListResult>) {
        // The raw JSON string is parsed here with GsonUtils rather than fromJsonOrNull, so blank
        // input and parse failures are handled by GsonUtils.
        api.deviceList(account, accountType, deviceId, object :OnResultListener<String>{
            override fun onResult(result:String){
                // Unlike fromJsonOrNull, the handling of blank or malformed input is left to
                // GsonUtils, so the result may be null.
                val deviceListResult = GsonUtils.gsonToModel(result, LandaLixDeviceListResult::class.java)
                // The caller is notified first, so code inside its onResult that reads mDeviceList
                // still sees the list from the previous call.
                listener.onResult(deviceListResult)
                // The safe-call chain skips the update when the parse result, its data or its list
                // is null. For example, a response whose data has no list leaves mDeviceList
                // holding the earlier devices.
                deviceListResult?.data?.list?.let {
                    if (it.isEmpty()) {
                        // An empty response list is replaced by a fresh empty mutable list instead
                        // of storing the parsed list object.
                        mDeviceList = mutableListOf()
                    }
                    else mDeviceList = it
                }
            }
            override fun onError(code:NHEError){
                listener.onError(code)
            }
        })
    }

    /**
     * The string is parsed with GsonUtils, so the caller's onResult may receive null when the body
     * cannot be mapped.
     */
    fun aboutInfo(deviceId: String,listener:OnResultListener<LandaLixAboutResult>) {
        api.aboutInfo(deviceId, object :OnResultListener<String>{
            override fun onResult(result:String){
                val about = GsonUtils.gsonToModel(result, LandaLixAboutResult::class.java)
                listener.onResult(about)
            }
            override fun onError(code:NHEError){
                listener.onError(code)
            }
        })
    }

    fun setName(deviceId: String,name:String,listener:OnResultListener<ApiResult>) {
        api.setName(deviceId,name,listener)
    }

    fun updateDevice(deviceId: String,listener:OnResultListener<ApiResult>) {
        // The anonymous listener only forwards both callbacks unchanged. Its behaviour matches
        // passing the caller's listener directly.
        api.updateDevice(deviceId, object :OnResultListener<ApiResult>{
            override fun onResult(result:ApiResult){
                listener.onResult(result)
            }
            override fun onError(code:NHEError){
                listener.onError(code)
            }
        })
    }

    /**
     * The enable flag is an Int and is passed through unchecked. Any meaning of its values is
     * decided by LandaLixApi or the server.
     */
    fun settingOfflineReminderEnable(deviceId: String,enable:Int,listener:OnResultListener<ApiResult>) {
        api.settingOfflineReminderEnable(deviceId,enable,listener)
    }

    fun settingLowBatteryEnable(deviceId: String,enable:Int,listener:OnResultListener<ApiResult>) {
        api.settingLowBatteryEnable(deviceId,enable,listener)
    }

    fun settingLightEnable(deviceId: String,enable:Int,listener:OnResultListener<ApiResult>) {
        api.settingLightEnable(deviceId,enable,listener)
    }

    fun settingVolume(deviceId: String,volume:Int,listener:OnResultListener<ApiResult>) {
        api.settingVolume(deviceId,volume,listener)
    }

    fun settingDailyEnable(deviceId: String,enable:Int,listener:OnResultListener<ApiResult>) {
        api.settingDailyEnable(deviceId,enable,listener)
    }

    /**
     * Unlike most setters here, the result is typed as LandaLixUpdateRestTimeResult rather than a
     * bare ApiResult.
     */
    fun setRestTime(deviceId: String,restTime: LandaLixRestTimeModel,listener:OnResultListener<LandaLixUpdateRestTimeResult>) {
        api.setRestTime(deviceId,restTime,listener)
    }

    fun deleteRestTime(deviceId: String,ruleId: Int,listener:OnResultListener<ApiResult>) {
        api.deleteRestTime(deviceId,ruleId,listener)
    }

    fun unbind(account: String,deviceId: String,listener:OnResultListener<ApiResult>) {
        api.unbind(account,deviceId,listener)
    }

    fun setDollRole(deviceId: String, roleId: String,listener:OnResultListener<ApiResult>) {
        api.setDollRole(deviceId,roleId,listener)
    }

    fun updateDeviceVoice(deviceId: String?, voiceId: String,listener:OnResultListener<ApiResult>) {
        api.updateDeviceVoice(deviceId,voiceId,listener)
    }

    /**
     * This follows the same null-on-failure rule as getSpeakTabList. A missing body and bad JSON
     * both yield onResult(null).
     */
    fun getDollRoleList(listener: OnResultListener<LandaLixRoleListResult?>) {
        api.getDollRoleList(object :OnResultListener<String>{
            override fun onResult(result:String?){
                val roleListResult = result?.fromJsonOrNull<LandaLixRoleListResult>()
                listener.onResult(roleListResult)
            }
            override fun onError(code:NHEError){
                listener.onError(code)
            }
        })
    }

    /**
     * roleId may be null and is handed to the API as is.
     */
    fun getDollVoiceList(roleId: String?, listener: OnResultListener<LandaLixVoiceListResult?>) {
        api.getDollVoiceList(roleId, object :OnResultListener<String>{
            override fun onResult(result:String?){
                val voiceListResult = result?.fromJsonOrNull<LandaLixVoiceListResult>()
                listener.onResult(voiceListResult)
            }
            override fun onError(code:NHEError){
                listener.onError(code)
            }
        })
    }

    fun getCurDevice(): LandaLixDeviceModel? {
        return curDevice
    }

    /**
     * No check is made against mDeviceList, and passing null clears the current device.
     */
    fun setCurDevice(device: LandaLixDeviceModel?) {
        curDevice = device
    }

    /**
     * The nullable response string goes straight to GsonUtils, which decides what a null body
     * produces.
     */
    fun getLandaLixAudio(listener: OnResultListener<LandaLixGetAudioResult>) {
        api.getLandaLixAudio(object : OnResultListener<String>{
            override fun onResult(result: String?) {
                val getAudioResult = GsonUtils.gsonToModel(result, LandaLixGetAudioResult::class.java)
                listener.onResult(getAudioResult)
            }

            override fun onError(code: NHEError) {
                listener.onError(code)
            }
        })
    }

    /**
     * Same GsonUtils path as getLandaLixAudio. The listener's type does not mark the result as
     * nullable, but it is whatever GsonUtils returns.
     */
    fun getTopicList(listener: OnResultListener<LandaLixTopicListResult>) {
        api.getTopicList(object : OnResultListener<String>{
            override fun onResult(result: String?) {
                val topicListResult = GsonUtils.gsonToModel(result, LandaLixTopicListResult::class.java)
                listener.onResult(topicListResult)
            }

            override fun onError(code: NHEError) {
                listener.onError(code)
            }
        })
    }

    fun getKnowBetter(deviceId: String, listener: OnResultListener<LandaLixKnowBetterResult>) {
        api.getKnowBetter(deviceId, object : OnResultListener<String>{
            override fun onResult(result: String?) {
                val knowBetterResult = GsonUtils.gsonToModel(result, LandaLixKnowBetterResult::class.java)
                listener.onResult(knowBetterResult)
            }

            override fun onError(code: NHEError) {
                listener.onError(code)
            }
        })
    }

    /**
     * The topics are passed as full LandaLixTopicModel objects even though the parameter is named
     * topicIds.
     */
    fun updateKnowBetter(deviceId: String, nickName: String, birthday: Long, topicIds: MutableList<LandaLixTopicModel>, listener: OnResultListener<ApiResult>) {
        api.updateKnowBetter(deviceId, nickName, birthday, topicIds, listener)
    }

    /**
     * The token is read from the API instance, not from mToken, so it can differ from what login
     * stored.
     */
    fun getToken(): String? {
        return api.getToken()
    }

    /**
     * Parsed through fromJsonOrNull, so a blank or malformed body reaches the caller as
     * onResult(null).
     */
    fun getSmartReminderList(deviceId: String?, listener: OnResultListener<LandaLixReminderListResult?>) {
        api.getSmartReminderList(deviceId, object : OnResultListener<String>{
            override fun onResult(result: String?) {
                val remindListResult = result?.fromJsonOrNull<LandaLixReminderListResult>()
                listener.onResult(remindListResult)
            }

            override fun onError(code: NHEError) {
                listener.onError(code)
            }
        })
    }

    /**
     * All scheduling fields are forwarded unvalidated. Weekday numbering and cycleType values are
     * interpreted by the API, not here.
     */
    fun createSmartReminder(deviceId: String, remindType: Int, pushTime: Long, periodWeekdays: MutableList<Int>, reminderTime: Long, cycleType: Int, customContent: String, listener: OnResultListener<ApiResult>) {
        api.createSmartReminder(deviceId, remindType, pushTime, periodWeekdays, reminderTime, cycleType, customContent, listener)
    }

    /**
     * The lookup is by reminderId alone, with no device id. A failed parse gives onResult(null),
     * as in the list call.
     */
    fun getSmartReminderDetail(reminderId: Long, listener: OnResultListener<LandaLixReminderDetailResult?>) {
        api.getSmartReminderDetail(reminderId, object : OnResultListener<String>{
            override fun onResult(result: String?) {
                val remindDetailResult = result?.fromJsonOrNull<LandaLixReminderDetailResult>()
                listener.onResult(remindDetailResult)
            }

            override fun onError(code: NHEError) {
                listener.onError(code)
            }
        })
    }

    /**
     * This takes the same fields as createSmartReminder, with the reminderId that selects the
     * reminder to update placed first.
     */
    fun updateSmartReminder(reminderId: Long, deviceId: String, remindType: Int, pushTime: Long, periodWeekdays: MutableList<Int>, reminderTime: Long, cycleType: Int, customContent: String, listener: OnResultListener<ApiResult>) {
        api.updateSmartReminder(reminderId, deviceId, remindType, pushTime, periodWeekdays, reminderTime, cycleType, customContent, listener)
    }

    /**
     * Deletion needs only the reminderId. The listener is passed through without any parsing.
     */
    fun deleteSmartReminder(reminderId: Long, listener: OnResultListener<ApiResult>) {
        api.deleteSmartReminder(reminderId, listener)
    }

}

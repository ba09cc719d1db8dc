/*
 * Holds the state of an AI label screen as LiveData: the labels already added, the recommended
 * labels, the labels found on the user's other devices, an edit-mode flag and the outcome of the
 * last save. Added labels are loaded from a user-level setting or from a per-device setting, and
 * recommendations are read from encrypted preferences in the current locale. After each fetch or
 * successful save, updateAddedState marks recommended and copied items whose key is in the added
 * list. saveLabel copies listAdded, applies the add or delete, sends the whole list as JSON and
 * publishes it only after the server accepts it; if listAdded holds nothing yet, that list starts
 * empty.
 */
package com.vi.nhe.album.ai.label

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.priberio.devicecomponents.DeviceComponents
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.bradevio.v4.http.api.model.NHEBaseModel
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.album.R
import app.country.LocaleManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import app.preferences.EncryptedPreferences
import model.EventTypeItem
import appcontext.AppContextHolder

class ViewModelLabel : ViewModel() {

    /**
     * Last list built by fetchRecommendData. It is the fallback when listRecommend.value is still
     * null, because postValue applies its value later rather than at once.
     */
    private var recommendLabels: MutableList<EventTypeItem>? = null
    private val editMode = MutableLiveData<Boolean>()
    val listAdded = MutableLiveData<MutableList<EventTypeItem>?>()
    val listRecommend = MutableLiveData<MutableList<EventTypeItem>?>()
    val listCopyFromOthers = MutableLiveData<List<EventTypeItem>?>()
    val saveResult = MutableLiveData<Int>()

    private val generalInfo = EncryptedPreferences.getInstance(
        AppContextHolder.context,
        "GeneralInfo"
    )
    /**
     * Cap on added labels, checked only when adding. Only the init block below changes it.
     */
    var maxLabelCount = 10
        private set

    /**
     * The stored setting is a JSON object whose "value" field gives the limit. For example,
     * {"value":20} sets 20. If the setting is not a JSON object, or that field is missing or is not
     * an integer, the limit stays at 10.
     */
    init {
        val maxCountJson = generalInfo?.getString(".ai_label_max_count", "")
        if (maxCountJson != "") {
            try {
                val jsonObject = JSONObject(maxCountJson)
                maxLabelCount = jsonObject.optInt("value", 10)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    fun isEditMode(): MutableLiveData<Boolean> = editMode

    fun changeEditMode() {
        // A null value counts as false, so the first call turns edit mode on.
        editMode.value = !(editMode.value ?: false)
    }

    /**
     * Loads added labels from the user-level setting, a JSON array of {"key","value"} objects.
     * Items with an empty value are dropped, and an empty key leaves item.key at its default. For
     * example, [{"key":"k1","value":"Cat"},{"value":""}] yields one item. An error, a null result
     * or bad JSON posts null.
     */
    fun fetchAddedData() {
        val settingInstance = ComponentProvider.getSettingInstance()
        settingInstance.getUserCanarySettings(SettingAttributeModel.AttributeId_AI_Label.id, object : OnResultListener<String> {
            override fun onError(nheError: NHEError) {
                listAdded.postValue(null)
            }

            override fun onResult(settingResultModels: String?) {
                if (settingResultModels != null) {
                    try {
                        val array = JSONArray(settingResultModels)
                        val list = ArrayList<EventTypeItem>()
                        for (i in 0 until array.length()) {
                            val `object` = array.optJSONObject(i)
                            val key = `object`.optString("key", "")
                            val value = `object`.optString("value", "")
                            if (!android.text.TextUtils.isEmpty(value)) {
                                val item = EventTypeItem()
                                item.text = value
                                if (!android.text.TextUtils.isEmpty(key)) {
                                    item.key = key
                                }
                                list.add(item)
                            }
                        }
                        listAdded.postValue(list)
                        // Passes the freshly built list instead of listAdded.value, which the
                        // postValue just above has not applied yet.
                        updateAddedState(list, listRecommend.value ?: recommendLabels)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        listAdded.postValue(null)
                    }
                } else {
                    listAdded.postValue(null)
                }
            }
        })
    }

    /**
     * Same parsing, but reads the per-device setting for srcId and shareId. Unlike the user-level
     * version, a null config map posts nothing, so listAdded keeps its earlier value.
     */
    fun fetchAddedData(srcId: String, shareId: String) {
        val settingInstance = ComponentProvider.getSettingInstance()
        val attributeIds: MutableList<Int> = ArrayList()
        attributeIds.add(SettingAttributeModel.AttributeId_AI_Label_device.id)

        settingInstance.getDeviceSetting(srcId, shareId, attributeIds) {
            mConfigMap ->
            if (mConfigMap != null) {
                val jsonArrayString = mConfigMap[SettingAttributeModel.AttributeId_AI_Label_device.id]
                if (jsonArrayString != null) {
                    try {
                        val array = JSONArray(jsonArrayString)
                        val list = ArrayList<EventTypeItem>()
                        for (i in 0 until array.length()) {
                            val `object` = array.optJSONObject(i)
                            val key = `object`.optString("key", "")
                            val value = `object`.optString("value", "")
                            if (!android.text.TextUtils.isEmpty(value)) {
                                val item = EventTypeItem()
                                item.text = value
                                if (!android.text.TextUtils.isEmpty(key)) {
                                    item.key = key
                                }
                                list.add(item)
                            }
                        }
                        listAdded.postValue(list)
                        updateAddedState(list, listRecommend.value ?: recommendLabels)
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        listAdded.postValue(null)
                    }
                } else {
                    listAdded.postValue(null)
                }
            }
        }
    }

    /**
     * 拉取当前用户其他设备上的 AI 标签，按 key 合并去重，
     * 标记是否已添加后发布到 [listCopyFromOthers]。
     */
    fun fetchOtherDevicesTags(currentSrcId: String) {
        // Without a device list the method returns without posting, and listCopyFromOthers keeps
        // its old value.
        val deviceList = DeviceComponents.getInstance().ownDeviceList ?: return

        val otherDevices = deviceList.filter { it.srcId != currentSrcId }
        if (otherDevices.isEmpty()) {
            listCopyFromOthers.postValue(emptyList())
            return
        }

        val mergedList = java.util.ArrayList<EventTypeItem>()
        val mergedKeys = java.util.LinkedHashSet<String>()
        // One-element array used as a mutable counter that the callbacks share. Each reply
        // decrements it once, whether or not it parsed, and the reply that brings it to zero
        // publishes. With three other devices, the list is posted after the third reply.
        val pendingCount = intArrayOf(otherDevices.size)

        for (device in otherDevices) {
            val attributeIds = arrayListOf<Int>(
                SettingAttributeModel.AttributeId_AI_Label_device.id
            )
            ComponentProvider.getSettingInstance().getDeviceSetting(device.srcId, device.shareId, attributeIds) { configMap ->
                synchronized(mergedList) {
                    if (configMap != null) {
                        val json = configMap[SettingAttributeModel.AttributeId_AI_Label_device.id]
                        if (json != null) {
                            try {
                                val array = JSONArray(json)
                                for (i in 0 until array.length()) {
                                    val obj = array.optJSONObject(i)
                                    val key = obj.optString("key", "")
                                    val value = obj.optString("value", "")
                                    // The first device to report a key wins. All keyless labels
                                    // share the "" entry, so only the first keyless label survives
                                    // the merge.
                                    if (!android.text.TextUtils.isEmpty(value) && !mergedKeys.contains(key)) {
                                        mergedKeys.add(key)
                                        val item = EventTypeItem()
                                        item.text = value
                                        item.key = key
                                        mergedList.add(item)
                                    }
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                    pendingCount[0]--
                    if (pendingCount[0] <= 0) {
                        // Added state is taken from listAdded as it stands when the last reply
                        // arrives.
                        val added = listAdded.value
                        val addedKeys = added?.map { it.key }?.toSet() ?: emptySet()
                        mergedList.forEach { it.isAdded = addedKeys.contains(it.key) }
                        listCopyFromOthers.postValue(mergedList)
                    }
                }
            }
        }
    }

    /**
     * Expects an array of {"key": ..., "value": {locale: text}}. An entry is kept only if it has a
     * key and text for the current locale string. If that string is "en_US",
     * {"key":"dog","value":{"en_US":"Dog"}} gives the text "Dog" and the translate "Dog". An empty
     * preference returns without posting.
     */
    fun fetchRecommendData() {
        val recommendJson = generalInfo?.getString(".ai_recommend_event", "")
        if (android.text.TextUtils.isEmpty(recommendJson))
            return
        val recommendArray = org.json.JSONArray(recommendJson)
        val recommendList = mutableListOf<EventTypeItem>()
        val language = LocaleManager.getInstance().getLocal(AppContextHolder.context)
        for (i in 0 until recommendArray.length()) {
            val item = recommendArray.getJSONObject(i)
            val key = item.optString("key")
            val valueObject = item.optJSONObject("value")
            val text = valueObject?.optString(language, "") ?: ""
            if (!android.text.TextUtils.isEmpty(text) && !android.text.TextUtils.isEmpty(key)) {
                val eventTypeItem = EventTypeItem()
                eventTypeItem.key = key
                eventTypeItem.text = text
                // The "en_US" text is stored as the translation whatever the current locale is.
                val translate = valueObject?.optString("en_US", "") ?: ""
                if (translate != "") {
                    eventTypeItem.setTranslate(translate)
                }
                recommendList.add(eventTypeItem)
            }
        }
        recommendLabels = recommendList
        listRecommend.postValue(recommendList)
    }

    /**
     * Sets isAdded in place on the shared items, then posts new ArrayLists holding those same
     * items. The copy-from-others list is read from its current value, so a post still pending
     * there is not seen.
     */
    private fun updateAddedState(addedList: MutableList<EventTypeItem>?, recommendList: MutableList<EventTypeItem>?) {
        val addedKeys = addedList?.map { it.key }?.toSet() ?: emptySet()
        recommendList?.forEach { it.isAdded = addedKeys.contains(it.key) }
        recommendList?.let { listRecommend.postValue(java.util.ArrayList(it)) }
        listCopyFromOthers.value?.let { copyList ->
            copyList.forEach { it.isAdded = addedKeys.contains(it.key) }
            listCopyFromOthers.postValue(java.util.ArrayList(copyList))
        }
    }

    /**
     * A null added list counts as zero. With the default cap of 10, a tenth label can still be
     * added, and an eleventh is refused.
     */
    private fun isLabelLimitReached(): Boolean = (listAdded.value?.size ?: 0) >= maxLabelCount

    /**
     * Saves to the per-device setting and inserts a new label at the front. A delete looks up the
     * stored item by key when the given item has one. Otherwise it removes the given item itself,
     * which depends on how EventTypeItem compares.
     */
    fun saveLabel(srcId: String?, shareId: String?, item: EventTypeItem, isDelete: Boolean = false) {
        if (!isDelete && isLabelLimitReached()) {
            saveResult.postValue(R.string.library_AI_label_upper_limit)
            return
        }
        val deviceLabelAttr  = SettingAttributeModel.AttributeId_AI_Label_device
        val array = JSONArray()
        // Works on a copy, so listAdded is unchanged unless the server accepts the save.
        val mDatas = listAdded.value?.let { ArrayList(it) } ?: ArrayList()
        if (isDelete) {
            val removeTarget = if (item.key.length > 0) mDatas.firstOrNull { it.key == item.key } ?: item else item
            mDatas.remove(removeTarget)
        } else {
            mDatas.add(0, item)
        }
        for (i in 0 until mDatas.size) {
            val obj = JSONObject()
            // Key and translate are left out when empty. This matches the parsing above, which
            // leaves the key at its default when none is given.
            if (mDatas[i].key != "") {
                obj.put("key", mDatas[i].key)
            }
            obj.put("value", mDatas[i].text)
            if (mDatas[i].translate != "") {
                obj.put("translate", mDatas[i].translate)
            }
            array.put(obj)
        }
        deviceLabelAttr.value = array.toString()
        ComponentProvider.getSettingInstance()
            .saveDeviceSetting(srcId, shareId, deviceLabelAttr, object : OnResultListener<NHEBaseModel> {
                override fun onError(nheError: NHEError) {
                    saveResult.postValue(R.string.common_fail_et)
                }

                override fun onResult(baseModel: NHEBaseModel?) {
                    // Both 200 and 0 count as success. Any other code, including a null model,
                    // reports the add or delete failure string.
                    if (baseModel?.code == 200 || baseModel?.code == 0) {
                        listAdded.postValue(mDatas)
                        updateAddedState(mDatas, listRecommend.value ?: recommendLabels)
                        // A successful delete posts 0 instead of a string resource.
                        saveResult.postValue(if (!isDelete) R.string.library_AI_label_add_success else 0)
                    } else {
                        saveResult.postValue(if (isDelete) R.string.failed_to_delete else R.string.library_AI_add_label_failure)
                    }
                }
            })
    }

    /**
     * User-level version of the method above. A new label is appended at the end, and the
     * attribute is sent as a one-element list through saveUserCanarySettings.
     */
    fun saveLabel(item: EventTypeItem, isDelete: Boolean = false) {
        if (!isDelete && isLabelLimitReached()) {
            saveResult.postValue(R.string.library_AI_label_upper_limit)
            return
        }
        val list = ArrayList<SettingAttributeModel>()
        val attributeId = SettingAttributeModel.AttributeId_AI_Label
        val array = JSONArray()
        val mDatas = listAdded.value?.let { ArrayList(it) } ?: ArrayList()
        if (isDelete) {
            val removeTarget = if (item.key.length > 0) mDatas.firstOrNull { it.key == item.key } ?: item else item
            mDatas.remove(removeTarget)
        } else {
            mDatas.add(item)
        }
        for (i in 0 until mDatas.size) {
            val obj = JSONObject()
            if (mDatas[i].key != "") {
                obj.put("key", mDatas[i].key)
            }
            obj.put("value", mDatas[i].text)
            if (mDatas[i].translate != "") {
                obj.put("translate", mDatas[i].translate)
            }
            array.put(obj)
        }
        attributeId.value = array.toString()
        list.add(attributeId)
        ComponentProvider.getSettingInstance()
            .saveUserCanarySettings(list, object : OnResultListener<NHEBaseModel> {
                override fun onError(nheError: NHEError) {
                    saveResult.postValue(R.string.common_fail_et)
                }

                override fun onResult(baseModel: NHEBaseModel?) {
                    if (baseModel?.code == 200 || baseModel?.code == 0) {
                        listAdded.postValue(mDatas)
                        updateAddedState(mDatas, listRecommend.value ?: recommendLabels)
                        saveResult.postValue(if (!isDelete) R.string.library_AI_label_add_success else 0)
                    } else {
                        saveResult.postValue(if (isDelete) R.string.failed_to_delete else R.string.library_AI_add_label_failure)
                    }
                }
            })
    }
}

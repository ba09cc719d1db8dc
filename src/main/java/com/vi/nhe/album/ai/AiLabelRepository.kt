/*
 * Keeps an in-memory store of AI label items. There is one global list, which setData replaces
 * wholesale, and per-device lists keyed by srcId, which fetchDeviceData fills asynchronously.
 * Device labels come from a settings map whose AI-label attribute holds a JSON array of key/value
 * objects, and each valid entry becomes an EventTypeItem with the shared AI icon. getValueByKey
 * searches the global list first and then every cached device list. Getters hand out copies, but
 * originList itself is public and mutable.
 */
package com.vi.nhe.album.ai

import android.util.Pair
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.v4.nhe.component.ComponentProvider
import com.vi.nhe.album.R
import model.EventTypeItem
import org.json.JSONArray

/**
 * AI 标签数据管理
 *  - 原始列表 (originList)：由 [setData] 设置
 *  - 设备级列表 (deviceEntries)：以设备 srcId 为 key 缓存
 */
object AiLabelRepository {
    // 缓存原始标签列表
    val originList: MutableList<EventTypeItem> = ArrayList()
    // 缓存设备级标签列表: key=设备 srcId, value=该设备的 EventTypeItem 列表
    private val deviceEntries = LinkedHashMap<String, List<EventTypeItem>>()

    /**
     * 根据 key/value 列表设置原始标签列表
     * key: 标签 key, value: 标签显示名称, icon 统一为 event_icon_ai
     */
    fun setData(list: List<Pair<String, String>>) {
        // Clearing first makes this a full replacement rather than a merge, so an empty input
        // leaves the list empty.
        originList.clear()
        list.forEach {
            val item = EventTypeItem().apply {
                key = it.first
                text = it.second
                iconRes = R.drawable.event_icon_ai
            }
            originList.add(item)
        }
    }

    /**
     * 获取原始标签列表的副本
     */
    fun getTypeList() = originList.toMutableList()

    /**
     * 获取原始标签的所有key列表
     */
    fun getAllKey(): MutableList<String> {
        // Keys come back in originList order, and duplicate keys passed to setData stay duplicated
        // here.
        return originList.map { it.key }.toMutableList()
    }

    /**
     * 根据 key 获取显示值
     * 先从原始列表中取，再从设备级列表中取；获取不到则返回 null
     */
    fun getValueByKey(key: String?): String? {
        // The global list wins. If key "x" maps to "A" globally and to "B" on a device, the result
        // is "A". A null key matches only items whose key is null.
        originList.firstOrNull { it.key == key }?.text?.let { return it }
        // LinkedHashMap iterates srcIds in first-insertion order, and re-putting an existing srcId
        // keeps its position, so the earliest cached device holding the key supplies the text.
        for (list in deviceEntries.values) {
            list.firstOrNull { it.key == key }?.text?.let { return it }
        }
        return null
    }

    /**
     * 判断设备级数据是否已缓存
     * @param srcId
     */
    fun isDeviceCached(srcId: String): Boolean = deviceEntries.containsKey(srcId)

    /**
     * 获取指定SRC的AI标签key列表
     * @param srcId
     */
    fun getDeviceAllKey(srcId: String): List<String> {
        // An uncached srcId and a device cached with no labels both give an empty list;
        // isDeviceCached tells them apart.
        return deviceEntries[srcId]?.map { it.key } ?: emptyList()
    }

    /**
     * 获取指定SRC的AI标签列表
     * @param srcId
     */
    fun getDeviceTypeList(srcId: String): MutableList<EventTypeItem> {
        // Returns a new list, so callers that change it leave the cached list untouched.
        return deviceEntries[srcId]?.toMutableList() ?: arrayListOf()
    }

    /**
     * 失效指定设备的缓存（不移除原始缓存）
     * @param srcId
     */
    fun invalidateDevice(srcId: String) {
        // After this, isDeviceCached is false until a later fetchDeviceData finishes parsing.
        deviceEntries.remove(srcId)
    }

    /**
     * 清空全部标签
     */
    fun clear() {
        originList.clear()
        deviceEntries.clear()
    }

    /**
     * 从设备设置中解析出设备级 AI 标签并更新 [deviceEntries]。
     */
    private fun parseDeviceLabels(
        srcId: String,
        onComplete: (() -> Unit)?,
        settingModel: Map<Int, String>?
    ) {
        val items = mutableListOf<EventTypeItem>()
        // A null map or a missing attribute skips parsing but still stores an empty list, so the
        // device then counts as cached.
        settingModel?.get(SettingAttributeModel.AttributeId_AI_Label_device.id)?.let { labelStr ->
            try {
                // Malformed JSON or a non-object element throws into the catch below, and the
                // stored list keeps whatever entries were parsed before that point.
                val arr = JSONArray(labelStr)
                for (i in 0 until arr.length()) {
                    val obj = arr.optJSONObject(i)!!
                    val key = obj.optString("key", "")
                    val v = obj.optString("value", "")
                    // Entries with a missing or empty key or value are dropped.
                    if (key.isNotEmpty() && v.isNotEmpty()) {
                        items.add(EventTypeItem().apply {
                            this.key = key
                            text = v
                            iconRes = R.drawable.event_icon_ai
                        })
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Overwrites any earlier list for this srcId.
        deviceEntries[srcId] = items
        // The callback runs only after the cache is updated, so it can read the new labels through
        // getDeviceTypeList.
        onComplete?.invoke()
    }

    /**
     * 拉取指定设备的 AI 标签。
     * @param srcId      设备 srcId
     * @param shareId    shareId
     * @param onComplete 解析完成后的回调
     */
    fun fetchDeviceData(
        srcId: String,
        shareId: String,
        onComplete: (() -> Unit)? = null
    ) {
        val listOf = arrayListOf(
            SettingAttributeModel.AttributeId_AI_Label_device.id,
        )
        // Requests only the AI-label attribute, and parsing happens inside the settings callback.
        ComponentProvider.getSettingInstance().getDeviceSetting(srcId, shareId, listOf) { map: Map<Int, String>? ->
            parseDeviceLabels(srcId, onComplete, map)
        }
    }


}

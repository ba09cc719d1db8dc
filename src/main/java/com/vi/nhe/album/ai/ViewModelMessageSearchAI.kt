/*
 * Backs an AI event search screen. requestData queries one day of events, and a successful reply
 * becomes a list in listList: an AISearchGroup header holding the count, followed by the matching
 * AISearchData items. buildResultList keeps the last result, so updateSort can rebuild the list in
 * another order without a new request. It also drops events from devices not in the user's own
 * device list and fills in device name and VRS data. feedback sends a true/false verdict for one
 * event and reports its adapter position, and failures on either path post null.
 */
package com.vi.nhe.album.ai

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.VrsServerHolder
import app.config2.AppConfig
import com.priberio.devicecomponents.DeviceComponents
import com.bradevio.v4.httpclient.NHEError
import com.bradevio.v4.httpclient.OnResultListener
import com.v2.nhe.api.APIManager
import com.v2.nhe.api.model.AISearchData
import com.v2.nhe.api.model.AISearchResult
import com.v2.nhe.common.utils.NHEBaseResponse
import com.v2.nhe.dns.CLDNS
import model.AISearchGroup
import java.util.concurrent.TimeUnit
import kotlin.math.min

class ViewModelMessageSearchAI : ViewModel() {

    companion object {
        const val SORT_DEFAULT = 0

        const val SORT_TIME = 1
    }

    /**
     * Equality includes time, so two feedbacks for the same position still compare unequal.
     */
    data class FeedbackEvent(val position: Int, val time: Long = System.currentTimeMillis())

    val listList: MutableLiveData<List<Any>?> = MutableLiveData()

    val feedback: MutableLiveData<FeedbackEvent?> = MutableLiveData()

    /**
     * Null until the first successful reply, and a failed request does not reset it.
     */
    private var searchResult: AISearchResult? = null

    private var sortMode: Int = SORT_DEFAULT

    /**
     * The window covers at most one day and never passes now. Example: a midnight startTime gives
     * 23:59:59.999 of that day, or the current time if that day is today.
     */
    fun requestData(srcId: String?, startTime: Long, key: String) {
        // 时间区间规范化：
        //   - 最多跨度 1 天
        //   - 结束时间不超过当前时间
        val endTime = min(startTime + TimeUnit.DAYS.toMillis(1) - 1, System.currentTimeMillis())
        APIManager.getInstance().soulRequestAPI.searchEventAI(srcId, key, startTime, endTime, AppConfig.pageSizeAISearchEvent,
            object : OnResultListener<NHEBaseResponse<AISearchResult>?> {
                override fun onError(e: NHEError?) {
                    listList.postValue(null)
                }

                override fun onResult(response: NHEBaseResponse<AISearchResult>?) {
                    // Codes 0 and 200 both count as success. Any other code or a null response
                    // posts null, the same as a network error.
                    val result = response?.takeIf { it.code == 0 || it.code == 200 }
                    if (result == null) {
                        listList.postValue(null)
                        return
                    }
                    listList.postValue(buildResultList(result.data))
                }
            })
    }

    fun updateSort(mode: Int) {
        // Choosing the current mode again is a no-op and skips the rebuild.
        if (sortMode == mode) return
        sortMode = mode
        // Rebuilds from the cached result. Before any successful reply this posts an empty list
        // rather than null.
        listList.postValue(buildResultList(searchResult))
    }

    /**
     * 记录 [result]，并把其中的结果过滤为"只保留本地已添加设备"的结果。
     *
     * 过滤条件：
     *  - 每条 item 的 did 必须在本地 [DeviceComponents].ownDeviceList 中存在（按 did 精确匹配）。
     *
     * 对于通过过滤的设备：
     *  1. 把设备名写入到 [AISearchData.deviceName]。
     *  2. 若设备为 Privarex 设备，从 [CLDNS.getVrsServer] 取 VRS，
     *     其值为空时兜底用 [VrsServerHolder.vrsServer]；写入到 [AISearchData.vrsServer]。
     *     否则把 [AISearchData.eventTag] 置为 null。
     *  3. 过滤后若一条都没剩下，返回空列表。
     */
    private fun buildResultList(result: AISearchResult?): List<Any> {
        // The result is cached even when null or empty, so updateSort always reflects the latest
        // reply.
        searchResult = result
        val rawList = result?.resultList.orEmpty()
        if (rawList.isEmpty()) return emptyList()

        // 本地已添加设备字典：did -> 设备
        val localDeviceMap = DeviceComponents.getInstance()
            .ownDeviceList
            .associateBy { it.did }

        // 过滤出本地仍然存在的设备的事件
        val filtered = rawList.filter { item ->
            localDeviceMap.containsKey(item.did)
        }
        // An empty list, not null, lets observers tell "no matches" apart from a failed request.
        if (filtered.isEmpty()) return emptyList()

        // 把设备名和 VRS 填充到 item 上
        filtered.forEach { item ->
            val device = localDeviceMap[item.did] ?: return@forEach
            // This changes the cached AISearchData objects in place, so a sort rebuild reapplies
            // the same values.
            item.deviceName = device.name
            if (device.isPrivarexDevice) {
                // The CLDNS value is used unless it is null, in which case the holder's value is
                // used.
                item.vrsServer = (CLDNS.getVrsServer() ?: VrsServerHolder.getVrsServer())
            } else {
                // 非 Privarex 设备：清空 eventTag
                item.eventTag = null
            }
        }

        // 按需按 startTime 倒序排列
        val sorted: List<AISearchData> = when (sortMode) {
            // The default mode keeps server order. sortedWith is stable, so events with equal
            // startTimes keep their server order.
            SORT_TIME -> filtered.sortedWith(StartTimeComparator())
            else -> filtered
        }

        return buildList {
            // The header has an empty title and the count of kept events. Example: 5 raw events
            // with 3 from own devices give a header with count 3, then those 3 items.
            add(AISearchGroup("", sorted.size))
            addAll(sorted)
        }
    }

    /** 按 startTime 从大到小排序（新事件在前） */
    class StartTimeComparator : Comparator<AISearchData> {
        /**
         * The arguments are swapped to sort in descending order, so startTime 200 sorts before
         * 100.
         */
        override fun compare(o1: AISearchData, o2: AISearchData): Int =
            compareValues(o2.startTime, o1.startTime)
    }

    fun feedback(position: Int, data: AISearchData, isTrue: Boolean) {
        // 0 sends a "true" verdict and 1 sends a "false" verdict.
        val target = if (isTrue) 0 else 1
        APIManager.getInstance().soulRequestAPI.searchEventAIFeedback(data.id, data.did, data.startTime, target, object : OnResultListener<NHEBaseResponse<String>?> {
            override fun onError(e: NHEError?) {
                feedback.postValue(null)
            }

            override fun onResult(response: NHEBaseResponse<String>?) {
                // code==0 或 200 均视为成功
                val result = response?.takeIf { it.code == 0 || it.code == 200 }
                if (result == null) {
                    feedback.postValue(null)
                    return
                }
                // feedbackFlag becomes 1 for true and 2 for false. It is set only on success, on
                // the same object the list holds.
                data.feedbackFlag = target + 1
                feedback.postValue(FeedbackEvent(position))
            }
        })
    }
}

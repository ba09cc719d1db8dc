/*
 * Data classes for one day's detection results: event ids with types, region groups of event
 * details that carry a `next` flag, a second group list whose content block may be null, plus
 * params and a template key. Every field has a default, so absent values come out as empty lists,
 * zeros or empty strings, never null, except the fields typed nullable. EventDetail fields are
 * `var` so callers can change a detail in place.
 */
package com.vi.nhe.album.ai.data

/**
 * 今日AI检测结果模型
 */
data class TodayFoundModel(
    val eventIds: List<EventIdItem> = emptyList(),
    val eventInfoList: List<EventInfoGroup> = emptyList(),
    val dhInfoList: List<PrivarexEventInfoGroup> = emptyList(),
    val params: List<Param> = emptyList(),
    val templateKey: String = ""
) {
    // 事件ID信息
    data class EventIdItem(
        val eventId: Long = 0L,
        val eventType: Int = 0
    )
    
    // 事件信息组
    data class EventInfoGroup(
        val eventList: List<EventDetail> = emptyList(),
        val next: Boolean = false,
        val region: String = ""
    )

    // 事件详情
    data class EventDetail(
        var endTime: Long = 0L,
        var eventId: String = "",
        var eventType: Int = 0,
        var expireTime: Long = 0L,
        var extraInfo: String = "",
        var name: String = "",
        var nvrChannel: String = "",
        var packageType: Int = 0,
        var startTime: Long = 0L,
        var status: Int = 0,
        var vlContent: String = "",
        var vlLabels: List<VlLabelsDetail> = emptyList(),
        var realServer: String? = "",
        var thumbnailUrl: String? = "",
        var eventTxt: String? = ""
    ){
        /**
         * Returns false only when extraInfo holds the exact text "tag":"1" with no spaces, so
         * {"tag":"1"} is invalid while {"tag": "1"} and {"tag":"10"} stay valid. An empty
         * extraInfo is always valid.
         */
        fun isValid(): Boolean {
            return !(extraInfo.isNotEmpty() && extraInfo.contains("\"tag\":\"1\""))
        }
    }

    /**
     * One entry of EventDetail.vlLabels, made of three plain strings that default to empty.
     */
    data class VlLabelsDetail(
        val key: String = "",
        val translate: String = "",
        val value: String = ""
    )

    // Closeli事件信息组
    data class PrivarexEventInfoGroup(
        val cid: Long = 0L,
        val cloudDid: Long = 0L,
        val content: PrivarexContent? = null,
        val eventId: Long = 0L,
        val eventSource: Int = 0,
        val eventTag: String = "",
        val eventType: Int = 0,
        val expireTime: Long = 0L,
        val id: String = "",
        val region: String = "",
        val startTime: Long = 0L,
        val storageInfo: String = "",
        val type: Int = 0,
        val uid: Long = 0L,
        val webcamId: Long = 0L
    )

    /**
     * Held as the nullable PrivarexEventInfoGroup.content, which defaults to null, so readers must
     * handle a missing content block.
     */
    data class PrivarexContent(
        val description: String = "",
        val descriptionExtra: String = "",
        val imageCount: Int = 0,
        val keys: List<String> = emptyList(),
        val noDetection: Boolean = false,
        val risk: String = "",
        val summary: String = "",
        val summaryExtra: String = ""
    )
    
    // 内容详情
    data class VlContentDetail(
        val descriptionExtra: String = "",
        val summaryExtra: String = "",
        val description: String = ""
    )

    // 参数
    data class Param(
        val i18n: Boolean = false,
        val p: String = ""
    )
}

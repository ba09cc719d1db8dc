package com.priberio.assistant.model

import com.google.gson.annotations.SerializedName

/**
 * 问题事件卡片数据模型
 */
data class EventInfo(
    @SerializedName("eventId")
    val rawEventId: String?,           // 事件 ID
    @SerializedName("eventTag")
    val eventTag: String?,             // 事件标签
    @SerializedName("webcamId")
    val did: String = "",              // 设备 ID
    val thumbnailUrl: String = "",     // 封面图 URL
    val startTime: String = "0",       // 事件时间 (时间戳字符串)
    val eventSource: String = "",      // 事件源
    val region: String = "",           // 区域标签
    val deviceName: String = "",       // 设备名称
    val descriptionExtra: String = ""  // 补充描述
) {
    /** 优先使用 eventId，如果为空则使用 eventTag */
    val eventId: String
        get() = if (!rawEventId.isNullOrEmpty()) rawEventId else (eventTag ?: "")

    /** 将 startTime 字符串转换为 Long 时间戳 */
    val startTimeLong: Long
        get() = startTime.toLongOrNull() ?: 0L
}

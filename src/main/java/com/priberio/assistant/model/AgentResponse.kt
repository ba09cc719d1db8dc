package com.priberio.assistant.model

/**
 * API 返回
 * [remaining]: 剩余次数，默认 -1 表示未获取。
 */
data class AgentResponse(
    val content: String,
    val timestamp: Long,
    val serverMsgId: Long = 0,
    val remaining: Long = -1
)

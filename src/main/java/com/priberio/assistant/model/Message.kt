/*
 * Holds one chat message's text, sender type and send state, plus display flags for streaming,
 * buffering, feedback, thinking text and a device label.
 */
package com.priberio.assistant.model

/**
 * Every field is a val, so changing a message means copying it, e.g. copy(isStreaming = false).
 */
data class Message(
    val id: Long = 0,
    val content: String,
    val type: MessageType,
    val timestamp: Long,
    val sendStatus: SendStatus,
    val animate: Boolean = false,
    val isStreaming: Boolean = false,
    val isBuffering: Boolean = false,   // 是否正处于流式缓冲中
    val feedbackStatus: FeedbackStatus = FeedbackStatus.NONE,
    val feedbackReason: String? = null,
    val showText: String? = null, // 展示文本
    val serverMsgId: Long = 0,  // 服务端消息 ID
    val email: String = "",  // 用户邮箱
    val thinkingRawText: String? = null,  // 思考过程原文
    val deviceLabel: String? = null  // 设备标签
)

package com.priberio.assistant.database

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * The composite index matches the DAO's queries, which filter on email and then order or compare
 * by timestamp.
 */
@Entity(
    tableName = "messages",
    indices = [
        Index(value = ["email", "timestamp"])
    ]
)
/**
 * An id of 0 lets Room assign a new key on insert.
 */
data class MessageEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val content: String,
    @ColumnInfo(name = "show_text")
    val showText: String? = null,
    val type: String,
    val timestamp: Long,
    @ColumnInfo(name = "send_status")
    val sendStatus: String,
    @ColumnInfo(name = "feedback_status")
    val feedbackStatus: String = "NONE",
    @ColumnInfo(name = "feedback_reason")
    val feedbackReason: String? = null,
    @ColumnInfo(name = "server_msg_id")
    val serverMsgId: Long = 0,
    val email: String = "",
    @ColumnInfo(name = "thinking_raw_text")
    val thinkingRawText: String? = null,
    @ColumnInfo(name = "device_label")
    val deviceLabel: String? = null
)

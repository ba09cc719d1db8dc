/*
 * Holds one user's message; date defaults to creation time in epoch milliseconds, and each message
 * starts unread.
 */
package com.priberio.jiguang.msgcenter.model

data class MessageEntity(
    val id: String,
    val title: String,
    val content: String,
    val date: Long = System.currentTimeMillis(),
    val imageUrl: String,
    val isRead: Boolean = false,
    val jumpUrl: String,
    val requestType: String = "get",
    val uid: String, // 关联用户
)

/*
 * Request body for feedback on a message; reason defaults to null.
 */
package com.priberio.assistant.network.dto

data class FeedbackRequest(
    val messageId: Long,
    val action: Int,
    val reason: String? = null
)

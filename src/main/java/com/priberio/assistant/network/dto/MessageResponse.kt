/*
 * Gson-parsed message reply holding content text and a numeric timestamp.
 */
package com.priberio.assistant.network.dto

import com.google.gson.annotations.SerializedName

data class MessageResponse(
    @SerializedName("content") val content: String,
    @SerializedName("timestamp") val timestamp: Long
)

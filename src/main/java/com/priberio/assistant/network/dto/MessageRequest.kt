/*
 * Gson message body where content serializes as message, with streaming on and version 1 by
 * default.
 */
package com.priberio.assistant.network.dto

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class MessageRequest(
    @SerializedName("message") val content: String,
    @SerializedName("stream") val stream: Boolean = true,
    @SerializedName("version") val version: Int = 1,
    @SerializedName("deviceList") val deviceList: ArrayList<DeviceInfo> = arrayListOf(),
    @SerializedName("recTemplate") val recTemplate: String = ""
) {
    /**
     * Wraps this body so it serializes nested under a data key.
     */
    fun getRequest(): SSERequest<MessageRequest> {
        return SSERequest(this)
    }
}

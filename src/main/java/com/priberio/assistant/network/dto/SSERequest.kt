/*
 * Generic envelope serializing any payload under a single data key.
 */
package com.priberio.assistant.network.dto

import com.google.gson.annotations.SerializedName

data class SSERequest<T>(
    @SerializedName("data") val data: T
)

/*
 * Gson data holder describing one device, serialized with the key cloudDid.
 */
package com.priberio.assistant.network.dto

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("cloudDid") val cloudDid: Long,
    val deviceId: String,
    val webcamId: Long
)

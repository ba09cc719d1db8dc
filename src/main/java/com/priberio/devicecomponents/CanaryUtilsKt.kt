/*
 * Extension functions on CameraDevice that test feature flags stored as bit masks in integer
 * arrays, read under the keys 5000 and 5001. An enum entry supplies the array index and the bit to
 * test. The vararg isValidEvent5001 filters event codes through the single-code version.
 * parseCanaryValue turns the JSON object stored under a key into an IntArray taken from its "desc"
 * array.
 */
@file:JvmName("CanaryUtilsKt")

package com.priberio.devicecomponents

import org.json.JSONException
import org.json.JSONObject

fun CameraDevice.checkUICanaryShow(aiValue: AiDetectionType): Boolean {
    val canaryValue = getCanaryValue(5000)
    if (canaryValue != null) {
        // getOrNull gives null when the index is past the end, so a short array yields false
        // instead of throwing; e.g. element 6 with bit 4 gives 6 and 4 = 4 > 0, so true.
        canaryValue.getOrNull(aiValue.index)?.let {
            return (it and aiValue.bit) > 0
        }
    }
    return false
}

fun CameraDevice.checkUICanaryShow(canary50001: CanaryEventType): Boolean {
    val canaryValue = getCanaryValue(5001)
    if (canaryValue != null) {
        canaryValue.getOrNull(canary50001.index)?.let {
            return (it and canary50001.bit) > 0
        }
    }
    return false
}

/**
 * @param ai whether to check the AI bit instead of the normal bit
 */
fun CameraDevice.isValidEvent5001(ai: Boolean, eventType: Int): Boolean {
    // An entry whose eventType contains the code but whose bit is clear does not stop the loop, so
    // later entries can still return true.
    CanaryEventType.entries.forEach { canary ->
        if (eventType in canary.eventType) {
            val canaryValue = getCanaryValue(5001)
            if (canaryValue != null) {
                canaryValue.getOrNull(canary.index)?.let {
                    val enabled = if (ai) canary.bitAI else canary.bit
                    if ((it and enabled) > 0) return true
                }
            }
        }
    }
    return false
}

/**
 * @param ai whether to check the AI bit instead of the normal bit
 */
fun CameraDevice.isValidEvent5001(ai: Boolean, vararg eventType: Int): List<Int> {
    // Keeps the order of the given codes, and duplicates stay in the result.
    return eventType.filter {
        isValidEvent5001(ai, it)
    }
}

fun CameraDevice.parseCanaryValue(canaryKey: Int): IntArray? {
    // A missing key, a missing or non-array "desc" or malformed JSON all give null; optInt turns
    // non-numeric elements into 0, e.g. {"desc":[3,"x"]} gives [3, 0].
    settingExtends?.get(canaryKey)?.let {
        try {
            JSONObject(it).optJSONArray("desc")?.let { array ->
                return IntArray(array.length()) { i ->
                    array.optInt(i)
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
    return null
}

/*
 * Builds a new MessageDoorbellActive from a doorbell message, copying deviceId, ip, port and
 * timeStamp in constructor order.
 */
@file:JvmName("DoorbellExKt")

package com.vi.nhe.privarex.ext

import com.bradevio.allarex.model.MessageDoorbellActive
import com.bradevio.allarex.model.MessageDoorbellActive as CLMessageDoorbellActive

fun CLMessageDoorbellActive.toNHEMessageDoorbelActive(): MessageDoorbellActive {
    return MessageDoorbellActive(deviceId, ip, port, timeStamp)
}

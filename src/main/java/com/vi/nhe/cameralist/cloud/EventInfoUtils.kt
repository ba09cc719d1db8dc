/*
 * Adds a clone extension that copies the listed CameraEventInfo fields into a new instance. Fields
 * not listed keep the values a new CameraEventInfo starts with.
 */
@file:JvmName("EventInfoUtils")

package com.vi.nhe.cameralist.cloud

import com.bradevio.clhttpclient.api.model.CameraEventInfo

fun CameraEventInfo.clone(): CameraEventInfo {
    val clone = CameraEventInfo()
    clone.eventId = eventId
    clone.tag = tag
    clone.name = name
    clone.personIds = personIds
    clone.startTime = startTime
    clone.endTime = endTime
    clone.eventType = eventType
    clone.status = status
    clone.c_key = c_key
    clone.startTimeStr = startTimeStr
    clone.endTimeStr = endTimeStr
    clone.deviceId = deviceId
    clone.downloadServer = downloadServer
    return clone
}

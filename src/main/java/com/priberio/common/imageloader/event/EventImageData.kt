/*
 * Describes one event image to load, keyed for caching by event id alone, ignoring size.
 */
package com.priberio.common.imageloader.event

import com.priberio.devicecomponents.CameraDevice

data class EventImageData(
    val cameraInfo: CameraDevice,
    val eventId: String,
    val regionAddress: String?,
    val width: Int,
    val height: Int,
    val isSDCard: Boolean = false
) {
    val cacheKey: String get() = eventId
}

/*
 * Immutable serializable record of a tab's id, name, order, image and status.
 */
package com.bradevio.landalix.model

import java.io.Serializable

data class LandaLixSpeakTabModel(
    val id: Long,
    val tabName: String,
    val sortOrder: Long,
    val imageUrl: String,
    val status: Long
): Serializable

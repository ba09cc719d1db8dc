/*
 * Immutable pan and tilt values, each tagged with a seq number.
 */
package com.vi.nhe.mediaplay.model

data class BinocularPtzPos(
    val seq: Int,
    val pan: Int,
    val tilt: Int
)

/*
 * Groups a dstId with a list of BinocularPtzPos pan and tilt entries.
 */
package com.vi.nhe.mediaplay.model

data class BinocularPtzCoordinate(
    var dstId: String,
    var pos: List<BinocularPtzPos>
)

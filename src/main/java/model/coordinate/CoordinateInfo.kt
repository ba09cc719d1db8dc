/*
 * Pairs a destination id with an integer array of position values.
 */
package model.coordinate

data class CoordinateInfo(
    val dstId: String,
    val position: IntArray
)

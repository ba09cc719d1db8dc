/*
 * Holds an optional mutable Point list and a pst value, defaulting to null and 0.
 */
package com.vi.nhe.mediaplay.model

data class RemotePtzInfo(
    var points: MutableList<Point>? = null, //列表
    var pst: Long = 0
)

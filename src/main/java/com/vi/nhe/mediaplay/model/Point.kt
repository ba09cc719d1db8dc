/*
 * A mutable named pan and tilt point whose fields all have defaults, so Point() is valid.
 */
package com.vi.nhe.mediaplay.model

data class Point(
    var id: Int = 0,
    var pan: Int = 0,
    var tilt: Int = 0,
    var name: String = ""
)

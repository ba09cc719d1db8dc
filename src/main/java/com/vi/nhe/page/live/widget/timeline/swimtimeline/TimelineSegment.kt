/*
 * Holds a mutable time range with a type, which defaults to -1, and flags for drawing its end
 * circles.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

class TimelineSegment(
    var startTime: Long, var endTime: Long, var type: Int = -1,
    var drawTopCircle: Boolean = true, var drawBottomCircle: Boolean = true
) {
    var isAdd: Boolean = false
}

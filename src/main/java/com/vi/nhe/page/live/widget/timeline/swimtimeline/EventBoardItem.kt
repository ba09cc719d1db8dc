/*
 * Pairs a timeline event with the bottom time used to size its board.
 */
package com.vi.nhe.page.live.widget.timeline.swimtimeline

import com.v2.nhe.model.TimelineEventInfo

data class EventBoardItem(
    val eventInfo: TimelineEventInfo,
    val boardBottomTime: Long
)

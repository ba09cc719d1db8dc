/*
 * A suspendable job that scrolls the playback's event list to a target position.
 */
package com.vi.nhe.page.comp.playback

import kotlinx.coroutines.CoroutineScope

class ScrollEventListJob(private val targetPosition :List<Int>?, private val mPlayback :CompLivePlaybackV1) {
    suspend operator fun invoke(scope:CoroutineScope) {
        // Targets [3, 7, 12] scroll to 12, the last entry; a null or empty list scrolls to
        // position 0.
        if(targetPosition != null && targetPosition.isNotEmpty()){
            mPlayback.getTimelineBinding().rvEventList.scrollToPosition(targetPosition.last())
        }else  mPlayback.getTimelineBinding().rvEventList.scrollToPosition(0)
    }
}

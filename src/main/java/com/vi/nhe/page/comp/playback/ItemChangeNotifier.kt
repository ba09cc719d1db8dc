/*
 * A suspendable job that calls notifyItemChanged for each listed position, doing nothing when the
 * event adapter is null.
 */
package com.vi.nhe.page.comp.playback

import kotlinx.coroutines.CoroutineScope

class ItemChangeNotifier(private val list: List<Int>, private val mPlayback:CompLivePlaybackV1) {
    suspend operator fun invoke(scope:CoroutineScope) {
        list.forEach {
            mPlayback.eventAdapter?.notifyItemChanged(it)
        }
    }
}

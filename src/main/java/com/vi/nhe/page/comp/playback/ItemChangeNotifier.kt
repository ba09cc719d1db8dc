package com.vi.nhe.page.comp.playback

import eo.j0_2

/**
 * Refreshes each listed adapter position in order. Does nothing while eventAdapter is null.
 */
class ItemChangeNotifier(private val list: List<Int>, private val mPlayback:CompLivePlaybackV1) {
    suspend operator fun invoke(scope:j0_2) {
        list.forEach {
            mPlayback.eventAdapter?.notifyItemChanged(it)
        }
    }
}

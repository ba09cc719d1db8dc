/*
 * Records a requested event history range or resumes a deferred playback, depending on the force
 * and pending flags; with force set it does nothing.
 */
package com.vi.nhe.page.live

import kotlinx.coroutines.CoroutineScope
import kotlin.ranges.LongRange

/**
 * Coroutine body of [LivePlayViewModel] that widens the requested event history range and
 * resumes a pending playback.
 */
class RangeSelectionLambda(private val force: Boolean, private val hasPending: Boolean, private val range: LongRange, private val viewModel: LivePlayViewModel, private val isAlarm: Boolean) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        if (!force && !hasPending) {
            // Keeps the range that ends earliest, so stored 100..500 is replaced by 200..400 but
            // not by 200..600, and an empty stored range is always replaced.
            if (range.last <= viewModel.eventHistoryRequestMinRange.last || viewModel.eventHistoryRequestMinRange == LongRange.EMPTY) {
                viewModel.eventHistoryRequestMinRange = range
            }
            if (isAlarm) {
                viewModel.alarmState.value = true
            } else {
                viewModel.isConnectedLiveData.value = true
            }
        }

        if (!force && hasPending) {
            val start = viewModel.historyTimes[0]
            val end = viewModel.historyTimes[1]
            // Both slots are reset to -1 even when the player is live, so the pending pair is
            // dropped, not kept for later.
            if (start != -1L && end != -1L) {
                viewModel.historyTimes[0] = -1L
                viewModel.historyTimes[1] = -1L
                if (viewModel.isLive().value == false) {
                    viewModel.startPlayback(start, end)
                }
            }
        }
    }
}

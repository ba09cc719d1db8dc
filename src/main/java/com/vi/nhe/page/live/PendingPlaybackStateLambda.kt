package com.vi.nhe.page.live

import com.bradevio.settings.bean.Point
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Coroutine body of [LivePlayViewModel] that resumes a pending playback and publishes
 * a copy of the event list.
 */
class PendingPlaybackStateLambda(private val viewModel: LivePlayViewModel, private val isBusy: Boolean, private val list: List<Point>) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        val start = viewModel.historyTimes[0]
        val end = viewModel.historyTimes[1]
        // Either time at -1 means nothing is pending. When busy, the times stay set for a later
        // call.
        if (start != -1L && end != -1L && !isBusy) {
            viewModel.historyTimes[0] = -1L
            viewModel.historyTimes[1] = -1L
            viewModel.startPlayback(start, end)
        }
        // Published whether or not playback started.
        viewModel.eventListVisible.value = CopyOnWriteArrayList(list)
    }
}

package com.vi.nhe.page.live

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [LivePlayViewModel] that sets the snapshot flag and starts live play.
 */
class StartLiveLambda(private val viewModel: LivePlayViewModel) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // Set first, so the flag is already true when live play starts.
        viewModel.isSnapshotSavingLiveData.value = true
        viewModel.startPlayLive(true)
    }
}

package com.vi.nhe.page.live

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [LivePlayViewModel] that takes a screenshot from the player.
 */
class ScreenShotLambda(private val viewModel: LivePlayViewModel) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // Does nothing when no player is attached.
        viewModel.player?.screenShot(false, 3)
    }
}

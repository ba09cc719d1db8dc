package com.vi.nhe.page.live

import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

/**
 * Coroutine body of [LivePlayViewModel] that flips a flag and publishes it.
 */
class ToggleFlagLambda(private val flag: Ref.BooleanRef, private val viewModel: LivePlayViewModel) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // The shared ref carries the flag across calls, so each call alternates the published
        // value.
        flag.element = !flag.element
        viewModel.alarmFlashLiveData.value = flag.element
    }
}

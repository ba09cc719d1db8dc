package com.vi.nhe.page.live

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body of [LivePlayViewModel] that clears the alarm or connection flag.
 */
class ResetFlagsLambda(private val force: Boolean, private val hasPending: Boolean, private val isAlarm: Boolean, private val viewModel: LivePlayViewModel) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // Flags are cleared only when neither force nor a pending request is set.
        if (!force && !hasPending) {
            if (isAlarm) {
                viewModel.alarmState.value = false
            } else {
                viewModel.isConnectedLiveData.value = false
            }
        }
    }
}

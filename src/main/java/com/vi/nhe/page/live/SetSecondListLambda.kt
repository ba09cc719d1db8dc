package com.vi.nhe.page.live

import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Coroutine body of [LivePlayViewModel] that publishes a copy of the cache list.
 */
class SetSecondListLambda(private val viewModel: LivePlayViewModel, private val list: List<Int>) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // Publishes a new copy, detached from the caller's list.
        viewModel.cacheListLiveData.value = CopyOnWriteArrayList(list)
    }
}

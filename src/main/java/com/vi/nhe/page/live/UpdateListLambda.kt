package com.vi.nhe.page.live

import com.bradevio.settings.bean.Point
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Coroutine body of [LivePlayViewModel] that publishes a copy of the pending list.
 */
class UpdateListLambda(private val viewModel: LivePlayViewModel, private val list: List<Point>) {
    operator fun invoke(coroutineScope: CoroutineScope) {
        // Publishes a new copy, so later changes to the caller's list never reach observers.
        viewModel.pendingListLiveData.value = CopyOnWriteArrayList(list)
    }
}

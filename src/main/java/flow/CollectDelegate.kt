package flow

import coroutines.ensureActive
import kotlin.coroutines.coroutineContext

internal class CollectDelegate<T>(private val upstream: Flow<T>) : Collectable<T> {

  // Checks for cancellation before passing each value downstream.
  override suspend fun collect(collector: FlowCollector<T>) {
    upstream.collect { value ->
      ensureActive(coroutineContext)
      collector.emit(value)
    }
  }
}

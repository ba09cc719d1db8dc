/*
 * Makes collect final: it wraps the collector in a ProducerCoroutine on the caller's context, runs
 * collectSafely, and releases the wrapper in finally even when collection throws.
 */
package flow

import kotlinx.coroutines.channels.ProducerCoroutine
import kotlin.coroutines.coroutineContext

abstract class AbstractCollector<T> : Flow<T>, Collectable<T> {

  abstract suspend fun collectSafely(collector: FlowCollector<T>)

  final override suspend fun collect(collector: FlowCollector<T>) {
    val emitter = ProducerCoroutine<T>(collector, coroutineContext)
    try {
      collectSafely(emitter)
    } finally {
      emitter.releaseIntercepted()
    }
  }
}

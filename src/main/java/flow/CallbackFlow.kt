/*
 * Channel-backed flow whose producer block must close its channel before returning; construction
 * and fusion pass the block, context, capacity and overflow policy straight to ChannelFlow.
 */
package flow

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CallbackFlow<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(block, context, capacity, onBufferOverflow) {

  override fun copyWith(
      context: CoroutineContext,
      capacity: Int,
      onBufferOverflow: BufferOverflow
  ): FusibleFlow<T> {
    // Fusion keeps the same block and only swaps the channel settings.
    return CallbackFlow(block, context, capacity, onBufferOverflow)
  }

  override suspend fun produce(scope: ProducerScope<T>) {
    super.produce(scope)
    // If the channel is still open for send after the block returns, the block ended without
    // awaitClose, so collection fails instead of completing quietly.
    if (!scope.isClosedForSend) {
      throw IllegalStateException("'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details.".trimIndent())
    }
  }
}

package app.future

import androidx.concurrent.futures.CallbackToFutureAdapter

import com.google.common.util.concurrent.ListenableFuture

import kotlinx.coroutines.Deferred

import java.util.concurrent.CancellationException

/**
 * Adapts a [Deferred] to a [ListenableFuture].
 *
 * The future completes with the deferred's result. It fails with the
 * deferred's exception, or is cancelled when the deferred was cancelled.
 */
fun <T> Deferred<T>.asListenableFuture(
    tag: Any? = "Deferred.asListenableFuture",
): ListenableFuture<T> = CallbackToFutureAdapter.getFuture { completer ->
    this.invokeOnCompletion { cause ->
        if (cause != null) {
            // kotlinx's CancellationException is an alias of this type, so a cancelled deferred,
            // including by its parent job, cancels the future rather than failing it.
            if (cause is CancellationException) {
                completer.setCancelled()
            } else {
                completer.setException(cause)
            }
        } else {
            // A null cause means the deferred completed normally, so getCompleted() has a value to
            // return here.
            completer.set(getCompleted())
        }
    }
    // The tag only labels the future in its toString output.
    tag
}

package app.result2

import android.content.Context
import android.content.Intent

/**
 * A contract specifying that an activity can be called with an input of type [I] and produce
 * an output of type [O].
 *
 * Contracts must provide an [Intent] that represents the input given to [createIntent] and
 * abstract the output produced by [parseResult].
 */
abstract class ActivityResultContract<I, O> {
    /**
     * Create an intent that can be used for [android.app.Activity.startActivityForResult]
     */
    abstract fun createIntent(context: Context, input: I): Intent

    /**
     * Convert result obtained from [android.app.Activity.onActivityResult] to [O].
     */
    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /**
     * Returns a [SynchronousResult] if the contract can provide a definite result
     * from [input], otherwise `null`. The default implementation always returns `null`.
     */
    open fun getSynchronousResult(
        context: Context,
        input: I
    ): SynchronousResult<O>? = null

    /**
     * Holder for a value defined synchronously in [getSynchronousResult]
     */
    class SynchronousResult<T>(val value: T)
}

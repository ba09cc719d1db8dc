/*
 * Adapts a plain Kotlin function into a LiveData Observer, passing each value straight through.
 */
package com.vi.nhe.advert

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }
}

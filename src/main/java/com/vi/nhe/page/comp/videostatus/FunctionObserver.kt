package com.vi.nhe.page.comp.videostatus

import androidx.lifecycle.Observer

/** Adapts a Kotlin function to a LiveData [Observer]. */
internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {

    /**
     * Forwards every value unchanged, including null when T is nullable.
     */
    override fun onChanged(value: T) {
        function.invoke(value)
    }

}

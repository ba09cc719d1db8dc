/*
 * Adapts a lambda taking a nullable Int into an Observer, forwarding each value unchanged.
 */
package com.vi.nhe.page.comp.playback

import androidx.lifecycle.Observer

class FunctionObserver(private val onChange:(Int?)->Unit): Observer<Int?> {
    override fun onChanged(value: Int?) {
        onChange.invoke(value)
    }

}

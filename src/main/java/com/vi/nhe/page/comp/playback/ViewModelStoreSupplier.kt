/*
 * Adapts a ViewModelStoreOwner into a Function0 that reads the owner's viewModelStore on each
 * invoke.
 */
package com.vi.nhe.page.comp.playback

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(private val holder: ViewModelStoreOwner) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return holder.viewModelStore
    }
}

/*
 * Returns the owner's ViewModelStore each time it is invoked, so the store is read at call time.
 */
package com.vi.nhe.page.comp.intercom

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(
    private val owner: ViewModelStoreOwner,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.viewModelStore
}

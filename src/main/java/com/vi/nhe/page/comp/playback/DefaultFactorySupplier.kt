/*
 * Adapts a ViewModelStoreOwner into a function that returns the owner's default
 * ViewModelProvider.Factory.
 */
package com.vi.nhe.page.comp.playback

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultFactorySupplier(private val holder: ViewModelStoreOwner):()->ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {

        // The cast requires holder to implement HasDefaultViewModelProviderFactory, or it throws
        // ClassCastException.
        return (holder as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
    }
}

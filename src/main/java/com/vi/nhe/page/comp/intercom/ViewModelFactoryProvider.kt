/*
 * Invoking it returns the owner's default ViewModelProvider.Factory. It throws ClassCastException
 * if the owner does not implement HasDefaultViewModelProviderFactory.
 */
package com.vi.nhe.page.comp.intercom

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val owner: ViewModelStoreOwner,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory = (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
}

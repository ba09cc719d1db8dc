/*
 * Implements Lazy so that the producer lambdas run and the ViewModel is resolved from its store on
 * the first value read, and the instance is then kept for later reads.
 */
package app.component

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

class LazyViewModel<VM : ViewModel> @JvmOverloads constructor(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val viewModelKey: String,
    private val extrasProducer: () -> CreationExtras = { CreationExtras.Empty },
) : Lazy<VM> {
    private var viewModel: VM? = null

    override fun isInitialized(): Boolean = viewModel != null

    override val value: VM
        get() {
            if (viewModel != null) return viewModel!!
            val factory = factoryProducer()
            val store = storeProducer()
            // A non-empty viewModelKey lets several instances of one class live in the same store
            // under distinct keys; otherwise the provider's default class-based key is used.
            viewModel = if (!TextUtils.isEmpty(viewModelKey)) ViewModelProvider(
                store,
                factory,
                extrasProducer()
            ).get(viewModelKey, viewModelClass.java)
            else ViewModelProvider(
                store,
                factory,
                extrasProducer()
            ).get(viewModelClass.java)
            return viewModel!!
        }

}

package app.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass

/**
 * Gets the ViewModel from the store on first use and keeps it. An empty key takes the class's
 * default key, so views with the same owner share one ViewModel; another key gives its own.
 */
class KeyedViewModelLazy<VM : ViewModel>(
    private val viewModelClass: KClass<VM>,
    private val storeProducer: () -> ViewModelStore,
    private val factoryProducer: () -> ViewModelProvider.Factory,
    private val key: String
) : Lazy<VM> {
    private var cached: VM? = null

    override val value: VM
        get() = cached ?: ViewModelProvider(storeProducer(), factoryProducer()).let { provider ->
            if (key.isEmpty()) provider[viewModelClass.java] else provider[key, viewModelClass.java]
        }.also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}

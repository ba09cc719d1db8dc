/*
 * Checks that LazyViewModel gets its model from the owner's ViewModelStore under a key, so lazies
 * with the same key share one instance and other keys get their own.
 */
package app.component

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A no-argument ViewModel, which NewInstanceFactory can build.
 */
class SharedModel : ViewModel()

class LazyViewModelTest {
    private val store = ViewModelStore()
    private val factory = ViewModelProvider.NewInstanceFactory()

    /**
     * A new LazyViewModel on each call, all over one store, so any sharing comes from the store
     * and not from the lazy itself.
     */
    private fun lazy(key: String) = LazyViewModel(SharedModel::class, { store }, { factory }, key)

    /** The live page's components share one view model through the owner's store and one key. */
    @Test
    fun sameKeySharesOneModelAndOtherKeysGetTheirOwn() {
        val first = lazy("live")
        // Nothing is created until value is first read.
        assertFalse(first.isInitialized())
        val model: SharedModel = first.value
        assertTrue(first.isInitialized())
        assertSame(model, lazy("live").value)
        assertNotSame(model, lazy("other").value)
        // An empty key still counts as a key: two empty-key lazies share one model, which differs
        // from the "live" one.
        assertSame(lazy("").value, lazy("").value)
        assertNotSame(model, lazy("").value)
    }
}

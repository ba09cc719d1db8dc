/*
 * Tests DataBindingLazy, which builds a binding from the binding class and a LayoutInflater
 * supplier. CountingBinding is a minimal ViewDataBinding whose static inflate counts its calls in
 * a companion field. The test checks that neither the supplier nor inflate runs before value is
 * first read, and that each runs exactly once after two reads.
 */
package com.priberio.common.ext

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A binding with the static inflate(LayoutInflater) that generated bindings have. */
class CountingBinding(root: View) : ViewDataBinding(null as Any?, root, 0) {
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?) = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}

    companion object {
        var inflated = 0

        @JvmStatic
        fun inflate(inflater: LayoutInflater): CountingBinding {
            inflated++
            return CountingBinding(FrameLayout(inflater.context))
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class DataBindingLazyTest {
    /** The binding is inflated on first read only, once, through its static inflate. */
    @Test
    fun inflatesOnFirstReadOnly() {
        var produced = 0
        // produced counts calls to the inflater supplier, proving it runs once and only on first
        // read.
        val lazy = DataBindingLazy(CountingBinding::class) {
            produced++
            LayoutInflater.from(ApplicationProvider.getApplicationContext())
        }
        val before = CountingBinding.inflated
        assertFalse(lazy.isInitialized())
        assertEquals(0, produced)
        val first = lazy.value
        assertTrue(lazy.isInitialized())
        // A second read returns the same instance, and neither counter moves.
        assertSame(first, lazy.value)
        assertEquals(1, produced)
        assertEquals(before + 1, CountingBinding.inflated)
    }
}

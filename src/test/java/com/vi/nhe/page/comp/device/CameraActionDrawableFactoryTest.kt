/*
 * Builds CameraActionDrawableFactory from a model whose on-colour starts with "#" and whose
 * off-colour is a plain word, then inspects the two layered drawables: the on state has a
 * GradientDrawable as its bottom layer, the off state an empty one.
 */
package com.vi.nhe.page.comp.device

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CameraActionDrawableFactoryTest {

    /** A camera action button draws a round background only for a "#" colour of its state. */
    @Test
    fun backgroundFollowsTheStateColourAndNeedsAHash() {
        val model = CameraActionCompModel("cameraSwitch").apply {
            onBgColor = "#FF00FF00"
            offBgColor = "grey"
        }
        val factory = CameraActionDrawableFactory(ApplicationProvider.getApplicationContext(), model)
        val on = factory.onDrawable as LayerDrawable
        // Layer 0 is the background slot; it exists even when empty, as the off drawable shows.
        assertEquals(2, on.numberOfLayers)
        assertTrue(on.getDrawable(0) is GradientDrawable)
        assertNull((factory.offDrawable as LayerDrawable).getDrawable(0))
    }
}

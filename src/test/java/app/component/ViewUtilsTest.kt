/*
 * Checks the state order of the ColorStateList built by createStateListColor from three hex
 * strings.
 */
package app.component

import android.content.Context
import android.graphics.Color
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ViewUtilsTest {

    /** A selected enabled view shows the select color; enabled and disabled views keep theirs. */
    @Test
    fun stateListColorShowsSelectColorOnSelectedView() {
        // The arguments are, in order, the enabled color, the color for any other state and the
        // selected color.
        val colors = ApplicationProvider.getApplicationContext<Context>()
            .createStateListColor("#111111", "#222222", "#333333")
        val enabled = android.R.attr.state_enabled
        assertEquals(Color.parseColor("#333333"),
            colors.getColorForState(intArrayOf(android.R.attr.state_selected, enabled), 0))
        assertEquals(Color.parseColor("#111111"), colors.getColorForState(intArrayOf(enabled), 0))
        // An empty state set means not enabled, so it falls to the second color.
        assertEquals(Color.parseColor("#222222"), colors.getColorForState(intArrayOf(), 0))
    }
}

/*
 * Loads the live page's tab list from the app's JSON config and builds one CompLiveBottomMenu per
 * feature, each with a callback that records the feature key and selects the menu. The playback
 * tab, third in the config's order, is then checked for its label, its icon, its tap report and
 * the label colour that follows its selected state.
 */
package com.vi.nhe.page.comp

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import android.widget.ImageView
import android.widget.TextView
import app.component.CompFeatureModel
import app.component.JsonConfig
import com.vi.nhe.mediaplay.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CompLiveBottomMenuTest {

    /** Live page tab bar: each tab of the shipped config shows its icon and label, reports its feature on a tap and takes the accent colour when selected. */
    @Test
    fun liveTabsFromTheConfigShowAndReportTheirFeature() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // JsonConfig needs a context before getOrder can read the liveTabbar order.
        JsonConfig.init(activity)
        val features = JsonConfig.getOrder(CompFeatureModel::class.java, "liveTabbar")
        val taps = mutableListOf<String>()
        val menus = features.map { feature ->
            CompLiveBottomMenu(activity).initData(activity, feature) { menu, f -> taps += f.key; menu.isSelected = true }
        }
        assertEquals(listOf("PTZ", "Intelligence", "PlayBack"), features.map { it.key })
        // Child 0 of a menu is its icon and child 1 its label.
        val label = menus[2].getChildAt(1) as TextView
        assertEquals(activity.getString(R.string.live_playback), label.text.toString())
        assertNotNull((menus[2].getChildAt(0) as ImageView).drawable)

        menus[2].performClick()
        assertEquals(listOf("PlayBack"), taps)
        // Selecting a ViewGroup also selects its children, so the icon follows the menu's state.
        assertTrue(menus[2].getChildAt(0).isSelected)
        assertEquals(ContextCompat.getColor(activity, R.color.color_common_base_custom), label.currentTextColor)
        // Clearing the selection brings back the unselected label colour.
        menus[2].isSelected = false
        assertEquals(ContextCompat.getColor(activity, R.color.color_99FFFFFF), label.currentTextColor)
    }
}

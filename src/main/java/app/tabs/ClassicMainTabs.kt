/*
 * Builds the three-page classic main screen: a camera list, a message page and a person settings
 * page, each paired with a tab. Tab and page positions map one to one, so the order of the addFrag
 * calls must match the order of the icon, title and tag arrays. On each page change it records a
 * statistics event for that page. Page 0 also refreshes the camera list, and page 2 refreshes the
 * person page's online count.
 */
package app.tabs

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.priberio.common.base.AbstractPersonSettingFragment
import com.priberio.ipc.R
import com.google.android.material.tabs.TabLayout
import com.vi.nhe.cameralist.fragment.CameraListFragment
import app.router.RouterManager
import analytics4.StatisticsManager
import kotlin.math.min

/**
 * 经典版 Tab : AI
 */
class ClassicMainTabs(private val activity3: FragmentActivity, private val bundle: Bundle) : MainTabController(activity3) {

    private val cameraListFragment = CameraListFragment.newInstance(bundle)
    private val messageFragment = RouterManager.getInstance().buildFragment("/album/MessageFragmentAI2026")
    /**
     * The cast throws ClassCastException if the router returns another type. The typed reference
     * is what allows refreshOnlineCount to be called on page 2.
     */
    private val personSettingFragment: AbstractPersonSettingFragment = RouterManager.getInstance().buildFragment("/personal/PersonSettingFragment") as AbstractPersonSettingFragment

    // Tab 图标资源
    private val iconResIds = intArrayOf(
        R.drawable.image_common_tab_device,
        R.drawable.image_common_tab_media,
        R.drawable.image_common_tab_me
    )

    // Tab 文字资源
    private val titleResIds = intArrayOf(
        R.string.homepage_device,
        R.string.library_title,
        R.string.homepage_person
    )

    /**
     * These tags key each tab's views in the base class maps. Index 2 must stay "mainTab_me",
     * because that is the key the base class uses for the red point.
     */
    private val tabTags = arrayOf("mainTab_device", "mainTab_library", "mainTab_me")

    override fun onTabSelectToViewPager(position: Int): Int {
        return position
    }

    /**
     * This runs on every page change, swipes included, so the camera list is refreshed each time
     * page 0 becomes current.
     */
    override fun onViewPagerSelectToTab(position: Int): Int {
        if (position == 0) {
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_Tab")
            cameraListFragment.refreshAllItem()
        } else if (position == 1) {
            StatisticsManager.getInstance().onCountTimes("1_Library_Tab")
        } else if (position == 2) {
            StatisticsManager.getInstance().onCountTimes("Me_Tab")
            personSettingFragment.refreshOnlineCount()
        }
        return position
    }

    override fun addFragmentToViewPager(adapter: FragmentTabAdapter) {
        adapter.addFrag(cameraListFragment, activity3.getString(R.string.homepage_device), "CAMERA_LIST")
        adapter.addFrag(messageFragment, activity3.getString(R.string.live_message), "MESSAGE")
        adapter.addFrag(personSettingFragment, activity3.getString(R.string.homepage_person), "PERSON_SETTING")
    }

    override fun addTabChild(tabLayout: TabLayout) {
        // With three icons and three titles this is 3. tabTags is read with the same index, so it
        // needs at least as many entries as the smaller array.
        val tabCount = min(iconResIds.size, titleResIds.size)
        var i = 0
        while (i < tabCount) {
            val title = activity3.getString(titleResIds[i])
            val view = createTabView(title, iconResIds[i], tabTags[i])
            val tab = tabLayout.newTab()
                .setIcon(iconResIds[i])
                .setCustomView(view)
            tabLayout.addTab(tab)
            i++
        }
    }
}

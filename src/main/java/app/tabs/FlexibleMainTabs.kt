/*
 * Builds the same three pages and tabs as the classic layout, with the person page chosen from two
 * routes by a flag read at construction. Tab and page positions map one to one. Selecting the Me
 * tab hides its red point. Each page change records a statistics event for that page, and page 0
 * also refreshes the camera list.
 */
package app.tabs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.priberio.common.util.ActivityManager
import com.priberio.ipc.R
import com.google.android.material.tabs.TabLayout
import com.vi.nhe.cameralist.fragment.CameraListFragment
import app.router.RouterManager
import analytics4.StatisticsManager
import kotlin.math.min

class FlexibleMainTabs(private val activity4: FragmentActivity, private val bundle: Bundle) : MainTabController(activity4) {
    private val cameraListFragment = CameraListFragment.newInstance(bundle)
    private val messageFragment = RouterManager.getInstance().buildFragment("/album/MessageFragmentAI2026")
    /**
     * The flag is read only once, here. Changing it later does not replace the fragment already
     * built for this controller.
     */
    private val personSettingFragment = RouterManager.getInstance().buildFragment(
        if (!ActivityManager.isUseNewCameraList) "/personal/PriberioPersonSettingFragment"
        else "/personal/PersonSettingFragment2026"
    )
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

    private val tabTags = arrayOf("mainTab_device", "mainTab_library", "mainTab_me")

    override fun onTabSelectToViewPager(position: Int): Int {
        // The base class also calls this from onTabReselected, so tapping Me again hides any red
        // point shown since the last tap.
        if (position == 2) {// 点击Tab时，隐藏红点
            redPointMap["mainTab_me"]?.visibility = View.GONE
        }
        return position
    }

    /**
     * Unlike the classic layout, page 2 only records the event. The person fragment is held
     * untyped, so no refresh method is called on it.
     */
    override fun onViewPagerSelectToTab(position: Int): Int {
        if (position == 0) {
            StatisticsManager.getInstance().onCountTimes("1_DeviceList_Tab")
            cameraListFragment.refreshAllItem()
        } else if (position == 1) {
            StatisticsManager.getInstance().onCountTimes("1_Library_Tab")
        } else if (position == 2) {
            StatisticsManager.getInstance().onCountTimes("Me_Tab")
        }
        return position
    }

    override fun addFragmentToViewPager(adapter: FragmentTabAdapter) {
        adapter.addFrag(cameraListFragment, activity4.getString(R.string.homepage_device), "CAMERA_LIST")
        adapter.addFrag(messageFragment, activity4.getString(R.string.live_message), "MESSAGE")
        adapter.addFrag(personSettingFragment, activity4.getString(R.string.homepage_person), "PERSON_SETTING")
    }

    override fun addTabChild(tabLayout: TabLayout) {
        // tabCount is 3 here. tabTags shares the index, so adding an icon and a title without a
        // matching tag would throw ArrayIndexOutOfBoundsException.
        val tabCount = min(iconResIds.size, titleResIds.size)
        var i = 0
        while (i < tabCount) {
            val title = activity4.getString(titleResIds[i])
            val view = createTabView(title, iconResIds[i], tabTags[i])
            val tab = tabLayout.newTab()
                .setIcon(iconResIds[i])
                .setCustomView(view)
            tabLayout.addTab(tab)
            i++
        }
    }
}

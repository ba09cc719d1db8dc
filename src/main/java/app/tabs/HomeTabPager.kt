/*
 * Builds the home screen's bottom tabs and their pager pages from the shared MainTabs list, and
 * converts between tab positions and page positions. Every list entry gets a tab, but only keys
 * matched in addFragmentToViewPager get a page. When the monitor activity is supported, the
 * monitor entry's index is recorded at construction and that tab has no page. Selecting it calls
 * setMonitorVisible(true) on the host and restores the previous tab's highlight. Page indices
 * after it shift by one. updateUI can swap the monitor icon for an ad image, but only after
 * addTabChild has stored the tab layout.
 */
package app.tabs

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.priberio.common.ads.AdsManager
import com.priberio.common.ads.AdsTracker
import com.priberio.common.base.AbstractPersonSettingFragment
import com.priberio.common.util.TimelineUtils
import com.priberio.ipc.R
import com.priberio.main.vimain.main.MainTabs
import com.priberio.main.vimain.main.NewMainActivity
import com.priberio.main.vimain.monitor.MonitorFragment
import com.google.android.material.tabs.TabLayout
import com.vi.nhe.cameralist.fragment.CameraListFragment
import analytics4.StatisticsManager
import app.component.CompFeatureModel
import app.component.createDrawableResId
import app.component.createStringResId
import app.image.ImageLoaderProvider
import app.router.RouterManager

/**
 * Tab controller with a monitor tab. When the monitor activity is supported,
 * selecting the monitor tab shows the monitor and switches back to the
 * previous tab instead of opening a page.
 */
class HomeTabPager(
  private val fragmentActivity: FragmentActivity,
  private val args: Bundle
) : MainTabController(fragmentActivity) {

  /**
   * All five page fragments are created when the controller is built, whether or not their key
   * appears in the tab list, and each is reused by addFragmentToViewPager.
   */
  private val cameraListFragment = CameraListFragment.newInstance(args)
  private val messageFragment =
    RouterManager.getInstance().buildFragment("/album/MessageFragmentAI2026")
  private val discoverFragment =
    RouterManager.getInstance().buildFragment("/discover/DiscoverV2Fragment")
  private val monitorFragment: MonitorFragment = MonitorFragment.newInstance()
  /**
   * The cast throws ClassCastException if the router returns another fragment type; the typed
   * reference is needed for refreshOnlineCount.
   */
  private val personSettingFragment: AbstractPersonSettingFragment =
    RouterManager.getInstance().buildFragment("/personal/PersonSettingFragment") as AbstractPersonSettingFragment

  /**
   * selectedTab and previousTab are tab-row indices, not page indices; previousTab lets a tap on
   * the monitor tab restore the earlier highlight.
   */
  private var selectedTab = 0
  private var previousTab = 0
  /**
   * Stays null until addTabChild runs, so selectTab and updateUI do nothing before then.
   */
  private var attachedTabLayout: TabLayout? = null
  private var tabItems: ArrayList<CompFeatureModel> = ArrayList()
  /**
   * -1 means no tab is remapped; otherwise it is the tab index from which page indices shift by
   * one.
   */
  private var monitorTabIndex = -1

  init {
    previousTab = selectedTab
    tabItems = ArrayList()
    tabItems = MainTabs.mEaseLifeTabLayoutList
    var i = 0
    val size = tabItems.size
    while (i < size) {
      val tabModel = tabItems[i]
      // If the key appears more than once, the last index is kept; without monitor activity
      // support the index stays -1 and no remapping happens.
      if ("mainTab_monitor" == tabModel.key && MainTabs.isSupportMonitorActivity()) {
        monitorTabIndex = i
      }
      ++i
    }
  }

  private object Tag {
    const val CAMERA_LIST = "CAMERA_LIST"
    const val MESSAGE = "MESSAGE"
    const val MONITOR = "MONITOR"
    const val DISCOVER = "DISCOVER"
    const val PERSON_SETTING = "PERSON_SETTING"
  }

  override fun addFragmentToViewPager(adapter: FragmentTabAdapter) {
    var i = 0
    val size = tabItems.size
    while (i < size) {
      // Pages are added in tab-list order. Keys with no branch here get no page, and neither does
      // the monitor key when isSupportMonitor is false.
      when (tabItems[i].key) {
        "mainTab_library" -> adapter.addFrag(
          messageFragment, fragmentActivity.getString(R.string.live_message), Tag.MESSAGE
        )
        "mainTab_discover" -> adapter.addFrag(
          discoverFragment, fragmentActivity.getString(R.string.homepage_service), Tag.DISCOVER
        )
        "mainTab_device" -> adapter.addFrag(
          cameraListFragment, fragmentActivity.getString(R.string.homepage_device), Tag.CAMERA_LIST
        )
        "mainTab_monitor" -> if (MainTabs.isSupportMonitor()) {
          // An ad impression is reported each time the monitor page is added.
          val ad = AdsManager.getInstance().shouldShowAdsWithData("135")
          AdsTracker.show(ad)
          adapter.addFrag(
            monitorFragment, fragmentActivity.getString(R.string.homepage_monitor), Tag.MONITOR
          )
        }
        "mainTab_me" -> adapter.addFrag(
          personSettingFragment, fragmentActivity.getString(R.string.homepage_person),
          Tag.PERSON_SETTING
        )
      }
      i++
    }
  }

  override fun addTabChild(tabLayout: TabLayout) {
    attachedTabLayout = tabLayout
    var i = 0
    val size = tabItems.size
    while (i < size) {
      val model: CompFeatureModel = tabItems[i]
      val icon: Int = tabLayout.context.createDrawableResId(model.image)
      val name: String =
        tabLayout.context.createStringResId(model.name).let { ret ->
          if (ret > 0) tabLayout.context.getString(ret) else " "
        }
      val key: String = model.key
      // The custom view from createTabView carries the label, icon and key; selectTab and updateUI
      // later look inside it.
      tabLayout.addTab(tabLayout.newTab().setIcon(icon).setCustomView(createTabView(name, icon, key)))
      i++
    }
  }

  /**
   * Only toggles the selected and activated states of the custom views; the TabLayout's own
   * selected tab is not changed.
   */
  private fun selectTab(index: Int) {
    attachedTabLayout?.let { layout ->
      val tabCount = layout.tabCount
      for (i in 0 until tabCount) {
        layout.getTabAt(i)?.customView?.isSelected = i == index
        layout.getTabAt(i)?.customView?.isActivated = i == index
      }
    }
  }

  /**
   * Example with tabs device, library, monitor, discover, me and monitorTabIndex 2: position 1
   * returns 1, position 3 returns 2 and position 4 returns 3. Position 2 returns -1 after showing
   * the monitor.
   */
  override fun onTabSelectToViewPager(position: Int): Int {
    previousTab = selectedTab
    selectedTab = position
    val tabModel = tabItems[position]
    if (tabModel.key == "mainTab_me") {
      // Opening the me tab hides its red dot, looked up by key in the superclass's redPointMap.
      val spot = redPointMap[tabModel.key] as View?
      spot?.visibility = View.GONE
    }
    var index = position
    if (monitorTabIndex != -1) {
      if (index == monitorTabIndex) {
        index = -1
        if (fragmentActivity is NewMainActivity) {
          fragmentActivity.setMonitorVisible(true)
        }
        selectTab(previousTab)
        // Resetting selectedTab keeps the next previousTab on a tab that has a page rather than on
        // the monitor tab.
        selectedTab = previousTab
      } else if (index >= monitorTabIndex) {
        index--
      }
    }
    return index
  }

  override fun updateUI() {
    super.updateUI()
    attachedTabLayout?.let { layout ->
      val ad = AdsManager.getInstance().shouldShowAdsWithData("136")
      // Because let is inline, this return leaves updateUI itself.
      if (monitorTabIndex == -1) return
      val icon = layout.getTabAt(monitorTabIndex)?.customView?.findViewById<ImageView>(R.id.iv_tab)
      val name = layout.getTabAt(monitorTabIndex)?.customView?.findViewById<TextView>(R.id.tv_tab)
      // With an ad, the label is hidden and the icon is enlarged to 40dp square before the ad
      // image is loaded into it.
      if (MainTabs.isSupportMonitorActivity() && ad != null) {
        name?.visibility = View.GONE
        icon?.layoutParams?.width = TimelineUtils.dp2px(40).toInt()
        icon?.layoutParams?.height = TimelineUtils.dp2px(40).toInt()
        ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(fragmentActivity, ad.imageUrl, icon)
      }
    }
  }

  /**
   * Inverse of onTabSelectToViewPager: in the example above, page 2 maps to tab 3. The same
   * mapping picks the key for the analytics and refresh calls below.
   */
  override fun onViewPagerSelectToTab(position: Int): Int {
    val key = tabItems[if (monitorTabIndex == -1 || position < monitorTabIndex) position else position + 1].key
    when (key) {
      "mainTab_library" -> {
        StatisticsManager.getInstance().onCountTimes("1_Library_Tab")
      }
      "mainTab_discover" -> {
        StatisticsManager.getInstance().onCountTimes("Discovery_Tab")
      }
      "mainTab_monitor" -> {
        // Reached only when monitorTabIndex is -1, because otherwise the mapping skips the monitor
        // index; reports an ad click.
        val ad = AdsManager.getInstance().shouldShowAdsWithData("135")
        AdsTracker.click(ad)
      }
      "mainTab_device" -> {
        StatisticsManager.getInstance().onCountTimes("1_DeviceList_Tab")
        cameraListFragment.refreshAllItem()
      }
      "mainTab_me" -> {
        StatisticsManager.getInstance().onCountTimes("Me_Tab")
        personSettingFragment.refreshOnlineCount()
      }
    }

    // The monitor tab has no page, so pages from its index on belong to the next tab.
    return when {
      monitorTabIndex == -1 -> position
      position < monitorTabIndex -> position
      else -> position + 1
    }
  }
}

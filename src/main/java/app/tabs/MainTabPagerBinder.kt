/*
 * Binds the main screen's bottom tabs to a ViewPager whose pages are only some of those tabs. The
 * tab list comes from MainTabs.mPriberioTabLayoutList in init, and addTabChild gives every item a
 * tab with a custom view. addFragmentToViewPager adds pages only for the library, device and me
 * keys, plus monitor when MainTabs.isSupportMonitor() allows, so a shop tab has no page.
 * onTabSelectToViewPager and onViewPagerSelectToTab convert between tab and page indexes using
 * shopTabIndex and monitorTabIndex. updateUI restyles the shop and monitor tabs from ad data, and
 * the tab lookups it uses return null until addTabChild has stored the TabLayout.
 */
package app.tabs

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import analytics4.StatisticsManager
import app.component.CompFeatureModel
import app.component.createDrawableResId
import app.component.createStringResId
import app.component.createStateListDrawable
import app.country.CountryManager
import app.image.ImageLoaderProvider
import app.router.RouterManager
import com.priberio.common.ads.AdsManager
import com.priberio.common.ads.AdsTracker
import com.priberio.common.util.ActivityManager
import com.priberio.common.util.TimelineUtils
import com.priberio.ipc.R
import com.priberio.main.vimain.main.MainTabs
import com.priberio.main.vimain.main.NewMainActivity
import com.priberio.main.vimain.monitor.MonitorFragment
import com.google.android.material.tabs.TabLayout
import com.vi.nhe.cameralist.fragment.CameraListFragment

/**
 * The bundle is passed only to CameraListFragment.newInstance when the fragments are created.
 */
class MainTabPagerBinder(private val fragmentActivity: FragmentActivity, private val bundle: Bundle) : MainTabController(fragmentActivity) {

    /**
     * Tab index of the last tab that has a page; it is set back after a tab that has no page is
     * tapped.
     */
    private var selectedIndex = 0
    private var tabLayout2: TabLayout? = null

    /**
     * Copy of selectedIndex taken just before each tab selection, so a tab that has no page can
     * restore the earlier highlight.
     */
    private var previousIndex = selectedIndex

    //Tab选项卡各Item对应的数据
    private var tabItems: ArrayList<CompFeatureModel> = ArrayList()
    private var shopTabIndex = -1 //广告商城Tab所在的index
    /**
     * Both stay -1 when the key is absent; the monitor index is set only when
     * MainTabs.isSupportMonitorActivity() is true in init, so without it the monitor tab is
     * treated as an ordinary page.
     */
    private var monitorTabIndex = -1 //监控Tab所在的index

    /**
     * 更新tab的选中状态
     */
    private fun updateTabSelection(position: Int) {
        // Does nothing before addTabChild has run. Exactly one custom view ends up selected and
        // activated, and a position outside the tab range leaves all of them cleared.
        if(tabLayout2 != null){
            for (i in 0 until tabLayout2!!.tabCount) {
                tabLayout2!!.getTabAt(i)?.customView?.isSelected = i == position
                tabLayout2!!.getTabAt(i)?.customView?.isActivated = i == position
            }
        }
    }


    /**
     * Pages are added in tab order and only for known keys, so the shop tab and any unknown key
     * add no page, which shifts later page indexes below their tab indexes.
     */
    override fun addFragmentToViewPager(adapter: FragmentTabAdapter) {
        for (i in tabItems.indices) {
            val item = tabItems[i]
            val key = item.key
            when (key) {
                "mainTab_library" -> {
                    adapter.addFrag(messageFragment, fragmentActivity.getString(R.string.live_message), "MESSAGE")
                }
                "mainTab_monitor" -> {
                    // Gated by isSupportMonitor(), which is a different check from the
                    // isSupportMonitorActivity() used for monitorTabIndex. The ad for slot "135"
                    // is recorded as shown once, when the page is added.
                    if (MainTabs.isSupportMonitor()){
                        val adAction = AdsManager.getInstance().shouldShowAdsWithData("135")
                        AdsTracker.show(adAction)
                        adapter.addFrag(
                            monitorFragment,
                            fragmentActivity.getString(R.string.homepage_monitor),
                            "MONITOR"
                        )
                    }
                }
                "mainTab_device" -> {
                    adapter.addFrag(
                        cameraListFragment,
                        fragmentActivity.getString(R.string.homepage_device),
                        "CAMERA_LIST"
                    )
                }
                "mainTab_me" -> {
                    adapter.addFrag(
                        personSettingFragment,
                        fragmentActivity.getString(R.string.homepage_person),
                        "PERSON_SETTING"
                    )
                }
            }
        }
    }

    /**
     * Stores the layout for later lookups, then adds one tab per item, so tab indexes always match
     * tabItems indexes.
     */
    override fun addTabChild(tabLayout: TabLayout) {
        tabLayout2 = tabLayout
        for (i in tabItems.indices) {
            val item = tabItems[i]
            val tabIcon = tabLayout.context.createDrawableResId(item.image)
            val tabTxtResId = tabLayout.context.createStringResId(item.name)
            // A resource id that is not positive gives a single-space title instead of a failed
            // getString lookup.
            val tabTitle = if (tabTxtResId > 0) tabLayout.context.getString(tabTxtResId) else " "
            tabLayout.addTab(
                tabLayout.newTab()
                    .setIcon(tabIcon)
                    .setCustomView(createTabView(tabTitle,tabIcon,item.key))
            )
        }
    }

    /**
     * Property initializers run in source order before the init block at the end of the class, so
     * all four fragments exist when init runs.
     */
    private val cameraListFragment = CameraListFragment.newInstance(bundle)
    private val messageFragment = RouterManager.getInstance().buildFragment(
            "/album/MessageFragmentAI2026"
    )
    /**
     * The route is chosen once, from ActivityManager.isUseNewCameraList at construction time.
     */
    private val personSettingFragment = RouterManager.getInstance().buildFragment(
        if(ActivityManager.isUseNewCameraList) "/personal/PersonSettingFragment2026" else "/personal/PriberioPersonSettingFragment"
    )
    private val monitorFragment = MonitorFragment.newInstance()

    override fun onTabSelectToViewPager(position: Int): Int {
        previousIndex = selectedIndex
        selectedIndex = position
        val item = tabItems[position]
        val key = item.key
        if (key == "mainTab_me") {
            //只有在选中我们之后才消掉红点
            (redPointMap[key] as View?)?.setVisibility(View.GONE)
        }

        // Returning -1 signals that no page should change. Positions before the monitor tab map
        // unchanged and later ones shift down by two. For example, with tabs library 0, monitor 1,
        // shop 2, device 3 and me 4, device maps to page 1 and me to page 2.
        if (shopTabIndex != -1 && monitorTabIndex != -1) {
            if (position == monitorTabIndex) {
                (fragmentActivity as? NewMainActivity)?.setMonitorVisible(true)
                updateTabSelection(previousIndex)
                // Setting selectedIndex back keeps previousIndex pointing at a real page on the
                // next tap.
                selectedIndex = previousIndex
                return -1
            }
            if (position == shopTabIndex) {
                (fragmentActivity as? NewMainActivity)?.setAllValueVisible(true)
                updateTabSelection(previousIndex)
                selectedIndex = previousIndex
                return -1
            }
            return if (position < monitorTabIndex) position else position - 2
        }

        // Only the shop tab lacks a page here. With tabs library 0, shop 1, device 2 and me 3, tab
        // 2 maps to page 1 and tab 1 returns -1.
        if (shopTabIndex != -1) {
            var viewPagerIndex = position
            if (position == shopTabIndex) {
                (fragmentActivity as? NewMainActivity)?.setAllValueVisible(true)
                updateTabSelection(previousIndex)
                selectedIndex = previousIndex
                viewPagerIndex = -1
            } else if (position >= shopTabIndex) {
                viewPagerIndex = position - 1
            }
            return viewPagerIndex
        }

        // The same shift as the shop-only case, but tapping the monitor tab asks NewMainActivity
        // to show the monitor instead.
        if (monitorTabIndex != -1) {
            var viewPagerIndex = position
            if (position == monitorTabIndex) {
                (fragmentActivity as? NewMainActivity)?.setMonitorVisible(true)
                updateTabSelection(previousIndex)
                selectedIndex = previousIndex
                viewPagerIndex = -1
            } else if (position >= monitorTabIndex) {
                viewPagerIndex = position - 1
            }
            return viewPagerIndex
        }
        return position
    }

    override fun onViewPagerSelectToTab(position: Int): Int {
        // Inverse of onTabSelectToViewPager. With both tabs present, pages at or after the monitor
        // index move up by two.
        val tabPosition = if (shopTabIndex != -1 && monitorTabIndex != -1) {
            if (position < monitorTabIndex) position else position + 2
        } else if (monitorTabIndex != -1 || shopTabIndex != -1) {
            // The absent index is -1, so the condition reduces to "at or after the present index".
            // For example, with shop at 1 and monitor absent, page 1 gives tab 2.
            if (position >= monitorTabIndex && position >= shopTabIndex) position + 1 else position
        } else {
            position
        }
        val item = tabItems[tabPosition]
        // Counts statistics per tab key and records an ad click for slot "135" when the monitor
        // page is reached.
        when (item.key) {
            "mainTab_library" -> StatisticsManager.getInstance()
                .onCountTimes("1_Library_Tab")
            "mainTab_monitor" -> {
                val adAction = AdsManager.getInstance().shouldShowAdsWithData("135")
                AdsTracker.click(adAction)
            }
            "mainTab_device" -> {
                StatisticsManager.getInstance().onCountTimes("1_DeviceList_Tab")
                // Refreshes the camera list each time its page becomes current.
                cameraListFragment.refreshAllItem()
            }
            "mainTab_me" -> StatisticsManager.getInstance()
                .onCountTimes("Me_Tab")
        }
        return tabPosition
    }

    override fun updateUI() {
        super.updateUI()
        // Shop ad slot "109" is read on every call, and a non-empty image URL switches the tab to
        // an image-only icon sized by dp2px(40).
        val adActionShop = AdsManager.getInstance().shouldShowAdsWithData("109")
        if (tabLayout2 != null){
            if (shopTabIndex != -1) {
                val ivShop = getTabIvById(shopTabIndex)
                val tvShop = getTabTvById(shopTabIndex)
                if (adActionShop != null) {
                    if (adActionShop.imageUrl != "") {
                        tvShop?.visibility = View.GONE
                        ivShop?.layoutParams?.width = TimelineUtils.dp2px(40).toInt()
                        ivShop?.layoutParams?.height = TimelineUtils.dp2px(40).toInt()
                    } else {
                        tvShop?.visibility = View.VISIBLE
                        ivShop?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                        ivShop?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    // The shop drawable is passed for both fallback arguments of the loader, and a
                    // "1_Advertise_shop40show" count is logged with CountryManager's chineseLan
                    // value.
                    val imageLoader = ImageLoaderProvider.INSTANCE.loader
                    imageLoader.loadImageWithUrl(
                        fragmentActivity,
                        adActionShop.imageUrl,
                        ivShop,
                        R.drawable.image_common_tab_shop,
                        R.drawable.image_common_tab_shop
                    )
                    StatisticsManager.getInstance().onCountTimes(
                        "1_Advertise_shop40show",
                        "country",
                        CountryManager.getInstance().chineseLan
                    )
                } else {
                    // With no ad, the text and wrap-content size come back and the icon becomes a
                    // state-list drawable built from the item's normal, disabled and selected
                    // images.
                    tvShop?.visibility = View.VISIBLE
                    ivShop?.layoutParams?.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    ivShop?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    val item = tabItems[shopTabIndex]
                    val drawable = tabLayout2?.context?.let {
                        it.createStateListDrawable(
                            item.image,
                            item.disableImage,
                            item.selectImage
                        )
                    }
                    ivShop?.setImageDrawable(drawable)
                }
            }

            // 请求广告，监控
            val adMonitor = AdsManager.getInstance().shouldShowAdsWithData("136")
            if (monitorTabIndex != -1) {
                val ivMonitor = getTabIvById(monitorTabIndex)
                val tvMonitor = getTabTvById(monitorTabIndex)
                // The monitor tab is restyled only when the monitor activity is supported and slot
                // "136" returns an ad; otherwise its views are left as they are.
                if (MainTabs.isSupportMonitorActivity() && adMonitor != null) {
                    tvMonitor?.visibility = View.GONE
                    ivMonitor?.layoutParams?.width = TimelineUtils.dp2px(40).toInt()
                    ivMonitor?.layoutParams?.height = TimelineUtils.dp2px(40).toInt()
                    val imageLoader = ImageLoaderProvider.INSTANCE.loader
                    imageLoader.loadImageWithUrl(
                        fragmentActivity, adMonitor!!.imageUrl, ivMonitor
                    )
                }
            }
        }
    }

    /**
     * Both lookups return null when the layout is unset, the tab is missing, or the custom view
     * has no view with that id.
     */
    private fun getTabIvById(position: Int): ImageView? {
        return tabLayout2?.getTabAt(position)?.customView?.findViewById(R.id.iv_tab)
    }
    private fun getTabTvById(position: Int): TextView? {
        return tabLayout2?.getTabAt(position)?.customView?.findViewById(R.id.tv_tab)
    }

    init {
        // Replaces the empty list set by the field initializer. If a key appears more than once,
        // the last index found wins.
        tabItems = MainTabs.mPriberioTabLayoutList
        val size = tabItems.size
        for (i in 0 until size) {
            if (tabItems[i].key == "mainTab_shop") {
                shopTabIndex = i
            }
            if (tabItems[i].key == "mainTab_monitor") {
                if (MainTabs.isSupportMonitorActivity()) {
                    monitorTabIndex = i
                }
            }
        }
    }
}

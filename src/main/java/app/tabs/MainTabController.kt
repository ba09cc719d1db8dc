/*
 * Wires a TabLayout and a ViewPager together for the main screen, while subclasses supply the
 * pages, the tabs and the position mapping through the bridge methods. init must be called with
 * both views: setupTabLayout builds the tabs and records tabCount, then setupViewPager fills the
 * adapter and records pageCount. Each listener bounds its positions by the other view's count. Tab
 * views are registered by tag in tabMap and redPointMap, and the Me red point is shown by a
 * new-message flow or by an unpaid-order listener.
 */
package app.tabs

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.priberio.common.ads.AdsImageView
import com.priberio.common.ads.AdsManager
import com.priberio.common.purchase.UnpaidOrderData
import com.priberio.ipc.R
import com.priberio.main.vimain.monitor.MonitorFragment
import com.google.android.material.tabs.TabLayout
import com.v4.nhe.ads.cas.model.OrderListResultModel
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import app.image.ImageLoaderProvider
import app.push.JiGuangManager
import kotlinx.coroutines.launch

/**
 * 主 Tab 控制器抽象类
 * 负责管理 ViewPager 与 TabLayout 的初始化和交互
 */
abstract class MainTabController(private val activity: FragmentActivity) : TabPagerBridge {
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null
    /**
     * Subclasses fill this in setupViewPager, and findFragmentByTag looks fragments up by the tags
     * they pass to addFrag.
     */
    private val adapter: FragmentTabAdapter = FragmentTabAdapter(activity)

    private var tabCount = 0
    private var pageCount = 0
    /**
     * Ad data for slot "89", read in setupTabLayout. Both the red point check and the unpaid-order
     * listener require it to be non-null.
     */
    private var advert: VIoTServiceAdvertModel.Adverts? = null

    // 各 Tab 的新消息提示图标
    val tabMap = mutableMapOf<String, ImageView>()
    // 各 Tab 的红点，用于提示新消息和未支付订单
    val redPointMap = mutableMapOf<String, View>()

    init {
        activity.lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and restarts each time
            // it returns to STARTED. If messageViewModel is null at that moment, nothing is
            // collected until the next restart.
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                JiGuangManager.messageViewModel?.newsArrived?.collect { isNeedShow ->
                    if (isNeedShow) {
                        onNewMessageArrived()
                    }
                }
            }
        }
    }

    /**
     * 获取指定 tag 的 Fragment
     */
    fun findFragmentByTag(tag: String): Fragment? {
        return adapter.findFragmentByTag(tag)
    }

    /**
     * 初始化 TabLayout 和 ViewPager
     * @param tabLayout Tab 布局
     * @param viewPager 页面容器
     */
    fun init(tabLayout: TabLayout, viewPager: ViewPager) {
        this.tabLayout = tabLayout
        this.viewPager = viewPager
        setupTabLayout()
        setupViewPager()
    }

    /**
     * 配置 TabLayout 属性与选中监听器
     */
    private fun setupTabLayout() {
        if (tabLayout != null) {
            addTabChild(tabLayout!!)
            tabCount = tabLayout!!.tabCount
        }
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView?.findViewById<View>(R.id.ll_tab_bg)?.isSelected = true
                    val position = onTabSelectToViewPager(tab.position)
                    // pageCount stays 0 until setupViewPager runs, so any tab selection handled
                    // before then does not move the pager.
                    if (position != -1 && position >= 0 && position < pageCount) {
                        viewPager?.currentItem = position
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    tab.customView?.findViewById<View>(R.id.ll_tab_bg)?.isSelected = false
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position = onTabSelectToViewPager(tab.position)
                    if (position != -1) {
                        viewPager?.currentItem = position
                    }
                }
            }
        })

        advert = AdsManager.getInstance().shouldShowAdsWithData("89")
        // This is registered after advert is read, because onFinish shows the red point only when
        // advert is non-null.
        UnpaidOrderData.setListener(mUnPaidOrderListener)
        // The listener was attached after addTabChild, so the first tab's automatic selection
        // during addTab never reached onTabSelected. This line sets that tab's background state
        // directly.
        tabLayout?.getTabAt(0)?.customView?.findViewById<View>(R.id.ll_tab_bg)?.isSelected = true
    }

    protected fun createTabView(label: String?, iconId: Int, key: String?): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout_view, null)
        val tvTab = view.findViewById<TextView>(R.id.tv_tab)
        tvTab.text = label
        val ivTab = view.findViewById<ImageView>(R.id.iv_tab)
        ivTab.setImageResource(iconId)
        // 需要新消息背景的逻辑
        val ivTip = view.findViewById<ImageView>(R.id.iv_new_tip)
        key?.let { tabMap[it] = ivTip }
        // 未支付订单红点逻辑
        val redPointView = view.findViewById<View>(R.id.view_tab_red)
        key?.let { redPointMap[it] = redPointView }
        // The dot starts visible only when advert is set, the unpaid order list is non-null and
        // the key is "mainTab_me". Every other tab starts with it hidden.
        redPointView.visibility = if (shouldShowRedPoint(key)) View.VISIBLE else View.GONE
        // 特定的广告
        val ivAdvert = view.findViewById<AdsImageView>(R.id.iv_advert)
        // The ad image is shown only for the "mainTab_discover" tag, and only when slot "77"
        // returns data.
        if (key == "mainTab_discover") {
            val adverts = AdsManager.getInstance().shouldShowAdsWithData("77")
            if (adverts != null) {
                ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(activity, adverts.imageUrl, ivAdvert)
                ivAdvert.visibility = View.VISIBLE
            } else {
                ivAdvert.visibility = View.GONE
            }
        } else {
            ivAdvert.visibility = View.GONE
        }
        return view
    }

    /**
     * 是否需要显示红点
     */
    private fun shouldShowRedPoint(key: String?): Boolean {
        return advert != null && UnpaidOrderData.mUnpaidOrderList != null && key == "mainTab_me"
    }

    /**
     * 配置 ViewPager 和对应的 Fragment 适配器
     */
    private fun setupViewPager() {
        addFragmentToViewPager(adapter)
        pageCount = adapter.count
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                val pagePosition = onViewPagerSelectToTab(position)
                // With four pages, the fragment tagged "MONITOR" is told it is not visible on
                // every page change, whichever page becomes current.
                if (adapter.count == 4) {
                    val fragment = adapter.findFragmentByTag("MONITOR")
                    if (fragment is MonitorFragment) {
                        fragment.setCurVisible(false)
                    }
                }
                // Selecting the tab fires onTabSelected, which maps the tab back to a page and
                // sets that page as currentItem.
                if (pagePosition != -1 && pagePosition >= 0 && pagePosition < tabCount) {
                    tabLayout?.getTabAt(pagePosition)?.select()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        viewPager?.adapter = adapter
    }

    val mUnPaidOrderListener: UnpaidOrderData.UnpaidOrderListener = object : UnpaidOrderData.UnpaidOrderListener {
        override fun onFinish(list: List<OrderListResultModel.DataDTO>?) {
            // Only the first order is checked. An empty or null result leaves the listener
            // registered for a later call.
            if (list == null || list.isEmpty()) return
            val model = list[0]
            if (UnpaidOrderData.isValidUnPaidOrder(model) && advert != null) {
                redPointMap["mainTab_me"]?.visibility = View.VISIBLE
                // After the first valid order the listener removes itself, so later results cannot
                // show the dot again through it.
                UnpaidOrderData.removeListener(this)
            }
        }
    }

    /**
     * 处理消息到达事件
     */
    open fun onNewMessageArrived() {
        redPointMap["mainTab_me"]?.visibility = View.VISIBLE
        // The dot stays visible until FlexibleMainTabs hides it when the Me tab is selected. This
        // call resets the view model's new-message flag after the dot is shown.
        JiGuangManager.messageViewModel?.resetNewMessageFlag()
    }

    override fun updateUI() {
    }
}

/*
 * Runs a bottom TabLayout together with a FrameLayout, switching pages by adding each page's
 * fragment to the container once and then hiding or showing it in one transaction per switch. The
 * caller must call init, which runs setupTabs and then setupViewPager; setupViewPager shows page
 * 0. A tab selection goes through the subclass's onTabSelectToViewPager to get a page index for
 * showPage, and showPage reports the page back through onViewPagerSelectToTab. createTabView fills
 * tabMap and redPointMap, which the unpaid-order listener and the new-message collector later use
 * to show the "mainTab_me2026" red dot.
 */
package app.tabs

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.image.ImageLoaderProvider
import app.push.JiGuangManager
import com.priberio.common.ads.AdsImageView
import com.priberio.common.ads.AdsManager
import com.priberio.common.purchase.UnpaidOrderData
import com.priberio.ipc.R
import com.priberio.main.vimain.monitor.MonitorFragment
import com.google.android.material.tabs.TabLayout
import com.v4.nhe.ads.cas.model.OrderListResultModel
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import kotlinx.coroutines.launch

/**
 * Main Tab Controller
 * 
 * Manages the bottom tabs and switches pages by showing and hiding cached fragments
 * with manual FragmentTransactions, so added fragments are kept instead of destroyed.
 */
abstract class MainTabController2(private val activity: FragmentActivity) : TabPagerBridge {

    /**
     * Filled by the subclass in addFragmentToViewPager; showPage fetches fragments from it by
     * index, both when adding a page and when later hiding or showing that page.
     */
    private val pagerAdapter = FragmentTabAdapter(activity)
    /**
     * Holds each tab's iv_new_tip image, keyed by the key passed to createTabView.
     */
    private val tabMap = mutableMapOf<String, ImageView>()
    /**
     * Built in the init block and registered in setupTabs; it unregisters itself once it has shown
     * the red dot.
     */
    private val mUnPaidOrderListener: UnpaidOrderData.UnpaidOrderListener
    /**
     * Holds each tab's red-dot view by key; this class only ever makes the "mainTab_me2026" entry
     * visible.
     */
    private val redPointMap = mutableMapOf<String, View>()
    /**
     * Set in setupTabs from AdsManager; while it is null, the unpaid-order listener and
     * shouldShowRedPoint never show the dot.
     */
    private var discoverAdverts: VIoTServiceAdvertModel.Adverts? = null

    fun getMUnPaidOrderListener(): UnpaidOrderData.UnpaidOrderListener {
        return mUnPaidOrderListener
    }

    fun getRedPointMap(): Map<String, View> {
        return redPointMap
    }

    fun getTabMap(): Map<String, ImageView> {
        return tabMap
    }

    private var tabLayout: TabLayout? = null
    private var container: FrameLayout? = null
    /**
     * Page count taken once in setupViewPager; pages added to the adapter later are out of range
     * for showPage and setCurrentItem.
     */
    private var pageCount = 0
    /**
     * Tab count taken right after addTabChild; setCurrentItem uses it to decide whether a matching
     * tab exists.
     */
    private var tabLayoutCount = 0

    // 页面缓存机制相关
    private val addedPages = mutableSetOf<Int>()
    /**
     * -1 means no page has been shown yet, which makes the next showPage clear fragments the
     * manager restored into the container.
     */
    private var currentPage = -1

    /**
     * The collector runs only while the activity is at least STARTED and restarts on each return
     * to STARTED; if messageViewModel is null at that moment, nothing is collected until the next
     * restart.
     */
    init {
        //监听新消息
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                JiGuangManager.messageViewModel?.newsArrived?.collect { hasNewMessage ->
                    if (hasNewMessage) {
                        onNewMessageArrived()
                    }
                }
            }
        }

        // Only the first order in the list is checked; a valid order found while discoverAdverts
        // is still null leaves the listener registered for later results.
        mUnPaidOrderListener = object : UnpaidOrderData.UnpaidOrderListener {
            override fun onFinish(mUnpaidOrderList: List<OrderListResultModel.DataDTO>?) {
                if (!mUnpaidOrderList.isNullOrEmpty()) {
                    val unPaidOrder = mUnpaidOrderList[0]
                    if (UnpaidOrderData.isValidUnPaidOrder(unPaidOrder) && discoverAdverts != null) {
                        redPointMap["mainTab_me2026"]?.visibility = View.VISIBLE
                        UnpaidOrderData.removeListener(this)
                    }
                }
            }
        }
    }

    /**
     * Because currentPage is still -1 here, showPage(0) adds page 0 and removes any restored
     * fragments in the same transaction.
     */
    private fun setupViewPager() {
        // 由子类向Adapter中添加页面
        addFragmentToViewPager(pagerAdapter)
        
        // 初始化页面数量
        pageCount = pagerAdapter.count

        // 初始化第一页
        if (pageCount > 0) {
            showPage(0)
        }
    }

    /**
     * addTabChild runs before the listener is attached, so the first tab's selection never reaches
     * onTabSelected; the last step marks its background by hand for that reason.
     */
    private fun setupTabs() {
        tabLayout?.let { tabLayout ->
            addTabChild(tabLayout)
            tabLayoutCount = tabLayout.tabCount
        }

        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                tab?.let {
                    // Reselecting maps the tab again, and showPage returns at once when that page
                    // is already current.
                    val index = onTabSelectToViewPager(it.position)
                    if (index == -1) return
                    if (index >= 0 && index < pageCount) {
                        showPage(index)
                    }
                }
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<View>(R.id.ll_tab_bg)?.isSelected = true
                    val index = onTabSelectToViewPager(it.position)
                    // A result of -1 from the subclass means this tab has no page, so only its
                    // background selection changes.
                    if (index == -1) return
                    if (index >= 0 && index < pageCount) {
                        showPage(index)
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                tab?.let {
                    it.customView?.findViewById<View>(R.id.ll_tab_bg)?.isSelected = false
                }
            }

        })
        discoverAdverts = AdsManager.getInstance().shouldShowAdsWithData("89")
        UnpaidOrderData.setListener(mUnPaidOrderListener)

        // Clears each tab view's own foreground and background so that only the ll_tab_bg selected
        // state shows selection.
        tabLayout?.let { tab ->
            (0 until tab.tabCount).forEach { i ->
                val child: View? = tab.getTabAt(i)?.view
                child?.let { cv ->
                    cv.foreground = null
                    cv.background = null
                }
            }
        }
        tabLayout?.getTabAt(0)?.customView?.findViewById<View>(R.id.ll_tab_bg)?.isSelected = true
    }

    abstract override fun addTabChild(tabLayout: TabLayout)

    /**
     * Determines whether to display the red dot on the bottom navigation bar based on specified conditions.
     *
     * @return true if the red dot should be displayed, false otherwise.
     */
    private fun shouldShowRedPoint(key: String?): Boolean {
        // True only for key "mainTab_me2026", and only when both the advert data and the unpaid
        // order list are non-null; an empty list still counts.
        return discoverAdverts != null && UnpaidOrderData.mUnpaidOrderList != null && key == "mainTab_me2026"
    }

    /**
     * A null key leaves the tab's tip image and red dot out of both maps, so nothing can toggle
     * them later; the advert image is loaded only for "mainTab_discover" and only when AdsManager
     * returns data.
     */
    protected fun createTabView(title: String?, resId: Int, key: String?): View {
        val view = LayoutInflater.from(activity).inflate(R.layout.tab_layout_view_new_priberio, null)
        val tv = view.findViewById<TextView>(R.id.tv_tab)
        tv.text = title
        val iv = view.findViewById<ImageView>(R.id.iv_tab)
        iv.setImageResource(resId)
        val ivTab = view.findViewById<ImageView>(R.id.iv_new_tip)
        key?.let { tabMap[it] = ivTab }

        val redPoint = view.findViewById<View>(R.id.view_tab_red)
        redPoint.visibility = if (shouldShowRedPoint(key)) View.VISIBLE else View.GONE
        key?.let { redPointMap[it] = redPoint }

        val adv = view.findViewById<AdsImageView>(R.id.iv_advert)
        if (key == "mainTab_discover") {
            val adverts = AdsManager.getInstance().shouldShowAdsWithData("77")
            adverts?.let {
                ImageLoaderProvider.INSTANCE.loader.loadImageWithUrl(
                    activity,
                    it.imageUrl,
                    adv
                )
                adv.visibility = View.VISIBLE
            } ?: let {
                adv.visibility = View.GONE
            }
        } else {
            adv.visibility = View.GONE
        }
        return view
    }

    abstract override fun addFragmentToViewPager(adapter: FragmentTabAdapter)

    /**
     * Call this before setCurrentItem: showPage does nothing while container is null, and
     * pageCount stays 0 until setupViewPager runs.
     */
    fun init(tabLayout: TabLayout, container: FrameLayout) {
        this.tabLayout = tabLayout
        this.container = container
        setupTabs()
        setupViewPager()
    }

    /**
     * Example: page 0 is current and page 2 was never added; page 0 is hidden and limited to
     * STARTED, page 2 is added to the container and allowed to reach RESUMED, the commit runs at
     * once, and currentPage becomes 2; switching back later shows page 0 instead of adding it
     * again.
     */
    private fun showPage(index: Int) {
        if (index < 0 || index >= pageCount) return
        if (index == currentPage) return
        
        val container = this.container ?: return
        val targetFragment = pagerAdapter.getItem(index)
        val fragmentManager = activity.supportFragmentManager
        
        // 使用一个事务来批量处理所有 fragment 操作
        val transaction = fragmentManager.beginTransaction()

        // The first page shown replaces the pages the fragment manager restored into the container
        // after a recreate; the listed fragments are the ones shown from now on.
        if (currentPage == -1) {
            fragmentManager.fragments.filter { it.id == container.id }.forEach { transaction.remove(it) }
        }
        
        // 隐藏当前页面
        if (addedPages.contains(currentPage)) {
            val currentFragment = pagerAdapter.getItem(currentPage)
            // A cached page that was removed from the manager is skipped rather than hidden.
            if (currentFragment.isAdded) {
                transaction.hide(currentFragment)
                // 暂停当前 fragment 的生命周期
                transaction.setMaxLifecycle(currentFragment, Lifecycle.State.STARTED)
            }
        }
        
        // 如果目标页面还没有添加过，则添加它
        // 使用 container ID 作为 add 的目标
        if (!addedPages.contains(index)) {
            transaction.add(container.id, targetFragment)
            addedPages.add(index)
        } else {
            // 显示目标页面
            transaction.show(targetFragment)
        }
        
        // 恢复目标 fragment 的生命周期
        transaction.setMaxLifecycle(targetFragment, Lifecycle.State.RESUMED)
        
        // 提交事务，使用 commitNowAllowingStateLoss 确保立即执行
        transaction.commitNowAllowingStateLoss()
        
        currentPage = index
        
        // Only when the adapter holds exactly four pages, the fragment tagged "MONITOR" is told
        // whether page 2 is now current.
        if (pagerAdapter.count == 4) {
            val fragment = pagerAdapter.findFragmentByTag("MONITOR")
            if (fragment is MonitorFragment) {
                fragment.setCurVisible(index == 2)
            }
        }
        // The returned tab index is ignored here; the call only lets the subclass react to the
        // page change.
        onViewPagerSelectToTab(index)
    }

    abstract override fun onTabSelectToViewPager(index: Int): Int

    abstract override fun onViewPagerSelectToTab(index: Int): Int

    /**
     * 获取已缓存的Fragment
     */
    fun findFragmentByTag(tag: String): Fragment? {
        return pagerAdapter.findFragmentByTag(tag)
    }

    /**
     * 设置当前页
     */
    fun setCurrentItem(index: Int) {
        // Selecting the tab runs onTabSelected, which reaches showPage through
        // onTabSelectToViewPager. When onViewPagerSelectToTab gives an index with no tab, for
        // example -1, the page is shown directly and the tab selection stays as it was.
        if (index in 0 until pageCount) {
            val tabIndex = onViewPagerSelectToTab(index)
            if (tabIndex in 0 until tabLayoutCount) {
                tabLayout?.getTabAt(tabIndex)?.select()
            } else {
                // 如果没有对应的Tab，手动切换页面
                showPage(index)
            }
        }
    }

    /**
     * 更新UI
     */
    override fun updateUI() {
        // 子类可以重写以更新UI
    }

    /**
     * 收到新消息时的处理，显示 mainTab_me2026 标签的消息红点并重置新消息标记
     */
    open fun onNewMessageArrived() {
        // Has no effect on the dot if no tab was created with this key; the flag is still reset.
        redPointMap["mainTab_me2026"]?.visibility = View.VISIBLE
        JiGuangManager.messageViewModel?.resetNewMessageFlag()
    }

}

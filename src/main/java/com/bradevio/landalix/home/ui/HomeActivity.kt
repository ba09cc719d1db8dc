/*
 * Hosts a two-tab screen that swaps a home fragment and an about fragment inside one container,
 * with a title bar, an add-device button and pull-to-refresh around them. onCreate inflates the
 * binding, then initView builds the fragments before the tabs, so tab callbacks and the refresh
 * listener find both fragments assigned. Each device load in the home fragment comes back through
 * DeviceSelectedListener: the activity stops the spinner, passes the device to the about fragment
 * and asks the server whether an upgrade is needed. onResume reloads the device list, and
 * onDestroy logs how long the screen stayed open.
 */
package com.bradevio.landalix.home.ui

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.priberio.commonbase.BaseCommonActivity
import com.priberio.commonbase.util.StatusBarUtil
import com.priberio.commonbase.util.ToastUtil
import com.priberio.resource.R
import com.google.android.material.tabs.TabLayout
import com.bradevio.landalix.LandaLixEventTracker
import com.bradevio.landalix.DollApiManager
import com.bradevio.landalix.BaseParamsKt.uidBaseMap
import com.bradevio.landalix.home.databinding.ActivityHomeLandalixBinding
import com.bradevio.landalix.model.LandaLixAboutResult
import com.bradevio.landalix.model.LandaLixDeviceModel
import com.bradevio.landalix.net.http.NHEError
import com.bradevio.landalix.net.http.OnResultListener
import com.bradevio.landalix.widget.view.RoundSquareTabLayout
import app.web.WebNavigator
import app.web.WebUrls

@Route(path = "/landaLixHome/home")
class HomeActivity : BaseCommonActivity() {

    companion object {
        const val TAB_HOME = "HOME"
        const val TAB_ABOUT = "ABOUT"
    }

    private lateinit var binding: ActivityHomeLandalixBinding
    private lateinit var homeFragment: LandaLixHomeFragment
    private lateinit var aboutFragment: LandaLixAboutFragment
    var enterTime: Long = 0
    // 当前显示的fragment tag
    private var currentTag: String = ""

    private fun setupFragments() {
        // Looking up by tag reuses a fragment the manager restored after recreation instead of
        // creating a second instance with the same tag.
        homeFragment = (supportFragmentManager.findFragmentByTag(TAB_HOME) as? LandaLixHomeFragment)
            ?: LandaLixHomeFragment.newInstance()
        aboutFragment = (supportFragmentManager.findFragmentByTag(TAB_ABOUT) as? LandaLixAboutFragment)
            ?: LandaLixAboutFragment.newInstance()

        // 默认显示首页fragment
        switchFragment(homeFragment, TAB_HOME)

        homeFragment.setDeviceSelectedListener(object :DeviceSelectedListener{
            override fun onDeviceSelected(
                model: LandaLixDeviceModel?,
                isFail: Boolean
            ) {
                // Cleared on every callback, success or failure, because the refresh listener
                // starts the spinner through deviceList(true).
                binding.srlLayout.isRefreshing = false
                aboutFragment.setDevice(model)
                if(isFail) {
                    ToastUtil.showShortToast(
                        this@HomeActivity,
                        resources.getString(R.string.landalix_fail_common)
                    )
                }

                // Runs even when model is null, so the upgrade state is refreshed after every
                // load.
                checkVersion(model)
            }

        })
    }


    fun interface DeviceSelectedListener{
        fun onDeviceSelected(model:LandaLixDeviceModel?,isFail:Boolean)
    }
    private fun setupTabs() {
        binding.tabLayout.addImageTab(
            getDrawable(R.drawable.tab_home_selector),
            binding.tabLayout.resources.getString(R.string.landalix_home),
            TAB_HOME,
            true
        )

        binding.tabLayout.addImageTab(
            getDrawable(R.drawable.tab_about_selector),
            binding.tabLayout.resources.getString(R.string.landalix_about_about),
            TAB_ABOUT,
            false
        )

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.BaseOnTabSelectedListener<TabLayout.Tab> {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any tab whose tag is not TAB_HOME goes to the about page and logs its enter
                // event.
                if (tab?.tag == TAB_HOME) {
                    switchFragment(homeFragment, TAB_HOME)
                } else {
                    switchFragment(aboutFragment, TAB_ABOUT)
                    LandaLixEventTracker.onEvent("AiToy_About_Enter", uidBaseMap(""))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }



    /**
     * Hides the visible fragment, then shows the target if it was already added or adds it under
     * its tag, and commits it all as one transaction; the title bar shows only off the home tab.
     */
    private fun switchFragment(fragment: Fragment, tag: String) {
        // 避免重复切换相同的fragment
        if (currentTag == tag) return

        // 查找当前显示的fragment并隐藏
        val currentFragment = supportFragmentManager.findFragmentByTag(currentTag)

        supportFragmentManager.beginTransaction().apply {
            // 隐藏当前fragment
            if (currentFragment != null) {
                hide(currentFragment)
            }

            // 查找并显示目标fragment
            val targetFragment = supportFragmentManager.findFragmentByTag(tag)
            if (targetFragment != null) {
                show(targetFragment)
            } else {
                // Adding under the tag lets the next switch find it and call show rather than add
                // it again.
                add(binding.fragmentRoot.id, fragment, tag)
            }

            currentTag = tag
            // 更新标题显示，首页不显示标题
            binding.tvTitle.visibility = if (currentTag==TAB_HOME) View.GONE else View.VISIBLE
            commit()
        }
    }

    private fun initView() {
        setupFragments()
        setupTabs()

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivAdd.setOnClickListener {
            WebNavigator.jumpWeb(WebUrls.ADD_DEVICE)
            LandaLixEventTracker.onEvent("AiToy_AddNew_PlusSign_Click",uidBaseMap(""))
        }

        binding.srlLayout.setColorSchemeResources(R.color.color_common_base_custom)
        binding.srlLayout.setOnRefreshListener {
            homeFragment.deviceList(true)
        }
        // While the home fragment's scroll view can still scroll up, pull-to-refresh gives way to
        // scrolling, so a refresh starts only from the top.
        binding.srlLayout.setOnChildScrollUpCallback { parent, child ->
            homeFragment.binding.slBaammyExist.canScrollVertically(-1)
        }
    }

    fun checkVersion(model: LandaLixDeviceModel?){
        // A null model sends an empty device id.
        DollApiManager.aboutInfo(model?.deviceId ?: "", object : OnResultListener<LandaLixAboutResult>{
            override fun onError(error: NHEError?) {
                binding.tvUpgradeNow.visibility = View.GONE
                aboutFragment.setUpgradeNowVisible(false)
            }

            override fun onResult(result: LandaLixAboutResult?) {
                val info = result?.data
                val action = {
                    binding.tvUpgradeNow.visibility = View.GONE
                    aboutFragment.setUpgradeNowVisible(false)
                }
                // Only needUpdate == 1 shows the upgrade buttons; any other value, null data or an
                // error hides both, so the title button and the about page always agree.
                if (info == null) action() else {
                    // 升级按钮显示
                    binding.tvUpgradeNow.visibility = if (info.needUpdate==1) View.VISIBLE else View.GONE
                    // about 升级状态显示
                    aboutFragment.setUpgradeNowVisible(info.needUpdate==1)
                }
            }

        })
    }


    /**
     * Gives outside callers access to the add button view.
     */
    fun getAddButtonView(): ImageView {
        return binding.ivAdd
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityHomeLandalixBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val layoutParams = binding.rlTitle.layoutParams as ConstraintLayout.LayoutParams
        // Moves the title bar below the status bar; isSystemPaddingTop returns false so the base
        // class adds no padding of its own.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this)

        // This extra opens the add-device page at once, before the home views are built.
        if (intent.getBooleanExtra("dollAddProcess", false)) {
            WebNavigator.jumpWeb(WebUrls.ADD_DEVICE)
        }
        initView()
        enterTime = System.currentTimeMillis()
    }

    override fun onDestroy() {
        super.onDestroy()
        val params = uidBaseMap("")
        val value = System.currentTimeMillis() - enterTime
        // Integer division truncates to whole seconds: 2500 ms logs 2.
        params["time"] = value / 1000
        LandaLixEventTracker.onEvent("AiToy_Stay_Duration",params)
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every return to the screen with false, unlike the pull-to-refresh call with
        // true; onCreate has already assigned homeFragment by now.
        homeFragment.deviceList(false)
    }

    override fun isSystemPaddingTop(): Boolean {
        return false
    }
}

/*
 * Shows a one-time swipeable guide and then opens the login screen. On creation it clears the
 * stored show-guide flag, builds five page models and hands them to the ViewPager2 adapter that
 * setupPager configures, then attaches the dots indicator. GuideLayout pages use their own layout
 * as the view type and get no binding. GuideNormal pages share one layout that onBind fills. The
 * skip button and any page's btnDone both end in navigateToLogin.
 */
package com.priberio.main

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.SystemUtils
import com.priberio.ipc.R
import com.priberio.recyclerex.setup
import com.priberio.usercenter.activity.NewLoginActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import recycler.ModelAdapter

/**
 * 欢迎页：只展示一次，跳过或点击末页按钮后进入登录页。
 */
class SplashGuideActivity : BaseActivity() {

    /**
     * Page whose whole content is a fixed layout; layoutId doubles as its view type, so nothing is
     * bound.
     */
    data class GuideLayout(val layoutId: Int)

    /**
     * Resource ids for the two title, description and image blocks of the shared guide item
     * layout.
     */
    data class GuideNormal(
        val title1: Int,
        val desc1: Int,
        val img1: Int,
        val title2: Int,
        val desc2: Int,
        val img2: Int,
    )

    /**
     * Top system padding is requested only from API level 35 on.
     */
    override fun isSystemPaddingTop(): Boolean {
        return Build.VERSION.SDK_INT >= 35
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_guide)
        // The flag is written before any navigation, so it is cleared however the user leaves this
        // screen.
        SystemUtils.saveShowSplashGuide(this, false)

        findViewById<View>(R.id.btnSkip).setOnClickListener {
            navigateToLogin()
        }

        // Page order follows list order: pages 0 and 4 are fixed layouts and pages 1 to 3 use the
        // shared item layout.
        val items: List<Any> = listOf(
            GuideLayout(R.layout.activity_splash_guide_item_first),
            GuideNormal(R.string.splash_guide_page1_title1, R.string.splash_guide_page1_desc1, R.drawable.splash_guide_page1_img1, R.string.splash_guide_page1_title2, R.string.splash_guide_page1_desc2, R.drawable.splash_guide_page1_img2),
            GuideNormal(R.string.splash_guide_page2_title1, R.string.splash_guide_page2_desc1, R.drawable.splash_guide_page2_img1, R.string.splash_guide_page2_title2, R.string.splash_guide_page2_desc2, R.drawable.splash_guide_page2_img2),
            GuideNormal(R.string.splash_guide_page3_title1, R.string.splash_guide_page3_desc1, R.drawable.splash_guide_page3_img1, R.string.splash_guide_page3_title2, R.string.splash_guide_page3_desc2, R.drawable.splash_guide_page3_img2),
            GuideLayout(R.layout.activity_splash_guide_item_ai),
        )

        val vpPager = findViewById<ViewPager2>(R.id.viewPager)

        // setupPager registers the view types and callbacks before setModels supplies the pages.
        vpPager.setup(::setupPager).setModels(items)

        val dotsIndicator = findViewById<DotsIndicator>(R.id.dots_indicator)
        // Attaching is posted to the pager's queue so it runs after onCreate returns, once the
        // adapter and models are in place.
        vpPager.post {
            dotsIndicator.setViewPager2(vpPager)
        }
    }

    private fun setupPager(setup: ModelAdapter, vpPager: ViewPager2) {
        // 布局 ID 由该位置的模型自身提供
        setup.addType<GuideLayout> { setup.getModel<GuideLayout>(it).layoutId }

        // All GuideNormal pages share this layout id as their view type, which onBind checks.
        setup.addType<GuideNormal>(R.layout.activity_splash_guide_item)

        setup.onBind {
            // GuideLayout holders have their own layout id as view type and are left as inflated.
            if (itemViewType != R.layout.activity_splash_guide_item) return@onBind
            val item = getModel<GuideNormal>()
            itemView.findViewById<TextView>(R.id.txtTitle1).setText(item.title1)
            itemView.findViewById<TextView>(R.id.txtDesc1).setText(item.desc1)
            itemView.findViewById<ImageView>(R.id.img1).setImageResource(item.img1)
            itemView.findViewById<TextView>(R.id.txtTitle2).setText(item.title2)
            itemView.findViewById<TextView>(R.id.txtDesc2).setText(item.desc2)
            itemView.findViewById<ImageView>(R.id.img2).setImageResource(item.img2)
        }

        // Fires for a btnDone view in any page whose layout contains that id.
        setup.onClick(R.id.btnDone) {
            navigateToLogin()
        }
    }

    private fun navigateToLogin() {
        // Reuses the launching intent, so its extras and flags carry over to the login screen;
        // finish drops the guide from the back stack.
        intent.setClass(this, NewLoginActivity::class.java)
        startActivity(intent)
        finish()
    }
}

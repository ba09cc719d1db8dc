/*
 * Builds a horizontal row of live-view action buttons once the view is attached to a window.
 * onAttachedToWindow gets the LivePlayViewModel from the view tree's ViewModelStoreOwner under the
 * default key and stores the view lifecycle owner. It then calls addActionViews, which reads the
 * ordered "cameraLiveActions" entries from JsonConfig and turns each known key into its component.
 * The childViewsBuilt flag stops the children from being added twice.
 */
package com.vi.nhe.page.comp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.comp.aisearch.CompVerticalAISearch
import com.vi.nhe.page.comp.defensealarm.CompDefenseAlarmV1
import com.vi.nhe.page.comp.intercom.CompVerticalIntercomV1
import com.vi.nhe.page.comp.ptz.CompV1PtzInlet
import com.vi.nhe.page.comp.speed.CompVerticalVideoSpeedV1
import com.vi.nhe.page.comp.thirdalarm.CompVerticalThirdAlarmV1
import com.vi.nhe.page.comp.tolive.CompVerticalToLiveV1
import com.vi.nhe.page.comp.whitelight.CompWhiteLightV1
import com.vi.nhe.page.comp.zoom.CompZoomV1
import com.vi.nhe.page.live.LivePlayViewModel

class CompLiveVerticalActionLayoutV1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    private var viewModel: LivePlayViewModel? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    private var childViewsBuilt = false

    init {
        setBackgroundColor(
            ResourcesCompat.getColor(
                resources,
                R.color.color_player_view_secondary_bg,
                null
            )
        )
        // A horizontal, centered row lets the weighted children below sit side by side and share
        // the width.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }


    private fun addActionViews() {
        // Both fields are set only in onAttachedToWindow, so nothing is built before the view is
        // attached. A re-attach builds nothing again.
        if (childViewsBuilt || viewModel == null || viewLifecycleOwner == null) {
            return
        }
        childViewsBuilt = true
        val view = JsonConfig.getOrder(
            CompFeatureModel::class.java,
            "cameraLiveActions"
        ).map {
            // A key not listed here gives null, and the forEach below drops it, so a config entry
            // this layout doesn't know takes no space.
            when (it.key) {
                "goToLive" -> {
                    CompVerticalToLiveV1(context)
                }
                "verticalVideoSpeed" -> {
                    CompVerticalVideoSpeedV1(context)
                }
                "verticalIntercom" -> {
                    CompVerticalIntercomV1(context)
                }
                "cameraAlarmNew" -> {
                    CompDefenseAlarmV1(context)
                }
                "AISearch" -> {
                    CompVerticalAISearch(context)
                }
                "whiteLightV2" -> {
                    CompWhiteLightV1(context)
                }
                "zoom" -> {
                    // 放大
                    CompZoomV1(context)
                }
                "PTZV2" -> {
                    CompV1PtzInlet(context)
                }
                "thirdAlarm" -> {
                    CompVerticalThirdAlarmV1(context)
                }
                else -> {
                    null
                }
            }
        }
        view.forEach {
            // Width 0 with weight 1 splits the row evenly among the added children, so five known
            // keys give each child a fifth of the width. The height is dp2px(66) as an Int.
            val params = LayoutParams(
                0,
                TimelineUtils.dp2px(66).toInt(),
                1f
            )
            if (it != null) {
                addView(
                    it,
                    params
                )
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The !! throws NullPointerException if no ViewModelStoreOwner is set on this view or its
        // ancestors at attach time.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The key is the same DEFAULT_VIEW_MODEL_KEY the other action layouts use. The factory
        // lambda casts the owner to HasDefaultViewModelProviderFactory, which throws
        // ClassCastException if the lambda is called and the owner doesn't implement it.
        viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        viewLifecycleOwner = ViewUtils.viewOfLifecycle(this)
        // Both fields are set at this point, so the first attach goes on to build the children.
        addActionViews()
    }
}

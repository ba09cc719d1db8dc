/*
 * Builds the playback row of action buttons in the same way as the live row. On attach it fetches
 * LivePlayViewModel under the default key and the view lifecycle owner. It then maps each ordered
 * "playBackBottomActions" key from JsonConfig to a component and adds the children only once.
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
import com.vi.nhe.page.comp.return_.CompVerticalReturn
import com.vi.nhe.page.comp.speed.CompVerticalVideoSpeedV2
import com.vi.nhe.page.comp.tolive.CompVerticalToLiveV2
import com.vi.nhe.page.live.LivePlayViewModel

class CompPlaybackVerticalActionLayoutV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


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
        // A horizontal, centered row keeps the weighted children in one line over the secondary
        // player background.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }


    private fun addActionViews() {
        // Runs only after onAttachedToWindow has set both fields, and builds only once.
        if (childViewsBuilt || viewModel == null || viewLifecycleOwner == null) {
            return
        }
        childViewsBuilt = true
        val view = JsonConfig.getOrder(
            CompFeatureModel::class.java,
            "playBackBottomActions"
        ).map {
            // Only four keys make views here, and they use the V2 speed and to-live components.
            // Any other key gives null and is skipped.
            when (it.key) {
                "verticalVideoSpeed" -> {
                    CompVerticalVideoSpeedV2(context)
                }
                "goToLive" -> {
                    CompVerticalToLiveV2(context)
                }
                "AISearch" -> {
                    CompVerticalAISearch(context)
                }
                "Return" -> {
                    CompVerticalReturn(context)
                }
                else -> {
                    null
                }
            }
        }
        view.forEach {
            // Each child gets width 0 and weight 1, so with all four keys present each takes a
            // quarter of the row. The height is fixed at dp2px(66) as an Int.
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
        // Throws NullPointerException if no ViewModelStoreOwner is found in the view tree at
        // attach time.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The cast to HasDefaultViewModelProviderFactory sits inside a lambda, so a mismatched
        // owner fails with ClassCastException only if that lambda is called.
        viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        viewLifecycleOwner = ViewUtils.viewOfLifecycle(this)
        addActionViews()
    }
}

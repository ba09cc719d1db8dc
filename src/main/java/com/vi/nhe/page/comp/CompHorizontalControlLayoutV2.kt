/*
 * A vertical control panel that, once attached to a window, builds its rows from the
 * "horizontalControlLayout" order in JsonConfig. onAttachedToWindow resolves a LivePlayViewModel
 * from the view tree's ViewModelStoreOwner and finds a LifecycleOwner. It then calls
 * addViewsWhenReady, which checks that both are set and that no rows exist yet before calling
 * addChildViews. Each known feature key becomes one full-width row 44dp tall, and any other key is
 * dropped.
 */
package com.vi.nhe.page.comp

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.comp.capture.CompHorizontalCaptureV2
import com.vi.nhe.page.comp.definition.CompHorizontalVideoDefinitionV2
import com.vi.nhe.page.comp.record.CompHorizontalRecordV2
import com.vi.nhe.page.comp.sound.CompHorizontalSoundV2
import com.vi.nhe.page.comp.speed.CompHorizontalVideoSpeedV2
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder

class CompHorizontalControlLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Set on attach. Being non-null is one of the three conditions addViewsWhenReady checks before
     * building rows.
     */
    private var viewModel: LivePlayViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    /**
     * Once true, it stays true for the life of this view, so later attaches reuse the rows built
     * the first time.
     */
    private var childViewsBuilt = false

    init {
        orientation = VERTICAL
        setBackgroundResource(R.drawable.speed_vertical_corner_transparent)
        // Gives 12dp of padding at top and bottom, converted to pixels; the horizontal padding
        // stays 0.
        val paddingVertical12dp = TimelineUtils.dp2px(12.0f).toInt()
        val paddingVertical12dp2 = TimelineUtils.dp2px(12).toInt()
        setPadding(0, paddingVertical12dp, 0, paddingVertical12dp2)
    }

    private fun addChildViews() {
        // Rows appear in the order the config returns. Any key outside the five listed maps to
        // null instead of failing.
        val features = JsonConfig.getOrder(CompFeatureModel::class.java, "horizontalControlLayout")
            .map { model ->
                when (model.key) {
                    "horizontalVideoDefinition" -> CompHorizontalVideoDefinitionV2(context)
                    "horizontalRecord" -> CompHorizontalRecordV2(context)
                    "horizontalSound" -> CompHorizontalSoundV2(context)
                    "horizontalVideoSpeed" -> CompHorizontalVideoSpeedV2(context)
                    "horizontalCapture" -> CompHorizontalCaptureV2(context)
                    else -> null
                }
            }

        // Each row gets its own params, 44dp high and as wide as the panel. Null entries are
        // skipped, so an unknown key leaves no empty slot.
        features.forEach { view ->
            val params = LayoutParams(
                LayoutParams.MATCH_PARENT,
                TimelineUtils.dp2px(44).toInt()
            )
            if (view != null) {
                addView(view, params)
            }
        }
    }

    private fun addViewsWhenReady() {
        // Both fields are set only in onAttachedToWindow, so children are never built before
        // attach. They are built only once, so a re-attach adds no second set.
        if (!childViewsBuilt && viewModel != null && lifecycleOwner != null) {
            // The flag is set before the rows are added, so this guard is already closed while
            // addChildViews runs.
            childViewsBuilt = true
            addChildViews()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The view must sit in a tree that has a ViewModelStoreOwner; if it doesn't, the !! throws
        // a NullPointerException here.
        val viewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        // The factory lambda casts the owner to HasDefaultViewModelProviderFactory, and the key
        // chooses which stored instance is used. Both lambdas run when value is read on the next
        // line.
        val viewModelProvider: Lazy<LivePlayViewModel> = LazyViewModel(
            LivePlayViewModel::class,
            { viewModelStoreOwner.viewModelStore },
            { (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        )
        viewModel = viewModelProvider.value
        // Both fields must be set before the call below can build rows.
        lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        addViewsWhenReady()
    }
}

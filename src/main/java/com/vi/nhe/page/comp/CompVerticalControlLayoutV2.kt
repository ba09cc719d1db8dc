/*
 * Builds a horizontal bar of portrait playback controls in a configured order, and hides itself
 * whenever the LivePlayViewModel reports landscape. On attach it resolves the view model through
 * the view tree's ViewModelStoreOwner and finds a lifecycle owner. It then calls init, which syncs
 * visibility, re-registers the landscape observer and, on the first attach only, creates one child
 * for each known key under "playBottomAction". The full-screen child forwards its click to the
 * EventCallback given through setEventCallback. That field is read only at click time, so it may
 * be set before or after attach.
 */
package com.vi.nhe.page.comp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.player.speed.SpeedPopupTextView
import app.ui4.ScreenShotImageView
import app.ui5.ViewModelKeyHolder
import com.vi.nhe.page.live.LivePlayViewModel
import controls.definition.DefinitionTextView
import tl.RecordButtonView
import sound.SoundControl

class CompVerticalControlLayoutV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    private var playViewModel: LivePlayViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var childViewsBuilt = false
    private var eventCallback: EventCallback? = null
    /**
     * Kept as a field so the same observer instance can be removed and added again on each attach.
     */
    private val landscapeObserver = Observer<Boolean> { landscape ->
        visibility =
            if (landscape) View.GONE
            else View.VISIBLE
    }

    init {
        orientation = HORIZONTAL
        isBaselineAligned = false
        gravity = Gravity.CENTER_VERTICAL
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The !! throws if the view is attached outside a tree with a ViewModelStoreOwner, and the
        // cast below throws if that owner has no default factory.
        val owner = findViewTreeViewModelStoreOwner()!!
        playViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        init()
    }

    private fun init() {
        // If the view model or lifecycle owner could not be resolved, nothing is bound and no
        // children are built.
        val viewModel = playViewModel ?: return
        val owner = lifecycleOwner ?: return
        // 横屏时隐藏竖屏控制栏
        visibility =
            if (viewModel.isLandscape?.value == true) View.GONE
            else View.VISIBLE
        // Removing before observing lets each attach bind to the current lifecycle owner, because
        // LiveData rejects one observer added with two different owners.
        viewModel.isLandscape?.removeObserver(landscapeObserver)
        viewModel.isLandscape?.observe(
            owner,
            landscapeObserver
        )

        // Children are added only once, so a re-attach adds no second set.
        if (childViewsBuilt) return
        childViewsBuilt = true
        val part = "playBottomAction"
        // The config decides the order of the controls. Keys with no branch below map to null and
        // are dropped when views are added.
        val models = JsonConfig.getOrder(CompFeatureModel::class.java, part)
        mutableListOf<View?>().apply {
            models.forEach { model ->
                val view: View? = when (model.key) {
                    "verticalSound" -> SoundControl(context, part)
                    "verticalVideoDefinition" -> DefinitionTextView(context, part)
                    "verticalRecord" -> RecordButtonView(context, part)
                    "verticalCapture" -> ScreenShotImageView(context, part)
                    "verticalVideoSpeed" -> SpeedPopupTextView(context, parentKey = part)
                    "verticalFullScreen" ->
                        FullScreenButton(context, parentKey = part).apply {
                            // Only the full-screen control reports back to this layout. Its click
                            // reaches whatever EventCallback is set at that moment.
                            setEventCallback(object : FullScreenButton.FullScreenCallback {
                                override fun fullScreen() {
                                    eventCallback?.fullScreen()
                                }
                            })
                        }

                    else -> null
                }
                add(view)
            }
        }.forEach {
            // A width of 0 with weight 1 splits the bar equally, so five added controls each get
            // one fifth of the width.
            val params = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f)
            it?.let { addView(it, params) }
        }
    }

    fun setEventCallback(callback: EventCallback) {
        this.eventCallback = callback
    }

    interface EventCallback {
        fun fullScreen()
    }
}

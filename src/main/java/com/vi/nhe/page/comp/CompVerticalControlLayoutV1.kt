/*
 * Builds the portrait bottom control bar for the player and hides the whole bar while the view
 * model reports landscape. onAttachedToWindow fetches LivePlayViewModel and the view lifecycle
 * owner. updateVisibility then applies the current landscape value, registers landscapeObserver on
 * that owner and builds the children once from the ordered "playBottomActionV2" config. The
 * full-screen child passes its tap on to the EventCallback the host sets with setEventCallback.
 */
package com.vi.nhe.page.comp

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.ui4.ScreenShotImageView
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.player.speed.SpeedPopupTextView
import app.ui5.ViewModelKeyHolder
import com.vi.nhe.page.live.LivePlayViewModel
import controls.definition.DefinitionTextView
import tl.RecordButtonView
import sound.SoundControl

class CompVerticalControlLayoutV1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {


    private var viewModel: LivePlayViewModel? = null
    private var viewLifecycleOwner: LifecycleOwner? = null
    private var childViewsBuilt = false
    /**
     * Runs on each isLandscape change delivered while the lifecycle owner is active. True hides
     * the bar with GONE so it takes no space, and false shows it.
     */
    private val landscapeObserver = Observer<Boolean> {
        visibility = if (it) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    init {
        orientation = HORIZONTAL
        // With baseline alignment off, text and image children are not shifted to line up their
        // text baselines and are only centered vertically.
        isBaselineAligned = false
        gravity = Gravity.CENTER_VERTICAL
    }


    private fun addActionViews() {
        // Called only from updateVisibility after its null check, so children are built only once
        // the view model and lifecycle owner are known. A re-attach builds nothing again.
        if (childViewsBuilt) return
        childViewsBuilt = true
        val view = JsonConfig.getOrder(
            CompFeatureModel::class.java,
            "playBottomActionV2"
        ).map {
            // Each child gets "playBottomActionV2" as its parent key. An unknown key gives null
            // and is skipped.
            when (it.key) {
                "verticalVideoDefinition" -> {
                    DefinitionTextView(
                        context,
                        "playBottomActionV2"
                    )
                }
                "verticalVideoSpeed" -> {
                    SpeedPopupTextView(
                        context,
                        parentKey = "playBottomActionV2"
                    )
                }
                "verticalFullScreen" -> {
                    FullScreenButton(
                        context,
                        parentKey = "playBottomActionV2"
                    ).also { view1 ->
                        view1.setEventCallback(object : FullScreenButton.FullScreenCallback {
                            override fun fullScreen() {
                                eventCallback?.fullScreen()
                            }
                        })
                    }
                }
                "verticalSound" -> {
                    SoundControl(
                        context,
                        "playBottomActionV2"
                    )
                }
                "verticalRecord" -> {
                    // 录制
                    RecordButtonView(
                        context,
                        "playBottomActionV2"
                    )
                }
                "verticalCapture" -> {
                    //截图
                    ScreenShotImageView(
                        context,
                        "playBottomActionV2"
                    )
                }
                else -> {
                    null
                }
            }
        }
        view.forEach {
            // Width 0 and weight 1 give each child an equal share, so six known keys give one
            // sixth each. The height follows each child's own content.
            val params = LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                1f
            )
            if (it != null) {
                addView(
                    it as View,
                    params
                )
            }
        }
    }

    private fun updateVisibility() {
        if (viewModel == null || viewLifecycleOwner == null) {
            return
        }
        // Visibility is set from the current value at once, without waiting for an observer
        // dispatch. A null value counts as portrait and shows the bar.
        visibility = if (viewModel?.isLandscape?.value == true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // Removing the observer first means that a re-attach with a different lifecycle owner does
        // not hit LiveData's error for one observer bound to two owners.
        viewModel?.isLandscape?.removeObserver(landscapeObserver)
        viewModel?.isLandscape?.observe(viewLifecycleOwner!!, landscapeObserver)
        addActionViews()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        val owner = findViewTreeViewModelStoreOwner()!!
        viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        viewLifecycleOwner = ViewUtils.viewOfLifecycle(this)
        updateVisibility()
    }


    /**
     * Used only by the full-screen child's forwarder, so it may be set before or after the
     * children are built.
     */
    private var eventCallback: EventCallback? = null

    fun setEventCallback(callback: EventCallback) {
        this.eventCallback = callback
    }

    interface EventCallback {
        fun fullScreen()
    }
     
}

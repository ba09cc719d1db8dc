/*
 * An image button that shows the configured full-screen icon and hides itself while the view
 * model's videoTalkSwitch is true. On click it asks the view model for landscape and then notifies
 * its callback. The icon is looked up in init, under the parent key followed by
 * "verticalFullScreen". The view model and lifecycle owner are resolved on attach, and
 * bindVideoTalkSwitch returns early unless both are present.
 */
package com.vi.nhe.page.comp

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.vi.nhe.page.live.LivePlayViewModel

/**
 * 全屏按钮：视频通话开启时隐藏，点击后切换到横屏
 */
class FullScreenButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    parentKey: String
) : AppCompatImageView(context, attrs, defStyle) {

    private var viewModel: LivePlayViewModel? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var callback: FullScreenCallback? = null

    init {
        scaleType = ImageView.ScaleType.FIT_CENTER
        // With parentKey "playBottomAction", the lookup path is ("playBottomAction",
        // "verticalFullScreen").
        val part = arrayOf(parentKey, "verticalFullScreen")
        val model = JsonConfig.getConfig(CompFeatureModel::class.java, *part)
        // With no matching config, the button keeps no drawable.
        if (model != null) {
            setImageDrawable(
                ViewUtils.createStateListDrawable(
                    context, model.image,
                    model.disableImage, model.selectImage
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The lookup uses the same key and the same view-tree owner as the enclosing control
        // layout.
        val owner = findViewTreeViewModelStoreOwner()!!
        viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        bindVideoTalkSwitch()
    }

    private fun bindVideoTalkSwitch() {
        val owner = lifecycleOwner ?: return
        val model = viewModel ?: return
        model.run {
            visibility = run {
                // Visibility is set at once from the current value, so the button is correct
                // before the observer delivers anything.
                if (videoTalkSwitch?.value == true) View.GONE
                else View.VISIBLE
            }
            videoTalkSwitch?.observe(owner, Observer {
                visibility = run {
                    if (it == true) View.GONE
                    else View.VISIBLE
                }
            })
            // The view model is told first and the callback second. A missing view model or
            // callback is skipped by the safe calls.
            setOnClickListener {
                viewModel?.setLandscape(true)
                callback?.fullScreen()
            }
        }
    }

    fun setEventCallback(callback: FullScreenCallback) {
        this.callback = callback
    }


    interface FullScreenCallback {
        fun fullScreen()
    }
}

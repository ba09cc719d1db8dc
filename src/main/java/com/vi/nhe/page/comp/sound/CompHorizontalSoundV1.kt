/*
 * Shows a sound toggle image for the horizontal control bar, with one of four config images picked
 * by the view's selected and enabled states. The images come from the horizontalControlLayoutV2 →
 * horizontalSound config and are set once in the constructor. When the view is attached, it gets
 * LivePlayViewModel from its view tree and binds itself to a new SoundPresenter.
 */
package com.vi.nhe.page.comp.sound

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import audio.SoundPresenter
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder

class CompHorizontalSoundV1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {
    init {
        // CENTER draws the image at its own size in the middle, without scaling.
        scaleType = ScaleType.CENTER
        val config = JsonConfig.getConfig(SoundCompModel::class.java, "horizontalControlLayoutV2", "horizontalSound")
        // With no config, no drawable is set and the view stays empty.
        if (config != null) {
            // A negative attribute means that state must be off, so the four sets cover every
            // combination. For example, selected but disabled shows muteDisableImage.
            val colors = mutableMapOf(
                intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled) to config.muteImage,
                intArrayOf(android.R.attr.state_selected, -android.R.attr.state_enabled) to config.muteDisableImage,
                intArrayOf(-android.R.attr.state_selected, android.R.attr.state_enabled) to config.image,
                intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_enabled) to config.disableImage,
            )
            setImageDrawable(ViewUtils.createStateListDrawable(context, colors))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 获取LivePlayViewModel
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value
        // The presenter is only a local, and a new one is built on every attach.
        val soundPresenter = SoundPresenter(viewModel, ViewUtils.viewOfLifecycle(this))
        soundPresenter.bind(this)
    }
}

/*
 * Displays the live stream's bitrate as white text, rewritten each time VideoBitrateBinder
 * delivers a value from the LivePlayViewModel. The view model is resolved on attach from the view
 * tree's ViewModelStoreOwner, so the view must sit under one when it is attached.
 */
package com.vi.nhe.page.comp.bitrate

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.common.util.FileUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel
import bitrate.VideoBitrateBinder
import app.component.LazyViewModel
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompVideoBitrate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    androidx.appcompat.widget.AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        setTextColor(ResourcesCompat.getColor(resources, R.color.white, null))
    }

    private fun showBitrate(bitrate: Long) {
        // formatDataSize turns the value into a readable size string, and the "/s" suffix presents
        // it as a rate.
        this.text = FileUtils.formatDataSize(bitrate) + "/s"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val owner = findViewTreeViewModelStoreOwner()!!
        // The !! throws without an owner, and the factory lambda assumes the owner implements
        // HasDefaultViewModelProviderFactory.
        val viewModel = LazyViewModel(LivePlayViewModel::class, { owner.viewModelStore }, { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory }, ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY).value
        val lifecycleOwner = viewOfLifecycle()
        VideoBitrateBinder(viewModel, lifecycleOwner).bind { bitrate ->
            showBitrate(bitrate)
        }
    }
}

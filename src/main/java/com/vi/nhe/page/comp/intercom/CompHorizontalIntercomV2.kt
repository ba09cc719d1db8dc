/*
 * Shows a single landscape intercom icon with no label. Each attach gets the shared
 * LivePlayViewModel from the view tree's ViewModelStoreOwner and throws if none is set. It uses
 * the full-duplex selector when that is supported, or else the single-talk one, and binds
 * IntercomButtonBinder to this image. Video-talk support only makes it INVISIBLE, so it keeps its
 * space in the layout.
 */
package com.vi.nhe.page.comp.intercom

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel

import app.component.LazyViewModel
import app.component.viewOfLifecycle

import app.ui5.ViewModelKeyHolder

import intercom.IntercomButtonBinder

class CompHorizontalIntercomV2 : AppCompatImageView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        if (viewModel.isSupportFullDuplexTalk) {
            setImageResource(R.drawable.image_talk_selector_v2)
        } else if (viewModel.isSupportSingleTalk) {
            setImageResource(R.drawable.image_single_talk_selector_v2)
        }
        IntercomButtonBinder(context, viewModel, viewOfLifecycle())
            .bind(this)
        if (viewModel.isSupportVideoTalk) {
            visibility = View.INVISIBLE
        }
    }
}

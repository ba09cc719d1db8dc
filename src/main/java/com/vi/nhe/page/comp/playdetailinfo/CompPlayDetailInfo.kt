/*
 * A small shadowed text label that, once it is attached to a window, finds the LivePlayViewModel
 * through the nearest view-tree ViewModelStoreOwner. It then hands itself to PlayInfoBinder, which
 * is tied to this view's lifecycle. The two private provider classes wrap that owner as lambdas,
 * so LazyViewModel can fetch the store and the default factory when the model is first read.
 */
package com.vi.nhe.page.comp.playdetailinfo

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.LazyViewModel
import app.component.viewOfLifecycle
import app.playinfo.PlayInfoBinder
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.page.live.LivePlayViewModel

class CompPlayDetailInfo @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null, defStyleAttr: Int = 0,

    ) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        textSize = 12f
        // The same pixel value, converted from 5dp, is used for all four padding sides.
        with(TimelineUtils.dp2px(5f).toInt()) {
            setPadding(this, this, this, this)
        }
        this.setShadowLayer(2f, 1f, 1f, -0x1000000)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An ancestor must have set a view-tree ViewModelStoreOwner, or the !! throws here. That
        // owner must also implement HasDefaultViewModelProviderFactory for the cast in
        // ViewModelFactoryProvider.
        val owner = findViewTreeViewModelStoreOwner()!!
        val model: LivePlayViewModel by LazyViewModel(
            LivePlayViewModel::class,
            ViewModelStoreProvider(owner),
            ViewModelFactoryProvider(owner),
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        )
        // This runs on every attach, so a view that is detached and reattached builds and binds a
        // new PlayInfoBinder each time.
        PlayInfoBinder(model, viewOfLifecycle()).bind(this)
    }

    //<editor-fold desc="provide">
    private class ViewModelStoreProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return owner.viewModelStore
        }
    }

    private class ViewModelFactoryProvider(
        private val owner: ViewModelStoreOwner
    ) : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }
    //</editor-fold>
}

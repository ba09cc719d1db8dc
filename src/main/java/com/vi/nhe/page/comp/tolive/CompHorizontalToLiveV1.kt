/*
 * Shows an image button whose state-list drawable comes from the
 * "horizontalControlLayoutV2"/"horizontalGotoLive" feature config entry, and which binds itself to
 * a LivePlayViewModel through LiveViewBinder. The constructor only sets the appearance. The view
 * model lookup waits for onAttachedToWindow, because findViewTreeViewModelStoreOwner searches the
 * view's parent chain, which is in place once the view is attached.
 */
package com.vi.nhe.page.comp.tolive

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import live.LiveViewBinder
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder

class CompHorizontalToLiveV1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attributeSet, defStyleAttr) {
    init {
        // CENTER draws the drawable at its own size without scaling, so the drawable decides how
        // large the icon looks.
        scaleType = ScaleType.CENTER

        // A null config result skips the block, and the view then shows no image.
        JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "horizontalControlLayoutV2",
            "horizontalGotoLive"
        )?.run {
            setImageDrawable(
                ViewUtils.createStateListDrawable(
                    context,
                    image,
                    disableImage,
                    selectImage
                )
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Requires an ancestor with a ViewModelStoreOwner set on the view tree; otherwise the !!
        // throws NullPointerException.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The view model is shared with the hosting store owner
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            ViewModelStoreProvider(owner),
            DefaultFactoryProvider(owner),
            key
        ).value
        // Runs on every attach, so each reattach creates and binds a fresh binder.
        LiveViewBinder(viewModel, ViewUtils.viewOfLifecycle(this)).bind(this)
    }

    private class ViewModelStoreProvider(private val owner: ViewModelStoreOwner) :
        Function0<ViewModelStore> {
        override fun invoke(): ViewModelStore {
            return owner.viewModelStore
        }
    }

    private class DefaultFactoryProvider(private val owner: ViewModelStoreOwner) :
        Function0<ViewModelProvider.Factory> {
        override fun invoke(): ViewModelProvider.Factory {
            // The cast runs only when the factory is requested, and throws ClassCastException if
            // the owner lacks a default factory.
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }
}

/*
 * Draws a record button whose state-list image comes from the
 * "horizontalControlLayoutV2"/"horizontalRecordV2" feature config and is set once during
 * construction. On attach it takes the shared LivePlayViewModel from the nearest
 * ViewModelStoreOwner and passes it, with a view lifecycle owner, to RecordButtonBinder, which is
 * bound to this view.
 */
package com.vi.nhe.page.comp.record

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import tl.RecordButtonBinder
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStateListDrawable
import app.component.ViewUtils.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompHorizontalRecordV1 : AppCompatImageView {


    /**
     * Both shorter constructors chain to the three-argument one, so the config is loaded whichever
     * constructor is used.
     */
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        // CENTER draws the image at its own size, centred, without scaling.
        scaleType =
            ScaleType.CENTER

        val nconfig: CompFeatureModel? = JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "horizontalControlLayoutV2", "horizontalRecordV2"
        )

        // With no config entry, no image is set here, but binding still happens on attach.
        nconfig?.let {
            setImageDrawable(
                (createStateListDrawable(
                    context,
                    it.image,
                    it.disableImage,
                    it.selectImage
                ))
            )
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shared view model from the nearest ViewModelStoreOwner in the view tree
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if no ViewModelStoreOwner is found or if it does not implement
        // HasDefaultViewModelProviderFactory.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        val viewModel: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { storeOwner.viewModelStore },
            { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        val owner = viewOfLifecycle(this)

        // A new binder is created and bound on each attach.
        RecordButtonBinder(viewModel, owner).bind(this)
    }
}

/*
 * Screenshot image button whose icon comes from the "horizontalCaptureV2" entry of the
 * "horizontalControlLayoutV2" config, and whose behavior ScreenShotBinder wires up on attach. The
 * binder receives the LivePlayViewModel resolved from the view tree's ViewModelStoreOwner,
 * together with the view's lifecycle owner.
 */
package com.vi.nhe.page.comp.capture

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.vi.nhe.page.live.LivePlayViewModel
import app.ui4.ScreenShotBinder
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStateListDrawable
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompHorizontalCaptureV1 @JvmOverloads constructor(context: Context, attrs:AttributeSet? =null, defStyleAttr:Int=0):
    AppCompatImageView(context,attrs,defStyleAttr) {
    init {
        // CENTER draws the icon at its own size, without scaling, centered in the view's bounds.
        scaleType = ImageView.ScaleType.CENTER
        val compFeatureModel = JsonConfig.getConfig(CompFeatureModel::class.java, "horizontalControlLayoutV2", "horizontalCaptureV2")
        // With no config no drawable is set, yet the view stays visible and is still bound on
        // attach.
        if (compFeatureModel != null) {
            this.setImageDrawable(createStateListDrawable(context, compFeatureModel.image,
                compFeatureModel.disableImage, compFeatureModel.selectImage))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws if the view is attached outside any ViewModelStoreOwner.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(LivePlayViewModel::class, { owner.viewModelStore }, { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory }, ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY).value
        val lifecycleOwner = viewOfLifecycle()
        ScreenShotBinder(viewModel, lifecycleOwner).bind(this)
    }
}

/*
 * Shows an AI search entry whose icon, label color and label text come from the "AISearch" entry
 * of the "cameraLiveActions" config. Init reads that config to style the layout, and attach reads
 * it again to decide whether the component is shown at all. On attach, a LivePlayViewModel
 * resolved from the view tree's ViewModelStoreOwner is paired with the view's lifecycle and handed
 * to AiSearchBinder.
 */
package com.vi.nhe.page.comp.aisearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.vi.nhe.mediaplay.databinding.CompVerticalAiSearchBinding
import com.vi.nhe.page.live.LivePlayViewModel
import ui.aisearch.AiSearchBinder
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStateListColor
import app.component.ViewUtils.createStateListDrawable
import app.component.ViewUtils.createStringResId
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompVerticalAISearch @JvmOverloads constructor(context: Context,attrs:AttributeSet? =null,defStyleAttr:Int=0):FrameLayout(context,attrs,defStyleAttr) {
    /**
     * Inflated into this FrameLayout on first access; both branches of init touch it, so the
     * layout exists once construction ends.
     */
    private val binding by lazy { CompVerticalAiSearchBinding.inflate(LayoutInflater.from(context), this, true) }
    init {
        val compFeatureModel = JsonConfig.getConfig(CompFeatureModel::class.java, "cameraLiveActions", "AISearch")
        if (compFeatureModel != null) {
            binding.imgFlag.visibility = VISIBLE
            binding.img.setImageDrawable(
                createStateListDrawable(context, compFeatureModel.image,
                compFeatureModel.disableImage, compFeatureModel.selectImage))
            binding.txtName.setTextColor(createStateListColor(context,
                compFeatureModel.nameColor,
                compFeatureModel.disableNameColor, compFeatureModel.selectNameColor))
            binding.txtName.text = context.getString(createStringResId(context,
                compFeatureModel.name))
        } else {
            binding.imgFlag.visibility = GONE
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val config = JsonConfig.getConfig(CompFeatureModel::class.java, "cameraLiveActions", "AISearch")
        val supported = config != null
        if (!supported) {
            // Without config the whole component is hidden, not only the flag that init set to
            // GONE, and no binder is created.
            this.visibility = GONE
            return
        }

        // Throws if the view tree has no ViewModelStoreOwner; the factory lambda also needs that
        // owner to implement HasDefaultViewModelProviderFactory.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(LivePlayViewModel::class, { owner.viewModelStore }, { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory }, ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY).value
        val lifecycleOwner = viewOfLifecycle()
        val aiSearchBinder = AiSearchBinder(viewModel, lifecycleOwner)
        // supported is always true here, since the false case returned above.
        aiSearchBinder.bind(this, binding.imgFlag, supported)
    }
}

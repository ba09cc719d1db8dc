/*
 * An image view for the live page's screenshot button, built in code with a parentKey that selects
 * its config. Construction sets the state-list images from that config. Attaching to a window
 * looks up LivePlayViewModel from the view tree's store owner and hands the view to
 * ScreenShotBinder, which drives its enabled state and its clicks.
 */
package app.ui4

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder

class ScreenShotImageView : AppCompatImageView {

    constructor(context: Context, parentKey: String) : this(context, null, parentKey)
    constructor(context: Context, attrs: AttributeSet?, parentKey: String) : this(context, attrs, 0, parentKey)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, parentKey: String) : super(context, attrs, defStyleAttr) {
        // CENTER draws the image at its own size, centered, with no scaling.
        this.scaleType = ImageView.ScaleType.CENTER
        // Without a verticalCapture config the view keeps no drawable.
        val config = JsonConfig.getConfig(CompFeatureModel::class.java, parentKey, "verticalCapture")
        if (config != null) {
            this.setImageDrawable(ViewUtils.createStateListDrawable(context, config.image, config.disableImage, config.selectImage))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The !! throws when the view is attached outside a tree that has a ViewModelStoreOwner,
        // and the cast below throws when that owner has no default factory.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        )
        // Runs on each attach, so a view that is attached again is bound again.
        ScreenShotBinder(viewModel.value, ViewUtils.viewOfLifecycle(this)).bind(this)
    }
}

/*
 * Provides a recording image button. It takes its drawables from a JSON feature config found by
 * parent key. Once the button is attached, it connects to the shared live-play view model through
 * RecordButtonBinder.
 */
package tl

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

class RecordButtonView : AppCompatImageView {

    constructor(context: Context, parentKey: String) : this(context, null, parentKey)
    constructor(context: Context, attrs: AttributeSet?, parentKey: String) : this(context, attrs, 0, parentKey)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, parentKey: String) : super(context, attrs, defStyleAttr) {
        this.scaleType = ImageView.ScaleType.CENTER
        val config = JsonConfig.getConfig(CompFeatureModel::class.java, parentKey, "verticalRecord")
        // If there is no "verticalRecord" entry for parentKey, no drawable is set.
        if (config != null) {
            // The state list covers the normal, disabled and selected images, which match the
            // enabled and selected flags the binder toggles.
            this.setImageDrawable(ViewUtils.createStateListDrawable(context, config.image, config.disableImage, config.selectImage))
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if the view tree has no ViewModelStoreOwner; the cast below also requires that
        // owner to supply a default factory.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        )
        // The default key makes this resolve the same view model instance that other views under
        // the same owner share.
        RecordButtonBinder(viewModel.value, ViewUtils.viewOfLifecycle(this)).bind(this)
    }
}

/*
 * An image button for sound that takes its four state images from a JSON config and, once
 * attached, hands itself to a SoundPresenter tied to the screen's LivePlayViewModel. The parentKey
 * selects which config entry is read. The drawable is built in the constructor, but the view model
 * is looked up only on attach, because the view-tree owner is reached through the attached
 * parents.
 */
package sound

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import audio.SoundPresenter
import com.vi.nhe.page.comp.sound.SoundCompModel
import com.vi.nhe.page.live.LivePlayViewModel

class SoundControl : AppCompatImageView {

    constructor(context: Context, parentKey: String) : this(context, null, parentKey)
    constructor(context: Context, attrs: AttributeSet?, parentKey: String) : this(context, attrs, 0, parentKey)
    /**
     * Every constructor needs parentKey, so the two-argument constructor that layout inflation
     * calls does not exist for this view.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, parentKey: String) : super(context, attrs, defStyleAttr) {
        // CENTER draws the images without scaling, so they keep their own size.
        scaleType = ScaleType.CENTER
        // Without a verticalSound config the view keeps no drawable.
        val config = JsonConfig.getConfig(SoundCompModel::class.java, parentKey, "verticalSound")
        if (config != null) {
            // Selected means muted, as in the horizontal sound buttons.
            val images = mutableMapOf(
                intArrayOf(android.R.attr.state_selected, android.R.attr.state_enabled) to config.muteImage,
                intArrayOf(android.R.attr.state_selected, -android.R.attr.state_enabled) to config.muteDisableImage,
                intArrayOf(-android.R.attr.state_selected, android.R.attr.state_enabled) to config.image,
                intArrayOf(-android.R.attr.state_selected, -android.R.attr.state_enabled) to config.disableImage,
            )
            setImageDrawable(ViewUtils.createStateListDrawable(context, images))
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Throws a NullPointerException when neither this view nor any of its parents has a
        // ViewModelStoreOwner set.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The owner must also provide a default factory, or the cast fails. Other components that
        // use the same store and key get the same LivePlayViewModel instance.
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value
        // A new presenter is created and bound on each attach, so detaching and attaching again
        // binds once more.
        SoundPresenter(viewModel, ViewUtils.viewOfLifecycle(this)).bind(this)
    }
}

/*
 * Builds a vertical icon-over-label button whose images, text colors and label come from the
 * "Return" entry under "playBackBottomActions" in the JSON config, with behaviour wired by a
 * ReturnBinder. The constructor creates both children and applies the config. On attach it
 * resolves a LivePlayViewModel from the view-tree owner under the default key and binds the whole
 * container with the view's lifecycle owner. Each attach creates a new binder.
 */
package com.vi.nhe.page.comp.return_

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.page.live.LivePlayViewModel
import app.returnaction.ReturnBinder

class CompVerticalReturn : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // The config is read once, at construction; a null result skips both apply blocks, leaving
        // the 32 dp icon without a drawable and the label without text or colors.
        val config =
            JsonConfig.getConfig(CompFeatureModel::class.java, "playBackBottomActions", "Return")

        icon = ImageView(context)
        icon.layoutParams = LayoutParams(TimelineUtils.dp2px(32).toInt(), TimelineUtils.dp2px(32).toInt())
        config?.apply {
            // image, disableImage and selectImage are combined into one state-dependent drawable,
            // so the icon can change with the view's state without code here.
            icon.setImageDrawable(
                ViewUtils.createStateListDrawable(
                    context,
                    image,
                    disableImage,
                    selectImage
                )
            )
        }
        addView(icon)

        label = TextView(context)
        label.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // The 2 dp top margin spaces the label below the icon.
                topMargin = TimelineUtils.dp2px(2).toInt()
            }
        config?.apply {
            label.setTextColor(
                ViewUtils.createStateListColor(
                    context,
                    nameColor,
                    disableNameColor,
                    selectNameColor
                )
            )
            // name is turned into a resource id and passed to getString, which throws if that id
            // is not a string resource.
            label.text = context.getString(ViewUtils.createStringResId(context, name))
        }
        // Set outside the config block, so the label is 12 sp even when no config exists.
        label.textSize = 12F
        addView(label)
    }

    /**
     * Both lateinit fields are assigned in the constructor before anything reads them.
     */
    private lateinit var label: TextView
    private lateinit var icon: ImageView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        let {
            val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
            // Same requirement as in the other components: a view-tree ViewModelStoreOwner with a
            // default factory must exist, or attach throws.
            val owner = findViewTreeViewModelStoreOwner()!!
            val viewModel = LazyViewModel(
                LivePlayViewModel::class,
                { owner.viewModelStore },
                { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
                key
            )
            val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
            // The binder receives this container, not the icon or the label.
            ReturnBinder(viewModel.value, lifecycleOwner).bind(this)
        }
    }
}

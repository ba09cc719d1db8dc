/*
 * Builds a vertical icon-over-label button styled from the "playBackBottomActions"/"goToLive"
 * feature config entry, and binds it to a LivePlayViewModel after attachment. The config is read
 * once in init. Its image fills a fixed-size icon, and its name and colors fill the label beneath.
 * On attach, the view locates its view-tree ViewModelStoreOwner. It then obtains the view model
 * through LazyViewModel, using two small Function0 classes that read the owner's store and default
 * factory only when invoked. The resulting view model and the view's lifecycle go to
 * LiveViewBinder, which binds this view.
 */
package com.vi.nhe.page.comp.tolive

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import live.LiveViewBinder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder

/**
 * 回放页，返回直播
 */
class CompVerticalToLiveV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Set in init before any other member runs, so lateinit access cannot fail.
     */
    private lateinit var icon: ImageView
    private lateinit var label: TextView

    init {
        orientation = VERTICAL
        // Centers the stacked children horizontally and centers the whole column vertically.
        gravity = Gravity.CENTER

        // May return null, in which case both children keep their default look apart from the
        // fixed sizes and text size.
        val feature = JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "playBackBottomActions",
            "goToLive"
        )

        icon = ImageView(context)
        // The icon is a fixed 32 dp square, converted with toInt, regardless of the drawable's own
        // size.
        icon.layoutParams = LayoutParams(
            TimelineUtils.dp2px(32).toInt(),
            TimelineUtils.dp2px(32).toInt()
        )
        feature?.let {
            icon.setImageDrawable(
                ViewUtils.createStateListDrawable(
                    context,
                    it.image,
                    it.disableImage,
                    it.selectImage
                )
            )
        }
        // The order of addView calls puts the icon above the label.
        addView(icon)

        label = TextView(context)
        label.layoutParams =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                // Leaves a 2 dp gap between the icon and the text.
                topMargin = TimelineUtils.dp2px(2).toInt()
            }
        feature?.let {
            label.setTextColor(
                ViewUtils.createStateListColor(
                    context,
                    it.nameColor,
                    it.disableNameColor,
                    it.selectNameColor
                )
            )
            // The config name is turned into a string resource id, then resolved through the
            // context.
            label.text = context.getString(ViewUtils.createStringResId(context, it.name))
        }
        // The 12 sp size is set unconditionally, after the config block.
        label.textSize = 12f
        addView(label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Needs an ancestor carrying a ViewModelStoreOwner on the view tree; without one the !!
        // throws NullPointerException.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The view model is shared with the hosting store owner
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            ViewModelStoreProvider(owner),
            DefaultFactoryProvider(owner),
            key
        ).value
        // Each attach creates and binds a new binder, so a detached and reattached view is bound
        // again.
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
            // The cast runs only on invocation and throws ClassCastException for owners without a
            // default factory.
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }
}

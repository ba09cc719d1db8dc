/*
 * Builds a vertical icon-over-label button from the "cameraLiveActions"/"goToLive" feature config
 * entry, then binds it to a LivePlayViewModel once attached. The init block creates both children
 * and applies the config's image, colors and name to them. onAttachedToWindow finds the view-tree
 * store owner and hands the two provider classes to LazyViewModel. Those classes defer reading the
 * owner's store and factory until LazyViewModel calls them.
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

class CompVerticalToLiveV1 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attributeSet, defStyleAttr) {
    /**
     * Both children are assigned in init, so they are always set by the time any other method
     * runs.
     */
    private lateinit var icon: ImageView
    private lateinit var label: TextView

    init {
        orientation = VERTICAL
        // With vertical orientation, CENTER keeps the icon and the label centered horizontally and
        // the pair centered vertically.
        gravity = Gravity.CENTER

        val feature = JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "cameraLiveActions",
            "goToLive"
        )

        icon = ImageView(context)
        // Fixed 32 dp square, converted with toInt, whether or not the config supplies an image.
        icon.layoutParams = LayoutParams(TimelineUtils.dp2px(32).toInt(), TimelineUtils.dp2px(32).toInt())
        // When the config entry is missing, the icon stays empty and the label gets no text or
        // color.
        feature?.let {
            icon.setImageDrawable(ViewUtils.createStateListDrawable(context, it.image, it.disableImage, it.selectImage))
        }
        // The icon is added first, so it sits above the label.
        addView(icon)

        label = TextView(context)
        label.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            // A 2 dp gap separates the label from the icon.
            topMargin = TimelineUtils.dp2px(2).toInt()
        }
        feature?.let {
            label.setTextColor(ViewUtils.createStateListColor(context, it.nameColor, it.disableNameColor, it.selectNameColor))
            label.text = context.getString(ViewUtils.createStringResId(context, it.name))
        }
        // Applied outside the config block, so the 12 sp size holds even without a config entry.
        label.textSize = 12f
        addView(label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws NullPointerException if no ancestor has a ViewModelStoreOwner set on the view
        // tree.
        val owner = findViewTreeViewModelStoreOwner()!!
        // The view model is shared with the hosting store owner
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            ViewModelStoreProvider(owner),
            DefaultFactoryProvider(owner),
            key
        ).value
        // Called on every attach, so each reattach builds and binds a new binder.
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
            // Throws ClassCastException when called if the owner does not implement
            // HasDefaultViewModelProviderFactory.
            return (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        }
    }
}

/*
 * A single bottom-bar menu item: a 32dp icon above a 10sp label, stacked vertically and centered.
 * initData stores the feature model as the view's tag, looks up the icon and label by resource
 * name, and wires an optional click callback. setSelected and setEnabled pass their state down to
 * the icon and label. setSelected also switches the label color between the selected and the
 * default color.
 */
package com.vi.nhe.page.comp

import android.view.Gravity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.vi.nhe.mediaplay.R
import app.events.StateSelectors
import app.events.dp2px
import app.events.sp2px
import app.component.CompFeatureModel
import app.component.ViewUtils

class CompLiveBottomMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var iconView: ImageView? = null
    private var labelView: TextView? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        // Default params: full width and wrap height. A parent that sets its own params replaces
        // these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Uses 11dp of top padding and 7dp of bottom padding, converted to pixels.
        setPadding(0, 11.0f.dp2px().toInt(), 0, 7.0f.dp2px().toInt())
        
        iconView = ImageView(context).apply {
            val size = 32.0f.dp2px().toInt()
            layoutParams = LayoutParams(size, size)
            addView(this)
        }
        
        labelView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply { topMargin = 2.0f.dp2px().toInt() }
            setTextSize(TypedValue.COMPLEX_UNIT_PX, 10.0f.sp2px(context))
            setTextColor(ContextCompat.getColor(context, R.color.color_99FFFFFF))
            // The label starts as a single space. It keeps that text when bindLabel finds no
            // string resource.
            text = " "
            addView(this)
        }
    }

    /**
     * Passes this menu and its feature to the caller's callback. The clicked view is received but
     * not passed on.
     */
    private fun dispatchMenuClick(function: (CompLiveBottomMenu, CompFeatureModel) -> Unit, menu: CompLiveBottomMenu, feature: CompFeatureModel, view: View) {
        function(menu, feature)
    }

    private fun bindIcon(context: Context, view: ImageView?, feature: CompFeatureModel) {
        if (view == null) return
        val resources = context.resources
        val packageName = context.packageName
        // Each drawable is looked up by its name in the app package. getIdentifier returns 0 for a
        // name that isn't found.
        val imageId = resources.getIdentifier(feature.image, "drawable", packageName)
        val selectImageId = resources.getIdentifier(feature.selectImage, "drawable", packageName)
        val disableImageId = resources.getIdentifier(feature.disableImage, "drawable", packageName)
        // Without a default image the icon is left empty, even if selected or disabled images
        // exist.
        if (imageId <= 0) return
        
        // Builds the icon from the selected, then disabled, then default drawables. The states
        // forwarded in setSelected and setEnabled choose which one shows.
        var selector = StateSelectors.createSelector()
        if (selectImageId > 0) {
            selector = selector.addSelectedDrawable(ContextCompat.getDrawable(context, selectImageId))
        }
        if (disableImageId > 0) {
            selector = selector.addDisabledDrawable(ContextCompat.getDrawable(context, disableImageId))
        }
        view.setImageDrawable(selector.addDefaultDrawable(ContextCompat.getDrawable(context, imageId)))
    }

    private fun bindLabel(context: Context, view: TextView?, feature: CompFeatureModel) {
        if (view == null) return
        // A result of resId > 0 means the name resolved, and its string is used; otherwise the
        // text falls back to a single space. An empty resolved string leaves the current text
        // unchanged.
        val resId = ViewUtils.createStringResId(context, feature.name)
        val text = if (resId > 0) context.getString(resId) else " "
        if (!text.isNullOrEmpty()) {
            view.text = text
        }
    }

    /**
     * Returns this so it can be called inside map. The tag must be set because CompLiveBottomBarV2
     * reads the key from it. A null function adds no click listener.
     */
    fun initData(context: Context, model: CompFeatureModel, function: ((CompLiveBottomMenu, CompFeatureModel) -> Unit)?): CompLiveBottomMenu {
        tag = model
        bindIcon(context, iconView, model)
        bindLabel(context, labelView, model)
        function?.let { func ->
            setOnClickListener { view ->
                dispatchMenuClick(func, this, model, view)
            }
        }
        return this
    }

    /**
     * Icon and label follow the menu's enabled state, so the disabled drawable can show.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        iconView?.isEnabled = enabled
        labelView?.isEnabled = enabled
    }

    /**
     * Icon and label follow the menu's selected state. The label is recolored here because its
     * color is set directly, not through a state list.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        iconView?.isSelected = selected
        labelView?.apply {
            isSelected = selected
            // Unselected goes back to the same 99FFFFFF color set in init.
            val color = ContextCompat.getColor(context, if (selected) R.color.color_common_base_custom else R.color.color_99FFFFFF)
            setTextColor(color)
        }
    }
}

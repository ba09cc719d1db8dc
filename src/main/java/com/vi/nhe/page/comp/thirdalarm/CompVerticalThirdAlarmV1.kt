/*
 * Builds a vertical button for the third alarm, with an icon above a label, styled from the
 * "thirdAlarm" entry of the "cameraLiveActions" feature config. The constructor creates both child
 * views and applies the config once. onAttachedToWindow then gets LivePlayViewModel from the view
 * tree, hands this view to a CompThirdAlarmControl and observes isLive to set visibility. Enabled
 * state and click listeners are passed to both children, so the pair acts as one control.
 */
package com.vi.nhe.page.comp.thirdalarm

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.common.util.TimelineUtils.dp2px
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStateListColor
import app.component.ViewUtils.createStateListDrawable
import app.component.ViewUtils.createStringResId
import app.component.ViewUtils.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompVerticalThirdAlarmV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var icon: ImageView
    private val label: TextView

    init {
        // The config lookup may return null; then the icon and label are still added, but with no
        // drawable, colour or text.
        val config = JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "cameraLiveActions",
            "thirdAlarm"
        )
        orientation = VERTICAL
        gravity = Gravity.CENTER
        icon = ImageView(context).apply {
            // The icon is a fixed 32dp square, converted to pixels for the screen density.
            layoutParams = LayoutParams(
                dp2px(32).toInt(),
                dp2px(32).toInt()
            )
        }
        if (config != null) {
            // Passes the normal, disabled and selected image entries in that order; setEnabled
            // below passes the enabled flag on to the icon.
            icon.setImageDrawable(
                createStateListDrawable(
                    context,
                    config.image,
                    config.disableImage,
                    config.selectImage
                )
            )
        }
        addView(icon)
        label = TextView(context).apply {
            layoutParams = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = dp2px(2f).toInt()
            }
            textSize = 12f
        }
        if (config != null) {
            label.setTextColor(
                createStateListColor(
                    context,
                    config.nameColor,
                    config.disableNameColor,
                    config.selectNameColor
                )
            )
            // config.name goes through createStringResId to get the id that getString loads.
            label.text = context.getString(createStringResId(context, config.name))
        }
        addView(label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Needs a ViewModelStoreOwner on the view tree that also implements
        // HasDefaultViewModelProviderFactory; otherwise the !! or the cast below throws on attach.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        val model =
            LazyViewModel(
                LivePlayViewModel::class,
                { storeOwner.viewModelStore },
                { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
                key
            ).value
        val owner = viewOfLifecycle(this)
        val control = CompThirdAlarmControl(model, owner)
        control.bind(this)
        // Visibility is recomputed every time isLive emits, using the control's support check at
        // that moment.
        model.isLive.observe(owner) { updateVisibility(this, control, it) }
    }

    /**
     * The children's enabled flags are kept in step with this layout's flag.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        icon.isEnabled = enabled
        label.isEnabled = enabled
    }

    /**
     * super is not called, so the layout itself gets no listener; a tap on either the icon or the
     * label fires l.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        icon.setOnClickListener(l)
        label.setOnClickListener(l)
    }

    companion object {
        /**
         * Example: isLive true and a supported alarm gives VISIBLE; isLive false gives GONE
         * without asking the control.
         */
        private fun updateVisibility(
            self: CompVerticalThirdAlarmV1,
            control: CompThirdAlarmControl,
            isLive: Boolean
        ) {
            self.visibility =
                if (isLive) {
                    if (control.isSupportThirdAlarm()) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
        }
    }

}

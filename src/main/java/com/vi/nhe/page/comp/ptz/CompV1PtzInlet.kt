/*
 * Builds a vertical icon-over-label entry that, when tapped, asks the shared LiveV1ViewModel to
 * show its PTZ panel. Its look comes from the "cameraLiveActions"/"PTZV2" feature config and is
 * set once at construction. Its state is read in onAttachedToWindow, which takes the view model's
 * current ptzEnable and isLive values and then observes both. Enabled state and click listeners
 * set on the container are pushed down to the two child views, so their state-list drawable and
 * colors follow the container.
 */
package com.vi.nhe.page.comp.ptz

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.page.live.LiveV1ViewModel
import app.component.CompFeatureModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStateListColor
import app.component.ViewUtils.createStateListDrawable
import app.component.ViewUtils.createStringResId
import app.component.ViewUtils.viewOfLifecycle
import app.ui5.ViewModelKeyHolder

class CompV1PtzInlet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val iconView: ImageView
    private val labelView: TextView

    init {
        orientation = LinearLayout.VERTICAL
        gravity = android.view.Gravity.CENTER

        // A null config leaves the icon without a drawable and the label without text; only sizes,
        // the margin and the 12sp text size are still applied.
        val config: CompFeatureModel? = JsonConfig.getConfig(
            CompFeatureModel::class.java,
            "cameraLiveActions",
            "PTZV2"
        )

        iconView = ImageView(context).apply {
            // A 32 dp square icon; the dp2px result is truncated to whole pixels by toInt.
            layoutParams = LayoutParams(TimelineUtils.dp2px(32).toInt(), TimelineUtils.dp2px(32).toInt())
            config?.let {
                setImageDrawable(createStateListDrawable(context, it.image, it.disableImage, it.selectImage))
            }
        }
        addView(iconView)

        labelView = TextView(context).apply {
            val lp = LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.topMargin = TimelineUtils.dp2px(2).toInt()
            layoutParams = lp
            config?.let {
                setTextColor(createStateListColor(context, it.nameColor, it.disableNameColor, it.selectNameColor))
                // The configured name is resolved to a string resource id before the text is
                // looked up.
                text = context.getString(createStringResId(context, it.name))
            }
            textSize = 12f
        }
        addView(labelView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Shared view model from the nearest ViewModelStoreOwner in the view tree
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Requires a ViewModelStoreOwner in the view tree that also implements
        // HasDefaultViewModelProviderFactory; otherwise the !! or the cast below throws.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        val viewModel: LiveV1ViewModel = LazyViewModel(
            LiveV1ViewModel::class,
            { storeOwner.viewModelStore },
            { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        val observer = viewOfLifecycle(this)

        // Sets the state from current values before any observer fires; a null ptzEnable means
        // disabled and a null isLive means not live. Example: isLive true but isShowPTZ() false
        // gives GONE.
        isEnabled = viewModel.ptzEnable.value ?: false
        visibility = if (viewModel.isShowPTZ() && (viewModel.isLive.value ?: false)) VISIBLE else GONE

        viewModel.isLive.observe(observer) { updateVisibility(viewModel, it) }
        // Observers are tied to the lifecycle from viewOfLifecycle; a null ptzEnable maps to
        // disabled through it == true.
        viewModel.ptzEnable.observe(observer) { updateEnabled(it == true) }
        setOnClickListener {
            openPtzPanel(viewModel)
        }
    }
    /**
     * Mirrors the enabled state onto both children so their state-list drawable and colors switch
     * with the container.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        iconView.isEnabled = enabled
        labelView.isEnabled = enabled
    }

    /**
     * The listener goes only to the children, not to the container, so a tap must land on the icon
     * or the label to fire.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        iconView.setOnClickListener(listener)
        labelView.setOnClickListener(listener)
    }

    /**
     * Shown only when live and isShowPTZ() is true; isShowPTZ() is read again on every isLive
     * change.
     */
    private fun updateVisibility(viewModel: LiveV1ViewModel, isLive: Boolean) {
        visibility = if (isLive) {
            if(viewModel.isShowPTZ()) VISIBLE else GONE
        }else{
            GONE
        }
    }

    private fun updateEnabled(enable: Boolean) {
        isEnabled = enable
    }

    /**
     * A click only calls changePtzPanelShow(true); this view does nothing else on click.
     */
    private fun openPtzPanel(viewModel: LiveV1ViewModel) {
        viewModel.changePtzPanelShow(true)
    }
}

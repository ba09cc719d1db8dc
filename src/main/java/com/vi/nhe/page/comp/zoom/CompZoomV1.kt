/*
 * Shows a vertical icon-and-label button for the camera's focus zoom type and switches between
 * short and long focus when tapped. Its look comes from a CameraZoomModel read from JSON config.
 * When the view is attached, a FocusZoomBinder over the shared LivePlayViewModel reports the
 * current FocusZoomType, and applyZoomState picks the matching icon and name. A tap asks the
 * binder for the opposite type, and the icon and label update through that same callback.
 */
package com.vi.nhe.page.comp.zoom

import android.content.Context
import android.graphics.drawable.StateListDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import app.zoom.FocusZoomBinder
import com.priberio.common.setting.FocusZoomType
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.page.live.LivePlayViewModel

class CompZoomV1 : LinearLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        icon = ImageView(context)
        icon.layoutParams = LayoutParams(TimelineUtils.dp2px(32).toInt(), TimelineUtils.dp2px(32).toInt())
        addView(icon)

        label = TextView(context)
        val labelLp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        labelLp.topMargin = TimelineUtils.dp2px(2f).toInt()
        label.layoutParams = labelLp
        label.textSize = 12f
        // This first read of mConfig starts the lazy config load. If no config is found, the label
        // keeps its default text color.
        mConfig?.let {
            label.setTextColor(ViewUtils.createStateListColor(context, it.nameColor, it.disableNameColor, it.selectNameColor))
        }
        addView(label)
    }

    private val label: TextView
    private val icon: ImageView

    /**
     * Loaded once per instance on first access. A null result is also cached, so a missing config
     * is never looked up again.
     */
    private val configLazy by lazy { loadConfig() }

    private val mConfig: CameraZoomModel?
        get() {
            return configLazy
        }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val holder = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if no ViewModelStoreOwner is found in the view tree, and the cast on the next
        // line throws if that owner lacks a default factory.
        val activity = findViewTreeViewModelStoreOwner()!!
        val lazyViewModel = LazyViewModel(LivePlayViewModel::class, { activity.viewModelStore }, { (activity as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory }, holder)
        val livePreviewViewModel = lazyViewModel.value
        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        val zoom = FocusZoomBinder(livePreviewViewModel, lifecycleOwner)
        // This is the only place applyZoomState runs, so the icon and label show nothing until the
        // binder delivers a type.
        zoom.bind(this) {
            applyZoomState(this@CompZoomV1, it)
        }
        // Set on every attach, and each time the listener closes over the binder just created.
        this.setOnClickListener {
            toggleFocusZoomType(zoom, it)
        }
    }

    /**
     * Passes the enabled state on to the children, so their state-list drawable and colors can
     * switch to the disabled variants.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        icon.isEnabled = enabled
        label.isEnabled = enabled
    }

    companion object {
        private fun loadConfig(): CameraZoomModel? {
            return JsonConfig.getConfig(CameraZoomModel::class.java, "cameraLiveActions", "zoom")
        }

        /**
         * With no config, the icon and label are left unchanged.
         */
        private fun applyZoomState(v: CompZoomV1, it: FocusZoomType) {
            v.mConfig?.let { config ->
                val icon: StateListDrawable = when (it) {
                    FocusZoomType.SHORT -> {
                        ViewUtils.createStateListDrawable(v.context, config.image, config.disableImage, config.selectImage)
                    }
                    FocusZoomType.LONG -> {
                        // The long-focus getters fall back to longFocusImage, so a config holding
                        // only that value still produces all three drawable states.
                        ViewUtils.createStateListDrawable(v.context, config.longFocusImage, config.longFocusDisableImage, config.longFocusSelectImage)
                    }
                }
                v.icon.setImageDrawable(icon)
                v.label.text = when (it) {
                    FocusZoomType.SHORT -> {
                        // The config holds a name that createStringResId resolves to a string
                        // resource id in this context.
                        v.context.getString(ViewUtils.createStringResId(v.context, config.name))
                    }
                    FocusZoomType.LONG -> {
                        v.context.getString(ViewUtils.createStringResId(v.context, config.longFocusName))
                    }
                }
            }
        }

        private fun toggleFocusZoomType(binder: FocusZoomBinder, view: View) {
            val focusZoomType = binder.getFocusZoomType()
            // Only two types exist, so the toggle flips them: SHORT becomes LONG, and LONG becomes
            // SHORT.
            val tmpValue = when (focusZoomType) {
                FocusZoomType.SHORT -> FocusZoomType.LONG
                FocusZoomType.LONG -> FocusZoomType.SHORT
            }
            // The change goes only to the binder. This method does not touch the icon or label.
            binder.changeFocusZoomType(tmpValue)
        }
    }
}

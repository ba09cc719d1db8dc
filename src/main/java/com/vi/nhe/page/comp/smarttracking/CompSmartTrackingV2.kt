/*
 * Builds a vertical smart-tracking toggle with a 40dp icon over a label of up to two lines, styled
 * from the cameraActions → intelligentTracking JSON config. The config is read once while the view
 * is constructed and, when present, supplies the on/off drawables and the label's string name. On
 * each attach the view gets LivePlayViewModel from its view tree and creates a
 * SmartTrackingPresenter. The presenter reports the checked state back through updateIcon, and
 * icon taps go to the presenter. Until the first attach there is no presenter, so taps do nothing
 * and the icon stays blank.
 */
package com.vi.nhe.page.comp.smarttracking

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.comp.device.CameraActionCompModel
import com.vi.nhe.page.comp.device.CameraActionDrawableFactory
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils
import tracking.SmartTrackingPresenter
import app.ui5.ViewModelKeyHolder

/**
 * 智能跟踪
 */
class CompSmartTrackingV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private lateinit var icon: ImageView
    private lateinit var label: TextView
    /**
     * Stays null when the config is missing, and then updateIcon never sets a drawable.
     */
    private var drawableFactory: CameraActionDrawableFactory? = null
    /**
     * Null until onAttachedToWindow runs; the safe call in onSwitchClicked ignores taps before
     * that.
     */
    private var presenter: SmartTrackingPresenter? = null
    /**
     * Declared above init, so the lazy holder exists when init first reads it; the config lookup
     * therefore runs during construction and yields null if the path is absent.
     */
    private val mConfigModel: CameraActionCompModel? by lazy { loadConfigModel() }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // 图标
        icon = ImageView(context)
        // Converted pixel sizes are truncated by toInt(), not rounded.
        val lpIcon = LayoutParams(TimelineUtils.dp2px(40).toInt(), TimelineUtils.dp2px(40).toInt())
        icon.layoutParams = lpIcon
        addView(icon)

        // 文字
        label = TextView(context)
        label.gravity = Gravity.CENTER
        // With maxLines 2 and END ellipsize, longer names are cut with an ellipsis at the end of
        // the second line.
        label.maxLines = 2
        label.textSize = 10f
        label.ellipsize = TextUtils.TruncateAt.END
        val lpLabel = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lpLabel.topMargin = TimelineUtils.dp2px(8).toInt()
        label.layoutParams = lpLabel
        addView(label)

        val configModel = mConfigModel
        if (configModel != null) drawableFactory = CameraActionDrawableFactory(context, configModel)
        // Clicks go on the icon only, not on the label or the whole layout.
        icon.setOnClickListener { v: View? -> onSwitchClicked(v) }
    }

    private fun onSwitchClicked(v: View?) { presenter?.changeTrackingSwitch() }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 【绑定 LivePlayViewModel】
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        ).value

        // A new presenter is created on every attach and replaces the previous reference.
        presenter = SmartTrackingPresenter(viewModel, ViewUtils.viewOfLifecycle(this))
        // The callback passes the checked state straight to updateIcon, which picks the on or off
        // drawable.
        presenter!!.bind(this) { isChecked -> updateIcon(this@CompSmartTrackingV2, isChecked) }

        val configModel = mConfigModel
        // Without config the label keeps whatever text it had, which is empty on first attach.
        if (configModel != null) {
            var labelString = R.string.setting_intelligent_tracking
            // The config's name is resolved to a string resource id, which replaces the default
            // tracking string.
            if (context != null) labelString = ViewUtils.createStringResId(context, configModel.name)
            label.text = if (context != null) context.getString(labelString) else null
        }
    }

    /**
     * Returns null when the config has nothing under cameraActions → intelligentTracking.
     */
    private fun loadConfigModel(): CameraActionCompModel? {
        val keys = arrayOf("cameraActions", "intelligentTracking")
        return JsonConfig.getConfig(CameraActionCompModel::class.java, *keys)
    }

    private fun updateIcon(it: CompSmartTrackingV2, isChecked: Boolean) {
        if (drawableFactory != null) {
            it.icon.setImageDrawable(if (isChecked) drawableFactory?.onDrawable else drawableFactory?.offDrawable)
        }
    }
}

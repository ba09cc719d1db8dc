/*
 * Builds a vertical icon-and-label control for the camera white light, styled from the
 * "cameraActions"/"whiteLight" JSON config. The constructor lays out a 40dp icon and a two-line
 * label and makes only the icon clickable. onAttachedToWindow finds LivePlayViewModel in the view
 * tree, creates the WhiteLightPresenter and sets the label text. The presenter's callback swaps
 * the icon between the on and off drawables that CameraActionDrawableFactory builds from the
 * config.
 */
package com.vi.nhe.page.comp.whitelight

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStringResId
import app.component.ViewUtils.viewOfLifecycle
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils.dp2px
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.comp.device.CameraActionCompModel
import com.vi.nhe.page.comp.device.CameraActionDrawableFactory
import com.vi.nhe.page.live.LivePlayViewModel
import presenter.WhiteLightPresenter

class CompWhiteLightV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read from JsonConfig on first access in init; when it is null, no drawable factory is built
     * and no label text is set.
     */
    private val configModelLazy = lazy { loadConfigModel() }

    private var whiteLightPresenter: WhiteLightPresenter? = null

    private val iconView: ImageView
    private val labelView: TextView
    private var whiteLightDrawables: CameraActionDrawableFactory? = null

    private val mConfigModel get() = configModelLazy.value

    init {
        // 设置整体布局为垂直排列
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // 初始化 ImageView
        iconView = ImageView(context).apply {
            // Starts without a drawable; the image appears only once the presenter's callback
            // reports a state.
            layoutParams = LayoutParams(
                dp2px(40).toInt(),
                dp2px(40).toInt()
            )
        }
        addView(iconView)

        // 初始化 TextView
        labelView = TextView(context).apply {
            // Long names wrap to two centered lines and are cut with an ellipsis after that.
            gravity = Gravity.CENTER
            maxLines = 2
            textSize = 10f
            ellipsize = TextUtils.TruncateAt.END
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = dp2px(8).toInt()
            }
        }
        addView(labelView)

        mConfigModel?.let {
            whiteLightDrawables = CameraActionDrawableFactory(context, it)
        }

        // Only the icon takes taps; before attachment the presenter is null and a tap does
        // nothing.
        iconView.setOnClickListener { whiteLightPresenter?.changeWhiteLightStatus() }
    }

    private fun loadConfigModel(): CameraActionCompModel? {
        return JsonConfig.getConfig(CameraActionCompModel::class.java, "cameraActions", "whiteLight")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 从视图树的 ViewModelStoreOwner 获取 LivePlayViewModel
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if no ViewModelStoreOwner is set up the view tree, and the cast below fails
        // unless that owner also implements HasDefaultViewModelProviderFactory.
        val viewModelStoreOwner: ViewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        val livePlayViewModel: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { viewModelStoreOwner.viewModelStore },
            { (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        val lifecycleOwner: LifecycleOwner = viewOfLifecycle(this)

        whiteLightPresenter = WhiteLightPresenter(livePlayViewModel, lifecycleOwner)
        whiteLightPresenter?.bind(this) { isOpen ->

            // 根据状态更新按钮
            whiteLightDrawables?.let { drawable ->
                if (isOpen) {
                    iconView.setImageDrawable(drawable.onDrawable) // 开灯状态
                } else {
                    iconView.setImageDrawable(drawable.offDrawable) // 关灯状态
                }
            }
        }

        mConfigModel?.let {
            // The whilt_light string is used only when the context-based lookup yields null.
            labelView.text = context?.getString(
                context?.let { c -> createStringResId(c, it.name) } ?: R.string.whilt_light
            )
        }
    }
}

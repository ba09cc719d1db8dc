/*
 * Builds a vertical icon-and-label control that toggles a camera white light during live playback,
 * styled from the "cameraLiveActions"/"whiteLightV2" JSON config. The constructor builds both
 * children from the config and routes clicks to them. onAttachedToWindow then finds
 * LivePlayViewModel in the view tree, mirrors its isRender and isLive data into enabled state and
 * visibility, and creates the WhiteLightPresenter. Clicks reach the presenter's
 * changeWhiteLightStatus, and the presenter's callback marks the icon selected while the light is
 * on.
 */
package com.vi.nhe.page.comp.whitelight

import android.content.Context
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
import app.component.ViewUtils.createStateListColor
import app.component.ViewUtils.createStateListDrawable
import app.component.ViewUtils.createStringResId
import app.component.ViewUtils.viewOfLifecycle
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils.dp2px
import com.vi.nhe.page.comp.device.CameraActionCompModel
import com.vi.nhe.page.comp.device.CameraActionDrawableFactory
import com.vi.nhe.page.live.LivePlayViewModel
import presenter.WhiteLightPresenter

class CompWhiteLightV1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Read from JsonConfig on first access in init; a null result leaves the icon without a
     * drawable and the label without text or colors.
     */
    private val configModelLazy = lazy { loadConfigModel() }
    /**
     * Null until onAttachedToWindow, so clicks before attachment do nothing.
     */
    private var whiteLightPresenter: WhiteLightPresenter? = null

    private val iconView: ImageView
    private val labelView: TextView
    private var whiteLightDrawables: CameraActionDrawableFactory? = null

    private val mConfigModel get() = configModelLazy.value

    init {
        // 设置整体布局为垂直排列
        orientation = VERTICAL
        gravity = Gravity.CENTER

        // 初始化 ImageView
        iconView = ImageView(context).apply {
            layoutParams = LayoutParams(
                dp2px(32).toInt(),
                dp2px(32).toInt(),
            )
            // The state list shows disableImage while the icon is disabled and selectImage while
            // it is selected, which the presenter's callback sets when the light is on.
            mConfigModel?.let {
                val drawable = createStateListDrawable(
                    context,
                    it.image,
                    it.disableImage,
                    it.selectImage
                )
                setImageDrawable(drawable)
            }
        }
        addView(iconView)

        // 初始化 TextView
        labelView = TextView(context).apply {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT,
            ).apply {
                topMargin = dp2px(2f).toInt()
            }
            textSize = 12f
            mConfigModel?.let {
                val textColor = createStateListColor(
                    context,
                    it.nameColor,
                    it.disableNameColor,
                    it.selectNameColor
                )
                setTextColor(textColor)
                text = context.getString(
                    createStringResId(context, it.name)
                )
            }
        }
        addView(labelView)

        mConfigModel?.let {
            whiteLightDrawables = CameraActionDrawableFactory(context, it)
        }
        // 设置点击事件
        setOnClickListener { toggleWhiteLight() }
    }

    private fun loadConfigModel(): CameraActionCompModel? {
        return JsonConfig.getConfig(CameraActionCompModel::class.java, "cameraLiveActions", "whiteLightV2")
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 从视图树的 ViewModelStoreOwner 获取 LivePlayViewModel
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if no ViewModelStoreOwner is set on this view or its ancestors, and the cast
        // below fails unless that owner also implements HasDefaultViewModelProviderFactory.
        val viewModelStoreOwner: ViewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        val livePlayViewModel: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { viewModelStoreOwner.viewModelStore },
            { (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        val lifecycleOwner: LifecycleOwner = viewOfLifecycle(this)

        // Applies the current values at once, before any observer fires; a null value counts as
        // false, so an unset isRender leaves the control disabled.
        isEnabled = livePlayViewModel.isRender.value == true
        // Shown only when white light is supported and the stream is live; either check failing
        // hides it with GONE, freeing its layout space.
        visibility = if (livePlayViewModel.isSupportWhiteLight() && livePlayViewModel.isLive.value == true) {
            VISIBLE
        } else {
            GONE
        }

        // Goes through the setEnabled override below, so both children switch their state lists
        // too.
        livePlayViewModel.isRender.observe(lifecycleOwner) { isEnabled = it }
        livePlayViewModel.isLive.observe(lifecycleOwner) {
            this.visibility = if (it) {
                if (livePlayViewModel.isSupportWhiteLight()) VISIBLE else GONE
            } else {
                GONE
            }
        }

        whiteLightPresenter = WhiteLightPresenter(livePlayViewModel, lifecycleOwner)
        // Selecting the icon makes its state-list drawable show selectImage while the light is
        // open.
        whiteLightPresenter?.bind(this) { isOpen ->
            iconView.isSelected = isOpen
        }
    }

    private fun toggleWhiteLight() {
        whiteLightPresenter?.changeWhiteLightStatus()
    }

    /**
     * Children get the same enabled state so their state-list drawable and text color show the
     * disabled look.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        iconView.isEnabled = enabled
        labelView.isEnabled = enabled
    }

    /**
     * The listener goes to the two children, not to this container, so taps land on the icon or
     * label; the init block calls this only after both children exist, since it dereferences them.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        iconView.setOnClickListener(l)
        labelView.setOnClickListener(l)
    }
}

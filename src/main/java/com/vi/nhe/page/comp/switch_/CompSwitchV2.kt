/*
 * Builds a vertical tile with a 40dp icon above a small label, which shows and toggles a camera
 * switch. The config model is read from JSON config during init. When it is present, it yields the
 * drawable factory that supplies the on and off images. onAttachedToWindow resolves
 * LivePlayViewModel from the view tree's ViewModelStoreOwner, creates the presenter and binds it
 * with a callback that swaps the icon. It also sets the label text. Until the view is attached,
 * the presenter is null, so icon clicks do nothing.
 */
package com.vi.nhe.page.comp.switch_

import presenter.SwitchPresenter
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.createStringResId
import app.component.viewOfLifecycle
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils.dp2px
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.comp.device.CameraActionCompModel
import com.vi.nhe.page.comp.device.CameraActionDrawableFactory
import com.vi.nhe.page.live.LivePlayViewModel

class CompSwitchV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * This is first read in init, so loading happens during construction. A null result leaves the
     * icon without drawables and the label text unset.
     */
    private val configModel by lazy { loadConfigModel() }
    private val iconView: ImageView = ImageView(context)
    private val labelView: TextView = TextView(context)

    /**
     * This is created only when the config model loaded; until then, updateIcon does nothing.
     */
    private var switchModel: CameraActionDrawableFactory? = null
    private var switchPresenter: SwitchPresenter? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL

        // Add icon view
        iconView.layoutParams =
            LinearLayout.LayoutParams(dp2px(40).toInt(), dp2px(40).toInt())
        addView(iconView)

        // Add label view
        labelView.gravity = Gravity.CENTER
        // Long labels wrap onto a second line and are then cut with an ellipsis at the end.
        labelView.maxLines = 2
        labelView.textSize = 10f
        labelView.ellipsize = android.text.TextUtils.TruncateAt.END
        labelView.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            topMargin = dp2px(8).toInt()
        }
        addView(labelView)

        configModel?.let {
            switchModel = CameraActionDrawableFactory(context, it)
        }

        iconView.setOnClickListener { onIconClick(it) }
    }

    private fun onIconClick(view: View) {
        switchPresenter?.changeSwitchStatus()
    }

    private fun loadConfigModel(): CameraActionCompModel? {
        return JsonConfig.getConfig(
            CameraActionCompModel::class.java,
            "cameraActions",
            "cameraSwitch"
        )
    }

    private fun updateIcon(isOn: Boolean) {
        switchModel?.let {
            // True picks onDrawable and false picks offDrawable; the presenter's bind callback is
            // the caller.
            iconView.setImageDrawable(if (isOn) it.onDrawable else it.offDrawable)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // The view must sit in a tree with a ViewModelStoreOwner, and that owner must also
        // implement HasDefaultViewModelProviderFactory for the cast below.
        val owner = findViewTreeViewModelStoreOwner()!!
        val livePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        // A fresh presenter is created on every attach, so detaching and reattaching binds a new
        // one.
        switchPresenter = SwitchPresenter(livePlayViewModel, viewOfLifecycle())
        switchPresenter?.bind(this) { on ->
            updateIcon(on)
        }
        configModel?.let {
            labelView.text =
                context?.getString(context?.createStringResId(it.name) ?: R.string.appwidget_device_switch)
        }
    }
}

/*
 * Builds a compact alarm action button from a 40dp icon over a two-line label, styled by the
 * "cameraAlarm" config. When attached, it gets LivePlayViewModel and registers with
 * DefenseAlarmBinder, whose callback swaps the icon between the factory's on and off drawables.
 * Tapping the icon toggles the alarm through the binder straight away, with no confirmation, and
 * this view never changes its own visibility.
 */
package com.vi.nhe.page.comp.defensealarm

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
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
import app.component.ViewUtils.createStringResId
import app.component.viewOfLifecycle
import defense.alarm.DefenseAlarmBinder
import app.ui5.ViewModelKeyHolder

class CompDefenseAlarmV2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    private val configModel: CameraActionCompModel? by lazy {
        JsonConfig.getConfig(CameraActionCompModel::class.java, "cameraActions", "cameraAlarm")
    }

    private val icon = ImageView(context)
    private val label = TextView(context)
    /**
     * Built once in init from the config; when the config is missing it stays null and the icon is
     * never given an image.
     */
    private var stateDrawables: CameraActionDrawableFactory? = null
    private var presenter: DefenseAlarmBinder? = null

    init {
        orientation = LinearLayout.VERTICAL
        this.gravity = Gravity.CENTER_HORIZONTAL

        icon.layoutParams = LayoutParams(TimelineUtils.dp2px(40).toInt(), TimelineUtils.dp2px(40).toInt())
        addView(icon)

        label.gravity = Gravity.CENTER
        label.maxLines = 2
        label.textSize = 10F
        label.ellipsize = TextUtils.TruncateAt.END
        val labelLp = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        labelLp.topMargin = TimelineUtils.dp2px(8).toInt()
        label.layoutParams = labelLp
        addView(label)

        configModel?.let {
            stateDrawables = CameraActionDrawableFactory(context, it)
        }

        // The binder exists only after attach, so taps before then do nothing.
        icon.setOnClickListener {
            presenter?.changeDefenseAlarmSwitch()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws when no ViewModelStoreOwner is found in the view tree; the owner must also
        // provide a default factory.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        val lifecycleOwner = viewOfLifecycle()

        //check alarm state
        presenter = DefenseAlarmBinder(viewModel, lifecycleOwner).apply {
            bind(this@CompDefenseAlarmV2) { enable, isSwitch ->
                stateDrawables?.let { drawables ->
                    icon.setImageDrawable(
                        if (enable) {
                            // The on image needs both flags: enable=true with isSwitch=true shows
                            // onDrawable, while enable=false with isSwitch=true still shows
                            // offDrawable.
                            if (isSwitch) drawables.onDrawable else drawables.offDrawable
                        } else {
                            drawables.offDrawable
                        }
                    )
                }
            }
        }

        configModel?.let {
            // Runs only when the config exists; livePlayer_alarm is used only when context is
            // null, otherwise the config name is mapped to a resource id.
            val name = if (context != null) createStringResId(context, it.name) else R.string.livePlayer_alarm
            label.setText(context?.getString(name))
        }
    }
}

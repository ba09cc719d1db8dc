/*
 * Builds a live-view alarm button from an icon stacked over a label, both styled by the
 * "cameraAlarmNew" config. When attached, it gets LivePlayViewModel and ties its visibility to
 * alarm support, sharing and live state. It ties its enabled state to rendering and to the switch
 * reported by DefenseAlarmBinder. Taps toggle the alarm through the binder, but switching it on
 * first shows a LiveAlarmTipPopupWindow, and that window's confirm button does the toggle.
 */
package com.vi.nhe.page.comp.defensealarm

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.comp.device.CameraActionCompModel
import com.vi.nhe.page.live.LivePlayViewModel
import app.component.JsonConfig
import app.component.LazyViewModel
import app.component.ViewUtils.createStateListColor
import app.component.ViewUtils.createStateListDrawable
import app.component.ViewUtils.createStringResId
import app.component.viewOfLifecycle
import defense.alarm.DefenseAlarmBinder
import app.ui5.ViewModelKeyHolder

class CompDefenseAlarmV1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle) {

    /**
     * Resolved on first use in init; when null the icon gets no drawable, the label no colours,
     * and the label text is never set.
     */
    private val configModel: CameraActionCompModel? by lazy {
        JsonConfig.getConfig(CameraActionCompModel::class.java, "cameraLiveActions", "cameraAlarmNew")
    }

    private val icon = ImageView(context)
    private val label = TextView(context)
    private var presenter: DefenseAlarmBinder? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        val iconParams = LayoutParams(TimelineUtils.dp2px(32).toInt(), TimelineUtils.dp2px(32).toInt())
        icon.layoutParams = iconParams
        configModel?.let {
            icon.setImageDrawable(createStateListDrawable(context, it.image, it.disableImage, it.selectImage))
        }
        addView(icon)

        val textParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textParams.topMargin = TimelineUtils.dp2px(2.toFloat()).toInt()
        label.layoutParams = textParams

        label.textSize = 12f
        configModel?.let {
            label.setTextColor(createStateListColor(context, it.nameColor, it.disableNameColor, it.selectNameColor))
        }
        addView(label)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if the view is attached outside a tree with a ViewModelStoreOwner; the factory
        // lambda also requires that owner to implement HasDefaultViewModelProviderFactory.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        val lifecycleOwner = viewOfLifecycle()

        //set visibility of view
        val isSupport = viewModel.isSupportAlarm() == true
        val cameraInfo = if (isSupport) viewModel.cameraInfo.value else null
        // All four conditions must hold, so a supported, non-shared camera that is not yet live
        // stays GONE until the isLive observer sees true; a null support result counts as
        // unsupported.
        if (isSupport && cameraInfo != null && !cameraInfo.isPrivateShare && viewModel.isLive.value == true) {
            visibility = VISIBLE
        } else {
            visibility = GONE
        }

        //check alarm state
        presenter = DefenseAlarmBinder(viewModel, lifecycleOwner).apply {
            bind(this@CompDefenseAlarmV1) { enable, isSwitch ->
                icon.isEnabled = enable || viewModel.isRender.value == true
                icon.isSelected = isSwitch
            }
        }

        //check render state
        isEnabled = viewModel.isRender.value == true || presenter?.curDefenseAlarmSwitch == true
        viewModel.isRender.observe(lifecycleOwner) { isRender ->
            this.isEnabled = isRender || presenter?.curDefenseAlarmSwitch == true
        }

        //check visibility state
        viewModel.isLive.observe(lifecycleOwner) { isLive ->
            if (isLive) {
                val isSupport = viewModel.isSupportAlarm() == true
                val cameraInfo = if (isSupport) viewModel.cameraInfo.value else null
                visibility = if (isSupport && cameraInfo != null && !cameraInfo.isPrivateShare) VISIBLE else GONE
            } else {
                visibility = GONE
            }
        }

        configModel?.let {
            val name = if (context != null) createStringResId(context, it.name) else R.string.livePlayer_alarm
            label.setText(context?.getString(name))
        }

        // While nothing renders, an open tip has its confirm button disabled and its text dimmed.
        viewModel.isRender.observe(lifecycleOwner) { alarmSwitch ->
            tipPopup?.setEnable(alarmSwitch)
        }

        setOnClickListener {
            if (tipPopup == null) {
                tipPopup = LiveAlarmTipPopupWindow(context)
                tipPopup?.setConfirmAlarmListener { presenter?.changeDefenseAlarmSwitch() }
            }

            // Only switching on asks for confirmation: when alarmSwitch is true or still null, or
            // the popup is already showing, the tap toggles directly.
            if (tipPopup != null && !tipPopup!!.isShowing && viewModel.alarmSwitch.value == false) {
                tipPopup?.setEnable(true)

                val location = IntArray(2)
                (parent as ViewGroup).getLocationOnScreen(location)
                // Puts the popup's bottom at the parent's top: with the parent at y=900 and a
                // measured height of 200, the window is drawn at y=700, x=0.
                tipPopup?.showAtLocation(this, Gravity.NO_GRAVITY, 0, location[1] - (tipPopup?.getWindowHeight() ?: 0))
            } else {
                presenter?.changeDefenseAlarmSwitch()
            }
        }
    }

    private var tipPopup: LiveAlarmTipPopupWindow? = null

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        icon.setEnabled(enabled)
        label.setEnabled(enabled)
    }

    /**
     * Listeners go to the icon and label instead of the layout itself, so only taps on those two
     * children count as clicks.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        icon.setOnClickListener(l)
        label.setOnClickListener(l)
    }
}

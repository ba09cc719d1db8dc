/*
 * Shows a live-view title bar for a camera stream, with a back button, a name label, a settings
 * button, a battery indicator and a status/time line. When the view is attached to a window, it
 * looks up the shared LivePlayViewModel in the view tree's store and binds it to the inflated
 * layout. It also wires click listeners and observes the model's time, render and camera data. The
 * host receives back-press and cancel-share requests through EventCallback, set with
 * setEventCallback.
 */
package com.vi.nhe.page.comp.titlebar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import analytics4.StatisticsManager
import app.component.LazyViewModel
import app.component.ViewUtils
import app.router.RouterManager
import app.ui5.DateUtils
import app.ui5.ViewModelKeyHolder
import app.ui5.isTouch
import com.priberio.common.util.ClickNotifier
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.priberio.service.IWebService
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutLiveTitleBarV2Binding
import com.vi.nhe.page.live.LivePlayViewModel

class CompLiveTitleBarV2 : FrameLayout {
    private var binding: LayoutLiveTitleBarV2Binding? = null
    private var viewModel: LivePlayViewModel? = null
    private val webService: IWebService
    private var lifecycleOwner: LifecycleOwner? = null
    private var clickThrottle: ClickNotifier? = null
    private var eventCallback: EventCallback? = null
    // 控制创建/渲染后几秒内不更新视频时间戳
    private var suppressTimeUpdate = true
    /**
     * Ensures that only the first true render value schedules the release of suppressTimeUpdate.
     */
    private var firstRenderPending = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        webService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
        // Inflates with attachToParent true, so the layout's root becomes a child of this
        // FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_live_title_bar_v2, this, true)
    }

    /** 显示状态+时间 */
    private fun getStatusText(currentTime: Long): String {
        val camera = viewModel?.cameraInfo?.value
        val isTimeWaterMaskEnable = camera?.isTimeWaterMaskEnable == true
        // With the watermark, the text is only the status, e.g. the live string. Without it, the
        // status and time are joined, giving a string such as "status | formatted time".
        return if (isTimeWaterMaskEnable) {
            // 支持日期戳功能的摄像机显示 ”LIVE / PLAYBACK “
            if (viewModel?.isLive?.value == true) {
                resources.getString(R.string.live_live_status)
            } else {
                resources.getString(R.string.live_playback_status)
            }
        } else {
            // 不支持日期戳功能的摄像机显示 “LIVE | 日期时间” / ”PLAYBACK | 日期时间“
            val status = if (viewModel?.isLive?.value == true) {
                resources.getString(R.string.live_live_status)
            } else {
                resources.getString(R.string.live_playback_status)
            }
            "$status | ${DateUtils.formatTime(currentTime)}"
        }
    }

    private fun bindViewModel() {
        val viewModel = viewModel
        val owner = lifecycleOwner

        // Both are set in onAttachedToWindow just before this call, so binding happens only once a
        // view model and a lifecycle owner exist.
        if (viewModel == null || owner == null) return

        binding?.liveV2ViewModel = viewModel
        binding?.lifecycleOwner = owner

        // 设备info config
        val device = viewModel.cameraInfo?.value
        // Sets the time-zone label only for an online device whose time zone is non-empty;
        // otherwise timeTv keeps its current text.
        device?.takeIf { it.isOnline }?.takeIf { !TextUtils.isEmpty(it.getTimeZone()) }?.let {
            binding?.timeTv?.text = TimeZoneUtils2.splitTimezonePlace(context, it.isPrivarexDevice, it.getTimeZone())
        }
        // With no camera info yet, the indicator falls back to a low threshold of 30, status 0 and
        // percent 0 until the cameraInfo observer below supplies real values.
        binding?.lbbv?.setLowBatteryPercent(device?.getLowBatteryPercent() ?: 30)
        binding?.lbbv?.setStatusAndPercent(device?.getBatteryStatus() ?: 0, device?.getBatteryPercent() ?: 0)
        binding?.backIv?.setOnClickListener {
            eventCallback?.backPress()
        }

        binding?.tvName?.setOnClickListener {
            if (clickThrottle == null) {
                // Created lazily on the first tap and then reused, so the same notifier sees every
                // later tap on the name.
                clickThrottle = ClickNotifier(10, 5000) {
                    this@CompLiveTitleBarV2.viewModel?.switchPlayDetailInfo()
                }
            }
            clickThrottle?.onClick()
        }

        binding?.setIv?.setOnClickListener {
            // Drops a tap that isSlowDoubleClick reports as too soon after the previous one.
            if (SystemUtils.isFastDoubleClick()) return@setOnClickListener
            StatisticsManager.getInstance().onCountTimes("1_Video_CameraSettings")
            val device = this@CompLiveTitleBarV2.viewModel?.cameraInfo?.value
            // A private share is checked first, so a shared device opens the cancel-share dialog
            // even if it is also in AP mode.
            if (device?.isPrivateShare() == true) {
                eventCallback?.showCancelShareDialog()
            } else if (device?.isApMode == true) {
                webService.openApSettingPage(device.srcId)
            } else {
                webService.openSettingPage(device?.srcId, device?.isDoorbellOrLowIpc == true)
                StatisticsManager.getInstance().onCountTimes("0_Go_Setting_Page_Count")
            }
        }

        viewModel.currentTime?.observe(owner) {
            if (!suppressTimeUpdate) {
                // Ignores ticks until the post-render delay has passed; a null time value would
                // throw here because of the non-null assertion.
                binding?.timeTv?.text = getStatusText(it!!)
            }
        }

        // 控制创建/渲染后几秒内不更新视频时间戳
        viewModel.isRender?.observe(owner) {
            if (it == true && firstRenderPending) {
                // Re-enables time updates 3000 ms after the first frame is rendered.
                postDelayed({ suppressTimeUpdate = false }, 3000)
                firstRenderPending = false
            }
        }

        viewModel.cameraInfo?.observe(owner) {
            val batteryStatus = it.getBatteryStatus()
            val batteryPercent = it.getBatteryPercent()
            // Keeps the battery view in step with each new camera info, replacing the defaults set
            // during binding.
            binding?.lbbv?.setLowBatteryPercent(it.getLowBatteryPercent())
            binding?.lbbv?.setStatusAndPercent(batteryStatus, batteryPercent)
        }
    }

    /**
     * 判断触摸事件是否落在返回按钮上
     */
    fun isBackTouch(event: MotionEvent): Boolean {
        binding?.backIv?.let {
            // Returns from isBackTouch directly; false is reached only when there is no binding or
            // back view.
            return it.isTouch(event)
        }
        return false
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if no ViewModelStoreOwner is set on this view or an ancestor. The cast below also
        // requires that owner to provide a default factory.
        val viewModelStoreOwner: ViewModelStoreOwner = findViewTreeViewModelStoreOwner()!!
        // Uses the default key so this view shares the same LivePlayViewModel instance as other
        // users of that key in the store.
        viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { viewModelStoreOwner.viewModelStore },
            { (viewModelStoreOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        lifecycleOwner = ViewUtils.viewOfLifecycle(this)

        bindViewModel()
    }

    fun setEventCallback(eventCallback: EventCallback) {
        this.eventCallback = eventCallback
    }

    interface EventCallback{
        fun backPress()
        fun showCancelShareDialog()
    }
}

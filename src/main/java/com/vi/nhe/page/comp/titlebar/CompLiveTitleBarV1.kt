/*
 * Implements the title bar for a live or playback camera screen. The layout is inflated when the
 * view is built. On attach, the view fetches LivePlayViewModel from the view tree's
 * ViewModelStoreOwner and binds to it: it fills the time-zone and battery views from the current
 * camera info, wires the back, title and settings clicks, and observes current time, render state
 * and camera info. Time-text updates are ignored until three seconds after the first render. Back
 * presses and cancel-share requests reach the host only through the EventCallback passed to
 * setEventCallback.
 */
package com.vi.nhe.page.comp.titlebar

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import app.component.LazyViewModel
import app.component.viewOfLifecycle
import app.router.RouterManager
import app.ui5.DateUtils
import app.ui5.ViewModelKeyHolder
import com.priberio.main.newlive.isTouch

import analytics4.StatisticsManager

import com.priberio.common.util.ClickNotifier
import com.priberio.common.util.SystemUtils
import com.priberio.common.util.TimeZoneUtils2
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.example.widget.ListBellBatteryView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutLiveTitleBarV1Binding
import com.vi.nhe.page.live.LivePlayViewModel

class CompLiveTitleBarV1 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private var binding: LayoutLiveTitleBarV1Binding? = null

    private var viewModel: LivePlayViewModel? = null

    private var lifecycleOwner: LifecycleOwner? = null

    private var clickHelper: ClickNotifier? = null

    private var eventCallback: EventCallback? = null

    /**
     * Resolved once, when the view is constructed, by casting the router's provider for this path;
     * the settings clicks use it to open pages.
     */
    private val webService: IWebService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    /**
     * 播放页面渲染完毕后，启动计时，3秒内不刷新时间
     */
    private var timeUpdateLocked: Boolean = true

    /**
     * Makes sure the delayed unlock in onRenderChanged is scheduled only once, on the first true
     * render value.
     */
    private var firstRenderPending: Boolean = true

    init {
        binding = DataBindingUtil.inflate<LayoutLiveTitleBarV1Binding>(LayoutInflater.from(context), R.layout.layout_live_title_bar_v1, this, true)
    }

    /**
     * With the camera's time watermark enabled, only the live or playback label is returned.
     * Otherwise " | " and the timestamp are appended: live uses DateUtils.formatTime, playback
     * uses the year-to-second format. A null isLive value counts as playback.
     */
    private fun buildStatusText(timeStamp: Long): String {
        return if(viewModel?.cameraInfo?.value?.isTimeWaterMaskEnable() == true) {
            if(viewModel?.isLive()?.value == true) {
                resources.getString(R.string.live_live_status)
            } else {
                resources.getString(R.string.live_playback_status)
            }
        } else {
            if(viewModel?.isLive()?.value == true) {
                "${resources.getString(R.string.live_live_status)} | ${DateUtils.formatTime(timeStamp)}"
            } else {
                "${resources.getString(R.string.live_playback_status)} | ${DateUtils.formatTimeYYMMDDHHMMSSstamp(timeStamp)}"
            }
        }
    }

    private fun bindViewModel() {
        // Both fields are set in onAttachedToWindow just before this call, so the lifecycleOwner!!
        // calls below cannot be reached with null.
        if(viewModel == null || lifecycleOwner == null) return
        binding?.liveV2ViewModel = viewModel
        binding?.lifecycleOwner = lifecycleOwner
        // The time-zone label is written only for an online camera with a non-empty time zone;
        // otherwise timeTv keeps its layout text until onTimeChanged overwrites it after the
        // unlock.
        if(viewModel?.cameraInfo?.value?.isOnline() == true) {
            val timeZone = if(viewModel != null && viewModel?.cameraInfo != null && viewModel?.cameraInfo?.value != null) viewModel?.cameraInfo?.value?.timeZone else null
            if(!TextUtils.isEmpty(timeZone)) {
                binding?.timeTv?.text = TimeZoneUtils2.splitTimezonePlace(context, if(viewModel != null && viewModel?.cameraInfo != null && viewModel?.cameraInfo?.value != null) viewModel?.cameraInfo?.value?.isPrivarexDevice() ?:false else false, viewModel?.cameraInfo?.value?.timeZone)
            }
        }
        //低电量百分比
        binding?.lbbv?.setLowBatteryPercent(if(viewModel != null && viewModel?.cameraInfo != null && viewModel?.cameraInfo?.value != null) viewModel?.cameraInfo?.value?.lowBatteryPercent ?: 30 else 30)
        // With no camera info, the battery view gets a low threshold of 30 and a status and
        // percent of 0.
        binding?.lbbv?.setStatusAndPercent(if(viewModel != null && viewModel?.cameraInfo != null && viewModel?.cameraInfo?.value != null) viewModel?.cameraInfo?.value?.batteryStatus ?: 0 else 0, viewModel?.cameraInfo?.value?.batteryPercent ?: 0)
        binding?.backIv?.setOnClickListener { view: View? -> onBackClick(this, view)}
        binding?.tvName?.setOnClickListener { view: View? -> onTitleClick(this, view)}
        binding?.setIv?.setOnClickListener { view: View? -> onSettingsClick(this, view)}
        viewModel?.currentTime?.observe(lifecycleOwner!!) { v: Long? -> onTimeChanged(this, v)}
        viewModel?.isRender?.observe(lifecycleOwner!!) { v: Boolean -> onRenderChanged(this, v)}
        // Every new camera info value reapplies the battery state via onBatteryChanged.
        viewModel?.cameraInfo?.observe(lifecycleOwner!!, Observer { v: CameraDevice -> onBatteryChanged(this, v)})
    }

    private fun onBackClick(v: CompLiveTitleBarV1, view: View?) {
        v.eventCallback?.backPress()
    }

    /**
     * The ClickNotifier is created on the first title click and then reused, so its counting
     * carries across clicks. When it fires, it calls switchPlayDetail.
     */
    private fun onTitleClick(v: CompLiveTitleBarV1, view: View?) {
        if (v.clickHelper == null) {
            v.clickHelper = ClickNotifier(10, 5000) { switchPlayDetail(v) }
        }
        v.clickHelper?.onClick()
    }

    private fun switchPlayDetail(v: CompLiveTitleBarV1) {
        v.viewModel?.switchPlayDetailInfo()
    }

    /**
     * Checks run in order: fast repeat clicks are dropped, private-share cameras show the
     * cancel-share dialog, AP-mode cameras open the AP settings page, and all others open the
     * normal settings page. The second statistic is counted only on that last path.
     */
    private fun onSettingsClick(v: CompLiveTitleBarV1, view: View?) {
        if(SystemUtils.isFastDoubleClick()) return
        StatisticsManager.getInstance().onCountTimes("1_Video_CameraSettings")
        
        if(v.viewModel?.cameraInfo?.value?.isPrivateShare() == true) {
            v.eventCallback?.showCancelShareDialog()
            return
        }
        if(v.viewModel?.cameraInfo?.value?.isApMode() == true) {
            v.webService.openApSettingPage(v.viewModel?.cameraInfo?.value?.srcId)
            return
        }
        val sid = v.viewModel?.cameraInfo?.value?.srcId
        val doorbellPage = v.viewModel != null && v.viewModel?.cameraInfo != null && v.viewModel?.cameraInfo?.value != null && v.viewModel?.cameraInfo?.value?.isDoorbellOrLowIpc() ?: false
        v.webService.openSettingPage(sid, doorbellPage)
        StatisticsManager.getInstance().onCountTimes("0_Go_Setting_Page_Count")
    }

    private fun onTimeChanged(v: CompLiveTitleBarV1, timeStamp: Long?) {
        // While locked, incoming times are dropped rather than queued, so the text changes only
        // with the first value after unlock.
        if(!v.timeUpdateLocked) {
            v.binding?.timeTv?.text = v.buildStatusText(timeStamp!!)
        }
    }

    private fun onRenderChanged(v: CompLiveTitleBarV1, render: Boolean) {
        // For example, the first true render posts the unlock for 3000 ms later and clears the
        // pending flag. Later true or false values do nothing.
        if(render && v.firstRenderPending) {
            v.postDelayed({ unlockTimeUpdate(v) }, 3000)
            v.firstRenderPending = false
        }
    }

    private fun unlockTimeUpdate(v: CompLiveTitleBarV1) {
        v.timeUpdateLocked = false
    }

    /**
     * Unlike bindViewModel, this uses the device's values directly, with no defaults.
     */
    private fun onBatteryChanged(v: CompLiveTitleBarV1, cameraDevice: CameraDevice) {
        val batteryStatus = cameraDevice.batteryStatus
        val batteryPercent = cameraDevice.batteryPercent
        //低电量百分比
        v.binding?.lbbv?.setLowBatteryPercent(cameraDevice.lowBatteryPercent)
        v.binding?.lbbv?.setStatusAndPercent(batteryStatus, batteryPercent)
    }

    /**
     * Returns false when the binding or back icon is missing; otherwise it gives isTouch's verdict
     * for this event on the back icon.
     */
    fun isBackTouch(event: MotionEvent?): Boolean {
        return binding?.backIv?.let { isTouch(it, event) } ?: false
    }

    /**
     * Requires a view-tree ViewModelStoreOwner that also implements
     * HasDefaultViewModelProviderFactory; without one, the !! or the cast throws. The view model
     * is taken from that owner's store under the default key.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        val owner = findViewTreeViewModelStoreOwner()!!
        viewModel = LazyViewModel(
                LivePlayViewModel::class,
                { owner.viewModelStore },
                { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
                key
        ).value
        lifecycleOwner = viewOfLifecycle()
        bindViewModel()
    }

    fun setEventCallback(callback: EventCallback) {
        eventCallback = callback
    }
    /**
     * backPress fires on the back icon; showCancelShareDialog fires on the settings icon for
     * privately shared cameras.
     */
    interface EventCallback {
        fun backPress()
        fun showCancelShareDialog()
    }

}

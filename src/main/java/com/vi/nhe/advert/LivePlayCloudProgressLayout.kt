/*
 * Shows a progress bar with a purchase prompt while an expired camera's recordings play, and shows
 * the LivePlayCloudCoverLayout passed to bindData once progress reaches the bar's maximum.
 * bindData hides the bar and stops unless the device is cloud playable and advert slot 82 is
 * available. Otherwise it observes the view model, where timeline, error, completion and landscape
 * events hide the bar or change noTimeline. setVideoDuration sets the maximum that updateUI
 * compares against, so it has to run first. Each updateUI call decides the visibility of both the
 * cover and this bar.
 */
package com.vi.nhe.advert

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.router.RouterManager
import app.common.AppBuildConfig
import com.priberio.common.ads.AdsManager
import com.priberio.common.setting.PlayState
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.v2.nhe.common.CLLog
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.CompMediaProgressCloudPlayLiveBinding
import com.vi.nhe.mediaplay.play.PlayErrorCodes
import com.vi.nhe.page.live.LiveV1ViewModel
import servicedialog.ServiceDialogSupport

class LivePlayCloudProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var binding: CompMediaProgressCloudPlayLiveBinding? = null

    private val requireBinding get() = binding!!

    private var device: CameraDevice? = null
    private var coverLayout: LivePlayCloudCoverLayout? = null
    /**
     * Set by queryAdvert82, and updateUI requires it for both the cover and the bar.
     */
    private var hasAdvert82 : Boolean = false
    /**
     * Must be true for the bar or the cover to show; it is cleared when the timeline is shown or
     * the screen turns landscape.
     */
    private var noTimeline : Boolean = false
    private var videoDuration : Long = 0
    private val tag = "LivePlayCloudProgressLayout"
    /**
     * Scales the bar's maximum against the video duration in setVideoDuration.
     */
    private val maxProgressTime = 12000

    /**
     * updateUI hides the bar for videos shorter than this, and canShowProgress needs strictly
     * more.
     */
    private val minDuration = 13000
    private val mWebService by lazy { createWebService() }
    fun bindData(
        layout : LivePlayCloudCoverLayout?,
        device: CameraDevice?,
        liveViewModel: LiveV1ViewModel,
        lifecycleOwner: LifecycleOwner,
    ) {
        coverLayout = layout
        this.device = device
        // The device is stored first because isCloudPlayable reads this field.
        if (device == null || !isCloudPlayable ) {
            isVisible = false
            return
        }
        if (queryAdvert82(device) == null){
            isVisible = false
            return
        }
        liveViewModel.cloudShowTimeline.observe(lifecycleOwner){
            onTimelineChanged(it == true)
        }
        liveViewModel.errorCode.observe(lifecycleOwner) {
            onErrorCode(it)
        }
        liveViewModel.playStatus.observe(lifecycleOwner) {
            onPlayStateComplete(it)
        }
        liveViewModel.isLandscape.observe(lifecycleOwner) {
            onLandscapeChanged(it)
        }
    }

    private fun onTimelineChanged(noVideo : Boolean){
        CLLog.d(tag,"timeline:$noVideo")
        this.noTimeline = !noVideo
        if (noVideo){
            visibility = View.GONE
        }
    }

    private fun onErrorCode(error : Int?){
        val pl : Int = PlayErrorCodes.ERROR_INVALID_RECORD.code
        // Any code other than ERROR_INVALID_RECORD, null included, hides the bar, while that code
        // leaves visibility unchanged.
        if (error == null || error != pl){
            visibility = View.GONE
        }
    }

    private fun onPlayStateComplete(state : PlayState?){
        if (state == PlayState.PLAY_STATE_COMPLETE){
            // Completion passes 1000, which reaches the maximum for any duration of 12000 or more
            // (12000 gives exactly 1000), so the cover shows if the other conditions hold.
            updateUI(1000)
        }
    }

    private fun onLandscapeChanged(landscape : Boolean){
        // Landscape clears noTimeline and hides the bar; portrait sets it again, so a later
        // updateUI can show the bar.
        this.noTimeline = !landscape
        if (landscape) visibility = View.GONE
    }
    private fun queryAdvert82(device: CameraDevice?): VIoTServiceAdvertModel.Adverts? {
        if (device == null) {
            return null
        }
        val adverts = AdsManager.getInstance()
            .shouldShowAdsWithData(device.srcId, "82")
        CLLog.d(tag, "check ad 82:" + (adverts != null))
        hasAdvert82 = adverts != null
        return adverts
    }

    // True for an expired, non-shared device on the Priberio build.
    private val isCloudPlayable: Boolean
        get() = device != null && !device!!.isPrivateShare() && device != null && device!!.isExpired() && AppBuildConfig.isPriberio();

    init {
        initView(context)
    }

    fun initView(context: Context){
        val insetView = LayoutInflater.from(context)
        binding = CompMediaProgressCloudPlayLiveBinding.inflate(insetView, this,true)
        binding!!.tvProgressDescribe.setOnClickListener(this)
        // The bar starts hidden, and updateUI shows it once progress is above 0.
        visibility = View.GONE
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when(id){
            R.id.tv_progress_describe -> {
                // The entry id here is fixed at 51, unlike the cover's appEntryId.
                mWebService.openBuyCloudPage(device, 0, "51".toInt(), ServiceDialogSupport.isSupportServiceDialog())
            }
        }
    }

    fun setVideoDuration(duration : Long){
        videoDuration = duration
        // The maximum is 12000000 / duration, truncated: 60000 gives 200 and 13000 gives 923. A
        // duration of 0 gives Infinity, which toInt turns into Int.MAX_VALUE.
        val p : Double = (maxProgressTime * 1000) * 1.0 / duration
        requireBinding.progressLiveCloud.max = p.toInt()
    }

    private val canShowProgress : Boolean
        get() = isCloudPlayable && videoDuration > minDuration && noTimeline

    private fun createWebService(): IWebService {
        return RouterManager.getInstance()
            .getProvider("/web/WebServiceImpl") as IWebService
    }

    fun updateUI(curProgress : Int) : Boolean {

        var show : Boolean = false;
        // The cover shows only when progress has reached the maximum and every show condition
        // holds; it gets type 10, entry id 48, no close icon and the trial title.
        if (curProgress >= requireBinding.progressLiveCloud.max && canShowProgress && hasAdvert82) {
            coverLayout?.setCurType(10)
            coverLayout?.appEntryId = 48
            coverLayout?.setVisible(true)
            coverLayout?.setCloseIconVisible(false)
            coverLayout?.changeDisplayModel(false)
            show = true
        } else {
            // Any other call hides the cover, including one that the cover's own countdown
            // revealed.
            coverLayout?.setVisible(false)
            coverLayout?.visibility = GONE
            show = false
        }
        CLLog.d(tag,"duration:$videoDuration,progress:$curProgress")
        // Each of these conditions also fails the cover check above, so returning false here
        // agrees with that result.
        if (!hasAdvert82 || videoDuration < minDuration || !noTimeline || !isCloudPlayable){
            visibility = GONE
            return false
        }
        // A progress of 0 leaves visibility as it was.
        if (curProgress > 0){
            visibility = VISIBLE
        }
        requireBinding.progressLiveCloud.progress = curProgress

        // Above 300, the text is only the coloured upgrade string; at 300 or below, the tips
        // string comes first, followed by a comma and the upgrade string.
        if (curProgress > 300){
            val describeTopUp = String.format("<font color='#FF9B2E'>%s</font>", *arrayOf(context.resources.getString(
                R.string.live_progress_tops_upgrade
            )
            ))
            requireBinding.tvProgressDescribe.text = Html.fromHtml(describeTopUp)
        }else{
            val describeTip = String.format("<font color='#FF9B2E'>%s</font>", *arrayOf(context.resources.getString(
                R.string.live_progress_tops_upgrade
            )))

            requireBinding.tvProgressDescribe.text = Html.fromHtml(String.format("%s, %s", *arrayOf(context.resources.getString(
                R.string.live_progress_tips
            ),describeTip)))
        }
        return show
    }
}

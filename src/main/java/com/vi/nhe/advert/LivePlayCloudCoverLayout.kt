/*
 * Shows an overlay above live playback that invites the owner of an expired camera to buy cloud
 * recording, and reports each time it is shown or clicked. bindData stores the device and hides
 * the view when isCloudPlayable is false. Otherwise it observes the view model, so that recorded
 * playback with the timeline shown triggers one query for advert slot 81. If that advert has a
 * nonzero duration, a countdown reveals the overlay when it ends. curType and appEntryId are
 * shared state that pick the tracking type and the purchase-page entry id, and
 * LivePlayCloudProgressLayout also sets them before showing this view.
 */
package com.vi.nhe.advert

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import app.router.RouterManager
import app.theme.ThemeManager
import app.common.AppBuildConfig
import analytics4.TrackingFacade
import com.priberio.common.ads.AdsManager
import com.priberio.common.setting.PlayState
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.v2.nhe.common.CLLog
import com.v4.nhe.ads.cas.model.VIoTServiceAdvertModel
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.CompMeidaCoverCloudPlayLiveBinding
import com.vi.nhe.page.live.LiveV1ViewModel
import servicedialog.ServiceDialogSupport

class LivePlayCloudCoverLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    /**
     * Null only until initView runs from init, and requireBinding and every !! access depend on
     * that.
     */
    private var binding: CompMeidaCoverCloudPlayLiveBinding? = null

    private val requireBinding get() = binding!!

    private var device: CameraDevice? = null

    /**
     * Set before the query in checkAdvert81, so slot 81 is asked for at most once per instance,
     * even when the query finds nothing.
     */
    private var advertChecked = false

    private var countDownTimer: CountDownTimer? = null
    /**
     * Tracking type: 8 in no-video mode, 9 after the countdown and 10 when the progress layout
     * sets it. While it is 0, clicks and setVisible report nothing.
     */
    private var curType = 0

    private var noTimeline = false
    private var hasAdvert81: Boolean = false
    private var adverts : VIoTServiceAdvertModel.Adverts? = null
    /**
     * Entry id passed to openBuyCloudPage: 0 by default, 47 once advert 81 is found, and 48 when
     * the progress layout shows this cover.
     */
    var appEntryId : Int = 0
    private val mWebService by lazy { createWebService() }

    init {
        initView(context)
    }

    fun bindData(
        device: CameraDevice?,
        lifecycleOwner: LifecycleOwner,
        liveViewModel: LiveV1ViewModel,
    ) {
        // The device is stored before the check because isCloudPlayable reads this field, and a
        // hidden view registers no observers.
        this.device = device
        if (!isCloudPlayable) {
            isVisible = false
            return
        }
        if (device != null && device.isPrivarexDevice()) {
            binding!!.tvPet.visibility = GONE
        }else{
            binding!!.tvPet.visibility = VISIBLE
        }
        liveViewModel.cloudShowTimeline.observe(lifecycleOwner){
            onTimelineChanged(it == true)
        }
        // Must be assigned before the playStatus observer below, because LiveData can deliver its
        // current value at once and onPlayStateChanged reads this lateinit field.
        this.liveViewModel = liveViewModel


        liveViewModel.playStatus?.observe(lifecycleOwner) {
            onPlayStateChanged(it)
        }
    }

    private val tag = "LivePlayCloudCoverLayout"

    private fun onPlayStateChanged(state: PlayState?) {
        // Only the playing or end-of-buffer states count, and only for non-live playback with the
        // cloud timeline showing.
        if (state == PlayState.PLAY_STATE_PLAY || state == PlayState.PLAY_STATE_BUFFER_END) {
            if (liveViewModel.isLive?.value == false &&
                liveViewModel.cloudShowTimeline?.value == true
            ) {
                checkAdvert81()
            }
        }
    }

    private fun onTimelineChanged(noVideo: Boolean) {
        CLLog.d(tag, "timeline:" + noVideo)
        this.noTimeline = !noVideo
    }


    private fun queryAdvert81(device: CameraDevice?): VIoTServiceAdvertModel.Adverts? {

        // With a null device, this returns null and leaves hasAdvert81 and appEntryId unchanged.
        if (device != null) {
            val adverts = AdsManager.getInstance()
                .shouldShowAdsWithData(device.getSrcId(), "81")
            CLLog.d(tag, "check ad 81:" + (adverts != null))
            hasAdvert81 = adverts != null
            if (hasAdvert81){
                appEntryId = 47
            }
            return adverts
        }
        return null
    }

    // True for an expired, non-shared device on the Priberio build.
    private val isCloudPlayable: Boolean
        get() = device != null && !device!!.isPrivateShare() && device != null && device!!.isExpired() && AppBuildConfig.isPriberio();

    private lateinit var liveViewModel: LiveV1ViewModel

    fun changeDisplayModel(isNoVideo: Boolean) {
        if (isNoVideo) {
            requireBinding.tvTitle.text = getContext().resources.getString(R.string.live_no_video)
            requireBinding.tvSubTitle.isVisible = true
            requireBinding.tvTitle.textSize = 18f
            curType = 8
            TrackingFacade.payGuideShow(curType)
        } else {
            requireBinding.tvTitle.text = getContext().resources.getString(R.string.live_try_cloud_see_video)
            requireBinding.tvSubTitle.isInvisible = true
            requireBinding.tvTitle.textSize = 16f
        }
    }

    fun checkAdvert81() {
        if (advertChecked) {
            return
        }
        advertChecked = true
        val ads = queryAdvert81(this.device)
        if(ads == null){
            return
        }else {
            adverts = ads
            // A duration of 0 means no timed reveal, but the advert stays stored for the close
            // button.
            if (adverts!!.duration == 0 ){
                return
            }else{
                startCountDown(adverts)
            }
        }

    }
    private fun createWebService(): IWebService {
        return RouterManager.getInstance()
            .getProvider("/web/WebServiceImpl") as IWebService
    }

    private fun startCountDown(adverts: VIoTServiceAdvertModel.Adverts?) {
        if (adverts == null) {
            return
        }
        // The timer is built once and keeps the first advert's duration and skip flag; later calls
        // only restart it until removeTimer clears it.
        if (countDownTimer == null) {
            // Duration is in seconds, so a duration of 5 gives a 5000 ms timer that ticks every
            // 1000 ms.
            val times: Long = adverts.duration.toLong() * 1000
            countDownTimer = object : CountDownTimer(times, 1000) {
                override fun onFinish() {
                    CLLog.d(tag, "CountDownFinish")
                    // The cover appears only if bindData has set the view model and the timeline
                    // is still shown when time runs out.
                    if (this@LivePlayCloudCoverLayout::liveViewModel.isInitialized &&
                        liveViewModel.cloudShowTimeline.value == true
                    ) {
                        visibility = View.VISIBLE
                        // The cover is shown partly transparent here, and setVisible later resets
                        // alpha to 1.
                        alpha = 0.8f;
                        changeDisplayModel(false)
                        // The close icon appears only when the advert's skip field is "1".
                        setCloseIconVisible(adverts.skip == "1")
                        curType = 9
                        TrackingFacade.payGuideShow(curType)
                    }
                }

                override fun onTick(millisUntilFinished: Long) {
                    CLLog.d(tag, "CountDownTimer:$millisUntilFinished")
                }
            }
        }
        // Calling cancel before start makes a repeat call begin again from the full duration.
        countDownTimer!!.cancel()
        countDownTimer!!.start()
    }

    fun initView(context: Context) {
        val insetView = LayoutInflater.from(context)
        binding = CompMeidaCoverCloudPlayLiveBinding.inflate(insetView, this)
        binding!!.tvSubscribe.setOnClickListener(this)
        binding!!.ivClose.setOnClickListener(this)
        setBackgroundColor(
            ThemeManager.getInstance().getThemeColor(
                R.color.color_player_view_primary_bg
            )
        )
        // Clickable and focusable, so touches on the overlay are consumed here instead of reaching
        // the views below.
        isClickable = true
        isFocusable = true
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when (id) {
            R.id.tv_subscribe -> {
                mWebService.openBuyCloudPage(
                    device,
                    0,
                    appEntryId,
                    ServiceDialogSupport.isSupportServiceDialog()
                )
                if (curType != 0){
                    TrackingFacade.payGuideClick(curType)
                }
            }
            R.id.iv_close -> {
                isVisible = false
                // Hands the stored slot-81 advert to AdsManager as closed by the user.
                AdsManager.getInstance().markCloseNotShowAdvert(adverts)
            }
        }
    }

    fun removeTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            // Clearing the field makes the next startCountDown build a new timer from the current
            // advert's duration.
            countDownTimer = null
        }
    }

    fun setCloseIconVisible(visible: Boolean) {
        binding!!.ivClose.isVisible = visible
    }

    fun setCurType(type: Int) {
        curType = type
    }

    fun setVisible(isVisible: Boolean) {
        // Resets the 0.8 alpha that the countdown may have set.
        alpha = 1F
        if (isVisible) {
            visibility = View.VISIBLE
            if (curType != 0){
                TrackingFacade.payGuideShow(curType)
            }
        } else {
            visibility = View.GONE
        }
    }
}

/*
 * Limits live play time on doorbell or low-power cameras. Each time playback enters the play
 * state, a one-second countdown on the main thread starts from the duration in the camera's
 * settings extension. In the last 10 seconds a top toast shows the seconds left, and at zero the
 * player is released and live play restarts. From the third play on, a one-time toast links to the
 * live-view settings, and its hiding restarts the countdown. init must be called to observe state,
 * and release resets the counters.
 */
package live.play

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.priberio.common.setting.PlayState
import com.priberio.common.util.TimelineUtils as DisplayUtil
import com.priberio.devicecomponents.CameraDevice
import com.priberio.service.IWebService
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel
import org.json.JSONObject
import app.router.RouterManager
import toast.OnHideListener
import toast.TopToast
import java.lang.ref.WeakReference

class LivePlayPrompt(
    activity: Activity,
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner,
) {
    /**
     * Used only to open the live-view settings page from the settings toast.
     */
    private val webService: IWebService = RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService
    private val handler = Handler(Looper.getMainLooper())
    private val activityRef = WeakReference(activity)
    /**
     * Read once at construction; it is empty when no camera info exists yet.
     */
    private var srcId:String = (viewModel.cameraInfo.value as CameraDevice?)?.srcId ?: ""
    private var countdownSeconds = 60
    /**
     * Stops a second task from being posted; only dismissToast clears it.
     */
    private var countdownRunning = false
    private var countdownTask:Runnable?=null
    private var playCount = 0
    /**
     * Keeps the settings toast to one showing until release resets it.
     */
    private var promptShown = false
    private var showSettings = false
    private var toast: TopToast? = null

    private fun shouldCountdown(): Boolean{
        if (viewModel.isLive.value == true){
            // A play duration of zero or less turns the countdown off.
            return (viewModel.cameraInfo.value as CameraDevice?)?.isDoorbellOrLowIpc() == true && getPlayDuration() > 0
        }
        return false
    }

    private fun getToastWidth(): Int{
        return if (viewModel.isLandscape.value == true) DisplayUtil.dp2px(360).toInt() else -1
    }

    fun getPlayDuration(): Int{
        val cameraInfo = viewModel.cameraInfo.value as CameraDevice?
        var playDuration = 60
        if (cameraInfo != null){
            // The extension is a JSON string; {"playDuration":30} gives 30, and a missing key or
            // empty extension gives 60.
            val extend = cameraInfo.getSettingExtends()?.get(SettingAttributeModel.AttributeId_LiveTimeLimit.id)?:""
            if (extend.isNotEmpty()){
                playDuration = JSONObject(extend).optInt("playDuration", 60)
            }
        }
        return playDuration
    }

    private fun showToast(showSetting: Boolean){
        showSettings = showSetting
        activityRef.get()?.run {
            var hint = getString(R.string.live_click_to_playing, countdownSeconds.toString())
            // The settings toast replaces the countdown text and stays for 5 seconds instead of
            // 10.
            val delay = if (showSettings) {
                hint = getString(R.string.live_click_to_goto_preferences)
                5000L
            }else
                10000L
            toast = null
            toast = TopToast.create(this)
            toast?.setDuration(delay)
                ?.setText(hint)
                ?.enableSwipeToDismiss()
                ?.setWidth(getToastWidth())
                ?.setContentGravity(Gravity.CENTER_HORIZONTAL)
                ?.setOnHideListener(object : OnHideListener{
                    override fun onHide() {
                        // Only the settings toast restarts the countdown on hide; dismissToast
                        // clears countdownRunning first so startCountdown can post again.
                        if (showSetting){
                            dismissToast()
                            startCountdown()
                        }
                    }

                    // Clicking either toast resets the count to the full duration, which extends
                    // playback; the cleared toast lets a later tick create a new one.
                    override fun onClick() {
                        if (showSetting){
                            webService.openSettingLiveViewPage(srcId)
                        }
                        toast = null
                        countdownSeconds = getPlayDuration()
                    }
                })
                ?.show()
        }
    }

    fun startCountdown(){

        if (!shouldCountdown()) return
        // The reset comes before the running check, so a call during a countdown restarts it from
        // full duration without posting a second task.
        countdownSeconds = getPlayDuration()

        activityRef.get()?.run runtToCountdown@{
            if (countdownRunning) return@runtToCountdown
            countdownTask = Runnable{
                tickCountdown(this)
            }
            handler.postDelayed(countdownTask!!, 1000)
            countdownRunning = true
        }

    }

    // Runs once per second; warns during the last 10 seconds and releases the player at zero.
    private fun tickCountdown(activity: Activity) {
        // With a 60-second duration, the 50th tick brings the count to 10 and shows the toast;
        // later ticks update its text until zero.
        --countdownSeconds
        if (countdownSeconds <= 10){
            if (toast == null)
                showToast(false)
            else
                toast?.setText(activity.getString(R.string.live_click_to_playing, countdownSeconds.toString()))
        }
        // At zero no further tick is posted; dismissToast clears countdownRunning, so the next
        // play state can start a fresh countdown.
        if (countdownSeconds == 0){
            handler.removeCallbacks(countdownTask!!)
            viewModel.releasePlayer()
            dismissToast()
            if (viewModel.isLive.value == true){
                viewModel.startPlayLive(false)
            }

        }else{
            handler.postDelayed(countdownTask!!, 1000)
        }
    }

    private fun onPlayState(state: PlayState) {
        if (state == PlayState.PLAY_STATE_PLAY && shouldCountdown()){
            if (viewModel.isLive.value == true) {
                ++playCount
                // Applies from the third play onward and skips private shares.
                if (playCount >= 3){
                    val cameraInfo = viewModel.cameraInfo.value as CameraDevice?
                    if (cameraInfo != null && !cameraInfo.isPrivateShare() && !promptShown){
                        promptShown = true
                        showToast(true)
                    }
                }
                // Runs on every play; if a countdown is already running, this only resets the
                // seconds left.
                startCountdown()
            }
        }
    }

    private fun onRenderChanged(isRender: Boolean) {
        // dismissToast also cancels the pending tick, so losing render stops the countdown.
        if (!isRender)
            dismissToast()
    }

    fun init(){
        viewModel.playStatus.observe(lifecycleOwner, LivePlayObserver {
            // A null state counts as idle, so it starts nothing.
            onPlayState(it ?: PlayState.PLAY_STATE_IDLE)
        })
        viewModel.isRender.observe(lifecycleOwner, LivePlayObserver {
            onRenderChanged(it)
        })
    }

    /**
     * This also stops any countdown and lets the settings prompt show again after three more
     * plays.
     */
    fun release(){
        dismissToast()
        playCount = 0
        promptShown = false
    }

    private fun dismissToast(){
        activityRef.get()?.run {
            TopToast.clearCurrent(this)
            toast = null
            countdownRunning = false
            countdownTask?.let {
                handler.removeCallbacks(it)
            }
        }
    }

    private class LivePlayObserver<T>(val function: (T) -> Unit): Observer<T> {
        override fun onChanged(value: T) {
            function(value)
        }
    }
}

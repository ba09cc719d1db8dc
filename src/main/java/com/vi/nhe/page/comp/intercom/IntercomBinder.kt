/*
 * Ties a view to LivePlayViewModel's talk state: the view is shown while one-way, two-way or video
 * talk is on. An IntercomCallback is told when talk starts and ends, gets a once-per-second talk
 * duration, and hears video talk status changes and when the video push window should show or
 * hide. bind stores the callback and attaches LiveData observers to the given lifecycle owner. The
 * ticker, the talking and timing flags and startTime form a timer that updateTimer starts and
 * stops on the main looper. intercomControl hands out one cached IntercomButtonBinder.
 */
package com.vi.nhe.page.comp.intercom

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import com.vi.nhe.page.live.LivePlayViewModel
import intercom.IntercomButtonBinder

class IntercomBinder(
    private val context: Context,
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {
    private var callback: IntercomCallback? = null

    private var startTime: Long = SystemClock.elapsedRealtime()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * timing records whether the ticker is scheduled and talking whether a talk is in progress;
     * updateTimer acts only when the two differ.
     */
    private var timing = false
    private var talking = false

    /**
     * Re-posts itself every 1000 ms while timing is true. The value comes from elapsedRealtime, so
     * posting drift does not skew it: with startTime 10000 and a run at 13000, it reports 3000.
     */
    private val ticker = object : Runnable {
        override fun run() {
            if (timing) {
                reportDuration(SystemClock.elapsedRealtime())
                handler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * The control getter builds a new instance on every read. This lazy keeps the first one, so
     * intercomControl always returns the same object.
     */
    private val controlLazy = lazy { control }
    private val control: IntercomButtonBinder
        get() = IntercomButtonBinder(context, viewModel, lifecycleOwner)

    val intercomControl: IntercomButtonBinder
        get() = controlLazy.value

    /**
     * Each call replaces the callback and adds another set of observers; the observers read
     * this.callback when they fire, so observers added earlier also report to the newest callback.
     */
    fun bind(view: View, callback: IntercomCallback) {
        this.callback = callback
        // Visibility is set from the current values before any observer fires, so the view is
        // right even before the first LiveData dispatch.
        view.visibility = if (viewModel.singlex.value == true
            || viewModel.duplex.value == true
            || viewModel.videoTalkSwitch.value == true
        ) View.VISIBLE else View.GONE
        //监听语音对讲状态 显示/隐藏图标
        //单向
        val talkActive = MediatorLiveData<Boolean>()
        // Each source recomputes the OR of all three flags, reading the other two from the model,
        // so talkActive stays true while any one of them is true.
        talkActive.addSource(viewModel.singlex) { active ->
            talkActive.value = active == true || viewModel.duplex.value == true || viewModel.videoTalkSwitch.value == true
        }
        //双向
        talkActive.addSource(viewModel.duplex) { active ->
            talkActive.value = viewModel.singlex.value == true || active == true || viewModel.videoTalkSwitch.value == true
        }
        //可视对讲
        talkActive.addSource(viewModel.videoTalkSwitch) { active ->
            talkActive.value = viewModel.singlex.value == true || viewModel.duplex.value == true || active == true
        }
        talkActive.observe(
            lifecycleOwner
        ) { active ->
            view.visibility = if (active) View.VISIBLE else View.GONE
            if (active) {
                // A repeated true while talking keeps the start time and does not call onStart
                // again. The guard in updateTimer still keeps a single ticker.
                if (!this.talking) {
                    startTime = SystemClock.elapsedRealtime() //开始计时
                    this.callback?.onStart()
                    startTiming()
                }
            } else {
                // Every false reaches onEnd; stopTiming does nothing when no ticker is running,
                // because updateTimer returns early.
                stopTiming()
                this.callback?.onEnd()
            }
        }

        //视频对讲状态
        viewModel.videoTalkStatus
            .observe(lifecycleOwner) { status -> this.callback?.onVideoTalkStatusChanged(status!!) }

        // The window counts as shown only when the system camera status is true and the video talk
        // status is STATUS_TALKING; any other combination, including a null status, leads to
        // onVideoTalkWindowHide. Every emission calls the callback again, even when the result is
        // unchanged.
        val videoWindowListener = MediatorLiveData<Boolean>()
        //可视对讲
        videoWindowListener.addSource(viewModel.systemCameraStatus) { talking ->
            videoWindowListener.value =
                talking == true && viewModel.videoTalkStatus.value == TalkStatusListener.TalkStatus.STATUS_TALKING
        }
        //视频对讲状态
        videoWindowListener.addSource(viewModel.videoTalkStatus) { status ->
            videoWindowListener.value =
                viewModel.systemCameraStatus.value == true && status == TalkStatusListener.TalkStatus.STATUS_TALKING
        }
        videoWindowListener.observe(lifecycleOwner) { showWindow ->

            if (showWindow) {
                this.callback?.onVideoTalkWindowShow(viewModel.getPushView())
            } else {
                this.callback?.onVideoTalkWindowHide()
            }
        }
    }

    /**
     * 开启计时
     */
    private fun startTiming() {
        this.talking = true
        updateTimer()
    }

    /**
     * 停止计时
     */
    private fun stopTiming() {
        this.talking = false
        updateTimer()
    }

    @Synchronized
    private fun reportDuration(time: Long) {
        val duration = time - startTime
        callback?.onIntercomDuration(duration)
    }

    //定时器
    private fun updateTimer() {
        // Acting only when the state changes means a second start cannot schedule a second ticker,
        // and a stop with no ticker running does nothing.
        if (this.talking == this.timing) return

        if (this.talking)  //每1秒回调一次通时
        {
            // Reports once right away (about 0 ms), then leaves later reports to the ticker.
            reportDuration(SystemClock.elapsedRealtime())
            handler.postDelayed(ticker, 1000)
        } else {
            handler.removeCallbacks(ticker)
        }
        // The ticker checks timing on each run, so once this becomes false a ticker that is
        // already running will not re-post.
        this.timing = this.talking
    }

    /**
     * Every method here is called from a LiveData observer or the main-looper handler, so all of
     * them run on the main thread.
     */
    interface IntercomCallback {
        //开始
        fun onStart()

        //结束
        fun onEnd()

        //通时
        fun onIntercomDuration(duration: Long)

        //可视对讲状态
        fun onVideoTalkStatusChanged(status: TalkStatusListener.TalkStatus)

        //视频窗口(显示)
        fun onVideoTalkWindowShow(pushView: CLXPushView?)

        //视频窗口(隐藏)
        fun onVideoTalkWindowHide()
    }
}

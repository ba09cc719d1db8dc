/*
 * Shows intercom talk state as a RelativeLayout: in audio-only mode it shows an elapsed-time label
 * above an animated sound-wave image, and when the view model supports video talk it hides both
 * and inflates a control bar with camera, lens-facing and hang-up buttons. On attach it resolves a
 * LivePlayViewModel from the view tree, picks the mode and creates an IntercomBinder once. The
 * binder's callbacks then drive the label, the wave animation, a floating local-preview window and
 * a timed status tip. Timers run on talkScope, and talkingTipJob holds only the latest talking-tip
 * timer.
 */
package com.vi.nhe.page.comp.intercom

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.provider.Settings
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import app.util2.CancellableMainScope

import com.priberio.common.util.TimelineUtils
import com.priberio.common.util.ScreenUtil
import com.example.widget.PushSuspendedWindow
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.databinding.LayoutVideoTalkControlBinding
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.mediaplay.intercom.TalkStatusListener.TalkStatus
import com.vi.nhe.page.live.LivePlayViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompIntercomTimeV2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before soundWaveView because the wave's BELOW rule needs this label's id.
     */
    private val talkDurationView: TextView = TextView(context).apply {
        id = R.id.comp_intercom_talk_view
        setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null))
        setTextSize(12F)
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            it.addRule(CENTER_IN_PARENT)
        }

        // TextView has no addView, so this resolves to the enclosing layout and adds the label as
        // a child during construction.
        addView(this)
    }

    private val soundWaveView: ImageView = ImageView(context).apply {
        // This background must be an AnimationDrawable, since onStart and onEnd cast it to one.
        setBackgroundResource(R.drawable.talk_sound_wave)

        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).also {
            it.addRule(CENTER_HORIZONTAL)
            it.addRule(BELOW, talkDurationView.id)
        }

        addView(this)
    }

    /**
     * Built on the first onVideoTalkWindowShow and reused after that.
     */
    private var suspendedWindow: PushSuspendedWindow? = null

    /**
     * Being non-null marks the binder as already bound, and onAttachedToWindow uses that to return
     * early.
     */
    internal var intercomController: IntercomBinder? = null

    private val talkScope = CancellableMainScope()

    /**
     * Only the talking tip's timer is kept here, so the busy and error timers can't be cancelled
     * through it.
     */
    private var talkingTipJob: Job? = null

    /**
     * Cached so that a re-attach reuses the inflated control layout instead of inflating a second
     * copy.
     */
    private var controlBinding: LayoutVideoTalkControlBinding? = null

    /**
     * Does nothing when the binding is null.
     */
    private fun bindControlButtons(binding: LayoutVideoTalkControlBinding?, viewModel: LivePlayViewModel) {
        binding?.apply {
            tvSystemCameraSwitch.setOnClickListener { switchCameraOnClick(viewModel, it) }
            ivHangUp.setOnClickListener { hangUpOnClick(it) }
            tvSystemCameraLensfacingSwitch.setOnClickListener { switchCameraLensFacingOnClick(viewModel, it) }
        }
    }

    private fun switchCameraOnClick(viewModel: LivePlayViewModel, view: View) {
        // With CAMERA granted it switches camera, otherwise it opens this app's details screen in
        // system settings.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.switchSystemCamera()
        } else {
            Intent().apply {
                // Needed because starting an activity from a context that is not an Activity
                // requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(this)
            }
        }
    }

    private fun hangUpOnClick(view: View) {
        // Does nothing until the binder exists.
        intercomController?.intercomControl?.stopTalk(IntercomMode.VIDEO_INTERCOM)
    }

    private fun switchCameraLensFacingOnClick(viewModel: LivePlayViewModel, view: View) {
        // The animation direction comes from whether the current camera id is 1, read before the
        // switch changes it.
        suspendedWindow?.startSwitchLensFacingAnimation(viewModel.systemCameraId.value == 1)

        viewModel.switchSystemCameraLensFacing()
    }

    /**
     * Used as the click listener in audio mode, and setting any listener makes the layout
     * clickable so it consumes taps.
     */
    private fun noOp(view: View) {
        // no operation
    }

    /**
     * Splits the seconds into hours, minutes and seconds and pads each below 10 with a zero, so
     * 3725 gives 01:02:05; hours past 99 print in full, so 360000 gives 100:00:00.
     */
    fun formatElapsedTime(elapsedSeconds: Long): String {
        var seconds = elapsedSeconds

        val hour = if (seconds >= 3600) seconds / 3600 else 0L
        seconds -= hour * 3600

        val minute = if (seconds >= 60) seconds / 60 else 0L
        seconds -= minute * 60

        return "${(if (hour < 10) "0$hour" else hour)}:${(if (minute < 10) "0$minute" else minute)}:${(if (seconds < 10) "0$seconds" else seconds)}"
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Resolve the view model from the view tree's store owner under the shared key
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if the view is attached without a view-model store owner in its tree.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        // The factory lambda casts the owner, so the owner must also implement
        // HasDefaultViewModelProviderFactory.
        val viewModel: LivePlayViewModel = LazyViewModel(
            LivePlayViewModel::class,
            { storeOwner.viewModelStore },
            { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)

        val binding: LayoutVideoTalkControlBinding?
        if (viewModel.isSupportVideoTalk) {

            talkDurationView.visibility = View.GONE
            soundWaveView.visibility = View.GONE

            // Inflated with attachToRoot true, so the control layout becomes a child of this view.
            binding = controlBinding ?: DataBindingUtil.inflate<LayoutVideoTalkControlBinding>(
                LayoutInflater.from(context),
                R.layout.layout_video_talk_control,
                this,
                true
            ).also { controlBinding = it }

            binding.apply {
                // Sets the layout's variables so its binding expressions can observe the view
                // model with this lifecycle.
                this.liveV2ViewModel = viewModel
                this.lifecycleOwner = lifecycleOwner
            }

            // 绑定视频对讲操作按钮
            bindControlButtons(binding, viewModel)
        } else {
            // A null binding makes the status callback ignore every talk status in audio mode.
            binding = null

            talkDurationView.visibility = View.VISIBLE
            soundWaveView.visibility = View.VISIBLE

            setOnClickListener { noOp(it) }
        }

        // The binder is created on the first attach only, so a re-attach adds no second set of
        // observers.
        if (intercomController != null) return
        // The callback below keeps the binding chosen on this first attach, because a later attach
        // returns before reaching here.
        intercomController = IntercomBinder(context, viewModel, lifecycleOwner)
        intercomController?.bind(this, object : IntercomBinder.IntercomCallback {

            override fun onIntercomDuration(duration: Long) {
                // The duration arrives in milliseconds and is truncated to whole seconds, so 65000
                // shows as 00:01:05.
                talkDurationView.text = formatElapsedTime(duration / 1000)
            }

            override fun onStart() {
                (soundWaveView.background as AnimationDrawable).start()
            }

            override fun onEnd() {
                (soundWaveView.background as AnimationDrawable).stop()
            }

            override fun onVideoTalkWindowShow(pushView: CLXPushView?) {
                // The window is 75 dp wide and 100 dp high, matching the offset used below.
                suspendedWindow ?: run {
                    suspendedWindow = PushSuspendedWindow.Builder(context)
                        .setContentWidth(TimelineUtils.dp2px(75))
                        .setContentHeight(TimelineUtils.dp2px(100))
                        .build()
                }

                // Coordinates run from the top-left corner. The x value is the screen width minus
                // the 8 dp margin and the 75 dp width, which leaves the window 8 dp from the right
                // edge, and the y value is 58 dp from the top.
                suspendedWindow?.show(
                    Gravity.LEFT or Gravity.TOP,
                    ScreenUtil.getScreenWidth(context) - TimelineUtils.dp2px(8).toInt() - TimelineUtils.dp2px(75).toInt(),
                    TimelineUtils.dp2px(50).toInt() + TimelineUtils.dp2px(8).toInt()
                )


                // Binds the local audio only if nothing is bound yet, so a repeated show does not
                // bind it again.
                if (suspendedWindow?.isBindView() != true) {
                    suspendedWindow?.bindLocalAudio(pushView)
                }
            }

            override fun onVideoTalkWindowHide() {
                // Removes the floating window but keeps the instance for the next show.
                suspendedWindow?.remove()
            }

            override fun onVideoTalkStatusChanged(status: TalkStatus) {
                binding?.let {
                    when(status) {
                        // The idle status clears and hides the tip at once, with no timer.
                        TalkStatus.STATUS_IDLE -> {
                            it.tvVideoTalkStatusTip.setText("")
                            it.tvVideoTalkStatusTip.visibility = View.GONE
                        }
                        TalkStatus.STATUS_CONNECTING -> {
                            it.tvVideoTalkStatusTip.setText(context.getString(R.string.video_talk_status_connecting))
                            it.tvVideoTalkStatusTip.visibility = View.VISIBLE
                        }
                        TalkStatus.STATUS_TALKING -> {
                            it.tvVideoTalkStatusTip.setText(context.getString(R.string.video_talk_status_talking))
                            it.tvVideoTalkStatusTip.visibility = View.VISIBLE
                            // Cancelling the earlier timer stops it from hiding this new tip too
                            // early; the tip hides 2000 ms after the last talking status.
                            talkingTipJob?.cancel()
                            talkingTipJob = talkScope.launch(Dispatchers.IO) {
                                delay(2000L)
                                // The delay runs off the main thread, and the view change switches
                                // back to Main.
                                withContext(Dispatchers.Main) {
                                    it.tvVideoTalkStatusTip.visibility = View.GONE
                                }
                            }
                        }
                        TalkStatus.STATUS_BUSY -> {
                            it.tvVideoTalkStatusTip.setText(context.getString(R.string.video_talk_status_busy))
                            it.tvVideoTalkStatusTip.visibility = View.VISIBLE
                            talkingTipJob?.cancel()
                            // This timer is not stored, so a later status cannot cancel it; after
                            // 2000 ms it hides the tip and ends the video intercom even if the
                            // status has changed.
                            talkScope.launch(Dispatchers.IO) {
                                delay(2000L)
                                withContext(Dispatchers.Main) {
                                    it.tvVideoTalkStatusTip.visibility = View.GONE
                                    intercomController?.intercomControl?.stopTalk(IntercomMode.VIDEO_INTERCOM)
                                }
                            }
                        }
                        TalkStatus.STATUS_ERROR -> {
                            it.tvVideoTalkStatusTip.setText(context.getString(R.string.video_talk_status_failure))
                            it.tvVideoTalkStatusTip.visibility = View.VISIBLE
                            talkingTipJob?.cancel()
                            // Works like the busy branch, hiding the failure tip and stopping the
                            // video intercom after 2000 ms.
                            talkScope.launch(Dispatchers.IO) {
                                delay(2000L)
                                withContext(Dispatchers.Main) {
                                    it.tvVideoTalkStatusTip.visibility = View.GONE
                                    intercomController?.intercomControl?.stopTalk(IntercomMode.VIDEO_INTERCOM)
                                }
                            }
                        }
                    }
                }
            }
        })
    }

}

/*
 * Wires a single intercom button to the live-play view model by picking one talk style in priority
 * order (video, then full duplex, then single) and hiding the view when none is supported. Each
 * style enables the button only while isRender is true, and the duplex and single styles also
 * mirror their LiveData into the view's selected state. Video and full-duplex clicks toggle talk
 * based on the current switch value, while single talk starts on press and stops on release. Each
 * start attempt goes through startTalk, which blocks while the channel is busy and otherwise asks
 * the view model for permission.
 */
package intercom

import android.content.Context
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.priberio.commonbase.util.ToastUtil
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.intercom.IntercomMode
import com.vi.nhe.page.live.LivePlayViewModel

class IntercomButtonBinder(
    private val context: Context,
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner,
) {

    fun bind(view: View) {
        // The order sets the priority: a device reporting both video and full-duplex support gets
        // only bindVideo.
        when {
            viewModel.isSupportVideoTalk -> bindVideo(view)
            viewModel.isSupportFullDuplexTalk -> bindFullDuplex(view)
            viewModel.isSupportSingleTalk -> bindSingle(view)
            else -> view.visibility = View.GONE
        }
    }

    private fun bindVideo(view: View) {
        // The state is set before observing so the button is correct right away; a null isRender
        // value counts as disabled.
        view.isEnabled = viewModel.isRender.value == true
        viewModel.isRender.observe(lifecycleOwner, { isRender ->
            view.isEnabled = isRender
        })
        view.setOnClickListener {
            toggleVideoTalk()
        }
    }

    private fun bindFullDuplex(view: View) {
        view.isEnabled = viewModel.isRender.value == true
        view.isSelected = viewModel.duplex.value == true
        viewModel.isRender.observe(lifecycleOwner, { render ->
            view.isEnabled = render
        })
        viewModel.duplex.observe(lifecycleOwner, { duplex ->
            view.isSelected = duplex == true
        })

        view.setOnClickListener {
            toggleFullDuplexTalk()
        }
    }

    private fun bindSingle(view: View) {
        view.isEnabled = viewModel.isRender.value == true
        view.isSelected = viewModel.singlex.value == true
        viewModel.isRender.observe(lifecycleOwner, { render ->
            view.isEnabled = render
        })
        viewModel.singlex.observe(lifecycleOwner, { singlex ->
            view.isSelected = singlex == true
        })
        // Touch is handled directly so talk lasts exactly as long as the finger is down;
        // ACTION_CANCEL also stops it, for example when a parent steals the gesture.
        view.setOnTouchListener { _, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> startTalk(IntercomMode.HALF_INTERCOM)
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopTalk(IntercomMode.HALF_INTERCOM)
            }
            // Consuming every event means no click or long-click listener on this view will fire.
            return@setOnTouchListener true
        }
    }

    private fun toggleVideoTalk() {
        // A null switch value counts as off, so the first click starts video talk.
        if (viewModel.videoTalkSwitch.value == true) {
            stopTalk(IntercomMode.VIDEO_INTERCOM)
        } else {
            startTalk(IntercomMode.VIDEO_INTERCOM)
        }
    }

    private fun toggleFullDuplexTalk() {
        if (viewModel.duplex.value == true) {
            stopTalk(IntercomMode.FULL_INTERCOM)
        } else {
            startTalk(IntercomMode.FULL_INTERCOM)
        }
    }

    fun startTalk(type: IntercomMode) {
        // A busy channel rejects the start with an error toast, and the permission request is
        // skipped.
        if (viewModel.isIntercomChannelBusy) {
            ToastUtil.showShortDarkToast(context, context.getString(R.string.live_talk_error))
            return
        }
        viewModel.requestPermissionToIntercom(type)
    }

    fun stopTalk(type: IntercomMode) {
        // The talk-end toast only shows when the channel is not busy, but viewModel.stopTalk runs
        // in both cases.
        if (!viewModel.isIntercomChannelBusy) {
            ToastUtil.showShortDarkToast(context, context.getString(R.string.talk_end))
        }

        viewModel.stopTalk()
    }
}

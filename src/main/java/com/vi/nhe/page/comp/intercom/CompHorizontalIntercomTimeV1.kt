/*
 * Builds a landscape talk-time panel: a centered white timer text with an animated sound-wave
 * image below it, shown only when the live-play view model supports single talk. On first attach
 * the view finds its ViewModelStoreOwner, gets the shared LivePlayViewModel under the default key,
 * and passes itself and a callback to IntercomBinder. The callbacks start and stop the wave
 * animation and feed talk durations into the timer, which formatElapsedTime shows as HH:MM:SS.
 * Without single-talk support the view is hidden and nothing is bound.
 */
package com.vi.nhe.page.comp.intercom

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.priberio.common.util.TimelineUtils
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import com.vi.nhe.page.live.LivePlayViewModel

import app.component.LazyViewModel
import app.component.viewOfLifecycle

import app.ui5.ViewModelKeyHolder

class CompHorizontalIntercomTimeV1 : RelativeLayout {
    private val talkTimeView: TextView
    private val soundWaveView: ImageView
    private var bound = false

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        talkTimeView = TextView(context)
        // The wave's BELOW rule points at this id, so without it the RelativeLayout could not
        // place the wave under the timer.
        talkTimeView.id = R.id.comp_intercom_talk_view
        talkTimeView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.white,
                null
            )
        )
        talkTimeView.textSize = 25f
        val params: RelativeLayout.LayoutParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.CENTER_IN_PARENT)
        addView(talkTimeView, params)

        soundWaveView = ImageView(context)
        // The wave drawable is set as the background, not the image source. onStart and onEnd cast
        // the background to AnimationDrawable, so this resource must be one or those casts throw.
        soundWaveView.setBackgroundResource(R.drawable.talk_sound_wave)
        val waveParams =
            RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        waveParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        waveParams.addRule(RelativeLayout.BELOW, talkTimeView.id)
        // topMargin takes an Int, so the Float from dp2px is truncated with toInt().
        waveParams.topMargin = TimelineUtils.dp2px(10f).toInt()
        addView(soundWaveView, waveParams)

        setBackgroundResource(R.drawable.shape_single_talk_landscape_bg)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binders and observers are added on the first attach only, so a re-attach adds no second
        // set.
        if (bound) return
        bound = true
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // A ViewModelStoreOwner must be set on the view tree by attach time, or the !! throws. The
        // owner must also implement HasDefaultViewModelProviderFactory, or the cast in the factory
        // lambda fails.
        val owner = findViewTreeViewModelStoreOwner()!!
        val vm = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        val lifecycle = viewOfLifecycle()
        if (vm.isSupportSingleTalk) {
            IntercomBinder(context, vm, lifecycle).bind(
                this,
                object : IntercomBinder.IntercomCallback {

                    override fun onStart() {
                        (soundWaveView.background as AnimationDrawable).start()
                    }

                    override fun onEnd() {
                        (soundWaveView.background as AnimationDrawable).stop()
                    }

                    override fun onIntercomDuration(durationMs: Long) {
                        // Milliseconds are truncated to whole seconds, so 1999 ms gives 1 and
                        // shows 00:00:01.
                        talkTimeView.text = formatElapsedTime(durationMs / 1000)
                    }

                    override fun onVideoTalkWindowShow(pushView: CLXPushView?) {

                    }

                    override fun onVideoTalkWindowHide() {

                    }

                    override fun onVideoTalkStatusChanged(status: TalkStatusListener.TalkStatus) {

                    }
                }
            )
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Splits the seconds into hours, minutes and seconds and zero-pads each part below 10. For
     * example, 3725 gives 1 h with 125 s left, then 2 min with 5 s left, so "01:02:05". Hours have
     * no cap, so 360000 gives "100:00:00".
     */
    fun formatElapsedTime(elapsedSeconds: Long): String {
        var time: Long = elapsedSeconds
        var hour: Long = 0
        var minute: Long = 0
        if (time >= 3600) {
            hour = time / 3600
            time -= hour * 3600
        }
        if (time >= 60) {
            minute = time / 60
            time -= minute * 60
        }
        val hourString = if (hour < 10) "0$hour" else hour.toString()
        val minuteString = if (minute < 10) "0$minute" else minute.toString()
        val secondString = if (time < 10) "0$time" else time.toString()
        return "$hourString:$minuteString:$secondString"
    }
}

/*
 * A semi-transparent overlay that shows the running intercom talk time as HH:MM:SS, centred, with
 * an animated sound-wave image below it. The first time the view is attached, it fetches
 * LivePlayViewModel from the view tree's ViewModelStoreOwner under the default key. If single talk
 * is supported, it binds an IntercomBinder whose callbacks start and stop the wave animation and
 * refresh the time text; otherwise the view hides itself. The bound flag makes this setup run only
 * once per instance.
 */
package com.vi.nhe.page.comp.intercom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import com.vi.nhe.page.live.LivePlayViewModel

class CompVerticalIntercomTimeV1 : RelativeLayout {
    private val talkView: TextView
    private val soundWaveView: ImageView
    /**
     * Set on the first attach and never cleared, so later attaches neither re-bind nor re-check
     * the view model.
     */
    private var bound = false

    constructor(context: Context?) : this(context, null)

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        talkView = TextView(context)
        // The id must be set before layoutParams2 uses it in its BELOW rule; without it the wave
        // image cannot be placed under the text.
        talkView.setId(R.id.comp_intercom_talk_view)
        talkView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.white, null))
        talkView.setTextSize(25f)
        val layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.addRule(CENTER_IN_PARENT)
        addView(talkView, layoutParams)
        soundWaveView = ImageView(context)
        // onStart and onEnd cast this background to AnimationDrawable, so a drawable of any other
        // kind would throw ClassCastException there.
        soundWaveView.setBackgroundResource(R.drawable.talk_sound_wave)
        val layoutParams2 = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams2.addRule(CENTER_HORIZONTAL)
        layoutParams2.addRule(BELOW, talkView.getId())
        addView(soundWaveView, layoutParams2)
        // ARGB colour: alpha 0xBF (191 of 255, about 75% opaque) over black.
        setBackgroundColor(Color.parseColor("#BF000000"))
    }

    /**
     * Splits a count of seconds into hours, minutes and seconds by successive division, and
     * zero-pads each part below 10. Example: 3725 gives hh=1, then 125 gives mm=2, then ss=5, so
     * the result is "01:02:05". Hours are not capped, so 360000 gives "100:00:00".
     */
    fun formatElapsedTime(elapsedTime: Long): String {
        var elapsedTime = elapsedTime // 假设 elapsedTime = 8210 秒

        // 首先几小时，例如 8210 秒 = 2 小时 16 分钟 50 秒
        var hh: Long = 0
        if (elapsedTime >= 3600) {
            hh = elapsedTime / 3600 // 2 小时
            elapsedTime -= hh * 3600
        }

        // 然后几分钟
        var mm: Long = 0
        if (elapsedTime >= 60) {
            mm = elapsedTime / 60
            elapsedTime -= mm * 60
        }

        // 最后剩余的秒数
        val ss = elapsedTime
        return String.format("%s:%s:%s", if (hh < 10) "0$hh" else hh, if (mm < 10) "0$mm" else mm, if (ss < 10) "0$ss" else ss)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binders and observers are added on the first attach only, so a re-attach adds no second
        // set.
        if (bound) return
        bound = true
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws NullPointerException if no ViewModelStoreOwner is set on the view tree when the
        // view is attached.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            ViewModelStoreProvider(owner),
            ViewModelFactoryProvider(owner),
            key
        ).value
        val lifecycleOwner: LifecycleOwner = ViewUtils.viewOfLifecycle(this)
        if (viewModel.isSupportSingleTalk) {
            IntercomBinder(context, viewModel, lifecycleOwner).bind(this, object : IntercomBinder.IntercomCallback {
                override fun onVideoTalkStatusChanged(status: TalkStatusListener.TalkStatus) {
                }

                override fun onStart() {
                    // Starts the wave animation when the talk begins; onEnd stops the same
                    // drawable.
                    val animationDrawable: AnimationDrawable = soundWaveView.getBackground() as AnimationDrawable
                    animationDrawable.start()
                }

                override fun onIntercomDuration(duration: Long) {
                    // The duration is divided by 1000 before formatting, so milliseconds are
                    // truncated to whole seconds: 8210500 becomes 8210, shown as "02:16:50".
                    talkView.setText(formatElapsedTime(duration / 1000))
                }

                override fun onEnd() {
                    val animationDrawable: AnimationDrawable = soundWaveView.getBackground() as AnimationDrawable
                    animationDrawable.stop()
                }

                override fun onVideoTalkWindowShow(remoteChart: CLXPushView?) {
                }

                override fun onVideoTalkWindowHide() {
                }
            })
        } else {
            // Because bound is already true, this hidden state stays even if the view is attached
            // again later.
            setVisibility(View.GONE)
        }
    }
}

/*
 * A vertical intercom button made of an icon, an "audio talk" title and a duration text that
 * starts hidden. On attach it resolves LivePlayViewModel and picks the icon by talk mode.
 * Full-duplex talk wins over single talk and is the only mode that also binds an IntercomBinder to
 * the duration text. IntercomButtonBinder is always bound to the whole view. An isLive observer
 * shows the view only while live and while some talk mode is supported. Enabled state, clicks and
 * touches are forwarded to the child views.
 */
package com.vi.nhe.page.comp.intercom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils
import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import com.vi.nhe.page.live.LivePlayViewModel
import intercom.IntercomButtonBinder

class CompVerticalIntercomV1 : LinearLayout {
    private val iconView: ImageView
    private val titleView: TextView
    private val durationView: TextView
    // Owner, model and branch the observers and binders were last registered for.
    private var registeredFor: Any? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        setOrientation(VERTICAL)
        setGravity((Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL))

        iconView = ImageView(context)
        iconView.setLayoutParams(LinearLayout.LayoutParams(
                TimelineUtils.dp2px(32).toInt(), TimelineUtils.dp2px(32).toInt())
        )
        addView(iconView)

        titleView = TextView(context)
        titleView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = TimelineUtils.dp2px(2f).toInt()
        })
        titleView.setTextSize(12f)
        titleView.setTextColor(ViewUtils.createStateListColor(
                context, "#999999", "#4D999999", "#999999"
        ))
        titleView.setText(context.getString(R.string.livePlayer_audioTalk))
        addView(titleView)


        durationView = TextView(context)
        durationView.setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            topMargin = TimelineUtils.dp2px(2f).toInt()
        })
        durationView.setTextColor(getResources().getColor(R.color.color_common_base_custom))
        durationView.setTextSize(12f)
        // Hidden at first; in the full-duplex branch it is handed to IntercomBinder, and nothing
        // in this class makes it visible itself.
        durationView.setVisibility(GONE)
        addView(durationView)
    }

    /**
     * Same arithmetic as the time overlay: 59 gives "00:00:59", and 8210 gives "02:16:50".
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

        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if the view tree has no ViewModelStoreOwner at attach time.
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            ViewModelStoreProvider(owner),
            ViewModelFactoryProvider(owner),
            key
        ).value
        val lifecycleOwner: LifecycleOwner = ViewUtils.viewOfLifecycle(this)
        // List equality compares element by element. When the lifecycle owner, the view model or
        // either flag changes, a new set of binders and observers is registered, and the earlier
        // ones are not removed here.
        val registration = listOf(
            lifecycleOwner, viewModel,
            viewModel.isSupportFullDuplexTalk, viewModel.isSupportSingleTalk
        )
        // A re-attach for the same registration adds no second set of observers and binders.
        if (registration == registeredFor) return
        registeredFor = registration
        // Checked before single talk, so when both flags are true the full-duplex icon and binder
        // are used.
        if (viewModel.isSupportFullDuplexTalk) {
            iconView.setImageDrawable(ViewUtils.createStateListDrawable(
                    context, "nl_talk_n", "nl_talk_d", "nl_talk_p"
            ))
            IntercomBinder(context, viewModel, lifecycleOwner).bind(durationView, object : IntercomBinder.IntercomCallback {
                override fun onVideoTalkStatusChanged(status: TalkStatusListener.TalkStatus) {
                }

                override fun onEnd() {
                    // The title is shown again after a talk ends; onStart hides it while the talk
                    // runs.
                    titleView.setVisibility(VISIBLE)
                }

                override fun onIntercomDuration(duration: Long) {
                    // The duration is converted from milliseconds to seconds before formatting;
                    // the sub-second part is dropped.
                    durationView.setText(formatElapsedTime(duration / 1000))
                }

                override fun onStart() {
                    titleView.setVisibility(GONE)
                }

                override fun onVideoTalkWindowShow(remoteChart: CLXPushView?) {
                }

                override fun onVideoTalkWindowHide() {
                }
            })
        } else if (viewModel.isSupportSingleTalk) {
            iconView.setImageDrawable(ViewUtils.createStateListDrawable(
                    context, "single_talk_n", "single_talk_d", "single_talk_p"
            ))
        }
        // Runs in every branch, including when no talk mode is supported.
        IntercomButtonBinder(context, viewModel, lifecycleOwner).bind(this)

        // FunctionObserver compares by the wrapped function, so observers wrapping the same
        // function instance are equal.
        viewModel.isLive.observe(lifecycleOwner, FunctionObserver(object : Function1<Boolean, Unit> {
            override fun invoke(isLive: Boolean) {
                if (isLive) {
                    // Video talk also counts here, so a live stream that supports only video talk
                    // shows the view, even though no icon branch above sets an image for that
                    // case.
                    setVisibility(if ((viewModel.isSupportFullDuplexTalk || viewModel.isSupportSingleTalk || viewModel.isSupportVideoTalk)
                    ) View.VISIBLE
                    else View.GONE
                    )
                } else {
                    setVisibility(View.GONE)
                }
            }
        }))
    }

    /**
     * Only the icon and title follow the enabled state, which lets their state-list drawable and
     * colours switch; durationView does not.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        iconView.setEnabled(enabled)
        titleView.setEnabled(enabled)
    }

    /**
     * super is not called, so the layout itself gets no listener; taps on the duration text or the
     * padding are not handled.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        iconView.setOnClickListener(listener)
        titleView.setOnClickListener(listener)
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        // Only the icon receives touch events; the title is not wired here.
        iconView.setOnTouchListener(listener)
    }
}

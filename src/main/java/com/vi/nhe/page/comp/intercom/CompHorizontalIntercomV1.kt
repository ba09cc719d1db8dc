/*
 * Builds a vertical landscape intercom button: an icon with a small status text under it that
 * starts hidden. On first attach it gets the shared LivePlayViewModel and picks the full-duplex or
 * single-talk icon. For full-duplex talk it binds IntercomBinder to the status text so talk
 * durations show as HH:MM:SS. IntercomButtonBinder is bound to the whole layout in every case, and
 * click, touch and enabled state set on the layout are passed on to the icon. After that,
 * visibility follows the view model's isLive value through updateVisibility.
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

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner

import com.bradevio.rtc.push.CLXPushView
import com.vi.nhe.mediaplay.R
import com.vi.nhe.mediaplay.intercom.TalkStatusListener
import com.vi.nhe.page.live.LivePlayViewModel

import app.component.LazyViewModel
import app.component.viewOfLifecycle

import app.ui5.ViewModelKeyHolder

import intercom.IntercomButtonBinder

class CompHorizontalIntercomV1 : LinearLayout {
    private val iconView: ImageView
    private val statusView: TextView
    private var bound = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        orientation = VERTICAL
        gravity = Gravity.CENTER

        iconView = ImageView(context)
        iconView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        addView(iconView)

        statusView = TextView(context)
        statusView.layoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        statusView.setTextColor(getResources().getColor(R.color.color_common_base_custom))
        statusView.textSize = 12f
        // Starts hidden, and this class never shows it. Here only IntercomBinder is handed a
        // reference to it.
        statusView.visibility = GONE
        addView(statusView)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Binders and observers are added on the first attach only, so a re-attach adds no second
        // set.
        if (bound) return
        bound = true
        val key = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        val owner = findViewTreeViewModelStoreOwner()!!
        val viewModel = LazyViewModel(
            LivePlayViewModel::class,
            { owner.viewModelStore },
            { (owner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            key
        ).value
        val lifecycle = viewOfLifecycle()
        // Full-duplex is checked first, so a model that supports both kinds gets the duplex icon
        // and the duration binder. Single talk alone only sets its icon, binds no IntercomBinder
        // and leaves the status text unbound.
        if (viewModel.isSupportFullDuplexTalk) {
            iconView.setImageResource(R.drawable.nl_landscape_duplext_talk)
            IntercomBinder(context, viewModel, lifecycle).bind(
                statusView,
                object : IntercomBinder.IntercomCallback {
                    override fun onStart() {
                    }

                    override fun onEnd() {
                    }

                    override fun onIntercomDuration(durationMs: Long) {
                        statusView.text = formatElapsedTime(durationMs / 1000)
                    }

                    override fun onVideoTalkWindowShow(pushView: CLXPushView?) {

                    }

                    override fun onVideoTalkWindowHide() {

                    }

                    override fun onVideoTalkStatusChanged(status: TalkStatusListener.TalkStatus) {

                    }
                }
            )
        } else if (viewModel.isSupportSingleTalk) {
            iconView.setImageResource(R.drawable.nl_landscape_single_talk)
        }
        IntercomButtonBinder(context, viewModel, viewOfLifecycle())
            .bind(this)
        if (viewModel.isSupportVideoTalk) {
            // A later isLive value replaces this through updateVisibility, which ignores video
            // talk. So a live stream with talk support can make the view visible again.
            visibility = View.GONE
        }

        viewModel.isLive.observe(lifecycle) {
            updateVisibility(
                this,
                viewModel,
                it
            )
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // The icon is what the user touches, so passing enabled on lets its drawable states follow
        // the layout.
        iconView.isEnabled = enabled
    }

    /**
     * Listeners go to the icon, not the layout, so only touches on the icon itself reach them, not
     * touches on the status text or the spare area.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        iconView.setOnClickListener(listener)
    }

    override fun setOnTouchListener(listener: OnTouchListener?) {
        iconView.setOnTouchListener(listener)
    }

    /**
     * Uses the same hour, minute and second split with zero padding below 10. For example, 45 s
     * gives "00:00:45" and 3600 s gives "01:00:00".
     */
    fun formatElapsedTime(elapsedSeconds: Long): String {
        var second: Long? = elapsedSeconds
        var hour: Long = 0
        var minite: Long = 0
        if (second!! >= 3600) {
            hour = second!! / 3600
            second -= hour * 3600
        }
        if (second!! >= 60) {
            minite = second / 60
            second -= minite * 60
        }
        val hourString = if (hour < 10) "0$hour" else hour.toString()
        val miniteString = if (minite < 10) "0$minite" else minite.toString()
        val secondString = if (second < 10) "0$second" else second.toString()
        return "$hourString:$miniteString:$secondString"
    }

    companion object {
        private fun updateVisibility(
            view: CompHorizontalIntercomV1,
            viewModel: LivePlayViewModel,
            isLive: Boolean
        ) {
            // When the stream is not live the view is hidden whatever talk it supports. When live
            // it shows only for full-duplex or single talk, so a model with only video talk stays
            // GONE.
            if (isLive) {
                // 必须是支持对讲的才显示
                val visible =
                    viewModel.isSupportFullDuplexTalk || viewModel.isSupportSingleTalk
                view.visibility = if (visible) VISIBLE else GONE
            } else {
                view.visibility = GONE
            }
        }
    }
}

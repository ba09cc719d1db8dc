/*
 * Shows the vertical intercom button as either a video-talk row (icon plus label) or a single text
 * label. The choice comes from LivePlayViewModel's capability flags and is made each time the view
 * is attached. The model is taken from the view tree's ViewModelStoreOwner under the default key,
 * and the lifecycle owner comes from ViewUtils. Both children are built once and swapped in and
 * out on attach. Observers and an IntercomButtonBinder are registered only when the owner, the
 * model or the talk flags differ from the last attach, so re-attaching with the same combination
 * does not add more observers.
 */
package com.vi.nhe.page.comp.intercom

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel
import androidx.core.content.ContextCompat
import intercom.IntercomButtonBinder

class CompVerticalIntercomV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val videoTalkView: VideoTalkButton
    private val textView: TextView
    // Owner, model and branch the observers and binder were last registered for.
    private var registeredFor: Any? = null

    /**
     * Both children are created once here and only added on attach, so the same instances are
     * reused across detach and attach cycles.
     */
    init {
        setBackgroundResource(R.drawable.selector_talk)
        textView = TextView(context)
        textView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        textView.setTextColor(ContextCompat.getColorStateList(context, R.color.common_btn_confirm_text))
        textView.gravity = Gravity.CENTER
        textView.isAllCaps = false
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END

        videoTalkView = VideoTalkButton(context)
        videoTalkView.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val viewModelKey = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // This needs a ViewModelStoreOwner on the view tree that also implements
        // HasDefaultViewModelProviderFactory; otherwise the !! or the cast below throws during
        // attach.
        val storeOwner = findViewTreeViewModelStoreOwner()!!
        val livePlayModel = LazyViewModel(
            LivePlayViewModel::class,
            { storeOwner.viewModelStore },
            { (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory },
            viewModelKey
        ).value
        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        // List equality compares element by element. Re-attaching with the same owner, the same
        // model and the same two flags gives register = false and skips every observe and bind
        // below, while a new model or a flipped flag registers again.
        val registration = listOf(
            lifecycleOwner, livePlayModel,
            livePlayModel.isSupportVideoTalk, livePlayModel.isSupportFullDuplexTalk
        )
        val register = registration != registeredFor
        registeredFor = registration

        // Clears the child the previous attach added, so only one of videoTalkView or textView is
        // present afterwards.
        if (childCount > 0) removeAllViews()
        if (livePlayModel.isSupportVideoTalk) {
            addView(videoTalkView)
            if (register) {
                val binder = IntercomButtonBinder(context, livePlayModel, lifecycleOwner)
                binder.bind(videoTalkView)
            }

            // Visibility is set now from the current switch value because the observer below is
            // added only when register is true; with the switch on, the whole button is hidden.
            visibility = if (livePlayModel.videoTalkSwitch.value == true) GONE else VISIBLE
            if (register) livePlayModel.videoTalkSwitch
                .observe(lifecycleOwner) { switchedOn -> visibility = if (switchedOn == true) GONE else VISIBLE }
        } else {
            if (livePlayModel.isSupportFullDuplexTalk) {
                // This applies the same rule as the observer below, so a re-attach that skips
                // registration still shows the current duplex state.
                textView.text =
                    if (livePlayModel.duplex.value == true) resources.getString(R.string.live_audio_talking) else resources.getString(
                        R.string.click_to_talk
                    )
                if (register) livePlayModel.duplex
                    .observe(lifecycleOwner) { active ->
                        textView.text =
                            if (active == true) resources.getString(R.string.live_audio_talking) else resources.getString(
                                R.string.click_to_talk
                            )
                    }
            } else if (livePlayModel.isSupportSingleTalk) {
                // The single-talk text never changes, so no observer is needed; if neither talk
                // flag is set, the text keeps whatever it held before.
                textView.text = resources.getString(R.string.live_press_talk)
            }
            addView(textView)
            if (register) {
                val binder = IntercomButtonBinder(context, livePlayModel, lifecycleOwner)
                // In this branch the binder gets the whole frame, whereas in the video branch it
                // gets the inner row.
                binder.bind(this)
            }
        }
    }

    /**
     * Mirrors the enabled state onto textView so its color state list resolves against the same
     * state as the frame.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        textView.isEnabled = enabled
    }

    /**
     * Horizontal, centered row of a video icon and a label, used in place of the text when video
     * talk is supported.
     */
    private class VideoTalkButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : LinearLayout(context, attrs, defStyleAttr) {
        private val icon: ImageView
        private val label: TextView

        init {
            orientation = HORIZONTAL
            gravity = Gravity.CENTER
            icon = ImageView(context)
            icon.setImageResource(R.drawable.image_video_talk_selector)
            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)
            // Puts a 13 dp gap, converted to pixels, between the icon and the label.
            params.rightMargin = TimelineUtils.dp2px(13).toInt()
            icon.layoutParams = params
            label = TextView(context)
            label.text = resources.getString(R.string.video_talk)
            label.isAllCaps = false
            label.setTextColor(ContextCompat.getColorStateList(context, R.color.common_btn_confirm_text))
            label.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT)

            addView(icon)
            addView(label)
        }

        /**
         * Passes the state to both children so the icon's selector drawable and the label's color
         * state list follow the row.
         */
        override fun setEnabled(enabled: Boolean) {
            super.setEnabled(enabled)
            icon.isEnabled = enabled
            label.isEnabled = enabled
        }

        /**
         * The listener is placed on the icon and the label, not on the row itself, so taps on the
         * row outside those two children do not reach it.
         */
        override fun setOnClickListener(listener: View.OnClickListener?) {
            icon.setOnClickListener(listener)
            label.setOnClickListener(listener)
        }
    }
}

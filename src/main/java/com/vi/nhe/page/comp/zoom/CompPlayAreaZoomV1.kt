/*
 * Overlays a player area with a small zoom-factor badge and hands touch handling to a
 * PlayAreaZoomControl. When the view is attached, it gets the LivePlayViewModel from the view
 * tree's store, builds the controller, and binds it to the player view set earlier. Each zoom
 * value the controller reports shows the badge, which fades out after a delay. Until the view is
 * attached, touches go through the normal FrameLayout handling.
 */
package com.vi.nhe.page.comp.zoom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import app.component.LazyViewModel
import app.component.ViewUtils
import app.ui5.ViewModelKeyHolder
import app.zoom.PlayAreaZoomControl
import com.priberio.common.util.TimelineUtils
import com.vi.nhe.mediaplay.R
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.player.comb.CombPlayerView

class CompPlayAreaZoomV1 : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Builds the badge in code: a 44x22 dp label pinned top-right with 15 dp top and 10 dp right
     * margins, hidden until the first zoom value arrives.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        zoomLabel = TextView(context)
        zoomLabel.gravity = Gravity.CENTER
        val layoutParams = LayoutParams(TimelineUtils.dp2px(44).toInt(), TimelineUtils.dp2px(22).toInt())
        layoutParams.topMargin = TimelineUtils.dp2px(15).toInt()
        layoutParams.rightMargin = TimelineUtils.dp2px(10).toInt()
        layoutParams.gravity = Gravity.RIGHT
        zoomLabel.setBackgroundResource(R.drawable.bg_focus_multiple)
        zoomLabel.setTextColor(Color.parseColor("#333333"))
        zoomLabel.textSize = 10f
        zoomLabel.visibility = GONE
        addView(zoomLabel, layoutParams)
    }

    /**
     * Read only when the view is attached, so setCLXPlayerView must run before attachment for the
     * controller to get a player.
     */
    private var playerView: CombPlayerView? = null

    internal val zoomLabel: TextView

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val holder = ViewModelKeyHolder.DEFAULT_VIEW_MODEL_KEY
        // Throws if the view tree has no ViewModelStoreOwner, and the cast on the next line throws
        // if that owner has no default factory.
        val activity = findViewTreeViewModelStoreOwner()!!
        // Uses the owner's store with the default key, so this component gets the same
        // LivePlayViewModel instance as any other view resolving it from that owner.
        val lazyViewModel = LazyViewModel(LivePlayViewModel::class, { activity.viewModelStore }, { (activity as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory }, holder)
        val livePreviewViewModel = lazyViewModel.value
        val lifecycleOwner = ViewUtils.viewOfLifecycle(this)
        controller = PlayAreaZoomControl(livePreviewViewModel, lifecycleOwner)
        // The callback receives the zoom value and passes it on as a Double for formatting.
        controller!!.bind(context, playerView) { showZoomLabel(this, it.toDouble()) }
    }

    private var controller: PlayAreaZoomControl? = null

    /**
     * Returns the controller's answer when there is one; before attachment the controller is null
     * and the normal FrameLayout handling applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?) = controller?.dispatchOnInterceptTouchEvent(ev)
            ?: super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent?) = controller?.dispatchTouchEvent(event) ?: super.onTouchEvent(event)

    fun setCLXPlayerView(playerView: CombPlayerView?) {
        this.playerView = playerView
    }

    companion object {
        /**
         * Formats the value to one decimal place, so 1.5 shows as "1.5X" and 2.0 as "2.0X".
         */
        private fun showZoomLabel(v: CompPlayAreaZoomV1, it: Double) {
            v.zoomLabel.text = String.format("%.1fX", it)
            v.zoomLabel.visibility = VISIBLE
            // Cancels any fade still running, so each new zoom value restarts the full delay
            // instead of letting an earlier fade hide the fresh text.
            v.zoomLabel.clearAnimation()
            val animation = AnimationUtils.loadAnimation(v.context, R.anim.fade_out)

            // The badge stays fully visible for 2000 ms before the fade starts.
            animation.startOffset = 2000
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationRepeat(animation: Animation) {

                }

                override fun onAnimationEnd(animation: Animation) {
                    // Hidden as INVISIBLE rather than GONE, so the badge keeps its place in the
                    // layout after it has been shown once.
                    v.zoomLabel.visibility = INVISIBLE
                }

                override fun onAnimationStart(animation: Animation) {

                }

            })
            v.zoomLabel.startAnimation(animation)
        }
    }
}

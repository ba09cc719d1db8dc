/*
 * Runs a step-by-step guide overlay on top of an Activity. Callers add steps with addStep, may set
 * a ScrollView, then call show. show attaches a full-window GuideOverlayView to the decor view,
 * inflates the bubble layout into it and shows step 0. Each step fills the bubble's texts and
 * image, highlights the target through the overlay, and moves the bubble above or below the target
 * once both are laid out. The lateinit views are assigned only in show, so showStep and the layout
 * listeners must not run before it.
 */
package app.guide

import android.app.Activity
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.bradevio.landalix.widget.R
import com.bradevio.landalix.widget.guide.GuideOverlayView
import kotlin.jvm.internal.Ref

/**
 * Instances come only from with(activity). The activity supplies the window, the inflater and the
 * display density.
 */
class GuideBuilder private constructor(private val activity: Activity) {

    /**
     * Steps are kept in display order, and stepIndex indexes this list.
     */
    private val steps = mutableListOf<GuideStep>()
    /**
     * Only the step whose one-based number is 4 reads this, scrolling it to the bottom before
     * highlighting.
     */
    private var scrollView: ScrollView? = null
    private lateinit var btnNext: Button
    private lateinit var llNext: LinearLayout

    /**
     * Assigned in show. The nested layout listeners read these two fields to place the bubble.
     */
    internal lateinit var overlayView: GuideOverlayView
    internal lateinit var flBubble: FrameLayout

    private lateinit var tvTitle: TextView
    private lateinit var tvText: TextView
    private lateinit var ivImg: ImageView
    /**
     * Starts at 0 and is changed only by the next button.
     */
    private var stepIndex = 0
    private lateinit var tvSkip: TextView

    companion object {
        fun with(activity: Activity): GuideBuilder = GuideBuilder(activity)
    }

    /** 设置要滚动的 ScrollView */
    fun setScrollView(scrollView: ScrollView) {
        this.scrollView = scrollView
    }

    /** 添加一步引导：相对于指定 targetView 的强调 */
    fun addStep(
        target: View,
        title: String,
        text: String,
        img: Drawable?,
        radiusDp: Float = 24f,
        nextLocationUp: Boolean,
        bubbleLocationUp: Boolean
    ) = apply {
        // Returns this through apply, so calls can chain. radiusDp defaults to 24.
        steps.add(
            GuideStep(
                target,
                title,
                text,
                img,
                radiusDp,
                nextLocationUp,
                bubbleLocationUp
            )
        )
    }

    /** 显示引导 overlay */
    fun show() {
        // With no steps, nothing is added to the window.
        if (steps.isEmpty()) return

        overlayView = GuideOverlayView(activity)
        // Added last with MATCH_PARENT, so the overlay spans the decor view above the existing
        // content.
        activity.window.decorView.let {
            (it as ViewGroup).addView(
                overlayView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
        }

        // 加载引导布局（包含气泡）并添加到 overlay 中
        val inflater = LayoutInflater.from(activity)
        // Passing overlayView as the parent with attachToRoot false resolves the root's layout
        // params against the overlay. The view is then added explicitly.
        val bubbleLayoutView = inflater.inflate(R.layout.guide_overlay, overlayView, false)
        overlayView.addView(bubbleLayoutView)
        // Must run before showStep, which writes into the bound views.
        bindViews(bubbleLayoutView)

        showStep(0)
    }

    private fun bindViews(v: View) {
        tvTitle = v.findViewById(R.id.tvGuideTitle)
        tvText = v.findViewById(R.id.tvGuideText)
        ivImg = v.findViewById(R.id.ivGuideCharacter)
        llNext = v.findViewById(R.id.llNext)
        btnNext = v.findViewById(R.id.btnNext)
        tvSkip = v.findViewById(R.id.tvSkip)
        flBubble = v.findViewById(R.id.flBubble)

        // With 3 steps, clicks move the index 0 to 1 to 2. A third click makes it 3, which equals
        // size, so the overlay is removed instead.
        btnNext.setOnClickListener {
            stepIndex++
            if (stepIndex < steps.size) showStep(stepIndex) else removeOverlay()
        }
        tvSkip.setOnClickListener {
            removeOverlay()
        }
    }

    /**
     * The safe cast makes this a no-op when the overlay has no ViewGroup parent.
     */
    private fun removeOverlay() {
        (overlayView.parent as? ViewGroup)?.removeView(overlayView)
    }

    private fun showStep(index: Int) {
        val step = steps[index]
        tvText.text = step.text
        tvTitle.text = step.title
        ivImg.setImageDrawable(step.img)
        // One-based step number, used in the label and in the last-step and scroll checks.
        val viewIndex = index + 1
        if (viewIndex == steps.size) {
            btnNext.text = btnNext.resources.getString(R.string.landalix_i_know)
            tvSkip.visibility = View.INVISIBLE
        } else {
            // For index 1 of 5 steps the label is the localized next string followed by "(2/5)".
            btnNext.text = "${btnNext.resources.getString(R.string.landalix_common_next)} ($viewIndex/${steps.size})"
            tvSkip.visibility = View.VISIBLE
        }

        // Requires llNext to sit in a FrameLayout; otherwise this cast throws.
        val params = llNext.layoutParams as FrameLayout.LayoutParams
        if (step.nextLocationUp) {
            // At density 3, 500dp becomes a 1500px bottom margin, against 390px for 130dp.
            params.bottomMargin = dp(500f).toInt() // toUp
        } else {
            params.bottomMargin = dp(130f).toInt() // toDown
        }

        // 先隐藏气泡，避免闪现上一次位置
        flBubble.visibility = View.INVISIBLE

        // Only the fourth step goes through scrollToTarget. Posting to the scroll view, or to the
        // target when none is set, defers the work until after pending layout.
        if (viewIndex == 4) {
            (scrollView ?: step.target).post {
                scrollToTarget(this, step)
            }
        } else {
            // Posting waits for queued layout, so the target's window location is current when it
            // is highlighted and measured.
            step.target.post {
                this.overlayView.highlight(step.target, step.radiusDp)
                // A bubble with a valid layout has a usable height now. Otherwise a one-shot
                // listener places it after its next layout.
                if (flBubble.isLaidOut && !flBubble.isLayoutRequested) {
                    positionBubble(flBubble, step.target, this.overlayView, step.bubbleLocationUp)
                    flBubble.visibility = View.VISIBLE
                } else {
                    flBubble.addOnLayoutChangeListener(BubbleLayoutListener3(this, step))
                }
            }
        }
    }

    private fun scrollToTarget(guideBuilder: GuideBuilder, step: GuideStep) {
        val scrollView = guideBuilder.scrollView
        // Direction 1 asks whether content remains below. When no scroll view is set, or it is
        // already at the bottom, the target is highlighted at once.
        if (scrollView != null && scrollView.canScrollVertically(1)) {
            scrollView.fullScroll(View.FOCUS_DOWN)
            // fullScroll may animate, so highlighting waits until scrollY stops changing.
            scrollView.doOnScrollIdle {
                step.target.post {
                    this.overlayView.highlight(step.target, step.radiusDp)
                    if (flBubble.isLaidOut && !flBubble.isLayoutRequested) {
                        positionBubble(flBubble, step.target, this.overlayView, step.bubbleLocationUp)
                        flBubble.visibility = View.VISIBLE
                    } else {
                        flBubble.addOnLayoutChangeListener(BubbleLayoutListener2(this, step))
                    }
                }
            }
        } else {
            this.overlayView.highlight(step.target, step.radiusDp)
            if (flBubble.isLaidOut && !flBubble.isLayoutRequested) {
                positionBubble(flBubble, step.target, this.overlayView, step.bubbleLocationUp)
                flBubble.visibility = View.VISIBLE
            } else {
                flBubble.addOnLayoutChangeListener(BubbleLayoutListener(this, step))
            }
        }
    }

    /** 滚动位置不再变化时回调 onIdle，否则继续延时检查 */
    private class ScrollIdleChecker(
        private val view: ScrollView,
        private val lastTickRef: Ref.IntRef,
        private val onIdle: () -> Unit,
        private val handler: Handler,
        private val delay: Long,
    ) : Runnable {
        /**
         * An equal value means the view did not move during the last delay.
         */
        override fun run() {
            val currentTick = view.scrollY
            if (currentTick == lastTickRef.element) {
                onIdle()
            } else {
                // Records the new position and checks again, looping until two reads one delay
                // apart match.
                lastTickRef.element = view.scrollY
                handler.postDelayed(this, delay)
            }
        }
    }

    /** ScrollView 滚动停止后执行 onIdle */
    fun ScrollView.doOnScrollIdle(delay: Long = 32, onIdle: () -> Unit) {
        // The IntRef lets the scroll lambda and the checker share one mutable position.
        val lastTickRef = Ref.IntRef()
        lastTickRef.element = scrollY
        val handler = Handler(Looper.getMainLooper())
        val checker = ScrollIdleChecker(this, lastTickRef, onIdle, handler, delay)
        // Each scroll change cancels and re-posts the checker, so onIdle runs only after at least
        // one scroll and then delay ms of no movement. This replaces any scroll listener already
        // set on the view.
        this.setOnScrollChangeListener { view, scrollX, scrollY, oldScrollX, oldScrollY ->
            lastTickRef.element = this@doOnScrollIdle.scrollY
            handler.removeCallbacks(checker)
            handler.postDelayed(checker, delay)
        }
    }

    /** 设置气泡的位置 */
    private fun positionBubble(bubbleLayout: View, target: View, overlayView: View, toUp: Boolean) {
        val targetLocation = IntArray(2)
        val overlayLocation = IntArray(2)

        target.getLocationInWindow(targetLocation)
        overlayView.getLocationInWindow(overlayLocation)

        // Example: target at window y 800, overlay at 100, target height 120 gives top 700 and
        // bottom 820. With a bubble height of 300, toUp places it at 400; otherwise it goes at
        // 820.
        val top = targetLocation[1] - overlayLocation[1]
        val bottom = top + target.height
        val bubbleWidth = bubbleLayout.width
        val bubbleHeight = bubbleLayout.height

        val y = if (toUp) {
            top - bubbleHeight
        } else {
            bottom
        }

        // Only the vertical offset changes; horizontal placement stays as laid out.
        bubbleLayout.translationY = y.toFloat()
    }

    fun dp(dp: Float): Float {
        // Converts dp to pixels: 24dp at density 2.5 is 60px.
        return dp * activity.resources.displayMetrics.density
    }

    /**
     * Used by scrollToTarget when no scrolling happens.
     */
    private class BubbleLayoutListener(
        private val guideBuilder: GuideBuilder,
        private val step: GuideStep
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Removing itself first keeps later bubble layouts from repositioning it for this step
            // again.
            v?.removeOnLayoutChangeListener(this)
            guideBuilder.positionBubble(guideBuilder.flBubble, step.target, guideBuilder.overlayView, step.bubbleLocationUp)
            guideBuilder.flBubble.visibility = View.VISIBLE
        }
    }

    /**
     * Used after the scroll view goes idle. It behaves the same as BubbleLayoutListener.
     */
    private class BubbleLayoutListener2(
        private val guideBuilder: GuideBuilder,
        private val step: GuideStep
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v?.removeOnLayoutChangeListener(this)
            guideBuilder.positionBubble(guideBuilder.flBubble, step.target, guideBuilder.overlayView, step.bubbleLocationUp)
            guideBuilder.flBubble.visibility = View.VISIBLE
        }
    }
    /**
     * Used by showStep for every step except the fourth. It behaves the same as the other two
     * listeners.
     */
    private class BubbleLayoutListener3(
        private val guideBuilder: GuideBuilder,
        private val step: GuideStep
    ) : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            v?.removeOnLayoutChangeListener(this)
            guideBuilder.positionBubble(guideBuilder.flBubble, step.target, guideBuilder.overlayView, step.bubbleLocationUp)
            guideBuilder.flBubble.visibility = View.VISIBLE
        }
    }
}

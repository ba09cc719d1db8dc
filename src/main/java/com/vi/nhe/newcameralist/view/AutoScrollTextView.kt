/*
 * Cycles a list of strings inside a frame by stacking two inflated TextViews. At each step the
 * hidden view gets the next string and slides up into place, while the visible one slides up and
 * fades out. After the 300 ms animation, a delayed callback copies the new string back into
 * currentView, returns it to rest and hides nextView, so the same two views are reused on every
 * step. One main-looper Handler drives both the repeating schedule and that reset. start needs at
 * least two strings, and stop drops every pending callback.
 */
package com.vi.nhe.newcameralist.view

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.vi.nhe.newcameralist.R

/**
 * 自动循环切换文本的滚动控件：两个 TextView（当前 + 下一个）交换动画。
 */
class AutoScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var currentView: TextView
    private var nextView: TextView
    private val texts = mutableListOf<String>()
    var currentIndex = 0
        private set
    private val handler = Handler(Looper.getMainLooper())
    private var intervalMs = 3000L
    private var running = false

    init {
        // 根据容器高度裁剪子 View，超出区域不可见
        clipChildren = true
        clipToPadding = true

        val inflater = LayoutInflater.from(context)
        currentView = inflater.inflate(R.layout.new_item_auto_scroll_text, this, false) as TextView
        nextView = inflater.inflate(R.layout.new_item_auto_scroll_text, this, false) as TextView
        addView(currentView)
        addView(nextView)
        // height is read during construction, before any layout, so it is normally 0 here;
        // nextView starts hidden only because its alpha is 0.
        nextView.translationY = height.toFloat()
        nextView.alpha = 0f
    }

    /** 竖版/横版使用不同布局时调用，需在 setTexts / start 之前 */
    fun setTextLayoutRes(resId: Int) {
        // Both views are replaced, so text and color set earlier are lost; that is why this must
        // run before setTexts and setTextColor.
        removeAllViews()
        val inflater = LayoutInflater.from(context)
        currentView = inflater.inflate(resId, this, false) as TextView
        nextView = inflater.inflate(resId, this, false) as TextView
        addView(currentView)
        addView(nextView)
        nextView.translationY = height.toFloat()
        nextView.alpha = 0f
    }

    fun setTexts(list: List<String>) {
        texts.clear()
        texts.addAll(list)
        // An empty list clears texts but leaves the old string and currentIndex on screen.
        if (texts.isNotEmpty()) {
            currentIndex = 0
            currentView.text = texts[0]
            nextView.alpha = 0f
        }
    }

    fun setInterval(ms: Long) { intervalMs = ms }

    fun setTextColor(color: Int) {
        currentView.setTextColor(color)
        nextView.setTextColor(color)
    }

    fun start() {
        // With zero or one string there is nothing to rotate, and the running flag keeps a second
        // call from starting a second loop.
        if (running || texts.size <= 1) return
        running = true
        scheduleNext()
    }

    fun stop() {
        running = false
        // The null token removes every pending post, including the showTextAt reset queued by
        // advanceText.
        handler.removeCallbacksAndMessages(null)
    }

    private fun scheduleNext() {
        // Each run re-posts itself right after advanceText returns, so with intervalMs 3000 the
        // steps fire at about 3000, 6000, 9000 ms until running is false.
        handler.postDelayed({
            if (!running) return@postDelayed
            advanceText()
            scheduleNext()
        }, intervalMs)
    }

    private fun advanceText() {
        if (texts.isEmpty()) return
        // Wraps around: with 3 texts and currentIndex 2, nextIndex is (2 + 1) % 3 = 0.
        val nextIndex = (currentIndex + 1) % texts.size
        val nextText = texts.getOrNull(nextIndex) ?: return

        nextView.text = nextText
        // height is re-read on every step, so the slide distance follows the current layout
        // height.
        nextView.translationY = height.toFloat()
        nextView.alpha = 1f

        val outAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(currentView, "translationY", 0f, -height.toFloat()),
                ObjectAnimator.ofFloat(currentView, "alpha", 1f, 0f)
            )
            duration = 300L
        }
        val inAnim = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(nextView, "translationY", height.toFloat(), 0f),
                ObjectAnimator.ofFloat(nextView, "alpha", 0f, 1f)
            )
            duration = 300L
        }
        AnimatorSet().apply {
            playTogether(outAnim, inAnim)
            start()
        }
        // 320 ms lands just after the 300 ms animations end, when currentView sits at -height with
        // alpha 0; showTextAt then moves the new text into currentView at rest, ready to animate
        // out on the next step.
        handler.postDelayed({ showTextAt(nextIndex) }, 320L)
    }

    private fun showTextAt(index: Int) {
        // Clamps in case setTexts shrank the list between the step and the reset, e.g. index 4
        // with 3 texts becomes 2.
        val safeIndex = if (texts.isEmpty()) 0 else index.coerceAtMost(texts.size - 1)
        val text = texts.getOrNull(safeIndex) ?: return
        currentView.text = text
        currentView.translationY = 0f
        currentView.alpha = 1f
        nextView.alpha = 0f
        currentIndex = safeIndex
    }

    override fun onDetachedFromWindow() {
        // Stopping before detach keeps the handler from running steps on a view that has left the
        // window.
        stop()
        super.onDetachedFromWindow()
    }
}

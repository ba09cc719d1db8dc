/*
 * Reveals parsed Markdown in a TextView a few characters at a time on the main thread, then swaps
 * in a full render when the stream ends. animateContent resets state and starts, appendContent
 * feeds each new accumulated text, and a self-rescheduling Handler runnable advances revealIndex
 * until it reaches the parsed length. finishMarkdown cancels that loop before rendering.
 */
package app.markdown2

import android.os.Handler
import android.os.Looper
import android.widget.TextView

/**
 * 逐字符打字机动画器
 * 策略：
 * 1. 流式阶段：用 CharSequence.subSequence 对解析后的文本做逐字符增量揭示
 * 2. 流式结束后：用 MarkdownRenderer 一次渲染完整 Markdown
 */
class TypewriterTextAnimator(
    private val textView: TextView,
    private val onUpdate: (() -> Unit)? = null,
    private val onComplete: (() -> Unit)? = null
) {
    private var animatingContent = ""
    private var displayedText: CharSequence = ""
    /**
     * Kept across appends so text already shown is not animated again; clamped when a new parse
     * comes out shorter.
     */
    private var revealIndex = 0
    private var isAnimating = false
    private val handler = Handler(Looper.getMainLooper())

    // 自适应速度（chars per tick）
    private var charsPerTick = 2
    private var tickDelayMs = 20L

    private val animRunnable = object : Runnable {
        override fun run() {
            if (!isAnimating) return
            animateTick()
        }
    }

    /**
     * 重置状态并开始新内容的动画
     * @param content 完整的 Markdown 文本
     */
    fun animateContent(content: String) {
        cancel()
        animatingContent = ""
        displayedText = ""
        revealIndex = 0
        textView.movementMethod = ClickableLinkMovement
        appendContent(content)
    }

    fun animateText(content: String) {
        animateContent(content)
    }

    /**
     * 增量更新内容（流式中收到新 delta 时调用）
     */
    fun appendContent(accumulatedContent: String) {
        // The whole accumulated text is parsed again on every call; an unchanged string is
        // ignored.
        if (accumulatedContent == animatingContent) return
        animatingContent = accumulatedContent

        val parsed = MarkdownRenderer.parse(textView.context, animatingContent)
        displayedText = parsed
        if (revealIndex > displayedText.length) {
            revealIndex = displayedText.length
        }

        // 自适应速度：文本越短越慢，越长越快
        val len = displayedText.length
        // Example: 150 parsed characters give 4 characters every 15 ms.
        when {
            len < 30 -> { charsPerTick = 1; tickDelayMs = 30L }
            len < 100 -> { charsPerTick = 2; tickDelayMs = 20L }
            len < 300 -> { charsPerTick = 4; tickDelayMs = 15L }
            else -> { charsPerTick = 8; tickDelayMs = 10L }
        }

        // While a loop is already running, it simply picks up the new text and speed on its next
        // tick.
        if (!isAnimating && revealIndex < displayedText.length) {
            isAnimating = true
            startAnimation()
        }
    }

    private fun startAnimation() {
        handler.post(animRunnable)
    }

    private fun animateTick() {
        val text = displayedText
        val total = text.length
        // onComplete can fire again later if more content is appended and revealed.
        if (revealIndex >= total) {
            isAnimating = false
            onUpdate?.invoke()
            onComplete?.invoke()
            return
        }

        revealIndex = minOf(revealIndex + charsPerTick, total)
        textView.text = text.subSequence(0, revealIndex)
        onUpdate?.invoke()
        handler.postDelayed(animRunnable, tickDelayMs)
    }

    /**
     * 取消动画（清理 Handler）
     */
    fun cancel() {
        isAnimating = false
        handler.removeCallbacks(animRunnable)
    }

    /**
     * 一次性渲染完整 Markdown（用于流式结束）
     */
    fun finishMarkdown(fullContent: String) {
        // Stops the tick loop first so a pending tick cannot overwrite the full render.
        cancel()
        MarkdownRenderer.render(textView, fullContent)
        onUpdate?.invoke()
    }

    /**
     * 检查动画是否已完成
     */
    fun isDisplayComplete(): Boolean =
        revealIndex >= displayedText.length
}

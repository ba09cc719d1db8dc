/*
 * Dims the whole view and cuts a rounded, see-through hole around one target view, while taking
 * every touch. highlight reads the target's position on screen, pads it by EXTRA_PADDING dp,
 * stores the rectangle and radius, then calls invalidate. onDraw paints the dim colour into an
 * offscreen layer and clears the hole with a CLEAR transfer mode. The hole lines up with the
 * target only when this overlay's own origin is at the screen's top-left, because the rectangle is
 * in screen coordinates but is drawn in view coordinates.
 */
package com.bradevio.landalix.widget.guide

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

class GuideOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var highlightRect: RectF? = null
    private var cornerRadius = dp(16f)

    private val dimPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#B3000000")
    }

    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // A FrameLayout skips onDraw by default, so without this the dim layer and hole would
        // never appear.
        setWillNotDraw(false)
        setLayerType(LAYER_TYPE_HARDWARE, null)
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true
    }

    fun dp(value: Float): Float {
        return value * resources.displayMetrics.density
    }

    /**
     * 高亮目标 View
     */
    fun highlight(target: View, radiusDp: Float) {
        val location = IntArray(2)
        target.getLocationOnScreen(location)
        // Example at density 2: the padding is 8 px, so a 50×30 target at screen (100, 200) gives
        // the rectangle (92, 192, 158, 238).
        highlightRect = RectF(
            location[0] - dp(EXTRA_PADDING).toFloat(),
            location[1] - dp(EXTRA_PADDING).toFloat(),
            location[0] + target.width + dp(EXTRA_PADDING).toFloat(),
            location[1] + target.height + dp(EXTRA_PADDING).toFloat()
        )
        cornerRadius = dp(radiusDp)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The offscreen layer makes CLEAR erase only the dim pixels just drawn, so the hole shows
        // whatever lies behind the overlay once the layer is merged back.
        val saved = canvas.saveLayer(null, null)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        highlightRect?.let { rect ->
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, clearPaint)
        }
        canvas.restoreToCount(saved)
    }

    /**
     * Consumes every touch, including touches inside the hole, so views under the overlay never
     * receive them.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean = true

    companion object {
        const val EXTRA_PADDING = 4f   // dp
    }
}

/*
 * Text view that fills a rounded bubble with a small downward tail under its text. The body covers
 * the full width but stops bottomInset short of the bottom edge. That strip holds a triangle
 * centred horizontally, with its base tailWidth wide on the body's edge and its tip at the view's
 * bottom.
 */
package com.bradevio.landalix.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import util.DisplayUtil

class BubbleTextView  @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private val cornerRadius = DisplayUtil.getPx(4)
    private val bottomInset = DisplayUtil.getPx(4)
    private val tailWidth = DisplayUtil.getPx(4)
    /**
     * This is a Long literal; toInt keeps the low 32 bits, which are the ARGB colour.
     */
    private val bubbleColor = 0xFF0CB9E2

    private val bubblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = bubbleColor.toInt()
        style = Paint.Style.FILL
    }

    private val bubbleRect = RectF()

    override fun onDraw(canvas: Canvas) {
        // Draw the main body of the bubble
        bubbleRect.set(
            0f,
            0f,
            width.toFloat(),
            (height - bottomInset).toFloat()
        )
        canvas.drawRoundRect(bubbleRect, cornerRadius, cornerRadius, bubblePaint)

        val triangleCenterX = width / 2f
        val path = Path().apply {
            // The tail shares the body's colour and starts on the body's bottom edge, so the two
            // join without a seam. Its height equals bottomInset.
            moveTo(triangleCenterX - tailWidth / 2f, (height - bottomInset).toFloat())
            lineTo(triangleCenterX + tailWidth / 2f, (height - bottomInset).toFloat())
            lineTo(triangleCenterX, height.toFloat())
            close()
        }

        canvas.drawPath(path, bubblePaint)
        canvas.save()
        canvas.translate(0f, 0f)
        // The text is drawn after the bubble so that it sits on top of the bubble.
        super.onDraw(canvas)
        canvas.restore()
    }
}

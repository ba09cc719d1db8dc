/*
 * Replaces its covered text with blank horizontal space of a fixed pixel width.
 */
package app.update

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class FixedWidthSpan(val width: Int) : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fmtMetrics: Paint.FontMetricsInt?
    ): Int {
        // The text and paint are ignored, and the font metrics are left untouched.
        return width
    }

    // Draws nothing; the span only reserves horizontal space.
    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
    }
}

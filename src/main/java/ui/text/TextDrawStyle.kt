/*
 * A text span that turns a Compose DrawStyle into Android Paint settings, either stroking or
 * filling the glyphs. A Stroke copies its width, miter, join, cap and path effect onto the paint,
 * converting the enum values through the two private mappers. Fill only switches the paint style.
 */
package ui.text

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.asAndroidPathEffect
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke

/**
 * A span that applies a [DrawStyle] (fill or stroke) to the text paint.
 */
internal class TextDrawStyle(val drawStyle: DrawStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is ignored.
        if (paint == null) return
        // The local val allows the smart cast to Stroke, so its fields can be read.
        when (val drawStyle = drawStyle) {
            is Stroke -> {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = drawStyle.width
                paint.strokeMiter = drawStyle.miter
                paint.strokeJoin = drawStyle.join.toJoin()
                paint.strokeCap = drawStyle.cap.toCap()
                // A Stroke without a path effect sets null, which clears any effect the paint
                // already had.
                paint.pathEffect = drawStyle.pathEffect?.asAndroidPathEffect()
            }
            Fill -> {
                // Only the style changes here; stroke width and other stroke fields already on the
                // paint are left as they were.
                paint.style = Paint.Style.FILL
            }
        }
    }

    /**
     * Maps the three known Compose caps one to one; any other value falls back to BUTT.
     */
    private fun StrokeCap.toCap(): Paint.Cap {
        return when (this) {
            StrokeCap.Butt -> Paint.Cap.BUTT
            StrokeCap.Round -> Paint.Cap.ROUND
            StrokeCap.Square -> Paint.Cap.SQUARE
            else -> Paint.Cap.BUTT
        }
    }

    /**
     * Maps the three known Compose joins one to one; any other value falls back to MITER.
     */
    private fun StrokeJoin.toJoin(): Paint.Join {
        return when (this) {
            StrokeJoin.Miter -> Paint.Join.MITER
            StrokeJoin.Round -> Paint.Join.ROUND
            StrokeJoin.Bevel -> Paint.Join.BEVEL
            else -> Paint.Join.MITER
        }
    }
}

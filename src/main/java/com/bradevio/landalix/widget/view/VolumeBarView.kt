/*
 * Horizontal volume slider for values 20 to 100, drawn as a grey track, a coloured progress line,
 * marker dots at 40, 60 and 80, and a bitmap thumb. While a finger drags, volume follows its
 * position and the view redraws. On release the value snaps to the nearest of 20, 40, 60, 80 or
 * 100 and animates there. The listener then receives that snapped value. onDraw and onTouchEvent
 * both map between value and x position across the same inset track, so any change to that inset
 * must be made in both places. setVolume changes the value without calling the listener.
 */
package com.bradevio.landalix.widget.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.bradevio.landalix.widget.R
import kotlin.math.abs

/**
 * Custom View for volume progress bar with draggable thumb
 */
class VolumeBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    // ========== Paint ==========
    private val inactiveColor     = Color.parseColor("#D0D0D0")
    private val activeColor       = Color.parseColor("#0CB9E2")
    private val strokeWidth       = dpToPx(3f)
    private val dotRadius         = dpToPx(3.5f)

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color       = inactiveColor
        this.strokeWidth = this@VolumeBarView.strokeWidth
        style       = Paint.Style.STROKE
        strokeCap   = Paint.Cap.ROUND
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color       = activeColor
        this.strokeWidth = this@VolumeBarView.strokeWidth
        style       = Paint.Style.STROKE
        strokeCap   = Paint.Cap.ROUND
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    // ========== Thumb ==========
    private val thumbBitmap: Bitmap = BitmapFactory.decodeResource(
        resources, R.drawable.ic_volume_thumb
    )
    /**
     * The integer division runs before the conversion, so an odd width loses half a pixel. For
     * example, a width of 25 gives 12.
     */
    private val thumbHalfWidth: Float     = (thumbBitmap.width / 2).toFloat()

    // ========== State ==========
    private var volume                    = 20
    private var onVolumeChangeListener: ((Int, Boolean) -> Unit)? = null

    private val volumeLevels = listOf(20, 40, 60, 80, 100)

    private fun dpToPx(dp: Float): Float = dp * resources.displayMetrics.density

    // ========== Drawing ==========
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy             = height / 2f
        // The track is inset by half the thumb's width at each end, so the thumb stays inside the
        // view at 20 and at 100.
        val lineStart      = paddingStart + thumbHalfWidth
        val lineEnd        = width - paddingEnd - thumbHalfWidth
        val progressFraction = getProgressFraction()

        // Track (inactive)
        canvas.drawLine(lineStart, cy, lineEnd, cy, trackPaint)

        // Progress (active)
        val progressX = lineStart + (lineEnd - lineStart) * progressFraction
        canvas.drawLine(lineStart, cy, progressX, cy, progressPaint)

        // Inner dots at 40/60/80
        listOf(40, 60, 80).forEach { level ->
            val fraction = (level - 20).toFloat() / 80f
            val cx       = lineStart + (lineEnd - lineStart) * fraction
            // A dot turns active as soon as the volume reaches its level, so at 60 the dots for 40
            // and 60 are active.
            dotPaint.color = if (volume >= level) activeColor else inactiveColor
            canvas.drawCircle(cx, cy, dotRadius, dotPaint)
        }

        // Thumb
        val thumbX = progressX - thumbHalfWidth
        // The height is halved with integer division, then the thumb is centred on the track line.
        val thumbY = cy - thumbBitmap.height / 2
        canvas.drawBitmap(thumbBitmap, thumbX, thumbY, null)
    }

    // ========== Touch ==========
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val lineStart = paddingStart + thumbHalfWidth        // 20%
        val lineEnd   = width - paddingEnd - thumbHalfWidth  // 100%
        // Only the release branch uses the clamped x. DOWN and MOVE pass the raw x, and
        // updateVolumeFromTouch clamps the result instead.
        val clampedX  = event.x.coerceIn(lineStart, lineEnd)

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops a scrolling parent from taking over the drag. This is released on
                // ACTION_UP or ACTION_CANCEL.
                parent.requestDisallowInterceptTouchEvent(true)
                updateVolumeFromTouch(lineStart, lineEnd, event.x)
            }
            MotionEvent.ACTION_MOVE -> {
                updateVolumeFromTouch(lineStart, lineEnd, event.x)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                // Example: with a track from 10 to 210, a release at x 145 gives a fraction of
                // 0.675 and a raw value of 20 + 54 = 74. The nearest level to 74 is 80.
                val fraction = (clampedX - lineStart) / (lineEnd - lineStart)
                val newVolume = (20 + fraction * 80).toInt()
                val snapped = newVolume.nearestLevel()
                // The animation starts from the value the drag last set, so the thumb slides from
                // under the finger to the snapped level over 120 ms.
                animateVolume(volume, snapped)
                // The listener is called at once with the target value, before the animation has
                // finished.
                onVolumeChangeListener?.invoke(snapped, true)
            }
        }
        return true
    }

    /**
     * On a tie, minByOrNull keeps the first match, so 30 snaps to 20 rather than 40. The fallback
     * applies only if the level list is empty.
     */
    private fun Int.nearestLevel(): Int = volumeLevels.minByOrNull { abs(it - this) } ?: this
    
    private fun updateVolumeFromTouch(lineStart: Float, lineEnd: Float, touchX: Float) {
        val fraction = (touchX - lineStart) / (lineEnd - lineStart)
        // Truncates toward zero, then clamps, so a finger left of the track start still gives 20.
        volume = (20 + fraction * 80).toInt().coerceIn(20, 100)
        invalidate()
    }

    private fun animateVolume(from: Int, to: Int) {
        val animator = ValueAnimator.ofInt(from, to)
        animator.duration = 120
        animator.interpolator = DecelerateInterpolator()
        animator.addUpdateListener {
            // Each frame sets volume and redraws, so onDraw shows the thumb moving step by step.
            volume = (it.animatedValue as Int).coerceIn(20, 100)
            invalidate()
        }
        animator.start()
    }

    // ========== Helper ==========
    private fun getProgressFraction(): Float = (volume - 20).toFloat() / 80f

    // ========== Public API ==========
    fun setVolume(percent: Int) {
        // Values outside the range are clamped. For example, 0 shows as 20 and 150 shows as 100.
        volume = percent.coerceIn(20, 100)
        invalidate()
    }

    /**
     * The listener fires only on ACTION_UP or ACTION_CANCEL, with isFinished true. It is never
     * called during a drag.
     */
    fun setOnVolumeChangeListener(l: (Int, isFinished: Boolean) -> Unit) {
        onVolumeChangeListener = l
    }

}

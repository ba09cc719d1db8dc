/*
 * Draws a flickering set of random dots over the scan frame. Each draw replaces the whole list
 * with one to ten new dots at random positions inside the view, each with a radius of 2 to 6 px.
 * It then schedules the next draw 150 ms later, so the animation keeps running for as long as the
 * view is drawn.
 */
package com.vi.nhe.web.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.vi.nhe.web.R
import kotlin.random.Random

class ViewfinderView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private val mForbitPaint = Paint().apply {
        color = Color.GREEN
        strokeWidth = 4f
        style = Paint.Style.FILL
        isAntiAlias = true
    }

    data class Particle(
        var x: Float = 0f,
        var y: Float = 0f,
        var radius: Float = (Math.random() * 5 + 2).toFloat()
    )

    private val particlePaint = Paint().apply {
        color = context.getColor(R.color.color_common_base_custom)
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    private val particles = mutableListOf<Particle>()
    private var state = 1
    private val random = Random(System.currentTimeMillis())

    /**
     * The delayed invalidate inside onDraw keeps the redraw loop going; each frame is a fresh
     * random set, not moved dots.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        spawnParticles()
        particles.forEach { particle ->
            canvas.drawCircle(particle.x, particle.y, particle.radius, particlePaint)
        }
        postInvalidateDelayed(150)
    }

    /**
     * Random.nextInt(bound) rejects a bound of zero or less, so this needs a laid-out view with
     * positive width and height.
     */
    private fun spawnParticles() {
        particles.clear()
        repeat(random.nextInt(10) + 1) {
            particles.add(
                Particle(
                    x = random.nextInt(width).toFloat(),
                    y = random.nextInt(height).toFloat(),
                    radius = (random.nextInt(5) + 2).toFloat()
                )
            )
        }
    }
}

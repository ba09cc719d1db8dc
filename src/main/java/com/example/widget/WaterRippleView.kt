/*
 * Draws expanding, fading rings centered in the view. start runs RippleTask, which adds a
 * RippleWave stamped with the current time and reposts itself every 1500 ms while running. onDraw
 * computes each wave's radius and alpha from its age and drops waves older than AnimationDuration.
 * It keeps redrawing every 10 ms while any wave remains, so drawing stops by itself once the list
 * is empty. stop clears the flag, the pending task and all waves.
 */
package com.example.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.LinearInterpolator

/**
 * 扩散效果
 */
class WaterRippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    //扩散的半径
    private var spreadRadius = 0

    //扩散ring的半径，即宽度
    private var ringRadius = 0

    //扩散ring的颜色
    private var ringColor = Color.BLACK

    //扩散的间隔
    private var delayTime = 0

    //扩散的最大半径
    private var maxRadius = 0

    // 开始渲染
    private var isRunning = false
    private val paint: Paint
    private val ripples = ArrayList<RippleWave>()
    private val interpolator = LinearInterpolator()
    private val rippleTask = RippleTask()

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.WaterRippleView)
        // Sizes come from XML as pixels. A maxRadius left at 0 is replaced in onSizeChanged.
        spreadRadius = array.getDimensionPixelOffset(
            R.styleable.WaterRippleView_spreadRadius,
            0
        )
        ringRadius = array.getDimensionPixelOffset(
            R.styleable.WaterRippleView_spreadRingRadius,
            0
        )
        ringColor = array.getColor(R.styleable.WaterRippleView_spreadRingColor, Color.BLACK)
        delayTime = array.getInteger(R.styleable.WaterRippleView_spreadDelayTime, 500)
        maxRadius = array.getDimensionPixelOffset(
            R.styleable.WaterRippleView_spreadMaxRadius,
            0
        )
        array.recycle()
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        initPaint()
    }

    private fun addRipple() {
        ripples.add(RippleWave(System.currentTimeMillis()))
        invalidate()
    }

    private fun initPaint() {
        paint.color = ringColor
        paint.style = Paint.Style.STROKE
        // The ring thickness is the stroke width, centered on the circle's path.
        paint.strokeWidth = ringRadius.toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        val iterator = ripples.iterator()
        while (iterator.hasNext()) {
            val ripple = iterator.next()
            val times = System.currentTimeMillis() - ripple.createTime
            // Waves are removed only here, so an expired wave stays in the list until the next
            // draw.
            if (times < AnimationDuration) {
                val left = width / 2 - ripple.currentRadius
                val right = width / 2 + ripple.currentRadius
                val top = height / 2 - ripple.currentRadius
                val bottom = height / 2 + ripple.currentRadius
                val rectF = RectF(
                    left,
                    top,
                    right,
                    bottom
                )
                val alpha = ripple.alpha
                paint.alpha = alpha
                canvas?.drawArc(rectF, 0f, 360f, false, paint)
            } else {
                iterator.remove()
            }
        }
        if (ripples.size > 0) {
            postInvalidateDelayed(10)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (maxRadius == 0) {
            // Example: a 300 by 200 view gets a maxRadius of 150.
            maxRadius = (Math.max(w, h) / 2f).toInt()
        }
    }

    fun start() {
        if (!isRunning) {
            isRunning = true
            // Running the task directly adds the first wave at once instead of after a delay.
            rippleTask.run()
        }
    }

    fun stop() {
        isRunning = false
        removeCallbacks(rippleTask)
        ripples.clear()
    }

    /**
     * 定时添加扩散波
     */
    inner class RippleTask : Runnable {
        override fun run() {
            if (isRunning) {
                addRipple()
                // With 1500 ms spacing and a 4000 ms life, up to three waves are drawn at a time.
                postDelayed(this, 1500L)
            } else {
                // Reached when a posted run fires while not running; it empties the waves and
                // drops any pending repost.
                ripples.clear()
                removeCallbacks(this)
            }
        }
    }

    /**
     * 扩散波
     */
    inner class RippleWave(val createTime: Long) {
        val alpha: Int
            get() {
                // With a linear interpolator this equals elapsed time over duration. Example: at
                // 1000 ms, 1000/4000 = 0.25 gives alpha 128 × 0.75 = 96.
                val percent = (System.currentTimeMillis() - createTime) * 1.0f / AnimationDuration
                return (128 * (1.0f - interpolator.getInterpolation(percent))).toInt()
            }

        val currentRadius: Float
            get() {
                val percent = (System.currentTimeMillis() - createTime) * 1.0f / AnimationDuration
                // The 1.2 factor carries the ring past maxRadius. Example: spreadRadius 20 and
                // maxRadius 100 give 20 + 0.25 × 80 × 1.2 = 44 at 1000 ms and 116 at 4000 ms.
                return spreadRadius + interpolator.getInterpolation(percent) * (maxRadius - spreadRadius) * 1.2f
            }

    }

    companion object {
        //扩散动画执行时间
        const val AnimationDuration = 4000L
    }
}

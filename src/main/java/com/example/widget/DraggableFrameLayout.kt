/*
 * Lets the user drag this FrameLayout around the screen by changing its x and y, while a tap on it
 * still counts as a click. onInterceptTouchEvent records where the gesture starts and takes it
 * over once the finger passes the touch slop. After that, onTouchEvent moves the view by each
 * step's delta, clamped to the screen width and to maxTopY. On release, a move within the slop
 * becomes performClick, and a longer one animates the view to the nearer left or right edge.
 */
package com.example.widget

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

class DraggableFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    // 触摸相关变量
    private var downRawX = 0f
    private var downRawY = 0f
    private var isDragging = false
    /**
     * Gesture start point, fixed for the whole gesture and compared with the slop to tell a tap
     * from a drag.
     */
    private var touchStartX = 0f
    private var touchStartY = 0f
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    /**
     * Largest allowed y. It stays 0 until the posted initMaxTopY runs, so until then every
     * vertical move clamps y to 0.
     */
    private var maxTopY = 0f

    private fun initMaxTopY(layout: DraggableFrameLayout, context: Context) {
        val screenHeight = layout.resources.displayMetrics.heightPixels
        val maxOffset = context.resources.getDimensionPixelOffset(R.dimen.dp110)
        // Example: screen height 2340, offset 330 and view height 300 give 1710. A view taller
        // than the remaining space gets 0.
        layout.maxTopY = (screenHeight - maxOffset - layout.height).coerceAtLeast(0).toFloat()
    }

    // 获取屏幕宽度
    private fun getScreenWidth(): Int {
        // System display width, used as the right bound for dragging and for choosing the snap
        // edge.
        return Resources.getSystem().displayMetrics.widthPixels
    }

    init {
        // 延迟初始化位置（等待布局完成）
        post {
            initMaxTopY(this, context)

        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX
                downRawY = ev.rawY
                touchStartX = ev.rawX
                touchStartY = ev.rawY
                isDragging = false
                // 请求父容器不拦截事件
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = abs(ev.rawX - touchStartX)
                val dy = abs(ev.rawY - touchStartY)
                // Past the slop on either axis, returning true takes the gesture from the
                // children, so later events reach onTouchEvent.
                if (dx > touchSlop || dy > touchSlop) {
                    isDragging = true
                    // 拖动时拦截事件，阻止父容器处理
                    parent.requestDisallowInterceptTouchEvent(true)
                    return true // 拦截事件
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // 允许父容器重新接管事件
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val rawDx = event.rawX - downRawX
                val rawDy = event.rawY - downRawY
                // 限制拖动范围（避免拖出屏幕）
                val newX = (x + rawDx).coerceIn(0f, (getScreenWidth() - width).toFloat())
                val newY = (y + rawDy).coerceIn(0f, maxTopY)
                x = newX
                y = newY
                // Moving the reference point means the next MOVE adds only the distance since this
                // one.
                downRawX = event.rawX
                downRawY = event.rawY
            }

            MotionEvent.ACTION_UP -> {
                val dx = abs(event.rawX - touchStartX)
                val dy = abs(event.rawY - touchStartY)
                if (dx < touchSlop && dy < touchSlop) {
                    // 未拖动 → 触发点击事件
                    performClick()
                    return super.onTouchEvent(event)
                } else {
                    // 执行贴边动画
                    val isLeftHalf = x + width / 2 < getScreenWidth() / 2
                    // Example: screen width 1080, view width 200 and x 300 put the center at 400,
                    // left of 540, so the view slides to x 0.
                    val targetX = if (isLeftHalf) 0f else (getScreenWidth() - width).toFloat()
                    animate().x(targetX)
                        .setDuration(300) // 动画时长
                        .start()
                }
            }
        }
        // Returning true, also for a DOWN that no child took, keeps this view receiving the rest
        // of the gesture.
        return true // 已处理事件
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }
}

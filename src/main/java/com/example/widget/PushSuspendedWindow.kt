/*
 * Shows a fixed-size white container as an application-level window through WindowManager and lets
 * the user move it by touch. A Builder supplies the width and height in pixels, 75dp by 100dp
 * unless set, and the constructor copies them along with the WindowManager. show creates the
 * container on first use, attaches the drag listener and adds the window once. update, remove and
 * the flip animation act only on that container, and bindLocalAudio does nothing until show has
 * created it. isAdded records whether the window is attached, so adding and removing are not
 * repeated.
 */
package com.example.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.PixelFormat
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * 推流悬浮窗
 */
class PushSuspendedWindow private constructor(
    private val context: Context,
    builder: Builder
) {
    private var layoutParams: WindowManager.LayoutParams? = null
    private var contentLayout: FrameLayout? = null
    private val windowManager: WindowManager
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    /**
     * Window offset and raw touch point captured on DOWN. Each MOVE computes the new offset from
     * these, not from the previous MOVE.
     */
    private var startLayoutX = 0
    private var startLayoutY = 0
    private var startTouchX = 0f
    private var startTouchY = 0f
    private var isAdded = false
    /**
     * Set during MOVE once the finger has passed the slop from the DOWN point.
     */
    private var isMoved = false
    private val tag = "javaClass"
    private val contentWidth: Float
    private val contentHeight: Float
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun isAdd(): Boolean {
        return isAdded
    }

    fun isBindView(): Boolean {
        // False while no container exists; otherwise true once a view has been bound into it.
        return if (contentLayout == null) 0 > 0 else contentLayout!!.childCount > 0
    }

    fun remove() {
        // The container is kept after removal, so a later show reuses it together with any bound
        // view.
        if (contentLayout != null && isAdded) {
            windowManager.removeView(contentLayout)
            isAdded = false
        }
    }

    /**
     * 显示悬浮窗
     *
     * @param gravity
     */
    fun show(gravity: Int) {
        // Zero offsets place the window exactly at the corner or edge chosen by the gravity.
        show(gravity, 0, 0)
    }

    /**
     * 显示悬浮窗
     *
     * @param x 基于左上角坐标
     * @param y 基于左上角坐标
     */
    fun show(x: Int, y: Int) {
        // Offsets are measured from the top-left corner.
        show(Gravity.TOP or Gravity.LEFT, x, y)
    }

    fun show(gravity: Int, x: Int, y: Int) {
        if (contentLayout == null) {
            // Created once; later calls reuse the same container and touch listener.
            contentLayout = FrameLayout(context)
            contentLayout!!.setBackgroundColor(Color.WHITE)
            contentLayout!!.setOnTouchListener(WindowTouchListener())
        }
        // NOT_FOCUSABLE leaves key input to the app's own window, and NOT_TOUCH_MODAL passes
        // touches outside the container to the windows behind it.
        layoutParams = WindowManager.LayoutParams(
            contentWidth.toInt(),
            contentHeight.toInt(), WindowManager.LayoutParams.TYPE_APPLICATION,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            PixelFormat.TRANSLUCENT
        )
        layoutParams!!.gravity = gravity
        layoutParams!!.x = x
        layoutParams!!.y = y
        // When the window is already shown, only the stored parameters are replaced; this method
        // makes no updateViewLayout call.
        if (!isAdded) {
            windowManager.addView(contentLayout, layoutParams)
            isAdded = true
        }
    }

    /**
     * 更新位置
     *
     * @param x
     * @param y
     */
    fun update(x: Int, y: Int) {
        // Ignored before show and after remove, since updateViewLayout needs an attached window.
        if (contentLayout != null && layoutParams != null && isAdded) {
            layoutParams!!.x = x
            layoutParams!!.y = y
            windowManager.updateViewLayout(contentLayout, layoutParams)
        }
    }

    /**
     * 开启翻转属性动画
     * @param isExit 是否退出  true反向播放动画 | false正向播放动画
     */
    fun startSwitchLensFacingAnimation(isExit: Boolean) {
        if (contentLayout != null) {
            // Turns the container about its vertical axis from 180 to 0 degrees over 500 ms.
            // reverse runs the same values backward, from 0 to 180.
            val objectAnimator = ObjectAnimator.ofFloat(
                contentLayout, "rotationY",
                180f, 0f
            )
            objectAnimator.duration = (500).toLong()
            if (isExit) {
                objectAnimator.reverse()
            } else {
                objectAnimator.start()
            }
        }
    }

    /**
     * 移动窗体属性
     */
    private inner class WindowTouchListener : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event?.action) {
                MotionEvent.ACTION_DOWN -> {
                    // layoutParams is set here, because show assigns it before adding the window
                    // that delivers these touches.
                    startLayoutX = layoutParams!!.x
                    startLayoutY = layoutParams!!.y
                    startTouchX = event.rawX
                    startTouchY = event.rawY
                    isMoved = false
                    Log.d(
                        "TAG",
                        "onTouch, mStartX=$startLayoutX,mStartY=$startLayoutY,mStartTouchX=$startTouchX,mStartTouchY=$startTouchY"
                    )
                }

                MotionEvent.ACTION_MOVE -> {
                    // Resolves START and END gravity using the layout direction, so the edge
                    // checks below see LEFT or RIGHT.
                    val absGravity = Gravity.getAbsoluteGravity(
                        layoutParams!!.gravity, contentLayout!!.layoutDirection
                    )
                    // Offsets for RIGHT or BOTTOM gravity count inward from that edge, so finger
                    // motion is negated. Example: with TOP|RIGHT, start x 50 and the finger 30 px
                    // further right, x becomes 20 and the window ends up 30 px closer to the right
                    // edge.
                    val dirX = if ((absGravity and Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.RIGHT) -1 else 1
                    val dirY = if ((absGravity and Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM) -1 else 1
                    layoutParams!!.x = startLayoutX + dirX * (event.rawX - startTouchX).toInt()
                    layoutParams!!.y = startLayoutY + dirY * (event.rawY - startTouchY).toInt()
                    Log.d(
                        "TAG",
                        "onTouch, x=${layoutParams?.x},y=${layoutParams?.y}"
                    )
                    windowManager.updateViewLayout(contentLayout, layoutParams)
                    // Measured from the DOWN point, so moving out past the slop and back inside it
                    // clears the flag again.
                    isMoved = (abs(event.rawX - startTouchX) > touchSlop
                            || (abs(event.rawY - startTouchY) > touchSlop))
                }

                MotionEvent.ACTION_UP -> {
                    // These are container-local coordinates, unlike the raw screen coordinates
                    // used while moving.
                    lastTouchX = event.x;
                    lastTouchY = event.y;
                }
            }
            return false
        }
    }

    /**
     * [PushSuspendedWindow] 建造者
     */
    class Builder(private val context: Context) {
        /**
         * 内容宽度 默认75dp
         */
        private var contentWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            75f,
            context.resources.displayMetrics
        )

        /**
         * 默认100dp
         */
        private var contentHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            100f,
            context.resources.displayMetrics
        )

        /**
         * 构建 [PushSuspendedWindow]
         *
         */
        fun build(): PushSuspendedWindow {
            return PushSuspendedWindow(context, this)
        }

        fun getAdsContentHeight(): Float {
            return contentHeight
        }

        fun getContentWidth(): Float {
            return contentWidth
        }

        /**
         * Values are pixels. They set both the window size and the size of any bound view.
         */
        fun setContentHeight(contentHeight: Float): Builder {
            this.contentHeight = contentHeight
            return this
        }

        fun setContentWidth(adsContentWidth: Float): Builder {
            contentWidth = adsContentWidth
            return this
        }
    }

    /**
     * 绑定本地音频
     * @param view 音视频View
     */
    fun bindLocalAudio(view: View?) {
        if (contentLayout != null) {
            // Any previous child is dropped first, so passing null leaves the container empty.
            contentLayout!!.removeAllViews()
            if (view != null) {
                // A view can have only one parent, so it is detached from its current one before
                // it is added here.
                if (view.parent != null) (view.parent as ViewGroup)
                    .removeView(view)
                val layoutParams =
                    FrameLayout.LayoutParams(
                        contentWidth.toInt(),
                        contentHeight.toInt()
                    )
                contentLayout!!.addView(view, layoutParams)
            }
        }

    }

    init {
        contentWidth = builder.getContentWidth()
        contentHeight = builder.getAdsContentHeight()
        windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }
}

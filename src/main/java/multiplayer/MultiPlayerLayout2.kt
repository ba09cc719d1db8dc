/*
 * Arranges two player views so that one fills the layout area and the other floats over it as a
 * small inset view, with streamFirst deciding which side fills the area. measureView sets the
 * layout params, and layoutView then builds mainRect and secondRect from the measured sizes and
 * positions both views. drawForeground outlines the small rect, and touch handling hit-tests
 * against it, so both depend on the rects from the most recent layout pass. A press and release
 * inside the small view swaps the sides, tells the parent, re-adds the views and requests a new
 * layout.
 */
package multiplayer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.events.DisplayUtils
import com.v2.allarex.player.CLXPlayerView
import com.vi.nhe.player.base.BaseMultiPlayerView
import com.vi.nhe.player.base.ScreenSide

class MultiPlayerLayout2(
        private val context: Context,
        private val parent: BaseMultiPlayerView<*>,
        private val mainPlayerView: View,
        private val secondPlayerView: View,
        private var streamFirst: ScreenSide) : MultiPlayerLayout {


    private var width: Int = 0
    private var height: Int = 0
    /**
     * Chooses how addView attaches the views. It is false until setFakeCamera is called.
     */
    private var fakeCamera = false
    private val mainRect = Rect()
    private val secondRect = Rect()
    /**
     * The small view's offset from the top-left of the layout area, in pixels.
     */
    private val offsetX = DisplayUtils.dpToPx(context.resources, 44)
    private val offsetY = DisplayUtils.dpToPx(context.resources, 50)
    /**
     * Sets the small view's shape: its width is its height times 16/9.
     */
    private val aspectRatio = 16f/9f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun addView() {
        // When fakeCamera is set, each view is added to parent only if it has no parent or is not
        // a child of its current parent. Otherwise parent.ensureView handles both views.
        if (fakeCamera) {
            val mainParent = mainPlayerView.parent as ViewGroup?
            val secondParent = secondPlayerView.parent as ViewGroup?
            if (mainParent == null || mainParent.indexOfChild(mainPlayerView) == -1) {
                parent.addView(mainPlayerView)
            }
            if (secondParent == null || secondParent.indexOfChild(secondPlayerView) == -1) {
                parent.addView(secondPlayerView)
            }
        } else {
            parent.ensureView(mainPlayerView)
            parent.ensureView(secondPlayerView)
        }
        // Z-order is reapplied after every add, so the small view stays above the full-size one
        // after a swap.
        adjustSurfaceZOrder()
    }

    override fun adjustSurfaceZOrder() {
        // The view shown small gets true so that its surface is placed over the other one. Two
        // different CLXPlayerView types are handled, and a view of neither type is left unchanged.
        when (streamFirst) {
            ScreenSide.MAIN -> {
                if (mainPlayerView is CLXPlayerView && secondPlayerView is CLXPlayerView) {
                    mainPlayerView.bringToFront(false)
                    secondPlayerView.bringToFront(true)
                } else {
                    (mainPlayerView as? com.v2.nhe.player.CLXPlayerView)?.surfaceView?.setZOrderMediaOverlay(false)
                    (secondPlayerView as? com.v2.nhe.player.CLXPlayerView)?.surfaceView?.setZOrderMediaOverlay(true)
                }
            }
            ScreenSide.SECOND -> {
                if (mainPlayerView is CLXPlayerView && secondPlayerView is CLXPlayerView) {
                    mainPlayerView.bringToFront(true)
                    secondPlayerView.bringToFront(false)
                } else {
                    (mainPlayerView as? com.v2.nhe.player.CLXPlayerView)?.surfaceView?.setZOrderMediaOverlay(true)
                    (secondPlayerView as? com.v2.nhe.player.CLXPlayerView)?.surfaceView?.setZOrderMediaOverlay(false)
                }
            }
        }
    }

    /**
     * Outlines whichever rect is small, using the rects from the last layoutView.
     */
    override fun drawForeground(canvas: Canvas) {
        paint.color = Color.WHITE
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = DisplayUtils.dpToPx(context.resources, 2).toFloat()
        when (streamFirst) {
            ScreenSide.MAIN -> canvas.drawRect(secondRect, paint)
            ScreenSide.SECOND -> canvas.drawRect(mainRect, paint)
        }
    }

    /**
     * For example, with streamFirst MAIN, left=0 and top=0, a 44dp by 50dp offset at 2x density
     * gives 88 by 100 px. A small view measured at 640x360 then gets secondRect (88,100,728,460),
     * and mainRect gets the full bounds.
     */
    override fun layoutView(left: Int, top: Int, right: Int, bottom: Int) {
        when (streamFirst) {
            ScreenSide.MAIN -> {
                mainRect.left = left
                mainRect.top = top
                mainRect.right = right
                mainRect.bottom = bottom
                secondRect.left = left + offsetX
                secondRect.top = top + offsetY
                // The size comes from measuredWidth and measuredHeight, so the params set in
                // measureView only apply after a measure pass has run.
                secondRect.right = secondRect.left + secondPlayerView.measuredWidth
                secondRect.bottom = secondRect.top + secondPlayerView.measuredHeight
            }
            ScreenSide.SECOND -> {
                mainRect.left = left + offsetX
                mainRect.top = top + offsetY
                mainRect.right = mainRect.left + mainPlayerView.measuredWidth
                mainRect.bottom = mainRect.top + mainPlayerView.measuredHeight
                secondRect.left = left
                secondRect.top = top
                secondRect.right = right
                secondRect.bottom = bottom
            }
        }
        mainPlayerView.layout(mainRect.left, mainRect.top, mainRect.right, mainRect.bottom)
        secondPlayerView.layout(secondRect.left, secondRect.top, secondRect.right, secondRect.bottom)
    }

    override fun measureView(width: Int, height: Int) {
        this.width = width
        this.height = height
        // For example, a height of 1080 gives a small view of 360 high by 640 wide; toInt
        // truncates any fraction.
        val smallViewHeight = height / 3f
        val smallViewWidth = smallViewHeight * aspectRatio

        when (streamFirst) {
            ScreenSide.MAIN -> {
                mainPlayerView.layoutParams.width = width
                mainPlayerView.layoutParams.height = height
                secondPlayerView.layoutParams.width = smallViewWidth.toInt()
                secondPlayerView.layoutParams.height = smallViewHeight.toInt()
            }
            ScreenSide.SECOND -> {
                mainPlayerView.layoutParams.width = smallViewWidth.toInt()
                mainPlayerView.layoutParams.height = smallViewHeight.toInt()
                secondPlayerView.layoutParams.width = width
                secondPlayerView.layoutParams.height = height
            }
        }
    }

    /**
     * Only a press that lands inside the small view is intercepted, so touches elsewhere still
     * reach the child players.
     */
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_DOWN) {
            return hitTestPoint(event.x.toInt(), event.y.toInt())
        }
        return false
    }

    /**
     * Returns true for every event, so the whole gesture is consumed. Sides swap only when the
     * release lands inside the small view.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP && hitTestPoint(event.x.toInt(), event.y.toInt())) {
            // The order matters: flip the side, report it to the parent, re-add the views and fix
            // z-order, then request a layout so the rects are rebuilt, and invalidate so the
            // outline is redrawn.
            streamFirst = if (streamFirst == ScreenSide.MAIN) ScreenSide.SECOND else ScreenSide.MAIN
            parent.setStreamFirstWhenLandscape(streamFirst)
            addView()
            parent.requestLayout()
            parent.invalidate()
        }
        return true
    }

    // True when the point lies inside the small (floating) player.
    private fun hitTestPoint(x: Int, y: Int): Boolean {
        // Uses the rects from the last layoutView call, so hits are tested against what is
        // currently on screen.
        return when (streamFirst) {
            ScreenSide.MAIN -> secondRect.contains(x, y)
            ScreenSide.SECOND -> mainRect.contains(x, y)
        }
    }

    /**
     * Takes effect on the next addView call.
     */
    fun setFakeCamera(fake: Boolean) {
        this.fakeCamera = fake
    }
}

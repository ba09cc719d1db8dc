package multiplayer

import android.graphics.Canvas
import android.view.MotionEvent

/**
 * How a player view places its one or two player windows: it adds them to the parent, measures
 * and lays them out, draws over them and takes the touches the parent forwards.
 */
interface MultiPlayerLayout {
    fun addView()

    fun adjustSurfaceZOrder()

    fun measureView(width: Int, height: Int)

    fun layoutView(left: Int, top: Int, right: Int, bottom: Int)

    fun drawForeground(canvas: Canvas)

    fun onInterceptTouchEvent(event: MotionEvent?): Boolean

    fun onTouchEvent(event: MotionEvent?): Boolean
}

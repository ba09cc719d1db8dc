/*
 * Tests whether an event's raw screen point falls inside a visible view's on-screen bounds.
 */
package app.ui5

import android.view.MotionEvent
import android.view.View

fun View.isTouch(ev: MotionEvent?): Boolean {
    var ret = false
    ev?.run {
        val location = IntArray(2)
        this@isTouch.getLocationOnScreen(location)
        val x = rawX.toInt()
        val y = rawY.toInt()
        // Edges are inclusive: a view at x 100 with width 50 matches x 100 through 150.
        if (x >= location[0] && x <= location[0] + this@isTouch.width && y >= location[1] && y <= location[1] + this@isTouch.height && this@isTouch.visibility == View.VISIBLE) {
            ret = true
        }
    }
    return ret
}

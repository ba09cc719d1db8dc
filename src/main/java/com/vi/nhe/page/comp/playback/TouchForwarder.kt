/*
 * Passes every touch on the listened view to the target's onTouchEvent and returns the target's
 * result.
 */
package com.vi.nhe.page.comp.playback

import android.view.MotionEvent
import android.view.View

class TouchForwarder(private val target: View?) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        // 将触摸事件转发给另一个容器
        return target!!.onTouchEvent(event)
    }
}

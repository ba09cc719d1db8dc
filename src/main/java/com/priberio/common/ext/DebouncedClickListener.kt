package com.priberio.common.ext

import android.view.View

/**
 * 连续点击监听器
 *
 * 在间隔时间内连续点击达到 requiredClicks 次时触发 listener
 * 采用计数机制，达到触发条件时立即触发并重置计数
 */
class DebouncedClickListener(
    private val requiredClicks: Int = 2,
    private val intervalMillis: Long = 800,
    private val listener: (View) -> Unit
) : View.OnClickListener {
    private var lastClickTime = 0L
    private var clickCount = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // Each click is timed against the previous click, not the first one. With the 800 ms
        // default, clicks 700 ms apart keep counting.
        if (currentTime - lastClickTime < intervalMillis) {
            clickCount++
            if (clickCount >= requiredClicks) {
                // After firing, the count restarts at 0, so another requiredClicks quick clicks
                // are needed to fire again.
                clickCount = 0
                lastClickTime = 0L
                listener(v)
            }
        } else {
            // A click after a gap of intervalMillis or more starts a new sequence as its first
            // click.
            clickCount = 1
        }
        lastClickTime = currentTime
    }
}

/**
 * Calls listener when the view is clicked requiredClicks times in a row, each click within
 * intervalMillis of the one before.
 */
fun View.setOnMulClickListener(requiredClicks: Int, intervalMillis: Long = 800, listener: (View) -> Unit) {
    setOnClickListener(DebouncedClickListener(requiredClicks, intervalMillis, listener))
}

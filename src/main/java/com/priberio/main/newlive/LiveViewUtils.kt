/*
 * Helpers for the live view screen. Views fade in or out over 200 ms, with visibility changed at
 * the start of a fade-in and at the end of a fade-out. Another helper reads the device's first
 * preferred locale, and another checks whether a raw touch falls inside a visible view's on-screen
 * bounds. Pan-tilt commands are forwarded to the session's command channel, and one variant first
 * halts continuous movement and waits 100 ms before sending the requested command.
 */
package com.priberio.main.newlive

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.MotionEvent
import android.view.View

import app.camera2.PtzControlType
import com.v2.nhe.CLXDeviceSession

import kotlinx.coroutines.delay

import java.util.Locale

/**
 * 淡出动画，结束后将 [view] 设为 View.GONE。
 */
fun animationHide(view: View) {
    // The view keeps its layout space while it fades and becomes GONE only in onAnimationEnd,
    // which Android also calls after a cancel.
    val animator = ObjectAnimator.ofFloat(view, "alpha", 1.0f, 0.0f)
    animator.duration = 200
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {}
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }

        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}

    })
    animator.start()
}

fun animationShow(view: View) {
    val animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f)
    animator.duration = 200
    animator.addListener(object : Animator.AnimatorListener {
        // The view is made visible as the fade-in starts, while alpha is still 0, so it does not
        // flash at full opacity.
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }

        override fun onAnimationEnd(animation: Animator) {}
        override fun onAnimationCancel(animation: Animator) {}
        override fun onAnimationRepeat(animation: Animator) {}

    })
    animator.start()
}

/**
 * 当前系统的 Locale。
 */
fun getSystemLan(context: Context): Locale {
    return context.resources.configuration.locales.get(0)
}

/**
 * 是否点在 [view] 内，且可见。
 */
fun isTouch(view: View, event: MotionEvent?): Boolean {
    if (event == null) {
        return false
    }
    // rawX and rawY are screen coordinates, so the view's position is taken on screen rather than
    // from its parent.
    val location = IntArray(2)
    view.getLocationOnScreen(location)
    val x = event.rawX.toInt()
    val y = event.rawY.toInt()
    val left = location[0]; val top = location[1]
    // The bounds are strict: with left 100 and width 50, x values from 101 to 149 count as inside,
    // while 100 and 150 do not.
    return x > left && x < left + view.width && y > top && y < top + view.height
            && view.visibility == View.VISIBLE
}

/**
 * Returns the command session's integer result unchanged; ptzPresetSnapshot treats only 0 as
 * success.
 */
fun setPtzPosition(
    session: CLXDeviceSession,
    deviceId: String,
    type: PtzControlType,
    speed: Int,
    positions: IntArray?
): Int = session.cmdSession.setPtzPosition(deviceId, type, speed, positions)

/**
 * 先停止连续转动，等待 100ms 后再下发指定命令。
 */
suspend fun setPtzPositionBeforeStop(
    session: CLXDeviceSession,
    paramAsJsonString: String,
    command: PtzControlType,
    speed: Int,
    positions: IntArray?
): Int {
    Log.d("TAG", "setPtzPosition result,setPtzPositionBeforeStop start")
    // CLXPTZTypeStopContinuos
    setPtzPosition(session, paramAsJsonString, PtzControlType.CLXPTZTypeStopContinuos, -1, null)
    // This suspends without blocking the thread, giving the device 100 ms to stop before the next
    // command.
    delay(100)
    Log.d("TAG", "setPtzPosition result,setPtzPositionBeforeStop finish")
    return setPtzPosition(session, paramAsJsonString, command, speed, positions)
}

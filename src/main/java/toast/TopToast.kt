/*
 * Builds a TextView message through chained setters; show then adds it to the top of the
 * activity's decor view and records it in a map keyed by activity, so each activity holds at most
 * one recorded toast and a newer one takes the older away first. Every way out runs through
 * remove, which cancels the pending timer, drops the map entry and detaches the view. Only hide,
 * reached by the timer, a tap or a swipe, goes on to tell the listener.
 */
package toast

import android.annotation.SuppressLint
import android.app.Activity
import android.view.Gravity
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import kotlin.math.abs

/**
 * A message laid over the top of an activity's window. It hides after its duration, when swiped
 * sideways (if enabled) or after a tap; clearCurrent takes it away without telling the listener.
 */
class TopToast private constructor(private val activity: Activity) {
    private val view = TextView(activity)
    private var duration = 3000L
    private var width = ViewGroup.LayoutParams.MATCH_PARENT
    private var swipeToDismiss = false
    private var listener: OnHideListener? = null
    /**
     * One Runnable per toast, so removeCallbacks in remove cancels exactly the task that show
     * posted.
     */
    private val hideTask = Runnable { hide() }

    fun setDuration(duration: Long): TopToast = apply { this.duration = duration }

    fun setText(text: CharSequence?): TopToast = apply { view.text = text }

    fun enableSwipeToDismiss(): TopToast = apply { swipeToDismiss = true }

    /** A width in pixels, or MATCH_PARENT (-1). */
    fun setWidth(width: Int): TopToast = apply { this.width = width }

    fun setContentGravity(gravity: Int): TopToast = apply { view.gravity = gravity }

    fun setOnHideListener(listener: OnHideListener?): TopToast = apply { this.listener = listener }

    @SuppressLint("ClickableViewAccessibility")
    fun show() {
        // A finishing activity gets nothing: no view is added and no entry is recorded.
        if (activity.isFinishing) return
        // Takes away any toast already shown in this activity without calling its listener.
        clearCurrent(activity)
        val root = activity.window.decorView as? ViewGroup ?: return
        // A tap calls onClick and then hide, and hide also calls onHide, so a tap reports both.
        view.setOnClickListener {
            listener?.onClick()
            hide()
        }
        if (swipeToDismiss) {
            var downX = 0f
            view.setOnTouchListener { v, event ->
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> downX = event.rawX
                    // The swipe must exceed a third of the view's width: on a 900 px wide view, a
                    // horizontal move of more than 300 px hides it. Returning true consumes the UP
                    // so the click listener does not also fire.
                    MotionEvent.ACTION_UP -> if (abs(event.rawX - downX) > v.width / 3f) {
                        hide()
                        return@setOnTouchListener true
                    }
                }
                false
            }
        }
        root.addView(view, FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL))
        current[activity] = this
        view.postDelayed(hideTask, duration)
    }

    private fun hide() {
        // remove returns false once the view is detached, so a second hide, for example from a
        // timer that was already queued, calls onHide no more than once.
        if (remove()) listener?.onHide()
    }

    /** Takes the view away; false when it was no longer shown. */
    private fun remove(): Boolean {
        view.removeCallbacks(hideTask)
        // The identity check keeps a newer toast's entry when an older one is removed late.
        if (current[activity] === this) current.remove(activity)
        val parent = view.parent as? ViewGroup ?: return false
        parent.removeView(view)
        return true
    }

    companion object {
        private val current = java.util.WeakHashMap<Activity, TopToast>()

        fun create(activity: Activity): TopToast = TopToast(activity)

        fun clearCurrent(activity: Activity) {
            current[activity]?.remove()
        }
    }
}

/*
 * Places a draggable image bubble in an activity's content frame and reports a tap to a listener
 * the caller supplies. showBubble records the activity, listener and content parent, builds the
 * bubble the first time, then registers a global layout listener on the decor view. On the next
 * layout pass that listener moves the bubble into the current content parent. Dragging rewrites
 * the layout params margins, and a gesture that stays within 5 px counts as a tap, which removes
 * the bubble before the listener is called. The companion exposes one shared instance.
 */
package app.support

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.priberio.common.R
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class FloatingBubbleManager2 {
    private val tag = "FloatingBubbleManager"
    /**
     * The android.R.id.content frame of the activity passed to the latest showBubble; adding and
     * removing the bubble both go through it.
     */
    private var contentParent: ViewGroup? = null
    private var bubbleView: ImageView? = null
    /**
     * Kept across activities, so the bubble keeps its dragged position when it moves to another
     * content frame.
     */
    private var bubbleParams: FrameLayout.LayoutParams? = null
    private var clickListener: View.OnClickListener? = null
    private var decorView: View? = null
    private var activity: Activity? = null

    private fun initBubbleView(context: Context) {
        bubbleView = ImageView(context).apply {
            setImageResource(R.drawable.icon_rizhi)  // 你可以设置自己的icon
        }
        // The params and the touch listener are set up together, and only while no params exist
        // yet.
        if (bubbleParams == null) {
            val dm = context.resources.displayMetrics
            val screenWidth = dm.widthPixels
            val screenHeight = dm.heightPixels

            bubbleParams = FrameLayout.LayoutParams(46.toPx().toInt(), 46.toPx().toInt())
            bubbleParams?.gravity = Gravity.START or Gravity.TOP
            // Places the bubble's far edge 15.toPx() in from the screen's right edge.
            bubbleParams?.marginStart =
                screenWidth - (bubbleParams?.width ?: 0) - 15.toPx().toInt()
            bubbleParams?.topMargin = screenHeight - 400.toPx().toInt()  // 默认一些 Y 坐标

            bubbleView?.setOnTouchListener(object : View.OnTouchListener {
                private var downRawX = 0f
                private var downRawY = 0f
                private var startLeftMargin = 0
                private var startTopMargin = 0
                private var isClickCandidate = false
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        // Returning true claims the gesture so MOVE and UP are delivered. The
                        // margins captured here are the base for every MOVE offset, so offsets are
                        // not added up event by event.
                        MotionEvent.ACTION_DOWN -> {
                            isClickCandidate = true
                            downRawX = event.rawX
                            downRawY = event.rawY
                            startLeftMargin = bubbleParams!!.leftMargin
                            startTopMargin = bubbleParams!!.topMargin
                            return true
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val dx = event.rawX - downRawX
                            val dy = event.rawY - downRawY
                            // Movement beyond 5 raw pixels on either axis cancels the tap for the
                            // rest of the gesture. For example, dx=3 and dy=6 cancels it.
                            if (abs(dx) > 5 || abs(dy) > 5) {
                                isClickCandidate = false
                            }
                            // Clamped to [0, screenWidth - width]. For example, with screenWidth
                            // 1080, width 138, start 900 and dx 200, the result is min(942, 1100)
                            // = 942.
                            bubbleParams?.leftMargin =
                                min(screenWidth - (bubbleParams?.width ?: 0), max(0, startLeftMargin + dx.toInt()))
                            // The top is kept between 60.toPx() and screenHeight - 100.toPx().
                            bubbleParams?.topMargin = min(
                                screenHeight - 100.toPx().toInt(),
                                max(60.toPx().toInt(), startTopMargin + dy.toInt())
                            )

                            // Assigning layoutParams requests a new layout, which is what moves
                            // the bubble on screen.
                            bubbleView?.layoutParams = bubbleParams
                            return true
                        }

                        MotionEvent.ACTION_UP -> {
                            if (isClickCandidate) {
                                // The no-argument call takes the removal branch, so the bubble is
                                // gone before the listener runs.
                                removeBubble()
                                clickListener?.onClick(null)
                            }
                            return true
                        }
                    }
                    return false
                }
            })
        }
    }

    /**
     * Acts only when the bubble is attached. A non-null activity, which the destroy observer
     * passes, leaves the view in place and only logs a warning.
     */
    private fun removeBubble(activity: Activity? = null) {
        if (bubbleView != null && bubbleView!!.parent != null) {
            if (activity == null) {
                Log.i(tag, "removeBubble:" + bubbleView + "," + contentParent)
                contentParent?.removeView(bubbleView)
            } else {
                Log.w(tag, "Trying to remove bubble from different WindowManager, skipping.")
            }
        }
    }

    /**
     * Each call repoints the activity, listener and content parent, and adds one more lifecycle
     * observer to the given activity.
     */
    fun showBubble(activity: AppCompatActivity, clickListener: View.OnClickListener) {
        this@FloatingBubbleManager2.activity = activity
        this.clickListener = clickListener
        contentParent = activity.window?.decorView?.findViewById(android.R.id.content)
        if (bubbleView == null) {
            initBubbleView(activity)
        }
        decorView = activity.window.decorView  // 监听整个窗口的变化
        // Removing before adding keeps repeated calls from registering the listener twice.
        decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)

        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                Log.i(tag, "onActivityDestroyed, WindowManager:" + activity)
                activity.lifecycle.removeObserver(this)
                // Uses this activity's decor view, which can differ from decorView if a later
                // showBubble call replaced it.
                activity.window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
                removeBubble(activity)
                super.onDestroy(owner)
            }
        })
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        // Handles one layout pass and then unregisters itself. The early return for a null,
        // finishing or destroyed activity skips the unregistering, so the listener runs again on
        // the next pass.
        override fun onGlobalLayout() {
            // 检查窗口是否还在活跃，并且 bubbleView 需要被重新添加
            if (decorView?.windowToken != null) {
                if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
                    Log.w(tag, "Activity is finishing or destroyed, skipping bubble:" + activity)
                    return
                }else if(bubbleView != null) {
                    Log.i(tag, "showBubble activity:" + activity + ", " + contentParent)
                    // Detaching first is required because addView throws if the view still has a
                    // parent.
                    val parent = bubbleView?.parent as? ViewGroup
                    parent?.removeView(bubbleView)  // 从旧的父布局中移除
                    contentParent?.addView(bubbleView, bubbleParams)
                }
            }
            // 移除监听器
            decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    companion object {
        /**
         * The default mode of lazy synchronizes creation, so every caller gets the same instance.
         */
        val instance: FloatingBubbleManager2 by lazy {
            FloatingBubbleManager2()
        }
    }
}

/*
 * Places one player view so it fills the whole parent, with no slider, marker or touch handling.
 * drawForeground draws nothing and both touch methods return false, leaving events to other views.
 * addView detaches the view from any earlier parent before adding it.
 */
package multiplayer

import android.content.Context
import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import com.v2.allarex.player.CLXPlayerView

/**
 * 单窗口下的布局处理类
 */
class SinglePlayerLayout(private val context: Context,
                         private val parent: ViewGroup,
                         private val playerView: View) : MultiPlayerLayout {

    override fun addView() {
        val playerParent = playerView.parent as ViewGroup?
        if (playerParent != null) {
            if (playerParent.indexOfChild(playerView) != -1) {
                playerParent.removeView(playerView)
            }
        }
        parent.addView(playerView)
        adjustSurfaceZOrder()
    }

    /**
     * Clears the media overlay flag that the two-view layout sets on its main surface, for either
     * player view type.
     */
    override fun adjustSurfaceZOrder() {
        if (playerView is CLXPlayerView) {
            playerView.surfaceView?.setZOrderMediaOverlay(false)
        } else {
            (playerView as? com.v2.nhe.player.CLXPlayerView)?.surfaceView?.setZOrderMediaOverlay(false)
        }
    }

    override fun layoutView(l: Int, t: Int, r: Int, b: Int) {
        playerView.layout(l, t, r, b)
    }

    override fun measureView(width: Int, height: Int) {
        playerView.layoutParams.width = width
        playerView.layoutParams.height = height
    }

    override fun drawForeground(canvas: Canvas) {

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}

/*
 * Turns touches on a player view into zoom changes on LivePlayViewModel: a two-finger pinch scales
 * from the zoom at the second finger's touch-down, clamped to the min and max zoom, and a double
 * tap switches between the minimum and the midpoint. Touches are taken only while the player
 * accepts touch and manual zoom is enabled. bind must run first; it stores each zoom value under
 * the camera's srcId and forwards values only after this class's own gestures.
 */
package app.zoom

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import com.v2.nhe.common.CLLog
import com.vi.nhe.page.live.LivePlayViewModel
import com.vi.nhe.player.comb.CombPlayerView
import app.preferences.EncryptedPreferences

class PlayAreaZoomControl(
    private val viewModel: LivePlayViewModel,
    private val lifecycleOwner: LifecycleOwner
) {

    private val tag = "CompPlayAreaZoomControl"
    private var gestureDetector: GestureDetector? = null
    private var playerView: CombPlayerView? = null

    private var lastDistance = 0.0
    /**
     * Zoom at the start of the current pinch; every move scales from it rather than from the
     * previous move, so the result depends only on the total change in span.
     */
    private var startZoom = 0.0
    /**
     * Set by a gesture so the next focusZoomValue emission reaches onChange; cleared on every
     * emission, so changes made elsewhere are stored but not forwarded.
     */
    private var zoomPending = false
    private var touchSlop = 0
    private var prefs: EncryptedPreferences? = null
    private var manualZoomEnabled = true

    fun bind(context: Context, playerView: CombPlayerView?, onChange: (Double) -> Unit) {
        this.playerView = playerView
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
        prefs = EncryptedPreferences.getInstance(context, "GeneralInfo")
        gestureDetector = GestureDetector(context, ZoomGestureListener())
        // Computed directly so the flag is correct before the mediator below first delivers a
        // value.
        manualZoomEnabled = viewModel.isSupportManualZoom &&
            viewModel.isLive.value == true &&
            viewModel.isRender.value == true
        // Manual zoom is only allowed while the stream is live and rendering
        MediatorLiveData<Boolean>().apply {
            addSource(viewModel.isLive) { live ->
                value = viewModel.isSupportManualZoom && live == true && viewModel.isRender.value == true
            }
            addSource(viewModel.isRender) { rendering ->
                value = viewModel.isSupportManualZoom && viewModel.isLive.value == true && rendering == true
            }
            observe(lifecycleOwner) { enabled ->
                manualZoomEnabled = enabled
            }
        }
        viewModel.focusZoomValue.observe(lifecycleOwner) { zoomValue ->
            val device = viewModel.cameraInfo.value
            if (device != null && prefs != null) {
                prefs?.putFloat(device.srcId + ".zoomMultiple", zoomValue.toFloat())?.commit()
            }
            if (zoomPending) {
                onChange(zoomValue)
            }
            zoomPending = false
        }
    }

    fun dispatchOnInterceptTouchEvent(event: MotionEvent?): Boolean {
        // The event is not examined: while enabled, every touch is intercepted from child views.
        return playerView != null && playerView?.getTouchEnabled() == true && manualZoomEnabled
    }

    fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        return if (playerView != null && playerView?.getTouchEnabled() == true && manualZoomEnabled) {
            handleTouch(event)
        } else {
            false
        }
    }

    private fun handleTouch(event: MotionEvent?): Boolean {
        if (event == null) return true
        val pointerCount = event.getPointerCount()
        if (pointerCount == 1) {
            try {
                // Only single-pointer events reach the detector, so double taps come from one
                // finger; any exception it throws is printed and swallowed.
                gestureDetector?.onTouchEvent(event)
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
        if (pointerCount == 2) {
            // Masking with 255 drops the pointer index bits; with three or more pointers nothing
            // is handled, though the event is still consumed.
            when (event.getAction() and 255) {
                // pointer move: scale the zoom by the change in finger distance
                2 -> {
                    val distance = spanDistance(event)
                    // lastDistance is set only on touch-down, so the span must differ from its
                    // starting value by touchSlop before any zoom applies.
                    if (Math.abs(distance - lastDistance) >= touchSlop.toDouble()) {
                        val z = viewModel.minZoomValue
                        val nextZoom = Math.max(
                            z,
                            Math.min(scaleZoom(startZoom, lastDistance, distance), viewModel.maxZoomValue)
                        )
                        viewModel.setFocusZoomValue(nextZoom, false)
                        zoomPending = true
                        CLLog.d(tag, "tmpZoom:" + startZoom + ",distance:" + distance + ",mLastDistance:" + lastDistance + ",mCurrentZoom:" + nextZoom)
                    }
                }
                // second pointer down: remember the starting distance and zoom
                5 -> {
                    lastDistance = spanDistance(event)
                    startZoom = viewModel.focusZoomValue.value ?: 1.0
                }
                // second pointer up: commit the current zoom
                6 -> {
                    CLLog.d(tag, "ACTION_UP")
                    // Re-sends the current value with true, where moves pass false; 1.0 is used
                    // when no value is set.
                    viewModel.setFocusZoomValue(viewModel.focusZoomValue.value ?: 1.0, true)
                    zoomPending = true
                }
            }
        }
        return true
    }

    private fun scaleZoom(currentZoom: Double, lastDistance: Double, distance: Double): Double {
        // Scales zoom by the ratio of spans, e.g. 2.0 at 200 px widening to 300 px gives 2.0 / 200
        // * 300 = 3.0; a zero starting span leaves the zoom unchanged.
        return if (lastDistance != 0.0) currentZoom / lastDistance * distance else currentZoom
    }

    private fun spanDistance(event: MotionEvent): Double {
        val firstX = event.getX(0)
        val firstY = event.getY(0)
        val secondX = event.getX(1)
        val secondY = event.getY(1)
        val diffX = firstX - secondX
        val diffY = firstY - secondY
        // Euclidean distance between the first two pointers, e.g. offsets of 30 and 40 give 50.
        return Math.abs(Math.sqrt((diffX * diffX + diffY * diffY).toDouble()).toFloat()).toDouble()
    }

    private inner class ZoomGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Exact Double equality: a zoom even slightly above the minimum counts as zoomed in
            // and is reset.
            if (viewModel.focusZoomValue.value == viewModel.minZoomValue) {
                // Midpoint of the range, e.g. min 1.0 and max 5.0 give 3.0.
                val currentZoom = (viewModel.minZoomValue + viewModel.maxZoomValue) / 2
                viewModel.setFocusZoomValue(currentZoom, true)
                CLLog.d(tag, "double click zoom in,zoom = $currentZoom")
            } else {
                val minZoom = viewModel.minZoomValue
                viewModel.setFocusZoomValue(minZoom, true)
                CLLog.d(tag, "double click zoom out,zoom = $minZoom")
            }
            zoomPending = true
            return super.onDoubleTap(e)
        }
    }
}

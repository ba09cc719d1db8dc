/*
 * Hosts a scan-kit camera preview under a framed viewfinder overlay and passes the first non-empty
 * decoded text to a listener. The three initScanView overloads narrow down to a Rect: screen
 * fraction, then frame width in pixels, then frame rectangle. The Rect version tears down any
 * earlier preview, builds a new one bounded to that rect, and lays it out full-size or clipped to
 * the frame. When the context is a LifecycleOwner, host lifecycle events reach the preview, and a
 * resume restarts scanning that was paused after a result.
 */
package com.vi.nhe.web.ui

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.huawei.hms.hmsscankit.RemoteView
import com.v2.nhe.common.CLLog
import com.vi.nhe.web.R

class ScanView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), DefaultLifecycleObserver {

    /**
     * Null until initScanView runs with an Activity context; every use is null-safe, so the light
     * and pause/resume calls do nothing before then.
     */
    private var remoteView: RemoteView? = null

    // 扫描结果回调
    private var resultListener: ((String) -> Unit)? = null

    /**
     * Only a context that is a LifecycleOwner forwards events; otherwise only the explicit
     * scanPause/scanResume calls drive the preview.
     */
    init {
        (context as? LifecycleOwner)?.lifecycle?.addObserver(this)
    }

    /**
     * Replaces any earlier listener; the callback reads this field when a result arrives, so it
     * can be set before or after initScanView.
     */
    fun setResultListener(listener: (String) -> Unit) {
        resultListener = listener
    }

    /**
     * Frame width is a fraction of screen width, e.g. 0.6 on a 1080-px screen gives 648 px.
     */
    fun initScanView(mScreenPercent: Float, mCutPercent: Float, isPreViewFollowScanSize: Boolean) {
        val widthPixels = resources.displayMetrics.widthPixels
        initScanView((mScreenPercent * widthPixels).toInt(), mCutPercent, isPreViewFollowScanSize)
    }

    /**
     * Builds a square, horizontally centred frame: on 1080x2340 with width 648 and cut 0.2, top is
     * 468, left (1080-648)/2 = 216, giving rect (216, 468, 864, 1116).
     */
    fun initScanView(mFrameWidth: Int, mCutPercent: Float, isPreViewFollowScanSize: Boolean) {
        val widthPixels = resources.displayMetrics.widthPixels
        val heightPixels = resources.displayMetrics.heightPixels
        val scanWidth = mFrameWidth
        val marginTop = (mCutPercent * heightPixels).toInt()
        val scanFrameRect = Rect()
        scanFrameRect.left = (widthPixels - scanWidth) / 2
        scanFrameRect.top = marginTop
        scanFrameRect.right = scanFrameRect.left + scanWidth
        scanFrameRect.bottom = scanFrameRect.top + scanWidth
        initScanView(scanFrameRect, isPreViewFollowScanSize)
    }

    /**
     * Tearing down first lets this be called again to change the frame without keeping the old
     * preview running.
     */
    fun initScanView(scanFrameRect: Rect, isPreViewFollowScanSize: Boolean) {
        remoteView?.onStop()
        remoteView?.onDestroy()
        remoteView = null
        removeAllViews()

        val mScreenWidth = resources.displayMetrics.widthPixels
        val mScreenHeight = resources.displayMetrics.heightPixels

        // 初始化 RemoteView
        (context as? android.app.Activity)?.let { activity ->
            val builder = RemoteView.Builder()
            // Built only when the context is an Activity; otherwise remoteView stays null.
            remoteView = builder.setContext(activity)
                .setBoundingBox(scanFrameRect)
                .setFormat(8191)
                .build()
        }

        // 设置扫描回调
        remoteView?.setOnResultCallback { obj ->
            val hmsScan = obj?.getOrNull(0)
            // Only the first item of the result array is used; a null item or empty text leaves
            // scanning running.
            if (hmsScan != null) {
                val originValue = hmsScan.originalValue?.takeIf { it.isNotEmpty() }
                if (originValue != null) {
                    CLLog.i("ScanView", originValue)
                    resultListener?.invoke(originValue)
                    // Pausing after delivery stops repeat callbacks for the same code until
                    // scanResume or a host resume.
                    remoteView?.onPause()
                }
            }
        }

        // The preview is created before it is added to the layout, and started only at the end,
        // once all views are in place.
        remoteView?.onCreate(null)

        // Reused: in follow mode it is resized to the frame for the container, otherwise the
        // preview fills this view.
        val lp = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The container has the frame's size and position and clips the full-screen preview inside
        // it, offset so only the part of the preview under the frame shows.
        if (isPreViewFollowScanSize) {
            val previewContainer = FrameLayout(context).apply {
                clipChildren = true
                clipToPadding = true
            }
            lp.apply {
                width = scanFrameRect.width()
                height = scanFrameRect.height()
                topMargin = scanFrameRect.top
                gravity = Gravity.CENTER_HORIZONTAL
            }
            addView(previewContainer, lp)

            // With the example rect, the 1080x2340 preview is shifted by (-216, -468), so the
            // container's corner shows screen point (216, 468).
            val previewLp = LayoutParams(mScreenWidth, mScreenHeight).apply {
                leftMargin = -scanFrameRect.left
                topMargin = -scanFrameRect.top
            }
            previewContainer.addView(remoteView, previewLp)
        } else {
            addView(remoteView, lp)
        }

        // Added last so it draws above the preview; it lines up with the rect only when the rect
        // is horizontally centred, as the Int overload builds it.
        val vfv = ViewfinderView(context)
        vfv.setBackgroundResource(R.drawable.bg_qrcode_frame)
        val clp = LayoutParams(scanFrameRect.width(), scanFrameRect.height()).apply {
            topMargin = scanFrameRect.top
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addView(vfv, clp)
        remoteView?.onStart()
    }

    /**
     * 是否 开启/关闭 手电筒
     */
    val isLight: Boolean
        get() = remoteView?.lightStatus ?: false

    /**
     * 开启/关闭 手电筒
     */
    fun switchLight() {
        remoteView?.switchLight()
    }

    /**
     * 暂停扫描
     */
    fun scanPause() {
        remoteView?.onPause()
    }

    /**
     * 恢复扫描
     */
    fun scanResume() {
        remoteView?.onResume()
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    /**
     * Host resume goes through scanResume, so scanning paused after a result restarts there.
     */
    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        remoteView?.onStart()
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        scanResume()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        remoteView?.onPause()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        remoteView?.onStop()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        remoteView?.onDestroy()
    }
}

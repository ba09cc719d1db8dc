/*
 * Splits a parent vertically between two player views: the second view sits on top and the main
 * view sits below a draggable slider line. It also draws an aiming marker with crosshair lines
 * over the main view's video area. The parent calls measureView and layoutView, which size both
 * views from the slider fraction and recompute the video rectangle. drawForeground then paints the
 * slider and marker and stores their hit rectangles, which onInterceptTouchEvent tests before
 * onTouchEvent moves either one. The marker position is kept in device units from 0 to 10000 on
 * each axis and is mapped through the video rectangle.
 */
package multiplayer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat

import app.events.DisplayUtils
import com.v2.allarex.player.CLXPlayerView
import com.v2.nhe.common.CLLog
import com.vi.nhe.mediaplay.R

/**
 * 多窗口下上下窗口布局处理类，负责窗口判断，布局设置、瞄准框显示等
 *
 * @param parent 窗口的父View
 * @param mainPlayerView 主窗口的视图
 * @param secondPlayerView 分窗口的视图
 */
class MultiPortraitPlayerLayout(private val context: Context,
                                private val parent: ViewGroup,
                                private val mainPlayerView: View,
                                private val secondPlayerView: View) :
        MultiPlayerLayout {

    /**
     * Receives the marker drag callbacks. It may be null, in which case drags still move the
     * marker but no one is told.
     */
    private var mainListener: MainMotionListener? = null
    /**
     * Set when a marker drag ends. While set, addCoordinate ignores calls with a non-empty dstId,
     * so the user's placement is not overwritten.
     */
    private var mFixCoordinate = false
    /**
     * When false, the marker is drawn half transparent and cannot be grabbed.
     */
    private var enableAimingPoint = true

    private var isShowAimingPoint = false

    //是否显示滑块
    private var isShowSliderPoint = false

    //外部设置的瞄准框屏幕坐标
    var aimingScreenPoint: PointF? = null
    /**
     * Both drag flags are chosen on ACTION_DOWN in onInterceptTouchEvent and cleared on up. The
     * slider flag wins if both hit areas contain the touch.
     */
    private var isDragSliderPoint = false
    private var isDragAimingPoint = false
    /**
     * Previous touch position, used to get the vertical move on each ACTION_MOVE and passed to
     * onMainMotionMove.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Marker position in device units (0 to 10000). A value of -1 means unset, and layoutView
     * replaces it with the centre, 5000.
     */
    private var mCoordinateX = -1
    private var mCoordinateY = -1
    private val tag = "MultiPortraitPlayerLayout"

    //滑块的Y坐标，即分窗口的高度
    private var mSliderY = -1f
    /**
     * Slider position as a fraction of the view height. 0.5 gives both views equal height before
     * margin clamping, and clampSliderOffset stores it unclamped.
     */
    private var sliderYPercent = 0.5f
    private val NORMAL_LINE_COLOR = Color.parseColor("#585858")
    private val PRESSED_LINE_COLOR = Color.parseColor("#80FFFFFF")
    private val SLIDER_NORMAL_BITMAP = BitmapFactory.decodeResource(context.resources, R.drawable.image_slider_normal)
    private val SLIDER_BUTTON_PRESSED_BITMAP = BitmapFactory.decodeResource(context.resources, R.drawable.image_slider_pressed)
    private val AIMING_BITMAP_NORMAL = BitmapFactory.decodeResource(context.resources, R.drawable.image_aiming_point_normal)
    private val AIMING_BITMAP_PRESSED = BitmapFactory.decodeResource(context.resources, R.drawable.image_aiming_point_pressed)
    private val mLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mViewWidth = 0
    private var mViewHeight = 0
    /**
     * Hit area of the slider button, rewritten by every drawSlider call, so a touch is tested
     * against where the button was last drawn.
     */
    private val mSliderButtonRectF = RectF()
    /**
     * Screen area the video fills inside the main view, set by updatePlayerRect. Marker clamping
     * and both coordinate conversions depend on it.
     */
    private val mPlayRectF = RectF()
    /**
     * Hit area of the marker bitmap, rewritten on each marker draw.
     */
    private val mAimingRectF = RectF()
    private val LINE_WIDTH = DisplayUtils.dpToPx(context.resources, 1)
    /**
     * Minimum pixel distance the slider keeps from the top and bottom of the view.
     */
    private val DISPLAY_MODE_SLIDER_MARGIN = DisplayUtils.dpToPx(context.resources, 100)

    /**
     * Requests layout as well as a redraw, because measureView and layoutView derive both view
     * heights from this fraction.
     */
    internal fun setSliderYPercent(sliderYPercent: Float) {
        this.sliderYPercent = sliderYPercent
        parent.requestLayout()
        parent.invalidate()
    }

    fun setAimingPointEnable(enable: Boolean) {
        enableAimingPoint = enable
        parent.invalidate()
    }

    fun setAimingPointVisible(visible: Boolean) {
        isShowAimingPoint = visible
        parent.invalidate()
    }

    fun setSliderVisible(visible: Boolean) {
        isShowSliderPoint = visible
        parent.invalidate()
    }

    /**
     * The JVM name avoids a clash with the generated setter of the public aimingScreenPoint
     * property, which has the same signature. Java callers use updateAimingScreenPoint.
     */
    @JvmName("updateAimingScreenPoint")
    fun setAimingScreenPoint(pointF: PointF) {
        aimingScreenPoint = pointF
        parent.invalidate()
    }

    /**
     * 添加坐标点
     * @param dstId 目标标识，为空时解除坐标固定
     * @param x x坐标
     * @param y y坐标
     */
    fun addCoordinate(dstId: String, x: Int, y: Int) {
        // When fixed, an empty dstId unfixes the coordinate and this same call's values are then
        // applied. A non-empty dstId keeps it fixed and the call is ignored. When not fixed, dstId
        // has no effect.
        if (mFixCoordinate) {
            mFixCoordinate = !TextUtils.isEmpty(dstId)
        }
        if (mFixCoordinate) {
            return
        }
        if (isDragAimingPoint) { //正在拖动瞄准框时，以拖动为主，不接收设置值
            return
        }
        // Only 0..10000 inclusive is accepted on both axes. An out-of-range pair is dropped and
        // nothing changes.
        val result = x >= 0 && x < 10001 && y >= 0 && y < 10001
        if (result) {
            mCoordinateX = x
            mCoordinateY = y
            parent.invalidate()
        }
    }

    /**
     * 主窗口Touch事件监听器
     */
    interface MainMotionListener {
        /**
         * 主窗口Touch Up的事件回调
         * @param x x坐标
         * @param y y坐标
         */
        fun onMainMotionUp(x: Int, y: Int)

        /**
         * 主窗口moving的事件回调
         * @param lastX 上一次的x坐标
         * @param lastY 上一次的y坐标
         * @param x x坐标
         * @param y y坐标
         */
        fun onMainMotionMove(lastX: Float, lastY: Float, x: Float, y: Float)
    }

    /**
     * 设置多窗口监听器
     */
    fun setMultiPortraitCallback(listener: MainMotionListener?) {
        mainListener = listener
    }

    /**
     * A view can have only one parent, so each player is detached from any current parent before
     * being added. Main goes in first, then second.
     */
    override fun addView() {
        val mainParent = mainPlayerView.parent as ViewGroup?
        if (mainParent != null) {
            if (mainParent.indexOfChild(mainPlayerView) != -1) {
                mainParent.removeView(mainPlayerView)
            }
        }
        parent.addView(mainPlayerView)

        val secondParent = secondPlayerView.parent as ViewGroup?
        if (secondParent != null) {
            if (secondParent.indexOfChild(secondPlayerView) != -1) {
                secondParent.removeView(secondPlayerView)
            }
        }
        parent.addView(secondPlayerView)
        adjustSurfaceZOrder()
    }

    override fun adjustSurfaceZOrder() {
        // Two different player view types are handled. For the second type, main's surface is
        // marked as a media overlay so it layers above the second view's surface.
        if (mainPlayerView is CLXPlayerView && secondPlayerView is CLXPlayerView) {
            mainPlayerView.bringToFront(false)
            secondPlayerView.bringToFront(false)
        } else {
            (mainPlayerView as? com.v2.nhe.player.CLXPlayerView)?.surfaceView?.setZOrderMediaOverlay(true)
            (secondPlayerView as? com.v2.nhe.player.CLXPlayerView)?.surfaceView?.setZOrderMediaOverlay(false)
        }
    }

    /**
     *  绘制窗口的滑块及瞄准点
     */
    override fun drawForeground(canvas: Canvas) {
        // Recomputed every frame, so a new height or fraction is reflected without waiting for
        // layout.
        mSliderY = clampSliderOffset(sliderYPercent)
        var isDrawAimingPointOnline = false
        // The marker is hidden while the slider is being dragged.
        if (!isDragSliderPoint) {
            if (isShowAimingPoint) {
                // An external screen point takes priority unless it is exactly (0, 0), and it is
                // clamped into the video area. Otherwise the device coordinate is converted, which
                // yields nothing until updatePlayerRect has made a non-empty video rect.
                if (aimingScreenPoint != null && !(aimingScreenPoint!!.x == 0.0f && aimingScreenPoint!!.y == 0.0f) ) {
                    aimingScreenPoint?.let {
                        val aimingPointF: PointF = clampAimingPoint(it.x, it.y)
                        drawAimingPoint(canvas, isDragAimingPoint, aimingPointF.x, aimingPointF.y)
                        isDrawAimingPointOnline = true;
                    }
                }
                if (!isDrawAimingPointOnline) {
                    //使用设备坐标绘制瞄准框
                    val pointF = devicePointToScreen(mCoordinateX, mCoordinateY)
                    if (pointF != null) {
                        drawAimingPoint(canvas, isDragAimingPoint, pointF.x, pointF.y)
                    }
                }
            }
        }

        // The slider is drawn after the marker, so it paints over it where they overlap.
        if (isShowSliderPoint) {
            drawSlider(canvas, isDragSliderPoint, 0f, mViewWidth.toFloat(), mSliderY)
        }

    }

    fun getSliderPercent(): Float {
        return sliderYPercent
    }

    /**
     *  布局主窗口与分窗口
     *
     */
    override fun layoutView(l: Int, t: Int, r: Int, b: Int) {
        CLLog.d(tag, "layoutView: left = $l, top = $t, right =$r, bottom = $b, mSliderY = $mSliderY")
        // The second view takes the top mSliderY pixels and the main view takes the rest. For
        // example, t = 0, b = 1600 and mSliderY = 800 give second 0..800 and main 800..1600.
        mainPlayerView.layout(l, t + mSliderY.toInt(), r, b)
        secondPlayerView.layout(l, t, r, t + mSliderY.toInt())

        if (mCoordinateX == -1 || mCoordinateY == -1) {
            mCoordinateX = DEFAULT_SCREEN_POINT / 2
            mCoordinateY = DEFAULT_SCREEN_POINT / 2
        }
        // Must follow the layout calls above, because it reads the main view's new bounds.
        updatePlayerRect()
    }

    /**
     *  设置主窗口与分窗口的宽高
     */
    override fun measureView(width: Int, height: Int) {
        // The stored size drives clampSliderOffset. For example, height 1600 at fraction 0.5 gives
        // the second view 800 and the main view 800.
        mViewWidth = width
        mViewHeight = height
        mSliderY = clampSliderOffset(sliderYPercent)
        mainPlayerView.layoutParams.width = width
        mainPlayerView.layoutParams.height = height - mSliderY.toInt()

        secondPlayerView.layoutParams.width = width
        secondPlayerView.layoutParams.height = mSliderY.toInt()
    }

    /**
     *  拦截触摸事件，判断是否拖动滑块或瞄准框
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev == null) {
            return false
        }

        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                // The slider has priority, and the marker can be grabbed only if it is enabled and
                // shown. Returning true lets the caller hand the rest of the gesture to
                // onTouchEvent.
                isDragSliderPoint = isShowSliderPoint && rectContains(mSliderButtonRectF, ev.x, ev.y)
                isDragAimingPoint = !isDragSliderPoint && rectContains(mAimingRectF, ev.x, ev.y) && enableAimingPoint && isShowAimingPoint
                if (isDragSliderPoint || isDragAimingPoint) {
                    return true //拖动滑块或瞄准框时拦截事件
                }
            }
            // An up that was not intercepted still clears any leftover drag flags.
            MotionEvent.ACTION_UP -> {
                isDragSliderPoint = false
                isDragAimingPoint = false
            }
        }
        return false
    }

    /**
     *  主窗口触摸事件处理，处理滑块的移动、瞄准框的拖动
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event == null) {
            return false
        }

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }

            MotionEvent.ACTION_MOVE -> {
                val currentX = event.x
                val currentY = event.y
                // Only vertical movement matters for the slider, while the marker follows the
                // absolute touch position.
                val offsetY = currentY - lastY

                // The pixel offset is turned back into a fraction and clamped. For example, height
                // 1600, slider at 800 and a 40 px move give 840 / 1600 = 0.525, which
                // clampSliderOffset also stores as the new fraction.
                if (isDragSliderPoint) {
                    //拖动主窗口与分窗口的滑块
                    mSliderY = clampSliderOffset((mSliderY + offsetY) / mViewHeight)
                }

                if (isDragAimingPoint) {
                    //拖动瞄准框
                    val pointF = screenPointToDevice(event.x, event.y)
                    // Null before a video rect exists, leaving the coordinate unchanged. The move
                    // listener receives screen coordinates.
                    if (pointF != null) {
                        mCoordinateX = pointF.x
                        mCoordinateY = pointF.y
                    }
                    mainListener?.onMainMotionMove(lastX, lastY, event.x, event.y)
                }

                lastX = currentX
                lastY = currentY
            }
            // On release, the listener receives device coordinates rather than screen ones, and
            // mFixCoordinate then blocks outside updates.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isDragSliderPoint = false
                if (isDragAimingPoint) {
                    mainListener?.onMainMotionUp(mCoordinateX, mCoordinateY)
                    isDragAimingPoint = false
                    mFixCoordinate = true
                }
            }
        }

        // Relayout is needed only while the slider moves, since view sizes depend on it. On up the
        // flag is already cleared, so only a redraw follows. The event is always consumed.
        if (isDragSliderPoint) {
            parent.requestLayout()
        }
        parent.invalidate()
        return true
    }

    /**
     * 绘制瞄准框
     * @param screenX 屏幕坐标X
     * @param screenY 屏幕坐标Y
     */
    private fun drawAimingPoint(canvas: Canvas, isDraggingAimingPoint:Boolean, screenX: Float, screenY: Float) {
        // NaN coordinates are drawn at 0.
        val x = if (screenX.isNaN()) 0f else screenX
        val y = if (screenY.isNaN()) 0f else screenY
        // The line paint is reset and configured here because drawAimingBitmap draws the crosshair
        // lines with it.
        mLinePaint.reset()
        mLinePaint.isAntiAlias = true
        mLinePaint.style = Paint.Style.STROKE
        mLinePaint.strokeWidth = LINE_WIDTH.toFloat()
        if (isDraggingAimingPoint) {
            mLinePaint.color = ResourcesCompat.getColor(context.resources, R.color.color_common_base_custom, null)
            drawAimingBitmap(canvas, AIMING_BITMAP_PRESSED, x, y)
        } else {
            mLinePaint.color = PRESSED_LINE_COLOR
            drawAimingBitmap(canvas, AIMING_BITMAP_NORMAL, x, y)
        }
    }

    /**
     * 绘制主窗口与分窗口的滑块
     * @param canvas 画布
     * @param isPressed 拖动状态
     */
    private fun drawSlider(canvas: Canvas, isPressed: Boolean, x: Float, endX: Float, offsetY: Float) {
        mLinePaint.reset()
        mLinePaint.isAntiAlias = true
        // The offset is shifted by the parent's top before drawing, and the button hit area uses
        // the same shifted y.
        val y = offsetY + parent.top
        if (isPressed) {
            mLinePaint.color = ResourcesCompat.getColor(context.resources, R.color.color_common_base_custom, null)
            mLinePaint.strokeWidth = DisplayUtils.dpToPx(context.resources, 2).toFloat()
            canvas.drawLine(x, y, endX, y, mLinePaint)
            // The left edge is two bitmap widths back from endX, so the button sits one bitmap
            // width in from the right end of the line.
            mSliderButtonRectF.left = endX - (SLIDER_BUTTON_PRESSED_BITMAP.width + SLIDER_BUTTON_PRESSED_BITMAP.width)
            mSliderButtonRectF.top = y - SLIDER_BUTTON_PRESSED_BITMAP.height / 2
            mSliderButtonRectF.right = mSliderButtonRectF.left + SLIDER_BUTTON_PRESSED_BITMAP.width
            mSliderButtonRectF.bottom = mSliderButtonRectF.top + SLIDER_BUTTON_PRESSED_BITMAP.height
            canvas.drawBitmap(SLIDER_BUTTON_PRESSED_BITMAP, null, mSliderButtonRectF, mLinePaint)
        } else {
            mLinePaint.color = NORMAL_LINE_COLOR
            mLinePaint.strokeWidth = DisplayUtils.dpToPx(context.resources, 2).toFloat()
            canvas.drawLine(x, y, endX, y, mLinePaint)
            mSliderButtonRectF.left = endX - (SLIDER_NORMAL_BITMAP.width + SLIDER_NORMAL_BITMAP.width)
            mSliderButtonRectF.top = y - SLIDER_NORMAL_BITMAP.height / 2
            mSliderButtonRectF.right = mSliderButtonRectF.left + SLIDER_NORMAL_BITMAP.width
            mSliderButtonRectF.bottom = mSliderButtonRectF.top + SLIDER_NORMAL_BITMAP.height
            canvas.drawBitmap(SLIDER_NORMAL_BITMAP, null, mSliderButtonRectF, mLinePaint)
        }
    }

    /**
     * 限制瞄准框的坐标范围
     */
    private fun clampAimingPoint(screenX: Float, screenY: Float): PointF {
        // Keeps the whole marker bitmap inside the video area by insetting the allowed range by
        // half the pressed bitmap's size on each side.
        val x = screenX.coerceAtLeast(mPlayRectF.left + AIMING_BITMAP_PRESSED.width / 2)
                .coerceAtMost(mPlayRectF.right - AIMING_BITMAP_PRESSED.width / 2)
        val y = screenY.coerceAtLeast(mPlayRectF.top + AIMING_BITMAP_PRESSED.height / 2)
                .coerceAtMost(mPlayRectF.bottom - AIMING_BITMAP_PRESSED.height / 2)
        return PointF(x, y)
    }

    /**
     * 限制滑块的移动范围
     */
    private fun clampSliderOffset(offsetY: Float): Float {
        // Converts a height fraction to pixels, clamped between the margin and height minus
        // margin. With height 1600 and a 300 px margin, 0.5 gives 800 and 0.1 gives 160, raised to
        // 300. The raw fraction is stored, not the clamped one.
        val newY = (mViewHeight * offsetY).coerceAtLeast(DISPLAY_MODE_SLIDER_MARGIN.toFloat())
                .coerceAtMost(mViewHeight.toFloat() - DISPLAY_MODE_SLIDER_MARGIN)
        sliderYPercent = offsetY
        return newY
    }

    /**
     * 将设备获得的坐标点转换为屏幕坐标点
     * @param dx 设备坐标X
     * @param dy 设备坐标Y
     */
    private fun devicePointToScreen(dx: Int, dy: Int): PointF? {
        if (mPlayRectF.isEmpty) {
            return null
        }

        // Linear map from 0..10000 onto the video rect. With width 1080 and left 0, dx = 5000
        // gives 5000 * 1080 / 10000 = 540.
        val x = dx * mPlayRectF.width() / DEFAULT_SCREEN_POINT + mPlayRectF.left
        val y = dy * mPlayRectF.height() / DEFAULT_SCREEN_POINT + mPlayRectF.top
        val screenX = x.coerceAtLeast(mPlayRectF.left).coerceAtMost(mPlayRectF.right)
        val screenY = y.coerceAtLeast(mPlayRectF.top).coerceAtMost(mPlayRectF.bottom)
        val pointF = clampAimingPoint(screenX, screenY)
        CLLog.d(tag, "devicePoint = [$dx, $dy] convert to screenPoint = [${pointF.x}, ${pointF.y}]")

        return pointF
    }

    /**
     * 将屏幕坐标点转换为设备坐标点
     * @param screenX 屏幕坐标X
     * @param screenY 屏幕坐标Y
     */
    private fun screenPointToDevice(screenX: Float, screenY: Float): Point? {
        if (mPlayRectF.isEmpty) {
            return null
        }
        // The inverse map, applied after clamping the touch so the marker stays inside. The result
        // is truncated to an integer and kept within 0..10000.
        val pointF = clampAimingPoint(screenX, screenY)
        val point = Point()
        val x = ((pointF.x - mPlayRectF.left) * DEFAULT_SCREEN_POINT / mPlayRectF.width()).toInt()
        val y = ((pointF.y - mPlayRectF.top) * DEFAULT_SCREEN_POINT / mPlayRectF.height()).toInt()
        point.x = x.coerceAtLeast(0).coerceAtMost(DEFAULT_SCREEN_POINT.toInt())
        point.y = y.coerceAtLeast(0).coerceAtMost(DEFAULT_SCREEN_POINT.toInt())
        CLLog.d(tag, "screenPoint = [$screenX, $screenY] convert to devicePoint = [${point.x}, ${point.y}]")
        return point
    }

    /**
     * 判断在区域内
     */
    private fun rectContains(rect: RectF, x: Float, y: Float): Boolean {
        return rect.contains(x, y)
    }

    /**
     * 绘制瞄准框图片及十字线
     */
    private fun drawAimingBitmap(canvas: Canvas, bitmap: Bitmap, x: Float, y: Float) {

            mAimingRectF.left = x - bitmap.width / 2
            mAimingRectF.top = y - bitmap.height / 2
            mAimingRectF.right = mAimingRectF.left + bitmap.width
            mAimingRectF.bottom = mAimingRectF.top + bitmap.height
            // Half alpha marks a disabled marker.
            mBitmapPaint.alpha = if (enableAimingPoint) 255 else 128
            canvas.drawBitmap(bitmap, null, mAimingRectF, mBitmapPaint)
            // Four crosshair segments run from each edge of the bitmap to the matching edge of the
            // main view.
            canvas.drawLine(mainPlayerView.left.toFloat(), y, mAimingRectF.left, y, mLinePaint)
            canvas.drawLine(x, mainPlayerView.top.toFloat(), x, mAimingRectF.top, mLinePaint)
            canvas.drawLine(mAimingRectF.right, y, mainPlayerView.right.toFloat(), y, mLinePaint)
            canvas.drawLine(x, mAimingRectF.bottom, x, mainPlayerView.bottom.toFloat(), mLinePaint)
    }

    /**
     * 更新播放视图的位置
     */
    private fun updatePlayerRect() {
        var videoRatio = 0f
        when (mainPlayerView) {
            is CLXPlayerView -> {
                videoRatio = mainPlayerView.playerController.videoWidth * 1f / mainPlayerView.playerController.videoHeight
            }
            is com.v2.nhe.player.CLXPlayerView -> {
                videoRatio = mainPlayerView.playerController.videoWidth * 1f / mainPlayerView.playerController.videoHeight
            }
        }
        // A zero, negative or NaN ratio, as from a 0/0 video size, falls back to 16:9.
        if (videoRatio <= 0 || videoRatio.isNaN()) {
            videoRatio = 16f / 9f
        }

        // Fits the video inside the main view while keeping its ratio. Too wide means full width
        // with a centred height; otherwise it gets full height with a centred width. A 1080 x 800
        // view at 16:9 would need 1422 px of width, so the height becomes 607.5, centred
        // vertically.
        val realVideoWidth = videoRatio * mainPlayerView.height
        if (realVideoWidth > mainPlayerView.width) {
            val realVideoHeight = mainPlayerView.width / videoRatio
            mPlayRectF.left = mainPlayerView.left.toFloat()
            mPlayRectF.top = (mainPlayerView.top + mainPlayerView.bottom) / 2f - realVideoHeight / 2
            mPlayRectF.right = mainPlayerView.right.toFloat()
            mPlayRectF.bottom = mPlayRectF.top + realVideoHeight
        } else {
            mPlayRectF.left = (mainPlayerView.left + mainPlayerView.right) / 2f - realVideoWidth / 2
            mPlayRectF.top = mainPlayerView.top.toFloat()
            mPlayRectF.right = mPlayRectF.left + realVideoWidth
            mPlayRectF.bottom = mainPlayerView.bottom.toFloat()
        }
    }

    companion object {
        //设备坐标的取值上限
        private const val DEFAULT_SCREEN_POINT = 10000
    }
}

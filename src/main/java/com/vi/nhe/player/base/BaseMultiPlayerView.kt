/*
 * A FrameLayout that shows a camera's main stream, its secondary stream, or both, and picks a
 * layout strategy from the device's multi-frame flag, the display mode, the screen orientation and
 * which stream goes first in landscape. init must run first: it stores the camera device, works
 * out the display mode and orientation, then builds the matching layout object, asking the
 * subclass's createPlayerView for player views only when they do not exist yet. Measuring, laying
 * out, foreground drawing and touch handling are all passed to that current layout object.
 * Aiming-point, slider and PTZ settings are kept in fields so that every rebuilt portrait layout
 * gets them again. getPlayerController lazily combines the two views' item controllers into one
 * Player.
 */
package com.vi.nhe.player.base

import android.content.Context
import android.content.res.Configuration
import android.graphics.Canvas
import android.graphics.Point
import android.graphics.PointF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.allarex.model.CameraModel
import com.v2.nhe.common.CLLog
import com.vi.nhe.player.comb.CombPlayerView
import multiplayer.MultiPlayerLayout2
import multiplayer.MultiPlayerLayout
import multiplayer.MultiPortraitPlayerLayout
import multiplayer.SinglePlayerLayout
import screen.ScreenOrientation

abstract class BaseMultiPlayerView<T> @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "BasePlayerView"
    }

    /**
     * Set only by init; any member reading it before init throws
     * UninitializedPropertyAccessException, and only changeOrientation checks for that.
     */
    protected lateinit var mCameraInfo: CameraDevice
    val cameraInfo: CameraDevice get() = mCameraInfo

    protected var mIsFishEye = false
    protected var mIsHardwareModel = true
    protected var mIsMultiChannels = false

    /**
     * Returns null here; subclasses may override it.
     */
    open fun getRatio(): String? = null

    /**
     * Readable by anyone but set only through setPlayerModeCallback; this class never invokes it.
     */
    var modeBack: (() -> Boolean)? = null
        protected set

    /**
     * 竖屏模式下是否显示分割条
     * default is false
     */
    protected var mPortraitSliderVisible: Boolean = false

    /**
     * Built on the first getPlayerController call. The portrait motion callback uses it for fake
     * cameras, so that call must come before any such drag.
     */
    private lateinit var mCombPlayerController: Player
    private var recordSavePathValue: String? = null

    /**
     * 设置主码流view
     */
    var mMainPlayerView: PlayerItemView? = null

    /**
     * 设置次码流view
     */
    var mSecondaryPlayerView: PlayerItemView? = null

    /**
     * The current layout strategy. It is null until init and is replaced on every
     * applyPlayerLocation, so every delegating override uses a null-safe call.
     */
    private var playerLayout: MultiPlayerLayout? = null

    /**
     * Stays null until setBinocularPtzCoordinate runs; after that it is replayed into each new
     * portrait layout together with binocularPtzDstId.
     */
    private var binocularPtzPoint: Point? = null
    private var binocularPtzDstId: String = ""
    private var aimingPointEnable: Boolean = true
    private var aimingPointVisible: Boolean = false
    /**
     * Updated by onMainMotionMove and handed to each new portrait layout for fake cameras, so the
     * last aiming position outlives a layout rebuild.
     */
    private var aimingScreenPoint = PointF()

    /**
     * 双目设备，前端竖屏显示的sliper的百分比
     */
    var sliderPercent: Float = 0.5f

    /**
     * 当前Player的布局位置
     */
    var playerLocation: PlayerLayout = PlayerLayout.SINGLE_PLAYER
        private set

    /**
     * 横屏时优先显示的码流
     */
    private var streamFirst: ScreenSide = ScreenSide.SECOND

    /** 当前屏幕方向 */
    private var orientation: ScreenOrientation = ScreenOrientation.PORTRAIT
    private var displayMode: ChannelType = ChannelType.ALL

    interface BinocularPtzListener {
        fun sendBinocularPtzRequest(pan: Int, tilt: Int)
    }

    private var combRequestCallback: BinocularPtzListener? = null

    /**
     * Replaces playerLayout for the given location and reuses any player view that already exists.
     * With refresh false the new layout adds the views itself; with refresh true the surfaces are
     * reordered and a relayout and redraw are requested instead.
     */
    private fun applyPlayerLocation(location: PlayerLayout, refresh: Boolean) {
        (playerLayout as? MultiPortraitPlayerLayout)?.let { sliderPercent = it.getSliderPercent() }
        when (location) {
            PlayerLayout.SINGLE_PLAYER, PlayerLayout.MULTI_MAIN_ONLY -> {
                // A main view created here has isMain null, and it is kept as-is if a two-stream
                // layout is chosen later.
                if (null == mMainPlayerView) mMainPlayerView = createPlayerView()
                playerLayout = SinglePlayerLayout(context, this, mMainPlayerView!!.getView())
            }
            PlayerLayout.MULTI_PORTRAIT_LINEAR -> {
                if (null == mMainPlayerView) mMainPlayerView = createPlayerView(isMain = true)
                // The fake-camera flag is passed positionally as isMain for the secondary view.
                if (null == mSecondaryPlayerView) mSecondaryPlayerView =
                    createPlayerView(mCameraInfo.isSupportFakeCamera())

                // Replays every cached portrait setting into the freshly built layout, because the
                // previous layout object is dropped.
                playerLayout = MultiPortraitPlayerLayout(
                    context,
                    this,
                    mMainPlayerView!!.getView(),
                    mSecondaryPlayerView!!.getView()
                ).also { layout ->
                    //如果外面的人设置了设置了双目坐标，替换上去
                    binocularPtzPoint?.let {
                        layout.addCoordinate(binocularPtzDstId, it.x, it.y)
                    }
                    layout.setAimingPointEnable(aimingPointEnable)
                    layout.setAimingPointVisible(aimingPointVisible)
                    layout.setSliderVisible(mPortraitSliderVisible)
                    layout.setSliderYPercent(sliderPercent)
                    layout.setMultiPortraitCallback(object :
                        MultiPortraitPlayerLayout.MainMotionListener {
                        override fun onMainMotionMove(
                            deltaX: Float,
                            deltaY: Float,
                            screenX: Float,
                            screenY: Float
                        ) {
                            // Drags on the main view are forwarded only for fake cameras; for any
                            // other camera they are ignored here.
                            if (mCameraInfo.isSupportFakeCamera()) {
                                aimingScreenPoint.x = screenX
                                aimingScreenPoint.y = screenY
                                mCombPlayerController.processPlayerViewMotionMove(
                                    false,
                                    deltaX,
                                    deltaY,
                                    screenX,
                                    screenY
                                )
                            }
                        }

                        override fun onMainMotionUp(pan: Int, tilt: Int) {
                            // 如果是双目设备或双目目的PTZ，发送双目PTZ信令
                            if (mCameraInfo.cameraType == CameraModel.CameraType.BINOCULAR_IPC
                                || mCameraInfo.isSupportSplitBinocular()
                            ) {
                                // Pan and tilt from the finished gesture go out only for binocular
                                // IPCs or split-binocular devices, and only if a listener was set.
                                combRequestCallback?.sendBinocularPtzRequest(pan, tilt)
                            }
                        }
                    })
                    // 保存fakeCamera的aimingPoint
                    if (mCameraInfo.isSupportFakeCamera()) {
                        layout.aimingScreenPoint = aimingScreenPoint
                    }
                }
            }
            // Both landscape locations build the same layout class, and streamFirst decides which
            // stream sits in front.
            PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT, PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT -> {
                if (null == mMainPlayerView) mMainPlayerView = createPlayerView(true)
                if (null == mSecondaryPlayerView) mSecondaryPlayerView = createPlayerView(false)
                playerLayout = MultiPlayerLayout2(
                    context,
                    this,
                    mMainPlayerView!!.getView(),
                    mSecondaryPlayerView!!.getView(),
                    streamFirst
                ).also {
                    it.setFakeCamera(mCameraInfo.isSupportFakeCamera())
                }
            }
            PlayerLayout.MULTI_SECOND_ONLY -> {
                if (null == mSecondaryPlayerView) mSecondaryPlayerView = createPlayerView(false)
                playerLayout = SinglePlayerLayout(context, this, mSecondaryPlayerView!!.getView())
            }
        }
        // Touch flags are reset for every new location, so changes made earlier through
        // setTouchEnabled do not survive a rebuild.
        updateTouchEnabled(location)

        if (refresh) {
            playerLayout?.adjustSurfaceZOrder()
            requestLayout()
            invalidate()
        } else
            playerLayout?.addView()

        CLLog.d(
            TAG,
            "createPlayer " +
                    "location = $location, " +
                    "mainPlayerView = $mMainPlayerView, " +
                    "secondaryPlayerView = $mSecondaryPlayerView, " +
                    "refresh = $refresh"
        )
    }

    /**
     * Maps state to a location. Non-multi-frame always gives SINGLE_PLAYER. MAIN_ONLY and
     * SECOND_ONLY give the same result in both orientations. Example: multi-frame, ALL, LANDSCAPE,
     * side SECOND gives MULTI_LANDSCAPE_SECOND_FRONT, and side MAIN gives
     * MULTI_LANDSCAPE_MAIN_FRONT.
     */
    private fun findPlayerLocation(
        isMultiFrame: Boolean,
        mode: ChannelType,
        screenOrientation: ScreenOrientation,
        side: ScreenSide
    ): PlayerLayout {
        val location = if (!isMultiFrame) {
            PlayerLayout.SINGLE_PLAYER
        } else if (screenOrientation == ScreenOrientation.PORTRAIT) {
            when (mode) {
                ChannelType.MAIN_ONLY -> PlayerLayout.MULTI_MAIN_ONLY
                ChannelType.SECOND_ONLY -> PlayerLayout.MULTI_SECOND_ONLY
                else -> PlayerLayout.MULTI_PORTRAIT_LINEAR
            }
        } else {
            when (mode) {
                ChannelType.MAIN_ONLY -> PlayerLayout.MULTI_MAIN_ONLY
                ChannelType.SECOND_ONLY -> PlayerLayout.MULTI_SECOND_ONLY
                else -> when (side) {
                    ScreenSide.SECOND -> PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT
                    else -> {
                        PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT
                    }
                }
            }
        }

        CLLog.d(TAG, "findPlayerLocation: $location")
        return location
    }

    private fun refreshPlayerLocation(isMultiFrame: Boolean) {
        playerLocation = findPlayerLocation(isMultiFrame, displayMode, orientation, streamFirst)
        // Called from init with refresh false, so the first layout adds its views to this
        // container.
        applyPlayerLocation(playerLocation, false)
    }

    /**
     * 创建播放器view，由子类实现
     */
    abstract fun createPlayerView(isMain: Boolean? = null): PlayerItemView


    /**
     * The main view accepts touch only when it is shown alone. The secondary view accepts touch in
     * every multi layout unless the camera supports fake camera. In SINGLE_PLAYER the secondary
     * view is left untouched.
     */
    private fun updateTouchEnabled(location: PlayerLayout) {
        when (location) {
            PlayerLayout.SINGLE_PLAYER, PlayerLayout.MULTI_MAIN_ONLY ->
                mMainPlayerView?.setTouchEnabled(true)
            PlayerLayout.MULTI_PORTRAIT_LINEAR ->{
                mMainPlayerView?.setTouchEnabled(false)
                mSecondaryPlayerView?.setTouchEnabled(!mCameraInfo.isSupportFakeCamera())
            }
            PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT -> {
                mMainPlayerView?.setTouchEnabled(false)
                mSecondaryPlayerView?.setTouchEnabled(!mCameraInfo.isSupportFakeCamera())
            }
            PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT -> {
                mMainPlayerView?.setTouchEnabled(false)
                mSecondaryPlayerView?.setTouchEnabled(!mCameraInfo.isSupportFakeCamera())
            }
            PlayerLayout.MULTI_SECOND_ONLY ->
                mSecondaryPlayerView?.setTouchEnabled(!mCameraInfo.isSupportFakeCamera())
        }
    }

    open fun changeOrientation(isPortrait: Boolean) {
        // Does nothing before init. Only the orientation changes here; displayMode and streamFirst
        // keep their values.
        if (::mCameraInfo.isInitialized) {
            orientation =
                if (isPortrait) ScreenOrientation.PORTRAIT else ScreenOrientation.LANDSCAPE
            playerLocation = findPlayerLocation(
                mCameraInfo.isMultiFrameDevice(),
                displayMode,
                orientation,
                streamFirst
            )
            // The two landscape dual-stream locations rebuild with refresh false, so the layout
            // adds views. Example: rotating to landscape with ALL and streamFirst SECOND gives
            // MULTI_LANDSCAPE_SECOND_FRONT, which takes the addView path.
            applyPlayerLocation(
                playerLocation,
                refresh = (playerLocation != PlayerLayout.MULTI_LANDSCAPE_MAIN_FRONT)
                        && (playerLocation != PlayerLayout.MULTI_LANDSCAPE_SECOND_FRONT)
            )
        }
    }

    fun createMultiController(): Player {
        // Either controller is null when that view was never created, for example the main one
        // under MULTI_SECOND_ONLY, and CombinedPlayer then receives null.
        val mainPlayerController = mMainPlayerView?.getItemController()
        val secondPlayerController = mSecondaryPlayerView?.getItemController()

        CLLog.d(
            TAG, "getPlayerController, "
                    + "mainPlayerController = $mainPlayerController, "
                    + "secondaryPlayerController = $secondPlayerController"
        )

        return CombinedPlayer(
            mCameraInfo, this, mainPlayerController, secondPlayerController
        )
    }

    override fun dispatchDraw(c: Canvas) {
        super.dispatchDraw(c)
        // Runs after the children are drawn, so the layout's foreground appears above the player
        // views.
        playerLayout?.drawForeground(c)
    }

    /**
     * Renamed for the JVM because the cameraInfo property already produces a getCameraInfo getter.
     */
    @JvmName("getCameraInfoValue")
    fun getCameraInfo() = mCameraInfo

    @Deprecated("please use CombPlayerController.getPlayMode()")
    fun getPlayMode(): String?
            = mMainPlayerView?.getPlayMode() ?: mSecondaryPlayerView.let { if (it != null) it.getPlayMode() else "" }

    fun getPlayerController(): Player {
        // Double-checked creation that locks on the CombPlayerView class object. The controller
        // only covers views that exist at the first call, because it is never rebuilt afterwards.
        if (!::mCombPlayerController.isInitialized) {
            synchronized(CombPlayerView::class.java) {
                if (!::mCombPlayerController.isInitialized) {
                    mCombPlayerController = createMultiController()
                    // Surfaces are reordered once the controller exists.
                    playerLayout?.adjustSurfaceZOrder()
                }
            }
        }
        return mCombPlayerController
    }

    /**
     * get the slider percent of vertical
     *
     * @return the percent, or -1 if the current layout is not the portrait multi layout
     */
    @JvmName("getLayoutSliderPercent")
    fun getSliderPercent(): Float {
        // -1 is the sentinel for any non-portrait-multi layout, including before init.
        if (playerLayout is MultiPortraitPlayerLayout) {
            return (playerLayout as MultiPortraitPlayerLayout).getSliderPercent()
        } else return -1f
    }

    /**
     * The main view's state wins when it exists; otherwise the secondary's is used, and false when
     * neither exists.
     */
    fun getTouchEnabled() = mMainPlayerView?.getTouchEnabled() ?: (
            mSecondaryPlayerView?.getTouchEnabled() ?: false)

    val recordSavePath: String?
        get() = recordSavePathValue

    /**
     * 初始化控件。
     *
     * @param mainOnly 是否只显示主码流，null 表示根据设备特征自动判断，true 只显示主，false 只显示次。
     */
    fun init(cameraInfo: CameraDevice, isHardwareModel: Boolean, isMultiChannels: Boolean, mainOnly: Boolean? = null) {
        // Must be set before refreshPlayerLocation, because building the layout queries the
        // camera's capabilities.
        mCameraInfo = cameraInfo
        mIsFishEye = cameraInfo.isFishEyeCamera()
        mIsHardwareModel = isHardwareModel
        mIsMultiChannels = isMultiChannels
        val isMultiFrame = cameraInfo.isMultiFrameDevice()
        // Example: a multi-frame device with mainOnly null gets ALL; with mainOnly false it gets
        // SECOND_ONLY; a single-frame device with mainOnly null gets MAIN_ONLY.
        displayMode = if (isMultiFrame) ChannelType.ALL else ChannelType.MAIN_ONLY
        if (mainOnly != null) {
            displayMode = if (mainOnly) ChannelType.MAIN_ONLY else ChannelType.SECOND_ONLY
        }
        orientation = getContext().run {
            // Any configuration other than portrait, including undefined, is treated as landscape.
            if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
                ScreenOrientation.PORTRAIT
            } else {
                ScreenOrientation.LANDSCAPE
            }
        }
        refreshPlayerLocation(isMultiFrame)
    }

    /**
     * Intercepts when either FrameLayout or the current layout asks to; before init only
     * FrameLayout decides.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        super.onInterceptTouchEvent(ev) ||
                (playerLayout?.onInterceptTouchEvent(ev) ?: false)

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // super.onLayout is not called, so children are positioned only by the layout object, and
        // nothing is placed before init.
        playerLayout?.layoutView(l, t, r, b)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val measuredWidth = MeasureSpec.getSize(widthMeasureSpec)
        val measuredHeight = MeasureSpec.getSize(heightMeasureSpec)
        // Gives the layout the full spec sizes before FrameLayout measures the children and sets
        // this view's size.
        playerLayout?.measureView(measuredWidth, measuredHeight)
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean =
        playerLayout?.onTouchEvent(event) == true || super.onTouchEvent(event)

    /**
     * 竖屏双目布局中是否启用瞄准点
     */
    fun setAimingPointEnable(enable: Boolean) {
        // Cached so that later portrait rebuilds apply it, and pushed right away if the portrait
        // layout is current.
        aimingPointEnable = enable
        (playerLayout as? MultiPortraitPlayerLayout)?.setAimingPointEnable(enable)
    }

    fun setAimingPointVisible(visible: Boolean) {
        aimingPointVisible = visible
        (playerLayout as? MultiPortraitPlayerLayout)?.setAimingPointVisible(visible)
    }

    fun setBinocularPtzCoordinate(dstId: String, pan: Int, tilt: Int) {
        // One Point is created once and then updated in place. The coordinate reaches a layout now
        // only if it is portrait; otherwise the next portrait build applies it.
        if (null == binocularPtzPoint) binocularPtzPoint = Point()
        binocularPtzDstId = dstId
        binocularPtzPoint?.let {
            it.x = pan
            it.y = tilt
            val layout = playerLayout
            if (layout is MultiPortraitPlayerLayout) {
                layout.addCoordinate(binocularPtzDstId, it.x, it.y)
            }
        }
    }

    fun setCombRequestCallback(listener: BinocularPtzListener?) {
        combRequestCallback = listener
    }

    fun setPlayerModeCallback(modeBack: () -> Boolean) {
        this.modeBack = modeBack
    }

    /**
     * 设置播放回调
     */
    fun setPlayerViewCallback(playerViewCallback: T?) {
        // A null callback is ignored, and only views that already exist receive it; views created
        // later do not get it here.
        playerViewCallback?.let { callback ->
            mMainPlayerView?.setPlayerViewCallback(callback)
            mSecondaryPlayerView?.setPlayerViewCallback(callback)
        }
    }

    /**
     * 设置分享token
     */
    fun setShareToken(shareToken: String) {
        // Only views that already exist get the token.
        mMainPlayerView?.setShareToken(shareToken)
        mSecondaryPlayerView?.setShareToken(shareToken)
    }

    fun setSliderVisible(visible: Boolean) {
        mPortraitSliderVisible = visible
        (playerLayout as? MultiPortraitPlayerLayout)?.setSliderVisible(visible)
    }

    fun setStreamFirstWhenLandscape(streamFirst: ScreenSide) {
        this@BaseMultiPlayerView.streamFirst = streamFirst
        // Updates playerLocation without rebuilding playerLayout, so the new side shows only after
        // the next changeOrientation. Like changeOrientation it needs init, but it does not check
        // for it.
        playerLocation =
            findPlayerLocation(mCameraInfo.isMultiFrameDevice(), displayMode, orientation, this.streamFirst)
    }

    fun setTouchEnabled(enable: Boolean) {
        mMainPlayerView?.setTouchEnabled(enable)
        // The secondary view never gets touch on a fake camera, whatever enable is.
        mSecondaryPlayerView?.setTouchEnabled(
            enable && !mCameraInfo.isSupportFakeCamera()
        )
    }

    override fun setVisibility(visibility: Int) {
        // Passes the visibility to each existing player item before applying it to this container.
        mMainPlayerView?.setVisibility(visibility)
        mSecondaryPlayerView?.setVisibility(visibility)
        super.setVisibility(visibility)
    }

    fun setRecordSavePath(path: String?) {
        recordSavePathValue = path
    }

    /**
     * Does nothing here; subclasses may override it.
     */
    open fun setZOrderMediaOverlay(isMediaOverlay: Boolean) {
        // do nothing
    }
}

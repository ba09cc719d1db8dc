/*
 * Turns touches on a camera player view into a zoom level. Single-finger events go to a
 * GestureDetector whose double tap switches between the minimum zoom and the middle of the range.
 * Two-finger moves scale the zoom by how far the fingers have spread since the second finger went
 * down. init reads the zoom range from the camera device and restores a saved zoom. Once init has
 * received a CameraDevice, every change to mCurrentZoom is written to encrypted preferences under
 * that device's srcId.
 */
package com.priberio.main.newlive.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.priberio.devicecomponents.CameraDevice
import com.bradevio.clhttpclient.api.model.SettingAttributeModel
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.common.CLLog
import com.v2.nhe.model.CameraInfo
import com.v2.nhe.player.CLXPlayerView
import kotlin.math.sqrt
import kotlin.properties.Delegates
import org.json.JSONObject
import app.preferences.EncryptedPreferences

class GesturePlayerView : CLXPlayerView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private var deviceInfo: CameraDevice? = null
    private var lastDistance = 0.0
    private var cameraCapability: CLXCameraCapability? = null
    private var startZoom = 0.0
    /**
     * Smallest change in finger spread, in pixels, that counts as a pinch.
     */
    private val touchSlop =
            ViewConfiguration.get(context).scaledTouchSlop //双指移动距离阈值
    private var useZoom = true
    private val prefs = EncryptedPreferences.getInstance(context, "GeneralInfo")
    /**
     * Bounds used to clamp the zoom; init replaces them with the device's range and otherwise
     * keeps 1.0 to 9.0.
     */
    private var maxZoom: Double = 9.0
    private var minZoom: Double = 1.0
    /**
     * Each assignment commits the new value under "<srcId>.zoomMultiple", so a pinch writes once
     * per qualifying move event; while deviceInfo is null nothing is stored.
     */
    private var mCurrentZoom:Double by Delegates.observable(1.0) { _, _, newValue ->
        deviceInfo?.run {
            prefs.putFloat("$srcId.zoomMultiple",newValue.toFloat()).commit()
        }
    }
    private val gestureDetector = GestureDetector(context, ZoomGestureListener())

    private var playerGestureListener: PlayerGestureListener? = null

    /**
     * Scales the zoom by the ratio of the current to the starting spread, e.g. start zoom 2, start
     * spread 100 px, current spread 150 px gives 2 / 100 * 150 = 3; a starting spread of 0 returns
     * startZoom and avoids dividing by zero.
     */
    private fun scaleZoom(startZoom: Double, lastDistance: Double, distance: Double) = if (lastDistance != 0.0) startZoom / lastDistance * distance else startZoom


    private fun handleTouch(event: MotionEvent?): Boolean {
        if (event != null) {
            val count = event.pointerCount
            // Only single-pointer events reach the detector, so double taps are recognised only
            // with one finger; events with three or more pointers are ignored.
            if (count == 1) {
                try {
                    gestureDetector.onTouchEvent(event)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            if (count == 2) {
                when (event.action and MotionEvent.ACTION_MASK) {
                    // Records the spread and zoom at the start of the pinch; later moves scale
                    // from these and never update them.
                    MotionEvent.ACTION_POINTER_DOWN -> {
                        lastDistance = pointerDistance(event)
                        startZoom = mCurrentZoom

                    }
                    MotionEvent.ACTION_MOVE -> {
                        val distance = pointerDistance(event)
                        //如果移动距离未超过touchSlop,不认为是双指缩放
                        if (Math.abs(distance - lastDistance) >= touchSlop) {
                            // Clamped to minZoom..maxZoom, e.g. start 5, spread 100 to 300 gives
                            // 15, which becomes 9 with the default range.
                            mCurrentZoom = Math.max(minZoom, Math.min(scaleZoom(startZoom, lastDistance, distance), maxZoom))
                            CLLog.d("GesturePlayerView", "tmpZoom:$startZoom,distance:$distance,mLastDistance:$lastDistance,mCurrentZoom:$mCurrentZoom")
                        }

                    }
                    MotionEvent.ACTION_POINTER_UP -> {
                        CLLog.d("GesturePlayerView", "ACTION_UP")
                    }
                }
            }
        }
        // Returning true keeps the view as the target for the rest of the gesture, so move and
        // pointer-up events keep arriving.
        return true
    }

    //计算双指间距
    private fun pointerDistance(event: MotionEvent): Double {
        val x = event.getX(0)
        val y = event.getY(0)
        val x1 = event.getX(1)
        val y1 = event.getY(1)
        return kotlin.math.abs(
                sqrt(((x - x1) * (x - x1) + (y - y1) * (y - y1)).toDouble()).toFloat().toDouble()
        )
    }

    override fun init(
            isFisheye: Boolean,
            isHardwareMode: Boolean,
            srcInfo: CameraInfo?,
            needsDoubleChannel: Boolean
    ) {
        super.init(isFisheye, isHardwareMode, srcInfo, needsDoubleChannel)
        // Zoom setup runs only when srcInfo is a CameraDevice; other CameraInfo values leave the
        // defaults and leave deviceInfo null, so zoom changes are not saved.
        val cmDevice = srcInfo as? CameraDevice
        deviceInfo = cmDevice
        cmDevice?.let {
            cameraCapability = CLXCameraCapability(it)
            cameraCapability?.run {
                if (isSupportCameraZoom()) {
                    val content = it.getSettingExtends(SettingAttributeModel.AttributeId_CameraZoomRange.id)
                    // An empty range setting is parsed as "{}", so the 1.0 and 9.0 defaults apply.
                    val jsonObject = JSONObject(if (TextUtils.isEmpty(content)) "{}" else content)
                    maxZoom = jsonObject.optDouble("max", 9.0)
                    minZoom = jsonObject.optDouble("min", 1.0)
                    val setting = it.getSettingExtends(SettingAttributeModel.AttributeId_ChangeLongShortFocal.id)
                    // The zoom is restored only when the focal-length setting is present.
                    if (!TextUtils.isEmpty(setting)) {
                        val settingObj = JSONObject(setting)
                        val value = settingObj.optInt("value", 0)
                        var zoom = prefs.getFloat("${it.srcId}.zoomMultiple", 0f)
                        // A saved 0 means nothing was stored: value 0 starts at minZoom, any other
                        // value starts at the midpoint, e.g. (1 + 9) / 2 = 5.
                        mCurrentZoom = if (zoom == 0f){
                            if (value == 0) {
                                minZoom
                            } else {
                                (minZoom + maxZoom) / 2
                            }
                        }else{
                            zoom.toDouble()
                        }
                    }
                }
            }
        }
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // Zoom handling replaces the parent's touch handling only when the inherited touchEnabled
        // flag and useZoom are both true.
        return if (touchEnabled) {
            when (useZoom) {
                true -> handleTouch(ev)
                else -> super.onTouchEvent(ev)
            }
        } else {
            super.onTouchEvent(ev)
        }
    }

    fun setCurrentZoom(zoom: Double) {
        mCurrentZoom = zoom
    }

    fun setIsUseZoom(isUseZoom: Boolean) {
        useZoom = isUseZoom
    }

    fun setPlayerGestureListener(playerGestureListener: PlayerGestureListener) {
        this.playerGestureListener = playerGestureListener
    }

    private inner class ZoomGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Only an exact match with minZoom zooms in; any other level, including one set by a
            // pinch, goes back to minZoom.
            when (mCurrentZoom) {
                minZoom -> {
                    //双击放大
                    mCurrentZoom = (minZoom + maxZoom) / 2
                    CLLog.d("GesturePlayerView", "double click zoom in,zoom = $mCurrentZoom")
                }
                else -> {
                    mCurrentZoom = minZoom
                    CLLog.d("GesturePlayerView", "double click zoom out,zoom = $mCurrentZoom")
                }
            }
            return super.onDoubleTap(e)
        }
    }

    interface PlayerGestureListener

    companion object
}

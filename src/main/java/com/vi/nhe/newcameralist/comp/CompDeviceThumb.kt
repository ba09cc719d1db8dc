/*
 * A camera-list image view that shows a device's cached thumbnail or a placeholder, and can draw a
 * play icon centred over it. setDevice only stores the row item, so onCameraStatusUpdate must run
 * afterwards; it does nothing while the item or its camera info is null. That method first resets
 * the view to a centre-cropped placeholder, then recomputes the play icon flag when the new-theme
 * flag is on. It then sends doorbell or low-power devices and other cameras down separate status
 * branches. Each branch ends in updateThumb, which either blanks the view to white or swaps in the
 * cached bitmap, and onDraw paints the icon on top.
 */
package com.vi.nhe.newcameralist.comp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.cameralist2026.DeviceSelectCallback
import app.feature.FeatureFlags
import com.priberio.common.util.ThumbnailCache
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.vi.nhe.newcameralist.R
import app.device.CameraListItem

/**
 * 设备缩略图
 */

class CompDeviceThumb @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), DeviceSelectCallback {
    /**
     * Decoded from resources the first time the icon is needed, then reused by every later draw
     * and rebind.
     */
    private var playBitmap: Bitmap? = null
    /**
     * Created with anti-aliasing at the same time as the bitmap and kept for the view's lifetime.
     */
    private var playPaint: Paint? = null
    /**
     * Read by onDraw; it is only assigned inside the new-theme branch of onCameraStatusUpdate.
     */
    private var showPlayIcon = false

    /**
     * Doorbells get the doorbell placeholder art; every other device gets the camera art.
     */
    private fun getPlaceholderRes(camera: CameraDevice): Int {
        return if (camera.isDoorbell) {
            R.drawable.image_common_placeholder_doorbell
        } else {
            R.drawable.image_common_placeholder_camera
        }
    }

    /**
     * Set by setDevice; updateThumb and onCameraStatusUpdate read the camera info from here and
     * return early when it is missing.
     */
    private var device: CameraListItem? = null

    /**
     * Doorbell and low-power path: only one case blanks the view, and every other status,
     * including all update states, loads the cached thumbnail.
     */
    private fun updateThumbByDoorbellStatus(
        camera: CameraDevice, displayStatus2: Boolean, displayUpdateInfo: () -> Boolean
    ) {
        when (camera.cameraStatus) {
            CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate -> {
                // For example, HasUpdate with displayStatus2 true and getDeviceStatus() equal to 4
                // gives a white, empty view; if either condition fails, the thumbnail loads.
                if (displayStatus2 && 4 == camera.getDeviceStatus()) {
                    updateThumb(isFishEye = false, clear = true)
                } else {
                    updateThumb(isFishEye = false, clear = false)
                }
            }

            CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning -> {
                updateThumb(isFishEye = false, clear = false)
            }

            CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling -> {
                updateThumb(isFishEye = false, clear = false)
            }

            CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate -> {
                updateThumb(isFishEye = false, clear = false)
            }

            else -> {
                updateThumb(isFishEye = false, clear = false)
            }
        }
    }

    /**
     * Update-related statuses take their branch only when displayUpdateInfo() returns true;
     * otherwise they fall to the final else and still load the thumbnail, and the lambda may be
     * called once per tested branch.
     */
    private fun updateThumbByCameraStatus(
        camera: CameraDevice, displayStatus2: Boolean, displayUpdateInfo: () -> Boolean
    ) {
        if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate && displayUpdateInfo()) {
            if (displayStatus2 && 4 == camera.getDeviceStatus()) {
                updateThumb(isFishEye = false, clear = true)
            } else {
                updateThumb(isFishEye = false, clear = false)
            }
        } else if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning && displayUpdateInfo()) {
            CLLog.i(
                "TestStatus", String.format(
                    "%s is downloading,%s", camera.name, camera.updatingProgress
                )
            )
            updateThumb(isFishEye = false, clear = false)
        } else if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling && displayUpdateInfo()) {
            CLLog.i("TestStatus", String.format("%s is installing", camera.name))
            updateThumb(isFishEye = false, clear = false)
        } else if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate && displayUpdateInfo()) {
            CLLog.i("TestStatus", String.format("%s is off by update", camera.name))
            updateThumb(isFishEye = false, clear = false)
        } else if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline) {
            CLLog.i("TestStatus", String.format("%s is offline", camera.name))
        } else if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff) {
            // A scheduled-off camera is blanked to a white background with no image.
            CLLog.i("TestStatus", String.format("%s is schedule off", camera.name))
            updateThumb(isFishEye = false, clear = true)
        } else if (camera.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusBusy) {
            updateThumb(isFishEye = false, clear = false)
        } else {
            CLLog.i("TestStatus", String.format("%s is online", camera.name))
            updateThumb(isFishEye = false, clear = false)
        }
    }

    /**
     * showNextTime is passed on as displayStatus2. Resetting to the placeholder first means that,
     * when the cache holds no bitmap, the placeholder is what remains shown.
     */
    fun onCameraStatusUpdate(showNextTime: Boolean, showUpdateInfo: () -> Boolean) {
        device?.mCameraInfo?.let { mCameraInfo ->
            setScaleType(ScaleType.CENTER_CROP)
            setBackgroundColor(
                ContextCompat.getColor(
                    context, R.color.transparent
                )
            )
            setImageResource(getPlaceholderRes(mCameraInfo))

            if (FeatureFlags.getUseNewTheme()) {
                val isPendingUpdate =
                    CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate == mCameraInfo.cameraStatus || CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning == mCameraInfo.cameraStatus || CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling == mCameraInfo.cameraStatus || CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate == mCameraInfo.cameraStatus

                // Online with a pending update shows the icon only when showNextTime is true; an
                // offline device never shows it.
                this.showPlayIcon =
                    mCameraInfo.isOnline && (!isPendingUpdate || showNextTime)
                if (this.showPlayIcon) {
                    // The paint and bitmap are created once and left allocated even if the icon is
                    // later hidden.
                    if (this.playPaint == null) {
                        this.playPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                    }
                    if (this.playBitmap == null) {
                        this.playBitmap = BitmapFactory.decodeResource(
                            this.resources, R.drawable.image_device_list_thumbnail_play
                        )
                    }
                }
            }

            if (mCameraInfo.isDoorbellOrLowIpc) {
                updateThumbByDoorbellStatus(mCameraInfo, showNextTime) { showUpdateInfo() }
            } else {
                updateThumbByCameraStatus(mCameraInfo, showNextTime) { showUpdateInfo() }
            }
        }
    }

    /**
     * The icon is drawn after the image so it sits on top, centred; for example, a 300x200 view
     * with a 60x60 icon draws it at left 120 and top 70.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copying the fields to locals lets the null checks smart-cast them for the draw call.
        val playPaint = this.playPaint
        val playBitmap = this.playBitmap
        if (this.showPlayIcon && playPaint != null && playBitmap != null) {
            canvas.drawBitmap(
                playBitmap,
                (getWidth() - playBitmap.width) / 2f,
                (getHeight() - playBitmap.height) / 2f,
                playPaint
            )
        }
    }

    /**
     * This only stores the item and ignores the listener; nothing is redrawn until
     * onCameraStatusUpdate or updateThumb runs.
     */
    override fun setDevice(item: CameraListItem?, function: ((View, CameraListItem, String) -> Unit)?) {
        device = item
    }

    /**
     * With clear set, the view gets a white background and no image. Otherwise the bitmap is
     * looked up by srcId and the multi-frame flag, and the method returns with the current image
     * untouched when srcId is null or the cache misses.
     */
    fun updateThumb(isFishEye: Boolean, clear: Boolean) {
        if (clear) {
            setBackgroundColor(ContextCompat.getColor(context, R.color.clr_white))
            setImageBitmap(null)
        } else {
            var devID = device?.mCameraInfo?.srcId ?: return
            val thumbnailCache = ThumbnailCache.getInstace()
            val ret =
                thumbnailCache.getBitmapFromLruCache(
                    devID, device?.mCameraInfo?.isMultiFrameDevice ?: false
                )
            if (ret == null) {
                return
            }
            val colorId: Int
            if (isFishEye) {
                colorId = R.color.clr_black
            } else {
                val h = ret.height
                val w = ret.width
                // This is an exact 16:9 test using integer cross-multiplication. A 1920x1080
                // bitmap gives 17280 on both sides and a transparent background; a 640x480 bitmap
                // gives 5760 against 7680 and black_90p.
                val slim = w * 9 == h * 16
                colorId = if (slim) {
                    R.color.transparent
                } else {
                    R.color.black_90p
                }
            }
            when {
                // Fish-eye images keep their aspect ratio on black; all others are stretched with
                // FIT_XY. Every caller in this class passes isFishEye as false.
                isFishEye -> {
                    setScaleType(ScaleType.FIT_CENTER)
                }

                else -> {
                    setScaleType(ScaleType.FIT_XY)
                }
            }
            setBackgroundColor(ContextCompat.getColor(context, colorId))
            setImageBitmap(ret)
        }
    }
}

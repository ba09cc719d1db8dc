/*
 * Shows a device's cached snapshot as its camera-list thumbnail, with an optional play icon
 * painted over the centre. setDevice stores the list item, and onCameraStatusUpdate must run after
 * it: it resets the view to a placeholder, decides under the new theme whether the play icon
 * shows, then sends doorbells and low-power cameras to updateDoorbellThumb and other cameras to
 * updateCameraThumb. Those branches can end in updateThumb, which either blanks the view to white
 * or loads the cached bitmap for the device's srcId. onDraw reads the play flag, paint and bitmap
 * that onCameraStatusUpdate leaves in the fields.
 */
package com.vi.nhe.cameralist.comp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.cameralist.DeviceSelectCallback
import app.device.CameraListItem
import app.feature.FeatureFlags
import com.priberio.common.util.ThumbnailCache
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.common.CLLog
import com.vi.nhe.cameralist.R

class CompDeviceThumb @JvmOverloads constructor(context:Context, attrs:AttributeSet? = null, defStyle: Int = 0): AppCompatImageView(context,attrs,defStyle),DeviceSelectCallback{
    private var device: CameraListItem? = null
    /**
     * Read by onDraw, and recomputed only when the new theme flag is on; with the flag off it
     * keeps the value an earlier call left.
     */
    private var showPlayIcon: Boolean = false
    /**
     * The paint and the icon bitmap are created on the first call that needs them and then reused,
     * so the resource is decoded at most once per view.
     */
    private var playPaint: Paint? = null
    private var playBitmap: Bitmap? = null //匹配风格的播放item

    /**
     * Does nothing until setDevice has given an item with mCameraInfo. It first resets the scale
     * type, background and image to the device's placeholder, so any branch that never reaches
     * updateThumb, or whose updateThumb finds no cached bitmap, leaves that placeholder showing.
     */
    fun onCameraStatusUpdate(showNextTime: Boolean, showUpdateInfo: () -> Boolean) {
        val cameraInfo = device?.mCameraInfo ?: return

        scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundColor(ContextCompat.getColor(context, R.color.transparent))
        setImageResource(placeholderFor(cameraInfo))

        if (FeatureFlags.getUseNewTheme()) {
            val hasUpdate = CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate == cameraInfo.cameraStatus
            val isUpdating = CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning == cameraInfo.cameraStatus
            val isInstalling = CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling == cameraInfo.cameraStatus
            val isOffByUpdate = CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate == cameraInfo.cameraStatus
            val shouldHidePlay = hasUpdate || isUpdating || isInstalling || isOffByUpdate

            // Example: an online camera in the HasUpdate state shows no play icon unless
            // showNextTime is true, and an offline camera never shows it, whatever its status.
            showPlayIcon = cameraInfo.isOnline && (!shouldHidePlay || showNextTime)// 离线情况 不需要播放
            if (showPlayIcon) {
                if (playPaint == null) {
                    playPaint = Paint(Paint.ANTI_ALIAS_FLAG)
                }

                if (playBitmap == null) {
                    playBitmap = BitmapFactory.decodeResource(resources, R.drawable.image_device_list_thumbnail_play)
                }
            }
        }
        // Doorbells and low-power cameras take the shorter branch, which only looks at the
        // HasUpdate status.
        if (cameraInfo.isDoorbellOrLowIpc) {
            updateDoorbellThumb(cameraInfo, showNextTime, showUpdateInfo)
        } else {
            updateCameraThumb(cameraInfo, showNextTime, showUpdateInfo)
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The icon is drawn after the superclass paints the image so it lies on top, centred: in a
        // 300-pixel-wide view a 60-pixel icon starts at x = 120.
        super.onDraw(canvas)
        if (showPlayIcon && playPaint != null && playBitmap != null) {
            canvas.drawBitmap(playBitmap!!, (width-playBitmap!!.width)/2f, (height-playBitmap!!.height)/2f, playPaint!!)
        }
    }

    /**
     * Keyed on isDoorbell alone, so a low-power device that is not a doorbell gets the camera
     * placeholder while still taking the doorbell thumbnail branch.
     */
    private fun placeholderFor(device: CameraDevice): Int {
        return if (device.isDoorbell) {
            R.drawable.image_common_placeholder_doorbell
        } else {
            R.drawable.image_common_placeholder_camera
        }
    }

    private fun updateDoorbellThumb(cameraInfo: CameraDevice, showNextTime: Boolean, showUpdateInfo: () -> Boolean) {
        when (cameraInfo.cameraStatus) {
            CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate -> {
                // Only this combination blanks the thumbnail to white; every other doorbell status
                // loads the cached snapshot.
                if (showNextTime && 4 == cameraInfo.deviceStatus) {
                    updateThumb(false, true)
                } else {
                    updateThumb(false, false)
                }
            }
            else -> updateThumb(false, false)
        }
    }

    private fun updateCameraThumb(cameraInfo: CameraDevice, showNextTime: Boolean, showUpdateInfo: () -> Boolean) {
        // Each update-related branch matches only when its status is current and showUpdateInfo
        // returns true. Because && short-circuits and the status can equal only one of them, the
        // lambda runs at most once per call. When it returns false, the update status falls
        // through to the else branch and the snapshot is shown.
        when {
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusHasUpdate && showUpdateInfo() -> {
                if (showNextTime && 4 == cameraInfo.deviceStatus) {
                    updateThumb(false, true)
                } else {
                    updateThumb(false, false)
                }
            }
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning && showUpdateInfo() -> {
                CLLog.i("TestStatus", "%s is downloading,%s".format(cameraInfo.name, cameraInfo.updatingProgress))
                updateThumb(false, false)
            }
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling && showUpdateInfo() -> {
                CLLog.i("TestStatus", "%s is installing".format(cameraInfo.name))
                updateThumb(false, false)
            }
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate && showUpdateInfo() -> {
                CLLog.i("TestStatus", "%s is off by update".format(cameraInfo.name))
                updateThumb(false, false)
            }
            // Only logs, so the placeholder set in onCameraStatusUpdate stays in place.
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusOffline -> {
                CLLog.i("TestStatus", "%s is offline".format(cameraInfo.name))
            }
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff -> {
                CLLog.i("TestStatus", "%s is schedule off".format(cameraInfo.name))
                // A scheduled-off camera gets a blank white thumbnail instead of its last
                // snapshot.
                updateThumb(false, true)
            }
            cameraInfo.cameraStatus == CameraDevice.CameraStatus.CLDeviceInfoStatusBusy -> updateThumb(false, false)
            else -> {
                CLLog.i("TestStatus", "%s is online".format(cameraInfo.name))
                updateThumb(false, false)
            }
        }
    }

    override fun setDevice(siteDevice: CameraListItem?, cb: ((v: View, device: CameraListItem, name: String) -> Unit)?){
        this.device = siteDevice
    }


    fun updateThumb(isFishEye: Boolean, clear: Boolean) {
        // Clearing drops both the placeholder and any snapshot, leaving only the white background.
        if (clear) {
            setBackgroundColor(
                    ContextCompat.getColor(
                            context,
                            R.color.clr_white
                    )
            )
            setImageBitmap(null)
        } else {
            val srcId = device?.mCameraInfo?.srcId ?: return

            val cache = ThumbnailCache.getInstace()
            val multiFrameDevice = device?.mCameraInfo?.isMultiFrameDevice ?: false
            // Returns without change when there is no srcId or no cached bitmap, keeping whatever
            // image is already set.
            val bitmap = cache.getBitmapFromLruCache(srcId, multiFrameDevice) ?: return
            val bgColor: Int = when {
                isFishEye -> {
                    R.color.clr_black
                }
                // Integer cross-multiplication tests for exactly 16:9 without rounding. 1920x1080
                // gives 17280 on both sides and a transparent background, while 640x480 gives 5760
                // against 7680 and the dark backing.
                bitmap.width * 9 == bitmap.height * 16 -> {
                    R.color.transparent
                }
                else -> {
                    R.color.black_90p
                }
            }

            // Non-fisheye snapshots are stretched to fill the view with FIT_XY; fisheye ones keep
            // their aspect on a black background.
            scaleType = if (isFishEye) {
                ImageView.ScaleType.FIT_CENTER
            } else {
                ImageView.ScaleType.FIT_XY
            }
            setBackgroundColor(ContextCompat.getColor(context, bgColor))
            setImageBitmap(bitmap)
        }
    }
}

/*
 * Stateless helpers that push live-camera state into views: setStatus picks one message, top icon
 * and text color for the status overlay, and the smaller helpers set mute volume, enabled and
 * selected flags, the live-mode tip, round images and the cloud cover. The object holds no fields,
 * so each call must pass in everything it needs, and public helpers are exposed to Java as statics
 * through @JvmStatic. Resources are always looked up through the passed view's context.
 */
package com.priberio.main.newlive

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import analytics4.TrackingFacade
import app.common.AppBuildConfig
import com.priberio.common.util.SystemUtils
import app.image.ImageLoaderProvider
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.ipc.R
import com.priberio.main.newface.familycircle.TAG
import com.example.widget.LiveModeTipView
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.common.CLLog
import com.v2.nhe.player.CLXPlayerView
import com.vi.nhe.advert.LivePlayCloudCoverLayout

object LiveCameraStatusUtil {

    /**
     * These private lookups resolve colors, icons and strings against the text view's own context,
     * so results follow that view's configuration and theme.
     */
    private fun getColor2(textView: TextView, @ColorRes colorId: Int): Int {
        return textView.context.resources.getColor(colorId)
    }

    private fun getDrawable2(textView: TextView, @DrawableRes drawableId: Int): Drawable {
        return textView.context.resources.getDrawable(drawableId)
    }

    private fun getString2(textView: TextView, @StringRes strId: Int): String {
        return textView.context.resources.getString(strId)
    }

    /**
     * Wraps a color int in a drawable so a plain color can be handed to APIs that expect a
     * Drawable.
     */
    @JvmStatic
    fun convertColorToDrawable(color: Int): ColorDrawable {
        return ColorDrawable(color)
    }

    /**
     * Fills the status overlay by priority: lost connection, then player error, then frozen live,
     * then the ring prompt, and only when none of these hold, the device status itself. The first
     * true flag wins whatever the status says; for example isConnect false with isPlayerError true
     * shows only the lost-connection text. Statuses not handled in the final when keep the main
     * text, icon and color from the previous call, while the tip and offline time are always reset
     * first.
     */
    @JvmStatic
    fun setStatus(
        linearLayout: LinearLayout,
        status: CameraDevice.CameraStatus,
        isPlayerError: Boolean,
        isLiveFrozen: Boolean,
        isConnect: Boolean,
        isShowRing: Boolean,
        cameraInfo: CameraDevice
    ) {
        val statusTv = linearLayout.findViewById<TextView>(R.id.tv_widget_status)
        val statusTipTv = linearLayout.findViewById<TextView>(R.id.tv_widget_status_tip)
        val offlineTime = linearLayout.findViewById<TextView>(R.id.tv_offline_time)

        // Both the main status text and the tip are required; without them nothing is changed. The
        // offline-time view is optional and only touched when present.
        if (statusTv == null || statusTipTv == null) {
            CLLog.d(TAG, "set video status is failure,view is null")
            return
        }

        val capability = CLXCameraCapability(cameraInfo)
        // Reset the secondary views on every call so an earlier offline time or tip does not
        // linger after the state changes; only the player-error and offline branches may show the
        // tip again.
        offlineTime?.visibility = View.GONE

        statusTipTv.visibility = View.GONE
        statusTipTv.text = statusTipTv.context.resources.getString(R.string.traffic_used_up_expired)

        if (!isConnect) {
            statusTv.text = getString2(statusTv, R.string.live_camera_lost_connection)
            // Passing null clears any top icon left from an earlier state, so a lost connection
            // shows text only.
            statusTv.setDrawableTop(null)
            statusTv.setTextColor(getColor2(statusTv,R.color.theme_txt_white))
        } else if (isPlayerError) {
            statusTv.text = getString2(statusTv, R.string.live_no_video_available)
            statusTv.setDrawableTop(getDrawable2(statusTv, R.drawable.nl_equipment_no_video))
            statusTv.setTextColor(getColor2(statusTv,R.color.theme_txt_white))
            // The tip is shown only for SIM cameras that are not a private share, and the tracking
            // event is sent only when it actually becomes visible.
            statusTipTv.visibility =
                if (cameraInfo.isPrivateShare || !cameraInfo.isSimIpc) View.GONE else View.VISIBLE
            if (statusTipTv.visibility == View.VISIBLE) {
                TrackingFacade.payGuideShow(2)
            }
        } else if (isLiveFrozen) {
            statusTv.text = getString2(statusTv, R.string.live_freeze_tip)
            statusTv.setDrawableTop(getDrawable2(statusTv, R.drawable.nl_equipment_refresh))
            statusTv.setTextColor(getColor2(statusTv,R.color.theme_txt_white))
        } else if (isShowRing) {
            var test: String? = null
            var color: Int? = null
            var drawableId: Int? = null
            val batteryPercent = cameraInfo.getBatteryPercent()
            val lowBatteryPercent = cameraInfo.getLowBatteryPercent()
            // With live view enabled, a battery above the low threshold asks to tap; a value equal
            // to the threshold already counts as low, so 20 against 20 picks the low-battery text
            // and color. When batteryStatus equals 2 the low_battery_and_charging string replaces
            // the plain low-battery one.
            if (cameraInfo.isLiveViewEnable) {
                if (batteryPercent > lowBatteryPercent) {
                    test = getString2(statusTv, R.string.door_bell_tap_to_activate)
                    color = getColor2(statusTv,R.color.theme_txt_white)
                } else {
                    if (cameraInfo.batteryStatus == 2) {
                        test = getString2(statusTv, R.string.low_battery_and_charging)
                    } else {
                        test = getString2(statusTv, R.string.doorbell_live_low_battery)
                    }
                    color = getColor2(statusTv,R.color.door_bell_battery_low)
                }
            } else {
                // Without live view the wording depends on whether the device is a private share,
                // and the text stays white.
                if (cameraInfo.isPrivateShare) {
                    test = getString2(statusTv, R.string.doorbell_live_share_no_live_view)
                } else {
                    test = getString2(statusTv, R.string.doorbell_live_no_live_view)
                }
                color = getColor2(statusTv,R.color.theme_txt_white)
            }
            statusTv.text = test
            statusTv.setTextColor(color)

            // The icon ignores battery level: live view enabled gets the activate icon, a
            // non-shared device without live view gets the ring-setting icon, and a private share
            // without live view gets no icon.
            if (cameraInfo.isLiveViewEnable) {
                drawableId = R.drawable.nl_activate
            } else if (!cameraInfo.isPrivateShare) {
                drawableId = R.drawable.nl_ring_setting
            }
            statusTv.setDrawableTop(if (drawableId == null) null else getDrawable2(statusTv,drawableId))
        } else {
            when (status) {
                CameraDevice.CameraStatus.CLDeviceInfoStatusTurnOff -> {
                    statusTv.text =
                        if (capability.isSupportPtz) {
                            // On the listed build flavors a turned-off PTZ camera uses the
                            // without-shelter string; other builds and non-PTZ cameras use the
                            // other two strings.
                            val resId = if(AppBuildConfig.isBluebird() || AppBuildConfig.isBluebirdJsgd() || AppBuildConfig.isBluebirdEn() || AppBuildConfig.isBluebirdCamgo()|| AppBuildConfig.isHisense()) {
                                R.string.homepage_ptz_device_close_without_shelter
                            } else {
                                R.string.homepage_ptz_device_close
                            }
                            getString2(statusTv, resId)
                        } else {
                            getString2(statusTv, R.string.homepage_device_close)
                        }
                    statusTv.setDrawableTop(getDrawable2(statusTv, R.drawable.nl_equipment_off))
                    statusTv.setTextColor(getColor2(statusTv,R.color.theme_txt_white))
                }
                CameraDevice.CameraStatus.CLDeviceInfoStatusOffline -> {
                    statusTv.text =
                        getString2(statusTv, R.string.homepage_camera_list_disconnect)
                    statusTv.setDrawableTop(getDrawable2(statusTv, R.drawable.nl_equipment_offline))
                    statusTv.setTextColor(getColor2(statusTv,R.color.theme_txt_white))
                    // Same tip rule as the player-error branch.
                    statusTipTv.visibility =
                        if (cameraInfo.isPrivateShare || !cameraInfo.isSimIpc) View.GONE else View.VISIBLE
                    // A known last update time is shown after the prefix string; when it is empty
                    // a query for it is started instead and the offline-time view stays hidden for
                    // this call.
                    if (offlineTime != null) {
                        if (!TextUtils.isEmpty(cameraInfo.lastStatusUpdateTime)) {
                            val time =
                                String.format(
                                    "%s%s",
                                    getString2(statusTv, R.string.device_offline_time),
                                    cameraInfo.lastStatusUpdateTime
                                )
                            offlineTime.text = time
                            offlineTime.visibility = View.VISIBLE
                        } else {
                            DeviceComponents.getInstance()
                                .queryCameraLastStatusUpdateTime(cameraInfo)
                        }
                    }
                }
                // Downloading, installing and off-by-update share one display; doorbells and
                // low-power cameras get their own wording.
                CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateIsDowning,
                CameraDevice.CameraStatus.CLDeviceInfoStatusUpdateInstalling,
                CameraDevice.CameraStatus.CLDeviceInfoStatusOffByUpdate -> {
                    statusTv.text =
                        if (cameraInfo.isDoorbellOrLowIpc) {
                            getString2(statusTv, R.string.homepage_doorbell_updating_tips)
                        } else {
                            getString2(statusTv, R.string.homepage_updating_tips)
                        }
                    statusTv.setDrawableTop(getDrawable2(statusTv, R.drawable.nl_equipment_update))
                    statusTv.setTextColor(getColor2(statusTv,R.color.theme_txt_white))
                }
                CameraDevice.CameraStatus.CLDeviceInfoStatusBusy -> {
                    statusTv.text = getString2(statusTv, R.string.homepage_device_occupy)
                    statusTv.setDrawableTop(getDrawable2(statusTv, R.drawable.list_staus_occupy))
                    statusTv.setTextColor(getColor2(statusTv,R.color.theme_txt_white))
                }
                else -> {
                }
            }
        }
    }


    @JvmStatic
    fun setEnable(imageView: ImageView, isEnable: Boolean) {
        imageView.isEnabled = isEnable
    }

    @JvmStatic
    fun setSelect(imageView: ImageView, isSelect: Boolean) {
        imageView.isSelected = isSelect
    }

    /**
     * Mute is done through volume: 0 when muted, full volume 1 otherwise.
     */
    @JvmStatic
    fun setMute(playerView: CLXPlayerView, isMute: Boolean) {
        playerView.playerController.setVolume(if (isMute) 0f else 1f)
        Log.i("Mute", "mute = $isMute")
    }

    /**
     * Acts only on the listed build flavors; elsewhere the tip view is left untouched. After
     * starting or stopping, the view stays visible only if it reports isShowing and the player is
     * in single mode, so in other modes the tip is hidden even while it runs.
     */
    @JvmStatic
    fun setShow(
        liveModeTipView: LiveModeTipView,
        showContent: Boolean,
        isSingleMode: Boolean,
    ) {
        if (SystemUtils.isBluebird() || SystemUtils.isBluebirdJsgd() || SystemUtils.isBluebirdEn() || SystemUtils.isBluebirdCamgo()|| SystemUtils.isHisense()) {
            if (showContent) {
                liveModeTipView.startShow(3000, 1000)
            } else {
                liveModeTipView.stopShow()
            }
            if (liveModeTipView.isShowing && isSingleMode) {
                liveModeTipView.visibility = View.VISIBLE
            } else {
                liveModeTipView.visibility = View.GONE
            }
        }
    }

    /**
     * Skips loading into a finishing or destroyed activity. A null or empty url also returns early
     * without applying the default, so the view keeps what it showed before. The default drawable
     * is passed for both of the loader's drawable arguments, and the corner size is the dp_5
     * dimension in pixels.
     */
    @JvmStatic
    fun setRoundUrl(imageView: ImageView, url: String?, default: Drawable) {
        if (imageView.context is Activity) {
            if ((imageView.context as Activity).isFinishing) {
                return
            }
            if ((imageView.context as Activity).isDestroyed) {
                return
            }
        }
        if (url.isNullOrEmpty()) {
            return
        }
        ImageLoaderProvider.INSTANCE.loader.loadRoundedCircleImage(
            imageView.context,
            url,
            imageView,
            default,
            default,
            (imageView.context.resources.getDimensionPixelSize(R.dimen.dp_5))
        )
    }

    @JvmStatic
    fun setLiveModeText(liveModeTipView: LiveModeTipView, text: String) {
        liveModeTipView.setLiveModeText(text)
    }

    /**
     * Hides the cloud cover layout on every call, whatever the arguments.
     */
    @JvmStatic
    fun setShowNoVideoStatus(
        livePlayCloudCoverLayout: LivePlayCloudCoverLayout,
        isNoVideo: Boolean,
        camerainfo: CameraDevice
    ) {
        livePlayCloudCoverLayout.setVisible(false)
    }

}

package com.priberio.common.util

import android.app.Activity
import android.content.Intent
import app.common.AppBuildConfig
import app.entry.H5Protocol
import app.router.RouterManager
import com.priberio.commonbase.util.MiuiUtils
import com.priberio.devicecomponents.CameraDevice
import com.priberio.devicecomponents.DeviceComponents
import com.bradevio.clhttpclient.api.interfaces.CLCallback
import com.bradevio.clhttpclient.api.model.BellWakeUpResult
import com.bradevio.iot.IOT
import com.v2.nhe.CLXCameraCapability
import com.v2.nhe.common.CLLog
import com.v2.nhe.common.utils.ThreadManager
import org.json.JSONObject
import java.lang.ref.WeakReference

/**
 * Singleton that keeps a weak reference to the current Activity and routes to the web, main, call
 * and live-view screens.
 */
class ActivityManager private constructor() {

    /**
     * 当前Activity的弱引用
     */
    private var currentActivityRef: WeakReference<Activity>? = null
    private val tag: String = ActivityManager::class.java.simpleName

    /**
     * The instance is created during JVM class initialization, which makes its one-time creation
     * thread-safe without locking.
     */
    private object Holder {
        val holder = ActivityManager()
    }

    companion object {
        fun getInstance(): ActivityManager = Holder.holder

        /**
         * Request code used when live view is started for a result, so the caller can tell the
         * return from live view apart.
         */
        const val BACK_FROM_LIVE_ACTIVITY = 10000

        fun isUseNewCameraList(): Boolean = AppBuildConfig.isPriberio()

        /**
         * 进入直播界面时刷新一次摄像机信息
         */
        private fun refreshCameraInfo(item: CameraDevice) {
            DeviceComponents.getInstance().updateCameraInfo(item.srcId,null)
        }

        /**
         * 刷新摄像机信息
         */
        private fun refreshCameraInfoAfterOpen(item: CameraDevice) {
            DeviceComponents.getInstance().updateCameraInfo(item.srcId,null)
        }
    }

    /**
     * Null when nothing was set or the Activity has been garbage collected. The weak reference
     * keeps this singleton from holding an Activity alive.
     */
    val currentActivity: Activity?
        get() = currentActivityRef?.get()

    /**
     * Reads and writes the same field as currentActivityRef. Setting null clears currentActivity.
     */
    var sCurrentActivityWeakRef: WeakReference<Activity>?
        get() = currentActivityRef
        set(value) {
            currentActivityRef = value
        }


    /**
     * 打开webf
     */
    fun openMessageWebActivity(activity: Activity?, msgUrl: String?, requestType: String) {
        // activity is only checked for null; the router starts the page with
        // FLAG_ACTIVITY_NEW_TASK. A null msgUrl is sent as an empty string.
        if (activity != null) {

            val postData = H5Protocol.generatePostDataDefault(msgUrl, JSONObject())
            val bundle = mutableMapOf<String, Any>(
                "..url" to (msgUrl ?: ""),
                "..WebViewPostData" to postData,
                "..WebViewLoadType" to requestType)
            RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    fun openMsgWebActivity(activity: Activity?, msgUrl: String?, operateInfo: String?) {
        if (activity != null) {
            val operatinoInfoJson = JSONObject()
            operatinoInfoJson.put("operateInfo", operateInfo ?: "")
            val postData = H5Protocol.generatePostDataDefault(msgUrl, operatinoInfoJson)
            val bundle = mutableMapOf<String, Any>("..url" to (msgUrl ?: "") ,"..WebViewPostData" to postData)
            RouterManager.getInstance().navigation("/web/PriberioWebActivity", bundle, Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    /**
     * Returns false and does nothing on a fast double click or a null activity.
     */
    fun openNewMainActivity(activity: Activity?): Boolean {
        if (SystemUtils.isFastDoubleClick()) return false
        if (activity == null) return false
        if (isUseNewCameraList()) {
            RouterManager.getInstance().navigation("/main/NewPriberioMainActivity")
        } else {
            RouterManager.getInstance().navigation("/main/NewMainActivity")
        }
        return true
    }

    /**
     * playeUI
     */
    fun openPlayerUI(activity: Activity?, item: CameraDevice, isGotoWeb: Boolean = true): Boolean {
        // The double-click check runs first, so a repeated tap neither refreshes nor navigates. In
        // AP mode the refresh is skipped.
        if (SystemUtils.isFastDoubleClick()) return false
        CLLog.d(tag, "open LiveActivity")
        if (!item.isApMode) {
            // The refresh runs on a worker thread, and navigation does not wait for it.
            ThreadManager.getInstance().execute {
                refreshCameraInfo(item)
            }
        }
        realOpenPlayerUI(activity, item, isGotoWeb)
        return true
    }

    /**
     * 跳转到来电页面
     */
    fun openPlayerWakeup(activity: Activity?, item: CameraDevice, tplkey: String): Boolean {
        if (SystemUtils.isFastDoubleClick()) return false
        if (activity != null) {
            // The wake-up response is ignored; navigation to the call screen goes ahead without
            // waiting for it.
            IOT.getInstance().bellWakeUp(item.srcId, item.shareId, object : CLCallback<BellWakeUpResult?> {
                override fun onResponse(result: BellWakeUpResult?) {
                }
            })
            AppConfig.LiveViewDeviceID = item.srcId
            val param = mutableMapOf<String, Any>()
            param[".src"] = item.srcId
            param["tplKey"] = tplkey
            RouterManager.getInstance().navigation("/main/OneCallActivity", param)
            return true
        }
        return false
    }

    fun openTouchCall(activity: Activity?, item: CameraDevice, tplKey: String, callImage: String?): Boolean {
        if (SystemUtils.isFastDoubleClick()) return false
        if (activity != null) {
            AppConfig.LiveViewDeviceID = item.srcId
            val param = mutableMapOf<String, Any>()
            param[".src"] = item.srcId
            param["tplKey"] = tplKey
            // The map holds only non-null values, so a null callImage is sent as an empty string.
            param[".call_image"] = callImage ?: ""
            RouterManager.getInstance().navigation("/main/VoiceCallActivity", param)
            return true
        }
        return false
    }

    fun setCurrentActivityRef(activity: Activity) {
        this.currentActivityRef = WeakReference<Activity>(activity)
    }

    /**
     * 打开界面
     */
    private fun realOpenPlayerUI(activity: Activity?, item: CameraDevice, isGotoWeb: Boolean) {
        CLLog.d(tag, "realOpenPlayerUI activity = $activity")
        if (activity == null) return
        AppConfig.LiveViewDeviceID = item.srcId
        // AP mode always uses V1. Priberio and BoyKeep builds use V2 only for multi-frame devices
        // or devices that support video talk. Other builds always use V2.
        var path = if (!item.isApMode) {
            if (AppBuildConfig.isPriberio()) {
                val xCamera = CLXCameraCapability(item)
                if (item.isMultiFrameDevice || xCamera.isSupportVideoTalk) {
                    "/mediaplay/LiveV2Activity"
                } else {
                    "/mediaplay/LiveV1Activity"
                }
            } else if (AppBuildConfig.isBoyKeep()) {
                val xCamera = CLXCameraCapability(item)
                if (item.isMultiFrameDevice || xCamera.isSupportVideoTalk) {
                    "/mediaplay/LiveV2Activity"
                } else {
                    "/mediaplay/LiveV1Activity"
                }
            } else {
                "/mediaplay/LiveV2Activity"
            }
        } else {
            "/mediaplay/LiveV1Activity"
        }
        CLLog.d(tag, "realOpenPlayerUI start jump， supportReturn = $isGotoWeb")
        // With isGotoWeb the live screen is started for a result with BACK_FROM_LIVE_ACTIVITY.
        // Otherwise it is started without the source activity.
        if (isGotoWeb) {
            RouterManager.getInstance().navigationWithResult(activity, path, mutableMapOf<String, Any>(".src" to item.srcId), BACK_FROM_LIVE_ACTIVITY)
        } else {
            RouterManager.getInstance().navigation(path, mutableMapOf<String, Any>(".src" to item.srcId))
        }
        CLLog.d(tag, "realOpenPlayerUI end jump")
        // On MIUI the transition animation is switched off after the start.
        if (MiuiUtils.isMiui()) {
            activity.overridePendingTransition(0, 0)
        }
    }

    /**
     * Unlike the Boolean overload, this one has no double-click guard and no info refresh. The
     * caller's map is passed on as-is, so it must carry ".src" itself.
     */
    fun openPlayerUI(activity: Activity?, item: CameraDevice, isGotoWeb: Boolean = true, map: Map<String, Any>): Unit {
        CLLog.d(tag, "realOpenPlayerUI activity = $activity")
        if (activity == null) return
        AppConfig.LiveViewDeviceID = item.srcId
        val path = if (!item.isApMode) {
            if (AppBuildConfig.isPriberio()) {
                val xCamera = CLXCameraCapability(item)
                if (item.isMultiFrameDevice || xCamera.isSupportVideoTalk) {
                    "/mediaplay/LiveV2Activity"
                } else {
                    "/mediaplay/LiveV1Activity"
                }
            } else if (AppBuildConfig.isBoyKeep()) {
                val xCamera = CLXCameraCapability(item)
                if (item.isMultiFrameDevice || xCamera.isSupportVideoTalk) {
                    "/mediaplay/LiveV2Activity"
                } else {
                    "/mediaplay/LiveV1Activity"
                }
            } else {
                "/mediaplay/LiveV2Activity"
            }
        } else {
            "/mediaplay/LiveV1Activity"
        }

        CLLog.d(tag, "realOpenPlayerUI start jump， supportReturn = $isGotoWeb")
        if (isGotoWeb) {
            RouterManager.getInstance().navigationWithResult(activity, path, map, BACK_FROM_LIVE_ACTIVITY)
        } else {
            RouterManager.getInstance().navigation(path, map)
        }
        CLLog.d(tag, "realOpenPlayerUI end jump")
        if (MiuiUtils.isMiui()) {
            activity.overridePendingTransition(0, 0)
        }

    }

    /**
     * 打开设备playerUI，附带事件信息
     */
    fun openPlayerUI(activity: Activity?, item: CameraDevice, startTime: Long?, notificationReplyJson: String?, tplKey: String?, notificationID: String?, isGotoWeb: Boolean = true):Boolean {
        // Same guard and background refresh as the plain overload, but the screen also receives
        // the event details.
        if (SystemUtils.isFastDoubleClick()) return false
        if (!item.isApMode) {
            ThreadManager.getInstance().execute {
                refreshCameraInfoAfterOpen(item)
            }
        }
        realOpenPlayerUI(activity, item, startTime, notificationReplyJson, tplKey, notificationID, isGotoWeb)
        return true
    }

    private fun realOpenPlayerUI(activity: Activity?, item: CameraDevice, startTime: Long?, notificationReplyJson: String?, tplKey: String?, notificationID: String?, isGotoWeb: Boolean) {
        CLLog.d(tag, "realOpenPlayerUI activity = $activity")
        if (activity == null) return
        AppConfig.LiveViewDeviceID = item.srcId
        // A null startTime becomes the current time in milliseconds, and null strings become empty
        // ones. ".startresult" is always 1 and ".RestartActicity" is always true.
        val bundle = mutableMapOf<String, Any>(
                ".src" to (item.srcId),
                ".EventStartTime" to (startTime ?: System.currentTimeMillis()),
                ".startresult" to (1),
                "common_notification_reply_type" to (notificationReplyJson ?: ""),
                ".RestartActicity" to (true),
                "tplKey" to (tplKey ?: ""),
                "eventId" to (notificationID ?: "")
        )
        val path = if (!item.isApMode) {
            if (AppBuildConfig.isPriberio()) {
                val xCamera = CLXCameraCapability(item)
                if (item.isMultiFrameDevice || xCamera.isSupportVideoTalk) {
                    "/mediaplay/LiveV2Activity"
                } else {
                    "/mediaplay/LiveV1Activity"
                }
            } else if (AppBuildConfig.isBoyKeep()) {
                val xCamera = CLXCameraCapability(item)
                if (item.isMultiFrameDevice || xCamera.isSupportVideoTalk) {
                    "/mediaplay/LiveV2Activity"
                } else {
                    "/mediaplay/LiveV1Activity"
                }
            } else {
                "/mediaplay/LiveV2Activity"
            }
        } else {
            "/mediaplay/LiveV1Activity"
        }
        CLLog.d(tag, "realOpenPlayerUI start jump， supportReturn = $isGotoWeb")
        if (isGotoWeb) {
            RouterManager.getInstance().navigationWithResult(activity, path, bundle, BACK_FROM_LIVE_ACTIVITY)
        } else {
            RouterManager.getInstance().navigation(path, bundle)
        }
        // Unlike the other live-view paths, this one leaves the MIUI transition as it is.
        CLLog.d(tag, "realOpenPlayerUI end jump")

    }


}

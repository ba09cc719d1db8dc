/*
 * Decides which screen opens when a push notification is tapped. The single entry point checks, in
 * priority order, an embedded link, then two alarm template keys that go to web pages, then a
 * camera source id. The CameraInfo for that id chooses among emergency tracking, player, one-touch
 * call, doorbell wakeup, low power, short video and inspection pages. Web pages go through an
 * IWebService fetched from the router when the singleton is built; native pages go through
 * RouterManager or ActivityManager.
 */
package com.priberio.upns

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import com.priberio.common.base.BaseActivity
import com.priberio.common.util.ActivityManager
import com.priberio.devicecomponents.DeviceComponents
import com.priberio.service.IWebService
import analytics4.TrackingFacade
import app.router.RouterManager

class NotificationRouter private constructor() {

    /**
     * Resolved once when the singleton is built; the cast throws if the router returns null or an
     * object of another type.
     */
    private val webService: IWebService =
        RouterManager.getInstance().getProvider("/web/WebServiceImpl") as IWebService

    /**
     * The JVM initializes this holder, and so constructs the router, only on first access to
     * instance.
     */
    private object NotificationRouterHolder {
        val holder: NotificationRouter = NotificationRouter()
    }

    /**
     * True for the no-threat and canceled keys, which both lead to the in-progress handling page;
     * null gives false.
     */
    fun isJumpAlarmProgressPage(alarmTypeId: String?): Boolean {
        return (alarmTypeId == "ALARM_NO_THREAT")//强力 警告后 进入正在处理页面
                || alarmTypeId == "ALARM_STATUS_CANCELED" //主动取消进入正在处理页面
    }


    /**
     * Only the paused alarm key leads to the monitor settings page.
     */
    fun isJumpAlarmThirdWarning(alarmTypeId: String?): Boolean {
        return alarmTypeId == "ALARM_NO_THREAT_PAUSED" //暂停报警 进入三次警告页面
    }

    /**
     * Returns false without navigating while a voice call is active, otherwise true even when
     * nothing opened, e.g. a missing source id or one with no known camera. Branch order matters:
     * a non-empty link wins over every template key and metaType.
     */
    fun processNotificationWithTplKey(activity: Activity, tplKey: String?, eventTime: Long?, cameraSrcId: String?,
                                      metaType: String?, ccUrl: String? ,alias_name: String? ,intelligentIndustryType: String?, tokenKey: String?, alertId: String?) : Boolean{
        if (BaseActivity.isVoiceCall) return false


        if (!TextUtils.isEmpty(ccUrl)) {

            //推送里面带的link
            if (ccUrl!!.contains("/Library/AIActivityLabel")) {
                // Links are matched by substring, so the first matching path in this chain wins;
                // any unmatched link opens in the message web screen with alias_name passed along.
                RouterManager.getInstance().navigation("/Library/AIActivityLabel")
            } else if (ccUrl.contains("/Library/AIActivitySearch")) {
                RouterManager.getInstance().navigation("/Library/AIActivitySearch")
            } else if (ccUrl.contains("/Assistant/AssistantVC")) {
                // The link path and the opened route differ here; the link only selects which
                // native route opens.
                RouterManager.getInstance().navigation("/assistant/chat")
            } else if (ccUrl.contains("/Message/MessageVC")) {
                RouterManager.getInstance().navigation("/jiguang/MsgCenterActivity")
            } else {
                //否则都是一般的webView
                ActivityManager.instance.openMsgWebActivity(activity, ccUrl, alias_name)
            }


        } else if (tplKey == "ALARM_NO_ALARMER") { //对讲无人接听
            webService.openEmergencyLocationSettingPage(alertId, 0)

        } else if (isJumpAlarmThirdWarning(tplKey)) { //暂停报警 进入监视设置页
            //跳转到监视设置
            webService.openMonitorPage(0)

        }   else if (cameraSrcId != null) { //没有预制文本
            // An unknown source id opens nothing yet still returns true.
            val cameraInfo = DeviceComponents.getInstance().getCameraInfoBySrcId(cameraSrcId)
            if (cameraInfo != null) {
                // Progress-page keys are checked before metaType, so these alarms never open the
                // player even with a call or warning metaType.
                if (isJumpAlarmProgressPage(tplKey)) {
                    //跳转到正在处理页面
                    webService.openEmergencyAssistanceTrackPage(cameraInfo.did, 0,tokenKey,alertId)

                } else {
                    // Captured once and compared with eventTime for the 30-second freshness checks
                    // below.
                    val currentTime = System.currentTimeMillis()
                    // These four metaTypes always open the player, whatever the tplKey or event
                    // age.
                    if(metaType == "media_notification_one_touch_call" //强呼
                            || metaType == "media_notification_sound_warning" //二次警告
                            || metaType == "media_notification_third_alarm" //三次警告
                            || metaType == "media_notification_third_alarm_notify_time"){//三次广播时间到
                        //跳转到播放器页面
                        ActivityManager.instance
                            .openPlayerUI(activity, cameraInfo, eventTime, metaType, tplKey, tokenKey,false)
                        // Push-click tracking happens only alongside the player page, not for
                        // call, wakeup, web or short video pages.
                        TrackingFacade.traceCameraPushClick(cameraSrcId)

                    } else if (tplKey != null) {
                        when (tplKey) {
                            "someone_around_vehicle",
                            "parcel_disappeared",
                            "video_call",
                            "vehicle_disappeared",
                            "cam_call",
                            "someone_around_parcel"
                             -> {
                                // A null eventTime is replaced by the current time, so its age is
                                // about 0 and the call page opens. Example: an event 20,000 ms old
                                // gives 20,000 < 30,000 and opens the call page; one 45,000 ms old
                                // opens the player.
                                if (currentTime - (eventTime ?: System.currentTimeMillis()) < 30 * 1000) {//单呼
                                    //跳转到单呼CALL页面
                                    ActivityManager.instance
                                        .openTouchCall(activity, cameraInfo, tplKey, intelligentIndustryType)
                                } else {
                                    //跳转到播放器页面
                                    ActivityManager.instance
                                        .openPlayerUI(activity, cameraInfo, eventTime, metaType, tplKey,
                                            tokenKey, false)
                                    TrackingFacade.traceCameraPushClick(cameraSrcId)
                                }


                            }

                            "low_power"-> {
                                // Private share users go to the main screen instead of the battery
                                // page.
                                if (cameraInfo.isPrivateShare)//私享用户 不能跳转电量页面
                                    ActivityManager.instance.openNewMainActivity(activity)
                                else {
                                    //跳转到电量详情页面
                                    webService.openLowPowerPage(cameraSrcId)
                                }
                            }

                            "miniature_clip_notify" -> {
                                //跳转到短视频页面
                                val bundle = Bundle()
                                // Passes the source id under the .src key, the same key
                                // NotifyTransitActivity reads for tracking.
                                bundle.putString(".src", cameraSrcId)
                                RouterManager.getInstance().navigation("/main/MiniatureActivity", bundle)
                            }
                            "member_detected",
                            "motion",
                            "demolitions",
                            "family_care",
                            "people",
                            "doorbell_active",
                            "cry_detected",
                            "sound",
                            "stranger_detected" -> {
                                // Only doorbells with an event under 30 seconds old get the wakeup
                                // page; other cameras, or older events, open the player.
                                if(cameraInfo.isDoorbell
                                    && currentTime - (eventTime ?: System.currentTimeMillis()) < 30 * 1000){
                                    //跳转到唤醒页面
                                    ActivityManager.instance.openPlayerWakeup(activity, cameraInfo, tplKey)

                                } else {
                                    //跳转到播放器页面
                                    ActivityManager.instance
                                        .openPlayerUI(activity, cameraInfo, eventTime, metaType, tplKey,
                                            tokenKey, false)
                                    TrackingFacade.traceCameraPushClick(cameraSrcId)
                                }
                            }


                            "screen_detect.screen_abnormal",
                            "screen_detect.screen_normal",
                            "screen_detect.device_abnormal" -> {
                                // The three screen inspection keys open the detail page with the
                                // event time and record no push-click tracking.
                                webService.openOnSiteInspectionDetailPage(cameraSrcId, eventTime)
                            }

                            else -> {
                                //跳转到播放器页面
                                ActivityManager.instance
                                    .openPlayerUI(activity, cameraInfo, eventTime, metaType, tplKey,
                                        tokenKey, false)
                                // Any template key not listed above falls back to the player.
                                TrackingFacade.traceCameraPushClick(cameraSrcId)
                            }
                        }
                    }else{
                        //跳转到播放器页面
                        ActivityManager.instance
                            .openPlayerUI(activity, cameraInfo, eventTime, metaType, tplKey,
                                tokenKey, false)
                        // Reached when tplKey is null and metaType is none of the four listed
                        // above.
                        TrackingFacade.traceCameraPushClick(cameraSrcId)
                    }


                }
            }
        }
        return true
    }

    companion object {
        val instance: NotificationRouter = NotificationRouterHolder.holder
    }

}

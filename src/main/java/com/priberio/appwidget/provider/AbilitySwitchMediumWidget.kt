/*
 * Draws a home-screen widget for one camera and handles its buttons. Each widget id has a saved
 * EventNotifyModel stored under "appwidget_<id>". loadRemoteViews uses it to find the cached
 * camera in AppWidgetDataStore, paints the device, notification and event state, and wires one
 * activity deep link plus three broadcasts that come back to this same provider class.
 * onProcessCustomBroadcastMessage handles those broadcasts. For the two switches it moves the
 * cached camera model's status through loading, success or failure, and back to normal 2 seconds
 * later, announcing each step with a camera-list broadcast. onDataRefresh requests fresh camera
 * and recent-event data for every widget id.
 */
package com.priberio.appwidget.provider

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import app.widget.LoadStatus
import app.widget.RequestCodeGenerator
import app.widget.WidgetBroadcaster
import app.widget.WidgetConstants
import app.widget2.AppWidgetDataStore
import app.widget2.AppWidgetStorage
import app.widget2.EventDetailCache
import app.widget3.BaseAppWidgetProvider
import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.appwidget.model.EventNotifyDetailModel
import com.priberio.appwidget.model.EventNotifyModel
import com.priberio.appwidget.task.AppWidgetTask
import com.priberio.appwidget.task.DeviceSwitchCallback
import com.priberio.appwidget.task.PhoneNotificationCallback
import com.priberio.devicecomponents.CameraDevice
import com.v2.nhe.model.CameraInfo
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Open so it can be subclassed. Every click intent below targets the runtime class of this
 * instance, so a subclass receives its own broadcasts.
 */
open class AbilitySwitchMediumWidget : BaseAppWidgetProvider() {

    /**
     * One 24-hour formatter is shared by the refresh-time label and the event line. For example,
     * 14:05 is shown as "14:05", with no seconds or date.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun getRemoteViews(context: Context): RemoteViews {
        // Builds a new RemoteViews on each call. loadRemoteViews fills in every view of this
        // layout that the widget changes.
        return RemoteViews(context.packageName, R.layout.layout_app_widget_ability_switch_medium_and_large)
    }

    /**
     * Shown in place of the normal layout. Only the long-press hint text is set, and no click
     * intents are attached.
     */
    override fun loadNotLoginRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val remoteViews = RemoteViews(
            context.packageName, R.layout.layout_app_widget_not_login_small_and_medium)
        remoteViews.setTextViewText(
            R.id.remote_tv_long_press,
            context.getString(R.string.app_widget_long_press_to_setting)
        )
        return remoteViews
    }

    /**
     * Returns true only when a saved model exists for this widget id and its camera is found in
     * the data store. If the camera lookup misses, the container's open-live-page click has
     * already been set, but false is returned before any other view is filled.
     */
    override fun loadRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetId: Int
    ): Boolean {
        // Builds the key "appwidget_" plus the id, so widget 7 reads "appwidget_7". bindEventText
        // and onDataRefresh read the same key from the same "GeneralInfo" preferences.
        val notifyModel = AppWidgetStorage.getPreferences(context, "GeneralInfo")
            .getModel("appwidget_" + appWidgetId, EventNotifyModel::class.java)
        if (notifyModel != null) {
            // Explicit deep-link intent to the app-links activity. The URI path selects the live
            // page, and the ".src" extra carries the camera srcId saved for this widget.
            val intent = Intent(context.packageName + ".wakeByAppWidget")
            intent.addCategory(context.packageName + ".open")
            intent.setClassName(context.packageName, "com.priberio.main.AppLinksActivity")
            intent.data = Uri.parse("appwidget://${context.packageName}/openPage/livePage")
            intent.putExtra(".src", notifyModel.srcId)
            // CLEAR_TASK with NEW_TASK makes the activity start in a fresh task, which is needed
            // when launching from outside an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            // Each PendingIntent takes its request code from RequestCodeGenerator. Two intents
            // that differ only in extras and share a request code would match, and
            // FLAG_UPDATE_CURRENT would then overwrite the older one's extras, such as another
            // widget's srcId.
            var pendingIntent = PendingIntent.getActivity(
                context, RequestCodeGenerator.INSTANCE.getRequestCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // Tapping anywhere on the container opens the live page. Child views with their own
            // click intents below take their own taps.
            remoteViews.setOnClickPendingIntent(R.id.remote_ll_container, pendingIntent)

            val cameraInfo: AppWidgetModel<CameraDevice>? = AppWidgetDataStore.getInstance(context)
                .getSameCameraInfo(notifyModel.srcId)
            // A widget whose camera is not in the cache keeps its stale status, event and refresh
            // views, and the caller is told false.
            if (cameraInfo == null) {
                return false
            }

            // The same cached object is read again below for name, srcId and the switch target
            // values.
            val device: CameraDevice = cameraInfo.data

            //设备状态显示
            bindDeviceStatus(context, remoteViews, device)

            //事件信息显示
            bindEventText(context, remoteViews, notifyModel, appWidgetId)


            //刷新时间显示
            remoteViews.setTextViewText(R.id.remote_tv_refresh_time, timeFormat.format(Date()))

            // The name comes from the cached device, not from the saved widget model.
            remoteViews.setTextViewText(R.id.remote_tv_device_name,cameraInfo.data.name)

            // Tapping the refresh-time label sends this action back to this provider. It is
            // handled in onProcessCustomBroadcastMessage by redrawing and then calling
            // onDataRefresh.
            val refreshIntent = Intent(context, this@AbilitySwitchMediumWidget::class.java)
            refreshIntent.action = "action_refresh_ability_switch_medium_widget"
            refreshIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            pendingIntent = PendingIntent.getBroadcast(
                context,
                RequestCodeGenerator.INSTANCE.getRequestCode(),
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.remote_tv_refresh_time, pendingIntent)

            //设备开关点击事件注册
            val deviceSwitchIntent = Intent(context, this@AbilitySwitchMediumWidget::class.java)
            deviceSwitchIntent.action = "action_device_switch_change"
            deviceSwitchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            deviceSwitchIntent.putExtra(WidgetConstants.INTENT_SRCID, cameraInfo.data.srcId)
            // The extra holds the state to switch to, not the current state. deviceStatus 1 (open)
            // sends VALUE_OFF; any other value, for example 4, sends VALUE_ON.
            deviceSwitchIntent.putExtra(WidgetConstants.INTENT_STATUS, if (cameraInfo.data.deviceStatus == 1) WidgetConstants.VALUE_OFF else WidgetConstants.VALUE_ON)
            val devicePendingIntent = PendingIntent.getBroadcast(
                context,
                RequestCodeGenerator.INSTANCE.getRequestCode(),
                deviceSwitchIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            // The intent is attached even while offline, but bindDeviceStatus disables this view
            // in that case.
            remoteViews.setOnClickPendingIntent(R.id.remote_iv_device_switch, devicePendingIntent)

            //消息推送点击事件
            val notifyIntent = Intent(context, this@AbilitySwitchMediumWidget::class.java)
            notifyIntent.action = "action_phone_notification_change"
            notifyIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            notifyIntent.putExtra(WidgetConstants.INTENT_SRCID, cameraInfo.data.srcId)
            // Same inversion for notifications: phoneNotificationStatus 1 sends VALUE_OFF, and 0
            // or any other value sends VALUE_ON.
            notifyIntent.putExtra(WidgetConstants.INTENT_STATUS, if (cameraInfo.data.phoneNotificationStatus == 1) WidgetConstants.VALUE_OFF else WidgetConstants.VALUE_ON)
            val notifyPendingIntent = PendingIntent.getBroadcast(
                context,
                RequestCodeGenerator.INSTANCE.getRequestCode(),
                notifyIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
            remoteViews.setOnClickPendingIntent(R.id.remote_iv_notify_switch, notifyPendingIntent)

            return true
        }
        return false
    }

    /**
     * Picks one of three looks: online and open (green, switch on), online and closed (red, switch
     * off), or offline (red, disabled switch icon). It always finishes by calling
     * bindNotifySwitch, so callers get both switches with one call.
     */
    private fun bindDeviceStatus(
        context: Context,
        remoteViews: RemoteViews,
        cameraInfo: CameraDevice
    ) {
        val isOnline = cameraInfo.isOnline
        // Only the value 1 counts as open. The 4 written by a successful switch-off, or any other
        // value, falls into the closed branch.
        val isDeviceOpen: Boolean = cameraInfo.deviceStatus == 1
        if (isOnline) {
            if (isDeviceOpen) {
                //刷新时间显示
                remoteViews.setTextViewCompoundDrawables(
                    R.id.remote_tv_refresh_time,
                    R.drawable.ico_app_widget_refresh_time_green,
                    0,
                    0,
                    0
                )
                remoteViews.setInt(
                    R.id.remote_tv_refresh_time, "setBackgroundResource",
                    R.drawable.drawable_refresh_time_bg_green
                )
                remoteViews.setImageViewResource(
                    R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_camera_online_on
                )
                //设备状态显示
                remoteViews.setTextViewText(
                    R.id.remote_tv_device_status,
                    context.getString(R.string.app_widget_online_to_check)
                )
                //设备开关
                remoteViews.setInt(
                    R.id.remote_iv_device_switch, "setBackgroundResource",
                    R.drawable.drawable_app_widget_switch_bg_green
                )
                remoteViews.setImageViewResource(
                    R.id.remote_iv_device_switch,
                    R.drawable.ico_app_widget_switch_on
                )
            } else {
                //刷新时间显示
                remoteViews.setTextViewCompoundDrawables(
                    R.id.remote_tv_refresh_time,
                    R.drawable.ico_app_widget_refresh_time_red,
                    0,
                    0,
                    0
                )
                remoteViews.setInt(
                    R.id.remote_tv_refresh_time, "setBackgroundResource",
                    R.drawable.drawable_refresh_time_bg_red
                )
                remoteViews.setImageViewResource(
                    R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_camera_online_off
                )
                //设备状态显示
                remoteViews.setTextViewText(
                    R.id.remote_tv_device_status,
                    context.getString(R.string.app_widget_off_to_check)
                )
                //设备开关
                remoteViews.setInt(
                    R.id.remote_iv_device_switch, "setBackgroundResource",
                    R.drawable.drawable_app_widget_switch_bg_red
                )
                remoteViews.setImageViewResource(
                    R.id.remote_iv_device_switch,
                    R.drawable.ico_app_widget_switch_off
                )
            }
            // Both online branches leave the device switch enabled, so a tap can toggle it either
            // way.
            remoteViews.setBoolean(R.id.remote_iv_device_switch, "setEnabled", true)
        } else {
            //刷新时间显示
            remoteViews.setTextViewCompoundDrawables(
                R.id.remote_tv_refresh_time,
                R.drawable.ico_app_widget_refresh_time_red,
                0,
                0,
                0
            )
            remoteViews.setInt(
                R.id.remote_tv_refresh_time, "setBackgroundResource",
                R.drawable.drawable_refresh_time_bg_red
            )
            remoteViews.setImageViewResource(
                R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_camera_offline
            )
            //设备状态显示
            remoteViews.setTextViewText(
                R.id.remote_tv_device_status,
                context.getString(R.string.app_widget_offline_to_check)
            )
            //设备开关
            remoteViews.setInt(
                R.id.remote_iv_device_switch, "setBackgroundResource",
                R.drawable.drawable_app_widget_switch_bg_red
            )
            remoteViews.setImageViewResource(
                R.id.remote_iv_device_switch,
                R.drawable.ico_app_widget_switch_off_disabled
            )
            // Offline cameras get a disabled device switch, so its click intent does not fire from
            // this view.
            remoteViews.setBoolean(R.id.remote_iv_device_switch, "setEnabled", false)
        }

        bindNotifySwitch(remoteViews, cameraInfo)
    }

    /**
     * Chooses among six icons from three flags: online, device open and notification open. The
     * background is green only when the camera is online and open, and red otherwise. Unlike the
     * device switch, this switch stays enabled in every case, including offline.
     */
    private fun bindNotifySwitch(remoteViews: RemoteViews, cameraInfo: CameraDevice) {
        val isPhoneNotificationOpen = cameraInfo.phoneNotificationStatus == 1
        val isDeviceOpen: Boolean = cameraInfo.deviceStatus == 1
        val isOnline = cameraInfo.isOnline

        if (isOnline) {
            if (isDeviceOpen) {
                if (isPhoneNotificationOpen) {
                    remoteViews.setInt(
                        R.id.remote_iv_notify_switch, "setBackgroundResource",
                        R.drawable.drawable_app_widget_switch_bg_green
                    )
                    remoteViews.setImageViewResource(
                        R.id.remote_iv_notify_switch, R.drawable.ico_app_widget_notify_small_online_open_on
                    )
                } else {
                    remoteViews.setInt(
                        R.id.remote_iv_notify_switch, "setBackgroundResource",
                        R.drawable.drawable_app_widget_switch_bg_green
                    )
                    remoteViews.setImageViewResource(
                        R.id.remote_iv_notify_switch, R.drawable.ico_app_widget_notify_small_online_open_off
                    )
                }
            } else {
                if (isPhoneNotificationOpen) {
                    remoteViews.setInt(
                        R.id.remote_iv_notify_switch, "setBackgroundResource",
                        R.drawable.drawable_app_widget_switch_bg_red
                    )
                    remoteViews.setImageViewResource(
                        R.id.remote_iv_notify_switch, R.drawable.ico_app_widget_notify_small_online_close_on
                    )
                } else {
                    remoteViews.setInt(
                        R.id.remote_iv_notify_switch, "setBackgroundResource",
                        R.drawable.drawable_app_widget_switch_bg_red
                    )
                    remoteViews.setImageViewResource(
                        R.id.remote_iv_notify_switch, R.drawable.ico_app_widget_notify_small_online_close_off
                    )
                }
            }
        } else {
            if (isPhoneNotificationOpen) {
                remoteViews.setInt(
                    R.id.remote_iv_notify_switch, "setBackgroundResource",
                    R.drawable.drawable_app_widget_switch_bg_red
                )
                remoteViews.setImageViewResource(
                    R.id.remote_iv_notify_switch, R.drawable.ico_app_widget_notify_small_offline_on
                )
            } else {
                remoteViews.setInt(
                    R.id.remote_iv_notify_switch, "setBackgroundResource",
                    R.drawable.drawable_app_widget_switch_bg_red
                )
                remoteViews.setImageViewResource(
                    R.id.remote_iv_notify_switch, R.drawable.ico_app_widget_notify_small_offline_off
                )
            }
        }
        remoteViews.setBoolean(R.id.remote_iv_notify_switch, "setEnabled", true)
    }

    /**
     * Builds the "recent event" line. It reads the saved model again by widget id and takes any
     * cached EventNotifyDetailModel for that id. Whether an event is shown depends only on the
     * cache entry, and the event type only picks the title text.
     */
    private fun bindEventText(
        context: Context,
        remoteViews: RemoteViews,
        notifyModel: EventNotifyModel?,
        appWidgetId: Int
    ) {
        val generalInfo = AppWidgetStorage.getPreferences(context, "GeneralInfo")
            .getModel("appwidget_" + appWidgetId, EventNotifyModel::class.java)
        val cacheEventDetail: EventNotifyDetailModel? = EventDetailCache.get(appWidgetId)
        var eventType: Int? = null
        // A saved eventType of -1 means the type comes from the cached detail, if there is one. If
        // no model is saved, the null check is not -1, so the else branch runs, its let does
        // nothing, and eventType stays null.
        if (generalInfo?.eventType ==  -1) {
            if (cacheEventDetail != null) {
                eventType = cacheEventDetail.eventType
            }
        } else {
            generalInfo?.let { eventType = it.eventType }
        }

        // Copied into a val so the filter lambda below reads one fixed value instead of the var
        // that the let block above may assign.
        val selectedEventType = eventType
        // Keeps every APP_WIDGET_EVENT_TYPE entry whose type equals the selected one. A null type
        // matches nothing and gives an empty list.
        val eventTitleTextId = WidgetConstants.APP_WIDGET_EVENT_TYPE
            .filter { model -> selectedEventType != null && model.eventType == selectedEventType }
            .map { model -> model.eventTextRes }
        val eventTitleTexts = eventTitleTextId.map { context.getString(it) }

        if (cacheEventDetail != null) {
            // Formats the string resource with the first matching title, or an empty string when
            // none matched, and the cached startTime read as epoch milliseconds. For example, type
            // text "Motion" and a start at 09:30 fill the two placeholders with "Motion" and
            // "09:30".
            remoteViews.setTextViewText(
                R.id.remote_tv_event_notify,
                String.format(
                    context.getString(R.string.app_widget_event_happen_recently),
                    eventTitleTexts.firstOrNull() ?: "",
                    timeFormat.format(Date(cacheEventDetail.startTime))
                )
            )
        } else {
            // With no cached detail for this widget id, the fixed "no recent event" text is shown,
            // whatever the saved type.
            remoteViews.setTextViewText(
                R.id.remote_tv_event_notify,
                context.getString(R.string.app_widget_no_event_recently)
            )
        }
    }

    /**
     * The base handling runs first, then this dispatches on the action string. Actions not listed
     * here do nothing in this override.
     */
    override fun onProcessCustomBroadcastMessage(
        context: Context,
        action: String,
        intent: Intent
    ) {
        super.onProcessCustomBroadcastMessage(context, action, intent)
        when (action) {
            "action_refresh_ability_switch_medium_widget" -> {
                // Redraws at once from cached data, then starts new requests. Their results are
                // drawn once the camera-list or recent-event actions below arrive.
                updateAppWidget(context)
                onDataRefresh(context, getAppWidgetIds(context))
            }

            "action_device_switch_change" -> {
                val cameraId: String? = intent.getStringExtra(WidgetConstants.INTENT_SRCID)
                val value: String? = intent.getStringExtra(WidgetConstants.INTENT_STATUS)
                // Only the exact VALUE_ON string means "turn on". A missing or different extra
                // asks to turn the device off.
                val isOpen = value == WidgetConstants.VALUE_ON
                val cameraInfo: AppWidgetModel<CameraDevice>? = AppWidgetDataStore.getInstance(
                    context
                ).getSameCameraInfo(cameraId)
                // An unknown or missing srcId does nothing: no status change, no broadcast, no
                // task.
                if (cameraInfo != null) {
                    // Marks the cached model as loading and broadcasts a camera-list update, so
                    // every listener can show progress before the asynchronous change runs.
                    cameraInfo.status = LoadStatus.STATUS_LOADING
                    WidgetBroadcaster.sendCameraListUpdateBroadcast(context)

                    AppWidgetTask.changeDeviceSwitch(
                        context,
                        isOpen,
                        cameraInfo.data.srcId,
                        object : DeviceSwitchCallback {
                            override fun onChangeResult(srcId: String, result: Boolean) {
                                if (result) {
                                    // On success the cached device is set to 1 when opened and 4
                                    // when closed, and then written back to the data store. A
                                    // failure leaves deviceStatus unchanged and only flags
                                    // STATUS_FAILURE.
                                    cameraInfo.data.deviceStatus = if (isOpen) 1 else 4
                                    AppWidgetDataStore.getInstance(context)
                                        .updateSameCameraInfo(cameraInfo.data)
                                    cameraInfo.status = LoadStatus.STATUS_SUCCESS
                                } else {
                                    cameraInfo.status = LoadStatus.STATUS_FAILURE
                                }
                                WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
                                // The result status is shown for 2000 ms, then reset to
                                // STATUS_NORMAL with one more broadcast. Each action therefore
                                // sends three camera-list updates: loading, result and normal.
                                handler.postDelayed({
                                    cameraInfo.status = LoadStatus.STATUS_NORMAL
                                    WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
                                }, 2000L)
                            }
                        }
                    )
                }
            }

            "action_phone_notification_change" -> {
                val notificationChangeCameraId: String? = intent.getStringExtra(WidgetConstants.INTENT_SRCID)
                val notifyChangeValue: String? = intent.getStringExtra(WidgetConstants.INTENT_STATUS)
                // As with the device switch, only VALUE_ON enables notifications, and anything
                // else disables them.
                val notificationOpen = notifyChangeValue == WidgetConstants.VALUE_ON
                val notificationCameraInfo: AppWidgetModel<CameraDevice>? =
                    AppWidgetDataStore.getInstance(context)
                        .getSameCameraInfo(notificationChangeCameraId)
                if (notificationCameraInfo != null) {
                    // Same loading, result and 2-second reset sequence as the device switch,
                    // applied to the notification setting of the cached model.
                    notificationCameraInfo.status = LoadStatus.STATUS_LOADING
                    WidgetBroadcaster.sendCameraListUpdateBroadcast(context)

                    AppWidgetTask.changePhoneNotification(
                        context, notificationOpen, notificationCameraInfo.data.srcId,
                        object : PhoneNotificationCallback {
                            override fun onChangeResult(srcId: String, result: Boolean) {
                                if (result) {
                                    // Notifications are stored as 1 when on and 0 when off, which
                                    // matches the == 1 checks in bindNotifySwitch and in the
                                    // intent built in loadRemoteViews.
                                    notificationCameraInfo.data.phoneNotificationStatus =
                                        if (notificationOpen) 1 else 0
                                    AppWidgetDataStore.getInstance(context)
                                        .updateSameCameraInfo(notificationCameraInfo.data)
                                    notificationCameraInfo.status = LoadStatus.STATUS_SUCCESS
                                } else {
                                    notificationCameraInfo.status = LoadStatus.STATUS_FAILURE
                                }
                                WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
                                handler.postDelayed({
                                    notificationCameraInfo.status = LoadStatus.STATUS_NORMAL
                                    WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
                                }, 2000L)
                            }
                        }
                    )
                }
            }

            "action_camera_list_updated",
            "action_recent_event_notify" -> {
                // Both actions only redraw from the cache and start no new requests, so they
                // cannot trigger a refresh loop through onDataRefresh.
                updateAppWidget(context)
            }
        }
    }

    /**
     * First asks for the camera list to be refetched into the cache. Then, for each widget id with
     * a saved model and a cached camera, it requests recent events. Widgets with no saved model or
     * no cached camera are skipped.
     */
    override fun onDataRefresh(context: Context, appWidgetIds: IntArray) {
        AppWidgetTask.requestCameraListToUpdateCache(context)

        for (appWidgetId in appWidgetIds) {
            val model = AppWidgetStorage.getPreferences(
                context,
                "GeneralInfo"
            ).getModel("appwidget_" + appWidgetId, EventNotifyModel::class.java)
            model?.let {
                val cameraModel = AppWidgetDataStore.getInstance(context)
                    .getSameCameraInfo(it.srcId)
                // The cached data is a CameraDevice typed here as CameraInfo. It supplies cloudDid
                // and did for the event request.
                val cameraInfo: CameraInfo? = cameraModel?.data
                if (cameraInfo != null) {
                    //请求历史事件
                    val recentEvents: ArrayList<Int> = if (it.eventType == -1) {
                        WidgetConstants.APP_WIDGET_EVENT_TYPE
                            .filter { type -> type.eventType != it.eventType }
                            .map { type -> type.eventType }
                            .toCollection(ArrayList())
                    } else {
                        arrayListOf(it.eventType)
                    }
                    // The widget id is passed along with the request. The reply is read later by
                    // bindEventText through EventDetailCache.get(appWidgetId).
                    AppWidgetTask.requestRecentEvents(
                        context,
                        it.srcId,
                        cameraInfo.cloudDid,
                        cameraInfo.did.toInt(),
                        appWidgetId,
                        recentEvents
                    )
                }
            }
        }
    }

}

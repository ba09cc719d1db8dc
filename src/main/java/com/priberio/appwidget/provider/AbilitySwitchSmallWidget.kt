/*
 * Drives a small home-screen widget that shows and toggles one camera ability (the device power
 * switch or the phone-notification switch) for either one chosen camera or all cameras at once.
 * loadRemoteViews reads the per-widget AbilitySwitchModel and hands off to bindCameraViews or
 * bindAllViews, which paint the state and attach click broadcasts addressed back to this provider.
 * onProcessCustomBroadcastMessage routes those broadcasts to the change methods. The change
 * methods call AppWidgetTask, write results into the AppWidgetDataStore cache and send a
 * camera-list update broadcast; the "action_camera_list_updated" action redraws through
 * updateAppWidget. The all-devices switch state lives only in the process-wide SelectionState
 * object, which every widget instance shares and which onDeleted clears once no instance remains.
 */
package com.priberio.appwidget.provider

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews

import com.priberio.appwidget.R
import com.priberio.appwidget.model.AbilitySwitchModel
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.appwidget.task.AppWidgetTask
import com.priberio.appwidget.task.DeviceSwitchCallback
import com.priberio.appwidget.task.PhoneNotificationCallback
import com.priberio.devicecomponents.CameraDevice

import app.widget.LoadStatus
import app.widget.RequestCodeGenerator
import app.widget.WidgetBroadcaster
import app.widget.WidgetConstants

import app.widget2.AppWidgetDataStore
import app.widget2.AppWidgetStorage

import app.widget3.BaseAppWidgetProvider

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AbilitySwitchSmallWidget : BaseAppWidgetProvider() {

    /**
     * Formats the refresh stamp as a 24-hour clock, so 2:07 pm shows as 14:07. The locale is
     * captured once, when the provider object is built.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    // 全部设备模式下的开关状态
    private object SelectionState {
        // SelectionState is a Kotlin object, so this is one in-memory value shared by all widgets
        // of this provider and lost when the process dies. False draws the all-devices switch as
        // off.
        var selectedAllDeviceSwitchStatus: Boolean = false
        // changeAllNotify writes this before the request result is known, unlike the device flag
        // above.
        var selectedAllNotifyStatus: Boolean = false
    }

    /**
     * Builds a new RemoteViews of the small ability-switch layout on every call.
     */
    override fun getRemoteViews(context: Context): RemoteViews =
        RemoteViews(context.packageName, R.layout.layout_app_widget_ability_switch_small)

    /**
     * Uses a different layout, the one shared with the medium size, and sets only its long-press
     * hint text.
     */
    override fun loadNotLoginRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.layout_app_widget_not_login_small_and_medium)
        remoteViews.setTextViewText(R.id.remote_tv_long_press, context.getString(R.string.app_widget_long_press_to_setting))
        return remoteViews
    }

    /**
     * The model is keyed by widget id, so widget 17 reads "appwidget_17". If no model is stored,
     * this returns false before any view or click handler is set.
     */
    override fun loadRemoteViews(context: Context, remoteViews: RemoteViews, appWidgetId: Int): Boolean {
        val preferences = AppWidgetStorage.getPreferences(context, "GeneralInfo")
        val abilitySwitchModel = preferences.getModel("appwidget_" + appWidgetId, AbilitySwitchModel::class.java)
            ?: return false

        // Tapping anywhere in the container opens the app's launch activity. The request code
        // comes from RequestCodeGenerator, because PendingIntents that differ only in extras match
        // each other unless their request codes differ.
        val launchPendingIntent = PendingIntent.getActivity(
            context,
            RequestCodeGenerator.INSTANCE.requestCode,
            context.packageManager.getLaunchIntentForPackage(context.packageName),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        remoteViews.setOnClickPendingIntent(R.id.remote_ll_container, launchPendingIntent)
        // 若选择了具体设备则只刷新该设备，否则为全部设备。
        if (!TextUtils.isEmpty(abilitySwitchModel.srcId) && !abilitySwitchModel.selectAll) {
            // TextUtils.isEmpty is true for null, so srcId is non-null here. A model with
            // selectAll set still takes the all-devices branch even if it names a camera.
            bindCameraViews(context, remoteViews, abilitySwitchModel.srcId!!, abilitySwitchModel.type)
        } else {
            bindAllViews(context, remoteViews, abilitySwitchModel.type)
        }
        return true
    }

    // 绑定单个设备
    private fun bindCameraViews(context: Context, remoteViews: RemoteViews, cameraSrcId: String, type: AbilitySwitchModel.Type) {
        // If the camera is not in the cache, the method returns before any device view, name or
        // switch handler is set. Only the launch click from loadRemoteViews stays in place, and
        // loadRemoteViews still returns true.
        val sameCameraInfo = AppWidgetDataStore.getInstance(context)
            .getSameCameraInfo(cameraSrcId)
            ?: return
        when (type) {
            AbilitySwitchModel.Type.DEVICE_SWITCH ->
                updateDeviceSwitchViews(context, remoteViews, sameCameraInfo.data, false)
            AbilitySwitchModel.Type.NOTIFY_SWITCH ->
                updateNotifyViews(context, remoteViews, sameCameraInfo.data, false)
        }
        // The update helpers set only the drawable and background of the refresh label, so its
        // text is filled in here, after them.
        remoteViews.setTextViewText(R.id.remote_tv_refresh_time, timeFormat.format(Date()))
        remoteViews.setTextViewText(R.id.remote_tv_device_name, sameCameraInfo.data.name)
        remoteViews.setViewVisibility(R.id.remote_tv_device_name, View.VISIBLE)

        // 刷新时间
        val refreshIntent = Intent(context, AbilitySwitchSmallWidget::class.java).apply {
            action = "action_refresh_ability_switch_small_widget"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        remoteViews.setOnClickPendingIntent(
            R.id.remote_tv_refresh_time,
            PendingIntent.getBroadcast(
                context,
                RequestCodeGenerator.INSTANCE.requestCode,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
        // The broadcast carries the state to switch to, not the current state, so the receiver
        // only has to compare it with VALUE_ON.
        val switchIntent = Intent(context, AbilitySwitchSmallWidget::class.java)
        when (type) {
            AbilitySwitchModel.Type.DEVICE_SWITCH -> {
                switchIntent.action = "action_device_switch_change"
                switchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                switchIntent.putExtra(WidgetConstants.INTENT_SRCID, sameCameraInfo.data.srcId)
                // A deviceStatus of 1 counts as on, and every other value counts as off. So status
                // 1 sends VALUE_OFF, while status 4 (the value written when switching off) sends
                // VALUE_ON.
                val currentOn = sameCameraInfo.data.deviceStatus == 1
                switchIntent.putExtra(WidgetConstants.INTENT_STATUS, if (currentOn) WidgetConstants.VALUE_OFF else WidgetConstants.VALUE_ON)
            }
            AbilitySwitchModel.Type.NOTIFY_SWITCH -> {
                switchIntent.action = "action_phone_notification_change"
                switchIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                switchIntent.putExtra(WidgetConstants.INTENT_SRCID, sameCameraInfo.data.srcId)
                // A phoneNotificationStatus of 1 counts as on, and every other value counts as
                // off. The change methods write 1 or 0.
                val currentOn = sameCameraInfo.data.phoneNotificationStatus == 1
                switchIntent.putExtra(WidgetConstants.INTENT_STATUS, if (currentOn) WidgetConstants.VALUE_OFF else WidgetConstants.VALUE_ON)
            }
        }
        // This takes a separate request code from the refresh intent above, so the two broadcast
        // PendingIntents are kept apart by the request-code rule.
        val switchPendingIntent = PendingIntent.getBroadcast(context, RequestCodeGenerator.INSTANCE.requestCode, switchIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.remote_iv_switch, switchPendingIntent)
    }

    /**
     * Draws one of three looks: online and on (green), online and off (red), or offline (red with
     * a disabled switch). In all-devices mode the look comes from SelectionState instead of a
     * camera.
     */
    private fun updateDeviceSwitchViews(context: Context, remoteViews: RemoteViews, cameraInfo: CameraDevice?, isAll: Boolean) {
        // All-devices mode has no single online flag, so it is always drawn as online. For one
        // camera, a null camera or an isOnline value other than true both count as offline.
        val isOnline = if (isAll) true else cameraInfo?.isOnline == true
        val isOn = if (isAll) SelectionState.selectedAllDeviceSwitchStatus else cameraInfo?.deviceStatus == 1
        // An offline camera always gets the offline look, whatever its deviceStatus is.
        if (isOnline) {
            if (isOn) {
                // 时间刷新图标
                remoteViews.setTextViewCompoundDrawables(R.id.remote_tv_refresh_time, R.drawable.ico_app_widget_refresh_time_green, 0, 0, 0)
                remoteViews.setInt(R.id.remote_tv_refresh_time, "setBackgroundResource", R.drawable.drawable_refresh_time_bg_green)
                remoteViews.setImageViewResource(R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_camera_online_on)
                remoteViews.setTextViewText(R.id.remote_tv_device_status, context.getString(R.string.app_widget_online))
                remoteViews.setInt(R.id.remote_iv_switch, "setBackgroundResource", R.drawable.drawable_app_widget_switch_bg_green)
                remoteViews.setImageViewResource(R.id.remote_iv_switch, R.drawable.ico_app_widget_switch_on)
            } else {
                remoteViews.setTextViewCompoundDrawables(R.id.remote_tv_refresh_time, R.drawable.ico_app_widget_refresh_time_red, 0, 0, 0)
                remoteViews.setInt(R.id.remote_tv_refresh_time, "setBackgroundResource", R.drawable.drawable_refresh_time_bg_red)
                remoteViews.setImageViewResource(R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_camera_online_off)
                remoteViews.setTextViewText(R.id.remote_tv_device_status, context.getString(R.string.app_widget_off))
                remoteViews.setInt(R.id.remote_iv_switch, "setBackgroundResource", R.drawable.drawable_app_widget_switch_bg_red)
                remoteViews.setImageViewResource(R.id.remote_iv_switch, R.drawable.ico_app_widget_switch_off)
            }
            // Both online branches leave the switch enabled. Only the offline branch below
            // disables it.
            remoteViews.setBoolean(R.id.remote_iv_switch, "setEnabled", true)
        } else {
            remoteViews.setTextViewCompoundDrawables(R.id.remote_tv_refresh_time, R.drawable.ico_app_widget_refresh_time_red, 0, 0, 0)
            remoteViews.setInt(R.id.remote_tv_refresh_time, "setBackgroundResource", R.drawable.drawable_refresh_time_bg_red)
            remoteViews.setImageViewResource(R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_camera_offline)
            remoteViews.setTextViewText(R.id.remote_tv_device_status, context.getString(R.string.app_widget_offline))
            remoteViews.setInt(R.id.remote_iv_switch, "setBackgroundResource", R.drawable.drawable_app_widget_switch_bg_red)
            remoteViews.setImageViewResource(R.id.remote_iv_switch, R.drawable.ico_app_widget_switch_off_disabled)
            // The click PendingIntent from bindCameraViews stays attached, but a disabled view
            // does not deliver clicks, so an offline camera cannot be toggled from here.
            remoteViews.setBoolean(R.id.remote_iv_switch, "setEnabled", false)
        }
    }

    /**
     * Notification switches have no offline case: the switch stays enabled in both branches, and
     * only the on/off value picks green or red.
     */
    private fun updateNotifyViews(context: Context, remoteViews: RemoteViews, cameraInfo: CameraDevice?, isAll: Boolean) {
        // For example, a camera with phoneNotificationStatus 0 or a null camera gives false, the
        // red look.
        val newStatus = if (isAll) SelectionState.selectedAllNotifyStatus else (cameraInfo?.phoneNotificationStatus == 1)
        if (newStatus) {
            remoteViews.setTextViewCompoundDrawables(R.id.remote_tv_refresh_time, R.drawable.ico_app_widget_refresh_time_green, 0, 0, 0)
            remoteViews.setInt(R.id.remote_tv_refresh_time, "setBackgroundResource", R.drawable.drawable_refresh_time_bg_green)
            remoteViews.setImageViewResource(R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_notify_on)
            remoteViews.setTextViewText(R.id.remote_tv_device_status, context.getString(R.string.app_widget_online))
            remoteViews.setInt(R.id.remote_iv_switch, "setBackgroundResource", R.drawable.drawable_app_widget_switch_bg_green)
            remoteViews.setImageViewResource(R.id.remote_iv_switch, R.drawable.ico_app_widget_switch_on)
            remoteViews.setBoolean(R.id.remote_iv_switch, "setEnabled", true)
        } else {
            remoteViews.setTextViewCompoundDrawables(R.id.remote_tv_refresh_time, R.drawable.ico_app_widget_refresh_time_red, 0, 0, 0)
            remoteViews.setInt(R.id.remote_tv_refresh_time, "setBackgroundResource", R.drawable.drawable_refresh_time_bg_red)
            remoteViews.setImageViewResource(R.id.remote_iv_ability_event_icon, R.drawable.ico_app_widget_notify_off)
            remoteViews.setTextViewText(R.id.remote_tv_device_status, context.getString(R.string.app_widget_off))
            remoteViews.setInt(R.id.remote_iv_switch, "setBackgroundResource", R.drawable.drawable_app_widget_switch_bg_red)
            remoteViews.setImageViewResource(R.id.remote_iv_switch, R.drawable.ico_app_widget_switch_off)
            remoteViews.setBoolean(R.id.remote_iv_switch, "setEnabled", true)
        }
    }

    /**
     * Unlike bindCameraViews, this needs no cached camera, so it always binds the switch and
     * refresh handlers. The device name line is hidden because no single device is shown.
     */
    private fun bindAllViews(context: Context, remoteViews: RemoteViews, type: AbilitySwitchModel.Type) {
        when (type) {
            AbilitySwitchModel.Type.DEVICE_SWITCH -> updateDeviceSwitchViews(context, remoteViews, null, true)
            AbilitySwitchModel.Type.NOTIFY_SWITCH -> updateNotifyViews(context, remoteViews, null, true)
        }
        remoteViews.setTextViewText(R.id.remote_tv_refresh_time, timeFormat.format(Date()))
        remoteViews.setViewVisibility(R.id.remote_tv_device_name, View.GONE)
        val refreshIntent = Intent(context, AbilitySwitchSmallWidget::class.java).apply {
            action = "action_refresh_ability_switch_small_widget"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        remoteViews.setOnClickPendingIntent(
            R.id.remote_tv_refresh_time,
            PendingIntent.getBroadcast(
                context,
                RequestCodeGenerator.INSTANCE.requestCode,
                refreshIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
        val switchAllIntent = Intent(context, AbilitySwitchSmallWidget::class.java).apply {
            when (type) {
                AbilitySwitchModel.Type.DEVICE_SWITCH -> {
                    action = "action_device_switch_change"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // An empty srcId makes onProcessCustomBroadcastMessage choose
                    // changeAllDeviceSwitch. With the flag false, VALUE_ON is sent and the request
                    // asks to turn every device on.
                    putExtra(WidgetConstants.INTENT_SRCID, "")
                    putExtra(
                        WidgetConstants.INTENT_STATUS,
                        if (SelectionState.selectedAllDeviceSwitchStatus) WidgetConstants.VALUE_OFF else WidgetConstants.VALUE_ON
                    )
                }
                AbilitySwitchModel.Type.NOTIFY_SWITCH -> {
                    action = "action_phone_notification_change"
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    // The same empty-srcId routing sends this to changeAllNotify, with the target
                    // state flipped from selectedAllNotifyStatus.
                    putExtra(WidgetConstants.INTENT_SRCID, "")
                    putExtra(
                        WidgetConstants.INTENT_STATUS,
                        if (SelectionState.selectedAllNotifyStatus) WidgetConstants.VALUE_OFF else WidgetConstants.VALUE_ON
                    )
                }
            }
        }
        remoteViews.setOnClickPendingIntent(
            R.id.remote_iv_switch,
            PendingIntent.getBroadcast(
                context,
                RequestCodeGenerator.INSTANCE.requestCode,
                switchAllIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            )
        )
    }

    /**
     * Only asks AppWidgetTask to refresh the camera cache. Redrawing is left to the broadcast
     * handling below.
     */
    override fun onDataRefresh(context: Context, appWidgetIds: IntArray) {
        AppWidgetTask.requestCameraListToUpdateCache(context)
    }

    override fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent) {
        // The base class handles the broadcast first; the actions below are the ones this provider
        // defines.
        super.onProcessCustomBroadcastMessage(context, action, intent)
        when (action) {
            "action_camera_list_updated" -> updateAppWidget(context)
            "action_refresh_ability_switch_small_widget" -> {
                // Redraws at once from the current cache with a new time stamp, then requests a
                // fresh camera list.
                updateAppWidget(context)
                AppWidgetTask.requestCameraListToUpdateCache(context)
            }
            "action_device_switch_change" -> {
                val cameraSrcId = intent.getStringExtra(WidgetConstants.INTENT_SRCID)
                // A missing or unexpected status extra compares false, so it is treated as a
                // request to switch off.
                val status = intent.getStringExtra(WidgetConstants.INTENT_STATUS) == WidgetConstants.VALUE_ON
                // A null or empty srcId, such as the "" sent by bindAllViews, selects the
                // all-devices path.
                if (!TextUtils.isEmpty(cameraSrcId)) changeDeviceSwitch(context, cameraSrcId!!, status) else changeAllDeviceSwitch(context, status)
            }
            "action_phone_notification_change" -> {
                val cameraSrcId = intent.getStringExtra(WidgetConstants.INTENT_SRCID)
                val status = intent.getStringExtra(WidgetConstants.INTENT_STATUS) == WidgetConstants.VALUE_ON
                // Same routing as the device switch, but for phone notifications.
                if (!TextUtils.isEmpty(cameraSrcId)) changePhoneNotification(context, cameraSrcId!!, status) else changeAllNotify(context, status)
            }
        }
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // The shared all-devices state is reset only when no instance of this provider remains.
        val remainingIds = AppWidgetManager.getInstance(context)
            .getAppWidgetIds(ComponentName(context, AbilitySwitchSmallWidget::class.java))
        // If widgets remain, the shared flags are kept, so the remaining all-devices widgets keep
        // showing the same state.
        if (remainingIds.isEmpty()) {
            SelectionState.selectedAllDeviceSwitchStatus = false
            SelectionState.selectedAllNotifyStatus = false
        }
    }

    // --- 逻辑方法 ---
    private fun changeAllDeviceSwitch(context: Context, deviceSwitched: Boolean) {
        // The all-devices state is stored only when the request succeeds, so on failure the
        // switch keeps showing the previous state.
        AppWidgetTask.changeDeviceSwitchAll(context, deviceSwitched, object: DeviceSwitchCallback {
            // The same handler runs whatever the result. The all-devices flag and each cached
            // camera's deviceStatus change only on success, using 1 for on and 4 for off.
            override fun onChangeResult(srcId: String, success: Boolean) {
                if (success) SelectionState.selectedAllDeviceSwitchStatus = deviceSwitched
                AppWidgetDataStore.getInstance(context).getCameraList().forEach { item ->
                    if (success) item.data.deviceStatus = if (deviceSwitched) 1 else 4
                    // Every cached camera is written back to the store, even when its data was
                    // left as it was.
                    AppWidgetDataStore.getInstance(context).updateSameCameraInfo(item.data)
                }
                // Sent on success and on failure alike, so widgets redraw either way.
                WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
            }
        })
    }

    /**
     * The state is stored before the result, and every
     * cached camera is written back whether or not the request succeeded.
     */
    private fun changeAllNotify(context: Context, isNotify: Boolean) {
        // The new flag is visible to any redraw that happens while the request is still running.
        SelectionState.selectedAllNotifyStatus = isNotify
        AppWidgetTask.changePhoneNotificationAll(context, isNotify, object : PhoneNotificationCallback {
            override fun onChangeResult(srcId: String, success: Boolean) {
                AppWidgetDataStore.getInstance(context).getCameraList().forEach { item ->
                    if (success) item.data.phoneNotificationStatus = if (isNotify) 1 else 0
                    AppWidgetDataStore.getInstance(context).updateSameCameraInfo(item.data)
                }
                WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
            }
        })
    }

    /**
     * Returns without a request or broadcast if the camera is not cached. Otherwise the status
     * moves LOADING, then SUCCESS or FAILURE, then, 2000 ms after the result, NORMAL, with a
     * broadcast at each step.
     */
    private fun changeDeviceSwitch(context: Context, cameraSrcId: String, deviceSwitched: Boolean) {
        val sameCameraInfo = AppWidgetDataStore.getInstance(context).getSameCameraInfo(cameraSrcId) ?: return
        // This marks the cached entry as busy and broadcasts before the network call, so listeners
        // see the pending state right away.
        sameCameraInfo.status = LoadStatus.STATUS_LOADING
        WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
        AppWidgetTask.changeDeviceSwitch(context, deviceSwitched, sameCameraInfo.data.srcId, object: DeviceSwitchCallback {
            override fun onChangeResult(srcId: String, success: Boolean) {
                if (success) {
                    // Only a successful result changes deviceStatus. On failure the cached value
                    // stays as it was, so the next redraw shows the old state.
                    sameCameraInfo.data.deviceStatus = if (deviceSwitched) 1 else 4
                    AppWidgetDataStore.getInstance(context).updateSameCameraInfo(sameCameraInfo.data)
                    sameCameraInfo.status = LoadStatus.STATUS_SUCCESS
                } else sameCameraInfo.status = LoadStatus.STATUS_FAILURE
                WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
                // Keeps SUCCESS or FAILURE in place for 2000 ms before resetStatus clears it.
                handler.postDelayed({ resetStatus(sameCameraInfo, context) }, 2000L)
            }
        })
    }

    /**
     * Follows the same LOADING, result, then NORMAL sequence as changeDeviceSwitch, but acts on
     * phoneNotificationStatus.
     */
    private fun changePhoneNotification(context: Context, cameraSrcId: String, isNotify: Boolean) {
        val sameCameraInfo = AppWidgetDataStore.getInstance(context).getSameCameraInfo(cameraSrcId) ?: return
        sameCameraInfo.status = LoadStatus.STATUS_LOADING
        WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
        AppWidgetTask.changePhoneNotification(context, isNotify, sameCameraInfo.data.srcId, object: PhoneNotificationCallback {
            override fun onChangeResult(srcId: String, success: Boolean) {
                if (success) {
                    // Writes 1 for on and 0 for off, and only on success.
                    sameCameraInfo.data.phoneNotificationStatus = if (isNotify) 1 else 0
                    AppWidgetDataStore.getInstance(context).updateSameCameraInfo(sameCameraInfo.data)
                    sameCameraInfo.status = LoadStatus.STATUS_SUCCESS
                } else sameCameraInfo.status = LoadStatus.STATUS_FAILURE
                WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
                // Each result schedules its own reset, 2000 ms after that result.
                handler.postDelayed({ resetStatus(sameCameraInfo, context) }, 2000L)
            }
        })
    }

    // 恢复为普通状态并通知列表刷新
    private fun resetStatus(sameCameraInfo: AppWidgetModel<CameraDevice>, context: Context) {
        // Whatever status the entry holds when the timer fires is replaced with NORMAL, then
        // listeners are told to redraw.
        sameCameraInfo.status = LoadStatus.STATUS_NORMAL
        WidgetBroadcaster.sendCameraListUpdateBroadcast(context)
    }
}

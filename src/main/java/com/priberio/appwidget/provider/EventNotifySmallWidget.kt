/*
 * Builds a small widget that shows the most recent event for one configured camera: its start
 * time, type icon and text, and the device name. Each widget id has an EventNotifyModel saved
 * under the key appwidget_<id> in the GeneralInfo preferences. onDataRefresh uses that model to
 * request recent events for the chosen types. The recent-event broadcast makes the widget redraw,
 * and loadRemoteViews then reads the latest event for its id from EventDetailCache. Tapping the
 * widget launches the app.
 */
package com.priberio.appwidget.provider

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import app.widget.AppWidgetEventType
import app.widget.RequestCodeGenerator
import app.widget.WidgetConstants
import app.widget2.AppWidgetDataStore
import app.widget2.AppWidgetStorage
import app.widget2.EventDetailCache
import app.widget3.BaseAppWidgetProvider
import com.priberio.appwidget.R
import com.priberio.appwidget.model.EventNotifyModel
import com.priberio.appwidget.task.AppWidgetTask
import com.v2.nhe.model.CameraInfo
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class EventNotifySmallWidget : BaseAppWidgetProvider() {
    /**
     * Formats event start times as hours and minutes in the default locale. SimpleDateFormat is
     * not thread-safe, so this shared instance should only be used from one thread.
     */
    private val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())

    override fun getRemoteViews(context: Context): RemoteViews =
        RemoteViews(context.packageName, R.layout.layout_app_widget_event_notify_small)

    override fun loadNotLoginRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val remoteViews = RemoteViews(
            context.packageName, R.layout.layout_app_widget_not_login_small_and_medium
        )
        val desc = context.getString(R.string.app_widget_long_press_to_setting)
        remoteViews.setTextViewText(R.id.remote_tv_long_press, desc)
        return remoteViews
    }

    /**
     * Returns true only when both the saved model for this widget id and its camera entry exist.
     * If the model exists but the camera entry does not, the click intent is set and false is
     * still returned.
     */
    override fun loadRemoteViews(context: Context, remoteViews: RemoteViews, appWidgetId: Int): Boolean {
        val storage = AppWidgetStorage.getPreferences(context, "GeneralInfo")
        val generalInfo =
            storage.getModel("appwidget_" + appWidgetId, EventNotifyModel::class.java)
        if (generalInfo != null) {
            // The request code comes from a generator rather than being a constant, which keeps
            // this pending intent distinct from others built on the same launch intent as long as
            // the codes differ.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    RequestCodeGenerator.INSTANCE.getRequestCode(),
                    context.packageManager.getLaunchIntentForPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            remoteViews.setOnClickPendingIntent(R.id.remote_rl_container, pendingIntent)

            val storeInfo =
                AppWidgetDataStore.getInstance(context)
                    .getSameCameraInfo(generalInfo.srcId)
            if (storeInfo != null) {
                val eventDetailInfo = EventDetailCache.get(appWidgetId)
                remoteViews.setTextViewText(
                    R.id.remote_tv_event_start_time_title,
                    context.getString(R.string.app_widget_recently_event)
                )
                var eventIconRes: Int = R.drawable.ico_app_widget_event_motion
                var eventTypeStr = context.getString(R.string.app_widget_no_event)
                // A saved type of -1 means no fixed type, so the type of the cached latest event
                // is used. For example, a saved -1 with a cached event of type 3 looks up type 3.
                // With neither a fixed type nor a cached event, eventType is null and nothing
                // matches.
                val eventType =
                    if (generalInfo.eventType == -1) {
                        eventDetailInfo?.eventType
                    } else {
                        generalInfo.eventType
                    }
                val eventTypeList: MutableList<AppWidgetEventType> =
                    ArrayList()
                for (eventStatus: AppWidgetEventType in WidgetConstants.APP_WIDGET_EVENT_TYPE) {
                    if (eventType != null && eventStatus.eventType == eventType) {
                        eventTypeList.add(eventStatus)
                    }
                }
                // Only the first matching table entry is used. When none matches, the default icon
                // and the no-event text set above stay in place.
                val eventStatus = eventTypeList.firstOrNull()
                if (eventStatus != null) {
                    eventIconRes = eventStatus.eventIconRes
                    eventTypeStr = context.getString(R.string.app_widget_found_event)
                    eventTypeStr = String.format(
                        eventTypeStr, context.getString(eventStatus.eventTextRes)
                    )
                }
                // Without a cached event, the time shows the none text and the type text is forced
                // back to no event even if a type matched. The icon from a match is kept, though.
                if (eventDetailInfo == null) {
                    remoteViews.setTextViewText(
                        R.id.remote_tv_event_start_time, context.getString(R.string.app_widget_none)
                    )
                    eventTypeStr = context.getString(R.string.app_widget_no_event)
                } else {
                    remoteViews.setTextViewText(
                        R.id.remote_tv_event_start_time,
                        timeFormat.format(Date(eventDetailInfo.startTime))
                    )
                }
                remoteViews.setImageViewResource(
                    R.id.remote_iv_event_icon, eventIconRes
                )
                remoteViews.setTextViewText(R.id.remote_tv_event_type, eventTypeStr)
                remoteViews.setTextViewText(R.id.remote_tv_device_name, storeInfo.data.name)
                return true
            }
        }
        return false
    }

    /**
     * Runs once per widget id and skips ids that have no saved model or no camera entry. Each
     * request carries its widget id, the same key loadRemoteViews uses to read EventDetailCache.
     */
    override fun onDataRefresh(context: Context, appWidgetIds: IntArray) {
        for (appWidgetId in appWidgetIds) {
            val storage = AppWidgetStorage.getPreferences(context, "GeneralInfo")
            val generalInfo =
                storage.getModel(
                    "appwidget_" + appWidgetId,
                    EventNotifyModel::class.java
                )
            if (generalInfo != null) {
                val storeInfo =
                    AppWidgetDataStore.getInstance(context)
                        .getSameCameraInfo(generalInfo.srcId)
                val data: CameraInfo? = storeInfo?.data

                if (data != null) {
                    val eventTypes: ArrayList<Int> = ArrayList()
                    // -1 requests every known event type
                    if (generalInfo.eventType == -1) {
                        // Table entries whose own type is -1 are left out, so every other type in
                        // the table is requested. A saved specific type requests just that one
                        // type.
                        val exceptNotSupport: MutableList<AppWidgetEventType> =
                            ArrayList()
                        for (eventType: AppWidgetEventType in WidgetConstants.APP_WIDGET_EVENT_TYPE) {
                            if (eventType.eventType != generalInfo.eventType) {
                                exceptNotSupport.add(eventType)
                            }
                        }
                        for (eventType: AppWidgetEventType in exceptNotSupport) {
                            eventTypes.add(eventType.eventType)
                        }
                    } else {
                        eventTypes.add(generalInfo.eventType)
                    }
                    AppWidgetTask.requestRecentEvents(
                        context,
                        generalInfo.srcId,
                        data.cloudDid,
                        data.did.toInt(),
                        appWidgetId,
                        eventTypes
                    )
                }
            }
        }
    }

    /**
     * The refresh action starts new event requests for every widget id, while the recent-event
     * action only redraws from data that is already cached.
     */
    override fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent) {
        super.onProcessCustomBroadcastMessage(context, action, intent)
        if ("action_refresh_event_notify_small_widget" == action) {
            onDataRefresh(context, getAppWidgetIds(context))
        } else if ("action_recent_event_notify" == action) {
            updateAppWidget(context)
        }
    }
}

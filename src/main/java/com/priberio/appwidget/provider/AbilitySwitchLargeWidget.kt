/*
 * Builds the large variant of the ability-switch home-screen widget by reusing the medium widget's
 * rendering and adding a device cover area, an offline overlay and a recent-event thumbnail.
 * loadRemoteViews lets the parent fill the views first. It then reads the stored event model for
 * the widget id, the matching camera record and the cached event detail to decide what to show.
 * Tapping the refresh-time text sends a broadcast back to this class, and
 * onProcessCustomBroadcastMessage answers it by redrawing and refreshing its widget instances.
 */
package com.priberio.appwidget.provider

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.priberio.appwidget.R
import com.priberio.appwidget.model.AppWidgetModel
import com.priberio.appwidget.model.EventNotifyDetailModel
import com.priberio.appwidget.model.EventNotifyModel
import com.priberio.common.util.TimelineUtils
import com.priberio.devicecomponents.CameraDevice
import com.bumptech.glide.Glide

import app.image.RoundCropTransformation
import app.widget.RequestCodeGenerator

import app.widget2.AppWidgetDataStore
import app.widget2.AppWidgetStorage
import app.widget2.EventDetailCache
import com.bumptech.glide.request.target.AppWidgetTarget

class AbilitySwitchLargeWidget : AbilitySwitchMediumWidget() {

    /**
     * Only the layout differs from the parent's not-logged-in view, and the long-press hint text
     * is filled in here.
     */
    override fun loadNotLoginRemoteViews(context: Context, appWidgetId: Int): RemoteViews {
        val mediumRemoteViews =
            RemoteViews(context.packageName, R.layout.layout_app_widget_not_login_large)
        mediumRemoteViews.setTextViewText(
            R.id.remote_tv_long_press,
            context.getString(R.string.app_widget_long_press_to_setting)
        )
        return mediumRemoteViews
    }

    override fun loadRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetId: Int
    ): Boolean {
        // The parent's result is returned only when both a stored event model and a camera record
        // are found. Otherwise this method returns false, whatever the parent returned.
        val loadRemoteViews = super.loadRemoteViews(context, remoteViews, appWidgetId)

        //显示封面位置
        remoteViews.setViewVisibility(R.id.remote_fl_device_thumbnail, View.VISIBLE)

        //设置刷新微件
        val intent = Intent(context, AbilitySwitchLargeWidget::class.java)
        // This action string must match the case in onProcessCustomBroadcastMessage, or a tap on
        // the refresh time does nothing.
        intent.action = "action_refresh_ability_switch_large_widget"
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // FLAG_UPDATE_CURRENT replaces the extras of an existing matching pending intent instead
        // of creating a new one. FLAG_IMMUTABLE keeps the host from altering the intent.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            RequestCodeGenerator.INSTANCE.requestCode,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.remote_tv_refresh_time, pendingIntent)

        // The model is stored under a key built from the widget id, so each placed widget reads
        // its own event data. A missing entry makes the method return false.
        val eventNotifyModelData = AppWidgetStorage.getPreferences(context, "GeneralInfo")
            .getModel("appwidget_$appWidgetId", EventNotifyModel::class.java)

        if (eventNotifyModelData != null) {
            //读取原设备信息
            val ret: AppWidgetModel<CameraDevice> =
                AppWidgetDataStore.getInstance(context).getSameCameraInfo(eventNotifyModelData.srcId)
                    ?: return false

            //读取事件详情数据
            val eventNotifyDetailModel: EventNotifyDetailModel? =
                EventDetailCache.get(appWidgetId)

            // The offline container covers the widget content, so it is hidden for an online
            // camera and shown with tip text otherwise.
            if (ret.data.isOnline) {
                //在线
                remoteViews.setViewVisibility(R.id.remote_fl_device_offline_container, View.GONE)
            } else {
                //离线
                remoteViews.setViewVisibility(R.id.remote_fl_device_offline_container, View.VISIBLE)

                //设置文字
                remoteViews.setTextViewText(
                    R.id.remote_tv_offline_tip,
                    context.getString(R.string.homepage_camera_list_disconnect)
                )
                remoteViews.setTextViewText(
                    R.id.remote_tv_trouble_shooting,
                    context.getString(R.string.homepage_trouble_shoot)
                )

                //点击打开应用启动页
                val tempIntent =
                    context.packageManager.getLaunchIntentForPackage(context.packageName)
                // Tapping the troubleshooting text opens the app's launcher activity.
                val launchIntent = PendingIntent.getActivity(
                    context,
                    RequestCodeGenerator.INSTANCE.requestCode,
                    tempIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
                remoteViews.setOnClickPendingIntent(R.id.remote_tv_trouble_shooting, launchIntent)
            }

            // Glide loads the image asynchronously. AppWidgetTarget writes the bitmap into these
            // RemoteViews and updates this widget id once it arrives, so the thumbnail can appear
            // after this method has returned. The corner radius is 15 dp converted to pixels.
            if (eventNotifyDetailModel != null) {
                //异步加载事件缩略图
                val appWidgetTarget = AppWidgetTarget(
                    context, R.id.remote_iv_recent_event_thumbnail, remoteViews, *intArrayOf(appWidgetId)
                )
                Glide.with(context).asBitmap().load(eventNotifyDetailModel.thumbnailUrl)
                    .transform(
                        RoundCropTransformation(
                            (TimelineUtils.dp2px(15)).toInt()
                        )
                    ).into(appWidgetTarget)
            } else {
                //加载默认封面图
                remoteViews.setImageViewResource(
                    R.id.remote_iv_recent_event_thumbnail,
                    R.drawable.ico_app_widget_event_thumbnail_placeholder
                )
            }
            return loadRemoteViews
        }
        return false
    }

    /**
     * Only delegates to the parent.
     */
    override fun onDataRefresh(context: Context, appWidgetIds: IntArray) {
        super.onDataRefresh(context, appWidgetIds)
    }

    /**
     * 处理自定义广播消息
     */
    override fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent) {
        // The parent sees every action first. For the three listed actions it is then called a
        // second time with the same arguments.
        super.onProcessCustomBroadcastMessage(context, action, intent)
        when (action) {
            "action_camera_list_updated",
            "action_device_switch_change",
            "action_phone_notification_change" -> {
                super.onProcessCustomBroadcastMessage(context, action, intent)
            }

            "action_refresh_ability_switch_large_widget" -> {
                // The widget is redrawn first, then a data refresh runs for every widget id of
                // this provider.
                updateAppWidget(context)
                onDataRefresh(context, getAppWidgetIds(context))
            }
        }
    }
}

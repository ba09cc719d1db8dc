/*
 * Receives the night vision on and off broadcasts for its list widget. It marks the camera entry
 * with the given source id as loading, asks the list to redraw and starts the change through
 * AppWidgetTask with a callback that records the outcome and later clears it. The list rows are
 * supplied by the service class named here.
 */
package com.priberio.appwidget.provider

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.widget.RemoteViewsService
import app.widget.FeatureType
import app.widget.LoadStatus
import app.widget.WidgetConstants
import app.widget2.AppWidgetDataStore
import app.widget3.ListAppWidgetProvider
import com.priberio.appwidget.R
import com.priberio.appwidget.service.NightVisionService
import com.priberio.appwidget.task.AppWidgetTask

class NightVisionWidget : ListAppWidgetProvider() {
    override val remoteViewsServiceClz: Class<out RemoteViewsService> = NightVisionService::class.java

    override fun getWidgetType(): FeatureType = FeatureType.NIGHT_VISION

    override fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent) {
        super.onProcessCustomBroadcastMessage(context, action, intent)
        if ("action_night_vision_on" == action || "action_night_vision_off" == action) {
            val ids = getAppWidgetIds(context)
            val srcId = intent.getStringExtra(WidgetConstants.INTENT_SRCID)
            // When no entry matches the source id, the broadcast is ignored. The target state
            // comes only from the action name, not from the current night vision value.
            val info = AppWidgetDataStore.getInstance(context).getNightVisionInfo(srcId)
            val isNightVisionOn = "action_night_vision_on" == action
            if (info != null) {
                info.status = LoadStatus.STATUS_LOADING
                AppWidgetManager.getInstance(context)
                    .notifyAppWidgetViewDataChanged(ids, R.id.gv_app_widget_list)
                AppWidgetTask.changeNightVision(
                    context,
                    isNightVisionOn,
                    info.data.srcId,
                    NightVisionResultCallback(info, isNightVisionOn, context, info, ids, this)
                )
            }
        }
    }
}

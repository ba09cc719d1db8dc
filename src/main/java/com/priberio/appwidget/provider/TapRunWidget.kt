/*
 * Handles the execute broadcast for a tap-run list widget. It looks up the cached scene by id,
 * marks it as loading, redraws the list and runs the scene through AppWidgetTask. The callback
 * then sets the result and later clears it.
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
import com.priberio.appwidget.service.TapRunService
import com.priberio.appwidget.task.AppWidgetTask

class TapRunWidget : ListAppWidgetProvider() {
    override val remoteViewsServiceClz: Class<out RemoteViewsService> = TapRunService::class.java

    override fun getWidgetType(): FeatureType = FeatureType.TAP_RUN

    override fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent) {
        super.onProcessCustomBroadcastMessage(context, action, intent)
        if ("action_tap_run_execute" == action) {
            val ids = getAppWidgetIds(context)
            // A missing scene id extra defaults to 0, which is looked up like any other id. When
            // no cached scene matches, nothing is run.
            val sceneId = intent.getIntExtra(WidgetConstants.INTENT_SCENEID, 0)
            val info = AppWidgetDataStore.getInstance(context).getTapRunInfo(sceneId)
            if (info != null) {
                info.status = LoadStatus.STATUS_LOADING
                AppWidgetManager.getInstance(context)
                    .notifyAppWidgetViewDataChanged(ids, R.id.gv_app_widget_list)
                AppWidgetTask.executeTapRun(
                    sceneId,
                    TapRunExecuteCallback(info, context, ids, this)
                )
            }
        }
    }
}

/*
 * Serves as the base for list-style widgets whose rows come from a RemoteViewsService class chosen
 * by each concrete provider, with FeatureType deciding the title and which AppWidgetTask loader
 * runs. initRemoteViews binds the list adapter, the title, the row click template and the header
 * launch intent for each widget. Custom broadcasts then reload data, rerun onUpdate, or tell the
 * list to re-query its adapter. Resizing only rewrites the title, which switches to a short form
 * below three cells.
 */
package app.widget3

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.util.Log
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.widget.FeatureType
import com.priberio.appwidget.R
import com.priberio.appwidget.provider.BaseWidgetProvider
import com.priberio.appwidget.task.AppWidgetTask

abstract class ListAppWidgetProvider : BaseWidgetProvider() {

    abstract fun getWidgetType(): FeatureType
    abstract val remoteViewsServiceClz: Class<out RemoteViewsService>

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    override fun getRemoteViews(context: Context): RemoteViews {
        return RemoteViews(context.packageName, R.layout.layout_app_widget)
    }

    override fun initRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach {
            // A separate intent for each widget carries that widget's id as an extra to the list
            // service.
            val serviceIntent = Intent(context, remoteViewsServiceClz)
            serviceIntent.putExtra(
                AppWidgetManager.EXTRA_APPWIDGET_ID,
                it
            )
            remoteViews.setRemoteAdapter(
                R.id.gv_app_widget_list, serviceIntent
            )
            // Options may be null, and in that case no title is set on this pass.
            val options = appWidgetManager.getAppWidgetOptions(it)
            if (options != null) {
                val minHeight = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
                val cellHeight = toCellCount(minHeight)
                val minWidth = options.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
                // The width passed through toCellCount picks either the short or the full title in
                // updateTitle.
                updateTitle(context, remoteViews, toCellCount(minWidth))
            }
            // Request code 0 and an identical intent give every widget the same PendingIntent,
            // which FLAG_UPDATE_CURRENT updates in place. FLAG_MUTABLE lets the list's fill-in
            // intents add row data when a row is clicked.
            val refreshIntent = PendingIntent.getBroadcast(
                context,
                0,
                Intent(context, javaClass),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            // Tapping the header opens the app's launcher activity.
            val launchIntent = PendingIntent.getActivity(
                context,
                0,
                context.packageManager.getLaunchIntentForPackage(context.packageName),
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            remoteViews.setPendingIntentTemplate(
                R.id.gv_app_widget_list, refreshIntent
            )
            remoteViews.setOnClickPendingIntent(R.id.ll_widget_top, launchIntent)

            appWidgetManager.updateAppWidget(it, remoteViews)
        }
    }

    override fun onProcessCustomBroadcastMessage(
        context: Context, action: String,
        intent: Intent
    ) {
        Log.d(logTag, "onProcessCustomBroadcastMessage: action = $action")
        // The three list actions only ask the host to re-query the existing list adapter, and any
        // other action is ignored.
        when (action) {
            "action_refresh_all" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                onTimeRefresh(context, appWidgetManager, getAppWidgetIds(context))
                return
            }

            "action_refresh_widget" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                onUpdate(context, appWidgetManager, getAppWidgetIds(context))
                return
            }

            "action_tap_run_list", "action_night_vision_list", "action_device_switch_list" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                notifyListChanged(context, appWidgetManager)
            }

            else -> {}
        }
    }

    override fun onTimeRefresh(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // Nothing is fetched when no widgets of this provider exist, and each FeatureType maps to
        // its own AppWidgetTask loader.
        if (appWidgetIds.isNotEmpty()) {
            when (getWidgetType()) {
                FeatureType.NIGHT_VISION -> {
                    AppWidgetTask.getCameraListWithNightVision(context)
                }

                FeatureType.TAP_RUN -> {
                    AppWidgetTask.getListWithTapRun(context)
                }

                FeatureType.DEVICE_SWITCH -> {
                    AppWidgetTask.getCameraListWithDeviceStatus(context)
                }
            }
        }
    }


    /**
     * Invalidates the list of every widget of this provider, so the host asks the
     * RemoteViewsService for fresh rows.
     */
    private fun notifyListChanged(context: Context, appWidgetManager: AppWidgetManager) {
        Log.d(logTag, "onCameraList: widgetType = ${getWidgetType()}")
        val appWidgetIds = getAppWidgetIds(context)
        appWidgetManager.notifyAppWidgetViewDataChanged(
            appWidgetIds,
            R.id.gv_app_widget_list
        )
    }

    override fun onChangeSize(
        context: Context,
        maxDPWidth: Int,
        cellCount: Int,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int
    ) {
        // Only the title is set on a fresh RemoteViews, and the partial update merges it into the
        // existing widget without rebinding the adapter or the intents.
        val remoteViews = getRemoteViews(context)
        updateTitle(context, remoteViews, cellCount)
        appWidgetManager.partiallyUpdateAppWidget(appWidgetId, remoteViews)
    }


    /**
     * i is the widget width in cells: below 3 only the feature name is shown, and otherwise the
     * prefixed title is shown. For example, a width of 2 gives the short title and a width of 4
     * gives the full one.
     */
    fun updateTitle(context: Context, remoteViews: RemoteViews, i: Int) {
        val title: String
        var shortTitle: String
        when (getWidgetType()) {
            FeatureType.NIGHT_VISION -> {
                title =
                    "priberio - " + context.getString(R.string.appwidget_night_vision)
                shortTitle = context.getString(R.string.appwidget_night_vision)
            }

            FeatureType.TAP_RUN -> {
                title =
                    "priberio - " + context.getString(R.string.appwidget_tap_to_run)
                shortTitle = context.getString(R.string.appwidget_tap_to_run)
            }

            FeatureType.DEVICE_SWITCH -> {
                title =
                    "priberio - " + context.getString(R.string.appwidget_device_switch)
                shortTitle = context.getString(R.string.appwidget_device_switch)
            }
        }
        if (i < 3) {
            remoteViews.setTextViewText(R.id.tv_app_widget_title, shortTitle)
        } else
            remoteViews.setTextViewText(R.id.tv_app_widget_title, title)
    }

}

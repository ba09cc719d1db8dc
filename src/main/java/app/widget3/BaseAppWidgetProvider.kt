/*
 * Serves as the base for home-screen widgets that show either data views or a not-logged-in view,
 * depending on whether the user info center holds a token. Subclasses supply loadRemoteViews for
 * the logged-in load, and a false return from it makes this code fall back to the not-logged-in
 * view. Subclasses also supply onDataRefresh for timed refreshes. Deleting a widget, or clearing
 * it while logged out, removes its stored data and its cached event details.
 */
package app.widget3

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import app.widget2.AppWidgetStorage
import app.widget2.EventDetailCache
import com.priberio.appwidget.provider.BaseWidgetProvider
import com.v2.nhe.common.info.VIoTUserInfoCenter

abstract class BaseAppWidgetProvider : BaseWidgetProvider() {

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Storage and event-cache entries are keyed by widget id, so each deleted id is cleared
        // from both.
        appWidgetIds.forEach {
            AppWidgetStorage.delete(context, it)
            EventDetailCache.remove(it)
        }

    }

    override fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent) {
        when (action) {
            "action_refresh_widget" -> {
                updateAppWidget(context)
            }
            "action_refresh_all" -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                onTimeRefresh(context, appWidgetManager, getAppWidgetIds(context))
            }
        }
    }


    override fun initRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        appWidgetIds.forEach {
            // Unlike updateAppWidget, a failed load here shows the not-logged-in view without
            // clearing the stored data.
            var newView = getRemoteViews(context)
            if (!loadRemoteViews(context, newView, it)) {
                newView = loadNotLoginRemoteViews(context, it)
            }
            appWidgetManager.updateAppWidget(it, newView)
        }
    }

    override fun onTimeRefresh(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        // A null or empty token counts as logged out.
        if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().token)) {
            Log.d(logTag, "onUpdate: user is not login")
            updateAppWidget(context)
        } else {
            onDataRefresh(context, appWidgetIds)
        }
    }

    // Rebuilds every widget; without a login or on a failed load, the stored data is cleared
    // and the not-logged-in view is shown.
    fun updateAppWidget(context: Context) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = getAppWidgetIds(context)
        // The login state is read once, so every widget in this pass sees the same state.
        val isLogin = !TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().token)
        appWidgetIds.forEach {
            if (isLogin) {
                var newView = getRemoteViews(context)
                if (!loadRemoteViews(context, newView, it)) {
                    AppWidgetStorage.delete(context, it)
                    EventDetailCache.remove(it)
                    newView = loadNotLoginRemoteViews(context, it)
                }
                appWidgetManager.updateAppWidget(it, newView)
            } else {
                AppWidgetStorage.delete(context, it)
                EventDetailCache.remove(it)
                val newView = loadNotLoginRemoteViews(context, it)
                appWidgetManager.updateAppWidget(it, newView)
            }
        }
    }

    /**
     * These are the hooks for subclasses: loadRemoteViews fills the given views for one widget and
     * returns false when it could not, which triggers the fallback.
     */
    abstract fun loadNotLoginRemoteViews(context: Context, appWidgetId: Int): RemoteViews
    abstract fun onDataRefresh(context: Context, appWidgetIds: IntArray)
    abstract fun loadRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetId: Int
    ): Boolean
}

/*
 * Base for home-screen widget providers that, on every broadcast, localizes the context and copies
 * the stored token into the user info center. It then lets the framework dispatch the standard
 * widget events and forwards any other action to the subclass. Subclasses supply the RemoteViews
 * and fill them in on each update, while the refresh hook runs only when a token is present. Size
 * changes are turned from the reported minimum dimensions into cell counts before they reach
 * onChangeSize.
 */
package com.priberio.appwidget.provider

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.Log
import android.widget.RemoteViews
import app.widget2.AppWidgetDataStore
import com.github.jokar.multilanguages.library.MultiLanguage
import com.v2.nhe.common.info.VIoTUserInfoCenter
import java.util.Arrays

abstract class BaseWidgetProvider : AppWidgetProvider() {
    /**
     * Uses the runtime subclass name, so each concrete provider logs under its own tag.
     */
    internal val logTag = this.javaClass.simpleName
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the provider.
     */
    internal val handler = Handler()

    /**
     * Returns true for any action other than the six standard widget broadcasts, which
     * super.onReceive already routes to the lifecycle callbacks below.
     */
    private fun isCustomAction(acton: String): Boolean {
        return acton != AppWidgetManager.ACTION_APPWIDGET_UPDATE &&
                acton != AppWidgetManager.ACTION_APPWIDGET_DELETED &&
                acton != AppWidgetManager.ACTION_APPWIDGET_OPTIONS_CHANGED &&
                acton != AppWidgetManager.ACTION_APPWIDGET_ENABLED &&
                acton != AppWidgetManager.ACTION_APPWIDGET_DISABLED &&
                acton != AppWidgetManager.ACTION_APPWIDGET_RESTORED
    }

    abstract fun getRemoteViews(context: Context): RemoteViews

    abstract fun initRemoteViews(
        context: Context,
        remoteViews: RemoteViews,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    )

    /**
     * Receives cell counts computed by toCellCount. The base implementation does nothing, so
     * overriding is optional.
     */
    open fun onChangeSize(
        context: Context,
        h: Int,//单元数目
        w: Int,//单元数目
        appWidgetManager: AppWidgetManager,
        appWidgetIds: Int
    ) {

    }

    abstract fun onProcessCustomBroadcastMessage(context: Context, action: String, intent: Intent)

    abstract fun onTimeRefresh(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    )

    /**
     * Integer division turns a size into a cell count once at least 40 of each 70 step is present.
     * For example, 110 gives (110+30)/70 = 2, 100 gives 130/70 = 1, and 39 gives 69/70 = 0.
     */
    protected fun toCellCount(size: Int): Int {
        return (size + 30) / 70
    }

    protected fun getHandler(): Handler {
        return handler
    }

    protected fun getLogTag(): String {
        return logTag
    }

    /**
     * Looks up every instance bound to the concrete subclass's component, which is useful where no
     * id array is passed in, such as custom-broadcast handling.
     */
    fun getAppWidgetIds(context: Context): IntArray {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val appWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, this.javaClass)
        )
        Log.d(logTag, "getAppWidgetIds value = " + Arrays.toString(appWidgetIds))
        return appWidgetIds!!
    }

    public override fun onAppWidgetOptionsChanged(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: Int,
        newOptions: Bundle
    ) {
        // Only the minimum width and height drive the cell counts; the maximum values are read for
        // the log line alone.
        val minWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_WIDTH)
        val maxWidth = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_WIDTH)
        val minHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT)
        val maxHeight = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MAX_HEIGHT)
        Log.d(
            logTag, "onAppWidgetOptionsChanged: minWidth = " + minWidth + "," +
                    "maxWidth = " + maxWidth + "," +
                    "minHeight = " + minHeight + "," +
                    "maxHeight = " + maxHeight
        )
        // Height is passed before width, which matches the parameter order of onChangeSize.
        onChangeSize(
            context,
            toCellCount(minHeight),
            toCellCount(minWidth),
            appWidgetManager,
            appWidgetIds
        )
    }

    public override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        Log.d(logTag, "onDeleted: ")
    }

    public override fun onDisabled(context: Context) {
        super.onDisabled(context)
        Log.d(logTag, "onDisabled: ")
    }

    public override fun onEnabled(context: Context) {
        super.onEnabled(context)
        Log.d(logTag, "onEnabled: ")
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The context returned by MultiLanguage.setLocal replaces the incoming one for
        // super.onReceive and for the custom handler, so both work with that context.
        val appContext = MultiLanguage.setLocal(context)
        // The token is copied before super.onReceive because that call dispatches onUpdate, whose
        // login check reads the token back from the same info center.
        VIoTUserInfoCenter.getInstance().setToken(AppWidgetDataStore.getInstance(appContext).getToken())
        Log.d(logTag, "start init token")
        super.onReceive(appContext, intent)
        Log.d(logTag, "onReceive: acton = " + intent.action);
        val action = intent.action
        // Standard widget actions have already been handled by super.onReceive, so only other
        // non-empty actions reach the subclass.
        if (action != null && !TextUtils.isEmpty(action) && isCustomAction(action)) {
            onProcessCustomBroadcastMessage(appContext!!, action, intent)
        }
    }

    public override fun onRestored(
        context: Context,
        oldWidgetIds: IntArray,
        newWidgetIds: IntArray
    ) {
        super.onRestored(context, oldWidgetIds, newWidgetIds)
        Log.d(logTag, "onRestored: ")
    }

    public override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // The views are built and applied before the login check, so the widget gets its layout
        // even when no user is logged in.
        initRemoteViews(context, getRemoteViews(context), appWidgetManager, appWidgetIds)
        // TextUtils.isEmpty treats both a null and an empty token as logged out, and in that case
        // the refresh is skipped.
        if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken())) {
            Log.d(logTag, "onUpdate: user is not login")
            return
        }
        onTimeRefresh(context, appWidgetManager, appWidgetIds)
    }
}

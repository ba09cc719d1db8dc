/*
 * Pushes update actions to the home-screen widget providers. Camera-list changes go out as a local
 * broadcast and as explicit broadcasts to all three ability-switch widgets. Recent-event notices
 * first write or clear the cached event detail for a position. They then send one srcId bundle to
 * the small event-notify widget and the medium and large ability-switch widgets. The cache changes
 * before any broadcast goes out, so a receiver that reads it while handling the action finds the
 * current entry.
 */
package app.widget

import android.content.Context
import android.os.Bundle
import com.priberio.appwidget.model.EventNotifyDetailModel
import com.priberio.appwidget.provider.AbilitySwitchLargeWidget
import com.priberio.appwidget.provider.AbilitySwitchMediumWidget
import com.priberio.appwidget.provider.AbilitySwitchSmallWidget
import com.priberio.appwidget.provider.EventNotifySmallWidget
import com.priberio.common.util.AppWidgetBroadcastUtil
import app.widget2.EventDetailCache

object WidgetBroadcaster {

    /**
     * The same action string goes to in-process listeners through the local broadcast and to each
     * widget provider class through an explicit broadcast.
     */
    fun sendCameraListUpdateBroadcast(context: Context) {
        AppWidgetBroadcastUtil.sendLocalBroadcast(context, "action_camera_list_updated")
        AppWidgetBroadcastUtil.sendBroadcast(
            context, AbilitySwitchSmallWidget::class.java, "action_camera_list_updated"
        )
        AppWidgetBroadcastUtil.sendBroadcast(
            context, AbilitySwitchMediumWidget::class.java, "action_camera_list_updated"
        )
        AppWidgetBroadcastUtil.sendBroadcast(
            context, AbilitySwitchLargeWidget::class.java, "action_camera_list_updated"
        )
    }

    /**
     * Position is only the cache key and srcId only travels in the bundle. A null model removes
     * whatever was cached at that position.
     */
    fun sendRecentEventNotify(
        context: Context,
        srcId: String,
        position: Int,
        model: EventNotifyDetailModel?
    ) {
        val bundle = Bundle()
        bundle.putString(WidgetConstants.INTENT_SRCID, srcId)
        // Keep the cached event detail for this position in step with the notification
        if (model != null) {
            EventDetailCache.put(position, model)
        } else {
            EventDetailCache.remove(position)
        }
        // All three sends share the one bundle, so each receiver gets the same srcId.
        AppWidgetBroadcastUtil.sendBroadcast(
            context, EventNotifySmallWidget::class.java, "action_recent_event_notify", bundle
        )
        AppWidgetBroadcastUtil.sendBroadcast(
            context, AbilitySwitchMediumWidget::class.java, "action_recent_event_notify", bundle
        )
        AppWidgetBroadcastUtil.sendBroadcast(
            context, AbilitySwitchLargeWidget::class.java, "action_recent_event_notify", bundle
        )
    }

}

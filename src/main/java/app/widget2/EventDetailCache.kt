/*
 * Holds event detail models in memory, one per widget id, in a concurrent map so threads can read
 * and write it; entries stay until removed.
 */
package app.widget2

import com.priberio.appwidget.model.EventNotifyDetailModel

import java.util.concurrent.ConcurrentHashMap

object EventDetailCache
{
    private val cache = ConcurrentHashMap<Int, EventNotifyDetailModel>()

fun get(appWidgetId: Int): EventNotifyDetailModel?
{
    return cache[appWidgetId]
}


fun put(appWidgetId: Int, data: EventNotifyDetailModel)
{
    cache[appWidgetId] = data
}


fun remove(appWidgetId: Int)
{
    cache.remove(appWidgetId)
}
}

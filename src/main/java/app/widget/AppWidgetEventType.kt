/*
 * Pairs an event type code with Int fields named as its text and icon resources.
 */
package app.widget

data class AppWidgetEventType(
    val eventType: Int,
    val eventTextRes: Int,
    val eventIconRes: Int
)

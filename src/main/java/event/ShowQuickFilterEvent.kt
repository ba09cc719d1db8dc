package event

/**
 * Sticky event: the messages tab switches to the camera srcId (when not empty) and opens its AI
 * type filter.
 */
class ShowQuickFilterEvent(val srcId: String)

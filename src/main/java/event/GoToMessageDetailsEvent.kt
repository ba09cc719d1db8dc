package event

/**
 * Asks the messages tab to open the detail page of the event it has selected.
 */
class GoToMessageDetailsEvent

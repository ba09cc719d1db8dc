package app.model;

/**
 * Posted on the EventBus when the last step of a first-use guide is closed; the message page
 * then opens the event the guide pointed at.
 */
public class DismissEvent {
}

package event

/**
 * Posted on the event bus when a toy's firmware update has finished.
 */
enum class UpdateSuccessEvent {
    Success
}

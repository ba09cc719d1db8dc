/*
 * Records a user's feedback on a message: none, thumbs up or thumbs down.
 */
package com.priberio.assistant.model

enum class FeedbackStatus {
    NONE,
    THUMBS_UP,
    THUMBS_DOWN
}

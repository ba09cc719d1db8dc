/*
 * Tracks whether a message is still sending, was delivered, or failed.
 */
package com.priberio.assistant.model

enum class SendStatus {
    SENDING,
    SUCCESS,
    FAILED
}

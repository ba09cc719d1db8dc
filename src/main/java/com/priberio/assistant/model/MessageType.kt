/*
 * Separates the user's own text from the agent's ordinary, welcome and suggestion messages.
 */
package com.priberio.assistant.model

enum class MessageType {
    USER_TEXT,
    AGENT_MESSAGE,
    AGENT_WELCOME,
    AGENT_SUGGESTION,
}

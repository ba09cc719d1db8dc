/*
 * Holds the customer-service screen state as one immutable value, replaced through copy on each
 * change.
 */
package app.customerservice

import com.priberio.assistant.model.Message

data class CustomerServiceUiState(
    val messages: List<Message> = emptyList(),
    val isLoading: Boolean = false,
    val isLoadingMore: Boolean = false,
    val error: String? = null,
    val isSending: Boolean = false,
    val hasMoreHistory: Boolean = true,
    val remaining: Long = -1,
)

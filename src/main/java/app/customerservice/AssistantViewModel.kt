/*
 * Every change starts in onEvent or initialize, which launch a coroutine in viewModelScope that
 * calls the repository and then replaces uiState with an updated copy. Messages are kept oldest
 * first: history pages go in front, while new questions and answers go at the end. isSending lets
 * only one question stream at a time. loadMore runs only while hasMoreHistory is true, a flag that
 * initialize and each page set from whether the page came back full.
 */
package app.customerservice

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.messaging.MessageRepository
import com.priberio.assistant.model.Message
import com.priberio.assistant.model.MessageType
import com.priberio.assistant.model.SendStatus
import com.priberio.assistant.network.dto.DeviceInfo
import com.v2.nhe.common.info.VIoTUserInfoCenter
import customerservice.CustomerServiceEvents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assistant chat: the signed-in user's stored messages, the questions sent to the chat server
 * and its streamed answers, kept in one UI state.
 */
class AssistantViewModel(
    application: Application,
    private val repository: MessageRepository
) : AndroidViewModel(application) {

    companion object {
        /**
         * A page of exactly PAGE_SIZE messages leaves hasMoreHistory true; a shorter page, say 13
         * of 20, sets it false and stops paging.
         */
        const val PAGE_SIZE = 20
    }

    private val _uiState = MutableStateFlow(CustomerServiceUiState())
    val uiState: StateFlow<CustomerServiceUiState> = _uiState.asStateFlow()

    private val email: String
        get() = VIoTUserInfoCenter.getInstance().account ?: ""

    /** Drops the expired messages and shows the newest page of the rest. */
    fun initialize() {
        // Expired messages are deleted before the first page is read, so that page holds only the
        // kept ones; any failure clears isLoading and shows the error.
        viewModelScope.launch {
            _uiState.update { it.copy(isLoading = true) }
            try {
                repository.deleteExpiredMessages(email)
                val history = repository.getHistoryMessages(email, PAGE_SIZE, null)
                _uiState.update { it.copy(messages = history, isLoading = false, hasMoreHistory = history.size >= PAGE_SIZE) }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoading = false, error = e.message) }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    fun onEvent(event: CustomerServiceEvents) {
        // Voice text and taps are sent like typed questions but with no devices; a tap keeps its
        // device label, and voice text has none.
        when (event) {
            is CustomerServiceEvents.UserMessage -> send(event.content, event.deviceList, event.deviceHint)
            is CustomerServiceEvents.VoiceText -> send(event.text, ArrayList(), null)
            is CustomerServiceEvents.MessageTap -> send(event.content, ArrayList(), event.deviceLabel)
            is CustomerServiceEvents.SystemNotice -> notice(event.title, event.text)
            is CustomerServiceEvents.FeedbackSubmit -> feedback(event)
            is CustomerServiceEvents.LoadMore -> loadMore(event.createTime)
            CustomerServiceEvents.ClearHistory -> clearHistory()
        }
    }

    /**
     * Stores the question, then streams the answer into one agent message: text chunks make its
     * content, "[thinking:...]" its thinking text, "[msgId:...]" its server id; the end of the stream
     * finishes it, shown finished once stored, so its feedback names its id.
     */
    private fun send(content: String, devices: ArrayList<DeviceInfo>, deviceLabel: String?) {
        // Checked before launching: a blank question, or one sent while an answer still streams,
        // is dropped without being stored or shown.
        if (content.isBlank() || _uiState.value.isSending) return
        viewModelScope.launch {
            val now = System.currentTimeMillis()
            val question = Message(content = content, type = MessageType.USER_TEXT, timestamp = now,
                sendStatus = SendStatus.SUCCESS, email = email, deviceLabel = deviceLabel)
            // The stored copy carries the id the repository returns; a later failure marks the
            // message with that id.
            val saved = question.copy(id = repository.saveMessage(question))
            var answer = Message(content = "", type = MessageType.AGENT_MESSAGE, timestamp = now + 1,
                sendStatus = SendStatus.SENDING, isStreaming = true, email = email)
            // The empty answer goes last, so replaceLast can swap in each updated copy as chunks
            // arrive.
            _uiState.update { it.copy(messages = it.messages + saved + answer, isSending = true) }
            try {
                repository.sendMessageStream(content, "", devices).collect { chunk ->
                    val text = chunk.toString()
                    answer = when {
                        // A chunk "[msgId:42]" gives serverMsgId 42; a value that is not a whole
                        // number gives 0.
                        text.startsWith("[msgId:") -> answer.copy(serverMsgId = text.removePrefix("[msgId:").removeSuffix("]").toLongOrNull() ?: 0)
                        // Thinking chunks add up: "[thinking:a]" followed by "[thinking:b]" leaves
                        // "ab".
                        text.startsWith("[thinking:") -> answer.copy(thinkingRawText = (answer.thinkingRawText ?: "") + text.removePrefix("[thinking:").removeSuffix("]"))
                        // Any other bracketed chunk is skipped and leaves the answer as it is.
                        text.startsWith("[") && text.endsWith("]") -> answer
                        else -> answer.copy(content = answer.content + text)
                    }
                    replaceLast(answer)
                }
                // If saving fails here, the catch below drops the finished answer and marks the
                // question failed.
                answer = answer.copy(isStreaming = false, sendStatus = SendStatus.SUCCESS)
                answer = answer.copy(id = repository.saveMessage(answer))
                replaceLast(answer)
                _uiState.update { it.copy(isSending = false) }
            } catch (e: Exception) {
                // On failure the partial answer, which is still last, is dropped, and the question
                // is marked failed both in the store and in the list.
                repository.updateMessageStatus(saved.id, SendStatus.FAILED)
                _uiState.update { state ->
                    state.copy(messages = state.messages.dropLast(1).map { if (it.id == saved.id) it.copy(sendStatus = SendStatus.FAILED) else it },
                        isSending = false, error = e.message)
                }
            }
        }
    }

    /**
     * Assumes the message being streamed is the last one in the list.
     */
    private fun replaceLast(message: Message) {
        _uiState.update { it.copy(messages = it.messages.dropLast(1) + message) }
    }

    /** A notice of the app: stored and shown as an answer, its title above the text. */
    private fun notice(title: String, text: String) {
        viewModelScope.launch {
            val message = Message(content = text, showText = title, type = MessageType.AGENT_MESSAGE,
                timestamp = System.currentTimeMillis(), sendStatus = SendStatus.SUCCESS, email = email)
            val saved = message.copy(id = repository.saveMessage(message))
            _uiState.update { it.copy(messages = it.messages + saved) }
        }
    }

    private fun feedback(event: CustomerServiceEvents.FeedbackSubmit) {
        // The event's createTime is matched against message ids; when nothing matches, nothing is
        // sent.
        val message = _uiState.value.messages.firstOrNull { it.id == event.createTime } ?: return
        viewModelScope.launch {
            try {
                // A null reason goes to the server as "" but stays null in the list.
                repository.submitFeedback(message.id, event.type, event.reason ?: "")
                _uiState.update { state ->
                    state.copy(messages = state.messages.map {
                        if (it.id == message.id) it.copy(feedbackStatus = event.type, feedbackReason = event.reason) else it
                    })
                }
            } catch (e: Exception) {
                _uiState.update { it.copy(error = e.message) }
            }
        }
    }

    private fun loadMore(before: Long) {
        val state = _uiState.value
        // Skips while a page is loading or after a page came back short; both flags are read
        // before the launch.
        if (state.isLoadingMore || !state.hasMoreHistory) return
        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingMore = true) }
            try {
                val older = repository.getHistoryMessages(email, PAGE_SIZE, before)
                _uiState.update { it.copy(messages = older + it.messages, isLoadingMore = false, hasMoreHistory = older.size >= PAGE_SIZE) }
            } catch (e: Exception) {
                _uiState.update { it.copy(isLoadingMore = false, error = e.message) }
            }
        }
    }

    private fun clearHistory() {
        viewModelScope.launch {
            // Clearing also sets hasMoreHistory false, so loadMore stays off until initialize
            // reads a full page again.
            repository.clearAllMessages(email)
            _uiState.update { it.copy(messages = emptyList(), hasMoreHistory = false) }
        }
    }
}

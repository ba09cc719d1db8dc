/*
 * Keeps the assistant's messages for each user in the local database through MessageDao, and
 * exchanges them with the chat server through ApiService. Entities store each enum as its name
 * text, and the two private mappers at the end convert between that text and the enums. Feedback
 * and send status change the stored row first; feedback then reaches the server only for messages
 * that carry a server id.
 */
package app.messaging

import app.network.ApiService
import com.priberio.assistant.database.MessageDao
import com.priberio.assistant.database.MessageEntity
import com.priberio.assistant.model.AgentResponse
import com.priberio.assistant.model.FeedbackStatus
import com.priberio.assistant.model.Message
import com.priberio.assistant.model.MessageType
import com.priberio.assistant.model.SendStatus
import com.priberio.assistant.network.dto.DeviceInfo
import com.priberio.assistant.network.dto.FeedbackRequest
import com.priberio.assistant.network.dto.MessageRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * The assistant's messages: kept per user (email) in the local database, sent to and answered by
 * the chat server.
 */
class MessageRepositoryImpl(
    private val dao: MessageDao,
    private val apiService: ApiService
) : MessageRepository {

    /**
     * The L makes the product a Long: 30 days is 2,592,000,000 ms, which is past the Int maximum
     * of 2,147,483,647.
     */
    companion object {
        /** Messages older than this are expired. */
        const val KEEP_MS = 30L * 24 * 60 * 60 * 1000
    }

    override suspend fun clearAllMessages(userId: String): Int = dao.deleteAllMessages(userId)

    /**
     * The cutoff is now minus 30 days; with now at 3,000,000,000,000 ms, the cutoff is
     * 2,997,408,000,000.
     */
    override suspend fun deleteExpiredMessages(userId: String): Int =
        dao.deleteExpiredMessages(userId, System.currentTimeMillis() - KEEP_MS)

    /**
     * At most limit messages, oldest first: the newest ones, or with before the ones older than it.
     */
    override suspend fun getHistoryMessages(userId: String, limit: Int, before: Long?): List<Message> {
        val rows = if (before == null) dao.getRecentMessages(userId, limit)
        else dao.getMessagesBefore(userId, before, limit)
        // Reversing the DAO's rows gives the oldest-first order that the list promises.
        return rows.reversed().map { it.toMessage() }
    }

    override suspend fun saveMessage(message: Message): Long = dao.insertMessage(message.toEntity())

    /**
     * runCatching turns any exception from the request into a failed Result instead of throwing it
     * to the caller.
     */
    override suspend fun sendMessage_gIAlu_s(content: String): Result<AgentResponse> = runCatching {
        val response = apiService.sendMessage(MessageRequest(content, stream = false))
        AgentResponse(response.content, response.timestamp)
    }

    /**
     * The flow builder is cold: the server is asked only when the flow is collected, and asked
     * again on each collection.
     */
    override fun sendMessageStream(content: String, sessionId: String, devices: ArrayList<DeviceInfo>): Flow<String> = flow {
        emitAll(apiService.sendMessageStream(MessageRequest(content, deviceList = devices)))
    }

    /**
     * Stored first; the server hears of it only for a message it answered (server id set), with
     * action 1 for thumbs up, 2 for thumbs down and 0 for none.
     */
    override suspend fun submitFeedback(messageId: Long, feedbackStatus: FeedbackStatus, comment: String?) {
        dao.updateFeedback(messageId, feedbackStatus.name, comment)
        // A missing row and a null server id both fall back to 0, which skips the server call
        // below.
        val serverMsgId = dao.getMessageById(messageId)?.serverMsgId ?: 0
        if (serverMsgId != 0L) {
            // The action sent is the enum's ordinal, so reordering the FeedbackStatus constants
            // changes what the server receives.
            apiService.submitFeedback(FeedbackRequest(serverMsgId, feedbackStatus.ordinal, comment))
        }
    }

    override suspend fun updateMessageStatus(messageId: Long, sendStatus: SendStatus) {
        // Reads the whole row, copies it and writes it back; an id with no row changes nothing.
        dao.getMessageById(messageId)?.let { dao.updateMessage(it.copy(sendStatus = sendStatus.name)) }
    }

    /**
     * valueOf throws IllegalArgumentException when the stored text names no constant, so renaming
     * an enum constant breaks the reading of older rows.
     */
    private fun MessageEntity.toMessage() = Message(
        id = id,
        content = content,
        type = MessageType.valueOf(type),
        timestamp = timestamp,
        sendStatus = SendStatus.valueOf(sendStatus),
        feedbackStatus = FeedbackStatus.valueOf(feedbackStatus),
        feedbackReason = feedbackReason,
        showText = showText,
        serverMsgId = serverMsgId,
        email = email,
        thinkingRawText = thinkingRawText,
        deviceLabel = deviceLabel
    )

    private fun Message.toEntity() = MessageEntity(
        id = id,
        content = content,
        showText = showText,
        type = type.name,
        timestamp = timestamp,
        sendStatus = sendStatus.name,
        feedbackStatus = feedbackStatus.name,
        feedbackReason = feedbackReason,
        serverMsgId = serverMsgId,
        email = email,
        thinkingRawText = thinkingRawText,
        deviceLabel = deviceLabel
    )
}

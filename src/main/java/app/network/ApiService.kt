package app.network

import com.priberio.assistant.network.dto.FeedbackRequest
import com.priberio.assistant.network.dto.MessageRequest
import com.priberio.assistant.network.dto.MessageResponse
import kotlinx.coroutines.flow.Flow

/**
 * The assistant's chat server: a plain reply, the streamed replies (server-sent events, one chunk
 * a value) and the feedback on a reply.
 */
interface ApiService {

    suspend fun sendMessage(request: MessageRequest): MessageResponse

    suspend fun sendMessageStream(request: MessageRequest): Flow<String>

    suspend fun sendNewSseStream(rArgument: Map<String, Any>): Flow<String>

    suspend fun submitFeedback(request: FeedbackRequest)
}

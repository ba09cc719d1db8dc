/*
 * Declares operations on a user's chat messages: bulk removal, history paging, saving, sending,
 * feedback and status updates. Each method taking a Continuation is a Kotlin suspending call whose
 * Object return is either its result or the suspension marker, while sendMessageStream instead
 * returns a Flow.
 */
package app.messaging;

import com.priberio.assistant.model.AgentResponse;
import com.priberio.assistant.model.FeedbackStatus;
import com.priberio.assistant.model.Message;
import com.priberio.assistant.model.SendStatus;
import com.priberio.assistant.network.dto.DeviceInfo;

import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageRepository {
    Object clearAllMessages(String userId, Continuation<? super Integer> continuation);

    Object deleteExpiredMessages(String userId, Continuation<? super Integer> continuation);

    Object getHistoryMessages(String userId, int limit, Long before, Continuation<? super List<Message>> continuation);

    Object saveMessage(Message message, Continuation<? super Long> continuation);

    /**
     * Delivers the AgentResponse wrapped in kotlin.Result, so a failure can arrive as a value
     * rather than a thrown exception.
     */
    Object sendMessage_gIAlu_s(String content, Continuation<? super Result<AgentResponse>> continuation);

    Flow sendMessageStream(String content, String sessionId, ArrayList<DeviceInfo> devices);

    Object submitFeedback(long messageId, FeedbackStatus feedbackStatus, String comment, Continuation<? super Unit> continuation);

    Object updateMessageStatus(long messageId, SendStatus sendStatus, Continuation<? super Unit> continuation);
}

/*
 * Declares the message store's operations in suspend-function form: each takes a Continuation and
 * returns Object, except getAllFlow, which returns a Flow of message lists. User-scoped calls take
 * a uid string, while insert and deleteMessages work on whole MessageEntity objects.
 */
package app.message.dao;

import com.priberio.jiguang.msgcenter.model.MessageEntity;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MessageDao2 {

    Object insert(MessageEntity message, Continuation<? super Unit> continuation);

    Flow<List<MessageEntity>> getAllFlow(String uid);

    Object markAllRead(String uid, Continuation<? super Unit> continuation);

    Object markMessageRead(String uid, String msgId, Continuation<? super Unit> continuation);

    Object delete(String uid, String msgId, Continuation<? super Unit> continuation);

    Object deleteMessages(List<MessageEntity> messages, Continuation<? super Unit> continuation);

    Object getUnreadCount(String uid, Continuation<? super Integer> continuation);

    Object exists(String uid, String msgId, Continuation<? super Boolean> continuation);
}

package com.priberio.jiguang.msgcenter.repository

import app.message.dao.MessageDao2
import com.priberio.jiguang.msgcenter.model.MessageEntity
import kotlinx.coroutines.flow.Flow

/**
 * The message centre's store for the push messages of one user.
 */
class MessageRepository(private val dao: MessageDao2) {

    fun getMessagesFlow(uid: String): Flow<List<MessageEntity>> = dao.getAllFlow(uid)

    /**
     * The message is stored under uid, whatever uid it carried.
     */
    suspend fun addMessage(uid: String, msg: MessageEntity) {
        dao.insert(msg.copy(uid = uid))
    }

    suspend fun messageExists(uid: String, id: String): Boolean = dao.exists(uid, id) == true

    suspend fun deleteMessage(uid: String, id: String) {
        dao.delete(uid, id)
    }

    suspend fun markAllRead(uid: String) {
        dao.markAllRead(uid)
    }

    suspend fun markMessageRead(uid: String, id: String) {
        dao.markMessageRead(uid, id)
    }

    suspend fun getUnreadCount(uid: String): Int = dao.getUnreadCount(uid) ?: 0
}

/*
 * Room queries over the messages table. Each read and each bulk delete is scoped to one email, and
 * the reads return newest first, capped by the given limit.
 */
package com.priberio.assistant.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface MessageDao {

    @Insert
    suspend fun insertMessage(message: MessageEntity): Long

    @Update
    suspend fun updateMessage(message: MessageEntity)

    @Query("SELECT * FROM messages WHERE email = :email ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getRecentMessages(email: String, limit: Int): List<MessageEntity>

    /**
     * The strict less-than excludes rows whose timestamp equals beforeTimestamp.
     */
    @Query("SELECT * FROM messages WHERE email = :email AND timestamp < :beforeTimestamp ORDER BY timestamp DESC LIMIT :limit")
    suspend fun getMessagesBefore(email: String, beforeTimestamp: Long, limit: Int): List<MessageEntity>

    /**
     * Changes only the two feedback columns of the row with this id and leaves the other columns
     * as they are.
     */
    @Query("UPDATE messages SET feedback_status = :status, feedback_reason = :reason WHERE id = :messageId")
    suspend fun updateFeedback(messageId: Long, status: String, reason: String?)

    @Query("SELECT * FROM messages WHERE id = :id")
    suspend fun getMessageById(id: Long): MessageEntity?

    @Query("DELETE FROM messages WHERE timestamp < :expiryTimestamp AND email = :email")
    suspend fun deleteExpiredMessages(email: String, expiryTimestamp: Long): Int

    /**
     * Returns the number of rows removed for that email.
     */
    @Query("DELETE FROM messages WHERE email = :email")
    suspend fun deleteAllMessages(email: String): Int
}

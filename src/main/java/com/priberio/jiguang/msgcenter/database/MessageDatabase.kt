/*
 * Provides one process-wide Room database file, message_db, whose DAO reads and writes messages;
 * getInstance builds it on first call and returns that same instance afterwards.
 */
package com.priberio.jiguang.msgcenter.database

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.message.dao.MessageDao2

abstract class MessageDatabase : RoomDatabase() {
    abstract fun messageDao(): MessageDao2

    companion object {
        @Volatile private var INSTANCE: MessageDatabase? = null

        fun getInstance(context: Context): MessageDatabase =
            INSTANCE
                ?: synchronized(this) {
                    // Checked again inside the lock, so two threads racing past the first null
                    // check build only one database.
                    INSTANCE
                        ?: run {
                            // The application context keeps the singleton from holding a
                            // shorter-lived context.
                            val instance =
                                Room.databaseBuilder(
                                        context.applicationContext,
                                        MessageDatabase::class.java,
                                        "message_db",
                                    )
                                    .build()
                            INSTANCE = instance
                            instance
                        }
                }
    }
}

/*
 * Room database for the assistant's messages, opened through SQLCipher's helper factory and kept
 * as a process-wide singleton. create builds it, and getInstance only returns it.
 */
package com.priberio.assistant.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import net.zetetic.database.sqlcipher.SupportOpenHelperFactory

@Database(
    entities = [MessageEntity::class],
    version = 3,
    exportSchema = true
)
abstract class CustomerServiceDatabase : RoomDatabase() {

    abstract fun messageDao(): MessageDao

    companion object {
        const val DATABASE_NAME = "customer_service.db"

        @Volatile
        private var INSTANCE: CustomerServiceDatabase? = null

        /**
         * The passphrase and context matter only on the first call; later calls return the
         * existing instance unchanged.
         */
        fun create(context: Context, passphrase: ByteArray): CustomerServiceDatabase {
            return INSTANCE ?: synchronized(this) {
                // Rechecks under the lock so concurrent callers build only one instance. Because
                // synchronized is inline, this return leaves create directly.
                INSTANCE?.let { return it }
                val factory = SupportOpenHelperFactory(passphrase)
                // When the schema version changes without a registered migration, Room drops and
                // recreates the tables, discarding stored messages.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    CustomerServiceDatabase::class.java,
                    DATABASE_NAME
                )
                    .openHelperFactory(factory)
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
        }

        fun getInstance(): CustomerServiceDatabase {
            return INSTANCE ?: throw IllegalStateException(
                "Database not initialized. Call create() first."
            )
        }
    }
}

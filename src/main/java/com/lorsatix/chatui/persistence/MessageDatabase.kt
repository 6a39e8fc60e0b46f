/*
 * Hands out one process-wide Room database for ChatMessage rows, built in memory, so saved
 * messages vanish when the process ends. Callers get it through getDatabase and reach the rows
 * through messageDao.
 */
package com.lorsatix.chatui.persistence

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lorsatix.ChatMessage
import com.lorsatix.MessageDao

@Database(entities = [ChatMessage::class], version = 1, exportSchema = false)
abstract class MessageDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var instance: MessageDatabase? = null

        fun getDatabase(context: Context): MessageDatabase? {
            // The volatile field lets this unlocked check see a finished instance. The second
            // check inside the lock stops two threads that both saw null from building two
            // databases.
            if (instance == null) {
                synchronized(MessageDatabase::class.java) {
                    if (instance == null) {
                        // The application context is used so the database never holds on to the
                        // Activity that first asked for it.
                        instance = Room.inMemoryDatabaseBuilder(context.applicationContext, MessageDatabase::class.java).build()
                    }
                }
            }
            return instance
        }
    }

    abstract fun messageDao(): MessageDao

}

package com.lorsatix

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import io.reactivex.Flowable
import io.reactivex.Single

/**
 * Room access to the stored chat messages (table tbl_message).
 */
@Dao
interface MessageDao {

    @Insert
    fun insert(message: ChatMessage): Single<Long>

    /** Every message, oldest first. */
    @Query("SELECT * FROM tbl_message ORDER BY id ASC")
    fun getAll(): Flowable<List<ChatMessage>>

    /** The newest message only, as a list of at most one. */
    @Query("SELECT * FROM tbl_message ORDER BY id DESC LIMIT 1")
    fun getLatest(): Flowable<List<ChatMessage>>

    @Query("DELETE FROM tbl_message")
    fun deleteAll()
}

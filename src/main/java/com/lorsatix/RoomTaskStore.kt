package com.lorsatix

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The chat messages kept in the Room database, through its MessageDao.
 */
class RoomTaskStore(private val dao: MessageDao) : TaskStore {

    override fun insert(message: ChatMessage): Single<Long> = dao.insert(message)

    override fun allMessages(): Flowable<List<ChatMessage>> = dao.getAll()

    override fun latestMessages(): Flowable<List<ChatMessage>> = dao.getLatest()

    override fun deleteAll() = dao.deleteAll()
}

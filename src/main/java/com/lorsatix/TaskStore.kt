package com.lorsatix

import io.reactivex.Flowable
import io.reactivex.Single

/**
 * The stored chat messages: every message and the latest one are exposed as separate observable
 * streams.
 */
interface TaskStore {
    fun insert(message: ChatMessage): Single<Long>
    fun allMessages(): Flowable<List<ChatMessage>>
    fun latestMessages(): Flowable<List<ChatMessage>>
    fun deleteAll()
}

package com.lorsatix

import io.reactivex.Single

/**
 * Pending requests and history are exposed as separate observable streams.
 */
interface TaskStore {
    fun add(task: ActivityRequest): Single<Long>
    fun observeRequests(): DataStream<List<ActivityRequest>>
    fun observeHistory(): DataStream<List<ActivityRequest>>
    fun clear()
}

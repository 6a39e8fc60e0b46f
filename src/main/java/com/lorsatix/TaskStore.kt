package com.lorsatix

/**
 * Pending requests and history are exposed as separate observable streams.
 */
interface TaskStore {
    fun add(task: ActivityRequest): MenuRequest<Long>
    fun observeRequests(): DataStream<List<ActivityRequest>>
    fun observeHistory(): DataStream<List<ActivityRequest>>
    fun clear()
}

/*
 * Named task bound to at most one TaskQueue; reassigning the same queue is a no-op, while a
 * different one fails the check.
 */
package com.lorsatix

import okhttp3.internal.concurrent.TaskQueue

abstract class Task2(val name: String, val isDaemon: Boolean = true) {

    var queue: TaskQueue? = null
        private set

    var insertionOrder = -1L

    fun assignQueue(queue: TaskQueue) {

        if (this.queue === queue) return

        check(this.queue == null) { "task is in multiple queues" }

        this.queue = queue
    }

    override fun toString(): String {

        return name
    }

    abstract fun computeDelay(): Long
}

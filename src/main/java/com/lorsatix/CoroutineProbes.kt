package com.lorsatix

import kotlin.coroutines.Continuation as wr0

// Coroutine debug hooks; none of them does any work here
public fun <T> probeCoroutineCreated(completion: wr0<T>): wr0<T> =
    completion

/**
 * These hooks ignore their frame, so any frame may be passed.
 */
public fun probeCoroutineSuspended(frame: wr0<*>): Unit =
    Unit

public fun probeCoroutineResumed(frame: wr0<*>): Unit =
    Unit

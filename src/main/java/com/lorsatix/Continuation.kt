package com.lorsatix

import kotlin.coroutines.CoroutineContext as ps0

/**
 * Interface representing a continuation after a suspension point that returns a value.
 */
public interface Continuation<in T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public val context: ps0

    /**
     * Resumes the execution of the corresponding computation with the given [result].
     */
    public fun resumeWith(result: Result<T>)
}

/*
 * Continuation base for restricted suspension whose context is always EmptyCoroutineContext.
 * Construction throws IllegalArgumentException when a non-null completion has any other context.
 */
package com.lorsatix

abstract class RestrictedSuspendContinuation(
    completion: Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.a(completion) {
    init {
        require(completion == null || completion.context === EmptyCoroutineContext) {
            "Coroutines with restricted suspension must have EmptyCoroutineContext"
        }
    }

    override val context: CoroutineContext
        get() = EmptyCoroutineContext
}

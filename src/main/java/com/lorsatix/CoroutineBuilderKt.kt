/*
 * Builds an unstarted coroutine from a suspend function, with or without a receiver, and returns a
 * Continuation<Unit> whose resumption starts it. The completion is first passed through
 * probeCoroutineCreated. If the function is a compiled BaseContinuationImpl, its own create builds
 * the coroutine. Otherwise it is wrapped in a hand-written two-step state machine: label 0 invokes
 * the function with the wrapper as its continuation, label 1 hands the function's eventual result
 * on, and any later resumption is an error. The wrapper is a RestrictedContinuationImpl for an
 * empty context and a ContinuationImpl carrying the context otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.lorsatix

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.coroutines.jvm.internal.probeCoroutineCreated

fun <T> (suspend () -> T).createCoroutine(completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        return create(probeCompletion)
    }
    val context = probeCompletion.context
    // A plain suspend function is wrapped in a continuation that runs it once and then only passes the result on
    return if (context === EmptyCoroutineContext)
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        // The label moves before the call, so a resumption after the function
                        // suspends goes to case 1 and does not restart it.
                        label = 1
                        // A failure passed to the starting resume is rethrown here and the
                        // function never runs.
                        result.getOrThrow()
                        (this@createCoroutine as Function1<Continuation<T>, Any?>).invoke(this)
                    }
                    1 -> {
                        label = 2
                        // Case 1 is reached when the function suspended; its result, or exception,
                        // goes straight back to the completion.
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    else
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutine as Function1<Continuation<T>, Any?>).invoke(this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
}

/**
 * Receiver variant; same state machine, with the receiver passed as the first argument on
 * invocation.
 */
fun <R, T> (suspend R.() -> T).createCoroutine(receiver: R, completion: Continuation<T>): Continuation<Unit> {
    val probeCompletion = probeCoroutineCreated(completion)
    if (this is BaseContinuationImpl) {
        return create(receiver, probeCompletion)
    }
    val context = probeCompletion.context
    // A plain suspend function is wrapped in a continuation that runs it once and then only passes the result on
    return if (context === EmptyCoroutineContext)
        object : RestrictedContinuationImpl(probeCompletion as Continuation<Any?>) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutine as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
    else
        object : ContinuationImpl(probeCompletion as Continuation<Any?>, context) {
            private var label = 0

            override fun invokeSuspend(result: Result<Any?>): Any? =
                when (label) {
                    0 -> {
                        label = 1
                        result.getOrThrow()
                        (this@createCoroutine as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
                    }
                    1 -> {
                        label = 2
                        result.getOrThrow()
                    }
                    else -> error("This coroutine had already completed")
                }
        }
}

/**
 * Only a ContinuationImpl can be intercepted; any other continuation is returned unchanged.
 */
fun <T> Continuation<T>.interceptedOrSelf(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted() ?: this) as Continuation<T>

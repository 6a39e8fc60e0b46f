/*
 * Wraps a sequence so it hands out one iterator: the atomic getAndSet gives the source to the
 * first caller and throws IllegalStateException for every later call, even across threads.
 */
package com.lorsatix

import kotlin.sequences.Sequence as TypedSequence

import java.util.concurrent.atomic.AtomicReference

class ConstrainedOnceSequence<T>(sequence: TypedSequence<T>) : TypedSequence<T> {
    private val sequenceRef = AtomicReference<TypedSequence<T>?>(sequence)

    override fun iterator(): Iterator<T> {
        val sequence = sequenceRef.getAndSet(null) ?: throw IllegalStateException("This sequence can be consumed only once.")
        return sequence.iterator()
    }
}

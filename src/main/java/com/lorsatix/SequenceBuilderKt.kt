@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.lorsatix

import kotlin.internal.LowPriorityInOverloadResolution
import kotlin.sequences.Sequence as TypedSequence
import kotlin.sequences.EmptySequence
import kotlin.sequences.GeneratorSequence

/**
 * Returns an empty sequence.
 */
public fun <T> emptySequence(): TypedSequence<T> = EmptySequence

/**
 * Creates a sequence from the specified [elements].
 */
public fun <T> sequenceOf(vararg elements: T): TypedSequence<T> = if (elements.isEmpty()) emptySequence() else elements.asSequence()

/**
 * Creates a sequence that returns the values of this iterator; it can be iterated only once.
 */
public fun <T> Iterator<T>.asSequence(): TypedSequence<T> = object : TypedSequence<T> {
    // Every call returns this same iterator, so the sequence is restricted to one iteration.
    // Generators, iterators and arrays all end in a TypedSequence.
    override fun iterator(): Iterator<T> = this@asSequence
}.constrainOnce()

/**
 * Creates a sequence from [seed] and [nextFunction], or an empty sequence if [seed] is null.
 */
@LowPriorityInOverloadResolution
public fun <T : Any> generateSequence(seed: T?, nextFunction: (T) -> T?): TypedSequence<T> =
        if (seed == null) EmptySequence else GeneratorSequence({ seed }, nextFunction)

/**
 * Wraps this sequence so that it can be iterated only once.
 */
public fun <T> TypedSequence<T>.constrainOnce(): TypedSequence<T> = if (this is ConstrainedOnceSequence<*>) this else ConstrainedOnceSequence(this)

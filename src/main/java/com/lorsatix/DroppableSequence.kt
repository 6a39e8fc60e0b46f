/*
 * Marks sequences that supply their own drop, as DropSequence does by merging counts.
 */
package com.lorsatix

import kotlin.sequences.Sequence as TypedSequence

interface DroppableSequence<out T> : TypedSequence<T> {

    fun drop(n: Int): TypedSequence<T>

}

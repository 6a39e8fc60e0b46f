package com.lorsatix

import kotlin.sequences.Sequence as TypedSequence

/** A sequence that skips the first [count] values of the underlying [sequence]. */
class DropSequence<T>(
        private val sequence: TypedSequence<T>,
        private val count: Int
) : TypedSequence<T>, DroppableSequence<T> {
    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    /**
     * Merges the counts into one wrapper over the underlying sequence, so drop(3).drop(2) skips 5
     * values in a single pass instead of nesting.
     */
    override fun drop(n: Int): TypedSequence<T> {
        val total = count + n
        // on overflow, drop from this sequence instead of merging the counts
        return if (total < 0) DropSequence(this, n)
        else DropSequence(sequence, total)
    }

    override fun iterator(): Iterator<T> = object : Iterator<T> {
        private val iterator = sequence.iterator()
        // Skipping is lazy and happens on the first hasNext or next call. A source shorter than
        // count simply ends up empty.
        private var left = count

        private fun drop() {
            while (left > 0 && iterator.hasNext()) {
                iterator.next()
                left--
            }
        }

        override fun hasNext(): Boolean {
            drop()
            return iterator.hasNext()
        }

        override fun next(): T {
            drop()
            return iterator.next()
        }
    }

}

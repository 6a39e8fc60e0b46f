/*
 * Lazily yields only the wrapped sequence's elements whose predicate result equals expectedResult,
 * so one class can either keep or drop matches. Each iterator reads from its own source iterator
 * and looks ahead one match, caching it until next consumes it.
 */
package com.lorsatix

import kotlin.sequences.Sequence as TypedSequence

class FilteringSequence<T>(
    private val sequence: TypedSequence<T>,
    private val expectedResult: Boolean,
    private val predicate: (T) -> Boolean
)
    : TypedSequence<T> {
    override fun iterator(): Iterator<T> = FilteringIterator()

    private inner class FilteringIterator : Iterator<T> {
        private val iterator = sequence.iterator()
        // -1: not yet looked up, 0: exhausted, 1: nextItem holds a match
        private var nextState = -1
        private var nextItem: T? = null

        // Skips items that don't match; once the source is exhausted, state 0 makes later hasNext
        // calls return false without reading it again.
        private fun findNextMatch() {
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (predicate(item) == expectedResult) {
                    nextItem = item
                    nextState = 1
                    return
                }
            }
            nextState = 0
        }

        override fun next(): T {
            if (nextState == -1) findNextMatch()
            if (nextState == 0) throw NoSuchElementException()

            val result = nextItem
            nextItem = null
            // Resetting to -1 makes the following call search afresh, so repeated hasNext calls
            // never skip an item.
            nextState = -1
            @Suppress("UNCHECKED_CAST")
            return result as T
        }

        override fun hasNext(): Boolean {
            if (nextState == -1) findNextMatch()
            return nextState == 1
        }
    }
}

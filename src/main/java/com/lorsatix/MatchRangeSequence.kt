/*
 * Lazily splits input into the ranges between successive matches, with the last range running to
 * the end of input. getNextMatch returns a match's start index and length from a search index, or
 * null when none remains. A positive limit caps the count: with limit 2, the second calcNext call
 * makes counter 2, so the second range is the whole remainder. The iterator computes one item
 * ahead, and nextState tells hasNext and next whether that item is pending, available or
 * exhausted.
 */
package com.lorsatix

import java.util.NoSuchElementException
import kotlin.sequences.Sequence as Sequence2

private class MatchRangeSequence(
    private val input: CharSequence,
    private val startIndex: Int,
    private val limit: Int,
    private val getNextMatch: CharSequence.(Int) -> Pair<Int, Int>?
) : Sequence2<IntRange2> {
    override fun iterator(): Iterator<IntRange2> = object : Iterator<IntRange2> {
        private var nextState: Int = -1 // -1 for unknown, 0 for done, 1 for continue
        private var nextItem: IntRange2? = null
        private var currentStartIndex: Int = RangeUtils.coerceIn(startIndex, 0, input.length)
        private var nextSearchIndex: Int = currentStartIndex
        private var counter: Int = 0

        private fun calcNext() {
            if (nextSearchIndex < 0) {
                nextState = 0
                nextItem = null
            } else {
                // The tail range also covers a search index that has moved past the end of input.
                if (limit > 0 && ++counter >= limit || nextSearchIndex > input.length) {
                    nextItem = IntRange2(currentStartIndex, StringUtils.lastIndex(input))
                    nextSearchIndex = -1
                } else {
                    val match = input.getNextMatch(nextSearchIndex)
                    if (match == null) {
                        nextItem = IntRange2(currentStartIndex, StringUtils.lastIndex(input))
                        nextSearchIndex = -1
                    } else {
                        val (index, length) = match
                        nextItem = RangeUtils.until(currentStartIndex, index)
                        currentStartIndex = index + length
                        // An empty match would be found again at the same spot, so the search
                        // moves one character forward.
                        nextSearchIndex = currentStartIndex + if (length == 0) 1 else 0
                    }
                }
                nextState = 1
            }
        }

        override fun next(): IntRange2 {
            if (nextState == -1)
                calcNext()
            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as IntRange2
            nextItem = null
            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState == -1)
                calcNext()
            return nextState == 1
        }
    }
}

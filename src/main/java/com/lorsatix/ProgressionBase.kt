package com.lorsatix

/**
 * A progression of Int values from [first] by [step]: the base of [IntRange2] and what downTo and
 * step build. [last] is the last value reached from first by whole steps without passing the given
 * end, so [IntProgressionIterator] stops on it exactly: 1 to 8 by 3 ends at 7.
 */
open class ProgressionBase(start: Int, endInclusive: Int, val step: Int) : Iterable<Int> {

    val first: Int = start

    val last: Int = lastElement(start, endInclusive, step)

    override fun iterator(): IntIterator = IntProgressionIterator(first, last, step)

    open fun isEmpty(): Boolean = if (step > 0) first > last else first < last

    companion object {
        fun fromClosedRange(rangeStart: Int, rangeEnd: Int, step: Int): ProgressionBase =
            ProgressionBase(rangeStart, rangeEnd, step)

        private fun mod(a: Int, b: Int): Int {
            val mod = a % b
            return if (mod >= 0) mod else mod + b
        }

        // (a - b) mod c, without overflowing on the subtraction.
        private fun differenceModulo(a: Int, b: Int, c: Int): Int = mod(mod(a, c) - mod(b, c), c)

        private fun lastElement(start: Int, end: Int, step: Int): Int = when {
            step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
            else -> if (start <= end) end else end + differenceModulo(start, end, -step)
        }
    }
}

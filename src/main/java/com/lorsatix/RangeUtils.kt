package com.lorsatix

/**
 * The range functions of CoercionsKt under the name MatchRangeSequence calls them by.
 */
object RangeUtils {
    fun coerceIn(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)

    fun until(from: Int, to: Int): IntRange2 = from until to
}

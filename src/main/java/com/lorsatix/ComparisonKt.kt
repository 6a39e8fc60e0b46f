package com.lorsatix

/**
 * Compares two values where one of them can be `null`.
 *
 * `null` value is considered less than any non-null value.
 */
public fun <T : Comparable<*>> compareValues(a: T?, b: T?): Int {
    // The identity check also makes two nulls equal, so null is less only than a non-null value.
    if (a === b) return 0
    if (a == null) return -1
    if (b == null) return 1

    // T only bounds each value by Comparable<*>, so a and b must be comparable with each other.
    @Suppress("UNCHECKED_CAST")
    return (a as Comparable<Any>).compareTo(b)
}

/**
 * Returns a comparator that compares [Comparable] objects in their natural order.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Comparable<T>> naturalOrder(): Comparator<T> = NaturalOrderComparator as Comparator<T>

package com.lorsatix

import java.util.LinkedHashSet

/**
 * Returns a set containing all elements of the original set and then the given [elements].
 */
public operator fun <T> Set<T>.plus(elements: Iterable<T>): Set<T> {
    // Capacity hint is the sum of both sizes when known, otherwise double this set's size, e.g. 5
    // gives 10.
    val result = LinkedHashSet<T>(mapCapacity(elements.collectionSizeOrNull()?.let { size + it } ?: (size * 2)))
    result.addAll(this)
    result.addAll(elements)
    return result
}

package com.lorsatix

/**
 * Compares [Comparable] objects in their natural order; naturalOrder hands it out.
 */
internal object NaturalOrderComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = a.compareTo(b)
}

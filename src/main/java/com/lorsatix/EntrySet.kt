/*
 * Mutable entry set whose contains and remove are final and delegate to the subclass's hasEntry
 * and removeEntry.
 */
package com.lorsatix

internal abstract class EntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {

    final override fun contains(element: E): Boolean = hasEntry(element)

    final override fun remove(element: E): Boolean = removeEntry(element)

    abstract fun hasEntry(entry: Map.Entry<K, V>): Boolean
    abstract fun removeEntry(entry: Map.Entry<*, *>): Boolean
}

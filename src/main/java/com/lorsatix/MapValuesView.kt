/*
 * Presents a map's values as a collection that stays tied to the map. Size, emptiness, contains
 * and clear read or change the map on each call, and add and addAll always throw.
 */
package com.lorsatix

// Values view of the backing map; adding elements is not supported.
class MapValuesView<V>(private val backing: on4<*, V>) : w0<V>() {
    override fun add(element: V): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()
    override fun b(): Int = backing.size
    override fun clear() = backing.clear()
    override fun contains(element: V): Boolean = backing.containsValue(element)
    override fun isEmpty(): Boolean = backing.isEmpty()
    override fun iterator(): Iterator<V> = backing.M()
    override fun remove(element: V): Boolean = backing.K(element)
    /**
     * Both bulk removals call backing.k() before the inherited logic runs.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.k()
        return super.removeAll(elements)
    }
    override fun retainAll(elements: Collection<V>): Boolean {
        backing.k()
        return super.retainAll(elements)
    }
}

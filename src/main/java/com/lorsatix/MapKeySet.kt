/*
 * Mutable set view over the keys of a BackingMap. Size, membership, iteration, adding and removing
 * all go to the map, so a change shows in both. build() builds the map and returns this same set.
 */
package com.lorsatix

import java.io.Serializable

class MapKeySet<E>(private val backingMap: BackingMap<E, *>) : AbstractMutableSet<E>(), Serializable {

  constructor() : this(BackingMap())

  override val size: Int
    get() = backingMap.size

  override fun contains(element: E): Boolean {
    return backingMap.containsKey(element)
  }

  override fun add(element: E): Boolean {
    val length = backingMap.addKey(element)
    return length >= 0
  }

  override fun remove(element: E): Boolean {
    val index = backingMap.removeKey(element)
    return index >= 0
  }

  override fun addAll(elements: Collection<E>): Boolean {
    // The check is made first because the inherited method never calls add for an empty
    // collection, so without it an empty argument would skip the check.
    backingMap.checkIsMutable()
    return super.addAll(elements)
  }

  override fun removeAll(elements: Collection<E>): Boolean {
    backingMap.checkIsMutable()
    return super.removeAll(elements)
  }

  override fun retainAll(elements: Collection<E>): Boolean {
    backingMap.checkIsMutable()
    return super.retainAll(elements)
  }

  override fun clear() {
    backingMap.clear()
  }

  override fun isEmpty(): Boolean = backingMap.isEmpty()

  override fun iterator(): MutableIterator<E> = backingMap.keysIterator()

  /**
   * Builds the backing map and returns this set.
   */
  fun build(): Set<E> {
    backingMap.build()
    return this
  }
}

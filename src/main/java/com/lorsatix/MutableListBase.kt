/*
 * Abstract AbstractList base that leaves removeAt and size to subclasses.
 */
package com.lorsatix

abstract class MutableListBase<E> protected constructor() : java.util.AbstractList<E>(), MutableList<E> {
    abstract override fun removeAt(index: Int): E

    abstract override val size: Int
}

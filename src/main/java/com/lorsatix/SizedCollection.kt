package com.lorsatix

import java.util.AbstractCollection

/**
 * size calls count on every access, so subclasses implement count instead of size.
 */
abstract class SizedCollection<E> protected constructor() : AbstractCollection<E>() {
    /**
     * Returns the size of this collection.
     */
    override val size: Int get() = count()
    
    /**
     * Returns the number of elements in this collection.
     */
    abstract fun count(): Int
}

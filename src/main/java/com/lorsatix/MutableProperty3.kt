package com.lorsatix

import kotlin.reflect.KMutableProperty.Setter as SetterBase
import kotlin.reflect.KProperty2 as MutablePropertyBase

interface MutableProperty3<T, V, D> : MutablePropertyBase<T, V, D>, PropertyDescriptor<D> {

    /**
     * Returns the setter for this [MutableProperty3] property.
     */
    val setter: Setter<T, V, D>

    /**
     * Setter invoked with [T], [V] and the new value [D].
     */
    interface Setter<T, V, D> : SetterBase<D>, (T, V, D) -> Unit
}

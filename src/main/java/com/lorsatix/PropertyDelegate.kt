/*
 * Property descriptor that is also callable from T to V, with a matching getter.
 */
package com.lorsatix

interface PropertyDelegate<T, V> : PropertyDescriptor<V>, Function1<T, V> {

    fun getDelegate(thisRef: T): Any?

    val getter: Getter<T, V>

    interface Getter<T, V> : PropertyDescriptor.Accessor<V>, Function1<T, V>
}

/*
 * Property readable as a Kotlin KProperty0 and writable through its Setter, which is also a plain
 * callable.
 */
package com.lorsatix

import kotlin.reflect.KMutableProperty.Setter as SetterBase
import kotlin.reflect.KProperty0 as ReadableProperty

interface WritableProperty<V> : ReadableProperty<V>, PropertyDescriptor<V> {

    val setter: Setter<V>

    interface Setter<V> : SetterBase<V>, (V) -> Unit
}

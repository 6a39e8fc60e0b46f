package com.lorsatix

interface WritableProperty<V> : ReadableProperty<V>, PropertyDescriptor {

    val setter: Setter<V>

    /**
     * A setter can be invoked directly as a function of the new value.
     */
    interface Setter<V> : SetterBase<V>, (V) -> Unit
}

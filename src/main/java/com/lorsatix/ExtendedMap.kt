package com.lorsatix

/**
 * [Map] with an extra lookup of a value of type [V] by a key of type [K].
 */
interface ExtendedMap<K, V> : Map<K, V> {
    /**
     * Returns the value for the specified [key].
     *
     * @param key [K]
     */
    fun getValue(key: K): V?
}

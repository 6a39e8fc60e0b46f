package com.lorsatix

/**
 * Returns the value for the given [key], or the implicit default value if the map is an [ExtendedMap].
 * Throws [NoSuchElementException] if the key is missing in the map; a `null` value of a present key is returned.
 */
@JvmName("getOrImplicitDefaultNullable")
public fun <K, V> Map<K, V>.getOrImplicitDefaultNullable(key: K): V {
    if (this is ExtendedMap) {
        return getValue(key) as V
    }
    // get alone cannot tell a missing key from a null value, so containsKey is checked only when
    // get returns null.
    val value = get(key)
    if (value == null && !containsKey(key)) {
        throw NoSuchElementException("Key $key is missing in the map.")
    }
    @Suppress("UNCHECKED_CAST")
    return value as V
}

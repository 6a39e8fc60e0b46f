/*
 * Builds a read-only map by chaining put calls on a hash map presized through Guava, then wrapping
 * it in build().
 */
package com.lorsatix;

import java.util.Collections;
import java.util.Map;

public final class ImmutableMapBuilder<K, V> {
    private final Map<K, V> map;

    private ImmutableMapBuilder(int size) {
        this.map = com.google.common.collect.Maps.newHashMapWithExpectedSize(size);
    }

    public static <K, V> ImmutableMapBuilder<K, V> create(int size) {
        return new ImmutableMapBuilder<>(size);
    }

    public Map<K, V> build() {
        // An empty builder returns Collections.emptyMap(). Otherwise the result is an unmodifiable
        // view, so later put calls on this builder still show through it.
        return this.map.isEmpty()
                ? Collections.emptyMap()
                : Collections.unmodifiableMap(this.map);
    }

    /**
     * A repeated key keeps the last value put.
     */
    public ImmutableMapBuilder<K, V> put(K key, V value) {
        this.map.put(key, value);
        return this;
    }
}

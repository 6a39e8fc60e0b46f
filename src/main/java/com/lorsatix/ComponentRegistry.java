/*
 * Maps classes to ContentMapper instances. RegistryBuilderImpl collects registrations in a
 * HashMap, and build wraps that map in an unmodifiable view that it passes to ComponentRegistry,
 * whose get is a plain lookup returning null for an unregistered class. The view shares the
 * builder's map, so later register calls on the same builder are visible to registries it already
 * built.
 */
package com.lorsatix;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of {@link Registry2} for storing {@link com.lorsatix.ContentMapper}s.
 */
class ComponentRegistry implements Registry2 {

    private final Map<Class<?>, ContentMapper> registry;

    ComponentRegistry(@NonNull Map<Class<?>, ContentMapper> registry) {
        this.registry = registry;
    }

    @Nullable
    @Override
    public <N> ContentMapper get(@NonNull Class<N> key) {
        return this.registry.get(key);
    }

    /**
     * Default implementation of {@link Registry2.RegistryBuilder} which builds default {@link Registry2}.
     */
    static class RegistryBuilderImpl implements Registry2.RegistryBuilder {

        private final Map<Class<?>, ContentMapper> registry = new HashMap<>(3);

        RegistryBuilderImpl() {
        }

        @NonNull
        @Override
        public <N> Registry2.RegistryBuilder register(@NonNull Class<N> nodeClass,
                                                                         @Nullable ContentMapper contentMapper) {

            // A null mapper removes the class's entry instead of storing null, and registering the
            // same class again replaces the earlier mapper.
            if (contentMapper == null) {
                registry.remove(nodeClass);
            } else {
                registry.put(nodeClass, contentMapper);
            }

            return this;
        }

        @NonNull
        @Override
        public Registry2 build() {
            return new ComponentRegistry(Collections.unmodifiableMap(registry));
        }
    }
}

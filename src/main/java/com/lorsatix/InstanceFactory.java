package com.lorsatix;

import dagger.internal.Preconditions;

/**
 * Factory that always returns the instance it was created with.
 */

public final class InstanceFactory<T> implements DependencyProvider<T> {
    private static final InstanceFactory<Object> NULL_FACTORY = new InstanceFactory<Object>(null);

    private final T instance;

    /**
     * Private, so of() is the only public way to get an instance.
     */
    private InstanceFactory(T instance) {
        this.instance = instance;
    }

    /**
     * Creates a factory for the given instance, which must not be null.
     *
     * @param instance The instance for which factory is required
     * @param <T>      The type of instance for which factory is required
     * @return Factory which returns given instance from get call
     */
    public static <T> DependencyProvider<T> of(T instance) {
        return new InstanceFactory<T>(Preconditions.checkNotNull(instance, "instance cannot be null"));
    }

    /**
     * Getter method for the instance value.
     *
     * @return The given instance
     */
    @Override
    public T get() {
        // Every call returns the same instance; nothing is copied or created here.
        return this.instance;
    }

    public static <T> DependencyProvider<T> create(T instance) {
        return of(instance);
    }
}

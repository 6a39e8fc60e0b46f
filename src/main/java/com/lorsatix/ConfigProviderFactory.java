/*
 * Dagger-style provider of Clock2. create() returns one shared factory held lazily by
 * InstanceHolder, and each get() calls ClockFactory.createPrimaryClock, throwing
 * NullPointerException if that returns null.
 */
package com.lorsatix;

import dagger.internal.Preconditions;

public final class ConfigProviderFactory implements DependencyProvider<Clock2> {
    public static ConfigProviderFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static Clock2 provideInstance() {
        return Preconditions.checkNotNull(ClockFactory.createPrimaryClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public Clock2 get() {
        return provideInstance();
    }

    private static final class InstanceHolder {
        private static final ConfigProviderFactory INSTANCE = new ConfigProviderFactory();

        private InstanceHolder() {
        }
    }
}

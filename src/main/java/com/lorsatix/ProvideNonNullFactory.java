/*
 * Dagger provider factory that returns AppModule2.getConfig on each get call, throwing Dagger's
 * null-provision message when the module returns null.
 */
package com.lorsatix;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ProvideNonNullFactory implements Factory<EnvironmentConfig> {
    private final AppModule2 module;

    public ProvideNonNullFactory(AppModule2 appModule) {
        this.module = appModule;
    }

    public static ProvideNonNullFactory create(AppModule2 appModule) {
        return new ProvideNonNullFactory(appModule);
    }

    public static EnvironmentConfig provideNonNull(AppModule2 appModule) {
        return Preconditions.checkNotNull(appModule.getConfig(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public EnvironmentConfig get() {
        // Calls the module on every get; this factory caches nothing.
        return provideNonNull(this.module);
    }
}

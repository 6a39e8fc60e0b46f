package com.lorsatix;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The application context of ServiceModule2 (ApplicationContextFactory makes the secure
 * preferences of ServiceModule).
 */
public final class ApplicationContextFactory2 implements Factory<Context> {
    private final ServiceModule2 module;

    public ApplicationContextFactory2(ServiceModule2 module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideApplicationContext(module);
    }

    public static ApplicationContextFactory2 create(ServiceModule2 module) {
        return new ApplicationContextFactory2(module);
    }

    public static Context provideApplicationContext(ServiceModule2 instance) {
        return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Dagger-style factory that builds a ResponseLoggingInterceptor by taking a ContextCounter and a
 * Context from their providers and handing them to the module's createSessionHelper method. The
 * static create method builds the factory. The static provideService method lets callers get the
 * result from a module and ready-made arguments without going through providers.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ModuleProvidesFactory3 implements DaggerFactory<ResponseLoggingInterceptor> {
    private final AppModule2 module;
    private final Provider<ContextCounter> serviceProvider;
    private final Provider<Context> contextProvider;

    public ModuleProvidesFactory3(AppModule2 module, Provider<ContextCounter> serviceProvider, Provider<Context> contextProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResponseLoggingInterceptor get() {
        // Each call to get asks both providers again and calls the module again, so any reuse of
        // one instance depends on the providers and the module, not on this factory.
        return provideService(module, serviceProvider.get(), contextProvider.get());
    }

    public static ModuleProvidesFactory3 create(AppModule2 module, Provider<ContextCounter> serviceProvider, Provider<Context> contextProvider) {
        return new ModuleProvidesFactory3(module, serviceProvider, contextProvider);
    }

    public static ResponseLoggingInterceptor provideService(AppModule2 module, ContextCounter contextCounter, Context context) {
        // If the module returns null, checkNotNull throws a NullPointerException with this
        // message, so null is never injected.
        return Preconditions.checkNotNull(module.createSessionHelper(contextCounter, context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds LocalStorage from a Context and two Clock2 values, each taken from its own provider.
 * create wraps the providers, newInstance builds from ready values, and get resolves all three
 * providers on every call.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;

public final class DualServiceFactory implements DependencyProvider<LocalStorage> {
    private final Provider<Context> contextProvider;
    private final Provider<Clock2> firstServiceProvider;
    private final Provider<Clock2> secondServiceProvider;

    public DualServiceFactory(Provider<Context> provider, Provider<Clock2> provider2, Provider<Clock2> provider3) {
        this.contextProvider = provider;
        this.firstServiceProvider = provider2;
        this.secondServiceProvider = provider3;
    }

    public static DualServiceFactory create(Provider<Context> provider, Provider<Clock2> provider2, Provider<Clock2> provider3) {
        return new DualServiceFactory(provider, provider2, provider3);
    }

    public static LocalStorage newInstance(Context context, Clock2 firstService, Clock2 secondService) {
        return new LocalStorage(context, firstService, secondService);
    }

    @Override
    public LocalStorage get() {
        // Both clocks share the Clock2 type, so the compiler would not catch the second and third
        // providers being swapped. The first is always passed as firstService.
        return newInstance(contextProvider.get(), firstServiceProvider.get(), secondServiceProvider.get());
    }
}

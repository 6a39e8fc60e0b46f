/*
 * Dagger factory that supplies a DigiBankApi by taking a RetrofitProvider from the injected
 * provider and passing it to the network module's provideOffersService. Preconditions.checkNotNull
 * makes a null result from the module throw instead of entering the graph.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ModuleProvideFactory2 implements Factory<DigiBankApi> {
    private final NetworkServiceModule module;

    private final Provider<RetrofitProvider> provider;

    public ModuleProvideFactory2(NetworkServiceModule module, Provider<RetrofitProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static ModuleProvideFactory2 create(NetworkServiceModule module,
                                                 Provider<RetrofitProvider> provider) {
        return new ModuleProvideFactory2(module, provider);
    }

    /**
     * Static entry point that calls the module without a factory instance; get delegates here with
     * the held module.
     */
    public static DigiBankApi proxyProvideOffersService(NetworkServiceModule instance,
                                                           RetrofitProvider retrofitProvider) {
        return Preconditions.checkNotNull(instance.provideOffersService(retrofitProvider));
    }

    @Override
    public DigiBankApi get() {
        return proxyProvideOffersService(module, provider.get());
    }
}

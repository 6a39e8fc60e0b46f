package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("api") DigiBankApi through the module's provideApiService, passing it the
 * RetrofitProvider taken from provider.
 */
public final class FirstDigiBankApiProviderFactory implements Factory<DigiBankApi> {
    private final NetworkServiceModule module;

    private final Provider<RetrofitProvider> provider;

    public FirstDigiBankApiProviderFactory(NetworkServiceModule module, Provider<RetrofitProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FirstDigiBankApiProviderFactory create(NetworkServiceModule module, Provider<RetrofitProvider> provider) {
        return new FirstDigiBankApiProviderFactory(module, provider);
    }

    public static DigiBankApi proxyProvideApiService(NetworkServiceModule instance, RetrofitProvider retrofitProvider) {
        return Preconditions.checkNotNull(instance.provideApiService(retrofitProvider));
    }

    @Override
    public DigiBankApi get() {
        return proxyProvideApiService(module, provider.get());
    }
}

package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("google") DigiBankApi through the module's provideGoogleService, passing it the
 * RetrofitProvider taken from provider.
 */
public final class SecondDigiBankApiProviderFactory implements Factory<DigiBankApi> {
    private final NetworkServiceModule module;

    private final Provider<RetrofitProvider> provider;

    public SecondDigiBankApiProviderFactory(NetworkServiceModule module, Provider<RetrofitProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static SecondDigiBankApiProviderFactory create(NetworkServiceModule module, Provider<RetrofitProvider> provider) {
        return new SecondDigiBankApiProviderFactory(module, provider);
    }

    public static DigiBankApi proxyProvideGoogleService(NetworkServiceModule instance, RetrofitProvider retrofitProvider) {
        return Preconditions.checkNotNull(instance.provideGoogleService(retrofitProvider));
    }

    @Override
    public DigiBankApi get() {
        return proxyProvideGoogleService(module, provider.get());
    }
}

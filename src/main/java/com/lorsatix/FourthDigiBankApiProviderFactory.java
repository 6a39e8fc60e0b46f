package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the @Named("cconboarding") DigiBankApi through the module's provideCconboardingService, passing it the
 * RetrofitProvider taken from provider.
 */
public final class FourthDigiBankApiProviderFactory implements Factory<DigiBankApi> {
    private final NetworkServiceModule module;

    private final Provider<RetrofitProvider> provider;

    public FourthDigiBankApiProviderFactory(NetworkServiceModule module, Provider<RetrofitProvider> provider) {
        this.module = module;
        this.provider = provider;
    }

    public static FourthDigiBankApiProviderFactory create(NetworkServiceModule module, Provider<RetrofitProvider> provider) {
        return new FourthDigiBankApiProviderFactory(module, provider);
    }

    public static DigiBankApi proxyProvideCconboardingService(NetworkServiceModule instance, RetrofitProvider retrofitProvider) {
        return Preconditions.checkNotNull(instance.provideCconboardingService(retrofitProvider));
    }

    @Override
    public DigiBankApi get() {
        return proxyProvideCconboardingService(module, provider.get());
    }
}

package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ApiClient of the third DigiBankApi. Unlike the first, fourth and fifth
 * repositories it is given no context provider, so the module builds the client with the
 * application context. The provider and the module are asked again on every get() call.
 */
public final class ThirdRepositoryProviderFactory implements DaggerFactory<ApiClient> {
    private final NetworkModule2 module;
    private final Provider<DigiBankApi> clientProvider;

    private ThirdRepositoryProviderFactory(NetworkModule2 networkModule, Provider<DigiBankApi> clientProvider) {
        this.module = networkModule;
        this.clientProvider = clientProvider;
    }

    public static ThirdRepositoryProviderFactory create(NetworkModule2 networkModule, Provider<DigiBankApi> clientProvider) {
        return new ThirdRepositoryProviderFactory(networkModule, clientProvider);
    }

    @Override
    public ApiClient get() {
        return Preconditions.checkNotNull(module.provideApiClient(clientProvider.get(), AppContext2.appContext));
    }
}

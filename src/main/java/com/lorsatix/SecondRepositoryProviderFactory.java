package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the ApiClient of the second DigiBankApi. Unlike the first, fourth and fifth
 * repositories it is given no context provider, so the module builds the client with the
 * application context. The provider and the module are asked again on every get() call.
 */
public final class SecondRepositoryProviderFactory implements DaggerFactory<ApiClient> {
    private final NetworkModule2 module;
    private final Provider<DigiBankApi> clientProvider;

    private SecondRepositoryProviderFactory(NetworkModule2 networkModule, Provider<DigiBankApi> clientProvider) {
        this.module = networkModule;
        this.clientProvider = clientProvider;
    }

    public static SecondRepositoryProviderFactory create(NetworkModule2 networkModule, Provider<DigiBankApi> clientProvider) {
        return new SecondRepositoryProviderFactory(networkModule, clientProvider);
    }

    @Override
    public ApiClient get() {
        return Preconditions.checkNotNull(module.provideApiClient(clientProvider.get(), AppContext2.appContext));
    }
}

/*
 * Dagger factory that builds a new ApiRepository on every get(), using the ApiClient the provider
 * returns at that moment. provideNewInstance does the construction without needing a factory.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class RepositoryFactory2 implements DaggerFactory<ApiRepository> {
    private final Provider<ApiClient> apiClientProvider;

    public RepositoryFactory2(Provider<ApiClient> provider) {
        this.apiClientProvider = provider;
    }

    @Override
    public ApiRepository get() {
        return provideNewInstance(this.apiClientProvider.get());
    }

    public static RepositoryFactory2 create(Provider<ApiClient> provider) {
        return new RepositoryFactory2(provider);
    }

    public static ApiRepository provideNewInstance(ApiClient apiService) {
        return new ApiRepository(apiService);
    }
}

/*
 * Dagger-style factory for ApiRepository: get asks the stored Provider for an ApiClient on each
 * call and passes it to newInstance, so every call builds a new repository.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ApiRepositoryFactory implements DaggerFactory<ApiRepository> {
    private final Provider<ApiClient> apiClientProvider;

    public ApiRepositoryFactory(Provider<ApiClient> provider) {
        this.apiClientProvider = provider;
    }

    public static ApiRepositoryFactory create(Provider<ApiClient> provider) {
        return new ApiRepositoryFactory(provider);
    }

    public static ApiRepository newInstance(ApiClient apiClient) {
        return new ApiRepository(apiClient);
    }

    @Override
    public ApiRepository get() {
        return newInstance(this.apiClientProvider.get());
    }
}

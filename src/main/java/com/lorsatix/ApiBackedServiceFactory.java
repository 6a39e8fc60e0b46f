package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApiBackedService from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ApiBackedService.
 */
public final class ApiBackedServiceFactory implements Factory<ApiBackedService> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ApiBackedServiceFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ApiBackedService get() {
        return new ApiBackedService(apiClientProvider.get());
    }

    public static ApiBackedServiceFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ApiBackedServiceFactory(apiClientProvider);
    }
}

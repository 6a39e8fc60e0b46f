package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApiBackedRepository from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ApiBackedRepository.
 */
public final class ApiBackedRepositoryFactory implements Factory<ApiBackedRepository> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ApiBackedRepositoryFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ApiBackedRepository get() {
        return new ApiBackedRepository(apiClientProvider.get());
    }

    public static ApiBackedRepositoryFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ApiBackedRepositoryFactory(apiClientProvider);
    }
}

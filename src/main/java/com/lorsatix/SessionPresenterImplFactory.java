package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds an ApiDataSource from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ApiDataSource.
 */
public final class SessionPresenterImplFactory implements Factory<ApiDataSource> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SessionPresenterImplFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ApiDataSource get() {
        return new ApiDataSource(apiClientProvider.get());
    }

    public static SessionPresenterImplFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SessionPresenterImplFactory(apiClientProvider);
    }
}

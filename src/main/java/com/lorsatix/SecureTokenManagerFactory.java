package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PresenterObject from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new PresenterObject.
 */
public final class SecureTokenManagerFactory implements Factory<PresenterObject> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SecureTokenManagerFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public PresenterObject get() {
        return new PresenterObject(apiClientProvider.get());
    }

    public static SecureTokenManagerFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SecureTokenManagerFactory(apiClientProvider);
    }
}

/*
 * Dagger factory that builds a new MaxiAccountDetailsPresenter on every get() call, pulling a
 * fresh ApiClient from the injected provider each time. The static newInstance lets callers build
 * a presenter directly from an already-resolved client.
 */
package com.lorsatix;

import dagger.internal.Factory;

public final class RepositoryFactory implements Factory<MaxiAccountDetailsPresenter> {

    private final javax.inject.Provider<ApiClient> provider;

    public RepositoryFactory(
            javax.inject.Provider<ApiClient> provider
    ) {
        this.provider = provider;
    }

    public static RepositoryFactory create(
            javax.inject.Provider<ApiClient> provider
    ) {
        return new RepositoryFactory(provider);
    }

    public static MaxiAccountDetailsPresenter newInstance(
            ApiClient apiClient
    ) {
        return new MaxiAccountDetailsPresenter(apiClient);
    }

    @Override
    public MaxiAccountDetailsPresenter get() {
        // No caching here: each call resolves the provider and constructs a new presenter.
        return newInstance(provider.get());
    }
}

/*
 * Dagger factory that constructs a DefaultApiRepository from an ApiClient obtained through a
 * Provider.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DefaultApiRepositoryFactory implements Factory<DefaultApiRepository> {
    private final Provider<ApiClient> delegatingApiProvider;

    public DefaultApiRepositoryFactory(Provider<ApiClient> delegatingApiProvider) {
        this.delegatingApiProvider = delegatingApiProvider;
    }

    /**
     * Keeps the provider for later; no ApiClient is requested at this point.
     */
    public static DefaultApiRepositoryFactory create(Provider<ApiClient> delegatingApiProvider) {
        return new DefaultApiRepositoryFactory(delegatingApiProvider);
    }

    /**
     * Static path for callers that already hold a ApiClient.
     */
    public static DefaultApiRepository newInstance(ApiClient delegatingApi) {
        return new DefaultApiRepository(delegatingApi);
    }

    /**
     * Fetches an ApiClient and builds a new repository on every call. No instance is reused
     * between calls.
     */
    @Override
    public DefaultApiRepository get() {
        return newInstance(delegatingApiProvider.get());
    }
}

package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new DefaultApiRepository from the api provider on each get. No instance is reused.
 */
public final class DefaultApiRepositoryFactory implements Factory<DefaultApiRepository> {
    private final Provider<DelegatingApi> delegatingApiProvider;

    public DefaultApiRepositoryFactory(Provider<DelegatingApi> delegatingApiProvider) {
        this.delegatingApiProvider = delegatingApiProvider;
    }

    public static DefaultApiRepositoryFactory create(Provider<DelegatingApi> delegatingApiProvider) {
        return new DefaultApiRepositoryFactory(delegatingApiProvider);
    }

    /**
     * Static path for callers that already hold a DelegatingApi.
     */
    public static DefaultApiRepository newInstance(DelegatingApi delegatingApi) {
        return new DefaultApiRepository(delegatingApi);
    }

    @Override
    public DefaultApiRepository get() {
        return newInstance(delegatingApiProvider.get());
    }
}

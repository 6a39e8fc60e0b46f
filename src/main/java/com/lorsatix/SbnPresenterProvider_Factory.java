package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a SbnPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new SbnPresenter.
 */
public final class SbnPresenterProvider_Factory implements Factory<SbnPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SbnPresenterProvider_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public SbnPresenter get() {
        return new SbnPresenter(apiClientProvider.get());
    }

    public static SbnPresenterProvider_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SbnPresenterProvider_Factory(apiClientProvider);
    }
}

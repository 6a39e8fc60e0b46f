package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RatesPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new RatesPresenter.
 */
public final class RatesPresenterFactory implements Factory<RatesPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private RatesPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public RatesPresenter get() {
        return new RatesPresenter(apiClientProvider.get());
    }

    public static RatesPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new RatesPresenterFactory(apiClientProvider);
    }
}

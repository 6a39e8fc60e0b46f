package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BillerPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new BillerPresenter.
 */
public final class BillerPresenterFactory implements Factory<BillerPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private BillerPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public BillerPresenter get() {
        return new BillerPresenter(apiClientProvider.get());
    }

    public static BillerPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new BillerPresenterFactory(apiClientProvider);
    }
}

package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BillerPresenter2 from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new BillerPresenter2.
 */
public final class BillerDetailsPresenterFactory implements Factory<BillerPresenter2> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private BillerDetailsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public BillerPresenter2 get() {
        return new BillerPresenter2(apiClientProvider.get());
    }

    public static BillerDetailsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new BillerDetailsPresenterFactory(apiClientProvider);
    }
}

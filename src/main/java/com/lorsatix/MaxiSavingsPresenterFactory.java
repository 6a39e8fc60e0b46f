package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MaxiAccountDetailsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new MaxiAccountDetailsPresenter.
 */
public final class MaxiSavingsPresenterFactory implements Factory<MaxiAccountDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private MaxiSavingsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public MaxiAccountDetailsPresenter get() {
        return new MaxiAccountDetailsPresenter(apiClientProvider.get());
    }

    public static MaxiSavingsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new MaxiSavingsPresenterFactory(apiClientProvider);
    }
}

package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a RechargePresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new RechargePresenter.
 */
public final class RechargePresenterFactory implements Factory<RechargePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private RechargePresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public RechargePresenter get() {
        return new RechargePresenter(apiClientProvider.get());
    }

    public static RechargePresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new RechargePresenterFactory(apiClientProvider);
    }
}

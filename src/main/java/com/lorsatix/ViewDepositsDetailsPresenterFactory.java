package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FixedDepositPresenter3 from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new FixedDepositPresenter3.
 */
public final class ViewDepositsDetailsPresenterFactory implements Factory<FixedDepositPresenter3> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private ViewDepositsDetailsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public FixedDepositPresenter3 get() {
        return new FixedDepositPresenter3(apiClientProvider.get());
    }

    public static ViewDepositsDetailsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new ViewDepositsDetailsPresenterFactory(apiClientProvider);
    }
}

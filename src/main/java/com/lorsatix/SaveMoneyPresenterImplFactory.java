package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FixedDepositPresenter2 from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new FixedDepositPresenter2.
 */
public final class SaveMoneyPresenterImplFactory implements Factory<FixedDepositPresenter2> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private SaveMoneyPresenterImplFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public FixedDepositPresenter2 get() {
        return new FixedDepositPresenter2(apiClientProvider.get());
    }

    public static SaveMoneyPresenterImplFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new SaveMoneyPresenterImplFactory(apiClientProvider);
    }
}

package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a UpdateLoanDetailsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new UpdateLoanDetailsPresenter.
 */
public final class UpdateLoanDetailsPresenterFactory implements Factory<UpdateLoanDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private UpdateLoanDetailsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public UpdateLoanDetailsPresenter get() {
        return new UpdateLoanDetailsPresenter(apiClientProvider.get());
    }

    public static UpdateLoanDetailsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new UpdateLoanDetailsPresenterFactory(apiClientProvider);
    }
}

package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LoanSubmissionPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new LoanSubmissionPresenter.
 */
public final class FatcaPresenterFactory implements Factory<LoanSubmissionPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private FatcaPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public LoanSubmissionPresenter get() {
        return new LoanSubmissionPresenter(apiClientProvider.get());
    }

    public static FatcaPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new FatcaPresenterFactory(apiClientProvider);
    }
}

package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LoanProfileUpdatePresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new LoanProfileUpdatePresenter.
 */
public final class DependencyProviderFactory implements Factory<LoanProfileUpdatePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private DependencyProviderFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public LoanProfileUpdatePresenter get() {
        return new LoanProfileUpdatePresenter(apiClientProvider.get());
    }

    public static DependencyProviderFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new DependencyProviderFactory(apiClientProvider);
    }
}

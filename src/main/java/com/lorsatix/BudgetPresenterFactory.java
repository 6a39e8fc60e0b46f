package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BudgetPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new BudgetPresenter.
 */
public final class BudgetPresenterFactory implements Factory<BudgetPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private BudgetPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public BudgetPresenter get() {
        return new BudgetPresenter(apiClientProvider.get());
    }

    public static BudgetPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new BudgetPresenterFactory(apiClientProvider);
    }
}

package com.lorsatix;

import javax.inject.Provider;

/**
 * Factory for EditBudgetPresenter's @Inject constructor, typed as the edit-budget screen's
 * PresenterView3: every get() builds a new presenter over the current API client.
 */
public final class BudgetViewModelFactory implements DaggerFactory<PresenterView3> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private BudgetViewModelFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static BudgetViewModelFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new BudgetViewModelFactory(apiClientProvider);
    }

    @Override
    public PresenterView3 get() {
        return new EditBudgetPresenter(apiClientProvider.get());
    }
}

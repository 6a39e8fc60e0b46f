package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a ResponsePresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new ResponsePresenter.
 */
public final class UserTransactionsHistoryPresenterFactory implements Factory<ResponsePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private UserTransactionsHistoryPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public ResponsePresenter get() {
        return new ResponsePresenter(apiClientProvider.get());
    }

    public static UserTransactionsHistoryPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new UserTransactionsHistoryPresenterFactory(apiClientProvider);
    }
}

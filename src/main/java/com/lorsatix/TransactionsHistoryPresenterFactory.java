package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a TransactionDetailsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new TransactionDetailsPresenter.
 */
public final class TransactionsHistoryPresenterFactory implements Factory<TransactionDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private TransactionsHistoryPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public TransactionDetailsPresenter get() {
        return new TransactionDetailsPresenter(apiClientProvider.get());
    }

    public static TransactionsHistoryPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new TransactionsHistoryPresenterFactory(apiClientProvider);
    }
}

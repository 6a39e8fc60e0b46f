package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FundTransferPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new FundTransferPresenter.
 */
public final class PersonalFinanceTransactionsPresenterFactory implements Factory<FundTransferPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private PersonalFinanceTransactionsPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public FundTransferPresenter get() {
        return new FundTransferPresenter(apiClientProvider.get());
    }

    public static PersonalFinanceTransactionsPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new PersonalFinanceTransactionsPresenterFactory(apiClientProvider);
    }
}

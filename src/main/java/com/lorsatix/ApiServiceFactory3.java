/*
 * Dagger factory that builds a TransactionCategoryPresenter2 from an ApiClient; get() asks the
 * stored provider for an ApiClient on each call and passes it to newInstance, so every get() makes
 * a new presenter.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiServiceFactory3 implements Factory<TransactionCategoryPresenter2> {

    private final Provider<ApiClient> provider;

    public ApiServiceFactory3(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ApiServiceFactory3 create(Provider<ApiClient> delegatingApiProvider) {
        return new ApiServiceFactory3(delegatingApiProvider);
    }

    /**
     * Builds a presenter directly from a ApiClient, without a Provider.
     */
    public static TransactionCategoryPresenter2 newInstance(ApiClient delegatingApi) {
        return new TransactionCategoryPresenter2(delegatingApi);
    }

    @Override
    public TransactionCategoryPresenter2 get() {
        return newInstance(provider.get());
    }
}

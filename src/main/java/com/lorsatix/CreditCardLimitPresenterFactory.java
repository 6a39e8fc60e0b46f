/*
 * Dagger factory that builds a CardEStatementPresenter from an ApiClient taken from the injected
 * provider.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class CreditCardLimitPresenterFactory implements DaggerFactory<CardEStatementPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public CreditCardLimitPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static CreditCardLimitPresenterFactory create(Provider<ApiClient> provider) {
        return new CreditCardLimitPresenterFactory(provider);
    }

    public static CardEStatementPresenter newInstance(ApiClient apiClient) {
        return new CardEStatementPresenter(apiClient);
    }

    @Override
    public CardEStatementPresenter get() {
        // Asks the provider for a client on each call and returns a new presenter each time.
        return newInstance(this.apiClientProvider.get());
    }
}

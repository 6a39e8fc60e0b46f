package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a FundTransferNavigator from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new FundTransferNavigator.
 */
public final class FundTransferNavigatorFactory implements Factory<FundTransferNavigator> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private FundTransferNavigatorFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public FundTransferNavigator get() {
        return new FundTransferNavigator(apiClientProvider.get());
    }

    public static FundTransferNavigatorFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new FundTransferNavigatorFactory(apiClientProvider);
    }
}

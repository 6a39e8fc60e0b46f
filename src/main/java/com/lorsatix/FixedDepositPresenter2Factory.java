/*
 * Supplies FixedDepositPresenter2 objects for dependency injection. get() fetches an ApiClient
 * from the held provider on every call and hands it to newInstance, which builds a new presenter
 * each time.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class FixedDepositPresenter2Factory implements DaggerFactory<FixedDepositPresenter2> {
    private final Provider<ApiClient> apiClientProvider;

    public FixedDepositPresenter2Factory(final Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static FixedDepositPresenter2Factory create(final Provider<ApiClient> apiClientProvider) {
        return new FixedDepositPresenter2Factory(apiClientProvider);
    }

    /**
     * Builds a presenter from an ApiClient the caller already has, skipping the provider.
     */
    public static FixedDepositPresenter2 newInstance(final ApiClient apiClient) {
        return new FixedDepositPresenter2(apiClient);
    }

    @Override
    public FixedDepositPresenter2 get() {
        return newInstance(this.apiClientProvider.get());
    }
}

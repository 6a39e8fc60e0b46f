/*
 * A Dagger-style factory for FixedDepositPresenter. Each get() asks the injected provider for an
 * ApiClient and builds a new presenter from it. The static newInstance builds one straight from an
 * ApiClient.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ApiPresenterFactory implements DaggerFactory<FixedDepositPresenter> {

    private final Provider<ApiClient> apiProvider;

    public ApiPresenterFactory(Provider<ApiClient> provider) {
        this.apiProvider = provider;
    }

    public static ApiPresenterFactory create(Provider<ApiClient> provider) {
        return new ApiPresenterFactory(provider);
    }

    public static FixedDepositPresenter newInstance(ApiClient apiClient) {
        return new FixedDepositPresenter(apiClient);
    }

    @Override
    public FixedDepositPresenter get() {
        return newInstance(apiProvider.get());
    }
}

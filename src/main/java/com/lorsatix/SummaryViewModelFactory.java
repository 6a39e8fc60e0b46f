/*
 * Dagger-style factory that builds a new SummaryViewModel on each get, asking the provider for an
 * ApiClient every time. create wraps a provider in a factory, and newInstance builds a view model
 * straight from an ApiClient.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class SummaryViewModelFactory implements DaggerFactory<SummaryViewModel> {
    private final Provider<ApiClient> apiClientProvider;

    public SummaryViewModelFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static SummaryViewModelFactory create(Provider<ApiClient> apiClientProvider) {
        return new SummaryViewModelFactory(apiClientProvider);
    }

    public static SummaryViewModel newInstance(ApiClient apiClient) {
        return new SummaryViewModel(apiClient);
    }

    @Override
    public SummaryViewModel get() {
        return newInstance(apiClientProvider.get());
    }
}

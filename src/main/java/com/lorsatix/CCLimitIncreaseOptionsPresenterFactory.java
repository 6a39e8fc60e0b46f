package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new CCLimitIncreaseOptionsPresenter on every get, from the ApiClient the provider gives.
 */
public final class CCLimitIncreaseOptionsPresenterFactory implements DaggerFactory<CCLimitIncreaseOptionsPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public CCLimitIncreaseOptionsPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static CCLimitIncreaseOptionsPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new CCLimitIncreaseOptionsPresenterFactory(apiClientProvider);
    }

    public static CCLimitIncreaseOptionsPresenter newInstance(ApiClient apiClient) {
        return new CCLimitIncreaseOptionsPresenter(apiClient);
    }

    @Override
    public CCLimitIncreaseOptionsPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new OtherPayeeDetailsPresenter on every get, from the ApiClient the provider gives.
 */
public final class OtherPayeeDetailsPresenterFactory implements DaggerFactory<OtherPayeeDetailsPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public OtherPayeeDetailsPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static OtherPayeeDetailsPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new OtherPayeeDetailsPresenterFactory(apiClientProvider);
    }

    public static OtherPayeeDetailsPresenter newInstance(ApiClient apiClient) {
        return new OtherPayeeDetailsPresenter(apiClient);
    }

    @Override
    public OtherPayeeDetailsPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

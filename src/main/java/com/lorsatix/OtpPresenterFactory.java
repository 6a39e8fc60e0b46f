package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new OtpPresenter on every get, from the ApiClient the provider gives.
 */
public final class OtpPresenterFactory implements DaggerFactory<OtpPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public OtpPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static OtpPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new OtpPresenterFactory(apiClientProvider);
    }

    public static OtpPresenter newInstance(ApiClient apiClient) {
        return new OtpPresenter(apiClient);
    }

    @Override
    public OtpPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new ElevationRequestPresenter on every get, from the ApiClient the provider gives.
 */
public final class ElevationRequestPresenterFactory implements DaggerFactory<ElevationRequestPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public ElevationRequestPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static ElevationRequestPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new ElevationRequestPresenterFactory(apiClientProvider);
    }

    public static ElevationRequestPresenter newInstance(ApiClient apiClient) {
        return new ElevationRequestPresenter(apiClient);
    }

    @Override
    public ElevationRequestPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

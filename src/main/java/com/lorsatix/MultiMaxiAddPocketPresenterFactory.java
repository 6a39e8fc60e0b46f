package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new MultiMaxiAddPocketPresenter on every get, from the ApiClient the provider gives.
 */
public final class MultiMaxiAddPocketPresenterFactory implements DaggerFactory<MultiMaxiAddPocketPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public MultiMaxiAddPocketPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static MultiMaxiAddPocketPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new MultiMaxiAddPocketPresenterFactory(apiClientProvider);
    }

    public static MultiMaxiAddPocketPresenter newInstance(ApiClient apiClient) {
        return new MultiMaxiAddPocketPresenter(apiClient);
    }

    @Override
    public MultiMaxiAddPocketPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new MerchantPayeeListPresenter on every get, from the ApiClient the provider gives.
 */
public final class MerchantPayeeListPresenterFactory implements DaggerFactory<MerchantPayeeListPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public MerchantPayeeListPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static MerchantPayeeListPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new MerchantPayeeListPresenterFactory(apiClientProvider);
    }

    public static MerchantPayeeListPresenter newInstance(ApiClient apiClient) {
        return new MerchantPayeeListPresenter(apiClient);
    }

    @Override
    public MerchantPayeeListPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

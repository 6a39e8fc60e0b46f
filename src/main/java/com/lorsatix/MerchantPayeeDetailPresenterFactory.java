package com.lorsatix;

import javax.inject.Provider;

/**
 * Builds a new MerchantPayeeDetailPresenter on every get, from the ApiClient the provider gives.
 */
public final class MerchantPayeeDetailPresenterFactory implements DaggerFactory<MerchantPayeeDetailPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public MerchantPayeeDetailPresenterFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static MerchantPayeeDetailPresenterFactory create(Provider<ApiClient> apiClientProvider) {
        return new MerchantPayeeDetailPresenterFactory(apiClientProvider);
    }

    public static MerchantPayeeDetailPresenter newInstance(ApiClient apiClient) {
        return new MerchantPayeeDetailPresenter(apiClient);
    }

    @Override
    public MerchantPayeeDetailPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

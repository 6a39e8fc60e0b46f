package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MerchantPayeePresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new MerchantPayeePresenter.
 */
public final class MerchantPayeePresenterFactory implements Factory<MerchantPayeePresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private MerchantPayeePresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public MerchantPayeePresenter get() {
        return new MerchantPayeePresenter(apiClientProvider.get());
    }

    public static MerchantPayeePresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new MerchantPayeePresenterFactory(apiClientProvider);
    }
}

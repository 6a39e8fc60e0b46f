package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a BioVerificationPresenter2 from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new BioVerificationPresenter2.
 */
public final class MerchantLimitPresenterFactory implements Factory<BioVerificationPresenter2> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private MerchantLimitPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public BioVerificationPresenter2 get() {
        return new BioVerificationPresenter2(apiClientProvider.get());
    }

    public static MerchantLimitPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new MerchantLimitPresenterFactory(apiClientProvider);
    }
}

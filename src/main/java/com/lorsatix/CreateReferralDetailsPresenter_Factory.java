package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a CreateReferralDetailsPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new CreateReferralDetailsPresenter.
 */
public final class CreateReferralDetailsPresenter_Factory implements Factory<CreateReferralDetailsPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private CreateReferralDetailsPresenter_Factory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CreateReferralDetailsPresenter get() {
        return new CreateReferralDetailsPresenter(apiClientProvider.get());
    }

    public static CreateReferralDetailsPresenter_Factory create(Provider<? extends ApiClient> apiClientProvider) {
        return new CreateReferralDetailsPresenter_Factory(apiClientProvider);
    }
}

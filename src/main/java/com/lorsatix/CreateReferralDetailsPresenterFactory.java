/*
 * Builds CreateReferralDetailsPresenter instances for Dagger-style injection. On every call, get()
 * asks the provider for an ApiClient and passes it to newInstance, so each call yields a new
 * presenter. The static create and newInstance methods build the factory or the presenter
 * directly.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class CreateReferralDetailsPresenterFactory implements DaggerFactory<CreateReferralDetailsPresenter> {
    private final Provider<ApiClient> provider;

    public CreateReferralDetailsPresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static CreateReferralDetailsPresenterFactory create(Provider<ApiClient> provider) {
        return new CreateReferralDetailsPresenterFactory(provider);
    }

    public static CreateReferralDetailsPresenter newInstance(ApiClient apiClient) {
        return new CreateReferralDetailsPresenter(apiClient);
    }

    @Override
    public CreateReferralDetailsPresenter get() {
        return newInstance(provider.get());
    }
}

/*
 * Dagger factory that builds a DigiSurpriseIntroPresenter2. Each get call asks the stored
 * ApiClient provider for a client and passes it to newInstance, which calls the presenter's
 * constructor directly.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApiBoundFactory implements Factory<DigiSurpriseIntroPresenter2> {
    public static ApiBoundFactory create(Provider<ApiClient> provider) {
        return new ApiBoundFactory(provider);
    }

    public static DigiSurpriseIntroPresenter2 newInstance(ApiClient apiClient) {
        return new DigiSurpriseIntroPresenter2(apiClient);
    }

    @Override
    public DigiSurpriseIntroPresenter2 get() {
        return newInstance(this.apiClientProvider.get());
    }

    private final Provider<ApiClient> apiClientProvider;

    public ApiBoundFactory(Provider<ApiClient> provider) {
        this.apiClientProvider = provider;
    }
}

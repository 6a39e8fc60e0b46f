/*
 * Builds a DigiSurpriseGamePresenter from an injected ApiClient provider. Each get call asks the
 * provider for a client and makes a new presenter, while newInstance builds one directly from a
 * given client.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class PresenterFactory3 implements DaggerFactory<DigiSurpriseGamePresenter> {
    private final Provider<ApiClient> provider;

    public PresenterFactory3(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static PresenterFactory3 create(Provider<ApiClient> provider) {
        return new PresenterFactory3(provider);
    }

    public static DigiSurpriseGamePresenter newInstance(ApiClient apiClient) {
        return new DigiSurpriseGamePresenter(apiClient);
    }

    @Override
    public DigiSurpriseGamePresenter get() {
        return newInstance(provider.get());
    }
}

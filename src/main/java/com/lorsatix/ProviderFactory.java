/*
 * Builds a new CardDetailsPresenter on every get, fetching an ApiClient from the injected provider
 * each time. newInstance lets callers build a presenter directly from an ApiClient they already
 * hold.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class ProviderFactory implements DaggerFactory<CardDetailsPresenter> {
    private final Provider<ApiClient> provider;

    public ProviderFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static ProviderFactory create(Provider<ApiClient> provider) {
        return new ProviderFactory(provider);
    }

    public static CardDetailsPresenter newInstance(ApiClient apiClient) {
        return new CardDetailsPresenter(apiClient);
    }

    @Override
    public CardDetailsPresenter get() {
        return newInstance(this.provider.get());
    }
}

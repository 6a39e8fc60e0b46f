/*
 * Dagger factory producing RecipientDetailsPresenter instances from an ApiClient provider.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.remittence.recipientdetails.RecipientDetailsPresenter;

import javax.inject.Provider;

public final class RecipientDetailsFactory implements DaggerFactory<RecipientDetailsPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public RecipientDetailsFactory(Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    /**
     * create only wraps the provider; no presenter is built until get is called.
     */
    public static RecipientDetailsFactory create(Provider<ApiClient> apiClientProvider) {
        return new RecipientDetailsFactory(apiClientProvider);
    }

    public static RecipientDetailsPresenter newInstance(ApiClient apiClient) {
        return new RecipientDetailsPresenter(apiClient);
    }

    /**
     * Each get asks the provider for an ApiClient and builds a fresh presenter through
     * newInstance, so no presenter is shared between calls.
     */
    @Override
    public RecipientDetailsPresenter get() {
        return newInstance(apiClientProvider.get());
    }
}

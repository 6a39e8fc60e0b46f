/*
 * Supplies BondOrderPresenter objects for dependency injection. Each get() call asks the stored
 * provider for an ApiClient and passes it to newInstance, which constructs a new presenter every
 * time.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class BondOrderPresenterFactory implements DaggerFactory<BondOrderPresenter> {
    private final Provider<ApiClient> apiClientProvider;

    public BondOrderPresenterFactory(final Provider<ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static BondOrderPresenterFactory create(final Provider<ApiClient> apiClientProvider) {
        return new BondOrderPresenterFactory(apiClientProvider);
    }

    /**
     * Lets callers build a presenter directly from an ApiClient they already hold, without going
     * through the provider.
     */
    public static BondOrderPresenter newInstance(final ApiClient apiClient) {
        return new BondOrderPresenter(apiClient);
    }

    @Override
    public BondOrderPresenter get() {
        return newInstance(this.apiClientProvider.get());
    }
}

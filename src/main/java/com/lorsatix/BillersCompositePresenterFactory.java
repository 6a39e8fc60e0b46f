/*
 * Dagger-style factory for BillersCompositePresenterImpl. get takes an ApiClient from the provider
 * and passes it to newInstance, so each call builds a new presenter.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class BillersCompositePresenterFactory implements DaggerFactory<BillersCompositePresenterImpl> {
    private final Provider<ApiClient> provider;

    public BillersCompositePresenterFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static BillersCompositePresenterFactory create(Provider<ApiClient> provider) {
        return new BillersCompositePresenterFactory(provider);
    }

    public static BillersCompositePresenterImpl newInstance(ApiClient apiClient) {
        return new BillersCompositePresenterImpl(apiClient);
    }

    @Override
    public BillersCompositePresenterImpl get() {
        // The provider is asked again on every call; nothing is cached here.
        return newInstance(this.provider.get());
    }
}

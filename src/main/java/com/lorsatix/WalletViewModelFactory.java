/*
 * Dagger-style factory that builds a LocationPresenter. Each get() call takes an ApiClient from
 * the provider and passes it to newInstance, so every call returns a new presenter.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class WalletViewModelFactory implements DaggerFactory<LocationPresenter> {

    private final Provider<ApiClient> provider;

    public WalletViewModelFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    @Override
    public LocationPresenter get() {
        return newInstance(provider.get());
    }

    public static WalletViewModelFactory create(Provider<ApiClient> provider) {
        return new WalletViewModelFactory(provider);
    }

    public static LocationPresenter newInstance(ApiClient iStoreAccountProcessor) {
        return new LocationPresenter(iStoreAccountProcessor);
    }
}

package com.lorsatix;

import javax.inject.Provider;

public final class WalletViewModelFactory implements DaggerFactory<LocationPresenter> {

    private final Provider<DelegatingApi> provider;

    public WalletViewModelFactory(Provider<DelegatingApi> provider) {
        this.provider = provider;
    }

    @Override
    public LocationPresenter get() {
        return newInstance(provider.get());
    }

    public static WalletViewModelFactory create(Provider<DelegatingApi> provider) {
        return new WalletViewModelFactory(provider);
    }

    public static LocationPresenter newInstance(DelegatingApi iStoreAccountProcessor) {
        return new LocationPresenter(iStoreAccountProcessor);
    }
}

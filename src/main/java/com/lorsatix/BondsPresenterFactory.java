/*
 * Builds a new BondsAccountFilterPresenter on each get() from an ApiClient pulled from the
 * injected Provider; newInstance builds one directly from a given client.
 */
package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.investments.bonds.BondsAccountFilterPresenter;

import javax.inject.Provider;

public final class BondsPresenterFactory implements DaggerFactory<BondsAccountFilterPresenter> {
    private final Provider<ApiClient> provider;

    public BondsPresenterFactory(Provider<ApiClient> provider2) {
        provider = provider2;
    }

    public static BondsPresenterFactory create(Provider<ApiClient> provider2) {
        return new BondsPresenterFactory(provider2);
    }

    public static BondsAccountFilterPresenter newInstance(ApiClient apiClient) {
        return new BondsAccountFilterPresenter(apiClient);
    }

    @Override
    public BondsAccountFilterPresenter get() {
        // provider.get() runs on every call, so whether the client is shared is up to the
        // provider.
        return newInstance(provider.get());
    }
}

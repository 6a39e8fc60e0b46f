/*
 * Dagger factory that builds a new BondsPricingPresenter on every get, calling the ApiClient
 * provider each time. newInstance builds one directly from an ApiClient the caller already holds.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BondsPricingPresenterFactory implements Factory<BondsPricingPresenter> {
    private final Provider<ApiClient> dataProvider;

    public BondsPricingPresenterFactory(Provider<ApiClient> dataProvider) {
        this.dataProvider = dataProvider;
    }

    public static BondsPricingPresenterFactory create(Provider<ApiClient> dataProvider) {
        return new BondsPricingPresenterFactory(dataProvider);
    }

    public static BondsPricingPresenter newInstance(ApiClient dataManager) {
        return new BondsPricingPresenter(dataManager);
    }

    @Override
    public BondsPricingPresenter get() {
        return newInstance(dataProvider.get());
    }

}

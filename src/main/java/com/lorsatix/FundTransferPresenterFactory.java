/*
 * Dagger factory whose get asks the stored Provider for an ApiClient on every call and passes it
 * to newInstance, yielding a new presenter each time.
 */
package com.lorsatix;

import javax.inject.Provider;

import com.lorsatix.id.dbsdigibank.ui.dashboard.fundtransfer.FundTransferPresenter;
import dagger.internal.Factory;

/**
 * Builds a FundTransferPresenter from a provided ApiClient.
 */
public final class FundTransferPresenterFactory implements Factory<FundTransferPresenter> {
    private final Provider<ApiClient> provider;

    public FundTransferPresenterFactory(Provider<ApiClient> provider2) {
        this.provider = provider2;
    }

    public static FundTransferPresenterFactory create(Provider<ApiClient> provider2) {
        return new FundTransferPresenterFactory(provider2);
    }

    /**
     * Static path for when the client is already at hand, bypassing the provider.
     */
    public static FundTransferPresenter newInstance(ApiClient delegatingApi) {
        return new FundTransferPresenter(delegatingApi);
    }

    @Override
    public FundTransferPresenter get() {
        return newInstance(this.provider.get());
    }
}

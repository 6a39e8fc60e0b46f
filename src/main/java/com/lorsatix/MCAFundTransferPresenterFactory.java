package com.lorsatix;

import com.lorsatix.id.dbsdigibank.ui.dashboard.mca.fundtransfer.MCAFundTransferPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a MCAFundTransferPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new MCAFundTransferPresenter.
 */
public final class MCAFundTransferPresenterFactory implements Factory<MCAFundTransferPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private MCAFundTransferPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public MCAFundTransferPresenter get() {
        return new MCAFundTransferPresenter(apiClientProvider.get());
    }

    public static MCAFundTransferPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new MCAFundTransferPresenterFactory(apiClientProvider);
    }
}

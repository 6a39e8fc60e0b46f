package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Provides {@link FundTransferPresenter} instances built from a {@link ApiClient} provider.
 */
public final class ModelFactory implements Factory<FundTransferPresenter> {
    /**
     * Each get() asks the provider for a fresh api, so every presenter gets its own instance.
     */
    private final Provider<ApiClient> apiProvider;



    public ModelFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;

    }

    @Override
    public FundTransferPresenter get() {
        return newInstance(apiProvider.get());
    }

    public static ModelFactory create(Provider<ApiClient> apiProvider) {
        return new ModelFactory(apiProvider);
    }

    /**
     * Static form for building a presenter without going through a factory instance.
     */
    public static FundTransferPresenter newInstance(ApiClient api) {
        return new FundTransferPresenter(api);
    }
}

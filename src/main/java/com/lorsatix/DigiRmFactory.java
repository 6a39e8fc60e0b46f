/*
 * Dagger-style factory: create and the constructor keep a provider, and get resolves that provider
 * and hands the client to newInstance.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds an EvaluateCreditCardLimitPresenter from a ApiClient provider.
 */
public final class DigiRmFactory implements Factory<EvaluateCreditCardLimitPresenter> {
    private final Provider<ApiClient> apiProvider;

    public DigiRmFactory(Provider<ApiClient> provider) {
        this.apiProvider = provider;
    }

    public static DigiRmFactory create(Provider<ApiClient> provider) {
        return new DigiRmFactory(provider);
    }

    public static EvaluateCreditCardLimitPresenter newInstance(ApiClient delegatingApi) {
        return new EvaluateCreditCardLimitPresenter(delegatingApi);
    }

    @Override
    public EvaluateCreditCardLimitPresenter get() {
        // Each get call asks the provider again and builds a new presenter; nothing is cached
        // here.
        return newInstance(this.apiProvider.get());
    }
}

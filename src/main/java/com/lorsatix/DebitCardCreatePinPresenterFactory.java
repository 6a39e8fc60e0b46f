/*
 * Dagger factory that creates a DebitCardCreatePinPresenter from an ApiClient obtained through an
 * injected Provider.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DebitCardCreatePinPresenterFactory implements Factory<DebitCardCreatePinPresenter> {
    private final Provider<ApiClient> delegatingApiProvider;

    public DebitCardCreatePinPresenterFactory(Provider<ApiClient> delegatingApiProvider) {
        this.delegatingApiProvider = delegatingApiProvider;
    }

    /**
     * Wraps the provider without calling it; the ApiClient is fetched later, in get.
     */
    public static DebitCardCreatePinPresenterFactory create(Provider<ApiClient> delegatingApiProvider) {
        return new DebitCardCreatePinPresenterFactory(delegatingApiProvider);
    }

    /**
     * Static path for callers that already hold a ApiClient.
     */
    public static DebitCardCreatePinPresenter newInstance(ApiClient delegatingApi) {
        return new DebitCardCreatePinPresenter(delegatingApi);
    }

    /**
     * Each call pulls an ApiClient from the provider and constructs a fresh presenter. Nothing is
     * cached, so repeated calls give distinct objects.
     */
    @Override
    public DebitCardCreatePinPresenter get() {
        return newInstance(delegatingApiProvider.get());
    }
}

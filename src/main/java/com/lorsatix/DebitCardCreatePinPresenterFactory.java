package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Builds a new DebitCardCreatePinPresenter from the api provider on each get. No instance is
 * reused.
 */
public final class DebitCardCreatePinPresenterFactory implements Factory<DebitCardCreatePinPresenter> {
    private final Provider<DelegatingApi> delegatingApiProvider;

    public DebitCardCreatePinPresenterFactory(Provider<DelegatingApi> delegatingApiProvider) {
        this.delegatingApiProvider = delegatingApiProvider;
    }

    public static DebitCardCreatePinPresenterFactory create(Provider<DelegatingApi> delegatingApiProvider) {
        return new DebitCardCreatePinPresenterFactory(delegatingApiProvider);
    }

    /**
     * Static path for callers that already hold a DelegatingApi.
     */
    public static DebitCardCreatePinPresenter newInstance(DelegatingApi delegatingApi) {
        return new DebitCardCreatePinPresenter(delegatingApi);
    }

    @Override
    public DebitCardCreatePinPresenter get() {
        return newInstance(delegatingApiProvider.get());
    }
}

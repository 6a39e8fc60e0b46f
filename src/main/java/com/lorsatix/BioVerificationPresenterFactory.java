/*
 * Dagger-style factory for BioVerificationPresenter: each get() call pulls an ApiClient from the
 * held provider and builds a new presenter with it, while create and newBioVerificationPresenter
 * expose the same steps statically.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BioVerificationPresenterFactory implements Factory<BioVerificationPresenter> {

    private final Provider<ApiClient> apiProvider;

    public BioVerificationPresenterFactory(Provider<ApiClient> apiProvider) {
        this.apiProvider = apiProvider;
    }

    public static BioVerificationPresenterFactory create(Provider<ApiClient> apiProvider) {
        return new BioVerificationPresenterFactory(apiProvider);
    }

    public static BioVerificationPresenter newBioVerificationPresenter(ApiClient api) {
        return new BioVerificationPresenter(api);
    }

    @Override
    public BioVerificationPresenter get() {
        return newBioVerificationPresenter(apiProvider.get());
    }
}

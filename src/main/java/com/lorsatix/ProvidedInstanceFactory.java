package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new FaceVerificationPresenter and asks the provider for its DelegatingApi
 * again.
 */
public final class ProvidedInstanceFactory implements Factory<FaceVerificationPresenter> {
    private final Provider<DelegatingApi> provider;

    public ProvidedInstanceFactory(Provider<DelegatingApi> provider) {
        this.provider = provider;
    }

    public static ProvidedInstanceFactory create(Provider<DelegatingApi> provider) {
        return new ProvidedInstanceFactory(provider);
    }

    public static FaceVerificationPresenter newInstance(DelegatingApi delegatingApi) {
        return new FaceVerificationPresenter(delegatingApi);
    }

    @Override
    public FaceVerificationPresenter get() {
        return newInstance(this.provider.get());
    }
}

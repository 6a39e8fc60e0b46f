/*
 * A factory that produces FaceVerificationPresenter objects from an ApiClient provider.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Each get() builds a new FaceVerificationPresenter and asks the provider for its ApiClient
 * again.
 */
public final class ProvidedInstanceFactory implements Factory<FaceVerificationPresenter> {
    private final Provider<ApiClient> provider;

    public ProvidedInstanceFactory(Provider<ApiClient> provider) {
        this.provider = provider;
    }

    /**
     * create is the same as calling the constructor. newInstance builds from a given ApiClient
     * directly, without the provider.
     */
    public static ProvidedInstanceFactory create(Provider<ApiClient> provider) {
        return new ProvidedInstanceFactory(provider);
    }

    public static FaceVerificationPresenter newInstance(ApiClient delegatingApi) {
        return new FaceVerificationPresenter(delegatingApi);
    }

    @Override
    public FaceVerificationPresenter get() {
        return newInstance(this.provider.get());
    }
}

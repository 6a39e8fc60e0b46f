/*
 * Builds a new AddressVerificationPresenter on each get, using an ApiClient and a
 * FaceRecognitionPresenter3 taken from its two providers at that moment. The static create and
 * newInstance build the factory or the presenter directly, without going through get.
 */
package com.lorsatix;

import javax.inject.Provider;

public final class DependencyFactory implements DaggerFactory<AddressVerificationPresenter> {
    private final Provider<ApiClient> apiClientProvider;
    private final Provider<FaceRecognitionPresenter3> presenterProvider;

    public DependencyFactory(Provider<ApiClient> provider, Provider<FaceRecognitionPresenter3> provider2) {
        this.apiClientProvider = provider;
        this.presenterProvider = provider2;
    }

    public static DependencyFactory create(Provider<ApiClient> provider, Provider<FaceRecognitionPresenter3> provider2) {
        return new DependencyFactory(provider, provider2);
    }

    public static AddressVerificationPresenter newInstance(ApiClient apiClient, FaceRecognitionPresenter3 faceRecognitionPresenter) {
        return new AddressVerificationPresenter(apiClient, faceRecognitionPresenter);
    }

    @Override
    public AddressVerificationPresenter get() {
        // Both providers are queried on every call, so any sharing of instances depends on them
        // and not on this factory.
        return newInstance(this.apiClientProvider.get(), this.presenterProvider.get());
    }
}

/*
 * Dagger factory that builds a FaceRecognitionPresenter3 from an ApiClient supplied through a
 * Provider.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DataRepositoryFactory implements Factory<FaceRecognitionPresenter3> {
    private final Provider<ApiClient> delegatingApiProvider;

    public DataRepositoryFactory(Provider<ApiClient> delegatingApiProvider) {
        this.delegatingApiProvider = delegatingApiProvider;
    }

    /**
     * Only stores the provider; the provider is not called until get.
     */
    public static DataRepositoryFactory create(Provider<ApiClient> delegatingApiProvider) {
        return new DataRepositoryFactory(delegatingApiProvider);
    }

    /**
     * Static path for callers that already hold a ApiClient.
     */
    public static FaceRecognitionPresenter3 newInstance(ApiClient delegatingApi) {
        return new FaceRecognitionPresenter3(delegatingApi);
    }

    /**
     * Asks the provider for an ApiClient on each call and builds a new presenter, so two calls
     * return two distinct instances.
     */
    @Override
    public FaceRecognitionPresenter3 get() {
        return newInstance(delegatingApiProvider.get());
    }
}

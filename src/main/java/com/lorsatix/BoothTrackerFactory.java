package com.lorsatix;

import dagger.internal.Factory;

/**
 * Builds a new BoothTrackerImpl on every get call.
 */
public final class BoothTrackerFactory implements Factory<BoothTrackerImpl> {
    private final javax.inject.Provider<ApiClient> provider;

    public BoothTrackerFactory(javax.inject.Provider<ApiClient> provider) {
        this.provider = provider;
    }

    public static BoothTrackerFactory create(javax.inject.Provider<ApiClient> provider) {
        return new BoothTrackerFactory(provider);
    }

    public static BoothTrackerImpl newInstance(ApiClient apiClient) {
        return new BoothTrackerImpl(apiClient);
    }

    @Override
    public BoothTrackerImpl get() {
        return newInstance(provider.get());
    }
}

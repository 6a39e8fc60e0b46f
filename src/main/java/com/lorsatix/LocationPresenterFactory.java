package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a LocationPresenter from the API client that the given provider supplies.
 * Nothing is cached here: each get() reads the provider again
 * and makes a new LocationPresenter.
 */
public final class LocationPresenterFactory implements Factory<LocationPresenter> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private LocationPresenterFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public LocationPresenter get() {
        return new LocationPresenter(apiClientProvider.get());
    }

    public static LocationPresenterFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new LocationPresenterFactory(apiClientProvider);
    }
}

package com.lorsatix;

import javax.inject.Provider;

/**
 * Factory for MilestonesPresenter's @Inject constructor, typed as the milestones screen's
 * AddressLookupService: every get() builds a new presenter over the current API client.
 */
public final class MilestonesFactory implements DaggerFactory<AddressLookupService> {
    private final Provider<? extends ApiClient> apiClientProvider;

    private MilestonesFactory(Provider<? extends ApiClient> apiClientProvider) {
        this.apiClientProvider = apiClientProvider;
    }

    public static MilestonesFactory create(Provider<? extends ApiClient> apiClientProvider) {
        return new MilestonesFactory(apiClientProvider);
    }

    @Override
    public AddressLookupService get() {
        return new MilestonesPresenter(apiClientProvider.get());
    }
}

/*
 * Dagger-style factory that builds a new OffersViewModel from the AppConfig its provider supplies
 * on each get() call.
 */
package com.lorsatix;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OffersViewModelFactory implements Factory<OffersViewModel> {

    private final Provider<AppConfig> configProvider;

    public OffersViewModelFactory(Provider<AppConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public OffersViewModel get() {
        return newOffersViewModel(configProvider.get());
    }

    public static OffersViewModel newOffersViewModel(AppConfig config) {
        return new OffersViewModel(config);
    }
}

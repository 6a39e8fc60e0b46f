package com.lorsatix;

import dagger.internal.Factory;

/**
 * the static builder returns a new OffersViewModel for the given AppConfig on every call.
 */
public final class OffersViewModelFactory implements Factory<OffersViewModel> {

    public static OffersViewModel newOffersViewModel(AppConfig config) {
        return new OffersViewModel(config);
    }
}

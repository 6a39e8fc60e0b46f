package com.lorsatix;

/**
 * the static builder returns a new OffersViewModel for the given AppConfig on every call.
 */
public final class OffersViewModelFactory implements DependencyFactory4<OffersViewModel> {

    public static OffersViewModel newOffersViewModel(AppConfig config) {
        return new OffersViewModel(config);
    }
}

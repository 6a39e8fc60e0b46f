package com.lorsatix;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Dagger factory for ServiceModule.bindStoreProvider: the secure preference store from the given
 * provider, as Preferences.
 */
public final class Api9Marker_Factory implements DaggerFactory<Preferences> {
    private final ServiceModule module;
    private final Provider<? extends ReservedMarkerInterface> storeProvider;

    private Api9Marker_Factory(ServiceModule module, Provider<? extends ReservedMarkerInterface> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static Api9Marker_Factory create(ServiceModule module, Provider<? extends ReservedMarkerInterface> storeProvider) {
        return new Api9Marker_Factory(module, storeProvider);
    }

    @Override
    public Preferences get() {
        return Preconditions.checkNotNull(module.bindStoreProvider((SecurePreferences2) storeProvider.get()));
    }
}

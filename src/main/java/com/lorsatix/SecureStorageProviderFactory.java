package com.lorsatix;

import javax.inject.Provider;

import dagger.internal.Preconditions;

/**
 * Dagger factory for ServiceModule.bindPreferenceStore: the secure preference store from the given
 * provider, as ResourceProvider.
 */
public final class SecureStorageProviderFactory implements DaggerFactory<ResourceProvider> {
    private final ServiceModule module;
    private final Provider<? extends ReservedMarkerInterface> storeProvider;

    private SecureStorageProviderFactory(ServiceModule module, Provider<? extends ReservedMarkerInterface> storeProvider) {
        this.module = module;
        this.storeProvider = storeProvider;
    }

    public static SecureStorageProviderFactory create(ServiceModule module, Provider<? extends ReservedMarkerInterface> storeProvider) {
        return new SecureStorageProviderFactory(module, storeProvider);
    }

    @Override
    public ResourceProvider get() {
        return Preconditions.checkNotNull(module.bindPreferenceStore((SecurePreferences2) storeProvider.get()));
    }
}

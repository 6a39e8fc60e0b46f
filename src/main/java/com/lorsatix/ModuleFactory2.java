/*
 * Each get asks the provider for a SecurePreferences2 and has the module's bindPreferenceStore
 * turn it into a ResourceProvider. The static provide does the same with values the caller
 * supplies.
 */
package com.lorsatix;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class ModuleFactory2 implements DaggerFactory<ResourceProvider> {
    private final ServiceModule module;
    private final Provider<SecurePreferences2> preferencesProvider;

    public ModuleFactory2(ServiceModule module, Provider<SecurePreferences2> provider) {
        this.module = module;
        this.preferencesProvider = provider;
    }

    public static ModuleFactory2 create(ServiceModule module, Provider<SecurePreferences2> provider) {
        return new ModuleFactory2(module, provider);
    }

    public static ResourceProvider provide(ServiceModule module, SecurePreferences2 securePreferences2) {
        // A null from the module fails here with NullPointerException instead of being handed on.
        return Preconditions.checkNotNull(module.bindPreferenceStore(securePreferences2));
    }

    @Override
    public ResourceProvider get() {
        return provide(this.module, this.preferencesProvider.get());
    }
}

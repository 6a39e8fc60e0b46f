/*
 * Dagger-style factory that supplies a SecureTokenManager by asking the ServiceModule to create
 * its default store.
 */
package com.lorsatix;

import dagger.internal.Preconditions;

public final class ServiceProviderFactory implements DaggerFactory<SecureTokenManager> {
    private final ServiceModule module;

    public ServiceProviderFactory(ServiceModule module) {
        this.module = module;
    }

    @Override
    public SecureTokenManager get() {
        // Each call creates a new store; this factory does no caching.
        return provideService(module);
    }

    public static ServiceProviderFactory create(ServiceModule module) {
        return new ServiceProviderFactory(module);
    }

    public static SecureTokenManager provideService(ServiceModule instance) {
        // checkNotNull throws if createDefaultStore returns null, so no null is handed out.
        return Preconditions.checkNotNull(instance.createDefaultStore());
    }
}

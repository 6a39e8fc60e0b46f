package com.lorsatix;

import dagger.internal.Preconditions;

import java.net.CookieManager;

/**
 * Factory for NetworkModule's @Named("BaseCookieManager") CookieManager: every get() asks the
 * module again.
 */
public final class CookieManagerProviderFactory implements DaggerFactory<CookieManager> {
    private final NetworkModule module;

    public CookieManagerProviderFactory(NetworkModule module) {
        this.module = module;
    }

    @Override
    public CookieManager get() {
        return provideBaseCookieManager(module);
    }

    public static CookieManagerProviderFactory create(NetworkModule module) {
        return new CookieManagerProviderFactory(module);
    }

    public static CookieManager provideBaseCookieManager(NetworkModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideBaseCookieManager());
    }
}

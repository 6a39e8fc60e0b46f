package com.lorsatix;

import java.net.CookieManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The cookie manager of AppModule2 (CookieManagerFactory makes NetworkModule's).
 */
public final class CookieManagerFactory2 implements Factory<CookieManager> {
    private final AppModule2 module;

    public CookieManagerFactory2(AppModule2 module) {
        this.module = module;
    }

    @Override
    public CookieManager get() {
        return provideCookieManager(module);
    }

    public static CookieManagerFactory2 create(AppModule2 module) {
        return new CookieManagerFactory2(module);
    }

    public static CookieManager provideCookieManager(AppModule2 instance) {
        return Preconditions.checkNotNull(instance.createCookieManager(), "Cannot return null from a non-@Nullable @Provides method");
    }
}

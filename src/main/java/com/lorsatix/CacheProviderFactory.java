package com.lorsatix;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Factory for NetworkModule's HTTP cache: every get() asks the module again with the context the
 * provider hands out then.
 */
public final class CacheProviderFactory implements DaggerFactory<Cache> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public CacheProviderFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        return provideCache(module, contextProvider.get());
    }

    public static CacheProviderFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new CacheProviderFactory(module, contextProvider);
    }

    public static Cache provideCache(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
    }
}

/*
 * A Dagger factory that supplies an OkHttp Cache by delegating to NetworkModule.provideCache. It
 * pulls a Context from its provider on each get() call. checkNotNullFromProvides throws a
 * NullPointerException if the module returns null, so a null can never reach the classes that
 * inject the cache. Each get() calls the module again, and whether the same Cache object comes
 * back depends only on provideCache.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;

import okhttp3.Cache;
import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class CacheProvidesFactory implements Factory<Cache> {
    private final NetworkModule module;

    private final Provider<Context> contextProvider;

    public CacheProvidesFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static CacheProvidesFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new CacheProvidesFactory(module, contextProvider);
    }

    public static Cache provideCache(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideCache(context));
    }

    @Override
    public Cache get() {
        return provideCache(module, contextProvider.get());
    }
}

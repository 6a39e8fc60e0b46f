package com.lorsatix;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for NetworkModule's @Named("BaseGson") Gson: every get() asks the module again with the
 * context the provider hands out then.
 */
public final class GsonProviderFactory implements DaggerFactory<Gson> {
    private final NetworkModule module;
    private final Provider<Context> contextProvider;

    public GsonProviderFactory(NetworkModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Gson get() {
        return provideBaseGson(module, contextProvider.get());
    }

    public static GsonProviderFactory create(NetworkModule module, Provider<Context> contextProvider) {
        return new GsonProviderFactory(module, contextProvider);
    }

    public static Gson provideBaseGson(NetworkModule instance, Context context) {
        return Preconditions.checkNotNullFromProvides(instance.provideBaseGson(context));
    }
}

/*
 * Dagger factory that obtains SharedPreferences from SharedPreferencesModule, using a Context
 * pulled from its provider on each get.
 */
package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SharedPreferencesFactory implements DaggerFactory<SharedPreferences> {
    private final SharedPreferencesModule module;
    private final Provider<Context> contextProvider;

    public SharedPreferencesFactory(SharedPreferencesModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static SharedPreferencesFactory create(SharedPreferencesModule module, Provider<Context> contextProvider) {
        return new SharedPreferencesFactory(module, contextProvider);
    }

    public static SharedPreferences provideSharedPreferences(SharedPreferencesModule instance, Context context) {
        // A null from the module's providePreferences is turned into a NullPointerException
        // carrying this message, so consumers never receive null preferences.
        return Preconditions.checkNotNull(instance.providePreferences(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Nothing is cached here; each call resolves the context again and asks the module anew.
     */
    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(module, contextProvider.get());
    }
}

/*
 * Provider-style factory that builds a PreferenceStore from a Context and a LocalStorage. It
 * fetches both from their providers on every get, so each call yields a new store.
 */
package com.lorsatix;

import android.content.Context;

import javax.inject.Provider;

public final class PreferenceStoreFactory implements DependencyProvider<PreferenceStore> {
    private final Provider<Context> contextProvider;
    private final Provider<LocalStorage> localStorageProvider;

    public PreferenceStoreFactory(Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
        this.contextProvider = contextProvider;
        this.localStorageProvider = localStorageProvider;
    }

    public static PreferenceStoreFactory create(Provider<Context> contextProvider, Provider<LocalStorage> localStorageProvider) {
        return new PreferenceStoreFactory(contextProvider, localStorageProvider);
    }

    /**
     * obj is cast to LocalStorage, so passing any other type throws ClassCastException; null
     * passes the cast unchanged.
     */
    public static PreferenceStore newInstance(Context context, Object obj) {
        return new PreferenceStore(context, (LocalStorage) obj);
    }

    @Override
    public PreferenceStore get() {
        return newInstance(contextProvider.get(), localStorageProvider.get());
    }
}

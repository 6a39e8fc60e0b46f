/*
 * A Dagger factory that yields a DispatchingAndroidInjector from two maps of injector factories,
 * one keyed by class and one keyed by string. The constructor stores a provider for each map. get
 * reads both providers at call time and passes the maps to the static create, which delegates to
 * DispatchingAndroidInjector_Factory.newInstance.
 */
package com.lorsatix;

import java.util.Map;

import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Factory;

public final class ClassKeyProviderFactory<T> implements Factory<DispatchingAndroidInjector<T>> {
    public static <T> DispatchingAndroidInjector<T> create(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys, Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        return DispatchingAndroidInjector_Factory.newInstance(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }

    private final Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithClassKeysProvider;
    private final Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithStringKeysProvider;

    public ClassKeyProviderFactory(Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithClassKeysProvider, Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithStringKeysProvider) {
        this.injectorFactoriesWithClassKeysProvider = injectorFactoriesWithClassKeysProvider;
        this.injectorFactoriesWithStringKeysProvider = injectorFactoriesWithStringKeysProvider;
    }

    @Override
    public DispatchingAndroidInjector<T> get() {
        // Both providers are queried on every call, so each result is built from whatever maps
        // they return at that moment. Nothing is cached here.
        return create(injectorFactoriesWithClassKeysProvider.get(), injectorFactoriesWithStringKeysProvider.get());
    }
}

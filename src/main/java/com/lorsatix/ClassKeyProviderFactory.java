package com.lorsatix;

import java.util.Map;

import javax.inject.Provider;
import dagger.android.AndroidInjector;
import dagger.internal.Factory;

public final class ClassKeyProviderFactory<T> implements Factory<DispatchingAndroidInjector<T>> {
    /**
     * Passes both key maps, class-keyed and string-keyed, straight into a new dispatcher.
     */
    public static <T> DispatchingAndroidInjector<T> create(Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys, Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
        return new DispatchingAndroidInjector<>(injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
    }
}

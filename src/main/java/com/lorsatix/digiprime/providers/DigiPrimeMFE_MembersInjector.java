/*
 * Sets the package-private androidInjector field of a DigiPrimeMFE from a Provider. injectMembers
 * calls get on the provider on each call and delegates to injectAndroidInjector, which can also be
 * called directly with a ready value.
 */
package com.lorsatix.digiprime.providers;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sits in the same package as DigiPrimeMFE so it can write the field without a setter.
 */
public final class DigiPrimeMFE_MembersInjector implements MembersInjector<DigiPrimeMFE> {
    private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

    public DigiPrimeMFE_MembersInjector(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static MembersInjector<DigiPrimeMFE> create(Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider) {
        return new DigiPrimeMFE_MembersInjector(androidInjectorProvider);
    }

    public static void injectAndroidInjector(DigiPrimeMFE instance, DispatchingAndroidInjector<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    public void injectMembers(DigiPrimeMFE instance) {
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }
}

package com.lorsatix.digiprime.providers;

import com.lorsatix.gu4;
import com.lorsatix.lc2;

import javax.inject.Provider;

/**
 * Writes androidInjector on DigiPrimeMFE directly. This is why that field is package-private
 * rather than private.
 */
public final class DigiPrimeMFE_MembersInjector implements gu4<DigiPrimeMFE> {
    private final Provider<lc2<Object>> androidInjectorProvider;

    public DigiPrimeMFE_MembersInjector(Provider<lc2<Object>> androidInjectorProvider) {
        this.androidInjectorProvider = androidInjectorProvider;
    }

    public static gu4<DigiPrimeMFE> create(Provider<lc2<Object>> androidInjectorProvider) {
        return new DigiPrimeMFE_MembersInjector(androidInjectorProvider);
    }

    public static void injectAndroidInjector(DigiPrimeMFE instance, lc2<Object> androidInjector) {
        instance.androidInjector = androidInjector;
    }

    /**
     * Takes a fresh value from the provider on each call and overwrites any earlier one.
     */
    public void injectMembers(DigiPrimeMFE instance) {
        injectAndroidInjector(instance, this.androidInjectorProvider.get());
    }
}

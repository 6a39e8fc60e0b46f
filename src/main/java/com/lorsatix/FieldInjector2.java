/*
 * Injector helper that assigns the given LocalePreferences straight to the fragment's
 * localePreferences field.
 */
package com.lorsatix;

public final class FieldInjector2 implements MembersInjector<PeekBalanceFragment> {
    public static void injectSource(PeekBalanceFragment instance, LocalePreferences source) {
        instance.localePreferences = source;
    }

}

package com.lorsatix;

public final class FieldInjector2 implements MembersInjector<LocaleAwareComponent> {
    /**
     * Writes the locale preferences field directly, without any null check.
     */
    public static void injectSource(LocaleAwareComponent instance, LocalePreferences source) {
        instance.localePreferences = source;
    }

}

package com.lorsatix;

public final class FieldInjector2 implements InstanceInjector<LocaleAwareComponent> {
    /**
     * Writes the locale preferences field directly, without any null check.
     */
    public static void injectSource(LocaleAwareComponent instance, LocalePreferences source) {
        instance.localePreferences = source;
    }

}

package com.lorsatix;

/**
 * <p>Injects the locale preferences into an {@link InjectableScreen}</p>
 */
public final class InjectableScreenInjector implements MembersInjector<InjectableScreen> {
    /**
     * <p>Sets the locale preferences of the screen</p>
     *
     * @param localePreferences {@link LocalePreferences} instance to inject
     */

    public static void injectField(final InjectableScreen obj, final LocalePreferences localePreferences) {
        // Any localePreferences already set on the screen is overwritten.
        obj.localePreferences = localePreferences;
    }
}

/*
 * Sets a PreloginMoreFragment's localePreferences field directly to the given value.
 */
package com.lorsatix;

public final class SelectedFragmentMembersInjector implements MembersInjector<PreloginMoreFragment> {

    public static void injectSelectedField(PreloginMoreFragment Fragment, LocalePreferences selected) {
        Fragment.localePreferences = selected;
    }
}

package com.lorsatix;

import android.content.Context;

/**
 * Sets the application context and the app preferences of a presenter fragment, by direct
 * assignment with no checks.
 */
public final class AppFragmentMembersInjector {
    private AppFragmentMembersInjector() {
    }

    public static void injectContext(BasePresenterFragment<?> instance, Context applicationContext) {
        instance.applicationContext = applicationContext;
    }

    public static void injectAppPreferences(BasePresenterFragment<?> instance, Preferences preferenceStore) {
        instance.preferenceStore = preferenceStore;
    }
}

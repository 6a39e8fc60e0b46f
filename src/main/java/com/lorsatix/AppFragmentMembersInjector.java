package com.lorsatix;

import android.content.Context;

/**
 * Sets the application context, the app preferences and the screen tracker of a presenter fragment,
 * by direct assignment with no checks.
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

    public static void injectScreenTracker(BasePresenterFragment<?> instance, ScreenTracker screenTracker) {
        instance.screenTracker = screenTracker;
    }
}

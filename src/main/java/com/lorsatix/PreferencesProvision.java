package com.lorsatix;

import android.app.Application;

/**
 * Provides the application's preferences store, opened on the given application.
 */
public final class PreferencesProvision {
    private PreferencesProvision() {
    }

    public static Preferences providePreferences(Application application) {
        return new SecurePreferences2(application);
    }
}

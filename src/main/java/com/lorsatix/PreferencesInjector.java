/*
 * Static member-injection helpers that assign a SharedPreferences instance and a callback directly
 * into the fields of a given Router.
 */
package com.lorsatix;

import android.content.SharedPreferences;

public final class PreferencesInjector implements MembersInjector<Router> {
    public static void injectSharedPreferences(Router preferenceFragment, SharedPreferences sharedPreferences) {
        preferenceFragment.sharedPreferences = sharedPreferences;
    }

    public static void injectCallback(Router preferenceFragment, Callbacks.Callback callback) {
        preferenceFragment.callback = callback;
    }
}

package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The shared preferences of AppComponent4: the application's default preferences.
 */
public class SharedPreferencesModule {

    SharedPreferences providePreferences(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}

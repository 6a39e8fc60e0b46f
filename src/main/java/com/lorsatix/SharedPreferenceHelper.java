/*
 * Static get and set overloads for boolean, String and long values, all kept in one private
 * SharedPreferences file named by file_key. Each read opens the file and returns the given default
 * when the key is absent. Each write opens an editor, puts one value and commits. The three NEXT_
 * constants are key names for use with these methods.
 */
package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferenceHelper {

    //For boolean
    public static boolean get(Context context, String key, boolean defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(file_key, Context.MODE_PRIVATE);
        return prefs.getBoolean(key, defaultValue);
    }

    public static void set(Context context, String key, boolean value) {
        SharedPreferences.Editor prefEditor = getSharedPreferencesEditor(context);
        prefEditor.putBoolean(key, value);
        // commit writes synchronously on the calling thread, and its boolean success result is not
        // checked.
        prefEditor.commit();
    }

    //For string
    public static String get(Context context, String key, String defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(file_key, Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    public static void set(Context context, String key, String value) {
        SharedPreferences.Editor prefEditor = getSharedPreferencesEditor(context);
        prefEditor.putString(key, value);
        prefEditor.commit();
    }

    //For long
    public static long get(Context context, String key, long defaultValue) {
        SharedPreferences prefs = context.getSharedPreferences(file_key, Context.MODE_PRIVATE);
        // getLong throws ClassCastException if the key holds a value of another type, such as one
        // stored through the String setter.
        return prefs.getLong(key, defaultValue);
    }

    public static void set(Context context, String key, long value) {
        SharedPreferences.Editor prefEditor = getSharedPreferencesEditor(context);
        prefEditor.putLong(key, value);
        prefEditor.commit();
    }

    public static final String file_key = "com.galdelor.dbscreditscoringsdk.preferences";
    public static final String NEXT_LOCATION_COLLECT_TIME = "next_location_collect_time";
    public static final String NEXT_INTERVAL_COLLECT_TIME = "next_interval_collect_time";
    public static final String NEXT_UPLOAD_TIME = "next_upload_time";
    private static SharedPreferences.Editor getSharedPreferencesEditor(Context context) {
        return context.getSharedPreferences(file_key, Context.MODE_PRIVATE).edit();
    }

}

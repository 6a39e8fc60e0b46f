/*
 * Static wrappers over the app's default SharedPreferences that read and write typed values by key
 * and remove keys. Writes use commit(), so they run synchronously and return whether the write
 * succeeded. Null handling differs between methods: getBoolean, getString and clearValue return a
 * default or do nothing for a null context, while the float, int and long readers and all writers
 * pass the context straight to PreferenceManager.
 */
package com.lorsatix.digiprime.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class PreferencesUtils {

    SharedPreferences sharedPref;
    SharedPreferences.Editor editor;

    /**
     * Throwing here blocks instantiation, including through reflection, so the class is used only
     * through its static methods.
     */
    private PreferencesUtils() {
        //this prevents even the native class from
        //calling this ctor as well :
        throw new AssertionError();
    }


    /**
     * Remove the already set value
     */
    public static void clearValue(Context context, String strKey) {
        if (context == null) {
            return;
        }

        // The containsKey check skips the commit when there is nothing to remove. Because
        // containsKey gives false for a null key, a null key does nothing.
        if (containsKey(context, strKey)) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().remove(strKey).commit();
        }
    }

    /**
     * Check if shared pref has a key.
     *
     * @param key The key to check whether it exists or not
     * @return True if key exist, else false
     */
    private static boolean containsKey(Context context, String key) {

        if (context == null || key == null) {
            return false;

        }
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    /**
     * Method to handle boolean value in shared preferences
     */
    public static boolean getBoolean(Context context, String key) {
        // Defaults are false for boolean, -1 for float, int and long, and null for String. A
        // stored -1 therefore looks the same as an absent key unless the caller checks separately.
        return getBoolean(context, key, false);
    }

    public static float getFloat(Context context, String key) {
        return getFloat(context, key, -1);
    }

    public static int getInt(Context context, String key) {
        return getInt(context, key, -1);
    }

    public static long getLong(Context context, String key) {
        return getLong(context, key, -1);
    }

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static boolean putBoolean(Context context, String strKey, boolean value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putBoolean(strKey, value);
        // commit() blocks until the value is persisted and returns false if the write fails.
        return editor.commit();
    }

    public static boolean putInt(Context context, String strKey, int value) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putInt(strKey, value);
        return editor.commit();
    }

    /**
     * Storing data to shared prefernece
     */
    public static boolean putString(Context context, String StrKey, String strVal) {

        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.putString(StrKey, strVal);
        return editor.commit();

    }


    /**
     * Get boolean shared pref.
     *
     * @param key     - The key to get the shared preference.
     */
    public static boolean getBoolean(Context context, String key, boolean def) {
        if (context == null) {
            return def;
        }
        if (PreferenceManager.getDefaultSharedPreferences(context) != null) {
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, def);
        } else {
            return def;
        }
    }

    public static float getFloat(Context context, String key, float def) {
        // Needs a non-null context. Unlike getBoolean, there is no guard here, so a null context
        // goes straight to PreferenceManager.
        return PreferenceManager.getDefaultSharedPreferences(context).getFloat(key, def);
    }

    public static int getInt(Context context, String key, int def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, def);
    }

    public static long getLong(Context context, String key, long def) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, def);
    }

    public static String getString(Context context, String key, String def) {

        // Returns def early for a null context, a null key or an absent key. For a present key,
        // the stored value is returned.
        if (context == null || key == null || !containsKey(context, key)) {
            return def;

        }
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, def);
    }


}

package com.lorsatix;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import java.util.Set;

/**
 * Static helpers over the app's default SharedPreferences: the values kept across launches (push
 * token, stored user name, first-launch and permission flags, cached server answers). A missing
 * string reads as null, a missing flag as false and a missing number as 0 unless the caller gives
 * a default. Storing a null string removes the key.
 */
public final class PreferenceUtils {

    private PreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    // Strings

    public static String getString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static String getStringPreference(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getStringValue(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getPrefString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getStoredValue(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getStoredString(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getValue(Context context, String key) {
        return getString(context, key, null);
    }

    public static String getStringWithDefault(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getStringFromPref(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getStringOrDefault(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getPreference(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static String getPreferenceValue(Context context, String key, String defaultValue) {
        return getString(context, key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveStringToPref(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void savePreference(Context context, String key, String value) {
        putString(context, key, value);
    }

    public static void saveToPrefs(Context context, String key, String value) {
        putString(context, key, value);
    }

    // Flags

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getFlag(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean readBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean isPrefSet(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean isFlagSet(Context context, String key) {
        return getBoolean(context, key, false);
    }

    /** Whether the user has accepted the permission screen stored under this key. */
    public static boolean hasAcceptedPermission(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean hasPermission(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean hasPermissions(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getPrefBoolean(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean getBooleanFromPref(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static boolean getBooleanOrDefault(Context context, String key, boolean defaultValue) {
        return getBoolean(context, key, defaultValue);
    }

    public static void setPrefBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveBooleanToPref(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    public static void setPermissionAsked(Context context, String key, boolean value) {
        putBoolean(context, key, value);
    }

    // Numbers and sets

    public static int getInt(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static Set<String> getStringSet(Context context, String key) {
        return prefs(context).getStringSet(key, null);
    }

    public static void putStringSet(Context context, String key, Set<String> values) {
        prefs(context).edit().putStringSet(key, values).apply();
    }

    // Removal

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void clearAll(Context context) {
        prefs(context).edit().clear().apply();
    }
}

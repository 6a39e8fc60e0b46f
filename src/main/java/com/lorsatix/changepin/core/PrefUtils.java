/*
 * Saves and reads an API key string under "API_KEY" in the app-private "APP_PREF" shared
 * preferences.
 */
package com.lorsatix.changepin.core;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    public  static void  storeApiKey(Context context, String apiKey) {
        SharedPreferences settings = getSharedPreferences(context);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("API_KEY",apiKey);
        // commit writes synchronously, so the key is saved before this method returns.
        editor.commit();
    }

    public static String getApiKey(Context context) {
       // Returns null when no key has been stored.
       return getSharedPreferences(context).getString("API_KEY", null);
    }


    private static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences("APP_PREF", Context.MODE_PRIVATE);
    }
}

/*
 * Collects string key/value pairs in a Hashtable and renders them as pretty-printed JSON;
 * BaseFragment builds one per tracked action and passes that JSON along as the action's values.
 */
package com.lorsatix.cc_sbi.analytics;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Hashtable;

public class AnalyticSupport {
    Hashtable<String, String> aaTable;

    public AnalyticSupport() {
        aaTable = new Hashtable<>();
    }

    public void createAnalytic(String key, String value) {
        // Hashtable throws NullPointerException on a null key or value, and a repeated key
        // replaces the earlier value.
        aaTable.put(key, value);
    }

    public String getAAValues() {
        try {
            final Gson gson = new GsonBuilder().setPrettyPrinting().create();
            return gson.toJson(aaTable);

        } catch (Exception e) {
            Log.d("getAAValues", e.getLocalizedMessage());
            return "";
        }
    }
}

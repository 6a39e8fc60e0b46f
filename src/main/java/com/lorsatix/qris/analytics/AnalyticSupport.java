/*
 * Collects analytics key/value pairs and serializes them as pretty-printed JSON, falling back to
 * an empty string if serialization throws.
 */
package com.lorsatix.qris.analytics;

import com.lorsatix.qris.utils.Logger;
import com.google.gson.GsonBuilder;

import java.util.Hashtable;

public class AnalyticSupport {
    Hashtable<String, String> aaTable = new Hashtable<>();

    public void createAnalytic(String key, String value) {
        // Hashtable throws NullPointerException on a null key or value; a repeated key replaces
        // its value.
        aaTable.put(key, value);
    }

    public String getAAValues() {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(aaTable);
        } catch (Exception exp) {
            Logger.d("getAAValues", exp.getLocalizedMessage());
            return "";
        }
    }
}

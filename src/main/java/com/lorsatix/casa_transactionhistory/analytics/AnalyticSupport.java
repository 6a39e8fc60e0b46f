/*
 * Collects analytics key-value pairs in a hashtable and renders them as pretty-printed JSON.
 */
package com.lorsatix.casa_transactionhistory.analytics;

import com.lorsatix.casa_transactionhistory.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Hashtable;

public class AnalyticSupport {
    Hashtable<String, String> aaTable = new Hashtable<>();

    public void createAnalytic(String key, String value) {
        // Hashtable throws NullPointerException on a null key or value, and a repeated key
        // replaces the earlier value.
        aaTable.put(key, value);
    }

    public String getAAValues() {
        String jsonStr = "";
        try {
            Gson pretty = new GsonBuilder().setPrettyPrinting().create();

            // If serialization throws, the error is logged and the empty string is returned.
            jsonStr = pretty.toJson(aaTable);
            return jsonStr;
        } catch (Exception e) {
            Logger.d("getAAValues", e.getLocalizedMessage());
        }
        return jsonStr;
    }
}

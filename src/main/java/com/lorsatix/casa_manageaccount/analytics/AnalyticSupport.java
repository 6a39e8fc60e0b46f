/*
 * Collects analytics key-value pairs in a table and renders them, on request, as one
 * pretty-printed JSON object through Gson.
 */
package com.lorsatix.casa_manageaccount.analytics;

import com.lorsatix.casa_manageaccount.utils.Logger;
import com.google.gson.GsonBuilder;

import java.util.Hashtable;

public class AnalyticSupport {

    Hashtable<String,String> aaTable =new Hashtable<>();

    /**
     * Hashtable rejects null keys and values with a NullPointerException, and putting an existing
     * key replaces its value.
     */
    public void createAnalytic(String key, String value) {
        aaTable.put(key,value);
    }

    public String getAAValues() {
        String properties = "";
        try {
            properties = new GsonBuilder().setPrettyPrinting().create().toJson(aaTable);
        } catch (Exception e) {
            Logger.d("getAAValues", e.getLocalizedMessage());
        }
        return properties;
    }
}

/*
 * Collects analytics key-value pairs in a map and renders them as pretty-printed JSON with Gson.
 */
package com.oblalio.dbsunittrustlanding.support.analytics;

import com.oblalio.dbsunittrustlanding.base.helper.AppLogger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class AnalyticSupport {

    HashMap<String, String> aaTable;

    public AnalyticSupport() {
        this.aaTable = new HashMap<>();
    }

    public void createAnalytic(String key, String value) {
        // Putting a key that is already present overwrites the earlier value.
        aaTable.put(key, value);
    }

    public String getAAValues() {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            return gson.toJson(aaTable);
        } catch (Exception e) {
            AppLogger.d("getAAValues", e.getLocalizedMessage());
            // A serialization failure is logged and yields an empty string rather than throwing.
            return "";
        }
    }
}

/*
 * Keeps analytics key/value pairs in a map and serializes them to pretty-printed JSON on request;
 * putting an existing key replaces its value.
 */
package com.lorsatix.maxilien.analytics;

import com.lorsatix.maxilien.utils.Logger;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class AnalyticSupport {
    HashMap<String, String> aaTable = new HashMap<>();

    public void createAnalytic(String key, String customerInfo) {
        aaTable.put(key, customerInfo);
    }

    public String getAAValues() {
        try {
            return new GsonBuilder().setPrettyPrinting().create().toJson(aaTable);
        } catch (Exception e) {
            Logger.d("getAAValues", e.getLocalizedMessage());
            // Any serialization failure is logged and yields an empty string instead of an
            // exception.
            return "";
        }
    }

}

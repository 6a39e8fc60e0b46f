/*
 * Collects key-value analytics pairs in a map, where a repeated key overwrites the earlier value,
 * and renders them as pretty-printed JSON.
 */
package com.lorsatix.utmf.purchase.helper.analytics;

import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class AnalyticSupport {
    HashMap<String, String> aaTable = new HashMap<>();

    public void createAnalytic(String key, String value) {
        aaTable.put(key, value);
    }

    public String getAAValues() {
        return new GsonBuilder().setPrettyPrinting().create().toJson(aaTable);
    }

}

/*
 * Collects key/value pairs in a HashMap, where a repeated key overwrites the earlier value, and
 * renders them as pretty-printed JSON through Gson. On any exception it logs the message and
 * returns an empty string. Keys come out in HashMap iteration order, not in insertion order.
 */
package com.lorsatix.fd_create.base.support.analytics;

import com.lorsatix.fd_create.base.helper.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class AnalyticSupport {

    HashMap<String, String> aaTable = new HashMap<>();

    public void createAnalytic(String key, String value) {
        aaTable.put(key, value);
    }

    public String getAAValues() {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            return gson.toJson(aaTable);
        } catch (Exception e) {
            Logger.d("getAAValues", e.getLocalizedMessage());
            return "";
        }
    }
}

/*
 * Collects analytics key-value pairs in a map and returns them as pretty-printed JSON, or logs and
 * returns an empty string if serialisation throws.
 */
package com.lorsatix.cc_loc.analytics;

import com.lorsatix.cc_loc.utils.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class AnalyticSupport {

    HashMap<String, String> aaTable = new HashMap<>();

    public void createAnalytic(String key, String value) {
        // A repeated key overwrites its earlier value.
        aaTable.put(key, value);
    }

    public String getAAValues() {
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            return gson.toJson(aaTable);
        } catch (Exception e) {
            Logger.d("getAAValues", e.getLocalizedMessage());
        }
        return "";
    }

}

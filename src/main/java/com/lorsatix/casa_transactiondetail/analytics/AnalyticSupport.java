/*
 * Gathers analytics key/value pairs in a Hashtable and turns them into pretty-printed JSON with
 * Gson. If serialization fails, it logs the error and returns an empty string.
 */
package com.lorsatix.casa_transactiondetail.analytics;

import com.lorsatix.casa_transactiondetail.utils.Logger;
import com.google.gson.GsonBuilder;

import java.util.Hashtable;

public class AnalyticSupport {

    Hashtable<String, String> aaTable = new Hashtable<>();

    public void createAnalytic(String s1, String s2) {
        // A repeated key replaces its earlier value, and Hashtable throws on a null key or value.
        aaTable.put(s1, s2);
    }

    public String getAAValues() {
        String eventValues = "";
        try {
            eventValues = new GsonBuilder().setPrettyPrinting().create().toJson(aaTable);
        } catch (Exception e) {
            Logger.d("getAAValues", e.getLocalizedMessage());
        }
        return eventValues;
    }
}

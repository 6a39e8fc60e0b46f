/*
 * Gathers analytics key/value strings in a map, a repeated key replacing its old value, and
 * returns the whole map as pretty-printed JSON.
 */
package com.lorsatix.fd_manage.base.support.analytics;

import com.lorsatix.fd_manage.base.helper.Logger;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.HashMap;

public class AnalyticSupport {
    HashMap<String, String> aaTable= new HashMap<>();

    public void createAnalytic (String key, String value) {
        aaTable.put(key, value);
    }

    public String getAAValues() {
        // Stays an empty string when Gson throws, and that is what the caller gets; the error is
        // only logged.
        String aaJson = "";
        try {
            Gson gson = new GsonBuilder().setPrettyPrinting().create();
            aaJson = gson.toJson(aaTable);
        } catch (Exception e) {
            Logger.d("getAAValues", e.getLocalizedMessage());
        }
        return aaJson;
    }
}

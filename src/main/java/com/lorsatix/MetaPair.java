/*
 * Serializable key/value pair that converts to a JSONObject with "key" and "value" entries. toJson
 * calls validate first, so a null or empty key or a null value throws IllegalArgumentException
 * before any JSON is built. The null checks inside toJson therefore always pass once reached. A
 * JSONException is logged and printed, and the object built up to that point is returned.
 */
package com.lorsatix;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class MetaPair implements Serializable {

    private String key;

    private String value;

    private final String LOG_TAG = "MetaPair";

    /**
     * Leaves key and value null.
     */
    public MetaPair() {
    }

    public MetaPair(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public JSONObject toJson() throws IllegalArgumentException {
        validate();
        JSONObject metaPairJson = new JSONObject();
        try {
            if (key != null && !key.isEmpty()) {
                metaPairJson.put("key", key);
            }

            if (value != null) {
                metaPairJson.put("value", value);
            }
        } catch (JSONException e) {
            Logger2.error(LOG_TAG, "getJSON Exception !" + e);
            e.printStackTrace();
        }
        return metaPairJson;
    }

    /**
     * An empty value is accepted, since only null is rejected for it, while the key must be
     * non-empty.
     */
    public void validate() throws IllegalArgumentException {
        if (key == null || key.isEmpty() || value == null) {
            throw new IllegalArgumentException("MetaPair is missing one required field");
        }
    }
}

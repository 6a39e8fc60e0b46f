/*
 * Supports analytics tagging. loadAnalyticsJson reads a JSON asset and maps each entry of its
 * "screen" and "action" arrays, keyed by the entry's "className", to that entry parsed into a Map
 * by Gson. sanitizeKey and toBundle normalise keys and turn a map into a Bundle of strings. Errors
 * are logged through Logger6 instead of thrown, so callers get an empty or partial map rather than
 * an exception.
 */
package com.lorsatix;

import android.content.Context;
import android.os.Bundle;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This class will provide helper methods needed for Analytics
 */
public class AnalyticsTagHelper {
    /**
     * Replaces null with an empty string so the value can be stored or concatenated; any other
     * value is returned as is.
     */
    public Object nullToEmpty(Object value) {
        if (value == null) {
            return "";
        }
        return value;
    }

    /**
     * Trims the key, turns each whitespace run into one underscore, then each dot into an
     * underscore, so " page name.v2" becomes "page_name_v2"; null or blank keys come back
     * unchanged.
     */
    public String sanitizeKey(String key) {
        String sanitisedKey = key;
        try {
            if (!isBlank(key)) {
                sanitisedKey = sanitisedKey.trim();
                sanitisedKey = sanitisedKey.replaceAll("\\s+", "_");
                sanitisedKey = sanitisedKey.replaceAll("\\.", "_");
            }
        } catch (Exception e) {
            Logger6.logException(e);
        }
        return sanitisedKey;
    }

    public boolean isBlank(String value) {
        return value == null || value.trim().length() == 0;
    }

    /**
     * Loads the Analytics json from assets folder
     * */
    public Map<String, Object> loadAnalyticsJson(Context context,String analyticsJson) {
        Logger6.log("AnalyticsManager loadAnalyticsJson start");

        Map<String, Object> autoTaggingItems = new HashMap<>();

        try {
            String json = null;
            try {
                InputStream is = context.getAssets().open(analyticsJson);
                int size = is.available();
                byte[] buffer = new byte[size];
                is.read(buffer);
                is.close();
                json = new String(buffer, StandardCharsets.UTF_8);
            } catch (IOException e) {
                Logger6.log("AutoTaggingAdobeUtils loadAnalyticsJson IOException " + e);
            }

            Logger6.log("AutoTaggingAdobeUtils json loaded");

            // A failed read leaves json null, and the empty map is returned.
            if (json != null) {
                JSONObject jsonObject = new JSONObject(json);

                // Screen entries go in before action entries, so an action with the same className
                // replaces the screen one; a missing array or className lands in the outer catch,
                // which keeps the entries added so far.
                JSONArray autoTaggingItemArray = jsonObject.getJSONArray("screen");
                for (int i = 0; i < autoTaggingItemArray.length(); i++) {
                    autoTaggingItems.put(
                            autoTaggingItemArray.getJSONObject(i).getString("className"),
                            new Gson().fromJson(autoTaggingItemArray.getJSONObject(i).toString(), Map.class));
                }

                autoTaggingItemArray = jsonObject.getJSONArray("action");

                for (int i = 0; i < autoTaggingItemArray.length(); i++) {
                    autoTaggingItems.put(
                            autoTaggingItemArray.getJSONObject(i).getString("className"),
                            new Gson().fromJson(autoTaggingItemArray.getJSONObject(i).toString(), Map.class));
                }
            } else {
                Logger6.log("AutoTaggingAdobeUtils loadAnalyticsJson json is null");
            }
        } catch (Exception iioException) {
            Logger6.log("AutoTaggingAdobeUtils loadAnalyticsJson Outer Exception");
        }

        return autoTaggingItems;
    }

    /**
     * Helper method to convert a Map to a Bundle
     * <p>
     * Blank keys are skipped and dots in keys are replaced with underscores.
     *
     * @param events - the map
     * @return Bundle made of the map
     */
    public Bundle toBundle(Map<String,Object> events) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String,Object> entry : events.entrySet()) {
            if (!isBlank(entry.getKey())) {
                // Only dots are replaced here, not whitespace, and values go through
                // String.valueOf, so a null value is stored as the text "null".
                bundle.putString(entry.getKey().replaceAll("\\.", "_"), String.valueOf(entry.getValue()));
            }
        }
        return bundle;
    }
}

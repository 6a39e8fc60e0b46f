package com.lorsatix;

import com.google.gson.Gson;

/**
 * Reads JSON text into a model class with Gson's default settings.
 */
public final class JsonHelper {

    private static final Gson GSON = new Gson();

    private JsonHelper() {
    }

    /** The parsed object; null for null text. Malformed text throws Gson's JsonSyntaxException. */
    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}

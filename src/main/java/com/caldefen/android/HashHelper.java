package com.caldefen.android;

import com.google.gson.Gson;

/** The JSON form of a request or description, as hashed and posted. */
public final class HashHelper {
    private static final Gson GSON = new Gson();

    private HashHelper() {
    }

    public static String toJson(Object value) {
        return GSON.toJson(value);
    }
}

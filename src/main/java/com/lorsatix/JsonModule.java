package com.lorsatix;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Provides the Gson instance built from the application's configured builder.
 */
public final class JsonModule {
    private JsonModule() {
    }

    public static Gson provideGson(GsonBuilder builder) {
        return builder.create();
    }
}

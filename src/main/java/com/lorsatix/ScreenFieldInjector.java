package com.lorsatix;

import com.google.gson.Gson;

/**
 * Sets the Gson instance of a presenter fragment, by direct assignment with no checks.
 */
public final class ScreenFieldInjector {
    private ScreenFieldInjector() {
    }

    public static void setGson(BasePresenterFragment<?> instance, Gson gson) {
        instance.gson = gson;
    }
}

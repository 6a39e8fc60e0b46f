package com.lorsatix;

import android.content.Context;

/**
 * One-time set-up of the chat layer for the process: ChatUiManager.initialize calls init before it opens
 * the message database. Keeps the application context; later calls leave the first one in place.
 */
public final class AppInitializer {

    private static volatile Context applicationContext;

    private AppInitializer() {
    }

    public static synchronized void init(Context context) {
        if (applicationContext == null) {
            applicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }
}
